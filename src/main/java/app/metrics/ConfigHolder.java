/*
 * Copies three fields of a Serializer into typed final fields by casting encoders, valueEncoders
 * and fallbackEncoder.
 */
package app.metrics;

import app.codec.Serializer;

public final class ConfigHolder {

    public final ConfigEntry config;
    public final Integer index;
    public final ExtraInfo extra;

    public ConfigHolder(Serializer regular) {
        this.config = (ConfigEntry) regular.encoders;
        this.index = (Integer) regular.valueEncoders;
        this.extra = (ExtraInfo) regular.fallbackEncoder;
    }
}
