// Stand-in for a library interface that an inlined helper class declares; it has no members in use.
package j9;

public interface e_2 {
}
