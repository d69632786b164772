// Stands in for the Google Play services AppSet ID client internals (service stand-in: only the members that the
// kept library code calls; no app job runs them).
package app.ids;

public class AppSetIdInfo {
    public final String id;
    public final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}

