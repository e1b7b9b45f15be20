/*
 * Countdown that opens MainActivity from the given activity once the delay has passed.
 */
package app.di;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import com.elvemex.halal.mobile.CustomActivity;
import com.elvemex.halal.mobile.MainActivity;

public final class SplashTimer extends CountDownTimer {
   public final CustomActivity activity;

   public SplashTimer(CustomActivity activity, long millisInFuture) {
      // Ticks every 100 ms, but onTick does nothing, so only the end of the countdown matters.
      super(millisInFuture, 100L);
      this.activity = activity;
   }

   public void onTick(long millisUntilFinished) {
   }

   public void onFinish() {
      this.activity.startActivity(new Intent((Context)this.activity, MainActivity.class));
   }
}
