// Stand-in for Google data transport's uploader under an obfuscated name: c = event store, i = client health store.
package b4;

public class j_2 {
    public Object c;
    public Object i;
}
