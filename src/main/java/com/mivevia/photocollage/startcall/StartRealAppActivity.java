/*
 * Start screen of the photo collage app. It first gathers ad consent, then initializes the mobile
 * ads SDK once and loads a native ad: primary unit first, then one fallback unit, then it switches
 * to the adMobView. It posts this app's package to a server for a list of other apps, caches the
 * list as JSON in default shared preferences and shows it in a horizontal two-row grid, reading
 * the cache instead when offline. Taps lead to image pick and crop, the gallery or My creations,
 * each behind a storage permission check. selectedViewId carries the tapped entry across the
 * permission dialog so the grant can resume it.
 */
package com.mivevia.photocollage.startcall;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ump.FormError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.AdManager;
import com.google.android.gms.ads.AdRequest;
import com.AdSettings;
import com.AppDetails;
import com.AppListAdapter;
import com.AppState;
import androidx.activity.OnBackPressedCallback;
import android.preference.PreferenceManager;
import com.mivevia.photocollage.R;
import com.soundcloud.android.crop.Crop;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.gson.Gson;
import com.google.android.gms.ads.LoadAdError;
import com.NativeTemplateStyle;
import androidx.core.app.ActivityCompat;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.reflect.TypeToken;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.mivevia.photocollage.EditPhotoFrameActivity;
import com.mivevia.photocollage.MyStoredActivity;
import com.mivevia.photocollage.nativead.TemplateView;
import com.mivevia.photocollage.photocollage.PhotoCollageActivity;
import com.mivevia.photocollage.photogallery.GalleryActivity;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartRealAppActivity extends AppCompatActivity {
    /**
     * Static, so it outlives any single instance of the screen. fetchAppList and the offline path
     * in onCreate clear it and refill it in place, then notify the adapter.
     */
    public static ArrayList<AppDetails> appList = new ArrayList<>();
    /**
     * Default shared preferences key under which the list is stored as a JSON string.
     */
    public static String appListKey = "applistmain";
    /**
     * Set from the server's "applist" flag. It keeps its previous value when a response omits the
     * flag. After a fetch, the app list container is shown only if this is true and the list is
     * non-empty.
     */
    public static boolean appListEnabled = false;
    /**
     * Set from the server's "reviewenable" flag, with the same keep-if-absent rule as
     * appListEnabled.
     */
    public static boolean reviewEnabled = false;

    public RecyclerView recyclerView;
    public AppListAdapter appListAdapter;
    /**
     * Background handed to NativeTemplateStyle by both the primary and the fallback native ad
     * loads.
     */
    public ColorDrawable adBackground;
    /**
     * Records which entry point was tapped, so that onRequestPermissionsResult can resume it after
     * a grant. frameCollage resumes with the gallery, the My creations buttons with My creations;
     * any other value resumes with the image picker.
     */
    public int selectedViewId;
    public AdSettings adSettings;
    /**
     * Replaced by requestStoragePermission with the set that fits the device's API level before
     * each request.
     */
    public String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Matched in onRequestPermissionsResult so that only this screen's storage request is handled
     * there.
     */
    public int permissionRequestCode = 23;
    public Handler handler = new Handler();
    public int delayMillis = 3000;
    /**
     * Guard that lets MobileAds.initialize run at most once per instance, even if the consent
     * callback fires more than once.
     */
    public final AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);
    /**
     * One queue for the whole process, built on the application context and reused by every
     * instance of this screen.
     */
    private static RequestQueue requestQueue;

    /**
     * Reverses saveAppList. Gson returns null when nothing is stored under the key, so callers
     * must check for null. The anonymous TypeToken subclass keeps the generic element type, so
     * entries come back as AppDetails objects and not as generic maps.
     */
    public static ArrayList<AppDetails> getSavedAppList(Context context, String key) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String json = preferences.getString(key, null);
        Type type = new TypeToken<ArrayList<AppDetails>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * The destination has a fixed name in the cache directory, so each crop overwrites the
     * previous one. Crop.of(...).start(this) launches the cropper, and its result returns to
     * onActivityResult with Crop.REQUEST_CROP.
     */
    private void startCrop(Uri sourceUri) {
        File destinationFile = new File(getCacheDir(), "Cropped");
        Uri destinationUri = Uri.fromFile(destinationFile);
        Crop.of(sourceUri, destinationUri).start(this);
    }

    /**
     * On success the output Uri is turned into a file path by AppState and decoded into the shared
     * AppState.currentBitmap before the edit screen is opened. A crop error shows its message in a
     * toast. Any other result code, such as a cancel, does nothing.
     */
    private void handleCropResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            final Uri resultUri = Crop.getOutput(data);
            String selectedPath = AppState.toFilePath(getApplicationContext(), resultUri);
            AppState.currentBitmap = BitmapFactory.decodeFile(selectedPath);
            openEditPhotoFrame();
        } else if (resultCode == Crop.RESULT_ERROR) {
            Toast.makeText(this, Crop.getError(data).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void initMobileAds()
    {
        // getAndSet returns the old value. The first call sees false, sets true and goes on; every
        // later call sees true and returns.
        if(mobileAdsInitialized.getAndSet(true))
            return;

        MobileAds.initialize(this, this::onMobileAdsInitialized);
    }

    /**
     * Check if the device has an active network connection
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and that case yields
        // false.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Static so it can serve as a dialog button handler. It only cancels the dialog.
     */
    public static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * First link of the ad chain. On success it styles the template, hides the loading bar and
     * shows the ad. On failure it makes exactly one attempt on the fallback unit, so each call
     * issues at most two native ad requests.
     */
    private void loadNativeAd() {

        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.ad_native_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    // OnLoadedListener implementation.
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // The load is asynchronous. If the activity was destroyed before the ad
                        // arrived, the ad is destroyed to release it and no views are touched.
                        if (isDestroyed()) {
                            unifiedNativeAd.destroy();
                            return;
                        }

                        // Create a new style for the template view, specifying a background.

                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withBackground(adBackground)
                                .build();

                        TemplateView template = findViewById(R.id.template_view);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);

                        findViewById(R.id.loadingBar).setVisibility(View.GONE);
                        template.setVisibility(View.VISIBLE);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        // The primary unit failed, so the fallback unit is tried next. The
                        // fallback's own failure does not chain any further.
                        loadNativeAdWithFallback();
                    }
                }).build();

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adLoader.loadAd(adRequest);
    }

    /**
     * Same display steps as loadNativeAd, but with the fallback unit id and a terminal failure
     * path.
     */
    private void loadNativeAdWithFallback() {
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.ad_fall_back_native))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        if (isDestroyed()) {
                            unifiedNativeAd.destroy();
                            return;
                        }

                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withBackground(adBackground).build();

                        TemplateView template = findViewById(R.id.template_view);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);

                        findViewById(R.id.loadingBar).setVisibility(View.GONE);
                        template.setVisibility(View.VISIBLE);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);

                        // Both native units failed: the native frame is hidden and the adMobView
                        // takes its place.
                        findViewById(R.id.nativeAdFrame).setVisibility(View.GONE);
                        findViewById(R.id.adMobView).setVisibility(View.VISIBLE);
                    }
                }).build();

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        adLoader.loadAd(adRequest);
    }

    /**
     * Consent must be gathered before ads are requested. gatherConsent reports back through
     * onAdSettingsUpdated, and that callback starts SDK initialization.
     */
    public final void initAdSettings()
    {
        adSettings = AdSettings.getInstance(getApplicationContext());
        adSettings.gatherConsent(this, this::onAdSettingsUpdated);
    }

    /**
     * Each storage-dependent listener records selectedViewId before the permission check, so
     * onRequestPermissionsResult can resume the same action after a grant. Both collage buttons
     * open the image picker, whose result arrives in onActivityResult as Crop.REQUEST_PICK.
     */
    public final void setupClickListeners() {
        findViewById(R.id.mainCollage).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectedViewId = R.id.mainCollage;
                if (AppState.hasStoragePermission(StartRealAppActivity.this)) {
                    Crop.pickImage(StartRealAppActivity.this);
                } else {
                    requestStoragePermission();
                }
            }
        });

        findViewById(R.id.mainMyCreations).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedViewId = R.id.mainMyCreations;
                if (AppState.hasStoragePermission(StartRealAppActivity.this)) {
                    Intent intent = new Intent(StartRealAppActivity.this, MyStoredActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MyStoredActivity in the task and
                    // clears the activities above it, rather than stacking a new copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    requestStoragePermission();
                }
            }
        });


        findViewById(R.id.frameCollage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedViewId = R.id.frameCollage;
                if (AppState.hasStoragePermission(StartRealAppActivity.this)) {
                    // The gallery is configured through static fields rather than intent extras,
                    // so they must be set before startActivity. The same three assignments are
                    // repeated in onRequestPermissionsResult.
                    GalleryActivity.isScrapBook = false;
                    GalleryActivity.isShape = false;
                    GalleryActivity.nextActivityClass = PhotoCollageActivity.class;
                    startActivity(new Intent(StartRealAppActivity.this, GalleryActivity.class));
                } else {
                    requestStoragePermission();
                }
            }
        });

        findViewById(R.id.headerCollage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedViewId = R.id.headerCollage;
                if (AppState.hasStoragePermission(StartRealAppActivity.this)) {
                    Crop.pickImage(StartRealAppActivity.this);
                } else {
                    requestStoragePermission();
                }
            }
        });

        findViewById(R.id.headerMyCreations).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedViewId = R.id.headerMyCreations;
                if (AppState.hasStoragePermission(StartRealAppActivity.this)) {
                    Intent intent = new Intent(StartRealAppActivity.this, MyStoredActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    requestStoragePermission();
                }
            }
        });

        findViewById(R.id.mainRateUs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPlayStore();
            }
        });

    }

    public void openPlayStore() {
        final String appPackageName = getPackageName();
        Uri uri = Uri.parse("market://details?id=" + appPackageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Serializes the whole list with Gson under the key. apply writes to disk asynchronously,
     * while the in-memory preferences update at once.
     */
    public void saveAppList(Context context, String key, ArrayList<AppDetails> appList) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        String json = new Gson().toJson(appList);
        editor.putString(key, json);
        editor.apply();
    }

    /**
     * Clears the shared list, then sends the request. In the response, each "details" entry
     * supplies a name, link and icon. Entries whose link contains this package are dropped, the
     * rest are saved, and the container is shown or hidden. Example: three entries, one linking to
     * this app, and applist true give two saved items and a visible container.
     */
    public void fetchAppList() {
        appList.clear();
        // 1 selects a POST request
        StringRequest stringRequest = new StringRequest(1, AppState.appListUrl,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object Str) {
                        String response = (String) Str;
                        System.out.println("Response splsh" + response);
                        try {
                            JSONObject obj = new JSONObject(response);

                            if (obj.has("applist"))
                                appListEnabled = obj.getBoolean("applist");

                            if (obj.has("reviewenable"))
                                reviewEnabled = obj.getBoolean("reviewenable");

                            // Throws JSONException when "details" is missing. By then the two
                            // flags are already updated, but nothing is saved and the container's
                            // visibility is left unchanged.
                            JSONArray array = obj.getJSONArray("details");

                            AppDetails details;

                            for (int i = 0; i < array.length(); i++) {

                                details = new AppDetails();

                                JSONObject objects = array.getJSONObject(i);
                                String apps_name = objects.getString("apps_name");
                                String app_links = objects.getString("app_links");
                                String app_icon = objects.getString("app_icon");

                                details.setAppIcon(app_icon);
                                details.setAppLinks(app_links);
                                details.setAppName(apps_name);

                                // Skip the entry for this app itself
                                if (!app_links.contains(getPackageName())) {
                                    appList.add(details);
                                }

                            }
                            // Saved even when the list is empty or the flag is off. The offline
                            // path in onCreate shows the container whenever the saved list is
                            // non-empty and does not check appListEnabled.
                            saveAppList(StartRealAppActivity.this, appListKey, appList);
                            if (appListEnabled && !appList.isEmpty())
                            {
                                getAppListAdapter(StartRealAppActivity.this).notifyDataSetChanged();
                                findViewById(R.id.AdContainer).setVisibility(View.VISIBLE);
                            }
                            else
                                findViewById(R.id.AdContainer).setVisibility(View.GONE);


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        String message = error.toString();
                        // Any network or server error hides the container. The cached list is not
                        // consulted on this path.
                        findViewById(R.id.AdContainer).setVisibility(View.GONE);
                    }
                }) {

            @Override
            public Map getParams() {
                HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("package", getPackageName());
                return hashMap;
            }

        };
        // Created lazily on the application context, so the static queue holds no reference to an
        // activity.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.add(stringRequest);
    }

    /**
     * Runs when the consent flow ends. It continues whether or not an error was reported, and
     * canRequestAds alone decides whether the SDK is initialized. When privacy options are
     * required, the options menu is rebuilt.
     */
    public final void onAdSettingsUpdated(@Nullable FormError errors)
    {
        if(errors!=null)
        {
            String message = String.format("%s: %s",errors.getErrorCode(),errors.getMessage());
        }

        if (adSettings.canRequestAds()) {
            initMobileAds();
        }

        if (adSettings.isPrivacyOptionsRequired()) {
            invalidateOptionsMenu();
        }
    }

    /**
     * SDK initialization has finished, so the native ad can be requested. AdManager is then
     * initialized with this activity.
     */
    public final void onMobileAdsInitialized(@NonNull InitializationStatus initializationStatus)
    {
        loadNativeAd();

        AdManager.getInstance().init(this);
    }

    /**
     * Handler for the rate dialog's Rate Now button: it dismisses the dialog and opens the store
     * page.
     */
    public final void onRateNowClicked(DialogInterface dialog, int which)
    {
        dialog.cancel();
        openPlayStore();
    }

    /**
     * Handler for the dialog's Exit button. It is the only path in this file from the back gesture
     * to finishing the screen.
     */
    public final void onExitClicked(DialogInterface dialog, int which)
    {
        dialog.cancel();
        finish();
    }

    public final void openEditPhotoFrame()
    {
        Intent intent = new Intent(StartRealAppActivity.this, EditPhotoFrameActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Shown on every back press. Rate Now opens the store, Cancel leaves the user on this screen,
     * and Exit finishes it.
     */
    public void showRateDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.rate_us_title);
        builder.setIcon(R.drawable.rate);
        String rateDialogMessage = "Are you enjoying our app ?\nPlease give us a review.";
        builder.setMessage(rateDialogMessage);
        builder.setPositiveButton("Rate Now", (dialog, which) -> onRateNowClicked(dialog, which));
        builder.setNeutralButton("Cancel", (dialog, which) -> cancelDialog(dialog, which));
        builder.setNegativeButton("Exit", (dialog, which) -> onExitClicked(dialog, which));
        builder.create().show();
    }

    public final void requestStoragePermission()
    {
        // On API 33 and later only READ_MEDIA_IMAGES is requested. Below that, both read and write
        // external storage are requested. When a rationale is due, a toast is shown but the
        // request still goes out at once.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU)
        {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                Toast.makeText(this, "Needed Allow read Storage Permission", Toast.LENGTH_SHORT).show();

            }
        }
        else
        {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "Needed Allow read Storage Permission", Toast.LENGTH_SHORT).show();

            }
        }
        ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick with RESULT_OK passes the picked image to the cropper, and a cancelled pick is
        // ignored. The crop's result goes to handleCropResult whatever the result code is.
        if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            // data.getData() is the Uri of the picked image, and it goes straight to the cropper.
            startCrop(data.getData());
        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCropResult(resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_collage);

        getSupportActionBar().setElevation(0.0F);

        initAdSettings();

        recyclerView = (RecyclerView) findViewById(R.id.rv_AppList);
        appListAdapter = new AppListAdapter(appList, true);
        // GridLayoutManager extends LinearLayoutManager. With span count 2 and horizontal
        // orientation it lays items out in two rows that scroll sideways.
        LinearLayoutManager llm = new GridLayoutManager(this, 2);
        llm.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(llm);

        recyclerView.setAdapter(appListAdapter);

        if (StartRealAppActivity.isNetworkAvailable(this)) {
            fetchAppList();
        } else {
            // Offline path: the cached list is read up to three times here. Null or empty hides
            // the container; otherwise the shared list is replaced with the cached entries.
            if (StartRealAppActivity.getSavedAppList(StartRealAppActivity.this, StartRealAppActivity.appListKey) != null && !StartRealAppActivity.getSavedAppList(StartRealAppActivity.this, StartRealAppActivity.appListKey).isEmpty()) {
                findViewById(R.id.AdContainer).setVisibility(View.VISIBLE);
                appList.clear(); appList.addAll(StartRealAppActivity.getSavedAppList(StartRealAppActivity.this,
                        StartRealAppActivity.appListKey));
                StartRealAppActivity.getAppListAdapter(StartRealAppActivity.this).notifyDataSetChanged();
            }
            else
                findViewById(R.id.AdContainer).setVisibility(View.GONE);
        }

        setupClickListeners();

        findViewById(R.id.rv_AppList).setFocusable(false);

        // An enabled callback takes every back press, so back never finishes the screen directly
        // and the rate dialog appears instead.
        this.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showRateDialog();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.start, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_rate) {
            openPlayStore();
        } else if (id == R.id.action_privacy_policy) {
            try {
                String url = "https://privacy-policy.example/view";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            // When request is cancelled, the results array are empty
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (selectedViewId == R.id.frameCollage) {
                    GalleryActivity.isScrapBook = false;
                    GalleryActivity.isShape = false;
                    GalleryActivity.nextActivityClass = PhotoCollageActivity.class;
                    startActivity(new Intent(StartRealAppActivity.this, GalleryActivity.class));
                } else if (selectedViewId == R.id.mainMyCreations || selectedViewId == R.id.headerMyCreations) {
                    startActivity(new Intent(this, MyStoredActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                } else {
                    Crop.pickImage(this);
                }
            } else {
                Toast.makeText(this, "Oops you just denied the permission",
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Static accessor returning the given instance's adapter. onCreate and fetchAppList use it
     * before calling notifyDataSetChanged.
     */
    public static AppListAdapter getAppListAdapter(StartRealAppActivity startRealAppActivity) {
        return startRealAppActivity.appListAdapter;
    }

    /**
     * Static accessor for the instance's native ad background.
     */
    public static ColorDrawable getAdStyleBackground(StartRealAppActivity startRealAppActivity) {
        return startRealAppActivity.adBackground;
    }

    /**
     * Static entry point that starts the fallback native ad load on the given instance.
     */
    public static void loadFallbackNativeAd(StartRealAppActivity startRealAppActivity) {
        startRealAppActivity.loadNativeAdWithFallback();
    }

    /**
     * Static entry point that runs the storage permission request on the given instance.
     */
    public static void showPermissionRequest(StartRealAppActivity startRealAppActivity) {
        startRealAppActivity.requestStoragePermission();
    }

}
