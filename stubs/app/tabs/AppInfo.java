// Stands in for part of the Google Analytics for Firebase measurement engine (service stand-in: only the members
// that the kept library code calls; no app job runs them).
package app.tabs;

public class AppInfo {
    public String appId;

    public String getAppId() {
        return appId;
    }
}
