// Stands in for a Firebase encoders type (service stand-in: only the members that the kept library code calls;
// no app job encodes with it): EncoderConfig.
package com.google.firebase.encoders.config;

import app.encoders.ValueEncoder;

public interface EncoderConfig {
    EncoderConfig registerEncoder(Class type, ValueEncoder encoder);
}
