// Stand-in for the Firebase analytics-connector event listener type under its obfuscated name.
package i7;

public interface b_2 {
}
