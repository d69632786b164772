// Stands in for Google Play Core's holder of the shared update component (one per process).
package app.update;

import app.component.UpdateComponent;

public class UpdateComponentHolder {
    public static UpdateComponent instance;
}
