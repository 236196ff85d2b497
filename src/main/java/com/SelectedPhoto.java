package com;

/** One entry of the gallery's selection strip: where the photo sits in GalleryActivity.folders, and its path. */
public class SelectedPhoto {
    private final int folderIndex;
    private final int photoIndex;
    private final String path;

    public SelectedPhoto(int folderIndex, int photoIndex, String path) {
        this.folderIndex = folderIndex;
        this.photoIndex = photoIndex;
        this.path = path;
    }

    public int getFolderIndex() {
        return folderIndex;
    }

    public int getPhotoIndex() {
        return photoIndex;
    }

    public String getPath() {
        return path;
    }
}
