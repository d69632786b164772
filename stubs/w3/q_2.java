// Stand-in for Google data transport's TransportImpl under an obfuscated name: a is its transport context.
package w3;

public class q_2 {
    public i_2 a;
}
