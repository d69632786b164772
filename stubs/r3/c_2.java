// Stand-in for the Google Mobile Ads Mediation Test Suite view holder item: its view type.
package r3;

public class c_2 {
    public Object t;
}
