/*
 * Builds a fixed catalogue of 39 five-piece layouts for a rectangle of the given width and height.
 * The constructor first scales a set of fractions by the width or height into named coordinates.
 * Each following block builds a list of five PointF arrays from those coordinates and wraps the
 * list in a Region. Some blocks then add Transform entries, clear editable, set irregular or call
 * setCenterIndex before the region is appended. Block order fixes each region's index in regions,
 * so inserting, removing or moving a block shifts the index of every later region.
 */
package com;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Predefined layouts. Each region is a set of polygons whose corners are
 * fractions of the given width and height.
 */
public class TileSheet extends Layout {
    /**
     * Each int dimension is cast to float before it is multiplied, so the fractions survive; with
     * width 1080, x33 comes out at 360.0 and x67 at about 720.0. A width or height of zero
     * collapses every x or every y to 0, so every polygon degenerates to a line or a point.
     */
    public TileSheet(int width, int height) {

        // The x0, y0, x100 and y100 names hold the canvas edges, so corners written with them lie
        // exactly on the border whatever the size.
        float x0 = 0 * (float) width;
        float y100 = 1 * (float) height;

        // x71 and y71 pair with x29 and y29 further down, and their fractions add up to about 1.
        // With a 1000-wide canvas, x29 is about 291.67 and x71 about 708.33, which leaves a centre
        // gap of about 416.67.
        float y71 = 0.7083333f * (float) height;
        float x71 = 0.7083333f * (float) width;

        float y0 = 0 * (float) height;
        float x100 = 1 * (float) width;
        float x50 = 0.5f * (float) width;
        float y20 = 0.2f * (float) height;
        float x20 = 0.2f * (float) width;
        // x39, y39, x61, y61, x61b and y61b are used only by the irregular region below. That
        // region reaches the shared edge points through these exact names, so neighbouring pieces
        // meet on identical float values.
        float x39 = 0.38889167f * (float) width;
        float y50 = 0.5f * (float) height;
        float y39 = 0.38889167f * (float) height;
        float y29 = 0.29166666f * (float) height;
        // x61 and y61 use slightly different fractions (0.61111087 and 0.6110833), so at large
        // sizes they are not the same number.
        float x61 = 0.61111087f * (float) width;
        float y61 = 0.6110833f * (float) height;
        float x29 = 0.29166666f * (float) width;
        // x61b and y61b share the fraction 0.61110836, which differs from x61 in the fifth decimal
        // place. With width 1000, x61 is about 611.111 and x61b about 611.108, so they stay
        // distinct corners.
        float x61b = 0.61110836f * (float) width;
        float y61b = 0.61110836f * (float) height;

        // x33 and x67 split the width into thirds, and their fractions add up to about 1. With
        // width 1080 the three columns are each about 360 wide.
        float x67 = 0.6666667f * (float) width;

        float x33 = 0.33333334f * (float) width;

        // x20/y20 and x80/y80 frame the inner square of the overlapping-quadrant regions, and
        // x25..x75 and y25..y75 mark the quarter lines. With a 1000 by 1000 canvas, the 20–80
        // square is 600 on a side.
        float x80 = 0.8f * (float) width;
        float y80 = 0.8f * (float) height;
        float y25 = 0.25f * (float) height;
        float x25 = 0.25f * (float) width;
        float x75 = 0.75f * (float) width;
        float y33 = 0.33333334f * (float) height;
        float y75 = 0.75f * (float) height;
        float y67 = 0.6666667f * (float) height;

        // Prints width, height, x25, a separator, then x0, x50, x100, x75, another separator and
        // y0, y25, y50, y75, y100 to standard output each time the constructor runs. Nothing read
        // back from these prints affects the regions.
        java.lang.System.out.println("DD--->>__>> 0 f_  "+(float) width);
        java.lang.System.out.println("DD--->>__>> 0 f_3  "+(float) height);
        java.lang.System.out.println("DD--->>__>> 0 f_8  "+x25);
        java.lang.System.out.println("DD--->>__>> xxxxxxxxxxxxxxxxxxxxx");
        java.lang.System.out.println("DD--->>__>> x f_2  "+x0);
        java.lang.System.out.println("DD--->>__>> x f_5  "+x50);
        java.lang.System.out.println("DD--->>__>> x f_7  "+x100);
        java.lang.System.out.println("DD--->>__>> x f_10  "+x75);
        java.lang.System.out.println("DD--->>__>> yyyyyyyyyyyyyyyyyyyyy");
        java.lang.System.out.println("DD--->>__>> y f_4  "+y0);
        java.lang.System.out.println("DD--->>__>> y f_6  "+y25);
        java.lang.System.out.println("DD--->>__>> y f_9  "+y50);
        java.lang.System.out.println("DD--->>__>> y f_11  "+y75);
        java.lang.System.out.println("DD--->>__>> y f_13  "+y100);

        // A new list is assigned before any block runs, so regions ends up holding exactly the 39
        // regions appended below, in block order.
        regions = new ArrayList<>();

        {
            // The bottom half is split into two equal halves at x50, and the top half into three
            // columns at x33 and x67. On a 1080 by 1920 canvas the bottom pieces are 540 by 960
            // and the top pieces 360 by 960.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add((new PointF[]{new PointF(x0, y100), new PointF(x0, y50), new PointF(x50, y50), new PointF(x50, y100)}));
            polys.add((new PointF[]{new PointF(x100, y100), new PointF(x100, y50), new PointF(x50, y50), new PointF(x50, y100)}));
            polys.add((new PointF[]{new PointF(x0, y0), new PointF(x0, y50), new PointF(x33, y50), new PointF(x33, y0)}));
            polys.add((new PointF[]{new PointF(x67, y0), new PointF(x33, y0), new PointF(x33, y50), new PointF(x67, y50)}));
            polys.add((new PointF[]{new PointF(x100, y0), new PointF(x67, y0), new PointF(x67, y50), new PointF(x100, y50)}));
            // The Region is built from the finished list before anything else is set on it. Here
            // five transforms follow, and their first arguments run 0 to 4, the same range as the
            // five polygon positions; each has 0 as its second argument.
            Region r = new Region(polys);
            r.transforms.add(new Transform(0, 0));
            r.transforms.add(new Transform(1, 0));
            r.transforms.add(new Transform(2, 0));
            r.transforms.add(new Transform(3, 0));
            r.transforms.add(new Transform(4, 0));
            // editable is cleared here and in every block up to the one at 355, except the
            // pinwheel block at 136. Blocks from 369 onward never touch it, so they keep whatever
            // value Region starts with.
            r.editable = false;
            regions.add(r);
        }

        {
            // The left column is split at y50. The right column is cut at y33 and y67 into three
            // bands, but the middle band is added last, so positions 2, 3 and 4 are the bottom,
            // top and middle bands rather than top-to-bottom order.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();

            polys.add((new PointF[]{new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y50), new PointF(x0, y50)}));
            polys.add((new PointF[]{new PointF(x0, y0), new PointF(x0, y50), new PointF(x50, y50), new PointF(x50, y0)}));
            polys.add((new PointF[]{new PointF(x50, y100), new PointF(x100, y100), new PointF(x100, y67), new PointF(x50, y67)}));
            polys.add((new PointF[]{new PointF(x100, y0), new PointF(x50, y0), new PointF(x50, y33), new PointF(x100, y33)}));
            polys.add((new PointF[]{new PointF(x100, y67), new PointF(x100, y33), new PointF(x50, y33), new PointF(x50, y67)}));
            Region r = new Region(polys);
            r.transforms.add(new Transform(0, 0));
            r.transforms.add(new Transform(1, 0));
            r.transforms.add(new Transform(2, 0));
            r.transforms.add(new Transform(3, 0));
            r.transforms.add(new Transform(4, 0));

            r.editable = false;

            regions.add(r);
        }

