package com;

/**
 * Set when a background pattern pack has been downloaded and unpacked.
 */
public class DownloadState {
    public static boolean downloadCompleted;
}
