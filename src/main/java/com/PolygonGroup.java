package com;

import android.graphics.PointF;

import java.util.List;

/** Region under the name the QuadTemplateSet, ShapeSet, GlyphShapes, PieceLayout, PolygonGlyphSet and PresetCollageLayout sets use. */
public class PolygonGroup extends Region {
    public PolygonGroup(List<PointF[]> pointsList) {
        super(pointsList);
    }
}
