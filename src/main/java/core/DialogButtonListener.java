/*
 * One listener per dialog button, fixed by index. The Yes instance sets fav to "0" on every
 * favourite row through DatabaseHelper and then has FavoriteActivity rebuild its list. Any other
 * index only dismisses the dialog.
 */
package core;

import android.content.ContentValues;
import android.content.DialogInterface;

import helpers.DatabaseHelper;

import welrario.english.punjabi.FavoriteActivity;

/**
 * The favourites delete-all dialog: 0 (Yes) clears the favourites, whose rows stay in the history,
 * and reloads the list; 1 (No) dismisses.
 */
public class DialogButtonListener implements DialogInterface.OnClickListener {
    private final FavoriteActivity activity;
    private final int index;

    public DialogButtonListener(FavoriteActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (index == 0) {
            ContentValues values = new ContentValues();
            values.put("fav", "0");
            DatabaseHelper helper = new DatabaseHelper(activity, 0);
            helper.getWritableDatabase().update("translator", values, "fav = ?", new String[]{"1"});
            helper.close();
            // Reloading after the update lets the list drop the rows that just stopped being
            // favourites.
            activity.loadFavorites();
        } else {
            dialog.dismiss();
        }
    }
}
