package com;

public class AppConstants {
    /** Folder under the app's files folder that holds the sticker store's downloads. */
    public static final String APP_FOLDER = "PhotoCollage";
    /** Folder under the app's files folder that holds the pattern downloads. */
    public static final String APP_DIR_NAME = APP_FOLDER;
}
