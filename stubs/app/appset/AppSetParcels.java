// Stand-in for Play services AppSet internals: the class a remote call touches to load its parcel helpers.
package app.appset;

public final class AppSetParcels {
    public static int a;
}
