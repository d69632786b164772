// Stands in for Google Play Core's API exception: status is the Play Core error code (-1 Play Store not found, -9 no client).
package app.errors;

public class StatusException extends Exception {
    public final int status;
    public final int api;

    public StatusException(int status, int api) {
        super("Play Core error " + status + " (api " + api + ")");
        this.status = status;
        this.api = api;
    }
}
