package app.codec;

import java.util.HashMap;
import app.encoders.ValueEncoder;

/**
 * Registering an encoder for a type replaces any earlier one for that type.
 */
public final class EncoderConfig implements b8.a_2 {
    public final HashMap encoders = new HashMap();
    public final HashMap encoderCache = new HashMap();
    public final UnknownTypeEncoder fallbackEncoder = UnknownTypeEncoder.INSTANCE;

    @Override
    public final b8.a_2 registerEncoder(Class type, ValueEncoder encoder) {
        this.encoders.put(type, encoder);
        // Evicts any cached result for the type so the new encoder is not shadowed by an entry
        // made before it. Returns this to allow chained registration.
        this.encoderCache.remove(type);
        return this;
    }
}
