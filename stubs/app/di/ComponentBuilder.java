// Stands in for Google Play Core's update-component builder.
package app.di;

import android.content.Context;

import app.common.ValueHolder;
import app.component.UpdateComponent;

public class ComponentBuilder {
    public ValueHolder contextModule;

    public UpdateComponent build() {
        if (contextModule == null) {
            throw new IllegalStateException("contextModule must be set");
        }
        return new UpdateComponent((Context) contextModule.value);
    }
}
