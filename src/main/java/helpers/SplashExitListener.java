/*
 * Attached to the splash's exit animation. When the animation ends, it removes the
 * SplashScreenView and then runs SplashEndRunnable directly on the same thread instead of posting
 * it.
 */
package helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.window.SplashScreenView;

import welrario.english.punjabi.SplashActivity;

/** When the splash's exit animation ends, removes the splash view and ends the splash. */
public class SplashExitListener extends AnimatorListenerAdapter {
    private final SplashActivity activity;
    private final SplashScreenView splashView;

    public SplashExitListener(SplashActivity activity, SplashScreenView splashView) {
        this.activity = activity;
        this.splashView = splashView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        splashView.remove();
        new SplashEndRunnable(activity, 4).run();
    }
}
