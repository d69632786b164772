/*
 * Exposes one shared Encoder whose static initializer builds three linked steps and registers only
 * the last descriptor. Steps 2 and 3 each come from addStep on the previous step's built
 * descriptor. configure validates the raw spec, then casts the encoder.
 */
package app.metrics;

import app.core.StepBuilder;
import app.core.UrlBuilder;
import app.encoding.Encoder;
import app.encoding.EncoderContext;

public final class ThreeStepFlowPlain implements Encoder {

    public static final ThreeStepFlowPlain INSTANCE = new ThreeStepFlowPlain();

    // Builds and registers the step descriptors with indices 1 to 3.
    static {
        StepBuilder step1 = new StepBuilder(17, 0);
        step1.index = 1;
        // Step 2 depends on step 1's built descriptor, so step1.index is assigned before that
        // build runs.
        StepBuilder step2 = UrlBuilder.addStep(UrlBuilder.describe(FieldTag.class, step1.build()), 17, 0);
        step2.index = 2;
        StepBuilder step3 = UrlBuilder.addStep(UrlBuilder.describe(FieldTag.class, step2.build()), 17, 0);
        step3.index = 3;
        UrlBuilder.register(UrlBuilder.describe(FieldTag.class, step3.build()));
    }

    @Override
    public void configure(Object rawSpec, Object encoder) {
        UrlBuilder.validate(rawSpec);
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }
}
