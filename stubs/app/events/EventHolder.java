// Stands in for a Firebase/ML Kit event holder: the Firelog event that ML Kit logs (built from its
// serializer), and the type the measurement engine keeps as its event interceptor.
package app.events;

import app.codec.Serializer;

public class EventHolder {
    public final Serializer serializer;

    public EventHolder() {
        this.serializer = null;
    }

    public EventHolder(Serializer serializer) {
        this.serializer = serializer;
    }
}
