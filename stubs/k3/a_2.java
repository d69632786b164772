// Stand-in for a Firebase/datatransport dependency-injection provider under its obfuscated name.
package k3;

public interface a_2 {
    Object get();
}
