// Stands in for part of the Google Analytics for Firebase measurement engine (service stand-in: only the members
// that the kept library code calls; no app job runs them).
package app.tabs;

public final class Flags {
    public static final FeatureFlag triggerUriMaxAge = new FeatureFlag("measurement.sgtm.trigger_uri_max_age", 0L);
    public static final FeatureFlag triggerUriRegistration = new FeatureFlag("measurement.rb.attribution.registration", false);
    public static final FeatureFlag triggersEnabled = new FeatureFlag("measurement.rb.attribution.enable_trigger_redaction", false);
    public static final FeatureFlag manifestConsentEnabled = new FeatureFlag("measurement.consent.manifest", false);
    public static final FeatureFlag consentPersist = new FeatureFlag("measurement.consent.persist", false);
    public static final FeatureFlag TEST_STRING = new FeatureFlag("measurement.test.string_flag", "---");
    public static final FeatureFlag TEST_LONG = new FeatureFlag("measurement.test.long_flag", -1L);
    public static final FeatureFlag TEST_INT = new FeatureFlag("measurement.test.int_flag", -2);
    public static final FeatureFlag TEST_DOUBLE = new FeatureFlag("measurement.test.double_flag", -3.0);
    public static final FeatureFlag TEST_BOOLEAN = new FeatureFlag("measurement.test.boolean_flag", false);

    private Flags() {
    }
}

