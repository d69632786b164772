// Stand-in for a Glide internal under its obfuscated name (ModelLoaderFactory): build and teardown.
package v2;

public interface v_2 {
    u_2 o(a0_2 factory);

    void c();
}
