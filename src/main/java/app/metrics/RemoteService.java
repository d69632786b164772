/*
 * Marker interface extending Android's IInterface, adding no methods of its own.
 */
package app.metrics;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
