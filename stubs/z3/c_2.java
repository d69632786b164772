// Stand-in for Google data transport's dropped-event reason under an obfuscated name.
package z3;

public enum c_2 {
    INVALID_PAYLOD
}
