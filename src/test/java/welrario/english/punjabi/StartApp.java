/*
 * Walks the app's start the way the launcher would and is used both standalone and by
 * SplashActivityTest. launch builds each activity from the intent the previous one started, hands
 * it a SplashScreen that only records the exit listener, fires that listener after the first idle,
 * then advances the main looper six seconds so timed work finishes before it looks for the next
 * started activity. start renders the result: it prints the visible texts depth-first and draws
 * the decor view into a bitmap saved as PNG. main runs that one test through JUnit so the
 * Robolectric runner sets up the Android environment first.
 */
package welrario.english.punjabi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app under Robolectric as Android would: the manifest's launcher activity, the system
 * splash's exit animation, then each activity that the app starts, until it settles. Prints where it
 * lands with the visible texts and writes target/start-screen.png. Not a test: run it with the
 * README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) {
        // Going through JUnitCore lets RobolectricTestRunner build the Android sandbox; calling
        // launch straight from main would have none.
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Exit code is 1 on any failure, after every trace has gone to stderr.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Launches the app and returns the activity it lands on. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent; if the package has none, the loop never runs and launch
        // returns null.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = null;
        // Ends on the first pass that leaves no started intent to follow.
        while (intent != null) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            // The system splash runs its exit listener once the first frame is drawn.
            SplashScreen.OnExitAnimationListener[] exit = new SplashScreen.OnExitAnimationListener[1];
            // The shadow's splashScreen field is replaced before setup, so a listener the activity
            // registers while it is created lands in exit[0]; the one-element array lets the
            // anonymous class write to it.
            ReflectionHelpers.setField(shadowOf(controller.get()), "splashScreen", new SplashScreen() {
                @Override
                public void setOnExitAnimationListener(SplashScreen.OnExitAnimationListener listener) {
                    exit[0] = listener;
                }

                @Override
                public void clearOnExitAnimationListener() {
                    exit[0] = null;
                }

                @Override
                public void setSplashScreenTheme(int themeId) {
                }
            });
            // setup() runs create, start, postCreate, resume and visible in that order.
            current = controller.setup().get();
            // The first idle runs work posted during setup before the exit listener is called.
            shadowOf(Looper.getMainLooper()).idle();
            if (exit[0] != null) {
                // Only an activity that set an exit listener gets called, with a splash view built
                // for that activity.
                exit[0].onSplashScreenExit(new SplashScreenView.Builder(current).build());
            }
            // Six seconds covers delays up to that length, such as a five-second splash timer;
            // later work has not run when the next intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            // Pops the oldest started intent not yet followed; null ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
        return current;
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println("Landed on " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Uses the decor view's laid-out size; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist relative to the working directory, or
        // FileOutputStream throws.
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            // The quality of 100 has no effect on lossless PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/start-screen.png");
    }

    private static void printTexts(View view) {
        // A hidden view's whole subtree is skipped; isShown also fails when any ancestor is not
        // visible.
        if (!view.isShown()) {
            return;
        }
        // Buttons and other TextView subclasses are printed too, under their own simple class
        // names; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so texts print depth-first as they sit in the
            // tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
