/*
 * Registers a one-field StepDescriptor spec once, at class initialization, and offers one shared
 * Spec instance; builder1 is built and registered directly, without UrlBuilder.field.
 */
package app.metrics;

import encoding.Holder;
import encoding.Spec;
import util.FieldBuilder;
import app.core.UrlBuilder;

public final class OneStepSpecOne implements Spec {
    /**
     * Created before registration, as static initializers run in textual order.
     */
    public static final OneStepSpecOne INSTANCE = new OneStepSpecOne();

    // Numbers the single field descriptor of StepDescriptor
    static {
        FieldBuilder builder1 = new FieldBuilder(17, 0);
        builder1.tag = 1;
        UrlBuilder.register(UrlBuilder.newSpec(StepDescriptor.class, builder1.build()));
    }

    @Override
    public final void apply(Object target, Object dst) {
        UrlBuilder.validate(target);
        Holder holder = (Holder) dst;
        throw null;
    }
}
