// Stand-in for kotlin.jvm.functions.Function0 under an obfuscated name: j is invoke.
package ka;

public interface a_2 {
    Object j();
}
