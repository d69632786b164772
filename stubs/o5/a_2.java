// Stand-in for Play services AppSet internals: the class a remote call touches to load its parcel helpers.
package o5;

public final class a_2 {
    public static int a;
}
