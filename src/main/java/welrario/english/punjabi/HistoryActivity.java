/*
 * Shows the saved translation history in a list and places banner, interstitial and native ads
 * around it. onCreate sets up the toolbar and remoteConfig, starts an interstitial load and, for
 * each banner flag, either shows the container and posts a UiRunnable to it or hides it.
 * loadTopBanner and loadBottomBanner size an adaptive banner to their container's width.
 * loadHistory reads every row of the translator table into AppData.historyItems and binds the list
 * adapter. The delete-all menu item opens a confirmation dialog and loads a native ad for it, and
 * populateNativeAd fills a native ad layout from a loaded ad.
 */
package welrario.english.punjabi;

import a4.f;
import a4.i_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.v_2;

import com.google.android.gms.ads.nativead.NativeAdView;

import data.AppData;

import helpers.DatabaseHelper;
import helpers.DatabaseManager;
import helpers.DialogClickListener;
import helpers.InterstitialLoadCallback;
import helpers.ListItemClickListener;
import helpers.MemoryTrimCallback;
import helpers.NativeAdCallback;
import helpers.TranslationItem;
import helpers.TranslationListAdapter;
import helpers.UiRunnable;

import g.b0_2;
import g.p_2;
import g.t_2;

import g4.e0_2;
import g4.j_2;
import g4.o;
import g4.p2_2;
import g4.q2_2;

import i4.d0_2;

import j4.a_2;

import j5.fn;
import j5.gq;
import j5.gs;

import java.util.ArrayList;
import java.util.Objects;

import m9.b_2;

public class HistoryActivity extends t_2 implements MemoryTrimCallback  {

    public ListView listView;
    public AppCompatTextView historyText;
    public b_2 remoteConfig;
    public Toolbar toolbar;
    public  DatabaseManager databaseManager;
    /**
     * Set to this activity in onCreate; onResume and onStop use it as the entry they add to and
     * remove from MyApplication.memoryTrimCallbacks.
     */
    public  HistoryActivity instance;

    public a_2 interstitialAd;

    public FrameLayout bottomAdContainer;
    /**
     * Assigned either by loadBottomBanner or by the else branch in onCreate, so it can be null
     * until one of them runs; onPause, onResume and onDestroy check for null before using it.
     */
    public i_2 bottomBannerAd;
    public FrameLayout topAdContainer;
    /**
     * Assigned the same way as bottomBannerAd, by loadTopBanner or by the else branch in onCreate.
     */
    public i_2 topBannerAd;

    public static final int DEFAULT_VALUE = 0;



    /**
     * Rebuilds the list from the database on each call. A new DatabaseHelper replaces
     * databaseManager.helper, every row is copied in cursor order with each column value trimmed,
     * and a new adapter is bound, so calling it again shows the table as it is now.
     */
    public final void loadHistory() {

        listView = findViewById(R.id.list);
        // historyItems is emptied first and is only replaced by the filled list once the cursor
        // has been read.
        AppData.historyItems = new ArrayList<>();
        ArrayList<TranslationItem> items = new ArrayList<>();
        SQLiteOpenHelper helper = new DatabaseHelper(databaseManager.context, 0);
        databaseManager.helper = helper;
        databaseManager.database = helper.getReadableDatabase();
        // Columns are looked up by name rather than by position, so their order in the table does
        // not affect the copy.
        Cursor cursor = databaseManager.database.rawQuery("select * from translator", null);
        cursor.moveToFirst();
        // The loop is bounded by getCount, so the last moveToNext, which steps past the final row,
        // is never followed by a read.
        if (cursor.getCount() > 0) {
            historyText.setVisibility(View.GONE);
            for (int i = 0; i < cursor.getCount(); i++) {
                TranslationItem item = new TranslationItem();
                item.id = cursor.getString(cursor.getColumnIndex("_id")).trim();
                item.firstText = cursor.getString(cursor.getColumnIndex("strlang1")).trim();
                item.secondText = cursor.getString(cursor.getColumnIndex("strlang2")).trim();
                item.firstLanguage = cursor.getString(cursor.getColumnIndex("taglang1")).trim();
                item.secondLanguage = cursor.getString(cursor.getColumnIndex("taglang2")).trim();
                item.favourite = cursor.getString(cursor.getColumnIndex("fav")).trim();
                items.add(item);
                cursor.moveToNext();
            }
            databaseManager.helper.close();
        } else {
            // With zero rows the placeholder text is shown, and the list still gets an adapter
            // over the empty list.
            historyText.setText(getResources().getString(R.string.no_history_data_found));
            historyText.setVisibility(View.VISIBLE);
            databaseManager.helper.close();
        }
        cursor.close();
        AppData.historyItems = items;
        listView.setAdapter(new TranslationListAdapter(this, this, AppData.historyItems, 1));
        listView.setOnItemClickListener(new ListItemClickListener(this, 1));

    }

