/*
 * Base class for the screen tests, run under Robolectric. Before each test, cleanStart empties
 * MyApplication's static memory-trim callbacks, sets AppSettings.adCounter back to 2 and blanks
 * every key in CONFIG_KEYS, so static state from one test never reaches the next. The helpers seed
 * rows in the app's translator table, run the main looper, pop started intents and build options
 * menus without a real action bar.
 */
package welrario.english.punjabi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.PopupMenu;

import config.AppSettings;

import helpers.DatabaseHelper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the screen tests share: a clean start, rows in the app's own database, the main looper, menus. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    /**
     * Each key is set to an empty string before every test; a test that needs a value sets it
     * after cleanStart has run.
     */
    static final String[] CONFIG_KEYS = {"app_list_topbanner_tag", "app_list_bottombanner_tag",
            "app_list_topbanner_tapdown_tag", "app_list_bottombanner_tapdown_tag", "app_topbanner_tag",
            "app_bottombanner_tag", "app_topbanner_tapdown_tag", "app_bottombanner_tapdown_tag", "inapp_ads"};

    @Before
    public void cleanStart() {
        MyApplication.memoryTrimCallbacks.clear();
        AppSettings.adCounter = 2;
        for (String key : CONFIG_KEYS) {
            config(key, "");
        }
    }

    static void config(String key, String value) {
        m9.b_2.b().set(key, value);
    }

    static void addRow(String text1, String text2, String tag1, String tag2, String fav) {
        ContentValues row = new ContentValues();
        row.put("strlang1", text1);
        row.put("strlang2", text2);
        row.put("taglang1", tag1);
        row.put("taglang2", tag2);
        row.put("fav", fav);
        // Writes through the app's own DatabaseHelper so the row is in the database the screens
        // read; the helper is closed after the one insert.
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication(), 0);
        helper.getWritableDatabase().insert("translator", null, row);
        helper.close();
    }

    /** How many rows the screen's list shows. */
    static int rows(Activity activity) {
        // Throws if the screen has no ListView with id list or that list has no adapter; the count
        // is of adapter items.
        return ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount();
    }

    static void idle() {
        // Runs the tasks on the main looper that are due now, such as posted ad loads; tasks
        // delayed into the future still wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted() {
        // Pops the oldest intent the app started, or null if there is none; each call consumes
        // one, so tests read intents in the order they were started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The options menu as the screen builds it, with an up arrow beside its own items. */
    static Menu optionsMenu(Activity activity) {
        // A PopupMenu gives a real Menu to fill without an action bar.
        Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
        activity.onCreateOptionsMenu(menu);
        // The home item is added after the screen's own items so onOptionsItemSelected can be
        // called with it.
        menu.add(Menu.NONE, android.R.id.home, Menu.NONE, "up");
        return menu;
    }

    static MenuItem item(Activity activity, int id) {
        // Builds a fresh menu on every call; returns null if the id is not in it.
        return optionsMenu(activity).findItem(id);
    }
}
