// Stand-in for Firebase's @Unbounded executor qualifier annotation.
package qualifiers;

public @interface UnboundedExecutor {
}
