/*
 * Inflates activity_main and wires three buttons. Each button starts one screen through a new
 * explicit Intent on every click.
 */
package welrario.english.punjabi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** The screen that the splash hands on to: it opens the history, the favourites and the privacy policy. */
public class MainActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        opens(R.id.btnHistory, HistoryActivity.class);
        opens(R.id.btnFavorite, FavoriteActivity.class);
        opens(R.id.btnPrivacyPolicy, PrivacyPolicyActivity.class);
    }

    private void opens(int buttonId, Class<?> screen) {
        // Each id must exist in activity_main, or findViewById returns null and this line throws.
        findViewById(buttonId).setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }
}
