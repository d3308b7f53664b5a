/*
 * Robolectric tests for HistoryActivity built on ScreenTest. They seed rows and check the list's
 * order and contents, its reload after a restart, and the empty message. They also check the
 * intent sent for a tapped row, the delete-all dialog with its native ad, closing from other menu
 * items, and how the banners follow the remote config keys.
 */
package welrario.english.punjabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import a4.i_2;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class HistoryActivityTest extends ScreenTest {

    /**
     * Builds a row view straight from the adapter, with no convertView, and returns the text of
     * one of its TextViews.
     */
    static String rowText(ListView list, int position, int textId) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(textId)).getText().toString();
    }

    @Test
    public void listsEveryRowInTableOrderAndReloadsWhenShownAgain() {
        addRow("hello", "ਸਤ ਸ੍ਰੀ ਅਕਾਲ", "en", "pa", "0");
        addRow("water", "ਪਾਣੀ", "en", "pa", "1");
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class).setup();
        HistoryActivity activity = controller.get();
        ListView list = activity.findViewById(R.id.list);
        assertEquals(2, rows(activity));
        assertEquals("hello", rowText(list, 0, android.R.id.text1));
        assertEquals("ਪਾਣੀ", rowText(list, 1, android.R.id.text2));
        assertEquals(View.GONE, activity.historyText.getVisibility());

        addRow("tea", "ਚਾਹ", "en", "pa", "0");
        // A full stop and restart must pick up the row added while the screen was shown, taking
        // the count from 2 to 3.
        controller.pause().stop().restart().start().resume();
        assertEquals(3, rows(activity));
        controller.destroy();
    }

    @Test
    public void emptyTableShowsTheMessage() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.historyText.getVisibility());
        assertEquals(activity.getString(R.string.no_history_data_found), activity.historyText.getText().toString());
    }

    @Test
    public void tappingARowOpensItsTranslation() {
        addRow("water", "ਪਾਣੀ", "en", "pa_IN", "1");
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list);
        list.performItemClick(null, 0, 0);
        Intent intent = nextStarted();
        assertEquals(TranslateActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("water", intent.getStringExtra("strLang1"));
        assertEquals("ਪਾਣੀ", intent.getStringExtra("strLang2"));
        assertEquals("en", intent.getStringExtra("tagLang1"));
        assertEquals("pa_IN", intent.getStringExtra("tagLang2"));
        assertEquals("1", intent.getStringExtra("Fav"));
    }

    @Test
    public void deleteAllAsksWithTheNativeAdAndYesEmptiesTheList() {
        addRow("hello", "ਸਤ ਸ੍ਰੀ ਅਕਾਲ", "en", "pa", "0");
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        activity.onOptionsItemSelected(item(activity, R.id.action_delete_all_data));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        idle();
        assertEquals("Ad", ((TextView) dialog.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Open", ((TextView) dialog.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ad_app_icon).getVisibility());

        // No closes the dialog and keeps the row.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, rows(activity));

        activity.onOptionsItemSelected(item(activity, R.id.action_delete_all_data));
        // Yes deletes the row, so the list is empty and the no-history message shows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, rows(activity));
        assertEquals(activity.getString(R.string.no_history_data_found), activity.historyText.getText().toString());
    }

    @Test
    public void anyOtherMenuItemClosesTheScreen() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        activity.onOptionsItemSelected(item(activity, android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannersFollowRemoteConfigAndTheInterstitialLoads() {
        config("app_list_topbanner_tag", "come");
        config("app_list_topbanner_tapdown_tag", "COME");
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        idle();
        FrameLayout top = activity.findViewById(R.id.ad_top_view_container);
        assertEquals(View.VISIBLE, top.getVisibility());
        i_2 banner = (i_2) top.getChildAt(0);
        assertTrue(banner.loaded);
        // The width is in dp: container pixels divided by density, truncated to an int. For
        // example, 1080 px at density 2.625 gives 411.
        assertEquals((int) (top.getWidth() / activity.getResources().getDisplayMetrics().density), banner.adSize.width);
        assertEquals("top", banner.request.extras.getString("collapsible"));
        assertEquals(View.GONE, activity.findViewById(R.id.ad_view_container).getVisibility());
        assertNotNull(activity.interstitialAd);
    }
}