        {
            // The four quadrants are followed by a fifth rectangle from 20% to 80% that overlaps
            // all four of them. The same five polygons recur in the blocks at 120, 169 and 262,
            // which differ only in their transforms.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();

            polys.add((new PointF[]{new PointF(x0, y50), new PointF(x50, y50), new PointF(x50, y0), new PointF(x0, y0)}));
            polys.add((new PointF[]{new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y50), new PointF(x0, y50)}));
            polys.add((new PointF[]{new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y0), new PointF(x50, y0)}));
            polys.add((new PointF[]{new PointF(x50, y100), new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y100)}));
            polys.add((new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)}));
            Region r = new Region(polys);

            r.editable = false;
            // A single transform is added, with first argument 4. The blocks sharing this geometry
            // use 9, 66 and 0 as the second argument.
            r.transforms.add(new Transform(4, 9));
            // setCenterIndex is called after the Region is built. Its argument 4 is the position
            // of the overlapping inner square in polys.
            r.setCenterIndex(4);
            regions.add(r);
        }

        {
            // The polygons, editable flag and centre index are identical to the previous block;
            // only the Transform's second argument (66) differs.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();

            polys.add((new PointF[]{new PointF(x0, y50), new PointF(x50, y50), new PointF(x50, y0), new PointF(x0, y0)}));
            polys.add((new PointF[]{new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y50), new PointF(x0, y50)}));
            polys.add((new PointF[]{new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y0), new PointF(x50, y0)}));
            polys.add((new PointF[]{new PointF(x50, y100), new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y100)}));
            polys.add((new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)}));
            Region r = new Region(polys);

            r.editable = false;
            r.transforms.add(new Transform(4, 66));
            r.setCenterIndex(4);
            regions.add(r);
        }

        {
            // A pinwheel of four bars around a centre square, with no overlaps or gaps. The bottom
            // bar runs x0..x71, the left bar y0..y71, the top bar x29..x100 and the right bar
            // y29..y100, and the centre is x29..x71 by y29..y71. On a 1000 by 1000 canvas each bar
            // is about 708.33 by 291.67.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();

            polys.add((new PointF[]{new PointF(x0, y100), new PointF(x0, y71), new PointF(x71, y71), new PointF(x71, y100)}));
            polys.add((new PointF[]{new PointF(x0, y0), new PointF(x29, y0), new PointF(x29, y71), new PointF(x0, y71)}));
            polys.add((new PointF[]{new PointF(x100, y0), new PointF(x100, y29), new PointF(x29, y29), new PointF(x29, y0)}));
            polys.add((new PointF[]{new PointF(x71, y100), new PointF(x100, y100), new PointF(x100, y29), new PointF(x71, y29)}));
            polys.add((new PointF[]{new PointF(x29, y71), new PointF(x29, y29), new PointF(x71, y29), new PointF(x71, y71)}));
            Region r = new Region(polys);

            // Nothing is set on r beyond its constructor: no transforms and no editable, irregular
            // or centre-index call. Every field keeps Region's starting value.
            regions.add(r);
        }

        {
            // Four six-cornered outer pieces surround an eight-cornered centre. The inner corners
            // of each outer piece are exactly the centre's corners, so the five pieces tile the
            // rectangle without gaps.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();

            // The top-left piece runs from the top midpoint down through (x50,y20), (x39,y39) and
            // (x20,y50) to the left midpoint. Those three inner corners reappear in the centre
            // piece.
            polys.add((new PointF[]{new PointF(x50, y0), new PointF(x50, y20), new PointF(x39, y39), new PointF(x20, y50), new PointF(x0, y50), new PointF(x0, y0)}));

            // The top-right piece's inner corners (x80,y50), (x61,y39) and (x50,y20) are listed in
            // reverse of the order the centre piece uses.
            polys.add((new PointF[]{new PointF(x50, y0), new PointF(x100, y0), new PointF(x100, y50), new PointF(x80, y50), new PointF(x61, y39), new PointF(x50, y20)}));

            polys.add((new PointF[]{new PointF(x0, y100), new PointF(x0, y50), new PointF(x20, y50), new PointF(x39, y61), new PointF(x50, y80), new PointF(x50, y100)}));

            // The bottom-right piece uses x61b/y61b for its inner corner, matching the centre's
            // last corner rather than x61/y61.
            polys.add((new PointF[]{new PointF(x50, y100), new PointF(x50, y80), new PointF(x61b, y61b), new PointF(x80, y50), new PointF(x100, y50), new PointF(x100, y100)}));

            // The centre piece is traced from the bottom point (x50,y80) round through every inner
            // corner used above, ending at (x61b,y61b). Changing any shared coordinate here
            // without changing the matching outer piece opens a gap or an overlap.
            polys.add((new PointF[]{new PointF(x50, y80), new PointF(x39, y61), new PointF(x20, y50), new PointF(x39, y39), new PointF(x50, y20), new PointF(x61, y39), new PointF(x80, y50), new PointF(x61b, y61b)}));
            Region r = new Region(polys);

            r.editable = false;

            // irregular is set only in this block. Every other region keeps Region's starting
            // value for it.
            r.irregular = true;
            regions.add(r);
        }

        {
            // The same quadrants and 20–80 inner square as the block at 104, with one transform
            // whose arguments are 4 and 0.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();

            polys.add((new PointF[]{new PointF(x0, y50), new PointF(x50, y50), new PointF(x50, y0), new PointF(x0, y0)}));
            polys.add((new PointF[]{new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y50), new PointF(x0, y50)}));
            polys.add((new PointF[]{new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y0), new PointF(x50, y0)}));
            polys.add((new PointF[]{new PointF(x50, y100), new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y100)}));
            polys.add((new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)}));
            Region r = new Region(polys);

            r.editable = false;
            r.transforms.add(new Transform(4, 0));

            r.setCenterIndex(4);
            regions.add(r);
        }

        {
            // Four quadrant pieces that each reach past the centre line: each spans 0..0.5352 or
            // 0.4648..1 of the size, so neighbours overlap. With width 1000 the pieces span
            // 0..535.2 and 464.8..1000, an overlap band 70.4 wide.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            // These coordinates are declared inside the block, so they exist only for this region
            // and do not clash with the shared names above.
            float y5352 = 0.5352f * (float) height;
            float x5352 = 0.5352f * (float) width;
            polys.add(new PointF[]{new PointF(x0, y5352), new PointF(x5352, y5352), new PointF(x5352, y0), new PointF(x0, y0)});
            float y4648 = 0.4648f * (float) height;
            polys.add(new PointF[]{new PointF(x0, y100), new PointF(x5352, y100), new PointF(x5352, y4648), new PointF(x0, y4648)});
            float x4648 = 0.4648f * (float) width;
            polys.add(new PointF[]{new PointF(x4648, y5352), new PointF(x100, y5352), new PointF(x100, y0), new PointF(x4648, y0)});
            polys.add(new PointF[]{new PointF(x4648, y100), new PointF(x4648, y4648), new PointF(x100, y4648), new PointF(x100, y100)});

            // The inner square runs from 0.181 to 0.819; with width 1000 that is 181 to 819, a
            // square 638 wide that covers the overlap band in the middle.
            float x181 = 0.181f * (float) width;
            float y181 = 0.181f * (float) height;
            float y819 = 0.819f * (float) height;
            float x819 = 0.819f * (float) width;
            polys.add(new PointF[]{new PointF(x181, y181), new PointF(x181, y819), new PointF(x819, y819), new PointF(x819, y181)});
            Region r = new Region(polys);
            r.editable = false;

            // One transform is added for each position 0 to 4, in order, and each has a different
            // second argument.
            r.transforms.add(new Transform(0, 97));
            r.transforms.add(new Transform(1, 94));
            r.transforms.add(new Transform(2, 96));
            r.transforms.add(new Transform(3, 95));
            r.transforms.add(new Transform(4, 98));

            r.setCenterIndex(4);
            regions.add(r);
        }

        {
            // Five diamonds, each half the canvas size, centred at the middle and at the four
            // quarter points. The four canvas corners and the four edge-midpoint notches are left
            // uncovered. The centre diamond is added first, at position 0.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x50, y25), new PointF(x25, y50), new PointF(x50, y75), new PointF(x75, y50)});
            polys.add(new PointF[]{new PointF(x25, y0), new PointF(x0, y25), new PointF(x25, y50), new PointF(x50, y25)});
            polys.add(new PointF[]{new PointF(x75, y0), new PointF(x50, y25), new PointF(x75, y50), new PointF(x100, y25)});
            polys.add(new PointF[]{new PointF(x25, y50), new PointF(x0, y75), new PointF(x25, y100), new PointF(x50, y75)});
            polys.add(new PointF[]{new PointF(x75, y50), new PointF(x50, y75), new PointF(x75, y100), new PointF(x100, y75)});
            Region r = new Region(polys);
            r.editable = false;
            regions.add(r);
        }

        {
            // The four quadrants are overlapped by a centre diamond whose tips sit at 0.252 and
            // 0.748 of the size.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y50), new PointF(x50, y50), new PointF(x50, y0), new PointF(x0, y0)});
            polys.add(new PointF[]{new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y50), new PointF(x0, y50)});
            polys.add(new PointF[]{new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y0), new PointF(x50, y0)});
            polys.add(new PointF[]{new PointF(x50, y100), new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y100)});
            // The diamond's tip fractions are written inline rather than as named coordinates.
            // With width 1000 the left and right tips sit at x 252 and 748.
            polys.add(new PointF[]{new PointF(x50, 0.252f * (float) height), new PointF(0.252f * (float) width, y50), new PointF(x50, 0.748f * (float) height), new PointF(0.748f * (float) width, y50)});
            Region r = new Region(polys);

            r.editable = false;
            // Transforms are added only for positions 0 to 3. Position 4, the diamond, gets none
            // even though setCenterIndex(4) is called below.
            r.transforms.add(new Transform(0, 78));
            r.transforms.add(new Transform(1, 79));
            r.transforms.add(new Transform(2, 80));
            r.transforms.add(new Transform(3, 81));

            r.setCenterIndex(4);

            regions.add(r);
        }

        {
            // The quadrants are overlapped by a smaller inner square from 25% to 75%, with one
            // transform whose arguments are 4 and 1. The block at 280 repeats the geometry with no
            // transform.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y50), new PointF(x50, y50), new PointF(x50, y0), new PointF(x0, y0)});
            polys.add(new PointF[]{new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y50), new PointF(x0, y50)});
            polys.add(new PointF[]{new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y0), new PointF(x50, y0)});
            polys.add(new PointF[]{new PointF(x50, y100), new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y100)});
            polys.add(new PointF[]{new PointF(x25, y25), new PointF(x25, y75), new PointF(x75, y75), new PointF(x75, y25)});

            Region r = new Region(polys);
            r.editable = false;
            r.transforms.add(new Transform(4, 1));
            r.setCenterIndex(4);
            regions.add(r);
        }

        {
            // The same polygons as the block at 104, but with transforms for all five positions,
            // each with second argument 0.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y50), new PointF(x50, y50), new PointF(x50, y0), new PointF(x0, y0)});
            polys.add(new PointF[]{new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y50), new PointF(x0, y50)});
            polys.add(new PointF[]{new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y0), new PointF(x50, y0)});
            polys.add(new PointF[]{new PointF(x50, y100), new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y100)});
            polys.add(new PointF[]{new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)});
            Region r = new Region(polys);
            r.editable = false;
            r.transforms.add(new Transform(0, 0));
            r.transforms.add(new Transform(1, 0));
            r.transforms.add(new Transform(2, 0));
            r.transforms.add(new Transform(3, 0));
            r.transforms.add(new Transform(4, 0));
            r.setCenterIndex(4);
            regions.add(r);
        }

        {
            // Quadrants and a 25–75 inner square, with editable cleared and a centre index of 4
            // but no transforms.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y50), new PointF(x50, y50), new PointF(x50, y0), new PointF(x0, y0)});
            polys.add(new PointF[]{new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y50), new PointF(x0, y50)});
            polys.add(new PointF[]{new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y0), new PointF(x50, y0)});
            polys.add(new PointF[]{new PointF(x50, y100), new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y100)});
            polys.add(new PointF[]{new PointF(x25, y25), new PointF(x25, y75), new PointF(x75, y75), new PointF(x75, y25)});
            Region r = new Region(polys);
            r.editable = false;
            r.setCenterIndex(4);
            regions.add(r);
        }

        {
            // Four trapezoids run from the canvas edges to a centre square at the thirds. Each
            // trapezoid's outer edge is a full canvas side, so its slanted sides meet the
            // neighbours along the diagonals.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y0), new PointF(x100, y0), new PointF(x67, y33), new PointF(x33, y33)});
            polys.add(new PointF[]{new PointF(x100, y0), new PointF(x100, y100), new PointF(x67, y67), new PointF(x67, y33)});
            polys.add(new PointF[]{new PointF(x67, y67), new PointF(x100, y100), new PointF(x0, y100), new PointF(x33, y67)});
            polys.add(new PointF[]{new PointF(x0, y0), new PointF(x33, y33), new PointF(x33, y67), new PointF(x0, y100)});
            polys.add(new PointF[]{new PointF(x33, y33), new PointF(x67, y33), new PointF(x67, y67), new PointF(x33, y67)});
            Region r = new Region(polys);

            r.editable = false;
            regions.add(r);
        }

        {
            // Four corner triangles, listed clockwise from top-right, surround a diamond joining
            // the four edge midpoints. Together they cover the rectangle exactly.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x50, y0), new PointF(x100, y0), new PointF(x100, y50)});
            polys.add(new PointF[]{new PointF(x100, y50), new PointF(x100, y100), new PointF(x50, y100)});
            polys.add(new PointF[]{new PointF(x50, y100), new PointF(x0, y100), new PointF(x0, y50)});
            polys.add(new PointF[]{new PointF(x0, y50), new PointF(x0, y0), new PointF(x50, y0)});
            polys.add(new PointF[]{new PointF(x0, y50), new PointF(x50, y0), new PointF(x100, y50), new PointF(x50, y100)});
            Region r = new Region(polys);
            r.editable = false;
            regions.add(r);
        }

        {
            // Four pentagons each take a quadrant minus one notch toward the centre. The notches
            // together form the diamond through (x50,y25), (x75,y50), (x50,y75) and (x25,y50),
            // which is added last.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y0), new PointF(x50, y0), new PointF(x50, y25), new PointF(x25, y50), new PointF(x0, y50)});
            polys.add(new PointF[]{new PointF(x50, y0), new PointF(x100, y0), new PointF(x100, y50), new PointF(x75, y50), new PointF(x50, y25)});
            polys.add(new PointF[]{new PointF(x100, y50), new PointF(x100, y100), new PointF(x50, y100), new PointF(x50, y75), new PointF(x75, y50)});
            polys.add(new PointF[]{new PointF(x0, y50), new PointF(x25, y50), new PointF(x50, y75), new PointF(x50, y100), new PointF(x0, y100)});
            polys.add(new PointF[]{new PointF(x50, y25), new PointF(x75, y50), new PointF(x50, y75), new PointF(x25, y50)});

            Region r = new Region(polys);
            r.editable = false;
            regions.add(r);
        }

        {
            // A centre square at the thirds is surrounded by four quadrilaterals. Only the
            // top-right and bottom-left seams are diagonal, running from the square's corners to
            // the canvas corners.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y0), new PointF(x100, y0), new PointF(x67, y33)});
            polys.add(new PointF[]{new PointF(x67, y33), new PointF(x100, y0), new PointF(x100, y100), new PointF(x67, y100)});
            polys.add(new PointF[]{new PointF(x0, y33), new PointF(x33, y33), new PointF(x33, y67), new PointF(x0, y100)});
            polys.add(new PointF[]{new PointF(x33, y67), new PointF(x67, y67), new PointF(x67, y100), new PointF(x0, y100)});
            polys.add(new PointF[]{new PointF(x33, y67), new PointF(x33, y33), new PointF(x67, y33), new PointF(x67, y67)});
            Region r = new Region(polys);
            r.editable = false;
            regions.add(r);
        }

        {
            // A skewed pinwheel: four quadrilaterals wrap a centre diamond through the quarter
            // points. Each has one corner on a canvas edge at 25% or 75% of the way along, so no
            // seam is straight across the canvas.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y0), new PointF(x75, y0), new PointF(x25, y50), new PointF(x0, y25)});
            polys.add(new PointF[]{new PointF(x75, y0), new PointF(x100, y0), new PointF(x100, y75), new PointF(x50, y25)});
            polys.add(new PointF[]{new PointF(x100, y75), new PointF(x100, y100), new PointF(x25, y100), new PointF(x75, y50)});
            polys.add(new PointF[]{new PointF(x0, y25), new PointF(x50, y75), new PointF(x25, y100), new PointF(x0, y100)});
            polys.add(new PointF[]{new PointF(x50, y25), new PointF(x75, y50), new PointF(x50, y75), new PointF(x25, y50)});
            Region r = new Region(polys);
            r.editable = false;
            regions.add(r);
        }

        {
            // Both the left and right pairs are split at y50. Their inner edges slant to meet a
            // tall centre diamond that runs from the top midpoint to the bottom midpoint with side
            // tips at x25 and x75.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y0), new PointF(x50, y0), new PointF(x25, y50), new PointF(x0, y50)});
            polys.add(new PointF[]{new PointF(x0, y50), new PointF(x25, y50), new PointF(x50, y100), new PointF(x0, y100)});
            polys.add(new PointF[]{new PointF(x50, y0), new PointF(x100, y0), new PointF(x100, y50), new PointF(x75, y50)});
            polys.add(new PointF[]{new PointF(x75, y50), new PointF(x100, y50), new PointF(x100, y100), new PointF(x50, y100)});
            polys.add(new PointF[]{new PointF(x50, y0), new PointF(x75, y50), new PointF(x50, y100), new PointF(x25, y50)});

            Region r = new Region(polys);
            r.editable = false;
            regions.add(r);

        }

        {
            // The polygons are identical to the block at 84, but no transform is added and
            // editable is left at Region's starting value.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y50), new PointF(x0, y50)});
            polys.add(new PointF[]{new PointF(x0, y0), new PointF(x0, y50), new PointF(x50, y50), new PointF(x50, y0)});
            polys.add(new PointF[]{new PointF(x50, y100), new PointF(x100, y100), new PointF(x100, y67), new PointF(x50, y67)});
            polys.add(new PointF[]{new PointF(x100, y0), new PointF(x50, y0), new PointF(x50, y33), new PointF(x100, y33)});
            polys.add(new PointF[]{new PointF(x100, y67), new PointF(x100, y33), new PointF(x50, y33), new PointF(x50, y67)});
            Region r = new Region(polys);
            regions.add(r);
        }

        {
            // The polygons are identical to the first block, again with no transforms and editable
            // untouched.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y50), new PointF(x50, y50), new PointF(x50, y100)});
            polys.add(new PointF[]{new PointF(x100, y100), new PointF(x100, y50), new PointF(x50, y50), new PointF(x50, y100)});
            polys.add(new PointF[]{new PointF(x0, y0), new PointF(x0, y50), new PointF(x33, y50), new PointF(x33, y0)});
            polys.add(new PointF[]{new PointF(x67, y0), new PointF(x33, y0), new PointF(x33, y50), new PointF(x67, y50)});
            polys.add(new PointF[]{new PointF(x100, y0), new PointF(x67, y0), new PointF(x67, y50), new PointF(x100, y50)});
            Region r = new Region(polys);
            regions.add(r);
        }

        {
            // Three horizontal bands at the thirds. The bottom band is split at x33, the middle is
            // full width and the top is split at x67. Positions go bottom-left, bottom-right,
            // middle, top-left, top-right.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y67), new PointF(x33, y67), new PointF(x33, y100)});
            polys.add(new PointF[]{new PointF(x100, y100), new PointF(x100, y67), new PointF(x33, y67), new PointF(x33, y100)});
            polys.add(new PointF[]{new PointF(x0, y33), new PointF(x100, y33), new PointF(x100, y67), new PointF(x0, y67)});
            polys.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y0), new PointF(x67, y0), new PointF(x67, y33)});
            polys.add(new PointF[]{new PointF(x67, y0), new PointF(x100, y0), new PointF(x100, y33), new PointF(x67, y33)});
            Region r = new Region(polys);
            regions.add(r);
        }

        {
            // The mirror of the previous block: the bottom band is split at x67 and the top band
            // at x33, with the same position order.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y67), new PointF(x67, y67), new PointF(x67, y100)});
            polys.add(new PointF[]{new PointF(x100, y100), new PointF(x100, y67), new PointF(x67, y67), new PointF(x67, y100)});
            polys.add(new PointF[]{new PointF(x0, y33), new PointF(x100, y33), new PointF(x100, y67), new PointF(x0, y67)});
            polys.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y0), new PointF(x33, y0), new PointF(x33, y33)});
            polys.add(new PointF[]{new PointF(x33, y0), new PointF(x100, y0), new PointF(x100, y33), new PointF(x33, y33)});
            Region r = new Region(polys);
            regions.add(r);
        }

        {
            // The left third is split in half at y50. The right two thirds hold a large block down
            // to y67, with two pieces below it split at x67.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y100), new PointF(x33, y100), new PointF(x33, y50), new PointF(x0, y50)});
            polys.add(new PointF[]{new PointF(x0, y0), new PointF(x0, y50), new PointF(x33, y50), new PointF(x33, y0)});
            polys.add(new PointF[]{new PointF(x100, y67), new PointF(x100, y0), new PointF(x33, y0), new PointF(x33, y67)});
            polys.add(new PointF[]{new PointF(x33, y100), new PointF(x33, y67), new PointF(x67, y67), new PointF(x67, y100)});
            polys.add(new PointF[]{new PointF(x100, y100), new PointF(x100, y67), new PointF(x67, y67), new PointF(x67, y100)});
            Region r = new Region(polys);
            regions.add(r);
        }

        {
            // The same as the previous block except that the left column is split at y33, giving a
            // short top piece and a tall bottom piece.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y100), new PointF(x33, y100), new PointF(x33, y33), new PointF(x0, y33)});
            polys.add(new PointF[]{new PointF(x0, y0), new PointF(x0, y33), new PointF(x33, y33), new PointF(x33, y0)});
            polys.add(new PointF[]{new PointF(x100, y67), new PointF(x100, y0), new PointF(x33, y0), new PointF(x33, y67)});
            polys.add(new PointF[]{new PointF(x33, y100), new PointF(x33, y67), new PointF(x67, y67), new PointF(x67, y100)});
            polys.add(new PointF[]{new PointF(x100, y100), new PointF(x100, y67), new PointF(x67, y67), new PointF(x67, y100)});
            Region r = new Region(polys);
            regions.add(r);
        }

        // x58 and x42 are declared between blocks and are used only by the blocks that follow;
        // with width 1080 they come to about 630 and 450.
        float x58 = 0.5833333f * (float) width;
        float x42 = 0.41666666f * (float) width;

        {
            // A large bottom-left block spans x0..x58 by y33..y100, with two pieces stacked at its
            // right split at y67. The top strip is split at x42, so its seam does not line up with
            // the x58 seam below.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y100), new PointF(x58, y100), new PointF(x58, y33), new PointF(x0, y33)});
            polys.add(new PointF[]{new PointF(x58, y100), new PointF(x100, y100), new PointF(x100, y67), new PointF(x58, y67)});
            polys.add(new PointF[]{new PointF(x100, y33), new PointF(x58, y33), new PointF(x58, y67), new PointF(x100, y67)});
            polys.add(new PointF[]{new PointF(x100, y0), new PointF(x42, y0), new PointF(x42, y33), new PointF(x100, y33)});
            polys.add(new PointF[]{new PointF(x0, y0), new PointF(x42, y0), new PointF(x42, y33), new PointF(x0, y33)});
            Region r = new Region(polys);
            regions.add(r);
        }

        {
            // A full-height left third, with a 2 by 2 grid filling the rest, split at x67 and y50.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y100), new PointF(x33, y100), new PointF(x33, y0), new PointF(x0, y0)});
            polys.add(new PointF[]{new PointF(x67, y0), new PointF(x33, y0), new PointF(x33, y50), new PointF(x67, y50)});
            polys.add(new PointF[]{new PointF(x100, y0), new PointF(x67, y0), new PointF(x67, y50), new PointF(x100, y50)});
            polys.add(new PointF[]{new PointF(x67, y100), new PointF(x67, y50), new PointF(x33, y50), new PointF(x33, y100)});
            polys.add(new PointF[]{new PointF(x100, y100), new PointF(x100, y50), new PointF(x67, y50), new PointF(x67, y100)});
            Region r = new Region(polys);
            regions.add(r);
        }

        // y42 is a height fraction used by the next block and the tapered blocks further down;
        // with height 1920 it is about 800.
        float y42 = 0.41666666f * (float) height;

        {
            // The top strip down to y42 is cut into three columns at the thirds. Below it, the
            // area is split at x67, which lines up with one of the upper seams.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y0), new PointF(x0, y42), new PointF(x33, y42), new PointF(x33, y0)});
            polys.add(new PointF[]{new PointF(x67, y0), new PointF(x67, y42), new PointF(x33, y42), new PointF(x33, y0)});
            polys.add(new PointF[]{new PointF(x100, y0), new PointF(x67, y0), new PointF(x67, y42), new PointF(x100, y42)});
            polys.add(new PointF[]{new PointF(x0, y100), new PointF(x67, y100), new PointF(x67, y42), new PointF(x0, y42)});
            polys.add(new PointF[]{new PointF(x100, y100), new PointF(x100, y42), new PointF(x67, y42), new PointF(x67, y100)});
            Region r = new Region(polys);
            regions.add(r);
        }

        {
            // A wide left column spans x0..x58 at full height. The right strip is cut into four
            // quarter-height pieces at y25, y50 and y75.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y0), new PointF(x58, y0), new PointF(x58, y100)});
            polys.add(new PointF[]{new PointF(x100, y0), new PointF(x58, y0), new PointF(x58, y25), new PointF(x100, y25)});
            polys.add(new PointF[]{new PointF(x58, y25), new PointF(x58, y50), new PointF(x100, y50), new PointF(x100, y25)});
            polys.add(new PointF[]{new PointF(x58, y50), new PointF(x58, y75), new PointF(x100, y75), new PointF(x100, y50)});
            polys.add(new PointF[]{new PointF(x100, y100), new PointF(x100, y75), new PointF(x58, y75), new PointF(x58, y100)});
            Region r = new Region(polys);
            regions.add(r);
        }

        {
            // A full-width top third, with the two lower thirds each split in half at x50.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y0), new PointF(x100, y0), new PointF(x100, y33)});
            polys.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y67), new PointF(x50, y67), new PointF(x50, y33)});
            polys.add(new PointF[]{new PointF(x50, y67), new PointF(x100, y67), new PointF(x100, y33), new PointF(x50, y33)});
            polys.add(new PointF[]{new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y67), new PointF(x0, y67)});
            polys.add(new PointF[]{new PointF(x50, y100), new PointF(x100, y100), new PointF(x100, y67), new PointF(x50, y67)});
            Region r = new Region(polys);
            regions.add(r);
        }

        {
            // The two upper thirds are each split at x50, over a full-width bottom third.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y0), new PointF(x0, y33), new PointF(x50, y33), new PointF(x50, y0)});
            polys.add(new PointF[]{new PointF(x50, y33), new PointF(x100, y33), new PointF(x100, y0), new PointF(x50, y0)});
            polys.add(new PointF[]{new PointF(x0, y67), new PointF(x50, y67), new PointF(x50, y33), new PointF(x0, y33)});
            polys.add(new PointF[]{new PointF(x50, y67), new PointF(x100, y67), new PointF(x100, y33), new PointF(x50, y33)});
            polys.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y67), new PointF(x100, y67), new PointF(x100, y100)});
            Region r = new Region(polys);
            regions.add(r);
        }

        {
            // The middle band is split at x42 and the top band at x58, with a full-width bottom
            // band. The offset seams break the vertical line between the rows.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y67), new PointF(x42, y67), new PointF(x42, y33), new PointF(x0, y33)});
            polys.add(new PointF[]{new PointF(x42, y67), new PointF(x100, y67), new PointF(x100, y33), new PointF(x42, y33)});
            polys.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y67), new PointF(x100, y67), new PointF(x100, y100)});
            polys.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y0), new PointF(x58, y0), new PointF(x58, y33)});
            polys.add(new PointF[]{new PointF(x100, y33), new PointF(x100, y0), new PointF(x58, y0), new PointF(x58, y33)});
            Region r = new Region(polys);
            regions.add(r);
        }

        {
            // The top band is split at x58 and the bottom band at x42, around a full-width middle
            // band.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y0), new PointF(x58, y0), new PointF(x58, y33)});
            polys.add(new PointF[]{new PointF(x100, y33), new PointF(x100, y0), new PointF(x58, y0), new PointF(x58, y33)});
            polys.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y67), new PointF(x42, y67), new PointF(x42, y100)});
            polys.add(new PointF[]{new PointF(x42, y67), new PointF(x100, y67), new PointF(x100, y100), new PointF(x42, y100)});
            polys.add(new PointF[]{new PointF(x0, y67), new PointF(x0, y33), new PointF(x100, y33), new PointF(x100, y67)});
            Region r = new Region(polys);
            regions.add(r);
        }

        {
            // The top and bottom thirds are each split in half at x50, around a full-width middle
            // band.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y67), new PointF(x50, y67), new PointF(x50, y100)});
            polys.add(new PointF[]{new PointF(x100, y100), new PointF(x100, y67), new PointF(x50, y67), new PointF(x50, y100)});
            polys.add(new PointF[]{new PointF(x0, y33), new PointF(x100, y33), new PointF(x100, y67), new PointF(x0, y67)});
            polys.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y0), new PointF(x50, y0), new PointF(x50, y33)});
            polys.add(new PointF[]{new PointF(x50, y0), new PointF(x100, y0), new PointF(x100, y33), new PointF(x50, y33)});
            Region r = new Region(polys);
            regions.add(r);
        }

        {
            // The top half is split by a slanted seam from (x58,y0) down to (x50,y50). The bottom
            // half holds a centre trapezoid that is x25..x75 wide at y50 and x33..x67 wide at the
            // bottom, with two side pieces.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y0), new PointF(x58, y0), new PointF(x50, y50), new PointF(x0, y50)});
            polys.add(new PointF[]{new PointF(x58, y0), new PointF(x100, y0), new PointF(x100, y50), new PointF(x50, y50)});
            polys.add(new PointF[]{new PointF(x75, y50), new PointF(x100, y50), new PointF(x100, y100), new PointF(x67, y100)});
            polys.add(new PointF[]{new PointF(x0, y50), new PointF(x25, y50), new PointF(x33, y100), new PointF(x0, y100)});
            polys.add(new PointF[]{new PointF(x25, y50), new PointF(x75, y50), new PointF(x67, y100), new PointF(x33, y100)});
            Region r = new Region(polys);
            regions.add(r);
        }

        // y83, y58 and y17, together with y25..y75, y33..y67 and y42, set the column heights in
        // the two tapered blocks below.
        float y83 = 0.8333333f * (float) height;
        float y58 = 0.5833333f * (float) height;
        float y17 = 0.16666667f * (float) height;

        {
            // Three columns shrink toward the right while wedge pieces fill above and below. With
            // height 1000 a column spans about 166.67..833.33 at the left edge, 250..750 at x33,
            // 333.33..666.67 at x67 and 416.67..583.33 at the right edge.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y83), new PointF(x100, y58), new PointF(x100, y100)});
            polys.add(new PointF[]{new PointF(x0, y17), new PointF(x0, y0), new PointF(x100, y0), new PointF(x100, y42)});
            polys.add(new PointF[]{new PointF(x0, y83), new PointF(x0, y17), new PointF(x33, y25), new PointF(x33, y75)});
            polys.add(new PointF[]{new PointF(x33, y25), new PointF(x67, y33), new PointF(x67, y67), new PointF(x33, y75)});
            polys.add(new PointF[]{new PointF(x67, y33), new PointF(x100, y42), new PointF(x100, y58), new PointF(x67, y67)});
            Region r = new Region(polys);
            regions.add(r);
        }

        {
            // The mirror taper: columns grow toward the right, from y42..y58 at the left edge to
            // y17..y83 at the right. The wedge pieces above and below shrink to match.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y42), new PointF(x0, y0), new PointF(x100, y0), new PointF(x100, y17)});
            polys.add(new PointF[]{new PointF(x0, y58), new PointF(x100, y83), new PointF(x100, y100), new PointF(x0, y100)});
            polys.add(new PointF[]{new PointF(x0, y58), new PointF(x0, y42), new PointF(x33, y33), new PointF(x33, y67)});
            polys.add(new PointF[]{new PointF(x33, y33), new PointF(x67, y25), new PointF(x67, y75), new PointF(x33, y67)});
            polys.add(new PointF[]{new PointF(x67, y25), new PointF(x100, y17), new PointF(x100, y83), new PointF(x67, y75)});
            Region r = new Region(polys);
            regions.add(r);
        }

        {
            // Three bands at the thirds. The top band is split by a seam slanting from (x33,y0) to
            // (x42,y33), the middle band is whole, and the bottom band's seam slants from
            // (x58,y67) to (x67,y100).
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y0), new PointF(x33, y0), new PointF(x42, y33), new PointF(x0, y33)});
            polys.add(new PointF[]{new PointF(x33, y0), new PointF(x100, y0), new PointF(x100, y33), new PointF(x42, y33)});
            polys.add(new PointF[]{new PointF(x0, y33), new PointF(x100, y33), new PointF(x100, y67), new PointF(x0, y67)});
            polys.add(new PointF[]{new PointF(x0, y67), new PointF(x58, y67), new PointF(x67, y100), new PointF(x0, y100)});
            polys.add(new PointF[]{new PointF(x58, y67), new PointF(x100, y67), new PointF(x100, y100), new PointF(x67, y100)});
            Region r = new Region(polys);
            regions.add(r);
        }

        {
            // Full-width top and bottom bands, with the middle band cut into three equal pieces at
            // x33 and x67. Positions go top, bottom, middle-left, middle-centre, middle-right.
            ArrayList<PointF[]> polys = new ArrayList<PointF[]>();
            polys.add(new PointF[]{new PointF(x0, y0), new PointF(x100, y0), new PointF(x100, y33), new PointF(x0, y33)});
            polys.add(new PointF[]{new PointF(x0, y67), new PointF(x100, y67), new PointF(x100, y100), new PointF(x0, y100)});
            polys.add(new PointF[]{new PointF(x0, y33), new PointF(x33, y33), new PointF(x33, y67), new PointF(x0, y67)});
            polys.add(new PointF[]{new PointF(x33, y33), new PointF(x67, y33), new PointF(x67, y67), new PointF(x33, y67)});
            polys.add(new PointF[]{new PointF(x67, y33), new PointF(x100, y33), new PointF(x100, y67), new PointF(x67, y67)});
            Region r = new Region(polys);
            regions.add(r);
        }


    }
}
