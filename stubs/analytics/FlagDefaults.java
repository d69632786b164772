// Stands in for the Google Analytics for Firebase flag registry under app.codec.StreamLoader's name; the same
// thing as app.tabs.MeasurementConfig, whose static flags list it reads.
package analytics;

import app.tabs.MeasurementConfig;

public class FlagDefaults extends MeasurementConfig {
}
