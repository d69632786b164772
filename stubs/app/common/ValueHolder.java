// Stands in for Google Play Core's context module: holds the application context the update component is built from.
package app.common;

public class ValueHolder {
    public final int kind;
    public final Object value;

    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
