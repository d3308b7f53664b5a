/*
 * Checks the privacy policy screen after a full Robolectric setup: its toolbar title, that
 * JavaScript is on, the page and client of its WebView, and that the up option closes it.
 */
package welrario.english.punjabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import helpers.PolicyWebViewClient;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PrivacyPolicyActivityTest extends ScreenTest {

    @Test
    public void loadsThePolicyUnderItsTitleAndTheUpArrowCloses() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertEquals(activity.getString(R.string.privacy_policy), activity.toolbar.getTitle().toString());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        assertEquals("https://www.appmaker.example/privcypolicy.html", shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(shadowOf(activity.webView).getWebViewClient() instanceof PolicyWebViewClient);
        assertTrue((activity.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // item() builds the screen's options menu with an extra android.R.id.home entry, so the up
        // arrow's handling can be driven directly; selecting it must leave the activity finishing.
        activity.onOptionsItemSelected(item(activity, android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
