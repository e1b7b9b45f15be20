// Shrunk name for Play Services' OnConnectionFailedListener (play-services-base); basement's BaseOnConnectionFailedListener has its member.
package y6;

import com.google.android.gms.common.internal.BaseGmsClient;

public interface c_2 extends BaseGmsClient.BaseOnConnectionFailedListener {
}
