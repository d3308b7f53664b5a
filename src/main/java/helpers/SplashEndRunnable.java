/*
 * Run by SplashExitListener once the exit animation ends. It reads the interstitialAd field that
 * InterstitialLoadCallback fills.
 */
package helpers;

import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;

import welrario.english.punjabi.MainActivity;
import welrario.english.punjabi.SplashActivity;

/**
 * Ends the splash (index 4): shows the splash interstitial if one is loaded and goes on when it is
 * closed, else goes on at once. Going on opens the main screen and finishes the splash.
 */
public class SplashEndRunnable implements Runnable {
    private final SplashActivity activity;

    public SplashEndRunnable(SplashActivity activity, int index) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // With no ad loaded yet, for example after a slow or failed load, the main screen opens
        // straight away.
        if (activity.interstitialAd == null) {
            goOn();
            return;
        }
        // The callback is set before c is called, so both dismissal and a failed show reach goOn.
        activity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                goOn();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(String error) {
                goOn();
            }
        });
        activity.interstitialAd.c(activity);
    }

    private void goOn() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing takes the splash off the back stack, so Back from the main screen does not
        // return to it.
        activity.finish();
    }
}
