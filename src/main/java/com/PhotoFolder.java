package com;

import java.util.ArrayList;

/** One device folder in the gallery picker: its directory path and its photos (PhotoItem), newest first. */
public class PhotoFolder {
    private String path;
    private ArrayList photos = new ArrayList();

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public ArrayList getPhotos() {
        return photos;
    }

    public void setPhotos(ArrayList photos) {
        this.photos = photos;
    }
}
