// Stand-in for a library Provider under app.codec.StreamLoader's name; the same type as app.provider.Supplier.
package provider;

import app.provider.Supplier;

public interface ValueProvider extends Supplier {
}
