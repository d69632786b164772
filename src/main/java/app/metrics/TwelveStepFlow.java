/*
 * Holds one shared Encoder whose static initializer chains twelve step builders. Each step after
 * the first is created by addStep from the previous step's built and described descriptor, so the
 * chain runs strictly from index 1 to 12, and only the twelfth descriptor is passed to register.
 * configure validates the raw spec before casting the encoder argument to EncoderContext.
 */
package app.metrics;

import app.core.StepBuilder;
import app.core.UrlBuilder;
import app.encoding.Encoder;
import app.encoding.EncoderContext;

public final class TwelveStepFlow implements Encoder {

    public static final TwelveStepFlow INSTANCE = new TwelveStepFlow();

    // Builds and registers the step descriptors with indices 1 to 12.
    static {
        StepBuilder step1 = new StepBuilder(17, 0);
        step1.index = 1;
        // Every builder is derived from the previous one's descriptor; inserting a step means
        // building it between its neighbours and updating the indices that follow.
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
        StepBuilder step8 = UrlBuilder.addStep(UrlBuilder.describe(FieldTag.class, step7.build()), 17, 0);
        step8.index = 8;
        StepBuilder step9 = UrlBuilder.addStep(UrlBuilder.describe(FieldTag.class, step8.build()), 17, 0);
        step9.index = 9;
        StepBuilder step10 = UrlBuilder.addStep(UrlBuilder.describe(FieldTag.class, step9.build()), 17, 0);
        step10.index = 10;
        StepBuilder step11 = UrlBuilder.addStep(UrlBuilder.describe(FieldTag.class, step10.build()), 17, 0);
        step11.index = 11;
        StepBuilder step12 = UrlBuilder.addStep(UrlBuilder.describe(FieldTag.class, step11.build()), 17, 0);
        step12.index = 12;
        // Only step12's descriptor is registered directly; steps 1 to 11 are used here only as
        // inputs to the next addStep.
        UrlBuilder.register(UrlBuilder.describe(FieldTag.class, step12.build()));
    }

    @Override
    public void configure(Object rawSpec, Object encoder) {
        // The raw spec is checked before the encoder argument is cast.
        UrlBuilder.validate(rawSpec);
        EncoderContext context = (EncoderContext) encoder;
        throw null;
    }
}
