// Stand-in for the Firebase AnalyticsConnector type under its obfuscated name.
package h7;

public interface a_2 {
}
