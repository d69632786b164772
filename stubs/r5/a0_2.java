// Stand-in for a Play services value holder type under its obfuscated name.
package r5;

public class a0_2 {
}
