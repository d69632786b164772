// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer under an obfuscated name:
// a = tag, b = future, c = cancellation future, d = whether a result was attempted.
package p;

public class h_2 {
    public Object a;
    public j_2 b;
    public Object c;
    public boolean d;
}
