// Stand-in for AppCompat's AlertDialog.Builder, over the platform's.
package g;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class p_2 {
    /** The params that callers set directly: icon and cancelable. */
    public final l_2 e = new l_2();
    private final AlertDialog.Builder builder;

    public p_2(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    /** setTitle. */
    public void q(CharSequence title) {
        builder.setTitle(title);
    }

    /** setView. */
    public void r(View view) {
        builder.setView(view);
    }

    /** setPositiveButton. */
    public void p(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
    }

    /** setNegativeButton. */
    public void o(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
    }

    /** create. */
    public AlertDialog i() {
        // Returns the platform AlertDialog, while AppCompat's builder creates AppCompat's own
        // AlertDialog.
        return builder.setIcon(e.c).setCancelable(e.n).create();
    }
}
