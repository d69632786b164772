// Stand-in for a Play services dependency module: holds the application context reference.
package w6;

public final class e_2 {
    public final Ref t = new Ref();

    public static final class Ref {
        public Object u;
    }
}
