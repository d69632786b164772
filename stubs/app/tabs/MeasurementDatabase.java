// Stands in for part of the Google Analytics for Firebase measurement engine (service stand-in: only the members
// that the kept library code calls; no app job runs them).
package app.tabs;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class MeasurementDatabase {
    public final Uploader uploader;
    public SQLiteDatabase database;

    public MeasurementDatabase(Uploader uploader) {
        this.uploader = uploader;
    }

    public void initialize() {
        uploader.initializedComponents++;
    }

    public void cleanupOnStart() {
    }

    public void checkOnWorkerThread() {
    }

    public void checkReady() {
    }

    public Context context() {
        return uploader.context;
    }

    public SQLiteDatabase getDatabase() {
        if (database == null) {
            database = context().openOrCreateDatabase("google_app_measurement.db", 0, null);
        }
        return database;
    }

    public Object clock() {
        return uploader.clock();
    }

    public Logger log() {
        return uploader.log();
    }
}

