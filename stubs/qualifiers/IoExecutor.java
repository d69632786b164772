// Stand-in for Firebase's @Io executor qualifier annotation.
package qualifiers;

public @interface IoExecutor {
}
