// Stand-in for Glide's FileLoader.FileOpener: opens and closes the data of a file and names its class.
package loading;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileOpener {
    Object openStream(File file) throws FileNotFoundException;

    void closeStream(Object data) throws IOException;

    Class getStreamClass();
}
