// Stand-in for a protobuf-lite message helper under its obfuscated name: joins two labelled numbers.
package androidx.datastore.preferences.protobuf;

public final class j_2 {
    public static String u(String firstLabel, int first, String secondLabel, int second) {
        return firstLabel + first + secondLabel + second;
    }
}
