/*
 * Lists the rows of the local translator table whose fav column is "1", places banner ads around
 * the list according to remote-config flags, and offers a delete-all dialog that carries a native
 * ad. onCreate sets up the toolbar, remote config, an interstitial request and both banner
 * containers, then hands the remaining work to ActivityTask instances chosen by index.
 * loadFavorites rebuilds the list and publishes it through AppData.historyItems before binding the
 * adapter. Banner fields stay null until a banner is created, so every lifecycle method checks
 * them first. From onResume to onStop the activity is registered in
 * MyApplication.memoryTrimCallbacks.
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

import core.ActivityTask;
import core.DialogButtonListener;

import helpers.DatabaseHelper;
import helpers.DatabaseManager;
import helpers.InterstitialLoadCallback;
import helpers.ListItemClickListener;
import helpers.MemoryTrimCallback;
import helpers.NativeAdCallback;
import helpers.TranslationItem;
import helpers.TranslationListAdapter;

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

/**
 * Implements MemoryTrimCallback so the instance can be held in MyApplication.memoryTrimCallbacks
 * while it is resumed.
 */
public class FavoriteActivity extends t_2 implements MemoryTrimCallback {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Created once in onCreate; each loadFavorites call replaces its helper and database.
     */
    public DatabaseManager dbManager;
    /**
     * Self-reference assigned in onCreate; it is null before then, which is the case the null
     * checks in onResume and onStop guard against.
     */
    public FavoriteActivity activity;
    public ListView listView;
    public AppCompatTextView emptyText;
    //Admob Banner Ads
    public i_2 topBannerAd, bottomBannerAd;
    public a_2 interstitialAd;

    //FireBase
    public b_2 remoteConfig;

    /**
     * Each container is visible only when its remote-config flag equals "come", ignoring case, and
     * both are hidden once the delete-all dialog is built.
     */
    public FrameLayout topAdContainer, bottomAdContainer;
    public Toolbar toolbar;

    @Override
    public final void onMemoryTrim() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the history layout; only the toolbar title set below marks this screen as
        // favorites.
        setContentView(R.layout.activity_history);

        activity = FavoriteActivity.this;

        dbManager = new DatabaseManager(activity);

