// Stand-in for a Firebase component registration entry: the value it contributes.
package app.ads.wrapper;

public class b_2 {
    public Object a;
}
