// Stand-in for a library supplier of fresh maps.
package collections;

import java.util.HashMap;

public interface MapSupplier {
    HashMap createOptions();
}
