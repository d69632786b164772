/*
 * Abstract multimap whose backing map is transient, so default serialization skips it.
 */
package app.metrics;

import java.io.Serializable;
import java.util.Map;

public abstract class MapBackedMultimap extends MultimapBase implements Serializable {
    public transient Map map;
}
