// Stand-in for Play services AppSet internals: the AppSet client.
package o5;

public abstract class b_2 extends com.google.android.gms.common.internal.BaseGmsClient {
}
