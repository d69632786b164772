/*
 * A Collection that can also present its contents as a Set through asSet.
 */
package app.metrics;

import java.util.Collection;
import java.util.Set;

public interface ValueSetSource extends Collection {
    Set asSet();
}
