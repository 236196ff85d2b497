/*
 * Builds a fixed set of sixteen polygon groups for a given width and height and stores them in the
 * groups list inherited from Layout, in the order they are built. Every coordinate is the width or
 * the height times a constant fraction, so each pattern is one fixed design stretched to fill the
 * box from (0,0) to (width,height). Each group starts as a raw ArrayList of nine PointF arrays,
 * one array per polygon, and is wrapped in a PolygonGroup. Some groups then have editable turned
 * off, one has inverted set and two get Anchor entries before being appended. All the work happens
 * in the constructor, which also prints a sample of the computed values to standard output.
 */
package com;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Declares no fields or methods of its own; all it supplies is the contents of the inherited
 * groups list, which the constructor fills once.
 */
public class GlyphShapes extends Layout {

    /**
     * width and height set the pixel box for every shape and are not checked. Zero collapses every
     * polygon onto a line or a point, and a negative value mirrors the shapes to the other side of
     * the origin.
     */
    public GlyphShapes(int width, int height) {
        // Assigns a new list rather than clearing the old one, so no earlier groups survive. Once
        // the constructor finishes, the list holds exactly the sixteen groups added below, in the
        // order they are added.
        this.groups = new ArrayList();

        // Converting to float first keeps every product below in float arithmetic; any int up to
        // 16,777,216 converts exactly.
        float w = width;
        float h = height;

        // Coordinates as fractions of the layout's width (x...) and height (y...)
        float x0 = w * 0.0F;
        // This is zero for any finite height, so polygons that use it touch the top edge.
        float y0 = 0.0F * h;
        // Sixths, quarters, thirds and twelfths feed the slanted pattern in p3 and the plain grids
        // further down; for a width of 1080, xSixth is about 180, xQuarter 270 and xFiveTwelfths
        // about 450.
        float xSixth = 0.16666667F * w;
        float xQuarter = w * 0.25F;
        float yThird = h * 0.33333334F;
        float xThird = 0.33333334F * w;
        float yTwoThirds = h * 0.6666667F;
        float xFiveTwelfths = 0.41666666F * w;
        // Multiplying by 1.0 gives h itself, so polygons that use yFull end exactly on the bottom
        // edge; xFull does the same for the right edge.
        float yFull = h * 1.0F;
        float xFiveSixths = 0.8333333F * w;
        float xFull = 1.0F * w;
        float xThreeQuarters = w * 0.75F;
        float xTwoThirds = 0.6666667F * w;
        float xSevenTwelfths = w * 0.5833333F;
        // The 0.333 family is separate from the thirds above and is used only by p4. For a width
        // of 1080, x333 is 359.64 and x666 is 719.28, against about 360 and 720 for xThird and
        // xTwoThirds. p4's grid lines therefore sit a fraction of a pixel left of p6's, and its
        // right column is 0.334 of the width.
        float x333 = w * 0.333F;
        float y333 = h * 0.333F;
        // 0.1665 is half of 0.333 and 0.4995 is midway between 0.333 and 0.666; these midpoints
        // carry the bent-edge vertices of p4's cells.
        float x1665 = w * 0.1665F;
        float yQuarter = h * 0.25F;
        float x666 = w * 0.666F;
        float x4995 = w * 0.4995F;
        // y416, x416, x584 and y584 lie inside p4's middle cell and, together with the 0.4995
        // midpoints, give its centre piece four inward-pointing vertices.
        float y416 = h * 0.416F;
        float x8325 = w * 0.8325F;
        float x416 = w * 0.416F;
        float y4995 = h * 0.4995F;
        float y666 = h * 0.666F;
        float yThreeQuarters = h * 0.75F;
        float x584 = w * 0.584F;
        float y584 = h * 0.584F;
        float xHalf = w * 0.5F;
        float yHalf = h * 0.5F;
        float yThreeEighths = h * 0.375F;
        float xThreeEighths = w * 0.375F;
        float xFiveEighths = w * 0.625F;
        float yFiveEighths = h * 0.625F;
        float xFifth = w * 0.2F;
        float xTwoFifths = w * 0.4F;
        // The 3148/6852 and 3639/6361 values appear only as the extra inner vertices of p2's
        // border pieces. Like every four-digit pair below, each pair sums to one (0.3148148 +
        // 0.6851852 = 1), so shapes built from them are mirror-symmetric about the centre lines.
        float x3148 = w * 0.3148148F;
        float y6852 = h * 0.6851852F;
        float x3639 = w * 0.3638889F;
        float y6361 = h * 0.63611114F;
        float y3148 = h * 0.3148148F;
        float y3639 = h * 0.3638889F;
        float x6852 = w * 0.6851852F;
        float xThreeFifths = w * 0.59999996F;
        float xFourFifths = w * 0.8F;
        // The 2736/7264, 2752/7248, 4041/5959 and 4083/5917 pairs place the eight corners of the
        // octagon shared by p2 and p16. The 2727/7273 pair marks where the border pieces meet the
        // box edges. For a width of 1080, x4041 is about 436.46 and x5959 about 643.54, which add
        // up to 1080.
        float x2727 = w * 0.27272728F;
        float x6361 = w * 0.63611114F;
        float x4041 = w * 0.40413222F;
        float y2752 = h * 0.27520663F;
        float x2736 = w * 0.27355373F;
        float y4083 = h * 0.40826446F;
        float x7273 = w * 0.72727275F;
        float x5917 = w * 0.59173554F;
        float y2736 = h * 0.27355373F;
        float y7273 = h * 0.72727275F;
        float x7264 = w * 0.7264463F;
        float x7248 = w * 0.7247934F;
        float y2727 = h * 0.27272728F;
        float x5959 = w * 0.59586775F;
        float y5917 = h * 0.59173554F;
        float y7248 = h * 0.7247934F;
        float x4083 = w * 0.40826446F;
        float y4041 = h * 0.40413222F;
        float y7264 = h * 0.7264463F;
        float x2752 = w * 0.27520663F;
        float y5959 = h * 0.59586775F;
        // These pairs, with 2752/7248 and the halves, place p1's pieces. 0.3876 is midway between
        // 0.2752 and 0.5. 0.1628 is 0.3876 minus 0.2248, the same step that separates 0.2752 from
        // 0.5.
        float x3876 = w * 0.3876033F;
        float y3876 = h * 0.3876033F;
        float y1628 = h * 0.16280992F;
        float x6124 = w * 0.6123967F;
        float y6124 = h * 0.6123967F;
        float x6628 = w * 0.6628099F;
        float y6628 = h * 0.6628099F;
        float x8372 = w * 0.8371901F;
        float y8372 = h * 0.8371901F;
        float x1628 = w * 0.16280992F;


        // Prints the width, the height and a subset of the derived coordinates each time the
        // constructor runs; the labels are fixed strings, and nothing printed feeds back into the
        // geometry.
        System.out.println("DD--->>__>>>9     f   " + w);
        System.out.println("DD--->>__>>>9    f3   " + h);
        System.out.println("DD--->>__>>>9");
        System.out.println("DD--->>__>>>9  xxxxxxxxxxxxxxx ");
        System.out.println("DD--->>__>>>9  x f82  " + x2736);
        System.out.println("DD--->>__>>>9  x f80  " + x4041);
        System.out.println("DD--->>__>>>9  x f86  " + x5917);
        System.out.println("DD--->>__>>>9  x f94  " + x7248);
        System.out.println("DD--->>__>>>9  x f90  " + x7264);
        System.out.println("DD--->>__>>>9  x f97  " + x5959);
        System.out.println("DD--->>__>>>9  x f101 " + x4083);
        System.out.println("DD--->>__>>>9  x f103 " + x2752);
        System.out.println("DD--->>__>>>9  x f2   " + x0);
        System.out.println("DD--->>__>>>9  x f79  " + x2727);
        System.out.println("DD--->>__>>>9  x f58  " + xHalf);
        System.out.println("DD--->>__>>>9  x f_1  " + x3876);
        System.out.println("DD--->>__>>>9  x f_2  " + x1628);
        System.out.println("DD--->>__>>>9  x f_5  " + x6124);
        System.out.println("DD--->>__>>>9  x f_7  " + x6628);


        // Prints the height-based values for the same set of fractions as the width block above,
        // in a different order.
        System.out.println("DD--->>__>>>9  yyyyyyyyyyyyyyy ");
        System.out.println("DD--->>__>>>9  y f83  " + y4083);
        System.out.println("DD--->>__>>>9  y f81  " + y2752);
        System.out.println("DD--->>__>>>9  y f87  " + y2736);
        System.out.println("DD--->>__>>>9  y f96  " + y4041);
        System.out.println("DD--->>__>>>9  y f92  " + y5917);
        System.out.println("DD--->>__>>>9  y f99  " + y7248);
        System.out.println("DD--->>__>>>9  y f102 " + y7264);
        System.out.println("DD--->>__>>>9  y f104 " + y5959);
        System.out.println("DD--->>__>>>9  y f4   " + y0);
        System.out.println("DD--->>__>>>9  y f84  " + y2727);
        System.out.println("DD--->>__>>>9  y f59  " + yHalf);
        System.out.println("DD--->>__>>>9  y f_3  " + y3876);
        System.out.println("DD--->>__>>>9  y f_4  " + y1628);
        System.out.println("DD--->>__>>>9  y f_6  " + y6124);
        System.out.println("DD--->>__>>>9  y f_8  " + y6628);


        // p1 is a diamond centred in the box, ringed by eight smaller four-sided pieces. The
        // pieces do not reach the box corners, so this group leaves parts of the box uncovered.
        ArrayList p1 = new ArrayList();
        // Listed first, so it is index 0 of p1. Its corners lie 0.2248 of the box from the centre;
        // in a 1000 by 1000 box they are (500,275.2), (724.8,500), (500,724.8) and (275.2,500).
        p1.add(new PointF[]{new PointF(xHalf, y2752), new PointF(x7248, yHalf), new PointF(xHalf, y7248), new PointF(x2752, yHalf)});
        // Each of the eight outer pieces sits on half of one side of the diamond. This one runs
        // from the side's midpoint (0.3876,0.3876) to the top corner (0.5,0.2752) and reaches
        // 0.1124 outward, so in a square box it is a tilted square with half the diamond's side.
        // The pieces that follow go around the diamond in turn.
        p1.add(new PointF[]{new PointF(x3876, y3876), new PointF(x2752, y2752), new PointF(x3876, y1628), new PointF(xHalf, y2752)});
        p1.add(new PointF[]{new PointF(x3876, y3876), new PointF(x2752, y2752), new PointF(x1628, y3876), new PointF(x2752, yHalf)});
        p1.add(new PointF[]{new PointF(x2752, yHalf), new PointF(x1628, y6124), new PointF(x2752, y7248), new PointF(x3876, y6124)});
        p1.add(new PointF[]{new PointF(x3876, y6124), new PointF(x2752, y7248), new PointF(x3876, y8372), new PointF(xHalf, y7248)});
        p1.add(new PointF[]{new PointF(x6124, y6124), new PointF(xHalf, y7248), new PointF(x6124, y8372), new PointF(x7248, y7248)});
        p1.add(new PointF[]{new PointF(x7248, yHalf), new PointF(x6124, y6124), new PointF(x7248, y7248), new PointF(x8372, y6124)});
        p1.add(new PointF[]{new PointF(x7248, y2752), new PointF(x6124, y3876), new PointF(x7248, yHalf), new PointF(x8372, y3876)});
        p1.add(new PointF[]{new PointF(x6124, y1628), new PointF(xHalf, y2752), new PointF(x6124, y3876), new PointF(x7248, y2752)});
        PolygonGroup polygonGroup = new PolygonGroup(p1);
        // p1 is one of the six groups with editable switched off; groups whose flag is not written
        // here keep the default that PolygonGroup gives them.
        polygonGroup.editable = false;
        // Appending in this order fixes each group's index in groups: p1 is index 0 and p16 is
        // index 15.
        this.groups.add(polygonGroup);

        // p2 is an eight-sided centre piece with eight border pieces that reach the box edges.
        // Unlike p16, which uses the same corner points, each border piece here has one extra
        // vertex inside the octagon's outline, such as (0.3639,0.3639) in the top-left piece. The
        // border pieces therefore reach into the octagon's area instead of stopping at its sides.
        ArrayList p2 = new ArrayList();
        // The vertices start on the left side and run clockwise on screen, where y grows downward:
        // left-upper, top-left, top-right, right-upper, right-lower, bottom-right, bottom-left,
        // left-lower.
        p2.add(new PointF[]{new PointF(x2736, y4083), new PointF(x4041, y2752), new PointF(x5917, y2736), new PointF(x7248, y4041), new PointF(x7264, y5917), new PointF(x5959, y7248), new PointF(x4083, y7264), new PointF(x2752, y5959)});
        // This corner piece joins the box corner to the edge points 0.2727 along each side and to
        // two octagon corners, with the inner vertex between them.
        p2.add(new PointF[]{new PointF(x0, y0), new PointF(x2727, y0), new PointF(x4041, y2752), new PointF(x3639, y3639), new PointF(x2736, y4083), new PointF(x0, y2727)});
        // The left-side piece bends inward to (0.3148, 0.5), past the octagon's left side, which
        // lies near x = 0.274 at that height.
        p2.add(new PointF[]{new PointF(x0, y2727), new PointF(x2736, y4083), new PointF(x3148, yHalf), new PointF(x2752, y5959), new PointF(x0, y7273)});
        p2.add(new PointF[]{new PointF(x4083, y7264), new PointF(x2727, yFull), new PointF(x0, yFull), new PointF(x0, y7273), new PointF(x2752, y5959), new PointF(x3639, y6361)});
        p2.add(new PointF[]{new PointF(x5959, y7248), new PointF(x7273, yFull), new PointF(x2727, yFull), new PointF(x4083, y7264), new PointF(xHalf, y6852)});
        p2.add(new PointF[]{new PointF(x7264, y5917), new PointF(xFull, y7273), new PointF(xFull, yFull), new PointF(x7273, yFull), new PointF(x5959, y7248), new PointF(x6361, y6361)});
        p2.add(new PointF[]{new PointF(xFull, y2727), new PointF(xFull, y7273), new PointF(x7264, y5917), new PointF(x6852, yHalf), new PointF(x7248, y4041)});
        p2.add(new PointF[]{new PointF(x7273, y0), new PointF(xFull, y0), new PointF(xFull, y2727), new PointF(x7248, y4041), new PointF(x6361, y3639), new PointF(x5917, y2736)});
        p2.add(new PointF[]{new PointF(x2727, y0), new PointF(x7273, y0), new PointF(x5917, y2736), new PointF(xHalf, y3148), new PointF(x4041, y2752)});
        PolygonGroup polygonGroup2 = new PolygonGroup(p2);
        polygonGroup2.editable = false;
        // p2 gets a single Anchor, built from the values 0 and 66; p7 is the only other group
        // given anchors.
        polygonGroup2.anchors.add(new Anchor(0, 66));
        this.groups.add(polygonGroup2);

        // p3 has three rows split at one third and two thirds, each cut into left, middle and
        // right pieces by two slanted lines. One line runs from (1/6,0) through (1/4,1/3) and
        // (1/3,2/3) to (5/12,1), moving 1/12 of the width per row; its mirror runs from (5/6,0) to
        // (7/12,1). The middle column therefore narrows from 2/3 of the width at the top to 1/6 at
        // the bottom.
        ArrayList p3 = new ArrayList();
        // The left column comes first, top to bottom, then the right column, then the three middle
        // pieces, which share their slanted sides with their neighbours.
        p3.add(new PointF[]{new PointF(x0, y0), new PointF(xSixth, y0), new PointF(xQuarter, yThird), new PointF(x0, yThird)});
        p3.add(new PointF[]{new PointF(x0, yThird), new PointF(xQuarter, yThird), new PointF(xThird, yTwoThirds), new PointF(x0, yTwoThirds)});
        p3.add(new PointF[]{new PointF(x0, yTwoThirds), new PointF(xThird, yTwoThirds), new PointF(xFiveTwelfths, yFull), new PointF(x0, yFull)});
        p3.add(new PointF[]{new PointF(xFiveSixths, y0), new PointF(xFull, y0), new PointF(xFull, yThird), new PointF(xThreeQuarters, yThird)});
        p3.add(new PointF[]{new PointF(xFull, yThird), new PointF(xFull, yTwoThirds), new PointF(xTwoThirds, yTwoThirds), new PointF(xThreeQuarters, yThird)});
        p3.add(new PointF[]{new PointF(xFull, yTwoThirds), new PointF(xFull, yFull), new PointF(xSevenTwelfths, yFull), new PointF(xTwoThirds, yTwoThirds)});
        p3.add(new PointF[]{new PointF(xFiveSixths, y0), new PointF(xThreeQuarters, yThird), new PointF(xQuarter, yThird), new PointF(xSixth, y0)});
        p3.add(new PointF[]{new PointF(xThreeQuarters, yThird), new PointF(xTwoThirds, yTwoThirds), new PointF(xThird, yTwoThirds), new PointF(xQuarter, yThird)});
        p3.add(new PointF[]{new PointF(xTwoThirds, yTwoThirds), new PointF(xSevenTwelfths, yFull), new PointF(xFiveTwelfths, yFull), new PointF(xThird, yTwoThirds)});
        this.groups.add(new PolygonGroup(p3));

        // p4 is a three-by-three grid on the 0.333 lines whose shared edges bend through a
        // midpoint. For example, the top-left cell's bottom edge rises to (0.1665,0.25), and the
        // left-middle cell's top edge uses the same point, so neighbouring cells still meet
        // without gaps or overlaps.
        ArrayList p4 = new ArrayList();
        p4.add(new PointF[]{new PointF(x0, y0), new PointF(x333, y0), new PointF(x333, y333), new PointF(x1665, yQuarter), new PointF(x0, y333)});
        p4.add(new PointF[]{new PointF(x333, y0), new PointF(x666, y0), new PointF(x666, y333), new PointF(x4995, y416), new PointF(x333, y333)});
        p4.add(new PointF[]{new PointF(x666, y0), new PointF(xFull, y0), new PointF(xFull, y333), new PointF(x8325, yQuarter), new PointF(x666, y333)});
        p4.add(new PointF[]{new PointF(x0, y333), new PointF(x1665, yQuarter), new PointF(x333, y333), new PointF(x416, y4995), new PointF(x333, y666), new PointF(x1665, yThreeQuarters), new PointF(x0, y666)});
        // The centre cell has eight vertices, alternating between the four grid corners and four
        // points pulled toward the middle, which makes it a concave four-pointed star. Each of its
        // four neighbours bulges into it along the matching edge.
        p4.add(new PointF[]{new PointF(x333, y333), new PointF(x4995, y416), new PointF(x666, y333), new PointF(x584, y4995), new PointF(x666, y666), new PointF(x4995, y584), new PointF(x333, y666), new PointF(x416, y4995)});
        p4.add(new PointF[]{new PointF(x666, y333), new PointF(x8325, yQuarter), new PointF(xFull, y333), new PointF(xFull, y666), new PointF(x8325, yThreeQuarters), new PointF(x666, y666), new PointF(x584, y4995)});
        p4.add(new PointF[]{new PointF(x0, y666), new PointF(x1665, yThreeQuarters), new PointF(x333, y666), new PointF(x333, yFull), new PointF(x0, yFull)});
        p4.add(new PointF[]{new PointF(x333, y666), new PointF(x4995, y584), new PointF(x666, y666), new PointF(x666, yFull), new PointF(x333, yFull)});
        p4.add(new PointF[]{new PointF(x666, y666), new PointF(x8325, yThreeQuarters), new PointF(xFull, y666), new PointF(xFull, yFull), new PointF(x666, yFull)});
        PolygonGroup polygonGroup3 = new PolygonGroup(p4);
        polygonGroup3.editable = false;
        // p4 is the only group with inverted set, and it also has editable switched off.
        polygonGroup3.inverted = true;
        this.groups.add(polygonGroup3);

        // p5 is a nine-cell grid on the quarter and three-quarter lines: quarter-size corner
        // squares, edge strips half the box long and a half-by-half centre. In a 1000 by 1000 box
        // the centre spans 250 to 750 on both axes.
        ArrayList p5 = new ArrayList();
        p5.add(new PointF[]{new PointF(x0, yQuarter), new PointF(x0, y0), new PointF(xQuarter, y0), new PointF(xQuarter, yQuarter)});
        p5.add(new PointF[]{new PointF(xQuarter, yQuarter), new PointF(xThreeQuarters, yQuarter), new PointF(xThreeQuarters, y0), new PointF(xQuarter, y0)});
        p5.add(new PointF[]{new PointF(xThreeQuarters, y0), new PointF(xFull, y0), new PointF(xFull, yQuarter), new PointF(xThreeQuarters, yQuarter)});
        p5.add(new PointF[]{new PointF(x0, yThreeQuarters), new PointF(x0, yQuarter), new PointF(xQuarter, yQuarter), new PointF(xQuarter, yThreeQuarters)});
        p5.add(new PointF[]{new PointF(x0, yFull), new PointF(x0, yThreeQuarters), new PointF(xQuarter, yThreeQuarters), new PointF(xQuarter, yFull)});
        p5.add(new PointF[]{new PointF(xQuarter, yThreeQuarters), new PointF(xThreeQuarters, yThreeQuarters), new PointF(xThreeQuarters, yFull), new PointF(xQuarter, yFull)});
        p5.add(new PointF[]{new PointF(xThreeQuarters, yThreeQuarters), new PointF(xFull, yThreeQuarters), new PointF(xFull, yFull), new PointF(xThreeQuarters, yFull)});
        p5.add(new PointF[]{new PointF(xThreeQuarters, yThreeQuarters), new PointF(xThreeQuarters, yQuarter), new PointF(xFull, yQuarter), new PointF(xFull, yThreeQuarters)});
        // The centre comes last. p6 and p7 list their cells in the same order (top row,
        // left-middle, bottom row, right-middle, centre), so index i names the same grid position
        // in all three groups.
        p5.add(new PointF[]{new PointF(xThreeQuarters, yThreeQuarters), new PointF(xThreeQuarters, yQuarter), new PointF(xQuarter, yQuarter), new PointF(xQuarter, yThreeQuarters)});
        this.groups.add(new PolygonGroup(p5));

        // p6 is an even three-by-three grid on thirds; in a 900 by 900 box each cell is 300
        // square.
        ArrayList p6 = new ArrayList();
        p6.add(new PointF[]{new PointF(x0, yThird), new PointF(x0, y0), new PointF(xThird, y0), new PointF(xThird, yThird)});
        p6.add(new PointF[]{new PointF(xThird, yThird), new PointF(xTwoThirds, yThird), new PointF(xTwoThirds, y0), new PointF(xThird, y0)});
        p6.add(new PointF[]{new PointF(xTwoThirds, y0), new PointF(xFull, y0), new PointF(xFull, yThird), new PointF(xTwoThirds, yThird)});
        p6.add(new PointF[]{new PointF(x0, yTwoThirds), new PointF(x0, yThird), new PointF(xThird, yThird), new PointF(xThird, yTwoThirds)});
        p6.add(new PointF[]{new PointF(x0, yFull), new PointF(x0, yTwoThirds), new PointF(xThird, yTwoThirds), new PointF(xThird, yFull)});
        p6.add(new PointF[]{new PointF(xThird, yTwoThirds), new PointF(xTwoThirds, yTwoThirds), new PointF(xTwoThirds, yFull), new PointF(xThird, yFull)});
        p6.add(new PointF[]{new PointF(xTwoThirds, yTwoThirds), new PointF(xFull, yTwoThirds), new PointF(xFull, yFull), new PointF(xTwoThirds, yFull)});
        p6.add(new PointF[]{new PointF(xTwoThirds, yTwoThirds), new PointF(xTwoThirds, yThird), new PointF(xFull, yThird), new PointF(xFull, yTwoThirds)});
        p6.add(new PointF[]{new PointF(xTwoThirds, yTwoThirds), new PointF(xTwoThirds, yThird), new PointF(xThird, yThird), new PointF(xThird, yTwoThirds)});
        this.groups.add(new PolygonGroup(p6));

        // p7 repeats p6's nine cells point for point and differs only in the anchors and the flag
        // set below.
        ArrayList p7 = new ArrayList();
        p7.add(new PointF[]{new PointF(x0, yThird), new PointF(x0, y0), new PointF(xThird, y0), new PointF(xThird, yThird)});
        p7.add(new PointF[]{new PointF(xThird, yThird), new PointF(xTwoThirds, yThird), new PointF(xTwoThirds, y0), new PointF(xThird, y0)});
        p7.add(new PointF[]{new PointF(xTwoThirds, y0), new PointF(xFull, y0), new PointF(xFull, yThird), new PointF(xTwoThirds, yThird)});
        p7.add(new PointF[]{new PointF(x0, yTwoThirds), new PointF(x0, yThird), new PointF(xThird, yThird), new PointF(xThird, yTwoThirds)});
        p7.add(new PointF[]{new PointF(x0, yFull), new PointF(x0, yTwoThirds), new PointF(xThird, yTwoThirds), new PointF(xThird, yFull)});
        p7.add(new PointF[]{new PointF(xThird, yTwoThirds), new PointF(xTwoThirds, yTwoThirds), new PointF(xTwoThirds, yFull), new PointF(xThird, yFull)});
        p7.add(new PointF[]{new PointF(xTwoThirds, yTwoThirds), new PointF(xFull, yTwoThirds), new PointF(xFull, yFull), new PointF(xTwoThirds, yFull)});
        p7.add(new PointF[]{new PointF(xTwoThirds, yTwoThirds), new PointF(xTwoThirds, yThird), new PointF(xFull, yThird), new PointF(xFull, yTwoThirds)});
        p7.add(new PointF[]{new PointF(xTwoThirds, yTwoThirds), new PointF(xTwoThirds, yThird), new PointF(xThird, yThird), new PointF(xThird, yTwoThirds)});
        PolygonGroup polygonGroup4 = new PolygonGroup(p7);
        // One Anchor is added for each value 0 through 8, the same range as the positions of p7's
        // nine cells, each paired with 0.
        polygonGroup4.anchors.add(new Anchor(0, 0));
        polygonGroup4.anchors.add(new Anchor(1, 0));
        polygonGroup4.anchors.add(new Anchor(2, 0));
        polygonGroup4.anchors.add(new Anchor(3, 0));
        polygonGroup4.anchors.add(new Anchor(4, 0));
        polygonGroup4.anchors.add(new Anchor(5, 0));
        polygonGroup4.anchors.add(new Anchor(6, 0));
        polygonGroup4.anchors.add(new Anchor(7, 0));
        polygonGroup4.anchors.add(new Anchor(8, 0));
        polygonGroup4.editable = false;
        this.groups.add(polygonGroup4);

        // p8 has four rows, each a quarter of the height; the top three rows are split into halves
        // and the bottom row into thirds.
        ArrayList p8 = new ArrayList();
        p8.add(new PointF[]{new PointF(x0, yQuarter), new PointF(x0, y0), new PointF(xHalf, y0), new PointF(xHalf, yQuarter)});
        p8.add(new PointF[]{new PointF(xHalf, y0), new PointF(xFull, y0), new PointF(xFull, yQuarter), new PointF(xHalf, yQuarter)});
        p8.add(new PointF[]{new PointF(x0, yHalf), new PointF(x0, yQuarter), new PointF(xHalf, yQuarter), new PointF(xHalf, yHalf)});
        p8.add(new PointF[]{new PointF(xHalf, yHalf), new PointF(xHalf, yQuarter), new PointF(xFull, yQuarter), new PointF(xFull, yHalf)});
        p8.add(new PointF[]{new PointF(x0, yThreeQuarters), new PointF(x0, yHalf), new PointF(xHalf, yHalf), new PointF(xHalf, yThreeQuarters)});
        p8.add(new PointF[]{new PointF(xHalf, yThreeQuarters), new PointF(xHalf, yHalf), new PointF(xFull, yHalf), new PointF(xFull, yThreeQuarters)});
        // The bottom row switches to thirds, so its cuts do not line up with the half-width cut
        // above; for a width of 900 they fall at 300 and 600, against 450 above.
        p8.add(new PointF[]{new PointF(x0, yFull), new PointF(x0, yThreeQuarters), new PointF(xThird, yThreeQuarters), new PointF(xThird, yFull)});
        p8.add(new PointF[]{new PointF(xThird, yFull), new PointF(xTwoThirds, yFull), new PointF(xTwoThirds, yThreeQuarters), new PointF(xThird, yThreeQuarters)});
        p8.add(new PointF[]{new PointF(xTwoThirds, yFull), new PointF(xTwoThirds, yThreeQuarters), new PointF(xFull, yThreeQuarters), new PointF(xFull, yFull)});
        this.groups.add(new PolygonGroup(p8));

        // p9 is a half-by-half centre square from 1/4 to 3/4, ringed by a border cut unevenly. The
        // left strip splits at 3/8 of the height, the top strip at 5/8 of the width, the right
        // strip at 5/8 of the height, and the bottom corner piece ends at 3/8 of the width, so the
        // border pieces wind around the centre like a pinwheel and still fill the box.
        ArrayList p9 = new ArrayList();
        p9.add(new PointF[]{new PointF(x0, yThreeEighths), new PointF(x0, y0), new PointF(xQuarter, y0), new PointF(xQuarter, yThreeEighths)});
        p9.add(new PointF[]{new PointF(x0, yThreeQuarters), new PointF(x0, yThreeEighths), new PointF(xQuarter, yThreeEighths), new PointF(xQuarter, yThreeQuarters)});
        p9.add(new PointF[]{new PointF(x0, yFull), new PointF(x0, yThreeQuarters), new PointF(xThreeEighths, yThreeQuarters), new PointF(xThreeEighths, yFull)});
        p9.add(new PointF[]{new PointF(xQuarter, yQuarter), new PointF(xFiveEighths, yQuarter), new PointF(xFiveEighths, y0), new PointF(xQuarter, y0)});
        p9.add(new PointF[]{new PointF(xFiveEighths, yQuarter), new PointF(xFull, yQuarter), new PointF(xFull, y0), new PointF(xFiveEighths, y0)});
        p9.add(new PointF[]{new PointF(xThreeEighths, yThreeQuarters), new PointF(xThreeQuarters, yThreeQuarters), new PointF(xThreeQuarters, yFull), new PointF(xThreeEighths, yFull)});
        // The centre square is listed seventh here, not last as in p5.
        p9.add(new PointF[]{new PointF(xQuarter, yThreeQuarters), new PointF(xQuarter, yQuarter), new PointF(xThreeQuarters, yQuarter), new PointF(xThreeQuarters, yThreeQuarters)});
        p9.add(new PointF[]{new PointF(xFull, yQuarter), new PointF(xThreeQuarters, yQuarter), new PointF(xThreeQuarters, yFiveEighths), new PointF(xFull, yFiveEighths)});
        p9.add(new PointF[]{new PointF(xThreeQuarters, yFull), new PointF(xFull, yFull), new PointF(xFull, yFiveEighths), new PointF(xThreeQuarters, yFiveEighths)});
        this.groups.add(new PolygonGroup(p9));

        // p10 has a top band a third high, split at x = 1/3, and a left strip a quarter wide below
        // it. The remaining block is cut into a three-by-two grid at x = 1/2 and 3/4 and y = 2/3,
        // giving 2 + 1 + 6 pieces.
        ArrayList p10 = new ArrayList();
        p10.add(new PointF[]{new PointF(x0, yFull), new PointF(x0, yThird), new PointF(xQuarter, yThird), new PointF(xQuarter, yFull)});
        p10.add(new PointF[]{new PointF(x0, yThird), new PointF(x0, y0), new PointF(xThird, y0), new PointF(xThird, yThird)});
        p10.add(new PointF[]{new PointF(xThird, yThird), new PointF(xFull, yThird), new PointF(xFull, y0), new PointF(xThird, y0)});
        p10.add(new PointF[]{new PointF(xQuarter, yThird), new PointF(xHalf, yThird), new PointF(xHalf, yTwoThirds), new PointF(xQuarter, yTwoThirds)});
        p10.add(new PointF[]{new PointF(xHalf, yTwoThirds), new PointF(xHalf, yThird), new PointF(xThreeQuarters, yThird), new PointF(xThreeQuarters, yTwoThirds)});
        p10.add(new PointF[]{new PointF(xThreeQuarters, yTwoThirds), new PointF(xThreeQuarters, yThird), new PointF(xFull, yThird), new PointF(xFull, yTwoThirds)});
        p10.add(new PointF[]{new PointF(xQuarter, yFull), new PointF(xHalf, yFull), new PointF(xHalf, yTwoThirds), new PointF(xQuarter, yTwoThirds)});
        p10.add(new PointF[]{new PointF(xHalf, yFull), new PointF(xThreeQuarters, yFull), new PointF(xThreeQuarters, yTwoThirds), new PointF(xHalf, yTwoThirds)});
        p10.add(new PointF[]{new PointF(xThreeQuarters, yFull), new PointF(xFull, yFull), new PointF(xFull, yTwoThirds), new PointF(xThreeQuarters, yTwoThirds)});
        this.groups.add(new PolygonGroup(p10));

        // p11 has two upper rows a quarter high, each split into thirds. The lower half has one
        // wide piece on the left and two stacked pieces on the right third, split at three
        // quarters of the height.
        ArrayList p11 = new ArrayList();
        p11.add(new PointF[]{new PointF(x0, yQuarter), new PointF(x0, y0), new PointF(xThird, y0), new PointF(xThird, yQuarter)});
        p11.add(new PointF[]{new PointF(xThird, y0), new PointF(xTwoThirds, y0), new PointF(xTwoThirds, yQuarter), new PointF(xThird, yQuarter)});
        p11.add(new PointF[]{new PointF(xTwoThirds, yQuarter), new PointF(xTwoThirds, y0), new PointF(xFull, y0), new PointF(xFull, yQuarter)});
        p11.add(new PointF[]{new PointF(x0, yHalf), new PointF(x0, yQuarter), new PointF(xThird, yQuarter), new PointF(xThird, yHalf)});
        p11.add(new PointF[]{new PointF(xThird, yHalf), new PointF(xTwoThirds, yHalf), new PointF(xTwoThirds, yQuarter), new PointF(xThird, yQuarter)});
        p11.add(new PointF[]{new PointF(xTwoThirds, yHalf), new PointF(xFull, yHalf), new PointF(xFull, yQuarter), new PointF(xTwoThirds, yQuarter)});
        // This single piece covers the left two thirds of the lower half; in a 900 by 1600 box it
        // spans 0 to 600 across and 800 to 1600 down.
        p11.add(new PointF[]{new PointF(x0, yFull), new PointF(x0, yHalf), new PointF(xTwoThirds, yHalf), new PointF(xTwoThirds, yFull)});
        p11.add(new PointF[]{new PointF(xFull, yHalf), new PointF(xTwoThirds, yHalf), new PointF(xTwoThirds, yThreeQuarters), new PointF(xFull, yThreeQuarters)});
        p11.add(new PointF[]{new PointF(xTwoThirds, yFull), new PointF(xTwoThirds, yThreeQuarters), new PointF(xFull, yThreeQuarters), new PointF(xFull, yFull)});
        this.groups.add(new PolygonGroup(p11));

        // p12 has a full-height strip one fifth wide on the left, then four columns a fifth wide,
        // each cut at half height. The top halves come right after the strip, left to right,
        // followed by the bottom halves.
        ArrayList p12 = new ArrayList();
        p12.add(new PointF[]{new PointF(x0, y0), new PointF(x0, yFull), new PointF(xFifth, yFull), new PointF(xFifth, y0)});
        p12.add(new PointF[]{new PointF(xTwoFifths, y0), new PointF(xFifth, y0), new PointF(xFifth, yHalf), new PointF(xTwoFifths, yHalf)});
        p12.add(new PointF[]{new PointF(xThreeFifths, y0), new PointF(xTwoFifths, y0), new PointF(xTwoFifths, yHalf), new PointF(xThreeFifths, yHalf)});
        p12.add(new PointF[]{new PointF(xFourFifths, y0), new PointF(xThreeFifths, y0), new PointF(xThreeFifths, yHalf), new PointF(xFourFifths, yHalf)});
        p12.add(new PointF[]{new PointF(xFourFifths, y0), new PointF(xFull, y0), new PointF(xFull, yHalf), new PointF(xFourFifths, yHalf)});
        p12.add(new PointF[]{new PointF(xFifth, yFull), new PointF(xTwoFifths, yFull), new PointF(xTwoFifths, yHalf), new PointF(xFifth, yHalf)});
        p12.add(new PointF[]{new PointF(xTwoFifths, yFull), new PointF(xThreeFifths, yFull), new PointF(xThreeFifths, yHalf), new PointF(xTwoFifths, yHalf)});
        p12.add(new PointF[]{new PointF(xThreeFifths, yFull), new PointF(xFourFifths, yFull), new PointF(xFourFifths, yHalf), new PointF(xThreeFifths, yHalf)});
        p12.add(new PointF[]{new PointF(xFourFifths, yFull), new PointF(xFull, yFull), new PointF(xFull, yHalf), new PointF(xFourFifths, yHalf)});
        this.groups.add(new PolygonGroup(p12));

        // p13 has rows on the thirds: the top row is cut into quarters, the middle into halves and
        // the bottom into thirds, giving 4 + 2 + 3 pieces.
        ArrayList p13 = new ArrayList();
        p13.add(new PointF[]{new PointF(x0, yThird), new PointF(x0, y0), new PointF(xQuarter, y0), new PointF(xQuarter, yThird)});
        p13.add(new PointF[]{new PointF(xQuarter, yThird), new PointF(xHalf, yThird), new PointF(xHalf, y0), new PointF(xQuarter, y0)});
        p13.add(new PointF[]{new PointF(xHalf, yThird), new PointF(xThreeQuarters, yThird), new PointF(xThreeQuarters, y0), new PointF(xHalf, y0)});
        p13.add(new PointF[]{new PointF(xThreeQuarters, yThird), new PointF(xFull, yThird), new PointF(xFull, y0), new PointF(xThreeQuarters, y0)});
        p13.add(new PointF[]{new PointF(x0, yTwoThirds), new PointF(x0, yThird), new PointF(xHalf, yThird), new PointF(xHalf, yTwoThirds)});
        p13.add(new PointF[]{new PointF(xHalf, yTwoThirds), new PointF(xFull, yTwoThirds), new PointF(xFull, yThird), new PointF(xHalf, yThird)});
        p13.add(new PointF[]{new PointF(x0, yFull), new PointF(x0, yTwoThirds), new PointF(xThird, yTwoThirds), new PointF(xThird, yFull)});
        p13.add(new PointF[]{new PointF(xThird, yFull), new PointF(xTwoThirds, yFull), new PointF(xTwoThirds, yTwoThirds), new PointF(xThird, yTwoThirds)});
        p13.add(new PointF[]{new PointF(xTwoThirds, yFull), new PointF(xFull, yFull), new PointF(xFull, yTwoThirds), new PointF(xTwoThirds, yTwoThirds)});
        this.groups.add(new PolygonGroup(p13));

        // p14 uses the same rows as p13, but the middle row is cut into thirds and the bottom into
        // halves, giving 4 + 3 + 2.
        ArrayList p14 = new ArrayList();
        p14.add(new PointF[]{new PointF(x0, yThird), new PointF(x0, y0), new PointF(xQuarter, y0), new PointF(xQuarter, yThird)});
        p14.add(new PointF[]{new PointF(xQuarter, yThird), new PointF(xHalf, yThird), new PointF(xHalf, y0), new PointF(xQuarter, y0)});
        p14.add(new PointF[]{new PointF(xHalf, yThird), new PointF(xThreeQuarters, yThird), new PointF(xThreeQuarters, y0), new PointF(xHalf, y0)});
        p14.add(new PointF[]{new PointF(xThreeQuarters, yThird), new PointF(xFull, yThird), new PointF(xFull, y0), new PointF(xThreeQuarters, y0)});
        p14.add(new PointF[]{new PointF(x0, yTwoThirds), new PointF(x0, yThird), new PointF(xThird, yThird), new PointF(xThird, yTwoThirds)});
        p14.add(new PointF[]{new PointF(xThird, yTwoThirds), new PointF(xTwoThirds, yTwoThirds), new PointF(xTwoThirds, yThird), new PointF(xThird, yThird)});
        p14.add(new PointF[]{new PointF(xTwoThirds, yTwoThirds), new PointF(xFull, yTwoThirds), new PointF(xFull, yThird), new PointF(xTwoThirds, yThird)});
        p14.add(new PointF[]{new PointF(x0, yFull), new PointF(x0, yTwoThirds), new PointF(xHalf, yTwoThirds), new PointF(xHalf, yFull)});
        p14.add(new PointF[]{new PointF(xHalf, yFull), new PointF(xFull, yFull), new PointF(xFull, yTwoThirds), new PointF(xHalf, yTwoThirds)});
        this.groups.add(new PolygonGroup(p14));

        // p15 is a centre square on the thirds with eight four-sided pieces around it. Each box
        // corner joins the nearest corner of the centre square along a diagonal, and each box side
        // is split at its midpoint.
        ArrayList p15 = new ArrayList();
        p15.add(new PointF[]{new PointF(xThird, yThird), new PointF(xTwoThirds, yThird), new PointF(xTwoThirds, yTwoThirds), new PointF(xThird, yTwoThirds)});
        // The border pieces run clockwise on screen from the top-left: top-left, top-right,
        // right-upper, right-lower, bottom-right, bottom-left, left-lower, left-upper.
        p15.add(new PointF[]{new PointF(x0, y0), new PointF(xHalf, y0), new PointF(xHalf, yThird), new PointF(xThird, yThird)});
        p15.add(new PointF[]{new PointF(xHalf, y0), new PointF(xFull, y0), new PointF(xTwoThirds, yThird), new PointF(xHalf, yThird)});
        p15.add(new PointF[]{new PointF(xFull, y0), new PointF(xFull, yHalf), new PointF(xTwoThirds, yHalf), new PointF(xTwoThirds, yThird)});
        p15.add(new PointF[]{new PointF(xTwoThirds, yHalf), new PointF(xFull, yHalf), new PointF(xFull, yFull), new PointF(xTwoThirds, yTwoThirds)});
        p15.add(new PointF[]{new PointF(xTwoThirds, yTwoThirds), new PointF(xFull, yFull), new PointF(xHalf, yFull), new PointF(xHalf, yTwoThirds)});
        p15.add(new PointF[]{new PointF(xHalf, yTwoThirds), new PointF(xHalf, yFull), new PointF(x0, yFull), new PointF(xThird, yTwoThirds)});
        p15.add(new PointF[]{new PointF(x0, yFull), new PointF(x0, yHalf), new PointF(xThird, yHalf), new PointF(xThird, yTwoThirds)});
        p15.add(new PointF[]{new PointF(x0, yHalf), new PointF(x0, y0), new PointF(xThird, yThird), new PointF(xThird, yHalf)});
        PolygonGroup polygonGroup5 = new PolygonGroup(p15);
        polygonGroup5.editable = false;
        this.groups.add(polygonGroup5);

        // p16 uses the same octagon and corner points as p2, but each border piece follows the
        // octagon's sides exactly, with no inner vertex, so the nine pieces meet edge to edge. The
        // order also differs: border pieces first, clockwise from the top-left corner, and the
        // octagon last, so the same index names different pieces in p2 and p16.
        ArrayList p16 = new ArrayList();
        p16.add(new PointF[]{new PointF(x0, y0), new PointF(x2727, y0), new PointF(x4041, y2752), new PointF(x2736, y4083), new PointF(x0, y2727)});
        p16.add(new PointF[]{new PointF(x2727, y0), new PointF(x7273, y0), new PointF(x5917, y2736), new PointF(x4041, y2752)});
        p16.add(new PointF[]{new PointF(x7273, y0), new PointF(xFull, y0), new PointF(xFull, y2727), new PointF(x7248, y4041), new PointF(x5917, y2736)});
        p16.add(new PointF[]{new PointF(xFull, y2727), new PointF(xFull, y7273), new PointF(x7264, y5917), new PointF(x7248, y4041)});
        p16.add(new PointF[]{new PointF(x7264, y5917), new PointF(xFull, y7273), new PointF(xFull, yFull), new PointF(x7273, yFull), new PointF(x5959, y7248)});
        p16.add(new PointF[]{new PointF(x5959, y7248), new PointF(x7273, yFull), new PointF(x2727, yFull), new PointF(x4083, y7264)});
        p16.add(new PointF[]{new PointF(x4083, y7264), new PointF(x2727, yFull), new PointF(x0, yFull), new PointF(x0, y7273), new PointF(x2752, y5959)});
        p16.add(new PointF[]{new PointF(x0, y2727), new PointF(x2736, y4083), new PointF(x2752, y5959), new PointF(x0, y7273)});
        p16.add(new PointF[]{new PointF(x2736, y4083), new PointF(x4041, y2752), new PointF(x5917, y2736), new PointF(x7248, y4041), new PointF(x7264, y5917), new PointF(x5959, y7248), new PointF(x4083, y7264), new PointF(x2752, y5959)});
        PolygonGroup polygonGroup6 = new PolygonGroup(p16);
        // p16 is the last group added, making sixteen in all, and has editable switched off like
        // p2.
        polygonGroup6.editable = false;
        this.groups.add(polygonGroup6);
    }
}
