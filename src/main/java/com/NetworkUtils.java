package com;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network checks and the address of the pack list (sticker and pattern store).
 */
public class NetworkUtils {
    /**
     * The sticker and pattern pack-list server's address: the system property
     * "photocollage.packs.url", with a loopback default.
     */
    public static String apiUrl = System.getProperty("photocollage.packs.url", "http://127.0.0.1:8765/packs");

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }
}