    /**
     * Creates a new banner on each call and removes everything already in bottomAdContainer, so
     * the container holds only the newest banner.
     */
    public final void loadBottomBanner() {

        bottomBannerAd = new i_2(this);
        bottomBannerAd.setAdUnitId(getResources().getString(R.string.admob_banner));
        bottomAdContainer.removeAllViews();
        bottomAdContainer.addView(bottomBannerAd);
        // Adaptive banner width in dp, falling back to the screen width
        a4.g_2 adSize;
        // API 30 and up take the width from the window bounds through WindowMetrics; older
        // versions read DisplayMetrics from the default display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = this.getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();

            float density = getResources().getDisplayMetrics().density;
            float adWidthPixels = bottomAdContainer.getWidth();

            // The container width is 0 until it has been laid out, so the window or screen width
            // is used instead. For example, 1080 px at density 2.75 gives 392.7, which the int
            // cast cuts to 392 dp.
            if (adWidthPixels == 0) {
                adWidthPixels = bounds.width();
            }

            int adWidth = (int) (adWidthPixels / density);
            adSize = a4.g_2.a(this, adWidth);
        } else {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = bottomAdContainer.getWidth();

            if (adWidthPixels == 0) {
                adWidthPixels = outMetrics.widthPixels;
            }
            int adWidth = (int) (adWidthPixels / density);
            adSize = a4.g_2.a(this, adWidth);
        }

        bottomBannerAd.setAdSize(adSize);
        f adRequest;

        // When remoteConfig's value for this key equals "come" (case ignored), the request carries
        // collapsible=bottom in its extras; any other value gives a plain request.
        if (remoteConfig.c("app_list_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
            Bundle extras = new Bundle();
            extras.putString("collapsible", "bottom");

            b0_2 builder = new b0_2(null);
            builder.u(extras);
            adRequest = new f(builder);
        } else {
            b0_2 builder = new b0_2(null);
            adRequest = new f(builder);
        }

        bottomBannerAd.b(adRequest);
    }

