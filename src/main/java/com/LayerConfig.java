package com;

/** Horizontal slack of the layer the collage cells are drawn into, so edge strokes are not cut. */
public class LayerConfig {
    public static float margin = 100.0f;
}
