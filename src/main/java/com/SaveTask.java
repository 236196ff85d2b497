package com;

import android.app.Activity;

/**
 * A small AsyncTask: execute() runs onPreExecute on the calling (UI) thread, doInBackground on a
 * worker thread, then onPostExecute back on the activity's UI thread.
 */
public class SaveTask {

    public final Activity activity;

    public SaveTask(Activity activity) {
        this.activity = activity;
    }

    public void onPreExecute() {}

    public void doInBackground() {}

    public void onPostExecute() {}

    public void execute() {
        onPreExecute();
        new Thread(() -> {
            doInBackground();
            activity.runOnUiThread(this::onPostExecute);
        }).start();
    }
}
