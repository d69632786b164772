// Stand-in for Google data transport's Priority under an obfuscated name.
package t3;

public enum c_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
