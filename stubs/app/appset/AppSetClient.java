// Stand-in for Play services AppSet internals: the AppSet client.
package app.appset;

public abstract class AppSetClient extends com.google.android.gms.common.internal.BaseGmsClient {
}
