// Stand-in for RecyclerView's GapWorker.LayoutPrefetchRegistryImpl under an obfuscated name (package-private
// in RecyclerView): c = count, d = the prefetch position array.
package androidx.datastore.preferences.protobuf;

public class p_2 {
    public int c;
    public Object d;
}
