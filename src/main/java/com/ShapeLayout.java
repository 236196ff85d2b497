package com;

/**
 * One layout of the collage: a cell per photo, in photo order. The editor's effect jobs work
 * on activeCells.
 */
public class ShapeLayout {
    /** The cells the effect jobs run over. */
    public static CollageCell[] activeCells;

    public CollageCell[] cells;
    /** Whether the layout's shared edges can be dragged. */
    public boolean shapeType;
    private int mainIndex = -1;

    public ShapeLayout(CollageCell[] cells) {
        this.cells = cells;
    }

    /** The cell drawn on top of the others, or -1. */
    public int getMainIndex() {
        return mainIndex;
    }

    public void setMainIndex(int mainIndex) {
        this.mainIndex = mainIndex;
    }
}
