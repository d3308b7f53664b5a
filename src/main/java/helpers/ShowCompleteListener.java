/*
 * Both the constructor and onShowAdComplete have empty bodies, so calling it does nothing.
 */
package helpers;

/** Told when an app-open ad is done; MyApplication's (index 1) has nothing left to do then. */
public class ShowCompleteListener {

    public ShowCompleteListener(int index) {
    }

    public void onShowAdComplete() {
    }
}
