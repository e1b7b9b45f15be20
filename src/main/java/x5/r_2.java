// Shrunk name for Play Services' ApiExceptionMapper (play-services-base); it adds nothing to it.
package x5;

import com.google.android.gms.common.api.internal.ApiExceptionMapper;

public class r_2 extends ApiExceptionMapper {
}
