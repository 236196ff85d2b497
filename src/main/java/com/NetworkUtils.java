package com;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network checks and the address of the pack list (sticker and pattern store).
 */
public class NetworkUtils {
    /**
     * The pack-list address. It is a setting, not a fixed address: the system property
     * "photocollage.packs.url" when given; tests point it at the loopback replacement.
     */
    public static String apiUrl = System.getProperty("photocollage.packs.url");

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
