// Stand-in for a Glide internal under its obfuscated name (ModelLoader).
package v2;

public interface u_2 {
}
