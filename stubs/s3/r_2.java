// Stand-in for the Google Mobile Ads Mediation Test Suite configuration item: its id.
package s3;

public class r_2 {
    public Object u;
}
