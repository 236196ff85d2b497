/*
 * Fetches a list of downloadable background patterns from a remote API and shows, in a four-column
 * grid, only those not yet present on disk; an empty view is shown instead when none remain or the
 * request fails. onCreate looks up the views, then loadPatterns checks connectivity, shows a
 * progress dialog and posts the app's package name. The response handler dismisses the dialog,
 * builds DownloadItem entries from the response's data array and hands them to a
 * LocalPhotoAdapter. The on-screen back button and the system back action both set
 * AppState.closedByUser to true before finishing, while onCreate resets it to false.
 */
package com.mivevia.photocollage.photocollage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.LocalPhotoAdapter;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mivevia.photocollage.R;
import androidx.activity.OnBackPressedCallback;
import com.AppState;
import com.DownloadItem;
import com.ApiClient;
import com.NetworkUtils;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MorePatternActivity extends AppCompatActivity{
    public List<DownloadItem> patterns;
    public LocalPhotoAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public LinearLayout backButton;
    public TextView titleView;
    public LinearLayout footerView;

    public ProgressDialog progressDialog;
    /**
     * Keys into each entry of the response's data array; the success handlers read the top-level
     * flag and data fields through string literals.
     */
    public final String keyFlag = "flag";
    public final String keyData = "data";
    public final String keyName = "name";
    public final String keyThumbnail = "thumbnail";
    public final String keyAssets = "assets";
    public final String keyAssetsSize = "assets_size";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_pattern);
        // findViews must run before initListeners, because initListeners attaches a listener to
        // the back button and hides the footer, both of which findViews looks up.
        findViews();
        initListeners();
        // Reset on each creation; both exit paths of this screen set it back to true.
        AppState.closedByUser = false;
        this.emptyView = ((LinearLayout) findViewById(R.id.ll_empty));
        this.recyclerView = ((RecyclerView) findViewById(R.id.rv_patterns));
        // Four columns with vertical orientation (the 1 is RecyclerView's vertical constant) and
        // no reversed layout.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 4, 1, false));
        this.progressDialog = new ProgressDialog(this);
        // The dialog is only created here; loadPatterns shows it and the response callbacks
        // dismiss it.
        this.progressDialog.setMessage("Please wait...");

        //Loads the pattern list and shows either the list or the empty view
        loadPatterns();
        // Sends system back through finishWithResult so it sets the same closedByUser flag as the
        // on-screen back button.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                finishWithResult();
            }
        });
    }

    private void findViews() {
        this.backButton = ((LinearLayout) findViewById(R.id.btn_back));
        this.titleView = ((TextView) findViewById(R.id.tv_title));
        this.titleView.setText("Background");
        this.footerView = ((LinearLayout) findViewById(R.id.ll_footer));
    }

    private void initListeners() {
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppState.closedByUser = true;
                        MorePatternActivity.this.finish();

            }
        });
        // The footer is not drawn but still takes up its space in the layout.
        this.footerView.setVisibility(View.INVISIBLE);
    }
    //Api Call to get more pattern list
    public void loadPatterns() {
        // When offline nothing is requested, no dialog appears, no message is shown, and the empty
        // view and grid keep the visibility set in the layout.
        if (NetworkUtils.isConnected(this)) {
            JSONObject jsonParams = new JSONObject();
            this.progressDialog.show();
            RequestParams params = null;
            try {
                // The form parameters carry the package name as their only field, and they are
                // what every post below sends.
                params = new RequestParams();
                params.put("package", getPackageName());
                // The JSON object and the StringEntity built here are not passed to any post; only
                // their checked exceptions decide whether one of the catch branches runs.
                jsonParams.put("package_name", getPackageName());
                new StringEntity(jsonParams.toString());
            } catch (JSONException e) {
                e.printStackTrace();
                new ApiClient();
                ApiClient.getClient(this, true).post(this, NetworkUtils.apiUrl, params, new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        // A null body leaves the progress dialog showing and the views unchanged.
                        if (response != null) {
                            if (MorePatternActivity.this.progressDialog.isShowing())
                                MorePatternActivity.this.progressDialog.dismiss();
                            try {
                                // getBoolean throws if flag is missing or not a boolean; a false
                                // flag only dismisses the dialog and leaves both views as they
                                // were.
                                if (response.getBoolean("flag")) {
                                    MorePatternActivity.this.patterns = new ArrayList();
                                    JSONArray dataArray = response.getJSONArray("data");
                                    // Counts from 0 to length minus 1, the same as i < length; an
                                    // empty data array skips the loop, and the empty view is then
                                    // shown.
                                    for (int i = 0; i <= dataArray.length() - 1; i++) {
                                        JSONObject jsonObject = dataArray.getJSONObject(i);
                                        DownloadItem patternItem = new DownloadItem(jsonObject.getString(MorePatternActivity.this.keyName), jsonObject.getString(MorePatternActivity.this.keyThumbnail), jsonObject.getString(MorePatternActivity.this.keyAssets), jsonObject.getInt(MorePatternActivity.this.keyAssetsSize));
                                        // A pattern counts as downloaded when a directory with its
                                        // name exists under the background directory, for example
                                        // a pattern named stripes checks getBackgroundDir(...) +
                                        // "/stripes"; downloaded patterns are left out of the
                                        // list.
                                        File f = new File(PhotoCollageActivity.getBackgroundDir(MorePatternActivity.this) + "/" + jsonObject.getString(MorePatternActivity.this.keyName));
                                        if (!f.isDirectory()) {
                                            patternItem.setDownloaded(false);
                                            MorePatternActivity.this.patterns.add(patternItem);
                                        }
                                    }
                                    // Only patterns still missing on disk reach this point, so a
                                    // response whose patterns are all downloaded ends on the empty
                                    // view.
                                    if (MorePatternActivity.this.patterns.size() != 0) {
                                        MorePatternActivity.this.emptyView.setVisibility(View.GONE);
                                        MorePatternActivity.this.recyclerView.setVisibility(View.VISIBLE);
                                        // A new adapter is built on each successful load instead
                                        // of refreshing an existing one.
                                        MorePatternActivity.this.adapter = new LocalPhotoAdapter(MorePatternActivity.this, MorePatternActivity.this.patterns);
                                        MorePatternActivity.this.recyclerView.setAdapter(MorePatternActivity.this.adapter);
                                        // Returning here skips the two lines below, which show the
                                        // empty view.
                                        return;
                                    }
                                    MorePatternActivity.this.emptyView.setVisibility(View.VISIBLE);
                                    MorePatternActivity.this.recyclerView.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
                        if (MorePatternActivity.this.progressDialog.isShowing())
                            MorePatternActivity.this.progressDialog.dismiss();
                        MorePatternActivity.this.emptyView.setVisibility(View.VISIBLE);
                        MorePatternActivity.this.recyclerView.setVisibility(View.GONE);
                        Toast.makeText(MorePatternActivity.this, "Something Went wrong", Toast.LENGTH_SHORT).show();
                    }

                    // onStart and onFinish only call the superclass and add no behavior.
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        if (MorePatternActivity.this.progressDialog.isShowing())
                            MorePatternActivity.this.progressDialog.dismiss();
                        MorePatternActivity.this.emptyView.setVisibility(View.VISIBLE);
                        MorePatternActivity.this.recyclerView.setVisibility(View.GONE);
                        Toast.makeText(MorePatternActivity.this, "Something Went wrong", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                new ApiClient();
                ApiClient.getClient(this, true).post(this, NetworkUtils.apiUrl, params, new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        if (response != null) {
                            if (MorePatternActivity.this.progressDialog.isShowing())
                                MorePatternActivity.this.progressDialog.dismiss();
                            try {
                                if (response.getBoolean("flag")) {
                                    MorePatternActivity.this.patterns = new ArrayList();
                                    JSONArray dataArray = response.getJSONArray("data");
                                    for (int i = 0; i <= dataArray.length() - 1; i++) {
                                        JSONObject stickers1 = dataArray.getJSONObject(i);
                                        // Reads the same four keys as the other handlers;
                                        // getString and getInt throw if any key is missing, which
                                        // aborts the whole loop.
                                        DownloadItem patternItem = new DownloadItem(stickers1.getString(MorePatternActivity.this.keyName), stickers1.getString(MorePatternActivity.this.keyThumbnail), stickers1.getString(MorePatternActivity.this.keyAssets), stickers1.getInt(MorePatternActivity.this.keyAssetsSize));
                                        File f = new File(PhotoCollageActivity.getBackgroundDir(MorePatternActivity.this) + "/" + stickers1.getString(MorePatternActivity.this.keyName));
                                        if (!f.isDirectory()) {
                                            patternItem.setDownloaded(false);
                                            MorePatternActivity.this.patterns.add(patternItem);
                                        }
                                    }
                                    if (MorePatternActivity.this.patterns.size() != 0) {
                                        MorePatternActivity.this.emptyView.setVisibility(View.GONE);
                                        MorePatternActivity.this.recyclerView.setVisibility(View.VISIBLE);
                                        MorePatternActivity.this.adapter = new LocalPhotoAdapter(MorePatternActivity.this, MorePatternActivity.this.patterns);
                                        MorePatternActivity.this.recyclerView.setAdapter(MorePatternActivity.this.adapter);
                                        return;
                                    }
                                    MorePatternActivity.this.emptyView.setVisibility(View.VISIBLE);
                                    MorePatternActivity.this.recyclerView.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
                        if (MorePatternActivity.this.progressDialog.isShowing())
                            MorePatternActivity.this.progressDialog.dismiss();
                        MorePatternActivity.this.emptyView.setVisibility(View.VISIBLE);
                        MorePatternActivity.this.recyclerView.setVisibility(View.GONE);
                        Toast.makeText(MorePatternActivity.this, "Something Went wrong", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        if (MorePatternActivity.this.progressDialog.isShowing())
                            MorePatternActivity.this.progressDialog.dismiss();
                        MorePatternActivity.this.emptyView.setVisibility(View.VISIBLE);
                        MorePatternActivity.this.recyclerView.setVisibility(View.GONE);
                        Toast.makeText(MorePatternActivity.this, "Something Went wrong", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            // This is the request sent in every connected case; params holds only the package
            // name, and ApiClient.getClient is called with this activity as context and true.
            new ApiClient();
            ApiClient.getClient(this, true).post(this, NetworkUtils.apiUrl, params, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    if (response != null) {
                        if (MorePatternActivity.this.progressDialog.isShowing())
                            MorePatternActivity.this.progressDialog.dismiss();
                        try {
                            // Same parsing as in the catch branches: build one DownloadItem per
                            // entry and keep only those whose directory is missing.
                            if (response.getBoolean("flag")) {
                                MorePatternActivity.this.patterns = new ArrayList();
                                JSONArray dataArray = response.getJSONArray("data");
                                for (int i = 0; i <= dataArray.length() - 1; i++) {
                                    JSONObject stickers1 = dataArray.getJSONObject(i);
                                    DownloadItem patternItem = new DownloadItem(stickers1.getString(MorePatternActivity.this.keyName), stickers1.getString(MorePatternActivity.this.keyThumbnail), stickers1.getString(MorePatternActivity.this.keyAssets), stickers1.getInt(MorePatternActivity.this.keyAssetsSize));
                                    // getBackgroundDir is a static method of PhotoCollageActivity,
                                    // so the directory checked here is the one that activity works
                                    // with.
                                    File f = new File(PhotoCollageActivity.getBackgroundDir(MorePatternActivity.this) + "/" + stickers1.getString(MorePatternActivity.this.keyName));
                                    if (!f.isDirectory()) {
                                        patternItem.setDownloaded(false);
                                        MorePatternActivity.this.patterns.add(patternItem);
                                    }
                                }
                                // If every listed pattern is already on disk, the list is empty
                                // and the lines below show the empty view.
                                if (MorePatternActivity.this.patterns.size() != 0) {
                                    MorePatternActivity.this.emptyView.setVisibility(View.GONE);
                                    MorePatternActivity.this.recyclerView.setVisibility(View.VISIBLE);
                                    MorePatternActivity.this.adapter = new LocalPhotoAdapter(MorePatternActivity.this, MorePatternActivity.this.patterns);
                                    MorePatternActivity.this.recyclerView.setAdapter(MorePatternActivity.this.adapter);
                                    return;
                                }
                                MorePatternActivity.this.emptyView.setVisibility(View.VISIBLE);
                                MorePatternActivity.this.recyclerView.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            MorePatternActivity.this.emptyView.setVisibility(View.VISIBLE);
                            MorePatternActivity.this.recyclerView.setVisibility(View.GONE);
                            Toast.makeText(MorePatternActivity.this, "Something Went wrong", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
                    if (MorePatternActivity.this.progressDialog.isShowing())
                        MorePatternActivity.this.progressDialog.dismiss();
                    MorePatternActivity.this.emptyView.setVisibility(View.VISIBLE);
                    MorePatternActivity.this.recyclerView.setVisibility(View.GONE);
                    Toast.makeText(MorePatternActivity.this, "Something Went wrong", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    if (MorePatternActivity.this.progressDialog.isShowing())
                        MorePatternActivity.this.progressDialog.dismiss();
                    MorePatternActivity.this.emptyView.setVisibility(View.VISIBLE);
                    MorePatternActivity.this.recyclerView.setVisibility(View.GONE);
                    Toast.makeText(MorePatternActivity.this, "Something Went wrong", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Used for system back; sets the same flag as the on-screen back button, then finishes this
     * activity.
     */
    public void finishWithResult() {
        AppState.closedByUser = true;
        finish();
    }



}
