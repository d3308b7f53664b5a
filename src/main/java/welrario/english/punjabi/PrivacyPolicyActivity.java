/*
 * Shows the privacy policy page in a WebView under a toolbar with an up button. The WebView has
 * JavaScript enabled and PolicyWebViewClient set before the fixed address is loaded. Choosing the
 * up button finishes the activity.
 */
package welrario.english.punjabi;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import helpers.PolicyWebViewClient;

import g.t_2;

public class PrivacyPolicyActivity extends t_2 {
    public WebView webView;
    public Toolbar toolbar;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacypolicy);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.privacy_policy);
        z(toolbar);
        if (u() != null) {
            u().r(true);
            u().s();
        }

        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PolicyWebViewClient(this));
        webView.loadUrl("https://www.appmaker.example/privcypolicy.html");

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the home/up item finishes the activity, and every item is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
