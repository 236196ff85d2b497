package com;

/** Settings shared by the gallery picker and the collage editor. */
public class CollageConfig {
    /** The gallery refuses more than maxImageCount photos and counts up to minImageCount (so at least 1 goes through). */
    public static int maxImageCount = 15;
    public static int minImageCount = 0;

    /** Aspect ratio of the collage; the gallery resets it to 1:1 for a new collage. */
    public static float ratioWidth = 1.0f;
    public static float ratioHeight = 1.0f;
    /** Number of ratio buttons in the editor. */
    public static int ratioCount = 17;
    public static int maxSize;
    public static int minSize;

    public static boolean newCollage;
    public static float collageScale = 1.0f;
    public static int collageMargin = 10;

    public static boolean stickerEditing;
    public static int backgroundIndex;
    public static int screenWidth;
    public static float density;
}
