// Stand-in for a Glide internal under its obfuscated name (MultiModelLoaderFactory): builds the loader for a model and data class.
package v2;

public interface a0_2 {
    u_2 b(Class modelClass, Class dataClass);
}
