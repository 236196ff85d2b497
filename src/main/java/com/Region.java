package com;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * One collage layout: one PointF[] polygon per photo cell, in cell order, plus the cells that are
 * cut to a shape (transforms). The layout sets spell the two flags their own way: shapeType
 * (shared edges can be dragged) is cleared through enabled, outlined, locked, editable or fixed
 * and gathered by Layout.create; the shape mode (the region holds concave cells) is set through
 * fullSpan, irregular, curved or inverted.
 */
public class Region {
    public List<PointF[]> pointsList;
    public List<Transform> transforms = new ArrayList<>();
    // The same list under the name some layout sets use.
    public List<Transform> anchors = transforms;

    public boolean shapeType = true;
    public boolean enabled = true;
    public boolean outlined = true;
    public boolean locked = true;
    public boolean editable = true;
    public boolean fixed = true;

    public boolean fullSpan;
    public boolean irregular;
    public boolean curved;
    public boolean inverted;

    // The cell drawn on top of the others, or -1.
    private int mainIndex = -1;

    public Region(List<PointF[]> pointsList) {
        this.pointsList = pointsList;
    }

    public int getMainIndex() {
        return mainIndex;
    }

    // The layout sets name the main-index setter setMode, setBorder or setCenterIndex.
    public void setMode(int index) {
        mainIndex = index;
    }

    public void setBorder(int index) {
        mainIndex = index;
    }

    public void setCenterIndex(int index) {
        mainIndex = index;
    }

    public boolean getShapeMode() {
        return fullSpan || irregular || curved || inverted;
    }

    /** The shape cell i is cut to; no layout set gives a cell one (shapes come from transforms). */
    public VectorIcon getCellShape(int i) {
        return null;
    }
}
