/*
 * Restarts the video view each time playback completes, so the clip loops until something else
 * stops it.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.VideoView;

public final class VideoRestartListener implements MediaPlayer.OnCompletionListener {

    public final VideoView videoView;

    public VideoRestartListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        videoView.start();
    }
}
