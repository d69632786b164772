// Stand-in for kotlin.Pair under an obfuscated name.
package ca;

public final class c_2 {
    public final Object first;
    public final Object second;

    public c_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
