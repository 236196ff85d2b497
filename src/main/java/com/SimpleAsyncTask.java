package com;

import android.os.AsyncTask;

/**
 * Base of the collage editor's background jobs (loading the photos, saving the collage): an
 * AsyncTask whose parameters, progress and result are plain Objects.
 */
public abstract class SimpleAsyncTask extends AsyncTask<Object, Object, Object> {
}
