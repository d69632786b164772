// Stand-in for Glide's ByteArrayLoader.Converter: wraps bytes and names the data class.
package app.loader;

public interface ByteArrayConverter {
    Object convert(byte[] bytes);

    Class getDataClass();
}
