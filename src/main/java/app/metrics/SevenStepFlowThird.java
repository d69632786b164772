/*
 * Holds one shared Encoder whose static initializer chains seven step builders, each made from the
 * previous step's built and described descriptor through addStep. Only the final descriptor, index
 * 7, is registered. configure validates the raw spec before casting the encoder argument.
 */
package app.metrics;

import app.core.StepBuilder;
import app.core.UrlBuilder;
import app.encoding.Encoder;
import app.encoding.EncoderContext;

public final class SevenStepFlowThird implements Encoder {

    public static final SevenStepFlowThird INSTANCE = new SevenStepFlowThird();

    // Builds and registers the step descriptors with indices 1 to 7.
    static {
        StepBuilder step1 = new StepBuilder(17, 0);
        step1.index = 1;
        // Each step's index is set before its build call, and the built descriptor becomes the
        // input for the next addStep.
        StepBuilder step2 = UrlBuilder.addStep(UrlBuilder.describe(FieldTag.class, step1.build()), 17, 0);
        step2.index = 2;
        StepBuilder step3 = UrlBuilder.addStep(UrlBuilder.describe(FieldTag.class, step2.build()), 17, 0);
        step3.index = 3;
        StepBuilder step4 = UrlBuilder.addStep(UrlBuilder.describe(FieldTag.class, step3.build()), 17, 0);
        step4.index = 4;
        StepBuilder step5 = UrlBuilder.addStep(UrlBuilder.describe(FieldTag.class, step4.build()), 17, 0);
        step5.index = 5;
        StepBuilder step6 = UrlBuilder.addStep(UrlBuilder.describe(FieldTag.class, step5.build()), 17, 0);
        step6.index = 6;
        StepBuilder step7 = UrlBuilder.addStep(UrlBuilder.describe(FieldTag.class, step6.build()), 17, 0);
        step7.index = 7;
        // Only step7's descriptor is passed to register; earlier ones are used here only to create
        // the next builder.
        UrlBuilder.register(UrlBuilder.describe(FieldTag.class, step7.build()));
    }

    @Override
    public void configure(Object rawSpec, Object encoder) {
        // The raw spec is checked before the encoder argument is cast to EncoderContext.
        UrlBuilder.validate(rawSpec);
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }
}
