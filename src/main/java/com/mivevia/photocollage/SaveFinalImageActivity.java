package com.mivevia.photocollage;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.gms.ads.AdListener;
import com.ConsentManager;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.mivevia.photocollage.nativead.TemplateView;
import com.mivevia.photocollage.startcall.StartRealAppActivity;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.NativeTemplateStyle;
import com.google.android.gms.tasks.Task;

import java.io.File;

public class SaveFinalImageActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView imageView;
    /**
     * Plain filesystem path of the shown image, set in onCreate before initViews runs; every
     * button action and the media-scanner broadcasts build a File from it.
     */
    String imagePath;
    ImageView setAsButton, deleteButton, shareButton, attachButton;
    private Bitmap bitmap;

    //Ads
    private NativeBannerAd nativeBannerAd;
    private ReviewManager reviewManager;

    private ColorDrawable backgroundDrawable;

    /**
     * Must run after imagePath is set, because loadBitmap and the scan broadcast both read it. The
     * catch-all means a failure part way through leaves the later steps undone without stopping
     * the activity.
     */
    void initViews() {
        try {
            setAsButton = (ImageView) findViewById(R.id.set_as);
            setAsButton.setOnClickListener(this);
            deleteButton = (ImageView) findViewById(R.id.delete);
            deleteButton.setOnClickListener(this);
            shareButton = (ImageView) findViewById(R.id.share);
            shareButton.setOnClickListener(this);
            attachButton = (ImageView) findViewById(R.id.attach);
            attachButton.setOnClickListener(this);

            imageView = (ImageView) findViewById(R.id.image);
            loadBitmap(imagePath);

            // Tells the media scanner about the file so the MediaStore lookup in
            // getImageContentUri can find a row for it.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(imagePath))));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resolves a file to a Uri in three steps. First it looks for an existing MediaStore row whose
     * DATA column equals the absolute path; if found, the Uri is the images collection with the
     * row id appended, e.g. id 42 gives EXTERNAL_CONTENT_URI + "/42". Otherwise, if the file
     * exists, it inserts a new row holding only the path and returns the Uri from insert. If the
     * file does not exist, it returns a plain file Uri.
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
            cursor.close();
            return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
        } else {
            // The cursor can be non-null but empty, so it is closed here as well as in the found
            // branch.
            if (cursor != null) cursor.close();
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return Uri.fromFile(imageFile);
            }
        }
    }

    /**
     * With filtering on, the rotated copy is smoothed; a 90 or 270 degree turn swaps the
     * dimensions, so a 4000x3000 bitmap comes back as 3000x4000.
     */
    private Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Decodes the file at full size, retries at reduced size if that throws or runs out of memory,
     * then applies the EXIF rotation and shows the result in imageView.
     */
    public void loadBitmap(String _loc) {
        bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            options.inScaled = true;
            bitmap = BitmapFactory.decodeFile(_loc, options);
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 halves each dimension, so a 4000x3000 image decodes to 2000x1500
            // with a quarter of the pixels.
            options.inSampleSize = 2;
            options.inScaled = true;
            bitmap = BitmapFactory.decodeFile(_loc, options);
        }
        // If the EXIF data cannot be read, the exception is logged and the bitmap is shown as
        // decoded, without rotation.
        try {
            ExifInterface ei = new ExifInterface(_loc);

            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            // Only the 90, 180 and 270 tags rotate the bitmap. Every other tag, including a missing
            // one, leaves it as decoded.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap = rotateBitmap(bitmap, 90);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = rotateBitmap(bitmap, 180);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = rotateBitmap(bitmap, 270);
                    break;
                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Nothing happens, and no message is shown, when the file is already gone.
     */
    private void deleteImage() {
        File file = new File(imagePath);
        if (file.exists()) {
            if (file.delete()) {
                System.out.println("file Deleted :" + imagePath);
                try {
                    // Rescanning the deleted path lets the media scanner update its entry for a
                    // file that no longer exists.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(imagePath))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Snackbar.make(imageView, "file Deleted", Snackbar.LENGTH_LONG)
                        .show();
                // CLEAR_TOP returns to an existing MyStoredActivity in the task by finishing the
                // activities above it, this one included.
                Intent intent = new Intent(this, MyStoredActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                System.out.println("file not Deleted :" + imagePath);
                Snackbar.make(imageView, "file not Deleted :", Snackbar.LENGTH_LONG)
                        .show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch resolves a fresh content Uri from imagePath and catches every exception, so
        // a failed chooser launch only logs.
        int viewId = v.getId();
        if (viewId == R.id.set_as) {
            try {
                Intent iSet = new Intent(Intent.ACTION_ATTACH_DATA,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The Uri carries a MediaStore id whenever the path is found or can be inserted,
                // and the read grant lets the chosen app open it.
                iSet.setDataAndType(getImageContentUri(this, new File(imagePath)),
                        "image/jpg");
                iSet.addCategory(Intent.CATEGORY_DEFAULT);
                iSet.putExtra("mimeType", "image/jpg");
                iSet.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(iSet, "Set As"));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (viewId == R.id.share) {
            try {
                Intent iShare = new Intent(Intent.ACTION_SEND,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                iShare.putExtra(Intent.EXTRA_STREAM,
                        getImageContentUri(this, new File(imagePath)));
                iShare.setType("image/*");
                iShare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(iShare, "Share image using.."));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (viewId == R.id.attach) {
            try {
                Intent iAttach = new Intent(Intent.ACTION_ATTACH_DATA);

                iAttach.addCategory(Intent.CATEGORY_DEFAULT);
                iAttach.putExtra(Intent.EXTRA_STREAM,
                        getImageContentUri(this, new File(imagePath)));
                iAttach.setDataAndType(getImageContentUri(this, new File(imagePath)), "image/*");
                iAttach.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(iAttach, "Set as:"));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (viewId == R.id.delete) {
            deleteImage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_final_image);
        getSupportActionBar()
                .setDisplayHomeAsUpEnabled(true);
        getSupportActionBar()
                .setElevation(0.f);

        Intent i = getIntent();
        imagePath = i.getStringExtra("_url");

        imagePath = imagePath.replace("file://", "");

        initViews();

        //Ads
        ConsentManager consentManager = ConsentManager.getInstance(getApplicationContext());
        // Without consent the whole ad area is hidden, and no ad request is made.
        if (consentManager.canRequestAds()) {
            loadNativeAd();
        } else {
            findViewById(R.id.ad_container).setVisibility(View.GONE);
        }

        //Review Manager
        if(StartRealAppActivity.reviewEnabled) initReviewManager();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.save_final_image, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // The native banner reference is checked for null before it is destroyed.
        if (nativeBannerAd != null) nativeBannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.action_home) {
            Intent intent = new Intent();
            intent.putExtra("ToHome", true);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        // Every other item is also reported as handled.
        return true;
    }

    //Ads and Review Manager
    private void loadNativeAd() {

        // Requests one native ad from the primary unit; on load failure loadFallbackNativeAd tries
        // the fallback unit once.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.native_ad_unit_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                        // The ad can arrive after the activity is gone; it is destroyed at once so
                        // its resources are released and no views of a dead activity are touched.
                        if (isDestroyed()) {
                            unifiedNativeAd.destroy();
                            return;
                        }
                        NativeTemplateStyle styles = new NativeTemplateStyle
                                .Builder()
                                .withBackgroundColor(backgroundDrawable)
                                .build();
                        TemplateView nativeAd = findViewById(R.id.native_template);
                        nativeAd.setStyles(styles);
                        nativeAd.setNativeAd(unifiedNativeAd);
                        // The placeholder stays visible until an ad loads, then gives way to the
                        // filled template.
                        findViewById(R.id.ad_placeholder).setVisibility(View.GONE);
                        nativeAd.setVisibility(View.VISIBLE);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        // Only the primary unit's failure leads here, so at most two requests are
                        // made per screen.
                        loadFallbackNativeAd();
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void loadFallbackNativeAd() {

        AdLoader adLoader = new AdLoader.Builder(this,
                getString(R.string.native_ad_unit_id_fallback))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                        if (isDestroyed()) {
                            unifiedNativeAd.destroy();
                            return;
                        }
                        NativeTemplateStyle styles = new NativeTemplateStyle
                                .Builder()
                                .withBackgroundColor(backgroundDrawable)
                                .build();
                        TemplateView nativeAd = findViewById(R.id.native_template);
                        nativeAd.setStyles(styles);
                        nativeAd.setNativeAd(unifiedNativeAd);
                        findViewById(R.id.ad_placeholder).setVisibility(View.GONE);
                        nativeAd.setVisibility(View.VISIBLE);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        // When the fallback also fails, the ad container is hidden, so the screen
                        // shows no empty ad area.
                        findViewById(R.id.ad_container).setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Asks Play for a ReviewInfo and, only when that request succeeds, launches the review flow
     * with it; a failed request is dropped without retry.
     */
    public void initReviewManager(){
        reviewManager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if(task.isSuccessful()){
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> m = reviewManager.launchReviewFlow(this, reviewInfo);
                m.addOnCompleteListener(result -> onReviewFlowComplete(result));
            }
        });
    }
    /**
     * The review result is ignored, so the flow's outcome has no effect on this screen.
     */
    private static void onReviewFlowComplete(Task<Void> result){

    }
}
