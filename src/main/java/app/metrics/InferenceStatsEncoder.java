/*
 * Writes an EventStats value into an EncoderContext as three named fields. Class loading creates
 * one FieldKey per field, each holding its own finished, Protobuf-annotated tag map, and encode
 * adds the fields in tag order using those shared descriptors. Nothing is computed per call beyond
 * reading the three fields.
 */
package app.metrics;

import app.core.FieldBuilder;
import app.encoders.FieldProperties;
import app.encoders.EncoderContext;
import app.encoders.FieldKey;
import app.encoders.ValueEncoder;
import java.io.IOException;
import java.util.HashMap;

public final class InferenceStatsEncoder implements ValueEncoder {

    /**
     * Shared instance; the class has no instance fields, so one object can serve all callers.
     */
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    /**
     * Descriptors are set once in the static block and read by every encode call.
     */
    public static final FieldKey logEventKeyDescriptor;

    public static final FieldKey eventCountDescriptor;

    public static final FieldKey inferenceDurationStatsDescriptor;

    static {
        // The three descriptors use tags 1, 2, 3, for logEventKey, eventCount and
        // inferenceDurationStats. Each uses its own builder rather than a next() chain.
        FieldBuilder logEventKeyTag = new FieldBuilder(17, 0);
        logEventKeyTag.tag = 1;
        Object logEventKeyTagValue = logEventKeyTag.build();
        HashMap logEventKeyTags = FieldProperties.annotate(Protobuf.class, logEventKeyTagValue);
        // The FieldKey pairs the field name with the finished map for that tag.
        logEventKeyDescriptor = new FieldKey("logEventKey", FieldProperties.finish(logEventKeyTags));
        FieldBuilder eventCountTag = new FieldBuilder(17, 0);
        eventCountTag.tag = 2;
        Object eventCountTagValue = eventCountTag.build();
        HashMap eventCountTags = FieldProperties.annotate(Protobuf.class, eventCountTagValue);
        eventCountDescriptor = new FieldKey("eventCount", FieldProperties.finish(eventCountTags));
        FieldBuilder durationStatsTag = new FieldBuilder(17, 0);
        durationStatsTag.tag = 3;
        Object durationStatsTagValue = durationStatsTag.build();
        HashMap durationStatsTags = FieldProperties.annotate(Protobuf.class, durationStatsTagValue);
        inferenceDurationStatsDescriptor = new FieldKey("inferenceDurationStats", FieldProperties.finish(durationStatsTags));
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // The casts throw ClassCastException unless value is an EventStats and output an
        // EncoderContext.
        EventStats stats = (EventStats) value;
        EncoderContext context = (EncoderContext) output;
        // The stats fields are passed as stored; encode neither checks nor converts them.
        context.add(logEventKeyDescriptor, stats.logEventKey);
        context.add(eventCountDescriptor, stats.eventCount);
        context.add(inferenceDurationStatsDescriptor, stats.inferenceDurationStats);
    }
}
