// Stands in for kotlinx.coroutines' internal Symbol (library internals kept in semaphore/): a named marker value.
package symbols;

public final class Symbol {
    public final int kind;
    public final String name;

    public Symbol(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
