// Stand-in for the Firebase AnalyticsConnector implementation: it reaches the measurement SDK wrapper through its SDK handle.
package h7;

public class b_2 implements a_2 {
    public final Sdk a = new Sdk();

    public static final class Sdk {
        public Object u;
    }
}
