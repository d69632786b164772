// Stand-in for a datatransport clock/backend dependency under its obfuscated name.
package a5;

public class j_2 {
}
