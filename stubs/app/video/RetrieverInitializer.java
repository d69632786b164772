// Stand-in for Glide's VideoDecoder media initializer: points a MediaMetadataRetriever at its source.
package app.video;

import android.media.MediaMetadataRetriever;

public interface RetrieverInitializer {
    void initialize(MediaMetadataRetriever retriever, Object source);
}
