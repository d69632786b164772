// Stand-in for a Firebase analytics-connector handler type under its obfuscated name.
package o9;

public interface a_2 {
}
