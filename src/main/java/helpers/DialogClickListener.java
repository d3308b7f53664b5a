/*
 * Has the same Yes/No shape as the favourites dialog, but Yes removes every row, favourites
 * included, before HistoryActivity rebuilds its list.
 */
package helpers;

import android.content.DialogInterface;

import welrario.english.punjabi.HistoryActivity;

/** The history delete-all dialog: 0 (Yes) deletes every row and reloads the list, 1 (No) dismisses. */
public class DialogClickListener implements DialogInterface.OnClickListener {
    private final HistoryActivity activity;
    private final int index;

    public DialogClickListener(HistoryActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (index == 0) {
            DatabaseHelper helper = new DatabaseHelper(activity, 0);
            // The null where-clause matches every row.
            helper.getWritableDatabase().delete("translator", null, null);
            helper.close();
            activity.loadHistory();
        } else {
            dialog.dismiss();
        }
    }
}
