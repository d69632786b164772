// Stand-in for a datatransport component built from two dependencies.
package r2;

public final class m_2 {
    public final a5.j_2 first;
    public final j0.c_2 second;

    public m_2(a5.j_2 first, j0.c_2 second) {
        this.first = first;
        this.second = second;
    }
}
