// Stand-in for AppCompat's R.styleable under an obfuscated name: e is the AlertDialog attribute set.
package d;

public final class a_2 {
    public static final int[] e = androidx.appcompat.R.styleable.AlertDialog;
}
