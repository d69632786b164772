// Stand-in for a Firebase component registration entry: the value it contributes.
package app.ads.wrapper;

public class ComponentEntry {
    public Object value;
}
