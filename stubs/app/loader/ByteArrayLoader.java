// Stand-in for Glide's ByteArrayLoader: loads byte arrays through a converter.
package app.loader;

public final class ByteArrayLoader implements Loader {
    public final ByteArrayConverter converter;

    public ByteArrayLoader(ByteArrayConverter converter) {
        this.converter = converter;
    }
}
