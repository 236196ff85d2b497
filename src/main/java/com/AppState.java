package com;

public class AppState {
    /** Set when the sticker store is left by back. */
    public static boolean stickerStoreClosed;
    /** Set when the pattern store is left by back or its back button. */
    public static boolean closedByUser;
    /** Set when a sticker pack has been downloaded and unpacked. */
    public static boolean stickersUpdated;
}
