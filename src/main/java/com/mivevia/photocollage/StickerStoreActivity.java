/*
 * Shows a four-column grid of downloadable sticker packs fetched from a remote endpoint, keeping
 * only packs not already unpacked on the device. onCreate inflates the layout, binds views, sets
 * up the toolbar and progress dialog, then calls loadStickers, which posts the app's package name
 * and handles the JSON reply in callbacks. Each callback dismisses the progress dialog and
 * switches between the grid and the empty layout. The stickers list and the adapter are rebuilt on
 * every reply that parses and carries a true flag. Leaving through back sets
 * AppState.stickerStoreClosed to true, and onCreate resets it to false.
 */
package com.mivevia.photocollage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.StickerAdapter2;
import androidx.activity.OnBackPressedCallback;
import com.AppState;
import com.DownloadItem;
import com.ApiClient;
import com.NetworkUtils;
import com.mivevia.photocollage.sticker.StickerFragment;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StickerStoreActivity extends AppCompatActivity {
    /**
     * Set by bindViews from the toolbar title; setupToolbar writes to it, so binding has to happen
     * first.
     */
    public TextView titleView;
    /**
     * Gets a four-column vertical GridLayoutManager in onCreate and a new adapter on each reply
     * that yields at least one pack.
     */
    public RecyclerView recyclerView;
    /**
     * Shown instead of the grid when a reply has no new packs, cannot be parsed, or the request
     * fails.
     */
    public LinearLayout emptyView;
    /**
     * Recreated rather than updated whenever a reply yields at least one pack; null until then.
     */
    public StickerAdapter2 stickerAdapter;
    /**
     * Holds DownloadItem entries with downloaded set to false, and is replaced by a fresh list at
     * the start of each reply whose flag is true. A reply that fails partway leaves a partial list
     * here, but the empty layout is shown instead of the grid.
     */
    public List stickers;
    /**
     * Created in onCreate before loadStickers, which calls show() on it; the reply callbacks
     * dismiss it after checking isShowing.
     */
    public ProgressDialog progressDialog;
    public final String keyFlag = "flag";
    public final String keyData = "data";
    public final String keyName = "name";
    public final String keyThumbnail = "thumbnail";
    public final String keyAssets = "assets";
    public final String keyAssetsSize = "assets_size";

    /**
     * Sends the toolbar back view through onBackPressed, which ends in finishStore via the
     * callback registered in onCreate, so AppState.stickerStoreClosed is set whichever back is
     * used. INVISIBLE hides the toolbar action but keeps its layout space.
     */
    public final void setupToolbar() {
        View rootBack = findViewById(R.id.backButton);
        rootBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StickerStoreActivity.this.onBackPressed();
            }
        });

        titleView.setText("More Stickers");
        findViewById(R.id.toolbarAction).setVisibility(View.INVISIBLE);
    }


    /**
     * Acts only when NetworkUtils reports a connection; offline, it returns without showing the
     * dialog, toasting or changing which view is visible. The request carries the package name as
     * the form parameter "package".
     */
    public void loadStickers() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            RequestParams requestParams = null;
            JSONObject jsonParams = new JSONObject();
            // Shown before the request is posted; each reply callback below dismisses it.
            progressDialog.show();

            try {
                requestParams = new RequestParams();
                requestParams.put("package", getPackageName());
                jsonParams.put("package_name", getPackageName());
                new StringEntity(jsonParams.toString());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                new ApiClient();
                ApiClient.getClient(this, true).post(this, NetworkUtils.apiUrl, requestParams, new JsonHttpResponseHandler() {
                    public void onStart() {
                        super.onStart();
                    }

                    public void onSuccess(int i, Header[] headerArr, JSONObject jSONObject) {
                        if (jSONObject != null) {
                            if (StickerStoreActivity.this.progressDialog.isShowing()) {
                                StickerStoreActivity.this.progressDialog.dismiss();
                            }
                            try {
                                if (jSONObject.getBoolean("flag")) {
                                    StickerStoreActivity.this.stickers = new ArrayList();
                                    JSONArray jSONArray = jSONObject.getJSONArray("data");
                                    for (int i2 = 0; i2 <= jSONArray.length() - 1; i2++) {
                                        JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                                        DownloadItem downloadItem = new DownloadItem(jSONObject2.getString("name"), jSONObject2.getString("thumbnail"), jSONObject2.getString("assets"), jSONObject2.getInt("assets_size"));
                                        File file = new File(StickerFragment.getStickerDirectory(StickerStoreActivity.this) + "/" + jSONObject2.getString("name"));
                                        if (!file.isDirectory()) {
                                            downloadItem.setDownloaded(false);
                                            StickerStoreActivity.this.stickers.add(downloadItem);
                                        }
                                    }
                                    if (StickerStoreActivity.this.stickers.size() != 0) {
                                        StickerStoreActivity.this.emptyView.setVisibility(View.GONE);
                                        StickerStoreActivity.this.recyclerView.setVisibility(View.VISIBLE);
                                        StickerStoreActivity.this.stickerAdapter = new StickerAdapter2(StickerStoreActivity.this, StickerStoreActivity.this.stickers);
                                        StickerStoreActivity.this.recyclerView.setAdapter(StickerStoreActivity.this.stickerAdapter);
                                        return;
                                    }
                                    StickerStoreActivity.this.emptyView.setVisibility(View.VISIBLE);
                                    StickerStoreActivity.this.recyclerView.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                StickerStoreActivity.this.emptyView.setVisibility(View.VISIBLE);
                                StickerStoreActivity.this.recyclerView.setVisibility(View.GONE);
                                Toast.makeText(StickerStoreActivity.this, "Something Went wrong", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    public void onFailure(int i, Header[] headerArr, Throwable th, JSONObject jSONObject) {
                        if (StickerStoreActivity.this.progressDialog.isShowing()) {
                            StickerStoreActivity.this.progressDialog.dismiss();
                        }
                        StickerStoreActivity.this.emptyView.setVisibility(View.VISIBLE);
                        StickerStoreActivity.this.recyclerView.setVisibility(View.GONE);
                        Toast.makeText(StickerStoreActivity.this, "Something Went wrong", Toast.LENGTH_SHORT).show();
                    }

                    public void onFailure(int i, Header[] headerArr, String str, Throwable th) {
                        if (StickerStoreActivity.this.progressDialog.isShowing()) {
                            StickerStoreActivity.this.progressDialog.dismiss();
                        }
                        StickerStoreActivity.this.emptyView.setVisibility(View.VISIBLE);
                        StickerStoreActivity.this.recyclerView.setVisibility(View.GONE);
                        Toast.makeText(StickerStoreActivity.this, "Something Went wrong", Toast.LENGTH_SHORT).show();
                    }

                    public void onFinish() {
                        super.onFinish();
                    }
                });
            } catch (JSONException e2) {
                e2.printStackTrace();
                new ApiClient();
                ApiClient.getClient(this, true).post(this, NetworkUtils.apiUrl, requestParams, new JsonHttpResponseHandler() {
                    public void onStart() {
                        super.onStart();
                    }

                    public void onSuccess(int i, Header[] headerArr, JSONObject jSONObject) {
                        if (jSONObject != null) {
                            if (StickerStoreActivity.this.progressDialog.isShowing()) {
                                StickerStoreActivity.this.progressDialog.dismiss();
                            }
                            try {
                                if (jSONObject.getBoolean("flag")) {
                                    StickerStoreActivity.this.stickers = new ArrayList();
                                    JSONArray jSONArray = jSONObject.getJSONArray("data");
                                    for (int i2 = 0; i2 <= jSONArray.length() - 1; i2++) {
                                        JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                                        DownloadItem downloadItem = new DownloadItem(jSONObject2.getString("name"), jSONObject2.getString("thumbnail"), jSONObject2.getString("assets"), jSONObject2.getInt("assets_size"));
                                        File file = new File(StickerFragment.getStickerDirectory(StickerStoreActivity.this) + "/" + jSONObject2.getString("name"));
                                        if (!file.isDirectory()) {
                                            downloadItem.setDownloaded(false);
                                            StickerStoreActivity.this.stickers.add(downloadItem);
                                        }
                                    }
                                    if (StickerStoreActivity.this.stickers.size() != 0) {
                                        StickerStoreActivity.this.emptyView.setVisibility(View.GONE);
                                        StickerStoreActivity.this.recyclerView.setVisibility(View.VISIBLE);
                                        StickerStoreActivity.this.stickerAdapter = new StickerAdapter2(StickerStoreActivity.this, StickerStoreActivity.this.stickers);
                                        StickerStoreActivity.this.recyclerView.setAdapter(StickerStoreActivity.this.stickerAdapter);
                                        return;
                                    }
                                    StickerStoreActivity.this.emptyView.setVisibility(View.VISIBLE);
                                    StickerStoreActivity.this.recyclerView.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                StickerStoreActivity.this.emptyView.setVisibility(View.VISIBLE);
                                StickerStoreActivity.this.recyclerView.setVisibility(View.GONE);
                                Toast.makeText(StickerStoreActivity.this, "Something Went wrong", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    public void onFailure(int i, Header[] headerArr, Throwable th, JSONObject jSONObject) {
                        if (StickerStoreActivity.this.progressDialog.isShowing()) {
                            StickerStoreActivity.this.progressDialog.dismiss();
                        }
                        StickerStoreActivity.this.emptyView.setVisibility(View.VISIBLE);
                        StickerStoreActivity.this.recyclerView.setVisibility(View.GONE);
                        Toast.makeText(StickerStoreActivity.this, "Something Went wrong", Toast.LENGTH_SHORT).show();
                    }

                    public void onFailure(int i, Header[] headerArr, String str, Throwable th) {
                        if (StickerStoreActivity.this.progressDialog.isShowing()) {
                            StickerStoreActivity.this.progressDialog.dismiss();
                        }
                        StickerStoreActivity.this.emptyView.setVisibility(View.VISIBLE);
                        StickerStoreActivity.this.recyclerView.setVisibility(View.GONE);
                        Toast.makeText(StickerStoreActivity.this, "Something Went wrong", Toast.LENGTH_SHORT).show();
                    }

                    public void onFinish() {
                        super.onFinish();
                    }
                });
            }
            new ApiClient();
            // The handler's methods run once the response arrives, so loadStickers returns before
            // any list exists. The reply is read as a JSON object with a boolean "flag" and a
            // "data" array of objects holding "name", "thumbnail", "assets" and "assets_size".
            ApiClient.getClient(this, true).post(this, NetworkUtils.apiUrl, requestParams, new JsonHttpResponseHandler() {
                public void onStart() {
                    super.onStart();
                }

                public void onSuccess(int i, Header[] headerArr, JSONObject jSONObject) {
                    if (jSONObject != null) {
                        if (StickerStoreActivity.this.progressDialog.isShowing()) {
                            StickerStoreActivity.this.progressDialog.dismiss();
                        }
                        try {
                            // getBoolean throws JSONException when "flag" is missing or not a
                            // boolean, which lands in the catch below. A false flag dismisses the
                            // dialog but changes neither the grid nor the empty layout.
                            if (jSONObject.getBoolean("flag")) {
                                StickerStoreActivity.this.stickers = new ArrayList();
                                JSONArray jSONArray = jSONObject.getJSONArray("data");
                                // Visits every element of "data"; an empty array adds nothing and
                                // falls through to the empty layout. An element missing one of the
                                // four keys, or with a non-integer assets_size, throws and sends
                                // the whole reply to the catch.
                                for (int i2 = 0; i2 <= jSONArray.length() - 1; i2++) {
                                    JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                                    DownloadItem downloadItem = new DownloadItem(jSONObject2.getString("name"), jSONObject2.getString("thumbnail"), jSONObject2.getString("assets"), jSONObject2.getInt("assets_size"));
                                    // A pack counts as installed when a directory named after it
                                    // exists under the sticker directory, and only packs without
                                    // one are listed. Example: a reply with "hearts", "stars" and
                                    // "cats" where only the "stars" directory exists yields two
                                    // items, hearts and cats. A plain file with the pack's name
                                    // does not count.
                                    File file = new File(StickerFragment.getStickerDirectory(StickerStoreActivity.this) + "/" + jSONObject2.getString("name"));
                                    if (!file.isDirectory()) {
                                        downloadItem.setDownloaded(false);
                                        StickerStoreActivity.this.stickers.add(downloadItem);
                                    }
                                }
                                // At least one new pack: show the grid with a fresh adapter and
                                // return, so the empty-layout lines below are skipped.
                                if (StickerStoreActivity.this.stickers.size() != 0) {
                                    StickerStoreActivity.this.emptyView.setVisibility(View.GONE);
                                    StickerStoreActivity.this.recyclerView.setVisibility(View.VISIBLE);
                                    StickerStoreActivity.this.stickerAdapter = new StickerAdapter2(StickerStoreActivity.this, StickerStoreActivity.this.stickers);
                                    StickerStoreActivity.this.recyclerView.setAdapter(StickerStoreActivity.this.stickerAdapter);
                                    return;
                                }
                                StickerStoreActivity.this.emptyView.setVisibility(View.VISIBLE);
                                StickerStoreActivity.this.recyclerView.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            StickerStoreActivity.this.emptyView.setVisibility(View.VISIBLE);
                            StickerStoreActivity.this.recyclerView.setVisibility(View.GONE);
                            Toast.makeText(StickerStoreActivity.this, "Something Went wrong", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                // Failed requests whose body is read as a JSON object arrive here and are handled
                // exactly like a parse failure.
                public void onFailure(int i, Header[] headerArr, Throwable th, JSONObject jSONObject) {
                    if (StickerStoreActivity.this.progressDialog.isShowing()) {
                        StickerStoreActivity.this.progressDialog.dismiss();
                    }
                    StickerStoreActivity.this.emptyView.setVisibility(View.VISIBLE);
                    StickerStoreActivity.this.recyclerView.setVisibility(View.GONE);
                    Toast.makeText(StickerStoreActivity.this, "Something Went wrong", Toast.LENGTH_SHORT).show();
                }

                // This overload receives failures whose body is plain text; it reacts the same way
                // as the other overload, so every failure ends with the empty layout and the same
                // toast.
                public void onFailure(int i, Header[] headerArr, String str, Throwable th) {
                    if (StickerStoreActivity.this.progressDialog.isShowing()) {
                        StickerStoreActivity.this.progressDialog.dismiss();
                    }
                    StickerStoreActivity.this.emptyView.setVisibility(View.VISIBLE);
                    StickerStoreActivity.this.recyclerView.setVisibility(View.GONE);
                    Toast.makeText(StickerStoreActivity.this, "Something Went wrong", Toast.LENGTH_SHORT).show();
                }

                public void onFinish() {
                    super.onFinish();
                }
            });
        }
    }

    /**
     * Sets the shared AppState flag before finishing, so anything reading
     * AppState.stickerStoreClosed sees true after the user leaves; onCreate sets it back to false
     * on the next visit.
     */
    public void finishStore() {
        AppState.stickerStoreClosed = true;
        finish();
    }

    /**
     * The ids must exist in R.layout.activity_sticker_store, and setContentView has to run first or
     * these lookups find nothing.
     */
    public final void bindViews() {
        this.titleView = this.findViewById(R.id.toolbarTitle);
        this.emptyView = this.findViewById(R.id.emptyLayout);
        this.recyclerView = this.findViewById(R.id.stickerRecycler);
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before bindViews, and bindViews must run before setupToolbar,
        // which writes to titleView.
        this.setContentView(R.layout.activity_sticker_store);
        this.bindViews();
        this.setupToolbar();
        AppState.stickerStoreClosed = false;
        // Four columns, vertical scrolling, not reversed.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));

        // Must exist before loadStickers runs, since it is shown at once when online.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Please wait...");

        // The request is asynchronous, so onCreate completes before any pack appears.
        loadStickers();
        // This enabled callback routes both the system back key and the toolbar back view to
        // finishStore.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {

            @Override
            public void handleOnBackPressed() {
                StickerStoreActivity.this.finishStore();
            }
        });
    }
}
