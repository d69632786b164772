package app.codec;

import java.util.HashMap;
import app.encoders.ValueEncoder;

/**
 * Registering an encoder for a type replaces any earlier one for that type.
 */
public final class EncoderConfig implements com.google.firebase.encoders.config.EncoderConfig {
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public final UnknownTypeEncoder fallbackEncoder = UnknownTypeEncoder.INSTANCE;

    @Override
    public final com.google.firebase.encoders.config.EncoderConfig registerEncoder(Class type, ValueEncoder encoder) {
        this.objectEncoders.put(type, encoder);
        // Drops any value encoder registered for the type, so the new object encoder is the one
        // used. Returns this to allow chained registration.
        this.valueEncoders.remove(type);
        return this;
    }
}
