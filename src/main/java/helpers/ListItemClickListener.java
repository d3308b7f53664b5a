/*
 * Turns a tapped list row into an explicit TranslateActivity intent that carries the row's two
 * texts, their language codes and the favourite flag.
 */
package helpers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import welrario.english.punjabi.TranslateActivity;

/** Opens the tapped translation on the translation screen (index 0 Favorite, 1 History). */
public class ListItemClickListener implements AdapterView.OnItemClickListener {
    private final Activity activity;

    public ListItemClickListener(Activity activity, int index) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter must hold TranslationItem values, as TranslationListAdapter does, or this
        // cast fails.
        TranslationItem item = (TranslationItem) parent.getItemAtPosition(position);
        Intent intent = new Intent(activity, TranslateActivity.class);
        // The tests read strLang1, strLang2, tagLang1, tagLang2 and Fav from this intent, so these
        // key names must stay as they are.
        intent.putExtra("strLang1", item.firstText);
        intent.putExtra("strLang2", item.secondText);
        intent.putExtra("tagLang1", item.firstLanguage);
        intent.putExtra("tagLang2", item.secondLanguage);
        intent.putExtra("Fav", item.favourite);
        activity.startActivity(intent);
    }
}
