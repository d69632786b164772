// Stand-in for a library holder under an obfuscated name: u holds the future to complete.
package g2;

public class f_2 {
    public Object u;
}
