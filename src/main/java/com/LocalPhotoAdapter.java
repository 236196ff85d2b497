/*
 * Lists downloadable photo items with Glide-loaded thumbnails, and when a tapped item is not yet
 * downloaded it fetches that item's file into app-private storage on an AsyncTask. onPreExecute
 * opens a non-cancelable dialog and stores its progress bar and label in static fields, and
 * onProgressUpdate writes percentages into them. onPostExecute checks the saved file, unpacks it
 * into the collage background directory, and finishes the activity with the item name as its
 * result. The tapped item, its target path and the dialog views live in static fields shared by
 * the click handler and the task, while the downloading flag gates both the read loop and the
 * final check.
 */
package com;

import com.mivevia.photocollage.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mivevia.photocollage.photocollage.PhotoCollageActivity;
import com.mivevia.photocollage.view.RoundedHorizontalProgressBar;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

/**
 * Adapter listing downloadable photo items; tapping one downloads it while a progress dialog is shown.
 */
public class LocalPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Adapter positions index directly into this list, both for binding and in the click handler.
     */
    public List<DownloadItem> items;
    public Activity activity;
    /**
     * Rebuilt by showDownloadDialog for each download; as a static field it is shared by every
     * adapter instance.
     */
    public static Dialog dialog;
    public static RoundedHorizontalProgressBar progressBar;
    public static TextView progressText;
    /**
     * Holds the storage folder path followed by the tapped item's name, which becomes the file the
     * download writes.
     */
    public static StringBuilder pathBuilder;
    /**
     * Set on every tap; showDownloadDialog uses it for the dialog title and handleResult for the
     * size check and unpack folder.
     */
    public static DownloadItem selectedItem;
    public int selectedPosition;
    /**
     * Starts true; the read loop stops when it is false, handleResult only unpacks while it is
     * true, and a failed attempt sets it back to true.
     */
    public boolean downloading = true;

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView thumbnail;
        public TextView titleView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = (RoundedImageView) itemView.findViewById(R.id.thumbnailImage);
            this.titleView = (TextView) itemView.findViewById(R.id.titleText);
        }
    }

    public LocalPhotoAdapter(Activity activity, List<DownloadItem> items) {
        this.items = items;
        this.activity = activity;
    }

    /**
     * Builds filesDir/APP_DIR_NAME/<downloadFolder string>, creating missing directories, and
     * returns it with a trailing separator so a file name can be appended directly.
     */
    public static String getStoragePath(Activity activity) {
        String sb = activity.getFilesDir().getAbsolutePath() +
                "/" +
                AppConstants.APP_DIR_NAME;
        File file = new File(sb + File.separator + activity.getResources().getString(R.string.downloadFolder));
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + File.separator;
    }

    /**
     * Resolves both paths canonically, so ".." segments are removed first. For base "/f/dl",
     * "/f/dl/a.zip" gives true, "/f/dl" itself gives false, and a name that resolves outside gives
     * false. An IOException also gives false.
     */
    private static boolean isWithin(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    // Binds an item and starts its download when it is tapped
    public void bindItem(ItemViewHolder holder, final int position) {
        // DiskCacheStrategy.ALL keeps thumbnails in Glide's disk cache so rebinding does not
        // refetch them.
        com.bumptech.glide.Glide.with(this.activity).load(this.items.get(position).getThumbnailUrl()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.thumbnail);
        holder.titleView.setText(this.items.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedItem = LocalPhotoAdapter.this.items.get(position);
                // Items already downloaded only update selectedItem; no task starts.
                if (!LocalPhotoAdapter.this.items.get(position).isDownloaded()) {
                    selectedPosition = position;
                    pathBuilder = new StringBuilder();
                    pathBuilder.append(LocalPhotoAdapter.getStoragePath(LocalPhotoAdapter.this.activity));
                    pathBuilder.append(selectedItem.getName());
                    // An item name that resolves outside the download folder makes the tap do
                    // nothing.
                    if (!isWithin(LocalPhotoAdapter.getStoragePath(LocalPhotoAdapter.this.activity), pathBuilder.toString())) {
                        return;
                    }
                    // Without a network connection the tap is ignored silently.
                    if (NetworkUtils.isNetworkAvailable(LocalPhotoAdapter.this.activity)) {
                        new DownloadTask(LocalPhotoAdapter.this.activity, selectedItem.getDownloadUrl(), pathBuilder.toString(), progressText, selectedItem.getFileSize(), progressBar, dialog).execute();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    /**
     * The dialog and progress views it updates come from the adapter's static fields, which
     * onPreExecute assigns before any progress or result callback runs.
     */
    public class DownloadTask extends AsyncTask<String, String, String> {
        public String filePath;
        public String fileUrl;
        public int fileSize;
        public Context context;

        public DownloadTask(Context context, String fileUrl, String filePath, TextView progressText, int fileSize, RoundedHorizontalProgressBar progressBar, Dialog dialog) {
            this.filePath = filePath;
            this.fileUrl = fileUrl;
            this.fileSize = fileSize;
            this.context = context;
        }

        public String downloadFile(String...urls) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The address comes from the fileUrl field; the varargs passed in are not read.
                URL url = new URL(this.fileUrl);
                URLConnection connection = url.openConnection();
                connection.connect();
                connection.getContentLength();
                // Reads through an 8 KB buffer in 1 KB chunks, writing each chunk to filePath.
                input = new BufferedInputStream(url.openStream(), 8192);
                output = new FileOutputStream(this.filePath);
                byte[] data = new byte[1024];
                long j = 0;
                while (true) {
                    int read = input.read(data);
                    count = read;
                    // Ends at end of stream, or early once the adapter's downloading flag is
                    // false.
                    if (read == -1 || !LocalPhotoAdapter.this.downloading) {
                        break;
                    }
                    j += count;
                    // Percent uses the expected size from the item. For example, 512 bytes read of
                    // 2048 publishes "25". The long product avoids int overflow on large files.
                    publishProgress("" + ((int) ((100 * j) / this.fileSize)));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                // Every path returns null, so handleResult judges success from the file on disk,
                // not from this value.
                return null;
            } catch (Exception e) {
                return null;
            } finally {
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException ignored) {
                }
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException ignored) {
                }
            }
        }

        public void handleResult(String result) {
            File file = new File(this.filePath);
            String backgroundDir = String.valueOf(PhotoCollageActivity.getBackgroundDir((Activity) this.context));
            String unpackDir = backgroundDir + LocalPhotoAdapter.selectedItem.getName() + File.separator;
            // Succeeds only if the file exists, the flag is still true, its length equals the
            // item's size (for example 204800 == 204800), and the unpack folder stays under the
            // background directory.
            if (file.exists() && LocalPhotoAdapter.this.downloading && file.length() == selectedItem.getFileSize() && isWithin(backgroundDir, unpackDir)) {
                try {
                    // Unpacks into a subfolder of the background directory named after the item,
                    // and the archive is then deleted.
                    FileUtils.unpackTo(this.filePath, unpackDir);
                    new File(this.filePath).delete();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Static flag that other code can read to see that a download finished.
                    DownloadState.downloadCompleted = true;
                    Intent intent = new Intent();
                    intent.putExtra("result", LocalPhotoAdapter.selectedItem.getName());
                    // The "result" extra carries the item name.
                    LocalPhotoAdapter.this.activity.setResult(Activity.RESULT_OK, intent);
                    LocalPhotoAdapter.this.activity.finish();
                } catch (Error e) {
                    new File(this.filePath).delete();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            } else {
                // When the file is missing or incomplete, any partial file is removed, the flag and
                // progress are reset for another attempt, and the dialog is closed.
                LocalPhotoAdapter.this.downloading = true;
                progressBar.setProgress(0);
                progressText.setText("0 %");
                new File(this.filePath).delete();
                dialog.dismiss();
            }
        }

        public void updateProgress(String...progress) {
            try {
                // Values over 100, possible when more bytes arrive than the stated size, are shown
                // as 100%. For example, "150" displays 100%.
                if (Integer.parseInt(progress[0]) <= 100) {
                    progressBar.setProgress(Integer.parseInt(progress[0]));
                    progressText.setText(Integer.parseInt(progress[0]) + "%");
                    return;
                }
                progressBar.setProgress(100);
                progressText.setText("100%");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public String doInBackground(String...progressValues) {
            return downloadFile(progressValues);
        }

        @Override
        public void onPostExecute(String result) {
            handleResult(result);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the static progress views exist
            // before updates arrive.
            showDownloadDialog(this.context);
        }

        @Override
        public void onProgressUpdate(String...progressValues) {
            updateProgress(progressValues);
        }
    }

    public void showDownloadDialog(Context context) {
        dialog = new Dialog(context, DialogThemes.downloadDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Color 0 is fully transparent, so only the inflated layout is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.download_dialog);
        dialog.setCanceledOnTouchOutside(false);
        // Neither back nor outside taps close it; only handleResult dismisses it.
        dialog.setCancelable(false);
        TextView textView = (TextView) dialog.findViewById(R.id.dialogTitle);
        textView.setText(selectedItem.getName());
        // Overwrites the static views that updateProgress and handleResult use.
        progressBar = (RoundedHorizontalProgressBar) dialog.findViewById(R.id.progressBar);
        progressText = (TextView) dialog.findViewById(R.id.progressText);
        dialog.show();
    }
}
