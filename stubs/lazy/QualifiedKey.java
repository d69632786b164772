// Stand-in for Firebase components' Qualified: a type under a qualifier annotation, used as a lookup key.
package lazy;

public final class QualifiedKey {
    public final Class qualifier;
    public final Class type;

    public QualifiedKey(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QualifiedKey && qualifier.equals(((QualifiedKey) o).qualifier) && type.equals(((QualifiedKey) o).type);
    }

    @Override
    public int hashCode() {
        return 31 * qualifier.hashCode() + type.hashCode();
    }
}
