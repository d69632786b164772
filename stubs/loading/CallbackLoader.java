// Stand-in for the Glide model loader fed through a callback holder, under app.codec.StreamLoader's name; the
// same type as app.loader.DataLoader.
package loading;

import app.loader.DataLoader;

public class CallbackLoader extends DataLoader implements Loader {
    public CallbackLoader(int kind, Object callback) {
        super(kind, callback);
    }
}
