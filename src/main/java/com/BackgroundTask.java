package com;

import android.os.AsyncTask;

/**
 * Base of the app's background jobs: an AsyncTask whose parameters, progress and result are plain
 * Objects, so subclasses override doInBackground(Object[]) and onPostExecute(Object).
 */
public abstract class BackgroundTask extends AsyncTask<Object, Object, Object> {
}
