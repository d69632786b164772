// Stands in for the Google Play services AppSet ID client internals (service stand-in: only the members that the
// kept library code calls; no app job runs them).
package app.appset;

public class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}

