// Stand-in for a Firebase/datatransport dependency-injection provider under its obfuscated name (a factory whose value is built on demand).
package y3;

public interface b_2 {
    Object j();
}
