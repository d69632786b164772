// Stand-in for the Play services Api.Client type under its obfuscated name.
package d5;

public interface i_2 {
}
