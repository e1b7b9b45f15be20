// Shrunk name for Play Services' ConnectionCallbacks (play-services-base); basement's BaseConnectionCallbacks has its members.
package y6;

import com.google.android.gms.common.internal.BaseGmsClient;

public interface h_2 extends BaseGmsClient.BaseConnectionCallbacks {
}
