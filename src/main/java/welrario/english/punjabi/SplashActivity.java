/*
 * Shows a launch screen for 5 seconds while an interstitial load started in onCreate runs. Above
 * API level S, the system splash view is slid up over 5000 ms with SplashExitListener attached.
 * Older levels inflate their own layout and post SplashEndRunnable after the same delay. The
 * activity adds itself to MyApplication.memoryTrimCallbacks in onResume and removes itself in
 * onStop.
 */
package welrario.english.punjabi;

import a4.f;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnticipateInterpolator;

import helpers.InterstitialLoadCallback;
import helpers.MemoryTrimCallback;
import helpers.SplashEndRunnable;
import helpers.SplashExitListener;

import g.b0_2;
import g.t_2;

import j4.a_2;

public class SplashActivity extends t_2 implements MemoryTrimCallback   {
    public SplashActivity instance;
    public a_2 interstitialAd;
    public static final int DEFAULT_VALUE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;

        b0_2 requestBuilder = new b0_2(null);
        f adRequests = new f(requestBuilder);
        // InterstitialLoadCallback gets mode 3 here, compared with 1 in the history screen.
        a_2.a(this,getResources().getString(R.string.admob_inter_splash),adRequests,new InterstitialLoadCallback(this,3));

        // SDK_INT above S means API 32 and up, where getSplashScreen, added in API 31, is
        // available.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S){
            getSplashScreen().setOnExitAnimationListener(splashScreenView -> {
                // Translates the view from 0 to minus its height; for example, a 2400 px view ends
                // 2400 px above its start, fully off screen.
                final ObjectAnimator slideUp = ObjectAnimator.ofFloat(
                        splashScreenView,
                        View.TRANSLATION_Y,
                        0f,
                        -splashScreenView.getHeight()
                );
                slideUp.setInterpolator(new AnticipateInterpolator());
                slideUp.setDuration(5000L);

                slideUp.addListener(new SplashExitListener(this, splashScreenView));

                slideUp.start();
            });

        }else {
            setContentView(R.layout.activity_splash);
            // The no-argument Handler uses the current thread's looper, the main thread in
            // onCreate, so the runnable runs there after 5000 ms.
            new Handler().postDelayed(new SplashEndRunnable(this, 4), 5000L);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (instance != null) {
                MyApplication.memoryTrimCallbacks.add(instance);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }

    }

    @Override
    public final void onStop() {
        try {
            if (instance != null) {
                MyApplication.memoryTrimCallbacks.remove(instance);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        super.onStop();
    }

    /**
     * Does nothing when notified; implementing the interface lets the activity be held in
     * MyApplication.memoryTrimCallbacks.
     */
    @Override
    public final void onMemoryTrim() {

    }
}
