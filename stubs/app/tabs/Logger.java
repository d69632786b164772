// Stands in for part of the Google Analytics for Firebase measurement engine (service stand-in: only the members
// that the kept library code calls; no app job runs them).
package app.tabs;

public class Logger {
    public final LogChannel verbose = new LogChannel("verbose");
    public final LogChannel debug = new LogChannel("debug");
    public final LogChannel info = new LogChannel("info");
    public final LogChannel notice = new LogChannel("notice");
    public final LogChannel warning = new LogChannel("warning");
    public final LogChannel error = new LogChannel("error");
}

