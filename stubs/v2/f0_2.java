// Stand-in for a Glide internal under its obfuscated name (ByteArrayLoader.Converter): wraps bytes and names the data class.
package v2;

public interface f0_2 {
    Object m(byte[] bytes);

    Class a();
}
