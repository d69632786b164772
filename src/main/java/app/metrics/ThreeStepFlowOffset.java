/*
 * Keeps one shared Encoder whose static initializer chains three step builders numbered 3, 4 and 5
 * and registers only the last descriptor. configure validates the raw spec before casting the
 * encoder argument.
 */
package app.metrics;

import app.core.StepBuilder;
import app.core.UrlBuilder;
import app.encoding.Encoder;
import app.encoding.EncoderContext;

public final class ThreeStepFlowOffset implements Encoder {

    public static final ThreeStepFlowOffset INSTANCE = new ThreeStepFlowOffset();

    // Builds and registers the step descriptors with indices 3 to 5.
    static {
        // The first builder is created the same way as step 1 elsewhere but receives index 3, and
        // no steps 1 or 2 are built here.
        StepBuilder step3 = new StepBuilder(17, 0);
        step3.index = 3;
        StepBuilder step4 = UrlBuilder.addStep(UrlBuilder.describe(FieldTag.class, step3.build()), 17, 0);
        step4.index = 4;
        StepBuilder step5 = UrlBuilder.addStep(UrlBuilder.describe(FieldTag.class, step4.build()), 17, 0);
        step5.index = 5;
        UrlBuilder.register(UrlBuilder.describe(FieldTag.class, step5.build()));
    }

    @Override
    public void configure(Object rawSpec, Object encoder) {
        UrlBuilder.validate(rawSpec);
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }
}
