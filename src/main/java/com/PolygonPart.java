package com;

import android.graphics.PointF;

import java.util.List;

/** Region under the name TangramLayout uses. */
public class PolygonPart extends Region {
    public PolygonPart(List<PointF[]> pointsList) {
        super(pointsList);
    }
}
