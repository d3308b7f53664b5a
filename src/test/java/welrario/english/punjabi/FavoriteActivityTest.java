/*
 * Robolectric tests for FavoriteActivity built on ScreenTest's helpers. They seed translator rows
 * with addRow and drive the screen through its lifecycle, menu, dialog and list. They count rows
 * with rows, read started intents with nextStarted, and run queued work with idle before checking
 * the list, the empty text and the ad containers.
 */
package welrario.english.punjabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

public class FavoriteActivityTest extends ScreenTest {

    @Test
    public void listsTheFavouritesOnlyAndDropsOneRemovedMeanwhile() {
        addRow("hello", "ਸਤ ਸ੍ਰੀ ਅਕਾਲ", "en", "pa", "0");
        addRow("water", "ਪਾਣੀ", "en", "pa", "1");
        ActivityController<FavoriteActivity> controller = Robolectric.buildActivity(FavoriteActivity.class).setup();
        FavoriteActivity activity = controller.get();
        assertEquals(activity.getString(R.string.favorite_list), activity.toolbar.getTitle().toString());
        assertEquals(1, rows(activity));
        assertEquals(View.GONE, activity.emptyText.getVisibility());

        ListView list = activity.findViewById(R.id.list);
        list.performItemClick(null, 0, 0);
        Intent intent = nextStarted();
        assertEquals(TranslateActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("water", intent.getStringExtra("strLang1"));
        assertEquals("1", intent.getStringExtra("Fav"));

        // This screen is stopped and then restarted, so the reload has to happen when the screen
        // is shown again, not only at creation.
        controller.pause().stop();
        TranslateActivity translate = Robolectric.buildActivity(TranslateActivity.class, intent).setup().get();
        translate.favoriteButton.performClick();
        controller.restart().start().resume();
        assertEquals(0, rows(activity));
        assertEquals(activity.getString(R.string.no_data), activity.emptyText.getText().toString());
    }

    @Test
    public void yesClearsTheFavouritesAndKeepsTheHistory() {
        addRow("water", "ਪਾਣੀ", "en", "pa", "1");
        addRow("tea", "ਚਾਹ", "en", "pa", "1");
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        activity.onOptionsItemSelected(item(activity, R.id.action_delete_all_data));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // idle lets the native ad load and bind into the dialog before its headline is read.
        idle();
        assertEquals("Ad", ((TextView) dialog.findViewById(R.id.ad_headline)).getText().toString());
        // No must leave both favourites in place.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, rows(activity));

        activity.onOptionsItemSelected(item(activity, R.id.action_delete_all_data));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, rows(activity));
        assertEquals(View.VISIBLE, activity.emptyText.getVisibility());
        // A fresh history screen still counts both rows, because Yes only cleared fav.
        assertEquals(2, rows(Robolectric.buildActivity(HistoryActivity.class).setup().get()));
    }

    @Test
    public void bottomBannerFollowsRemoteConfig() {
        config("app_list_bottombanner_tag", "come");
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        idle();
        FrameLayout bottom = activity.findViewById(R.id.ad_view_container);
        i_2 banner = (i_2) bottom.getChildAt(0);
        assertTrue(banner.loaded);
        assertNull(banner.request.extras.getString("collapsible"));
        assertEquals(View.GONE, activity.findViewById(R.id.ad_top_view_container).getVisibility());
        assertNotNull(activity.interstitialAd);
    }
}
