// Stands in for part of the Google Analytics for Firebase measurement engine (service stand-in: only the members
// that the kept library code calls; no app job runs them).
package app.tabs;

public class FeatureFlag {
    public final String name;
    public final Object defaultValue;

    public FeatureFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        MeasurementConfig.flags.add(this);
    }

    public Object get(Object override) {
        return override != null ? override : defaultValue;
    }

    public Object a() {
        return defaultValue;
    }
}

