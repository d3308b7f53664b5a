/*
 * The history screen's version of ActivityTask: each posted instance always runs the same loader
 * on the activity.
 */
package helpers;

import welrario.english.punjabi.HistoryActivity;

/** The history screen's posted work: 0, 1 and 4 load the list, 2 the top banner, 3 the bottom one. */
public class UiRunnable implements Runnable {
    private final HistoryActivity activity;
    private final int index;

    public UiRunnable(HistoryActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        // Every index except 2 and 3 loads the list.
        if (index == 2) {
            activity.loadTopBanner();
        } else if (index == 3) {
            activity.loadBottomBanner();
        } else {
            activity.loadHistory();
        }
    }
}
