// Shrunk name for Play Services' OnConnectionFailedListener (play-services-base).
package y6;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public interface c_2 extends OnConnectionFailedListener {
}