    /**
     * Registers each asset view with adView and then fills it from nativeAd. A null optional asset
     * hides its view with INVISIBLE, which keeps its space in the layout; the icon uses GONE
     * instead and frees its space. setNativeAd runs last, after every view has been registered and
     * filled.
     */
    public final void populateNativeAd(gs nativeAd, NativeAdView adView) {

        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.b());
        Objects.requireNonNull(adView.getMediaView()).setMediaContent(nativeAd.e());
        if (nativeAd.a() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) Objects.requireNonNull(adView.getBodyView())).setText(nativeAd.a());
        }
        if (nativeAd.d() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) Objects.requireNonNull(adView.getCallToActionView())).setText(nativeAd.d());
        }
        if (nativeAd.c == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.f() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) Objects.requireNonNull(adView.getPriceView())).setText(nativeAd.f());
        }
        if (nativeAd.h() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) Objects.requireNonNull(adView.getStoreView())).setText(nativeAd.h());
        }
        if (nativeAd.g() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView())).setRating(nativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.c() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.c());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }


    /**
     * Follows the same steps as loadBottomBanner, using the top container, the top banner ad unit,
     * its own remoteConfig key and collapsible=top.
     */
    public final void loadTopBanner() {

        topBannerAd = new i_2(this);
        topBannerAd.setAdUnitId(getResources().getString(R.string.admob_banner_top));
        topAdContainer.removeAllViews();
        topAdContainer.addView(topBannerAd);
        // Adaptive banner width in dp, falling back to the screen width
        a4.g_2 adSize;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();

            float density = getResources().getDisplayMetrics().density;
            float adWidthPixels = topAdContainer.getWidth();

            if (adWidthPixels == 0) {
                adWidthPixels = bounds.width();
            }
            int adWidth = (int) (adWidthPixels / density);
            adSize = a4.g_2.a(this, adWidth);
        } else {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = topAdContainer.getWidth();
            if (adWidthPixels == 0) {
                adWidthPixels = outMetrics.widthPixels;
            }
            int adWidth = (int) (adWidthPixels / density);
            adSize = a4.g_2.a(this, adWidth);
        }
        topBannerAd.setAdSize(adSize);
        f adRequest;
        // Only "come" (case ignored) adds the collapsible=top extra.
        if (remoteConfig.c("app_list_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
            Bundle extras = new Bundle();
            extras.putString("collapsible", "top");
            b0_2 builder = new b0_2(null);
            builder.u(extras);
            adRequest = new f(builder);
        } else {
            b0_2 builder = new b0_2(null);
            adRequest = new f(builder);
        }

        topBannerAd.b(adRequest);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_history);
        instance = this;
        databaseManager = new DatabaseManager(this);
        historyText = findViewById(R.id.tvHistory);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.history_list);
        z(toolbar);
        if (u() != null) {
            u().r(true);
            u().s();
        }

        // remoteConfig is obtained and set up here, before any of the c(...) lookups that choose
        // the banners.
        remoteConfig = b_2.b();
        v_2 builder = new v_2();
        builder.a();
        remoteConfig.d(new v_2(builder));
        remoteConfig.e();
        remoteConfig.a();

        b0_2 requestBuilder = new b0_2(null);
        f adRequests = new f(requestBuilder);

        // Starts the interstitial load with an empty request; InterstitialLoadCallback gets this
        // activity and mode 1.
        a_2.a(this, getResources().getString(R.string.admob_inter), adRequests, new InterstitialLoadCallback(this, 1));

        topAdContainer = findViewById(R.id.ad_top_view_container);
        // When the flag is "come", the container is shown and the UiRunnable is posted to its
        // message queue rather than run directly.
        if (remoteConfig.c("app_list_topbanner_tag").equalsIgnoreCase("come")) {
            topAdContainer.setVisibility(View.VISIBLE);
            topAdContainer.post(new UiRunnable(this, 2));
        } else {
            // When the flag is off, a banner is still created with its ad unit but never added to
            // the container, so the pause, resume and destroy calls have an object to act on.
            topBannerAd = new i_2(this);
            topBannerAd.setAdUnitId(getResources().getString(R.string.admob_banner_top));
            topAdContainer.setVisibility(View.GONE);
        }

        bottomAdContainer = findViewById(R.id.ad_view_container);
        if (remoteConfig.c("app_list_bottombanner_tag").equalsIgnoreCase("come")) {
            bottomAdContainer.setVisibility(View.VISIBLE);
            bottomAdContainer.post(new UiRunnable(this, 3));
        } else {
            bottomBannerAd = new i_2(this);
            bottomBannerAd.setAdUnitId(getResources().getString(R.string.admob_banner));
            bottomAdContainer.setVisibility(View.GONE);
        }


        // onCreate already runs on the UI thread, so runOnUiThread runs this runnable immediately.
        runOnUiThread(new UiRunnable(this, 4));
    }

    @Override
    public final void onDestroy() {
        // Calls a() on each banner that exists, before the superclass tears the activity down.
        if (bottomBannerAd != null) {
            bottomBannerAd.a();
        }
        if (topBannerAd != null) {
            topBannerAd.a();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.history_menu, menu);
        return true;
    }

    /**
     * The delete-all item builds and shows a confirmation dialog. Any other item, including the
     * toolbar's up button, finishes the activity.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete_all_data) {
            p_2 dialogBuilder = new p_2(this);
            dialogBuilder.q(getResources().getString(R.string.delete_all_data));
            dialogBuilder.e.c = R.drawable.ic_delete_forever_black_48dp;
            View v = getLayoutInflater().inflate(R.layout.dialog_old_layout, null);
            dialogBuilder.r(v);
            dialogBuilder.e.n = false;
            // Both banner containers are hidden while the dialog is up; its inflated view v is
            // also passed to NativeAdCallback.
            bottomAdContainer.setVisibility(View.GONE);
            topAdContainer.setVisibility(View.GONE);

            String adUnitId = getResources().getString(R.string.admob_nativeid);
            android.support.v4.media.b_2 clientFactory = o.f.b;
            gq adapterCreator = new gq();
            e0_2 loaderBuilder = new j_2(clientFactory, this, adUnitId, adapterCreator).d(this, false);
            NativeAdCallback nativeAdCallback = new NativeAdCallback(2, this, v);
            // If attaching the listener fails, the failure is only logged, and the loader is still
            // built and used.
            try {
                loaderBuilder.q0(new fn(nativeAdCallback, 1));
            } catch (RemoteException e) {
                d0_2.k("Failed to add google native ad listener", e);
            }

            a4.e_2 adLoader;
            try {
                // If building fails, a loader over a new q2_2 is used instead, so adLoader is
                // always set before a(...) is called on it.
                adLoader = new a4.e_2(this, loaderBuilder.j());
            } catch (RemoteException e) {
                d0_2.h("Failed to build AdLoader.", e);
                q2_2 fallbackLoader = new q2_2();
                adLoader = new a4.e_2(this, new p2_2(fallbackLoader));
            }
            b0_2 requestBuilder = new b0_2(null);
            adLoader.a(new f(requestBuilder));

            // DialogClickListener modes 0 and 1 tell the yes and no buttons apart.
            dialogBuilder.p(getResources().getString(R.string.click_yes), new DialogClickListener(this, 0));
            dialogBuilder.o(getResources().getString(R.string.click_no), new DialogClickListener(this, 1));
            dialogBuilder.i().show();
        } else {
            finish();
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // onRestart comes before onResume in the lifecycle, so UiRunnable mode 0 runs before the
        // mode 1 runnable posted in onResume.
        runOnUiThread(new UiRunnable(this, 0));
    }

    @Override
    public final void onPause() {
        if (bottomBannerAd != null) {
            bottomBannerAd.c();
        }
        if (topBannerAd != null) {
            topBannerAd.c();
        }
        super.onPause();
    }

    /**
     * The add here pairs with the remove in onStop; ArrayList.remove drops one matching entry per
     * call.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (instance != null) {
                MyApplication.memoryTrimCallbacks.add(instance);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bottomBannerAd != null) {
            bottomBannerAd.d();
        }
        if (topBannerAd != null) {
            topBannerAd.d();
        }
        runOnUiThread(new UiRunnable(this, 1));
    }
    @Override
    public final void onStop() {
        try {
            if (instance != null) {
                MyApplication.memoryTrimCallbacks.remove(instance);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    /**
     * Does nothing when notified; implementing the interface lets the activity be held in
     * MyApplication.memoryTrimCallbacks.
     */
    @Override
    public final void onMemoryTrim() {

    }
}
