// Stand-in for Gson ObjectConstructor under its obfuscated name.
package t8;

public interface m_2 {
    Object y();
}
