// Stands in for the Firebase encoders' object encoder (ObjectEncoder): encodes a value into an EncoderContext.
package app.encoders;

public interface ValueEncoder extends com.google.firebase.encoders.Encoder {
}
