// Stands in for the Firebase encoders' field descriptor (FieldDescriptor): a field's name and its properties.
package app.encoders;

import java.util.Map;

public final class FieldKey {
    public final String name;
    public final Map properties;

    public FieldKey(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
