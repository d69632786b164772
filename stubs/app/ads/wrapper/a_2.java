// Stand-in for the Firebase component key that registration entries are stored under.
package app.ads.wrapper;

public final class a_2 {
}
