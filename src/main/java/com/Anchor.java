package com;

/** Transform under the name the QuadTemplateSet, ShapeSet and GlyphShapes sets use. */
public class Anchor extends Transform {
    public Anchor(int index, int type) {
        super(index, type);
    }
}
