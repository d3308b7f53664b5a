/*
 * FavoriteActivity posts these Runnables. Each instance always calls the same loader on the
 * activity, chosen once by its index.
 */
package core;

import welrario.english.punjabi.FavoriteActivity;

/** The favourites screen's posted work: 0 loads the top banner, 1 the bottom one, 2 to 4 the list. */
public class ActivityTask implements Runnable {
    private final FavoriteActivity activity;
    private final int index;

    public ActivityTask(FavoriteActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        // Any index other than 0 and 1 loads the list, so 2, 3 and 4 all do the same work.
        if (index == 0) {
            activity.loadTopBanner();
        } else if (index == 1) {
            activity.loadBottomBanner();
        } else {
            activity.loadFavorites();
        }
    }
}
