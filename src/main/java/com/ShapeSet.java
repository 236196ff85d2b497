/*
 * Builds nineteen tilings of a w-by-h rectangle and stores them, in build order, in the inherited
 * regions list. Every corner comes from a few grid lines computed once from w and h, so each
 * tiling scales to the size passed in. Each tiling is a PolygonGroup made from a list of eight
 * polygons. The first eighteen use axis-aligned four-corner tiles and the last uses triangles. The
 * first two groups also get anchors, and the first, second and last are marked fixed=false before
 * being added.
 */
package com;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Declares no fields of its own; everything the constructor produces goes into regions, which is
 * not declared here and so comes from Layout.
 */
public class ShapeSet extends Layout {
    /**
     * w and h are the rectangle's width and height in the same units as the PointF coordinates. If
     * either is zero, every tile collapses to zero area. Int values above 2^24 lose precision when
     * converted to float.
     */
    public ShapeSet(int w, int h) {
        // Assigning a fresh list means the groups added below sit at indices 0 through 18 in the
        // order they are built, so reordering the blocks changes every later index.
        regions = new ArrayList<>();

        // Grid lines as fractions of the width and height
        float x0 = w * 0f;
        float x1 = w * 0.25f;
        float x2 = w * 0.5f;
        float x3 = w * 0.75f;
        float x4 = w * 1f;
        // x5 and x6 are the one-third and two-thirds lines; for w = 1200 they land at 400 and 800.
        float x5 = w * 0.33333334f;
        float x6 = w * 0.6666667f;
        // x7 is 7/12 of the width and x8 is 7/24, half of x7; with w = 1200 they are 700 and 350.
        // Only the ninth and tenth groups use them.
        float x7 = w * 0.5833333f;
        float x8 = w * 0.29166666f;

        float y0 = h * 0f;
        float y1 = h * 0.25f;
        float y2 = h * 0.5f;
        float y3 = h * 0.75f;
        float y4 = h * 1f;
        // y5 and y6 are the one-third and two-thirds lines of the height, matching x5 and x6.
        float y5 = h * 0.33333334f;
        float y6 = h * 0.6666667f;
        // y7 (7/24) and y8 (17/24) sit the same distance above and below the middle, and y9 is
        // 7/12. With h = 2400 they are 700, 1700 and 1400. y7 and y8 appear only in the sixth
        // group and y9 only in the tenth.
        float y7 = h * 0.29166666f;
        float y8 = h * 0.7083333f;
        float y9 = h * 0.5833333f;

        // Each entry is one tile given as its corners in order. The starting corner and direction
        // differ between tiles: this first one starts at (x0, y5) and moves to (x0, y0).
        ArrayList<PointF[]> set = new ArrayList<>();
        // First group: three thirds across the top, three across the bottom, and the middle band
        // split at x6 into a wide tile (index 6) and a narrow one (index 7). Together the eight
        // tiles cover the rectangle without overlap.
        set.add(new PointF[]{new PointF(x0, y5), new PointF(x0, y0), new PointF(x5, y0), new PointF(x5, y5)});
        set.add(new PointF[]{new PointF(x5, y5), new PointF(x5, y0), new PointF(x6, y0), new PointF(x6, y5)});
        set.add(new PointF[]{new PointF(x6, y0), new PointF(x4, y0), new PointF(x4, y5), new PointF(x6, y5)});
        set.add(new PointF[]{new PointF(x0, y4), new PointF(x0, y6), new PointF(x5, y6), new PointF(x5, y4)});
        set.add(new PointF[]{new PointF(x5, y4), new PointF(x6, y4), new PointF(x6, y6), new PointF(x5, y6)});
        set.add(new PointF[]{new PointF(x6, y4), new PointF(x6, y6), new PointF(x4, y6), new PointF(x4, y4)});
        set.add(new PointF[]{new PointF(x0, y6), new PointF(x0, y5), new PointF(x6, y5), new PointF(x6, y6)});
        set.add(new PointF[]{new PointF(x6, y6), new PointF(x4, y6), new PointF(x4, y5), new PointF(x6, y5)});

        // Every corner is read from the same shared grid variables, so neighbouring tiles get
        // identical edge coordinates and float rounding cannot open gaps or overlaps between them.
        PolygonGroup pg = new PolygonGroup(set);
        // Eight anchors whose first arguments are 0 through 7, the same indices as the eight tiles
        // in set. The second argument is 0 for all but index 6, the wide middle tile, which gets
        // 61.
        pg.anchors.add(new Anchor(0, 0));
        pg.anchors.add(new Anchor(1, 0));
        pg.anchors.add(new Anchor(2, 0));
        pg.anchors.add(new Anchor(3, 0));
        pg.anchors.add(new Anchor(4, 0));
        pg.anchors.add(new Anchor(5, 0));
        pg.anchors.add(new Anchor(6, 61));
        pg.anchors.add(new Anchor(7, 0));
        // Set explicitly only for this, the second and the last group; the others keep whatever
        // value PolygonGroup starts with.
        pg.fixed=false;
        regions.add(pg);

        // A new list is made instead of clearing the old one, so the list handed to the previous
        // PolygonGroup stays unchanged whether that group kept a reference or a copy.
        set = new ArrayList<>();
        // Second group: a right column from x6 to the edge cut into four quarter-height rows, a
        // top band left of it split at x5, and the rest of the left side split at y6.
        set.add(new PointF[]{new PointF(x6, y0), new PointF(x4, y0), new PointF(x4, y1), new PointF(x6, y1)});
        set.add(new PointF[]{new PointF(x4, y1), new PointF(x6, y1), new PointF(x6, y2), new PointF(x4, y2)});
        set.add(new PointF[]{new PointF(x6, y3), new PointF(x6, y2), new PointF(x4, y2), new PointF(x4, y3)});
        set.add(new PointF[]{new PointF(x6, y3), new PointF(x6, y4), new PointF(x4, y4), new PointF(x4, y3)});
        set.add(new PointF[]{new PointF(x6, y1), new PointF(x5, y1), new PointF(x5, y0), new PointF(x6, y0)});
        set.add(new PointF[]{new PointF(x0, y1), new PointF(x0, y0), new PointF(x5, y0), new PointF(x5, y1)});
        set.add(new PointF[]{new PointF(x0, y4), new PointF(x0, y6), new PointF(x6, y6), new PointF(x6, y4)});
        set.add(new PointF[]{new PointF(x0, y6), new PointF(x0, y1), new PointF(x6, y1), new PointF(x6, y6)});
        pg = new PolygonGroup(set);
        // Each of the eight tiles gets an anchor with second argument 9.
        pg.anchors.add(new Anchor(0, 9));
        pg.anchors.add(new Anchor(1, 9));
        pg.anchors.add(new Anchor(2, 9));
        pg.anchors.add(new Anchor(3, 9));
        pg.anchors.add(new Anchor(4, 9));
        pg.anchors.add(new Anchor(5, 9));
        pg.anchors.add(new Anchor(6, 9));
        pg.anchors.add(new Anchor(7, 9));
        pg.fixed=false;
        regions.add(pg);

        set = new ArrayList<>();
        // Third group: each quadrant is halved, alternating direction. Top-left splits into two
        // columns, top-right into two rows, bottom-left into two rows and bottom-right into two
        // columns.
        set.add(new PointF[]{new PointF(x0, y2), new PointF(x1, y2), new PointF(x1, y0), new PointF(x0, y0)});
        set.add(new PointF[]{new PointF(x2, y0), new PointF(x1, y0), new PointF(x1, y2), new PointF(x2, y2)});
        set.add(new PointF[]{new PointF(x4, y0), new PointF(x2, y0), new PointF(x2, y1), new PointF(x4, y1)});
        set.add(new PointF[]{new PointF(x2, y2), new PointF(x4, y2), new PointF(x4, y1), new PointF(x2, y1)});
        set.add(new PointF[]{new PointF(x0, y3), new PointF(x0, y2), new PointF(x2, y2), new PointF(x2, y3)});
        set.add(new PointF[]{new PointF(x0, y4), new PointF(x0, y3), new PointF(x2, y3), new PointF(x2, y4)});
        set.add(new PointF[]{new PointF(x2, y4), new PointF(x3, y4), new PointF(x3, y2), new PointF(x2, y2)});
        set.add(new PointF[]{new PointF(x3, y4), new PointF(x4, y4), new PointF(x4, y2), new PointF(x3, y2)});
        pg = new PolygonGroup(set);
        // This and the later groups get no anchors, and up to the last group no fixed setting
        // either.
        regions.add(pg);

        set = new ArrayList<>();
        // Fourth group: thirds across the top and bottom rows, with the middle third of the height
        // split at the halfway line x2.
        set.add(new PointF[]{new PointF(x0, y5), new PointF(x0, y0), new PointF(x5, y0), new PointF(x5, y5)});
        set.add(new PointF[]{new PointF(x5, y5), new PointF(x6, y5), new PointF(x6, y0), new PointF(x5, y0)});
        set.add(new PointF[]{new PointF(x6, y5), new PointF(x4, y5), new PointF(x4, y0), new PointF(x6, y0)});
        set.add(new PointF[]{new PointF(x0, y6), new PointF(x0, y5), new PointF(x2, y5), new PointF(x2, y6)});
        set.add(new PointF[]{new PointF(x2, y6), new PointF(x4, y6), new PointF(x4, y5), new PointF(x2, y5)});
        set.add(new PointF[]{new PointF(x0, y4), new PointF(x0, y6), new PointF(x5, y6), new PointF(x5, y4)});
        set.add(new PointF[]{new PointF(x6, y6), new PointF(x5, y6), new PointF(x5, y4), new PointF(x6, y4)});
        set.add(new PointF[]{new PointF(x6, y6), new PointF(x4, y6), new PointF(x4, y4), new PointF(x6, y4)});
        pg = new PolygonGroup(set);
        regions.add(pg);

        set = new ArrayList<>();
        // Fifth group: the left third is cut into three rows, the middle column splits once at y2,
        // and the right third is cut into three rows.
        set.add(new PointF[]{new PointF(x0, y5), new PointF(x0, y0), new PointF(x5, y0), new PointF(x5, y5)});
        set.add(new PointF[]{new PointF(x0, y6), new PointF(x0, y5), new PointF(x5, y5), new PointF(x5, y6)});
        set.add(new PointF[]{new PointF(x0, y4), new PointF(x0, y6), new PointF(x5, y6), new PointF(x5, y4)});
        set.add(new PointF[]{new PointF(x5, y4), new PointF(x5, y2), new PointF(x6, y2), new PointF(x6, y4)});
        set.add(new PointF[]{new PointF(x6, y2), new PointF(x6, y0), new PointF(x5, y0), new PointF(x5, y2)});
        set.add(new PointF[]{new PointF(x6, y4), new PointF(x4, y4), new PointF(x4, y6), new PointF(x6, y6)});
        set.add(new PointF[]{new PointF(x6, y6), new PointF(x6, y5), new PointF(x4, y5), new PointF(x4, y6)});
        set.add(new PointF[]{new PointF(x4, y5), new PointF(x4, y0), new PointF(x6, y0), new PointF(x6, y5)});
        pg = new PolygonGroup(set);
        regions.add(pg);

        set = new ArrayList<>();
        // Sixth group: a top band down to y7 split at x1 and x2, a middle band from y7 to y8 split
        // at x2, and a bottom band split at x2 and x3.
        set.add(new PointF[]{new PointF(x0, y7), new PointF(x1, y7), new PointF(x1, y0), new PointF(x0, y0)});
        set.add(new PointF[]{new PointF(x1, y7), new PointF(x2, y7), new PointF(x2, y0), new PointF(x1, y0)});
        set.add(new PointF[]{new PointF(x4, y0), new PointF(x2, y0), new PointF(x2, y7), new PointF(x4, y7)});
        set.add(new PointF[]{new PointF(x0, y8), new PointF(x2, y8), new PointF(x2, y7), new PointF(x0, y7)});
        set.add(new PointF[]{new PointF(x2, y8), new PointF(x2, y7), new PointF(x4, y7), new PointF(x4, y8)});
        set.add(new PointF[]{new PointF(x0, y4), new PointF(x0, y8), new PointF(x2, y8), new PointF(x2, y4)});
        set.add(new PointF[]{new PointF(x2, y4), new PointF(x3, y4), new PointF(x3, y8), new PointF(x2, y8)});
        set.add(new PointF[]{new PointF(x3, y4), new PointF(x3, y8), new PointF(x4, y8), new PointF(x4, y4)});
        pg = new PolygonGroup(set);
        regions.add(pg);

        set = new ArrayList<>();
        // Seventh group: four quarter-width columns, each cut once, alternating between a
        // quarter-height piece at the top or bottom. Columns one and three cut at y1, columns two
        // and four at y3.
        set.add(new PointF[]{new PointF(x0, y1), new PointF(x0, y0), new PointF(x1, y0), new PointF(x1, y1)});
        set.add(new PointF[]{new PointF(x0, y4), new PointF(x1, y4), new PointF(x1, y1), new PointF(x0, y1)});
        set.add(new PointF[]{new PointF(x1, y3), new PointF(x2, y3), new PointF(x2, y0), new PointF(x1, y0)});
        set.add(new PointF[]{new PointF(x1, y4), new PointF(x1, y3), new PointF(x2, y3), new PointF(x2, y4)});
        set.add(new PointF[]{new PointF(x2, y4), new PointF(x3, y4), new PointF(x3, y1), new PointF(x2, y1)});
        set.add(new PointF[]{new PointF(x2, y1), new PointF(x2, y0), new PointF(x3, y0), new PointF(x3, y1)});
        set.add(new PointF[]{new PointF(x3, y4), new PointF(x4, y4), new PointF(x4, y3), new PointF(x3, y3)});
        set.add(new PointF[]{new PointF(x4, y3), new PointF(x4, y0), new PointF(x3, y0), new PointF(x3, y3)});
        pg = new PolygonGroup(set);
        regions.add(pg);

        set = new ArrayList<>();
        // Eighth group: a plain grid of four columns by two rows, built column by column.
        set.add(new PointF[]{new PointF(x0, y2), new PointF(x0, y0), new PointF(x1, y0), new PointF(x1, y2)});
        set.add(new PointF[]{new PointF(x0, y4), new PointF(x1, y4), new PointF(x1, y2), new PointF(x0, y2)});
        set.add(new PointF[]{new PointF(x1, y2), new PointF(x2, y2), new PointF(x2, y0), new PointF(x1, y0)});
        set.add(new PointF[]{new PointF(x1, y4), new PointF(x1, y2), new PointF(x2, y2), new PointF(x2, y4)});
        set.add(new PointF[]{new PointF(x2, y4), new PointF(x3, y4), new PointF(x3, y2), new PointF(x2, y2)});
        set.add(new PointF[]{new PointF(x2, y2), new PointF(x2, y0), new PointF(x3, y0), new PointF(x3, y2)});
        set.add(new PointF[]{new PointF(x3, y4), new PointF(x4, y4), new PointF(x4, y2), new PointF(x3, y2)});
        set.add(new PointF[]{new PointF(x4, y2), new PointF(x4, y0), new PointF(x3, y0), new PointF(x3, y2)});
        pg = new PolygonGroup(set);
        regions.add(pg);

        set = new ArrayList<>();
        // Ninth group: a left block up to x7 whose top half is one tile and whose lower half has
        // two rows split at x8. The right column from x7 is cut at y5 and y6.
        set.add(new PointF[]{new PointF(x0, y2), new PointF(x0, y0), new PointF(x7, y0), new PointF(x7, y2)});
        set.add(new PointF[]{new PointF(x0, y3), new PointF(x0, y2), new PointF(x8, y2), new PointF(x8, y3)});
        set.add(new PointF[]{new PointF(x8, y3), new PointF(x8, y2), new PointF(x7, y2), new PointF(x7, y3)});
        set.add(new PointF[]{new PointF(x0, y4), new PointF(x0, y3), new PointF(x8, y3), new PointF(x8, y4)});
        set.add(new PointF[]{new PointF(x8, y4), new PointF(x8, y3), new PointF(x7, y3), new PointF(x7, y4)});
        set.add(new PointF[]{new PointF(x7, y0), new PointF(x4, y0), new PointF(x4, y5), new PointF(x7, y5)});
        set.add(new PointF[]{new PointF(x4, y5), new PointF(x7, y5), new PointF(x7, y6), new PointF(x4, y6)});
        set.add(new PointF[]{new PointF(x7, y4), new PointF(x7, y6), new PointF(x4, y6), new PointF(x4, y4)});
        pg = new PolygonGroup(set);
        regions.add(pg);

        set = new ArrayList<>();
        // Tenth group: uses the same right column as the ninth. Left of x7 it has a top band split
        // at x8, a middle band from y1 to y9 split at x8, and one bottom tile from y9 down.
        set.add(new PointF[]{new PointF(x0, y1), new PointF(x0, y0), new PointF(x8, y0), new PointF(x8, y1)});
        set.add(new PointF[]{new PointF(x8, y1), new PointF(x8, y0), new PointF(x7, y0), new PointF(x7, y1)});
        set.add(new PointF[]{new PointF(x7, y0), new PointF(x4, y0), new PointF(x4, y5), new PointF(x7, y5)});
        set.add(new PointF[]{new PointF(x4, y5), new PointF(x7, y5), new PointF(x7, y6), new PointF(x4, y6)});
        set.add(new PointF[]{new PointF(x7, y4), new PointF(x7, y6), new PointF(x4, y6), new PointF(x4, y4)});
        set.add(new PointF[]{new PointF(x0, y4), new PointF(x0, y9), new PointF(x7, y9), new PointF(x7, y4)});
        set.add(new PointF[]{new PointF(x8, y1), new PointF(x8, y9), new PointF(x0, y9), new PointF(x0, y1)});
        set.add(new PointF[]{new PointF(x8, y9), new PointF(x8, y1), new PointF(x7, y1), new PointF(x7, y9)});
        pg = new PolygonGroup(set);
        regions.add(pg);

        set = new ArrayList<>();
        // Repeats the second group's eight tiles in the same order, without its anchors or fixed
        // setting.
        set.add(new PointF[]{new PointF(x6, y0), new PointF(x4, y0), new PointF(x4, y1), new PointF(x6, y1)});
        set.add(new PointF[]{new PointF(x4, y1), new PointF(x6, y1), new PointF(x6, y2), new PointF(x4, y2)});
        set.add(new PointF[]{new PointF(x6, y3), new PointF(x6, y2), new PointF(x4, y2), new PointF(x4, y3)});
        set.add(new PointF[]{new PointF(x6, y3), new PointF(x6, y4), new PointF(x4, y4), new PointF(x4, y3)});
        set.add(new PointF[]{new PointF(x6, y1), new PointF(x5, y1), new PointF(x5, y0), new PointF(x6, y0)});
        set.add(new PointF[]{new PointF(x0, y1), new PointF(x0, y0), new PointF(x5, y0), new PointF(x5, y1)});
        set.add(new PointF[]{new PointF(x0, y4), new PointF(x0, y6), new PointF(x6, y6), new PointF(x6, y4)});
        set.add(new PointF[]{new PointF(x0, y6), new PointF(x0, y1), new PointF(x6, y1), new PointF(x6, y6)});
        pg = new PolygonGroup(set);
        regions.add(pg);

        set = new ArrayList<>();
        // Twelfth group: two quarter-height bands each cut into thirds, though not listed left to
        // right, over a bottom half split at x6.
        set.add(new PointF[]{new PointF(x6, y0), new PointF(x4, y0), new PointF(x4, y1), new PointF(x6, y1)});
        set.add(new PointF[]{new PointF(x6, y1), new PointF(x5, y1), new PointF(x5, y0), new PointF(x6, y0)});
        set.add(new PointF[]{new PointF(x0, y1), new PointF(x0, y0), new PointF(x5, y0), new PointF(x5, y1)});
        set.add(new PointF[]{new PointF(x0, y2), new PointF(x0, y1), new PointF(x5, y1), new PointF(x5, y2)});
        set.add(new PointF[]{new PointF(x6, y2), new PointF(x6, y1), new PointF(x5, y1), new PointF(x5, y2)});
        set.add(new PointF[]{new PointF(x4, y2), new PointF(x4, y1), new PointF(x6, y1), new PointF(x6, y2)});
        set.add(new PointF[]{new PointF(x0, y4), new PointF(x0, y2), new PointF(x6, y2), new PointF(x6, y4)});
        set.add(new PointF[]{new PointF(x6, y4), new PointF(x4, y4), new PointF(x4, y2), new PointF(x6, y2)});
        pg = new PolygonGroup(set);
        regions.add(pg);

        set = new ArrayList<>();
        // Thirteenth group: a grid of two half-width columns by four quarter-height rows. The left
        // column is listed first, top to bottom.
        set.add(new PointF[]{new PointF(x0, y1), new PointF(x0, y0), new PointF(x2, y0), new PointF(x2, y1)});
        set.add(new PointF[]{new PointF(x0, y2), new PointF(x0, y1), new PointF(x2, y1), new PointF(x2, y2)});
        set.add(new PointF[]{new PointF(x0, y3), new PointF(x0, y2), new PointF(x2, y2), new PointF(x2, y3)});
        set.add(new PointF[]{new PointF(x0, y4), new PointF(x0, y3), new PointF(x2, y3), new PointF(x2, y4)});
        set.add(new PointF[]{new PointF(x2, y0), new PointF(x4, y0), new PointF(x4, y1), new PointF(x2, y1)});
        set.add(new PointF[]{new PointF(x2, y2), new PointF(x2, y1), new PointF(x4, y1), new PointF(x4, y2)});
        set.add(new PointF[]{new PointF(x2, y3), new PointF(x2, y2), new PointF(x4, y2), new PointF(x4, y3)});
        set.add(new PointF[]{new PointF(x2, y4), new PointF(x2, y3), new PointF(x4, y3), new PointF(x4, y4)});
        pg = new PolygonGroup(set);
        regions.add(pg);

        set = new ArrayList<>();
        // Fourteenth group: the top two quarter rows split at the middle, the third row split at
        // x6 and the bottom row at x5. The list order mixes the rows.
        set.add(new PointF[]{new PointF(x0, y1), new PointF(x0, y0), new PointF(x2, y0), new PointF(x2, y1)});
        set.add(new PointF[]{new PointF(x0, y2), new PointF(x0, y1), new PointF(x2, y1), new PointF(x2, y2)});
        set.add(new PointF[]{new PointF(x0, y4), new PointF(x0, y3), new PointF(x5, y3), new PointF(x5, y4)});
        set.add(new PointF[]{new PointF(x2, y0), new PointF(x4, y0), new PointF(x4, y1), new PointF(x2, y1)});
        set.add(new PointF[]{new PointF(x2, y2), new PointF(x2, y1), new PointF(x4, y1), new PointF(x4, y2)});
        set.add(new PointF[]{new PointF(x5, y4), new PointF(x5, y3), new PointF(x4, y3), new PointF(x4, y4)});
        set.add(new PointF[]{new PointF(x0, y3), new PointF(x0, y2), new PointF(x6, y2), new PointF(x6, y3)});
        set.add(new PointF[]{new PointF(x6, y3), new PointF(x6, y2), new PointF(x4, y2), new PointF(x4, y3)});
        pg = new PolygonGroup(set);
        regions.add(pg);

        set = new ArrayList<>();
        // Fifteenth group: four quarter rows alternately split at x6 (first and third) and x5
        // (second and fourth). The top row's two tiles are listed last.
        set.add(new PointF[]{new PointF(x0, y2), new PointF(x0, y1), new PointF(x5, y1), new PointF(x5, y2)});
        set.add(new PointF[]{new PointF(x0, y4), new PointF(x0, y3), new PointF(x5, y3), new PointF(x5, y4)});
        set.add(new PointF[]{new PointF(x5, y2), new PointF(x5, y1), new PointF(x4, y1), new PointF(x4, y2)});
        set.add(new PointF[]{new PointF(x5, y4), new PointF(x5, y3), new PointF(x4, y3), new PointF(x4, y4)});
        set.add(new PointF[]{new PointF(x0, y3), new PointF(x0, y2), new PointF(x6, y2), new PointF(x6, y3)});
        set.add(new PointF[]{new PointF(x6, y3), new PointF(x6, y2), new PointF(x4, y2), new PointF(x4, y3)});
        set.add(new PointF[]{new PointF(x0, y1), new PointF(x0, y0), new PointF(x6, y0), new PointF(x6, y1)});
        set.add(new PointF[]{new PointF(x4, y1), new PointF(x4, y0), new PointF(x6, y0), new PointF(x6, y1)});
        pg = new PolygonGroup(set);
        regions.add(pg);

        set = new ArrayList<>();
        // Sixteenth group: the top and bottom quarter rows cut into thirds around two full-width
        // middle rows.
        set.add(new PointF[]{new PointF(x0, y1), new PointF(x0, y0), new PointF(x5, y0), new PointF(x5, y1)});
        set.add(new PointF[]{new PointF(x5, y1), new PointF(x5, y0), new PointF(x6, y0), new PointF(x6, y1)});
        set.add(new PointF[]{new PointF(x6, y0), new PointF(x4, y0), new PointF(x4, y1), new PointF(x6, y1)});
        set.add(new PointF[]{new PointF(x0, y2), new PointF(x0, y1), new PointF(x4, y1), new PointF(x4, y2)});
        set.add(new PointF[]{new PointF(x0, y3), new PointF(x0, y2), new PointF(x4, y2), new PointF(x4, y3)});
        set.add(new PointF[]{new PointF(x0, y4), new PointF(x0, y3), new PointF(x5, y3), new PointF(x5, y4)});
        set.add(new PointF[]{new PointF(x5, y4), new PointF(x6, y4), new PointF(x6, y3), new PointF(x5, y3)});
        set.add(new PointF[]{new PointF(x6, y4), new PointF(x6, y3), new PointF(x4, y3), new PointF(x4, y4)});
        pg = new PolygonGroup(set);
        regions.add(pg);

        set = new ArrayList<>();
        // Seventeenth group: thirds across the top and bottom, with the middle band split at x5
        // rather than x6.
        set.add(new PointF[]{new PointF(x0, y5), new PointF(x0, y0), new PointF(x5, y0), new PointF(x5, y5)});
        set.add(new PointF[]{new PointF(x5, y5), new PointF(x5, y0), new PointF(x6, y0), new PointF(x6, y5)});
        set.add(new PointF[]{new PointF(x6, y0), new PointF(x4, y0), new PointF(x4, y5), new PointF(x6, y5)});
        set.add(new PointF[]{new PointF(x0, y4), new PointF(x0, y6), new PointF(x5, y6), new PointF(x5, y4)});
        set.add(new PointF[]{new PointF(x5, y4), new PointF(x6, y4), new PointF(x6, y6), new PointF(x5, y6)});
        set.add(new PointF[]{new PointF(x6, y4), new PointF(x6, y6), new PointF(x4, y6), new PointF(x4, y4)});
        set.add(new PointF[]{new PointF(x5, y6), new PointF(x5, y5), new PointF(x4, y5), new PointF(x4, y6)});
        set.add(new PointF[]{new PointF(x0, y6), new PointF(x0, y5), new PointF(x5, y5), new PointF(x5, y6)});
        pg = new PolygonGroup(set);
        regions.add(pg);

        set = new ArrayList<>();
        // Eighteenth group: the same tiles, in the same order, as the first group, without its
        // anchors or fixed setting.
        set.add(new PointF[]{new PointF(x0, y5), new PointF(x0, y0), new PointF(x5, y0), new PointF(x5, y5)});
        set.add(new PointF[]{new PointF(x5, y5), new PointF(x5, y0), new PointF(x6, y0), new PointF(x6, y5)});
        set.add(new PointF[]{new PointF(x6, y0), new PointF(x4, y0), new PointF(x4, y5), new PointF(x6, y5)});
        set.add(new PointF[]{new PointF(x0, y4), new PointF(x0, y6), new PointF(x5, y6), new PointF(x5, y4)});
        set.add(new PointF[]{new PointF(x5, y4), new PointF(x6, y4), new PointF(x6, y6), new PointF(x5, y6)});
        set.add(new PointF[]{new PointF(x6, y4), new PointF(x6, y6), new PointF(x4, y6), new PointF(x4, y4)});
        set.add(new PointF[]{new PointF(x0, y6), new PointF(x0, y5), new PointF(x6, y5), new PointF(x6, y6)});
        set.add(new PointF[]{new PointF(x6, y6), new PointF(x4, y6), new PointF(x4, y5), new PointF(x6, y5)});
        pg = new PolygonGroup(set);
        regions.add(pg);

        set = new ArrayList<>();
        // Last group: three-corner tiles. Each quadrant is cut by the diagonal from the centre
        // (x2, y2) to its outer corner, giving eight triangles that all meet at the centre.
        set.add(new PointF[]{new PointF(x0, y0), new PointF(x2, y0), new PointF(x2, y2)});
        set.add(new PointF[]{new PointF(x2, y0), new PointF(x4, y0), new PointF(x2, y2)});
        set.add(new PointF[]{new PointF(x4, y0), new PointF(x4, y2), new PointF(x2, y2)});
        set.add(new PointF[]{new PointF(x0, y0), new PointF(x2, y2), new PointF(x0, y2)});
        set.add(new PointF[]{new PointF(x2, y2), new PointF(x4, y2), new PointF(x4, y4)});
        set.add(new PointF[]{new PointF(x2, y2), new PointF(x4, y4), new PointF(x2, y4)});
        set.add(new PointF[]{new PointF(x0, y2), new PointF(x2, y2), new PointF(x0, y4)});
        set.add(new PointF[]{new PointF(x2, y2), new PointF(x2, y4), new PointF(x0, y4)});
        pg = new PolygonGroup(set);
        // Marked fixed=false like the first two groups. It is added last, so it ends up at index
        // 18 of regions.
        pg.fixed=false;
        regions.add(pg);
    }
}
