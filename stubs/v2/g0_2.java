// Stand-in for a Glide internal under its obfuscated name (ByteArrayLoader): loads byte arrays through a converter.
package v2;

public final class g0_2 implements u_2 {
    public final f0_2 converter;

    public g0_2(f0_2 converter) {
        this.converter = converter;
    }
}
