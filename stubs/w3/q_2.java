// Stand-in for Google data transport's TransportImpl under an obfuscated name: a is its transport context.
package w3;

public class q_2 {
    public i_2 a;

    // Sends one event; with no backend here, nothing is forwarded.
    public void b(t3.a_2 event) {
    }
}
