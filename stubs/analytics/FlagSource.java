// Stands in for a Google Analytics for Firebase flag reader (a supplier of one flag's value); getTag is the other
// member app.codec.StreamLoader overrides.
package analytics;

public interface FlagSource {
    Object getFlag();

    String getTag();
}
