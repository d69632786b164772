// Stand-in for kotlin.jvm.functions.Function1 under an obfuscated name: h is invoke.
package ka;

public interface l_2 {
    Object h(Object it);
}
