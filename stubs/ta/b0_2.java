// Stand-in for kotlinx.coroutines.Deferred under an obfuscated name: b gives the completed value.
package ta;

public interface b0_2 {
    Object b();
}
