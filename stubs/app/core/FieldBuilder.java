// Stands in for the Firebase encoders' protobuf field annotation builder (AtProtobuf): the callers set the field's
// tag number, then build the annotation value that goes under app.metrics.Protobuf.
package app.core;

public final class FieldBuilder {
    public final int kind;
    public final int flags;
    public int tag;

    public FieldBuilder(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    public Object build() {
        return Integer.valueOf(tag);
    }
}
