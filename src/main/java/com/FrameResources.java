package com;

/** Frame drawables the collage can lay over itself; index 0 means no frame. */
public class FrameResources {
    public static int[] ids = {0};
}
