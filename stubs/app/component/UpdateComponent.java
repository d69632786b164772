// Stands in for Google Play Core's update component: provides the update manager.
package app.component;

import android.content.Context;

import app.updateclient.LazyProvider;

public class UpdateComponent {
    public final Object managerProvider;

    public UpdateComponent(Context context) {
        this.managerProvider = new LazyProvider(context);
    }
}
