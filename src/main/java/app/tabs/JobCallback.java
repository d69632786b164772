/*
 * Callbacks for handling an Intent and for starting or stopping a job.
 */
package app.tabs;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallback {
    void handleIntent(Intent intent);

    void onStartJob(JobParameters jobParameters);

    boolean onStopJob(int i);
}
