/*
 * Keeps one photo's path, media id and orientation, plus a selection count that addSelection and
 * removeSelection move, with selected derived from that count.
 */
package com;

/** One device photo in the gallery picker; selectionCount counts how often it sits in the selection strip. */
public class PhotoItem {
    private String path;
    private boolean selected;
    private int selectionCount;
    private long id;
    private int orientation;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSelectionCount(int selectionCount) {
        this.selectionCount = selectionCount;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * A photo picked twice counts 2 and stays selected until both picks are removed.
     */
    public void addSelection() {
        selectionCount++;
        selected = true;
    }

    public void removeSelection() {
        // The count stops at zero, so an extra remove leaves 0 and selected false.
        if (selectionCount > 0) selectionCount--;
        selected = selectionCount > 0;
    }
}
