// Stands in for the Firebase encoders' protobuf field annotation (@Protobuf): the key of a field's tag in its
// property map.
package app.metrics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Protobuf {
}
