package com;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;

/**
 * Hands out the loopj client the pack screens post their requests with.
 */
public class ApiClient {
    private static AsyncHttpClient client;

    /**
     * With shared true every caller gets the same client; with false a new one.
     */
    public static AsyncHttpClient getClient(Context context, boolean shared) {
        if (!shared) {
            return new AsyncHttpClient();
        }
        if (client == null) {
            client = new AsyncHttpClient();
        }
        return client;
    }
}
