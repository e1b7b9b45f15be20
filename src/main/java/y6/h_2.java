// Shrunk name for Play Services' ConnectionCallbacks (play-services-base).
package y6;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

public interface h_2 extends ConnectionCallbacks {
}
