// Stand-in for AppCompat's activity base (AppCompatActivity): the toolbar becomes the platform action bar.
package g;

import android.app.Activity;
import android.widget.Toolbar;

import androidx.appcompat.app.ActionBar;

public class t_2 extends Activity {

    /** setSupportActionBar. */
    public void z(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** getSupportActionBar: null when the screen has none. */
    public ActionBar u() {
        android.app.ActionBar bar = getActionBar();
        // Wraps the platform action bar in a new object on every call, while AppCompat keeps one
        // action bar.
        return bar == null ? null : new ActionBar(bar);
    }
}
