// Stand-in for a datatransport factory holder: the two providers its product is built from.
package b0;

public class d_2 {
    public Object v;
    public Object w;
}
