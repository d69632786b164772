// Stands in for the Firebase encoders' protobuf field annotation builder (AtProtobuf): the callers set the field's
// tag number, spelled tag, index, u or number, then build the annotation value that goes under app.metrics.StepDescriptor.
package app.core;

public final class FieldBuilder {
    public final int kind;
    public final int flags;
    public int tag;
    public int index;
    public int u;
    public int number;

    public FieldBuilder(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    // Callers set one spelling of the tag; the others stay 0.
    public Object build() {
        return Integer.valueOf(tag + index + u + number);
    }
}
