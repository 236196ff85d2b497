/*
 * Shows downloadable sticker packs in a RecyclerView and downloads, checks and unpacks the one the
 * user taps. A tap on a pack not yet downloaded stores it in static fields, builds a file path in
 * the app's download folder and starts a DownloadTask. The task opens a progress dialog, streams
 * the URL into that file while reporting percent, then compares the file length with the pack's
 * declared size. If they match, it unzips the file into a per-pack sticker folder and finishes the
 * activity with the pack name. Static fields share the selected pack and dialog widgets between
 * these steps.
 */
package com;

import com.mivevia.photocollage.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivevia.photocollage.sticker.StickerFragment;
import com.mivevia.photocollage.view.RoundedHorizontalProgressBar;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

public class StickerAdapter2 extends RecyclerView.Adapter {

    /**
     * Checked on every loop pass in download and again in handleResult. A false value stops the
     * copy after the current chunk and makes the result count as failed; handleResult then sets it
     * back to true.
     */
    public boolean running = true;
    public static StringBuilder pathBuilder;
    public static Dialog progressDialog;
    public static int clickedPosition;
    public Activity activity;
    public List items;
    public static RoundedHorizontalProgressBar progressBar;
    public static TextView progressText;
    public static DownloadItem selectedItem;

    /**
     * items holds DownloadItem objects, and bindItem casts each entry to that type.
     */
    public StickerAdapter2(Activity activity, List items) {

        this.items = items;
        this.activity = activity;
    }

    /**
     * Builds filesDir/APP_FOLDER/download_folder, creates any missing directories, and returns the
     * path with a trailing separator so a file name can be appended directly.
     */
    public static String getDownloadDir(Activity activity) {
        String pathBuilder =
            activity.getFilesDir().getAbsolutePath()
            + "/" + AppConstants.APP_FOLDER
            + File.separator
            + activity.getResources().getString(R.string.download_folder);

        File file = new File(pathBuilder);
        if (!file.exists()) {
            file.mkdirs();
        }

        return file.getAbsolutePath() + File.separator;
    }

