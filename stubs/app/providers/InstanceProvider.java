// Stand-in for a Dagger-style Provider under app.metrics.ConfigHelper's name; the same type as app.provider.Supplier.
package app.providers;

import app.provider.Supplier;

public interface InstanceProvider extends Supplier {
}
