// Stand-in for a Firebase/datatransport dependency-injection provider under its obfuscated name (the provider a factory reads its context from).
package z9;

public interface a_2 {
    Object get();
}
