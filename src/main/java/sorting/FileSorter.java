package sorting;

import java.io.File;
import java.util.Comparator;

/**
 * Orders saved files for the works grid. Kind 5 (the only one built) puts the newest file first,
 * by last-modified time.
 */
public final class FileSorter implements Comparator<File> {

    public final int kind;

    public FileSorter(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
