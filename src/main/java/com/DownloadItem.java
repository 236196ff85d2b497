package com;

/**
 * One downloadable pack from the server's reply: its name (also its folder name on the device),
 * the thumbnail and zip addresses, and the zip's size in bytes.
 */
public class DownloadItem {
    private final String name;
    private final String thumbnailUrl;
    private final String downloadUrl;
    private final int fileSize;
    private boolean downloaded;

    public DownloadItem(String name, String thumbnailUrl, String downloadUrl, int fileSize) {
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
        this.downloadUrl = downloadUrl;
        this.fileSize = fileSize;
    }

    public String getName() {
        return name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getFileSize() {
        return fileSize;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }
}
