// Stand-in for Firebase's @Blocking executor qualifier annotation.
package qualifiers;

public @interface BlockingExecutor {
}
