package app.codec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import app.encoders.ValueEncoder;
import app.metrics.LoggedRecord;

/**
 * Fields are typed Object and cast on every call. encoders and valueEncoders must hold Maps and
 * fallbackEncoder a ValueEncoder, or encoding fails with ClassCastException.
 */
public final class Serializer {
    public Object encoders;
    public Object fallbackEncoder;
    public Object valueEncoders;

    public final byte[] encodeMessage(LoggedMessage message) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            Map encoderMap;
            ProtoWriter context = new ProtoWriter(byteArrayOutputStream, encoderMap = (Map) this.encoders, (Map) this.valueEncoders, (ValueEncoder) this.fallbackEncoder);
            // Looked up by the exact key LoggedMessage.class, not the message's runtime class. A missing
            // entry throws EncodingException.
            ValueEncoder encoder = (ValueEncoder) encoderMap.get(LoggedMessage.class);
            if (encoder == null) {
                throw new com.google.firebase.encoders.EncodingException("No encoder for ".concat(String.valueOf(LoggedMessage.class)));
            }
            encoder.encode(message, context);
        } catch (IOException ignored) {
        }
        // On IOException, whatever bytes were already written are returned.
        return byteArrayOutputStream.toByteArray();
    }

    public final byte[] encodeRecord(LoggedRecord record) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            Map encoderMap;
            ProtoWriter context = new ProtoWriter(byteArrayOutputStream, encoderMap = (Map) this.encoders, (Map) this.valueEncoders, (ValueEncoder) this.fallbackEncoder);
            // Looked up by the exact key LoggedRecord.class. A missing entry throws EncodingException.
            ValueEncoder encoder = (ValueEncoder) encoderMap.get(LoggedRecord.class);
            if (encoder == null) {
                throw new com.google.firebase.encoders.EncodingException("No encoder for ".concat(String.valueOf(LoggedRecord.class)));
            }
            encoder.encode(record, context);
        } catch (IOException ignored) {
        }
        return byteArrayOutputStream.toByteArray();
    }
}