    /**
     * Canonical paths resolve ".." segments and symbolic links before the prefix test. Appending
     * the separator rejects both the base itself and sibling folders that share a prefix: with
     * base /d/dl, /d/dl/a passes, while /d/dl/../a (that is, /d/a) and /d/dl2 fail. An IOException
     * counts as outside.
     */
    private static boolean isInsideDir(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView title;

        public ItemViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbnail);
            title = view.findViewById(R.id.title);
        }
    }

    /**
     * The task reads the static progressBar, progressText, progressDialog and selectedItem instead
     * of the matching constructor arguments, which it does not store.
     */
    public class DownloadTask extends AsyncTask {
        public Context context;
        public String filePath;
        public String url;
        public int fileSize;

        public DownloadTask(
            Context context,
            String url,
            String filePath,
            TextView textView,
            int fileSize,
            RoundedHorizontalProgressBar progressBar,
            Dialog progressDialog
        ) {
            this.filePath = filePath;
            this.url = url;
            this.fileSize = fileSize;
            this.context = context;
        }

        /**
         * Always returns null; whether the download worked is decided later in handleResult from
         * the file on disk. Any exception ends the copy and leaves whatever was already written.
         */
        public String download(String... strings) {
            BufferedInputStream inputStream = null;
            FileOutputStream outputStream = null;
            try {
                URL url = new URL(this.url);
                URLConnection connection = url.openConnection();
                connection.connect();

                connection.getContentLength();

                // Bytes come from url.openStream(), which is a stream separate from the connection
                // opened above.
                inputStream = new BufferedInputStream(url.openStream(), 8192);
                outputStream = new FileOutputStream(filePath);

                byte data[] = new byte[1024];

                long total = 0;
                int count;

                // The read happens before running is tested, so a chunk read after running turns
                // false is dropped rather than written.
                while ((count = inputStream.read(data)) != -1 && running) {
                    // Percent is total * 100 / fileSize in long arithmetic, so 500,000 of
                    // 2,000,000 bytes gives 25. A fileSize of zero throws ArithmeticException in
                    // the division, and the catch turns it into a null return. Progress is
                    // published before the chunk is written.
                    total += count;
                    // Publish the progress
                    publishProgress(new String[]{"" + (int) ((total * 100) / fileSize)});

                    // Writing data to file
                    outputStream.write(data, 0, count);
                }

                // Flushing output
                outputStream.flush();

                // Closing streams
                outputStream.close();
                inputStream.close();

            } catch (Exception e) {
                return null;
            } finally {
                // Closing again after the normal close above has no further effect; these lines
                // matter when an exception skipped that close, and their own IOExceptions are
                // ignored.
                try { if (outputStream != null) outputStream.close(); } catch (IOException e) {}
                try { if (inputStream != null) inputStream.close(); } catch (IOException e) {}
            }
            return null;
        }

        @Override
        public Object doInBackground(Object[] strings) {
            // execute is called with a String[], so the cast holds; download ignores the arguments
            // anyway.
            return download((String[])strings);
        }

        /**
         * The zip is accepted only if it exists, running is still true and its length equals the
         * selected pack's file size. Otherwise the progress widgets are reset to 0, the file is
         * deleted and the dialog is closed.
         */
        public void handleResult(String success) {
            File file = new File(filePath);
            if (!file.exists() || !running || file.length() != selectedItem.getFileSize()) {
                    running = true;
                    progressBar.setProgress(0);
                    progressText.setText("0 %");
                    new File(filePath).delete();
                    progressDialog.dismiss();

                return;
            }

            try {
                String stickerDir = StickerFragment.getStickerDirectory((Activity)context);
                // The pack name becomes a folder under the sticker directory. A name such as
                // "../x" resolves outside that directory, so isInsideDir rejects it and the zip is
                // deleted without being unpacked.
                String targetDir = stickerDir + selectedItem.getName() + File.separator;
                if (!isInsideDir(stickerDir, targetDir)) {
                    new File(filePath).delete();
                    if (progressDialog != null) progressDialog.dismiss();
                    return;
                }
                // If unzip throws an Error, the catch below deletes the zip and closes the dialog;
                // an Exception is not caught here and leaves the method.
                FileUtils.unzip(filePath, targetDir);
                new File(filePath).delete();

                if (progressDialog != null) progressDialog.dismiss();

                // Sets the shared flag, returns the pack name under the "result" extra with
                // RESULT_OK, and closes the adapter's activity.
                AppState.stickersUpdated = true;
                Intent intent = new Intent();
                intent.putExtra("result", selectedItem.getName());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } catch (Error error) {
                new File(filePath).delete();
                if (progressDialog != null) progressDialog.dismiss();
            }
        }

        @Override
        public void onPostExecute(Object result) {
            handleResult((String) result);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the static progressBar and
            // progressText are set before any progress update reads them.
            showProgressDialog(context);
        }

        public void updateProgress(String... progress) {
            try {
                // Values above 100 are clamped. This happens when more bytes arrive than fileSize
                // declares: 2,100,000 of 2,000,000 gives 105, which is shown as 100%.
                if (Integer.parseInt(progress[0])<=100){
                    progressBar.setProgress(Integer.parseInt(progress[0]));
                    progressText.setText(Integer.parseInt(progress[0]) + "%");
                } else {
                    progressBar.setProgress(100);
                    progressText.setText("100%");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onProgressUpdate(Object[] progress) {
            updateProgress((String[]) progress);
        }
    }

    public void bindItem(final ItemViewHolder viewHolder, final int position) {
        Glide.with(activity).load(((DownloadItem) items.get(position)).getThumbnailUrl()).into(viewHolder.thumbnail);

        DownloadItem item = (DownloadItem) items.get(position);
        viewHolder.title.setText(item.getName());

        viewHolder.itemView.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is fixed when the row is bound. A tap always records the pack as
                    // selectedItem, but only a pack not yet downloaded goes on to start a task.
                    StickerAdapter2.selectedItem = (DownloadItem) StickerAdapter2.this.items.get(position);
                    if (!((DownloadItem) StickerAdapter2.this.items.get(position)).isDownloaded()) {
                        StickerAdapter2.clickedPosition = position;
                        StickerAdapter2.pathBuilder = new StringBuilder();
                        String downloadDir = StickerAdapter2.getDownloadDir(StickerAdapter2.this.activity);
                        StickerAdapter2.pathBuilder.append(downloadDir);
                        StickerAdapter2.pathBuilder.append(StickerAdapter2.selectedItem.getName());
                        // The download starts only when the device is online and the built path
                        // stays inside the download folder; otherwise the tap does nothing further
                        // and shows no message.
                        if (NetworkUtils.isConnected(StickerAdapter2.this.activity)
                                && isInsideDir(downloadDir, StickerAdapter2.pathBuilder.toString())) {
                            // The static dialog and widgets passed here may be null or left over
                            // from an earlier download; onPreExecute replaces them through
                            // showProgressDialog.
                            new DownloadTask(activity, StickerAdapter2.selectedItem.getDownloadUrl(), StickerAdapter2.pathBuilder.toString(), StickerAdapter2.progressText, StickerAdapter2.selectedItem.getFileSize(), StickerAdapter2.progressBar, StickerAdapter2.progressDialog).execute(new String[0]);
                        }
                    }
                }
            }
        );

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindItem((ItemViewHolder) holder, position);
    }

    /**
     * Creates a new dialog for each download, replacing the static references, and titles it with
     * selectedItem's name, so selectedItem must be set before the task starts.
     */
    public void showProgressDialog(Context context) {
    	progressDialog = new Dialog(context, R.style.dialog_theme);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    	progressDialog.setContentView(R.layout.dialog_download_progress);
        progressDialog.setCanceledOnTouchOutside(false);
        // Neither the back key nor an outside tap can close it; in this class only handleResult
        // dismisses it.
        progressDialog.setCancelable(false);

        TextView textView = progressDialog.findViewById(R.id.dialog_title);
        textView.setText(selectedItem.getName());
        progressBar = progressDialog.findViewById(R.id.progress_bar);
        progressText = progressDialog.findViewById(R.id.progress_text);

        if (progressDialog != null) { progressDialog.show(); }
    }
}
