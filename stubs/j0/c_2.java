// Stand-in for a datatransport dependency under its obfuscated name.
package j0;

public class c_2 {
}
