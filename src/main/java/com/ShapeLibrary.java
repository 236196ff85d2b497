/*
 * Builds a fixed catalogue of 57 Region objects, each made of exactly three polygons, sized to the
 * width and height passed in, and stores them in the inherited regions list in block order. Every
 * vertex is a fraction of width or height worked out once here, so the points hold absolute
 * coordinates and a different size needs a new instance. Each block fills a list of PointF arrays
 * and wraps it in a Region. It may then set locked to false, append Transform anchors and call
 * setBorder(2) before adding the region. Blocks that skip those settings keep whatever the Region
 * constructor sets.
 */
package com;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields or methods of its own; its whole result is the inherited regions list, which
 * the constructor fills.
 */
public class ShapeLibrary extends Layout {

    /**
     * width and height are not checked. Zero collapses every point onto an axis, and a negative
     * value mirrors every shape through the origin. Example: width 1000 and height 600 put x50 at
     * 500 and y75 at 450.
     */
    public ShapeLibrary(int width, int height) {
        // A fresh empty list is assigned rather than an existing one cleared, so the region built
        // by block N always sits at index N - 1. Inserting, removing or reordering a block shifts
        // the index of every region after it.
        regions = new ArrayList<>();

        // Common fractions of the layout size
        float x0 = 0f * width;
        // x20 and x80 are the side insets of the inner rectangles in regions 1, 3, 5, 11, 12 and
        // 16 (paired with y20/y80) and in regions 19 and 22 (paired with y25/y75).
        float x20 = width * 0.2f;
        float x25 = width * 0.25f;
        // 0.33333334f is the float nearest one third, so for width 300 x33 comes to about 100 and
        // x67 to about 200. All products stay floats and are never rounded to whole units.
        float x33 = width * 0.33333334f;
        float x50 = 0.5f * width;
        float x67 = width * 0.6666667f;
        float x75 = width * 0.75f;
        float x80 = 0.8f * width;
        float x100 = 1f * width;

        // The y fractions mirror the x fractions against height, so shapes stretch with the aspect
        // ratio. With width 1000 and height 500, the diamond in region 2 spans 250 to 750 across
        // but only 125 to 375 down.
        float y0 = height * 0f;
        float y20 = 0.2f * height;
        float y25 = height * 0.25f;
        float y33 = height * 0.33333334f;
        float y50 = height * 0.5f;
        float y67 = height * 0.6666667f;
        float y75 = height * 0.75f;
        float y80 = height * 0.8f;
        float y100 = height * 1f;

        /*** REGION 1 ***/

        List<PointF[]> polys1 = new ArrayList<>();
        // Region 1 has a left half and a right half that tile the area, plus a rectangle from 20%
        // to 80% on both axes that overlaps both. The pieces therefore cover the centre twice and
        // do not partition the space.
        polys1.add(new PointF[]{
                new PointF(x0, y0), new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y0)
        });
        polys1.add(new PointF[]{
                new PointF(x50, y0), new PointF(x50, y100), new PointF(x100, y100), new PointF(x100, y0)
        });
        polys1.add(new PointF[]{
                new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)
        });
        Region region1 = new Region(polys1);
        // Only some blocks clear locked. Regions 4, 17, 18, 20, 21, 23 to 30 and 52 to 56 never
        // assign it.
        region1.locked = false;
        // The pair (2, 0) appears again on regions 5 and 14, so an edit to one of them may need
        // matching in the others.
        region1.anchors.add(new Transform(2, 0));
        // setBorder(2) is called only in blocks 1, 2, 3, 5, 7, 8, 11, 12, 16, 19 and 22. Each of
        // these has a third shape lying wholly inside the area, over the two outer pieces.
        region1.setBorder(2);
        // add appends at the end, so this first region lands at index 0.
        regions.add(region1);

        /*** REGION 2 ***/

        List<PointF[]> polys2 = new ArrayList<>();
        // Region 2 has a top and a bottom half with a diamond whose corners sit 25% out from the
        // centre on each axis. For a 400 by 400 layout the corners fall at (100,200), (200,300),
        // (300,200) and (200,100).
        polys2.add(new PointF[]{
                new PointF(x0, y0), new PointF(x0, y50), new PointF(x100, y50), new PointF(x100, y0)
        });
        polys2.add(new PointF[]{
                new PointF(x0, y50), new PointF(x0, y100), new PointF(x100, y100), new PointF(x100, y50)
        });
        polys2.add(new PointF[]{
                new PointF(x25, y50), new PointF(x50, y75), new PointF(x75, y50), new PointF(x50, y25)
        });
        // Region 2 gets no anchors. Region 8 repeats the same diamond over left and right halves
        // instead of top and bottom.
        Region region2 = new Region(polys2);
        region2.locked = false;
        region2.setBorder(2);
        regions.add(region2);

        /*** REGION 3 ***/

        List<PointF[]> polys3 = new ArrayList<>();
        // Region 3 uses the same three polygons as regions 5 and 12. The three differ only in
        // their anchor: (2, 9) here, (2, 0) in region 5 and (2, 1) in region 12. A change to this
        // geometry has to be copied into each block.
        polys3.add(new PointF[]{
                new PointF(x0, y0), new PointF(x0, y50), new PointF(x100, y50), new PointF(x100, y0)
        });
        polys3.add(new PointF[]{
                new PointF(x0, y50), new PointF(x0, y100), new PointF(x100, y100), new PointF(x100, y50)
        });
        polys3.add(new PointF[]{
                new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)
        });
        Region region3 = new Region(polys3);
        region3.locked = false;
        region3.anchors.add(new Transform(2, 9));
        region3.setBorder(2);
        regions.add(region3);

        /*** REGION 4 ***/

        List<PointF[]> polys4 = new ArrayList<>();
        // Region 4 is the right two thirds plus the left third split at half height. The three
        // pieces tile the area without overlap, and in x the boundary falls at about 333 for width
        // 1000.
        polys4.add(new PointF[]{
                new PointF(x33, y100), new PointF(x100, y100), new PointF(x100, y0), new PointF(x33, y0)
        });
        polys4.add(new PointF[]{
                new PointF(x0, y100), new PointF(x33, y100), new PointF(x33, y50), new PointF(x0, y50)
        });
        polys4.add(new PointF[]{
                new PointF(x0, y50), new PointF(x0, y0), new PointF(x33, y0), new PointF(x33, y50)
        });
        // Constructed inline with no further calls, so this region keeps Region's constructor
        // defaults for locked, anchors and border.
        regions.add(new Region(polys4));

        /*** REGION 5 ***/

        List<PointF[]> polys5 = new ArrayList<>();
        // Same polygons as regions 3 and 12; only the anchor pair (2, 0) tells it apart.
        polys5.add(new PointF[]{
                new PointF(x0, y0), new PointF(x0, y50), new PointF(x100, y50), new PointF(x100, y0)
        });
        polys5.add(new PointF[]{
                new PointF(x0, y50), new PointF(x0, y100), new PointF(x100, y100), new PointF(x100, y50)
        });
        polys5.add(new PointF[]{
                new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)
        });
        Region region5 = new Region(polys5);
        region5.locked = false;
        region5.anchors.add(new Transform(2, 0));
        region5.setBorder(2);
        regions.add(region5);

        /*** REGION 6 ***/

        List<PointF[]> polys6 = new ArrayList<>();
        // Region 6 has three full-width bands that overlap: 0 to about 41.6%, 25% to 76.8% and 60%
        // to 100%. For height 1000 they run 0 to 416, 250 to 768 and 600 to 1000, so neighbouring
        // bands share 250 to 416 and 600 to 768.
        float y416 = 0.41601562f * height;
        float y768 = height * 0.768f;
        float y60 = height * 0.6f;
        polys6.add(new PointF[]{
                new PointF(x0, y416), new PointF(x100, y416), new PointF(x100, y0), new PointF(x0, y0)
        });
        polys6.add(new PointF[]{
                new PointF(x0, y768), new PointF(x0, y25), new PointF(x100, y25), new PointF(x100, y768)
        });
        polys6.add(new PointF[]{
                new PointF(x0, y100), new PointF(x0, y60), new PointF(x100, y60), new PointF(x100, y100)
        });
        Region region6 = new Region(polys6);
        region6.locked = false;
        // Regions 6, 7, 9 and 10 each get three anchors with first arguments 0, 1 and 2. The
        // second arguments run 105 to 107 here, 99 to 101 in region 9 and 102 to 104 in region 10.
        region6.anchors.add(new Transform(0, 105));
        region6.anchors.add(new Transform(1, 106));
        region6.anchors.add(new Transform(2, 107));
        regions.add(region6);

        /*** REGION 7 ***/

        List<PointF[]> polys7 = new ArrayList<>();
        // Region 7 has two vertical strips that overlap in the middle, 0 to about 69.7% and about
        // 31.3% to 100%. For width 1000 they share x from about 313.5 to 697.3.
        float x697 = 0.6972656f * width;
        polys7.add(new PointF[]{
                new PointF(x0, y0), new PointF(x697, y0), new PointF(x697, y100), new PointF(x0, y100)
        });
        float x313 = 0.31345314f * width;
        polys7.add(new PointF[]{
                new PointF(x313, y0), new PointF(x100, y0), new PointF(x100, y100), new PointF(x313, y100)
        });
        // The inner rectangle is off centre: margins are 14.2% on the left and 16% on the right,
        // 18.2% at the top and 19.5% at the bottom.
        float x142 = width * 0.142f;
        float y182 = height * 0.182f;
        float x84 = width * 0.84f;
        float y805 = height * 0.805f;
        polys7.add(new PointF[]{
                new PointF(x142, y182), new PointF(x84, y182), new PointF(x84, y805), new PointF(x142, y805)
        });
        Region region7 = new Region(polys7);
        region7.locked = false;
        // The second arguments run 75, 77, 76, so they do not rise with the first argument. Keep
        // each pair together if these lines are reordered.
        region7.anchors.add(new Transform(0, 75));
        region7.anchors.add(new Transform(1, 77));
        region7.anchors.add(new Transform(2, 76));
        region7.setBorder(2);
        regions.add(region7);

        /*** REGION 8 ***/

        List<PointF[]> polys8 = new ArrayList<>();
        // Region 8 is the left and right halves with the same diamond as region 2, and it likewise
        // has a border but no anchors.
        polys8.add(new PointF[]{
                new PointF(x0, y0), new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y0)
        });
        polys8.add(new PointF[]{
                new PointF(x50, y0), new PointF(x50, y100), new PointF(x100, y100), new PointF(x100, y0)
        });
        polys8.add(new PointF[]{
                new PointF(x25, y50), new PointF(x50, y75), new PointF(x75, y50), new PointF(x50, y25)
        });
        Region region8 = new Region(polys8);
        region8.locked = false;
        region8.setBorder(2);
        regions.add(region8);

        /*** REGION 9 ***/

        List<PointF[]> polys9 = new ArrayList<>();
        // Region 9 is the left half plus the right half cut at half height into two quarters. The
        // three pieces tile the area.
        polys9.add(new PointF[]{
                new PointF(x0, y0), new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y0)
        });
        polys9.add(new PointF[]{
                new PointF(x50, y0), new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y0)
        });
        // Holding the lower-right quad in a named local does not change the result; it is added as
        // the third polygon just like the inline arrays.
        PointF[] lowerRight = {
                new PointF(x50, y50), new PointF(x50, y100), new PointF(x100, y100), new PointF(x100, y50)
        };
        polys9.add(lowerRight);
        Region region9 = new Region(polys9);
        region9.locked = false;
        region9.anchors.add(new Transform(0, 99));
        region9.anchors.add(new Transform(1, 100));
        region9.anchors.add(new Transform(2, 101));
        regions.add(region9);

        /*** REGION 10 ***/

        List<PointF[]> polys10 = new ArrayList<>();
        // Region 10 has a top band reaching 65% of the height and two bottom quarters that start
        // at 50%, so a 15% strip is covered twice. With height 800 that strip is y 400 to 520.
        float y65 = height * 0.65f;
        polys10.add(new PointF[]{
                new PointF(x0, y0), new PointF(x0, y65), new PointF(x100, y65), new PointF(x100, y0)
        });
        polys10.add(new PointF[]{
                new PointF(x0, y50), new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y50)
        });
        polys10.add(new PointF[]{
                new PointF(x50, y50), new PointF(x50, y100), new PointF(x100, y100), new PointF(x100, y50)
        });
        Region region10 = new Region(polys10);
        region10.locked = false;
        region10.anchors.add(new Transform(0, 102));
        region10.anchors.add(new Transform(1, 103));
        region10.anchors.add(new Transform(2, 104));
        regions.add(region10);

        /*** REGION 11 ***/

        List<PointF[]> polys11 = new ArrayList<>();
        // Region 11 repeats the polygons of regions 1 and 16. Only its anchor (2, 9) sets it
        // apart.
        polys11.add(new PointF[]{
                new PointF(x0, y0), new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y0)
        });
        polys11.add(new PointF[]{
                new PointF(x50, y0), new PointF(x50, y100), new PointF(x100, y100), new PointF(x100, y0)
        });
        polys11.add(new PointF[]{
                new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)
        });
        Region region11 = new Region(polys11);
        region11.locked = false;
        region11.anchors.add(new Transform(2, 9));
        region11.setBorder(2);
        regions.add(region11);

        /*** REGION 12 ***/

        List<PointF[]> polys12 = new ArrayList<>();
        // Region 12 repeats the polygons of regions 3 and 5, with anchor (2, 1).
        polys12.add(new PointF[]{
                new PointF(x0, y0), new PointF(x0, y50), new PointF(x100, y50), new PointF(x100, y0)
        });
        polys12.add(new PointF[]{
                new PointF(x0, y50), new PointF(x0, y100), new PointF(x100, y100), new PointF(x100, y50)
        });
        polys12.add(new PointF[]{
                new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)
        });
        Region region12 = new Region(polys12);
        region12.locked = false;
        region12.anchors.add(new Transform(2, 1));
        region12.setBorder(2);
        regions.add(region12);

        /*** REGION 13 ***/

        List<PointF[]> polys13 = new ArrayList<>();
        // x58a has a suffix because x58, declared later, holds 0.5833333f * width, a different
        // value: for width 1000 they are 580 and about 583.3. The left quarters run to 58% and the
        // third piece runs from 42% to the right edge between 25% and 75% height, so x 42% to 58%
        // is covered twice there.
        float x58a = 0.58f * width;
        polys13.add(new PointF[]{
                new PointF(x0, y0), new PointF(x0, y50), new PointF(x58a, y50), new PointF(x58a, y0)
        });
        polys13.add(new PointF[]{
                new PointF(x0, y50), new PointF(x0, y100), new PointF(x58a, y100), new PointF(x58a, y50)
        });
        float x42 = 0.42f * width;
        polys13.add(new PointF[]{
                new PointF(x42, y25), new PointF(x42, y75), new PointF(x100, y75), new PointF(x100, y25)
        });
        Region region13 = new Region(polys13);
        region13.locked = false;
        // All three anchors share the second argument 9. Region 14 uses the same layout of pairs
        // with 0, and region 15 with 1.
        region13.anchors.add(new Transform(0, 9));
        region13.anchors.add(new Transform(1, 9));
        region13.anchors.add(new Transform(2, 9));
        regions.add(region13);

        /*** REGION 14 ***/

        List<PointF[]> polys14 = new ArrayList<>();
        // Region 14 mirrors region 13 left to right. The halves run from 46% to the right edge and
        // the bar from 0 to 54%, keeping the same 8% overlap, since 46 + 54 = 100.
        float x46 = 0.46f * width;
        polys14.add(new PointF[]{
                new PointF(x46, y0), new PointF(x46, y50), new PointF(x100, y50), new PointF(x100, y0)
        });
        polys14.add(new PointF[]{
                new PointF(x100, y50), new PointF(x100, y100), new PointF(x46, y100), new PointF(x46, y50)
        });
        float x54 = 0.54f * width;
        polys14.add(new PointF[]{
                new PointF(x0, y25), new PointF(x0, y75), new PointF(x54, y75), new PointF(x54, y25)
        });
        Region region14 = new Region(polys14);
        region14.locked = false;
        region14.anchors.add(new Transform(0, 0));
        region14.anchors.add(new Transform(1, 0));
        region14.anchors.add(new Transform(2, 0));
        regions.add(region14);

        /*** REGION 15 ***/

        List<PointF[]> polys15 = new ArrayList<>();
        // Region 15 leaves 2% margins. The two top pieces span y 2% to 50% with a gap from x 50%
        // to 52%, and the bottom band spans y 48% to 98%. That band overlaps the top row by 2% and
        // leaves a 2% strip uncovered at the bottom and along the top.
        float x2 = width * 0.02f;
        float y2 = 0.02f * height;
        polys15.add(new PointF[]{
                new PointF(x2, y2), new PointF(x2, y50), new PointF(x50, y50), new PointF(x50, y2)
        });
        float x52 = 0.52f * width;
        polys15.add(new PointF[]{
                new PointF(x52, y2), new PointF(x100, y2), new PointF(x100, y50), new PointF(x52, y50)
        });
        float y48 = height * 0.48f;
        float y98 = 0.98f * height;
        polys15.add(new PointF[]{
                new PointF(x0, y48), new PointF(x100, y48), new PointF(x100, y98), new PointF(x0, y98)
        });
        Region region15 = new Region(polys15);
        region15.locked = false;
        // Each anchor uses second argument 1, matching the pattern of regions 13 and 14.
        region15.anchors.add(new Transform(0, 1));
        region15.anchors.add(new Transform(1, 1));
        region15.anchors.add(new Transform(2, 1));
        regions.add(region15);

        /*** REGION 16 ***/

        List<PointF[]> polys16 = new ArrayList<>();
        // Region 16 repeats the polygons of regions 1 and 11 with anchor (2, 1).
        polys16.add(new PointF[]{
                new PointF(x0, y0), new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y0)
        });
        polys16.add(new PointF[]{
                new PointF(x50, y0), new PointF(x50, y100), new PointF(x100, y100), new PointF(x100, y0)
        });
        polys16.add(new PointF[]{
                new PointF(x20, y20), new PointF(x20, y80), new PointF(x80, y80), new PointF(x80, y20)
        });
        Region region16 = new Region(polys16);
        region16.locked = false;
        region16.anchors.add(new Transform(2, 1));
        region16.setBorder(2);
        regions.add(region16);

        /*** REGION 17 ***/

        List<PointF[]> polys17 = new ArrayList<>();
        // Region 17 is three vertical thirds with the middle column listed first, so polygon
        // position 0 is the centre column. For width 900 the columns are 0 to 300, 300 to 600 and
        // 600 to 900.
        polys17.add(new PointF[]{
                new PointF(x33, y100), new PointF(x33, y0), new PointF(x67, y0), new PointF(x67, y100)
        });
        polys17.add(new PointF[]{
                new PointF(x0, y100), new PointF(x33, y100), new PointF(x33, y0), new PointF(x0, y0)
        });
        polys17.add(new PointF[]{
                new PointF(x67, y100), new PointF(x100, y100), new PointF(x100, y0), new PointF(x67, y0)
        });
        regions.add(new Region(polys17));

        /*** REGION 18 ***/

        List<PointF[]> polys18 = new ArrayList<>();
        // Region 18 is the right half, then the left column split at two thirds of the height. The
        // bottom third (y67 to y100) is listed before the top two thirds.
        polys18.add(new PointF[]{
                new PointF(x50, y100), new PointF(x100, y100), new PointF(x100, y0), new PointF(x50, y0)
        });
        polys18.add(new PointF[]{
                new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y67), new PointF(x0, y67)
        });
        polys18.add(new PointF[]{
                new PointF(x0, y67), new PointF(x0, y0), new PointF(x50, y0), new PointF(x50, y67)
        });
        regions.add(new Region(polys18));

        /*** REGION 19 ***/

        List<PointF[]> polys19 = new ArrayList<>();
        // Region 19 has horizontal halves with an inner rectangle that is 20% to 80% wide but 25%
        // to 75% tall, shorter than the 20% to 80% rectangle of region 3.
        polys19.add(new PointF[]{
                new PointF(x0, y0), new PointF(x0, y50), new PointF(x100, y50), new PointF(x100, y0)
        });
        polys19.add(new PointF[]{
                new PointF(x0, y50), new PointF(x0, y100), new PointF(x100, y100), new PointF(x100, y50)
        });
        polys19.add(new PointF[]{
                new PointF(x20, y25), new PointF(x20, y75), new PointF(x80, y75), new PointF(x80, y25)
        });
        Region region19 = new Region(polys19);
        region19.locked = false;
        region19.setBorder(2);
        regions.add(region19);

        /*** REGION 20 ***/

        List<PointF[]> polys20 = new ArrayList<>();
        // Region 20 is the right third listed first, then the left two thirds split at half
        // height.
        polys20.add(new PointF[]{
                new PointF(x67, y100), new PointF(x100, y100), new PointF(x100, y0), new PointF(x67, y0)
        });
        polys20.add(new PointF[]{
                new PointF(x0, y100), new PointF(x67, y100), new PointF(x67, y50), new PointF(x0, y50)
        });
        polys20.add(new PointF[]{
                new PointF(x0, y50), new PointF(x0, y0), new PointF(x67, y0), new PointF(x67, y50)
        });
        regions.add(new Region(polys20));

        /*** REGION 21 ***/

        List<PointF[]> polys21 = new ArrayList<>();
        // Region 21 has the same pieces as region 9, but its first polygon starts at a different
        // corner and the block sets nothing else on the region.
        polys21.add(new PointF[]{
                new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y0), new PointF(x0, y0)
        });
        polys21.add(new PointF[]{
                new PointF(x50, y0), new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y0)
        });
        polys21.add(new PointF[]{
                new PointF(x50, y50), new PointF(x50, y100), new PointF(x100, y100), new PointF(x100, y50)
        });
        regions.add(new Region(polys21));

        /*** REGION 22 ***/

        List<PointF[]> polys22 = new ArrayList<>();
        // Region 22 is vertical halves with the 20% to 80% by 25% to 75% rectangle used in region
        // 19.
        polys22.add(new PointF[]{
                new PointF(x0, y0), new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y0)
        });
        polys22.add(new PointF[]{
                new PointF(x50, y0), new PointF(x50, y100), new PointF(x100, y100), new PointF(x100, y0)
        });
        polys22.add(new PointF[]{
                new PointF(x20, y25), new PointF(x20, y75), new PointF(x80, y75), new PointF(x80, y25)
        });
        Region region22 = new Region(polys22);
        region22.locked = false;
        region22.setBorder(2);
        regions.add(region22);

        /*** REGION 23 ***/

        List<PointF[]> polys23 = new ArrayList<>();
        // Region 23 is the left third, then the right two thirds split at half height.
        polys23.add(new PointF[]{
                new PointF(x0, y100), new PointF(x33, y100), new PointF(x33, y0), new PointF(x0, y0)
        });
        polys23.add(new PointF[]{
                new PointF(x33, y0), new PointF(x33, y50), new PointF(x100, y50), new PointF(x100, y0)
        });
        polys23.add(new PointF[]{
                new PointF(x33, y50), new PointF(x33, y100), new PointF(x100, y100), new PointF(x100, y50)
        });
        regions.add(new Region(polys23));

        /*** REGION 24 ***/

        List<PointF[]> polys24 = new ArrayList<>();
        // Region 24 is the left two thirds, then the right third split at half height.
        polys24.add(new PointF[]{
                new PointF(x0, y100), new PointF(x67, y100), new PointF(x67, y0), new PointF(x0, y0)
        });
        polys24.add(new PointF[]{
                new PointF(x67, y0), new PointF(x67, y50), new PointF(x100, y50), new PointF(x100, y0)
        });
        polys24.add(new PointF[]{
                new PointF(x67, y50), new PointF(x67, y100), new PointF(x100, y100), new PointF(x100, y50)
        });
        regions.add(new Region(polys24));

        /*** REGION 25 ***/

        List<PointF[]> polys25 = new ArrayList<>();
        // Region 25 is three horizontal thirds from top to bottom. For height 600 they are 0 to
        // 200, 200 to 400 and 400 to 600.
        polys25.add(new PointF[]{
                new PointF(x0, y33), new PointF(x100, y33), new PointF(x100, y0), new PointF(x0, y0)
        });
        polys25.add(new PointF[]{
                new PointF(x0, y67), new PointF(x0, y33), new PointF(x100, y33), new PointF(x100, y67)
        });
        polys25.add(new PointF[]{
                new PointF(x0, y100), new PointF(x0, y67), new PointF(x100, y67), new PointF(x100, y100)
        });
        regions.add(new Region(polys25));

        /*** REGION 26 ***/

        List<PointF[]> polys26 = new ArrayList<>();
        // Region 26 is the top third, then the lower two thirds split at half width.
        polys26.add(new PointF[]{
                new PointF(x0, y33), new PointF(x100, y33), new PointF(x100, y0), new PointF(x0, y0)
        });
        polys26.add(new PointF[]{
                new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y33), new PointF(x0, y33)
        });
        polys26.add(new PointF[]{
                new PointF(x50, y100), new PointF(x100, y100), new PointF(x100, y33), new PointF(x50, y33)
        });
        regions.add(new Region(polys26));

        /*** REGION 27 ***/

        List<PointF[]> polys27 = new ArrayList<>();
        // Region 27 lists the bottom half first, then splits the top half into left and right
        // quarters.
        polys27.add(new PointF[]{
                new PointF(x0, y100), new PointF(x100, y100), new PointF(x100, y50), new PointF(x0, y50)
        });
        polys27.add(new PointF[]{
                new PointF(x0, y50), new PointF(x0, y0), new PointF(x50, y0), new PointF(x50, y50)
        });
        polys27.add(new PointF[]{
                new PointF(x50, y0), new PointF(x100, y0), new PointF(x100, y50), new PointF(x50, y50)
        });
        regions.add(new Region(polys27));

        /*** REGION 28 ***/

        List<PointF[]> polys28 = new ArrayList<>();
        // Region 28 is bands at 0 to 25%, 25% to 75% and 75% to 100%, so the middle band is twice
        // as tall as each outer one.
        polys28.add(new PointF[]{
                new PointF(x0, y25), new PointF(x100, y25), new PointF(x100, y0), new PointF(x0, y0)
        });
        polys28.add(new PointF[]{
                new PointF(x0, y75), new PointF(x0, y25), new PointF(x100, y25), new PointF(x100, y75)
        });
        polys28.add(new PointF[]{
                new PointF(x0, y100), new PointF(x0, y75), new PointF(x100, y75), new PointF(x100, y100)
        });
        regions.add(new Region(polys28));

        /*** REGION 29 ***/

        List<PointF[]> polys29 = new ArrayList<>();
        // Region 29 is the bottom third first, then the top two thirds split at half width.
        polys29.add(new PointF[]{
                new PointF(x0, y100), new PointF(x100, y100), new PointF(x100, y67), new PointF(x0, y67)
        });
        polys29.add(new PointF[]{
                new PointF(x0, y67), new PointF(x0, y0), new PointF(x50, y0), new PointF(x50, y67)
        });
        polys29.add(new PointF[]{
                new PointF(x50, y0), new PointF(x100, y0), new PointF(x100, y67), new PointF(x50, y67)
        });
        regions.add(new Region(polys29));

        /*** REGION 30 ***/

        List<PointF[]> polys30 = new ArrayList<>();
        // Region 30 is the bottom two thirds first, then the top third split at half width.
        polys30.add(new PointF[]{
                new PointF(x0, y100), new PointF(x100, y100), new PointF(x100, y33), new PointF(x0, y33)
        });
        polys30.add(new PointF[]{
                new PointF(x0, y33), new PointF(x0, y0), new PointF(x50, y0), new PointF(x50, y33)
        });
        polys30.add(new PointF[]{
                new PointF(x50, y0), new PointF(x100, y0), new PointF(x100, y33), new PointF(x50, y33)
        });
        regions.add(new Region(polys30));

        /*** REGION 31 ***/

        List<PointF[]> polys31 = new ArrayList<>();
        // From here the cuts run diagonally, and blocks 31 to 51 and 57 only clear locked, adding
        // no anchors or border. The three pieces meet at the centre: a left quad whose lower edge
        // runs from the centre to the bottom-left corner, a bottom triangle, and a right quad.
        // Arrays in this file hold from 3 to 6 points.
        polys31.add(new PointF[]{
                new PointF(x0, y0), new PointF(x50, y0), new PointF(x50, y50), new PointF(x0, y100)
        });
        polys31.add(new PointF[]{
                new PointF(x50, y50), new PointF(x100, y100), new PointF(x0, y100)
        });
        polys31.add(new PointF[]{
                new PointF(x50, y0), new PointF(x100, y0), new PointF(x100, y100), new PointF(x50, y50)
        });
        Region region31 = new Region(polys31);
        region31.locked = false;
        regions.add(region31);

        /*** REGION 32 ***/

        List<PointF[]> polys32 = new ArrayList<>();
        // Region 32 is a top triangle with its apex at the centre, above two quads split at half
        // width.
        polys32.add(new PointF[]{
                new PointF(x0, y0), new PointF(x100, y0), new PointF(x50, y50)
        });
        polys32.add(new PointF[]{
                new PointF(x100, y0), new PointF(x100, y100), new PointF(x50, y100), new PointF(x50, y50)
        });
        polys32.add(new PointF[]{
                new PointF(x0, y0), new PointF(x50, y50), new PointF(x50, y100), new PointF(x0, y100)
        });
        Region region32 = new Region(polys32);
        region32.locked = false;
        regions.add(region32);

        /*** REGION 33 ***/

        List<PointF[]> polys33 = new ArrayList<>();
        // Region 33 is a right triangle with its apex at the centre, between a top and a bottom
        // quad.
        polys33.add(new PointF[]{
                new PointF(x0, y0), new PointF(x100, y0), new PointF(x50, y50), new PointF(x0, y50)
        });
        polys33.add(new PointF[]{
                new PointF(x50, y50), new PointF(x100, y0), new PointF(x100, y100)
        });
        polys33.add(new PointF[]{
                new PointF(x0, y50), new PointF(x50, y50), new PointF(x100, y100), new PointF(x0, y100)
        });
        Region region33 = new Region(polys33);
        region33.locked = false;
        regions.add(region33);

        /*** REGION 34 ***/

        List<PointF[]> polys34 = new ArrayList<>();
        // Region 34 is a left triangle with its apex at the centre, between a top and a bottom
        // quad.
        polys34.add(new PointF[]{
                new PointF(x0, y0), new PointF(x50, y50), new PointF(x0, y100)
        });
        polys34.add(new PointF[]{
                new PointF(x0, y0), new PointF(x100, y0), new PointF(x100, y50), new PointF(x50, y50)
        });
        polys34.add(new PointF[]{
                new PointF(x0, y100), new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y100)
        });
        Region region34 = new Region(polys34);
        region34.locked = false;
        regions.add(region34);

        /*** REGION 35 ***/

        List<PointF[]> polys35 = new ArrayList<>();
        // Region 35 has quarter-area triangles at the top and left meeting at the centre, plus the
        // lower-right half below the line from (100%, 0) to (0, 100%). The centre lies on that
        // line, so areas 1/4 + 1/4 + 1/2 tile the whole.
        polys35.add(new PointF[]{
                new PointF(x0, y0), new PointF(x100, y0), new PointF(x50, y50)
        });
        polys35.add(new PointF[]{
                new PointF(x0, y0), new PointF(x50, y50), new PointF(x0, y100)
        });
        polys35.add(new PointF[]{
                new PointF(x100, y0), new PointF(x100, y100), new PointF(x0, y100)
        });
        Region region35 = new Region(polys35);
        region35.locked = false;
        regions.add(region35);

        /*** REGION 36 ***/

        List<PointF[]> polys36 = new ArrayList<>();
        // Region 36 has quarter triangles at the top and right and the bottom-left half below the
        // diagonal from (0, 0) to (100%, 100%).
        polys36.add(new PointF[]{
                new PointF(x0, y0), new PointF(x100, y0), new PointF(x50, y50)
        });
        polys36.add(new PointF[]{
                new PointF(x100, y0), new PointF(x100, y100), new PointF(x50, y50)
        });
        polys36.add(new PointF[]{
                new PointF(x0, y0), new PointF(x100, y100), new PointF(x0, y100)
        });
        Region region36 = new Region(polys36);
        region36.locked = false;
        regions.add(region36);

        /*** REGION 37 ***/

        List<PointF[]> polys37 = new ArrayList<>();
        // Region 37 has quarter triangles at the bottom and right and the upper-left half above
        // the anti-diagonal.
        polys37.add(new PointF[]{
                new PointF(x50, y50), new PointF(x100, y100), new PointF(x0, y100)
        });
        polys37.add(new PointF[]{
                new PointF(x50, y50), new PointF(x100, y0), new PointF(x100, y100)
        });
        polys37.add(new PointF[]{
                new PointF(x0, y100), new PointF(x0, y0), new PointF(x100, y0)
        });
        Region region37 = new Region(polys37);
        region37.locked = false;
        regions.add(region37);

        /*** REGION 38 ***/

        List<PointF[]> polys38 = new ArrayList<>();
        // Region 38 has the upper-right half above the main diagonal, plus quarter triangles at
        // the left and bottom.
        polys38.add(new PointF[]{
                new PointF(x0, y0), new PointF(x100, y0), new PointF(x100, y100)
        });
        polys38.add(new PointF[]{
                new PointF(x0, y100), new PointF(x0, y0), new PointF(x50, y50)
        });
        polys38.add(new PointF[]{
                new PointF(x50, y50), new PointF(x100, y100), new PointF(x0, y100)
        });
        Region region38 = new Region(polys38);
        region38.locked = false;
        regions.add(region38);

        /*** REGION 39 ***/

        List<PointF[]> polys39 = new ArrayList<>();
        // Region 39 is a left quad whose edge slopes from the centre to the bottom-left corner, a
        // bottom quad filling under it, and the top-right quarter square. Together they tile the
        // area.
        polys39.add(new PointF[]{
                new PointF(x0, y0), new PointF(x50, y0), new PointF(x50, y50), new PointF(x0, y100)
        });
        polys39.add(new PointF[]{
                new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y100), new PointF(x0, y100)
        });
        polys39.add(new PointF[]{
                new PointF(x50, y0), new PointF(x100, y0), new PointF(x100, y50), new PointF(x50, y50)
        });
        Region region39 = new Region(polys39);
        region39.locked = false;
        regions.add(region39);

        /*** REGION 40 ***/

        List<PointF[]> polys40 = new ArrayList<>();
        // Region 40 is the top-left quarter square, a right quad cut from the centre to the
        // bottom-right corner, and a bottom quad.
        polys40.add(new PointF[]{
                new PointF(x0, y50), new PointF(x0, y0), new PointF(x50, y0), new PointF(x50, y50)
        });
        polys40.add(new PointF[]{
                new PointF(x50, y0), new PointF(x100, y0), new PointF(x100, y100), new PointF(x50, y50)
        });
        polys40.add(new PointF[]{
                new PointF(x0, y50), new PointF(x50, y50), new PointF(x100, y100), new PointF(x0, y100)
        });
        Region region40 = new Region(polys40);
        region40.locked = false;
        regions.add(region40);

        /*** REGION 41 ***/

        List<PointF[]> polys41 = new ArrayList<>();
        // Region 41 is the bottom-left quarter square, a top quad and a right quad, with both cuts
        // meeting at the centre.
        polys41.add(new PointF[]{
                new PointF(x0, y100), new PointF(x0, y50), new PointF(x50, y50), new PointF(x50, y100)
        });
        polys41.add(new PointF[]{
                new PointF(x0, y50), new PointF(x0, y0), new PointF(x100, y0), new PointF(x50, y50)
        });
        polys41.add(new PointF[]{
                new PointF(x50, y50), new PointF(x100, y0), new PointF(x100, y100), new PointF(x50, y100)
        });
        Region region41 = new Region(polys41);
        region41.locked = false;
        regions.add(region41);

        /*** REGION 42 ***/

        List<PointF[]> polys42 = new ArrayList<>();
        // Region 42 is the bottom-right quarter square, then a top quad and a left quad cut along
        // the line from the centre to the top-left corner.
        polys42.add(new PointF[]{
                new PointF(x100, y100), new PointF(x50, y100), new PointF(x50, y50), new PointF(x100, y50)
        });
        polys42.add(new PointF[]{
                new PointF(x100, y50), new PointF(x50, y50), new PointF(x0, y0), new PointF(x100, y0)
        });
        polys42.add(new PointF[]{
                new PointF(x0, y0), new PointF(x50, y50), new PointF(x50, y100), new PointF(x0, y100)
        });
        Region region42 = new Region(polys42);
        region42.locked = false;
        regions.add(region42);

        /*** REGION 43 ***/

        List<PointF[]> polys43 = new ArrayList<>();
        // Region 43 is three bands along two parallel slopes, from (100%, 0) down to (0, 50%) and
        // from (100%, 50%) down to (0, 100%). This gives a top-left triangle of area 1/4, a
        // parallelogram of 1/2 and a bottom-right triangle of 1/4.
        polys43.add(new PointF[]{
                new PointF(x0, y0), new PointF(x100, y0), new PointF(x0, y50)
        });
        polys43.add(new PointF[]{
                new PointF(x0, y50), new PointF(x100, y0), new PointF(x100, y50), new PointF(x0, y100)
        });
        polys43.add(new PointF[]{
                new PointF(x100, y50), new PointF(x100, y100), new PointF(x0, y100)
        });
        Region region43 = new Region(polys43);
        region43.locked = false;
        regions.add(region43);

        /*** REGION 44 ***/

        List<PointF[]> polys44 = new ArrayList<>();
        // Region 44 mirrors region 43, with both slopes falling towards the right edge.
        polys44.add(new PointF[]{
                new PointF(x0, y0), new PointF(x100, y0), new PointF(x100, y50)
        });
        polys44.add(new PointF[]{
                new PointF(x0, y0), new PointF(x100, y50), new PointF(x100, y100), new PointF(x0, y50)
        });
        polys44.add(new PointF[]{
                new PointF(x0, y50), new PointF(x100, y100), new PointF(x0, y100)
        });
        Region region44 = new Region(polys44);
        region44.locked = false;
        regions.add(region44);

        /*** REGION 45 ***/

        List<PointF[]> polys45 = new ArrayList<>();
        // Region 45 turns region 43 on its side: a left triangle, a parallelogram with sides from
        // (50%, 0) to (0, 100%) and from (100%, 0) to (50%, 100%), and a right triangle.
        polys45.add(new PointF[]{
                new PointF(x0, y0), new PointF(x50, y0), new PointF(x0, y100)
        });
        polys45.add(new PointF[]{
                new PointF(x50, y0), new PointF(x100, y0), new PointF(x50, y100), new PointF(x0, y100)
        });
        polys45.add(new PointF[]{
                new PointF(x100, y0), new PointF(x100, y100), new PointF(x50, y100)
        });
        Region region45 = new Region(polys45);
        region45.locked = false;
        regions.add(region45);

        /*** REGION 46 ***/

        List<PointF[]> polys46 = new ArrayList<>();
        // Region 46 mirrors region 45, so its slanted sides lean the other way.
        polys46.add(new PointF[]{
                new PointF(x0, y0), new PointF(x50, y100), new PointF(x0, y100)
        });
        polys46.add(new PointF[]{
                new PointF(x0, y0), new PointF(x50, y0), new PointF(x100, y100), new PointF(x50, y100)
        });
        polys46.add(new PointF[]{
                new PointF(x50, y0), new PointF(x100, y0), new PointF(x100, y100)
        });
        Region region46 = new Region(polys46);
        region46.locked = false;
        regions.add(region46);

        /*** REGION 47 ***/

        List<PointF[]> polys47 = new ArrayList<>();
        // Region 47 has an inverted triangle with its apex at the bottom centre, covering half the
        // area, and two side triangles of a quarter each.
        polys47.add(new PointF[]{
                new PointF(x0, y0), new PointF(x100, y0), new PointF(x50, y100)
        });
        polys47.add(new PointF[]{
                new PointF(x100, y0), new PointF(x100, y100), new PointF(x50, y100)
        });
        polys47.add(new PointF[]{
                new PointF(x0, y0), new PointF(x50, y100), new PointF(x0, y100)
        });
        Region region47 = new Region(polys47);
        region47.locked = false;
        regions.add(region47);

        /*** REGION 48 ***/

        List<PointF[]> polys48 = new ArrayList<>();
        // Region 48 has an upright triangle with its apex at the top centre and two side
        // triangles, one per upper corner.
        polys48.add(new PointF[]{
                new PointF(x0, y100), new PointF(x50, y0), new PointF(x100, y100)
        });
        polys48.add(new PointF[]{
                new PointF(x50, y0), new PointF(x100, y0), new PointF(x100, y100)
        });
        polys48.add(new PointF[]{
                new PointF(x0, y0), new PointF(x50, y0), new PointF(x0, y100)
        });
        Region region48 = new Region(polys48);
        region48.locked = false;
        regions.add(region48);

        /*** REGION 49 ***/

        List<PointF[]> polys49 = new ArrayList<>();
        // Region 49 is a top-left corner triangle with 50% legs, then a bottom-right triangle from
        // about 58.3% height on the right edge to (50%, 100%). The third piece, a six-point shape,
        // fills the rest.
        polys49.add(new PointF[]{
                new PointF(x0, y0), new PointF(x50, y0), new PointF(x0, y50)
        });
        // For height 1200, y58 is about 700.
        float y58 = height * 0.5833333f;
        polys49.add(new PointF[]{
                new PointF(x100, y58), new PointF(x100, y100), new PointF(x50, y100)
        });
        polys49.add(new PointF[]{
                new PointF(x50, y0), new PointF(x100, y0), new PointF(x100, y58),
                new PointF(x50, y100), new PointF(x0, y100), new PointF(x0, y50)
        });
        Region region49 = new Region(polys49);
        region49.locked = false;
        regions.add(region49);

        /*** REGION 50 ***/

        List<PointF[]> polys50 = new ArrayList<>();
        // Region 50 splits the top from the bottom along a line from (0, 67%) to (100%, 33%). At x
        // 50% that line is at 67 - 17 = 50%, so the centre lies on it. The bottom is then split by
        // a line from the centre to (67%, 100%).
        polys50.add(new PointF[]{
                new PointF(x0, y0), new PointF(x100, y0), new PointF(x100, y33), new PointF(x0, y67)
        });
        polys50.add(new PointF[]{
                new PointF(x0, y100), new PointF(x0, y67), new PointF(x50, y50), new PointF(x67, y100)
        });
        polys50.add(new PointF[]{
                new PointF(x50, y50), new PointF(x100, y33), new PointF(x100, y100), new PointF(x67, y100)
        });
        Region region50 = new Region(polys50);
        region50.locked = false;
        regions.add(region50);

        /*** REGION 51 ***/

        List<PointF[]> polys51 = new ArrayList<>();
        // x41 and x58 are about 41.7% and 58.3%. For a 1200 by 1200 layout they are about 500 and
        // 700, and all three pieces meet at (700, 700).
        float x41 = width * 0.41666666f;
        float x58 = 0.5833333f * width;
        polys51.add(new PointF[]{
                new PointF(x0, y0), new PointF(x41, y0), new PointF(x58, y58), new PointF(x0, y75)
        });
        polys51.add(new PointF[]{
                new PointF(x41, y0), new PointF(x100, y0), new PointF(x100, y67), new PointF(x58, y58)
        });
        // This five-point piece wraps the bottom band and reaches back to the shared point (x58,
        // y58).
        polys51.add(new PointF[]{
                new PointF(x100, y67), new PointF(x100, y100), new PointF(x0, y100),
                new PointF(x0, y75), new PointF(x58, y58)
        });
        Region region51 = new Region(polys51);
        region51.locked = false;
        regions.add(region51);

        /*** REGION 52 ***/

        List<PointF[]> polys52 = new ArrayList<>();
        // Region 52 is three bands with parallel sloped edges. The first edge falls from 25% on
        // the right to about 41.7% on the left and the second from about 58.3% to 75%; both drop
        // about 16.7% across the width.
        float y41 = height * 0.41666666f;
        polys52.add(new PointF[]{
                new PointF(x0, y0), new PointF(x100, y0), new PointF(x100, y25), new PointF(x0, y41)
        });
        polys52.add(new PointF[]{
                new PointF(x0, y41), new PointF(x100, y25), new PointF(x100, y58), new PointF(x0, y75)
        });
        polys52.add(new PointF[]{
                new PointF(x0, y75), new PointF(x100, y58), new PointF(x100, y100), new PointF(x0, y100)
        });
        regions.add(new Region(polys52));

        /*** REGION 53 ***/

        List<PointF[]> polys53 = new ArrayList<>();
        // Region 53 is the right half first, then the left half split at half height. This is
        // region 18's split moved from two thirds up to one half.
        polys53.add(new PointF[]{
                new PointF(x50, y100), new PointF(x100, y100), new PointF(x100, y0), new PointF(x50, y0)
        });
        polys53.add(new PointF[]{
                new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y50), new PointF(x0, y50)
        });
        polys53.add(new PointF[]{
                new PointF(x0, y50), new PointF(x0, y0), new PointF(x50, y0), new PointF(x50, y50)
        });
        regions.add(new Region(polys53));

        /*** REGION 54 ***/

        List<PointF[]> polys54 = new ArrayList<>();
        // Region 54 has sloped bands whose edges are not parallel. The first rises from (0, 25%)
        // to (100%, about 41.7%) and the second falls from (0, 75%) to (100%, about 66.7%).
        polys54.add(new PointF[]{
                new PointF(x0, y25), new PointF(x0, y0), new PointF(x100, y0), new PointF(x100, y41)
        });
        polys54.add(new PointF[]{
                new PointF(x100, y41), new PointF(x100, y67), new PointF(x0, y75), new PointF(x0, y25)
        });
        polys54.add(new PointF[]{
                new PointF(x0, y75), new PointF(x100, y67), new PointF(x100, y100), new PointF(x0, y100)
        });
        regions.add(new Region(polys54));

        /*** REGION 55 ***/

        List<PointF[]> polys55 = new ArrayList<>();
        // Region 55 is three slanted vertical strips with parallel edges. Each edge moves right by
        // about 16.7% from top to bottom: for width 1200, from 300 to 500 and from 700 to 900.
        polys55.add(new PointF[]{
                new PointF(x0, y0), new PointF(x25, y0), new PointF(x41, y100), new PointF(x0, y100)
        });
        polys55.add(new PointF[]{
                new PointF(x25, y0), new PointF(x58, y0), new PointF(x75, y100), new PointF(x41, y100)
        });
        polys55.add(new PointF[]{
                new PointF(x58, y0), new PointF(x100, y0), new PointF(x100, y100), new PointF(x75, y100)
        });
        regions.add(new Region(polys55));

        /*** REGION 56 ***/

        List<PointF[]> polys56 = new ArrayList<>();
        // Region 56 has edges that lean in opposite directions, 25% to about 41.7% and 75% to
        // about 66.7%. The middle piece therefore narrows from 50% wide at the top to 25% at the
        // bottom.
        polys56.add(new PointF[]{
                new PointF(x0, y0), new PointF(x25, y0), new PointF(x41, y100), new PointF(x0, y100)
        });
        polys56.add(new PointF[]{
                new PointF(x25, y0), new PointF(x75, y0), new PointF(x67, y100), new PointF(x41, y100)
        });
        polys56.add(new PointF[]{
                new PointF(x75, y0), new PointF(x100, y0), new PointF(x100, y100), new PointF(x67, y100)
        });
        regions.add(new Region(polys56));

        /*** REGION 57 ***/

        List<PointF[]> polys57 = new ArrayList<>();
        // x83 is about 83.3% of the width. The three pieces meet at the centre, and the right
        // piece has five points because it includes both (x83, y0) and (x83, y100) as well as the
        // centre.
        float x83 = 0.8333333f * width;
        polys57.add(new PointF[]{
                new PointF(x0, y50), new PointF(x0, y0), new PointF(x83, y0), new PointF(x50, y50)
        });
        polys57.add(new PointF[]{
                new PointF(x83, y0), new PointF(x100, y0), new PointF(x100, y100),
                new PointF(x83, y100), new PointF(x50, y50)
        });
        polys57.add(new PointF[]{
                new PointF(x0, y50), new PointF(x50, y50), new PointF(x83, y100), new PointF(x0, y100)
        });
        Region region57 = new Region(polys57);
        region57.locked = false;
        // This last append leaves regions holding 57 entries, with this one at index 56.
        regions.add(region57);
    }
}
