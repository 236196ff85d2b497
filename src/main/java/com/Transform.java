package com;

/** Cuts cell index of a region to the shape numbered type. */
public class Transform {
    public int index;
    public int type;

    public Transform(int index, int type) {
        this.index = index;
        this.type = type;
    }
}
