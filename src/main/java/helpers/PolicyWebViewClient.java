/*
 * Returning false from shouldOverrideUrlLoading lets the WebView load each requested URL itself
 * instead of handing it to another app.
 */
package helpers;

import android.app.Activity;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the policy's links inside the WebView. */
public class PolicyWebViewClient extends WebViewClient {

    public PolicyWebViewClient(Activity activity) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