        //init
        emptyText = findViewById(R.id.tvHistory);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.favorite_list);
        z(toolbar);
        if (u() != null) {
            u().r(true);
            u().s();
        }


        //init Firebase remote config
        remoteConfig = b_2.b();
        v_2 settingsBuilder = new v_2();
        settingsBuilder.a();
        remoteConfig.d(new v_2(settingsBuilder));
        remoteConfig.e();

        //Remote config Ads handling
        remoteConfig.a();

        // loading ads
        b0_2 adBuilder = new b0_2(null);
        f adRequest = new f(adBuilder);
        // An interstitial request starts on every onCreate, and its result goes to
        // InterstitialLoadCallback, which receives this activity and index 0.
        a_2.a(this, getResources().getString(R.string.admob_inter), adRequest, new InterstitialLoadCallback(this, 0));


        topAdContainer = findViewById(R.id.ad_top_view_container);

        // "Come" or "COME" also match. Any other value builds the banner view with its unit id,
        // leaves it outside any container without requesting an ad, and hides the container.
        if (remoteConfig.c("app_list_topbanner_tag").equalsIgnoreCase("come")) {

            topAdContainer.setVisibility(View.VISIBLE);
            // View.post queues the task until the container is attached and the message queue runs
            // it, by which point the container may already have a measured width.
            topAdContainer.post(new ActivityTask(this, 0));

        } else {
            topBannerAd = new i_2(this);
            topBannerAd.setAdUnitId(getResources().getString(R.string.admob_banner_top));

            topAdContainer.setVisibility(View.GONE);
        }

        // Create an ad.
        bottomAdContainer = findViewById(R.id.ad_view_container);

        // Same flag rule as the top banner, read from the bottom-banner key.
        if (remoteConfig.c("app_list_bottombanner_tag").equalsIgnoreCase("come")) {

            bottomAdContainer.setVisibility(View.VISIBLE);
            bottomAdContainer.post(new ActivityTask(this, 1));
        } else {

            bottomBannerAd = new i_2(this);
            bottomBannerAd.setAdUnitId(getResources().getString(R.string.admob_banner));

            bottomAdContainer.setVisibility(View.GONE);
        }


        // onCreate runs on the main thread, so runOnUiThread executes task 2 at once instead of
        // queueing it.
        runOnUiThread(new ActivityTask(this, 2));
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.history_menu, menu);
        // Returning true makes the inflated history_menu visible.
        return true;
    }

    /**
     * Reads every favorite row into a new list, publishes it as AppData.historyItems, and rebinds
     * the list view's adapter and click listener to it.
     */
    public final void loadFavorites() {

        listView = findViewById(R.id.list);
        // Resetting to a fresh empty list first means any read before the final assignment sees no
        // items rather than the previous result.
        AppData.historyItems = new ArrayList<>();
        ArrayList<TranslationItem> favorites = new ArrayList<>();
        // Each call opens a new DatabaseHelper and readable database and stores both in dbManager,
        // replacing what it held; both branches below close this helper.
        SQLiteOpenHelper helper = new DatabaseHelper(dbManager.context, 0);
        dbManager.helper = helper;
        dbManager.database = helper.getReadableDatabase();
        // Only rows whose fav column equals the string "1" are returned; the value is bound as a
        // parameter, not concatenated into the SQL.
        Cursor cursor = dbManager.database.rawQuery("select * from translator where fav = ? ", new String[]{"1"});
        // The loop reads getCount() rows and advances once at the end of each pass, so with 3 rows
        // it reads positions 0, 1 and 2.
        cursor.moveToFirst();

        if (cursor.getCount() > 0) {
            emptyText.setVisibility(android.view.View.GONE);
            for (int i = 0; i < cursor.getCount(); i++) {
                TranslationItem item = new TranslationItem();
                // Columns are looked up by name and every value is trimmed, so stored leading or
                // trailing spaces never reach the list.
                item.id = cursor.getString(cursor.getColumnIndex("_id")).trim();

                item.firstText = cursor.getString(cursor.getColumnIndex("strlang1")).trim();
                item.secondText = cursor.getString(cursor.getColumnIndex("strlang2")).trim();
                item.firstLanguage = cursor.getString(cursor.getColumnIndex("taglang1")).trim();
                item.secondLanguage = cursor.getString(cursor.getColumnIndex("taglang2")).trim();
                item.favourite = cursor.getString(cursor.getColumnIndex("fav")).trim();

                favorites.add(item);

                cursor.moveToNext();
            }
            dbManager.helper.close();

        } else {
            // With no matching rows the no_data text is shown and the list below is bound to an
            // empty ArrayList.
            emptyText.setText(getResources().getString(R.string.no_data));
            emptyText.setVisibility(android.view.View.VISIBLE);
            dbManager.helper.close();
        }
        // The cursor is closed after the helper in both branches, once all values have been copied
        // into TranslationItem objects.
        cursor.close();

        AppData.historyItems = favorites;
        // The adapter and click listener are recreated on every call, so a reload replaces the
        // list content and its handler together.
        listView.setAdapter(new TranslationListAdapter(activity, activity, AppData.historyItems, 0));
        listView.setOnItemClickListener(new ListItemClickListener(activity, 0));
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // onRestart runs when the activity returns from being stopped; on the main thread task 3
        // executes immediately.
        runOnUiThread(new ActivityTask(this, 3));
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (activity != null) {
                // Exceptions while registering are printed and swallowed, so a registration
                // failure never stops onResume.
                MyApplication.memoryTrimCallbacks.add(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // In the "come" branch a banner field remains null until a banner is created for it, hence
        // the checks.
        if (bottomBannerAd != null)
            bottomBannerAd.d();
        if (topBannerAd != null)
            topBannerAd.d();

        // Runs after the banners are handled; task 4 executes immediately on the main thread.
        runOnUiThread(new ActivityTask(this, 4));
    }

    @Override
    public final void onStop() {
        try {
            if (activity != null) {
                // Mirrors the registration in onResume, so the activity is only listed while it is
                // between resume and stop.
                MyApplication.memoryTrimCallbacks.remove(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public final void onPause() {
        // Pairs with the d() calls in onResume and uses the same null checks.
        if (bottomBannerAd != null) {
            bottomBannerAd.c();
        }
        if (topBannerAd != null) {
            topBannerAd.c();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        if (bottomBannerAd != null) {
            // Each existing banner gets a final a() call before the activity is torn down.
            bottomBannerAd.a();
        }
        if (topBannerAd != null) {
            topBannerAd.a();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Only the delete-all item opens the confirmation dialog; any other selected item finishes
        // the activity.
        if (item.getItemId() == R.id.action_delete_all_data) {
            p_2 builder = new p_2(activity);
            builder.q(getResources().getString(R.string.delete_all_data));

            builder.e.c = R.drawable.ic_delete_forever_black_48dp;

            View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_old_layout, null);

            builder.r(dialogLayout);

            builder.e.n = false;

            // Both banner containers are hidden when the dialog opens, and nothing in this method
            // shows them again.
            bottomAdContainer.setVisibility(View.GONE);
            topAdContainer.setVisibility(View.GONE);

            String adUnitId = activity.getResources().getString(R.string.admob_nativeid);
            android.support.v4.media.b_2 adClient = o.f.b;
            gq adapterCreator = new gq();

            // Builds a native ad loader for the admob_nativeid unit; NativeAdCallback receives
            // dialogLayout so a loaded ad can be placed inside the dialog.
            e0_2 adLoaderBuilder = new j_2(adClient, activity, adUnitId, adapterCreator).d(activity, false);
            NativeAdCallback nativeAdListener = new NativeAdCallback(0, activity, dialogLayout);
            try {
                // If adding the listener throws RemoteException, the error is logged and building
                // continues without it.
                adLoaderBuilder.q0(new fn(nativeAdListener, 1));
            } catch (RemoteException e) {
                d0_2.k("Failed to add google native ad listener", e);
            }

            a4.e_2 adLoader;
            try {
                adLoader = new a4.e_2(activity, adLoaderBuilder.j());
            } catch (RemoteException e) {
                d0_2.h("Failed to build AdLoader.", e);
                // When building fails, a fallback loader is still created so adLoader is never
                // null below and the dialog still opens.
                adLoader = new a4.e_2(activity, new p2_2(new q2_2()));
            }
            b0_2 adBuilder = new b0_2(null);

            adLoader.a(new f(adBuilder));

            //Setting positive button
            builder.p(getResources().getString(R.string.click_yes), new DialogButtonListener(this, 0));

            //Setting negative button
            builder.o(getResources().getString(R.string.click_no), new DialogButtonListener(this, 1));

            // The dialog is shown at once; the native ad fills dialogLayout later, only if it
            // loads.
            builder.i().show();
        } else {
            finish();
        }
        return super.onContextItemSelected(item);
    }


    /**
     * Replaces topBannerAd with a new banner, makes it the container's only child, sizes it to the
     * container width in dp and requests an ad; a repeat call drops the previous banner view.
     */
    public final void loadTopBanner() {
        // Create an ad.
        topBannerAd = new i_2(this);
        topBannerAd.setAdUnitId(getResources().getString(R.string.admob_banner_top));
        topAdContainer.removeAllViews();
        topAdContainer.addView(topBannerAd);

        // From API 30 the width fallback comes from the current window bounds; older versions read
        // the default display's metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = this.getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();

            int adaptiveWidth = bounds.width();
            float widthPixels = topAdContainer.getWidth();

            // If the ad hasn't been laid out, default to the full screen width.
            if (widthPixels == 0) {
                widthPixels = adaptiveWidth;
            }
            // Pixels divided by density give dp: a 1080 px container at density 2.625 gives
            // 411.43, which the cast truncates to 411.
            int adWidth = (int) (widthPixels / getResources().getDisplayMetrics().density);
            a4.g_2 adSize = a4.g_2.a(this, adWidth);

            topBannerAd.setAdSize(adSize);
        } else {
            // Determine the screen width (less decorations) to use for the ad width.
            Display display = this.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float density = outMetrics.density;
            float adWidthPixels = topAdContainer.getWidth();

            // If the ad hasn't been laid out, default to the full screen width.
            if (adWidthPixels == 0) {
                adWidthPixels = outMetrics.widthPixels;
            }
            int adWidth = (int) (adWidthPixels / density);
            a4.g_2 adSize = a4.g_2.a(this, adWidth);
            topBannerAd.setAdSize(adSize);
        }
        f adRequest;
        // When this flag is "come", the request carries an extras bundle with collapsible set to
        // "top"; otherwise a plain request is sent.
        if (remoteConfig.c("app_list_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
            Bundle extras = new Bundle();
            extras.putString("collapsible", "top");
            b0_2 adBuilder = new b0_2(null);
            adBuilder.u(extras);
            adRequest = new f(adBuilder);
        } else {
            adRequest = new f(new b0_2(null));
        }
        topBannerAd.b(adRequest);
    }

    /**
     * Works like loadTopBanner for the bottom container, using the admob_banner unit, its own flag
     * keys and collapsible "bottom".
     */
    public final void loadBottomBanner() {
        // Create an ad.
        bottomBannerAd = new i_2(this);
        bottomBannerAd.setAdUnitId(getResources().getString(R.string.admob_banner));
        bottomAdContainer.removeAllViews();
        bottomAdContainer.addView(bottomBannerAd);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = this.getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();

            int adaptiveWidth = bounds.width();
            float widthPixels = bottomAdContainer.getWidth();

            // If the ad hasn't been laid out, default to the full screen width.
            if (widthPixels == 0) {
                widthPixels = adaptiveWidth;
            }
            // For example, a 720 px container at density 2.0 gives an adaptive width of 360 dp.
            int adWidth = (int) (widthPixels / getResources().getDisplayMetrics().density);
            a4.g_2 adSize = a4.g_2.a(this, adWidth);

            bottomBannerAd.setAdSize(adSize);

        } else {

            Display display = this.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float density = outMetrics.density;
            float adWidthPixels = bottomAdContainer.getWidth();

            // If the ad hasn't been laid out, default to the full screen width.
            if (adWidthPixels == 0) {
                // For example, an unmeasured container on a 1440 px wide display at density 3.5
                // gives 411 dp.
                adWidthPixels = outMetrics.widthPixels;
            }
            int adWidth = (int) (adWidthPixels / density);
            a4.g_2 adSize = a4.g_2.a(this, adWidth);
            bottomBannerAd.setAdSize(adSize);

        }

        f adRequest;
        if (remoteConfig.c("app_list_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
            Bundle extras = new Bundle();
            extras.putString("collapsible", "bottom");
            b0_2 adBuilder = new b0_2(null);
            adBuilder.u(extras);
            adRequest = new f(adBuilder);
        } else {
            adRequest = new f(new b0_2(null));
        }
        bottomBannerAd.b(adRequest);
    }


    /**
     * Registers each asset view by id inside adView, fills it from nativeAd and attaches the ad
     * last; every lookup goes through requireNonNull, so a layout missing any of these ids throws
     * NullPointerException.
     */
    public final void populateNativeAd(gs nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline is guaranteed to be in every native_ad.
        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.b());

        // These assets aren't guaranteed to be in every native_ad, so it's important to
        // check before trying to display them.
        Objects.requireNonNull(adView.getMediaView()).setMediaContent(nativeAd.e());

        // Missing optional text assets are made INVISIBLE, which keeps their space in the layout;
        // only the icon below uses GONE and collapses.
        if (nativeAd.a() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }

        if (nativeAd.d() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        // The icon is read from field c and its drawable b rather than through a getter; when c is
        // null the icon view is removed from layout.
        if (nativeAd.c == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView()))
                    .setImageDrawable(nativeAd.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.f() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.f());
        }

        if (nativeAd.h() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.h());
        }

        // The rating arrives as a boxed number and is converted to float for the RatingBar before
        // the view is shown.
        if (nativeAd.g() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView()))
                    .setRating(nativeAd.g().floatValue());
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.VISIBLE);
        }

        if (nativeAd.c() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.c());
        }

        // Called only after every asset view is registered and filled, so the ad is attached to a
        // fully populated view.
        adView.setNativeAd(nativeAd);
    }

}
