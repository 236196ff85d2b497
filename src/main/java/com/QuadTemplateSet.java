/*
 * Builds a fixed catalogue of four-region layouts whose corners are given as pixel positions for
 * one target size. The constructor gives the inherited templates field a new list. It multiplies
 * targetWidth and targetHeight by constant fractions and appends 38 PolygonGroup objects, each
 * built from four PointF polygons. After building, some groups are changed: fixed is set to false,
 * Anchor pairs are appended to anchors, or, for one group, curved is set. Every point holds an
 * absolute value computed from the two sizes passed in.
 */
package com;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * All of the shown work is in the constructor. A group's position in templates comes only from the
 * order of the add calls below, so inserting, removing or moving a block shifts the index of every
 * later group.
 */
public class QuadTemplateSet extends Layout {

    /**
     * Both sizes are converted to float once, and every corner is one of them times a constant
     * fraction. For a 1080 by 1920 target, w0_5 is 540 and h0_375 is 720. Nothing checks the
     * sizes: a zero width puts every x at 0, so all polygons collapse onto a line, and a negative
     * size mirrors every point across that axis.
     */
    public QuadTemplateSet(int targetWidth, int targetHeight) {
        // A new list is assigned rather than appended to, so anything the inherited field held
        // before is dropped, and the groups below appear in their add order.
        templates = new ArrayList<>();
        float w = targetWidth;
        float h = targetHeight;

        // Coordinates are fractions of the target width (w...) and height (h...).
        float w0_0 = w * 0.0f, w0_5 = .5f * w, w1_0 = 1.0f * w;
        float w0_25 = w * .25f, w0_26 = w * .26f;
        float w0_375 = w * .375f;
        // Several close fractions sit side by side. For w = 1000 they give 400, 415, 425, 443 and
        // 478, so they mark separate boundaries a few pixels apart rather than one shared edge.
        float w0_4 = w * .4f, w0_415 = w * .415f, w0_425 = w * .425f, w0_443 = w * .443f, w0_478 = .478f * w;
        float w0_575 = w * .575f, w0_579 = .579f * w, w0_585 = w * .585f;
        float w0_6 = w * .6f, w0_625 = w * .625f, w0_647 = .647f * w;
        float w0_74 = w * .74f, w0_75 = w * .75f;

        // h0_0 and h1_0 are the two full-height edges, 0 and h. The other names follow the same
        // fraction-times-size pattern as the width values.
        float h0_0 = h * 0.0f, h0_5 = h * .5f, h1_0 = h * 1.0f;
        float h0_26 = h * .26f;
        float h0_35 = h * .35f, h0_375 = h * .375f;
        float h0_4 = h * .4f, h0_425 = h * .425f, h0_426 = h * .426f, h0_45 = h * .45f, h0_493 = .493f * h;
        float h0_528 = .528f * h, h0_55 = h * .55f, h0_567 = .567f * h, h0_575 = h * .575f;
        float h0_6 = h * .6f, h0_625 = h * .625f, h0_65 = h * .65f;
        float h0_74 = h * .74f;

        // Each polygon is an array of corners. Every group in this constructor receives exactly
        // four polygons, with three to six corners each.
        ArrayList<PointF[]> shapes = new ArrayList<>();
        // Equal quarters meeting at (w/2, h/2) with no overlap. For a 1000 by 800 target, the
        // first rectangle spans x 0 to 500 and y 0 to 400.
        shapes.add(new PointF[]{new PointF(w0_0, h0_5), new PointF(w0_5, h0_5), new PointF(w0_5, h0_0), new PointF(w0_0, h0_0)});
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_5, h1_0), new PointF(w0_5, h0_5), new PointF(w0_0, h0_5)});
        shapes.add(new PointF[]{new PointF(w0_5, h0_5), new PointF(w1_0, h0_5), new PointF(w1_0, h0_0), new PointF(w0_5, h0_0)});
        shapes.add(new PointF[]{new PointF(w0_5, h1_0), new PointF(w0_5, h0_5), new PointF(w1_0, h0_5), new PointF(w1_0, h1_0)});

        // This group is added without setting fixed or anchors, so both keep whatever PolygonGroup
        // gives them on construction.
        templates.add(new PolygonGroup(shapes));

        // A fresh list is started for every group, so the list handed to an earlier PolygonGroup
        // is never added to again, whether or not the group keeps that reference.
        shapes = new ArrayList<>();

        // The geometry is the same as the first group. This entry differs only in the flag and
        // anchors set next, so it is not a duplicate as far as the list is concerned.
        shapes.add(new PointF[]{new PointF(w0_0, h0_5), new PointF(w0_5, h0_5), new PointF(w0_5, h0_0), new PointF(w0_0, h0_0)});
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_5, h1_0), new PointF(w0_5, h0_5), new PointF(w0_0, h0_5)});
        shapes.add(new PointF[]{new PointF(w0_5, h0_5), new PointF(w1_0, h0_5), new PointF(w1_0, h0_0), new PointF(w0_5, h0_0)});
        shapes.add(new PointF[]{new PointF(w0_5, h1_0), new PointF(w0_5, h0_5), new PointF(w1_0, h0_5), new PointF(w1_0, h1_0)});

        PolygonGroup p = new PolygonGroup(shapes);
        p.fixed = false;
        // Only three anchors are appended here, with first arguments 0, 1 and 2. Every other
        // anchored group appends four, with first arguments 0 through 3 in add order.
        p.anchors.add(new Anchor(0, 0));
        p.anchors.add(new Anchor(1, 1));
        p.anchors.add(new Anchor(2, 9));

        templates.add(p);

        shapes = new ArrayList<>();
        // Four rectangles that overlap rather than tile, each touching one corner of the target.
        // For 1000 by 800, the first spans x 0 to 579 and y 0 to 453.6, while the third starts at
        // x 478 and reaches y 422.4. The two therefore share a strip 101 pixels wide.
        shapes.add(new PointF[]{new PointF(w0_0, h0_567), new PointF(w0_579, h0_567), new PointF(w0_579, h0_0), new PointF(w0_0, h0_0)});
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_647, h1_0), new PointF(w0_647, h0_493), new PointF(w0_0, h0_493)});
        shapes.add(new PointF[]{new PointF(w0_478, h0_528), new PointF(w1_0, h0_528), new PointF(w1_0, h0_0), new PointF(w0_478, h0_0)});
        shapes.add(new PointF[]{new PointF(w0_443, h1_0), new PointF(w0_443, h0_426), new PointF(w1_0, h0_426), new PointF(w1_0, h1_0)});
        p = new PolygonGroup(shapes);
        p.fixed = false;
        p.anchors.add(new Anchor(0, 90));
        p.anchors.add(new Anchor(1, 91));
        p.anchors.add(new Anchor(2, 92));
        p.anchors.add(new Anchor(3, 93));

        templates.add(p);

        shapes = new ArrayList<>();
        // Equal quarters again. Groups built from these same four rectangles recur further down
        // and differ only in fixed and their Anchor values, so deleting one as a repeat would also
        // drop its anchor set and shift later indices.
        shapes.add(new PointF[]{new PointF(w0_0, h0_5), new PointF(w0_5, h0_5), new PointF(w0_5, h0_0), new PointF(w0_0, h0_0)});
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_5, h1_0), new PointF(w0_5, h0_5), new PointF(w0_0, h0_5)});
        shapes.add(new PointF[]{new PointF(w0_5, h0_5), new PointF(w1_0, h0_5), new PointF(w1_0, h0_0), new PointF(w0_5, h0_0)});
        shapes.add(new PointF[]{new PointF(w0_5, h1_0), new PointF(w0_5, h0_5), new PointF(w1_0, h0_5), new PointF(w1_0, h1_0)});
        p = new PolygonGroup(shapes);
        p.fixed = false;
        p.anchors.add(new Anchor(0, 86));
        p.anchors.add(new Anchor(1, 87));
        p.anchors.add(new Anchor(2, 88));
        p.anchors.add(new Anchor(3, 89));

        templates.add(p);

        shapes = new ArrayList<>();
        // Each rectangle spans 57.5% of each side, so neighbours overlap in a band from 0.425 to
        // 0.575 along both axes. With w = h = 1000, all four cover the 150 by 150 square from 425
        // to 575 around the centre.
        shapes.add(new PointF[]{new PointF(w0_0, h0_575), new PointF(w0_575, h0_575), new PointF(w0_575, h0_0), new PointF(w0_0, h0_0)});
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_575, h1_0), new PointF(w0_575, h0_425), new PointF(w0_0, h0_425)});
        shapes.add(new PointF[]{new PointF(w0_425, h0_575), new PointF(w1_0, h0_575), new PointF(w1_0, h0_0), new PointF(w0_425, h0_0)});
        shapes.add(new PointF[]{new PointF(w0_425, h1_0), new PointF(w0_425, h0_425), new PointF(w1_0, h0_425), new PointF(w1_0, h1_0)});
        p = new PolygonGroup(shapes);
        p.fixed = false;
        // The second values here are not in ascending order. Each Anchor carries its own pair, so
        // reordering these lines changes only their order within anchors, not the pairs
        // themselves.
        p.anchors.add(new Anchor(0, 74));
        p.anchors.add(new Anchor(1, 72));
        p.anchors.add(new Anchor(2, 73));
        p.anchors.add(new Anchor(3, 71));

        templates.add(p);

        shapes = new ArrayList<>();

        // Four six-cornered regions in a pinwheel around the centre. Consecutive shapes share the
        // inner points (0.4w, 0.26h), (0.74w, 0.4h), (0.6w, 0.74h) and (0.26w, 0.6h), and every
        // shape includes (0.5w, 0.5h). Each pair of neighbours therefore meets along a shared
        // two-segment edge.
        shapes.add(new PointF[]{new PointF(w0_0, h0_0), new PointF(w0_5, h0_0), new PointF(w0_4, h0_26), new PointF(w0_5, h0_5), new PointF(w0_26, h0_6), new PointF(w0_0, h0_5)});
        shapes.add(new PointF[]{new PointF(w0_5, h0_0), new PointF(w1_0, h0_0), new PointF(w1_0, h0_5), new PointF(w0_74, h0_4), new PointF(w0_5, h0_5), new PointF(w0_4, h0_26)});
        shapes.add(new PointF[]{new PointF(w0_5, h0_5), new PointF(w0_74, h0_4), new PointF(w1_0, h0_5), new PointF(w1_0, h1_0), new PointF(w0_5, h1_0), new PointF(w0_6, h0_74)});
        shapes.add(new PointF[]{new PointF(w0_0, h0_5), new PointF(w0_26, h0_6), new PointF(w0_5, h0_5), new PointF(w0_6, h0_74), new PointF(w0_5, h1_0), new PointF(w0_0, h1_0)});
        p = new PolygonGroup(shapes);
        p.fixed = false;
        // This is the only group in the list that sets curved.
        p.curved = true;
        templates.add(p);

        shapes = new ArrayList<>();
        // The two pentagons share the slanted edge from (0.425w, 0.575h) to (0.575w, 0.425h) and
        // leave the (0, h) and (w, 0) corners uncovered. The small rectangles sit inside those
        // corners with a margin: the first reaches x 0.415w, while the nearest pentagon side is at
        // 0.425w.
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_0, h0_625), new PointF(w0_415, h0_625), new PointF(w0_415, h1_0)});
        shapes.add(new PointF[]{new PointF(w1_0, h0_0), new PointF(w0_585, h0_0), new PointF(w0_585, h0_375), new PointF(w1_0, h0_375)});
        shapes.add(new PointF[]{new PointF(w0_0, h0_0), new PointF(w0_0, h0_575), new PointF(w0_425, h0_575), new PointF(w0_575, h0_425), new PointF(w0_575, h0_0)});
        shapes.add(new PointF[]{new PointF(w1_0, h0_425), new PointF(w0_575, h0_425), new PointF(w0_425, h0_575), new PointF(w0_425, h1_0), new PointF(w1_0, h1_0)});
        p = new PolygonGroup(shapes);
        p.fixed = false;
        p.anchors.add(new Anchor(0, 0));
        p.anchors.add(new Anchor(1, 0));
        p.anchors.add(new Anchor(2, 1));
        p.anchors.add(new Anchor(3, 1));

        templates.add(p);

        shapes = new ArrayList<>();
        // Corner rectangles plus pentagons again, but here the slanted edges run parallel and
        // apart. At x = 0.5w, one pentagon ends at 0.475h and the other begins at 0.525h, so for h
        // = 1000 a 50-pixel gap separates them.
        shapes.add(new PointF[]{new PointF(w0_0, h0_35), new PointF(w0_0, h0_0), new PointF(w0_375, h0_0), new PointF(w0_375, h0_35)});
        shapes.add(new PointF[]{new PointF(w1_0, h1_0), new PointF(w0_625, h1_0), new PointF(w0_625, h0_65), new PointF(w1_0, h0_65)});
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_0, h0_45), new PointF(w0_4, h0_45), new PointF(w0_6, h0_6), new PointF(w0_6, h1_0)});
        shapes.add(new PointF[]{new PointF(w1_0, h0_0), new PointF(w1_0, h0_55), new PointF(w0_6, h0_55), new PointF(w0_4, h0_4), new PointF(w0_4, h0_0)});
        p = new PolygonGroup(shapes);
        p.fixed = false;
        p.anchors.add(new Anchor(0, 0));
        p.anchors.add(new Anchor(1, 0));
        p.anchors.add(new Anchor(2, 0));
        p.anchors.add(new Anchor(3, 0));

        templates.add(p);

        // h0_541 and h0_459 add up to h, for example 541 and 459 when h = 1000. As a result, the
        // fourth shape below is the third turned half a turn about the centre.
        float h0_675 = h * .675f;
        float h0_325 = h * .325f;
        float h0_541 = h * .541f;
        float h0_459 = h * .459f;
        shapes = new ArrayList<>();
        // Here the corner rectangles lie flush against the pentagons' vertical sides at 0.375w and
        // 0.625w. The pentagons' slanted edges stay about 0.084h apart, for example at 0.458h and
        // 0.542h in the centre column.
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_0, h0_675), new PointF(w0_375, h0_675), new PointF(w0_375, h1_0)});
        shapes.add(new PointF[]{new PointF(w1_0, h0_0), new PointF(w0_625, h0_0), new PointF(w0_625, h0_325), new PointF(w1_0, h0_325)});
        shapes.add(new PointF[]{new PointF(w0_0, h0_0), new PointF(w0_0, h0_541), new PointF(w0_375, h0_541), new PointF(w0_625, h0_375), new PointF(w0_625, h0_0)});
        shapes.add(new PointF[]{new PointF(w1_0, h0_459), new PointF(w0_625, h0_459), new PointF(w0_375, h0_625), new PointF(w0_375, h1_0), new PointF(w1_0, h1_0)});
        p = new PolygonGroup(shapes);
        p.fixed = false;
        p.anchors.add(new Anchor(0, 9));
        p.anchors.add(new Anchor(1, 9));
        p.anchors.add(new Anchor(2, 9));
        p.anchors.add(new Anchor(3, 9));

        templates.add(p);

        shapes = new ArrayList<>();
        // The geometry is identical to the group at the earlier parallel-edge block. Only the
        // second Anchor values differ: 1 here, 0 there.
        shapes.add(new PointF[]{new PointF(w0_0, h0_35), new PointF(w0_0, h0_0), new PointF(w0_375, h0_0), new PointF(w0_375, h0_35)});
        shapes.add(new PointF[]{new PointF(w1_0, h1_0), new PointF(w0_625, h1_0), new PointF(w0_625, h0_65), new PointF(w1_0, h0_65)});
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_0, h0_45), new PointF(w0_4, h0_45), new PointF(w0_6, h0_6), new PointF(w0_6, h1_0)});
        shapes.add(new PointF[]{new PointF(w1_0, h0_0), new PointF(w1_0, h0_55), new PointF(w0_6, h0_55), new PointF(w0_4, h0_4), new PointF(w0_4, h0_0)});
        p = new PolygonGroup(shapes);
        p.fixed = false;
        p.anchors.add(new Anchor(0, 1));
        p.anchors.add(new Anchor(1, 1));
        p.anchors.add(new Anchor(2, 1));
        p.anchors.add(new Anchor(3, 1));

        templates.add(p);

        shapes = new ArrayList<>();
        // Three groups of the equal quarters follow. They differ only in the single second value
        // given to all four anchors: 0, then 1, then 9.
        shapes.add(new PointF[]{new PointF(w0_0, h0_5), new PointF(w0_5, h0_5), new PointF(w0_5, h0_0), new PointF(w0_0, h0_0)});
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_5, h1_0), new PointF(w0_5, h0_5), new PointF(w0_0, h0_5)});
        shapes.add(new PointF[]{new PointF(w0_5, h0_5), new PointF(w1_0, h0_5), new PointF(w1_0, h0_0), new PointF(w0_5, h0_0)});
        shapes.add(new PointF[]{new PointF(w0_5, h1_0), new PointF(w0_5, h0_5), new PointF(w1_0, h0_5), new PointF(w1_0, h1_0)});
        p = new PolygonGroup(shapes);
        p.fixed = false;
        p.anchors.add(new Anchor(0, 0));
        p.anchors.add(new Anchor(1, 0));
        p.anchors.add(new Anchor(2, 0));
        p.anchors.add(new Anchor(3, 0));

        templates.add(p);

        shapes = new ArrayList<>();
        shapes.add(new PointF[]{new PointF(w0_0, h0_5), new PointF(w0_5, h0_5), new PointF(w0_5, h0_0), new PointF(w0_0, h0_0)});
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_5, h1_0), new PointF(w0_5, h0_5), new PointF(w0_0, h0_5)});
        shapes.add(new PointF[]{new PointF(w0_5, h0_5), new PointF(w1_0, h0_5), new PointF(w1_0, h0_0), new PointF(w0_5, h0_0)});
        shapes.add(new PointF[]{new PointF(w0_5, h1_0), new PointF(w0_5, h0_5), new PointF(w1_0, h0_5), new PointF(w1_0, h1_0)});
        p = new PolygonGroup(shapes);
        p.fixed = false;
        p.anchors.add(new Anchor(0, 1));
        p.anchors.add(new Anchor(1, 1));
        p.anchors.add(new Anchor(2, 1));
        p.anchors.add(new Anchor(3, 1));

        templates.add(p);

        shapes = new ArrayList<>();
        shapes.add(new PointF[]{new PointF(w0_0, h0_5), new PointF(w0_5, h0_5), new PointF(w0_5, h0_0), new PointF(w0_0, h0_0)});
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_5, h1_0), new PointF(w0_5, h0_5), new PointF(w0_0, h0_5)});
        shapes.add(new PointF[]{new PointF(w0_5, h0_5), new PointF(w1_0, h0_5), new PointF(w1_0, h0_0), new PointF(w0_5, h0_0)});
        shapes.add(new PointF[]{new PointF(w0_5, h1_0), new PointF(w0_5, h0_5), new PointF(w1_0, h0_5), new PointF(w1_0, h1_0)});
        p = new PolygonGroup(shapes);
        p.fixed = false;
        p.anchors.add(new Anchor(0, 9));
        p.anchors.add(new Anchor(1, 9));
        p.anchors.add(new Anchor(2, 9));
        p.anchors.add(new Anchor(3, 9));

        templates.add(p);

        float w0_75b = w * .75f;
        shapes = new ArrayList<>();
        // Four full-height strips, each a quarter of the width. For w = 1000 they span 0 to 250,
        // 250 to 500, 500 to 750 and 750 to 1000.
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_25, h1_0), new PointF(w0_25, h0_0), new PointF(w0_0, h0_0)});
        shapes.add(new PointF[]{new PointF(w0_25, h1_0), new PointF(w0_5, h1_0), new PointF(w0_5, h0_0), new PointF(w0_25, h0_0)});
        shapes.add(new PointF[]{new PointF(w0_5, h1_0), new PointF(w0_75b, h1_0), new PointF(w0_75b, h0_0), new PointF(w0_5, h0_0)});
        shapes.add(new PointF[]{new PointF(w0_75b, h1_0), new PointF(w1_0, h1_0), new PointF(w1_0, h0_0), new PointF(w0_75b, h0_0)});
        templates.add(new PolygonGroup(shapes));

        float h0_3333333 = h * .3333333f;
        float w0_3333333 = .3333333f * w;
        float h0_6666667 = h * .6666667f;
        float w0_6666667 = .6666667f * w;
        shapes = new ArrayList<>();
        // Four quadrilaterals that all include the centre (0.5w, 0.5h). Each runs out to points a
        // third or two thirds along the sides, so together they turn around the centre like
        // blades.
        shapes.add(new PointF[]{new PointF(0.0f, h1_0), new PointF(w0_0, h0_3333333), new PointF(w0_5, h0_5), new PointF(w0_3333333, h1_0)});
        shapes.add(new PointF[]{new PointF(w0_3333333, h1_0), new PointF(w1_0, h1_0), new PointF(w1_0, h0_6666667), new PointF(w0_5, h0_5)});
        shapes.add(new PointF[]{new PointF(w0_5, h0_5), new PointF(w0_6666667, h0_0), new PointF(w0_0, h0_0), new PointF(w0_0, h0_3333333)});
        shapes.add(new PointF[]{new PointF(w0_6666667, h0_0), new PointF(w1_0, h0_0), new PointF(w1_0, .66667f * h), new PointF(w0_5, h0_5)});
        templates.add(new PolygonGroup(shapes));

        float w0_51110834 = .51110834f * w;
        float h0_53333336 = .53333336f * h;
        float w0_33333334 = w * .33333334f;
        float h0_33333334 = .33333334f * h;
        float w0_4888892 = .4888892f * w;
        float h0_46666667 = .46666667f * h;
        shapes = new ArrayList<>();
        // Both inner points lie on the straight line from (w/3, 0) to (2w/3, h). That line moves
        // w/3 across per full height, so at y = 0.53333336h it sits at about 0.5111w. The first
        // two shapes and the last two therefore meet along one straight cut, and each pair is
        // split by its own slanted edge.
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_0, h0_6666667), new PointF(w0_51110834, h0_53333336), new PointF(w0_6666667, h1_0)});
        shapes.add(new PointF[]{new PointF(w0_51110834, h0_53333336), new PointF(w0_33333334, h0_0), new PointF(w0_0, h0_0), new PointF(w0_0, h0_6666667)});
        shapes.add(new PointF[]{new PointF(w0_6666667, h1_0), new PointF(w1_0, h1_0), new PointF(w1_0, h0_33333334), new PointF(w0_4888892, h0_46666667)});
        shapes.add(new PointF[]{new PointF(w1_0, h0_0), new PointF(w0_33333334, h0_0), new PointF(w0_4888892, h0_46666667), new PointF(w1_0, h0_33333334)});
        p = new PolygonGroup(shapes);
        p.fixed = false;
        templates.add(p);

        float w0_5555558 = .5555558f * w;
        float w0_44444168 = .44444168f * w;
        shapes = new ArrayList<>();
        // The wide left shape is bounded by the slanted line from (w/3, 0) to (2w/3, h). The right
        // side is cut into bands at h/3 and 2h/3, and the band corners 0.44444168w and 0.5555558w
        // lie on that line: w/3 plus w/9 is about 0.4444w at height h/3.
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_0, h0_0), new PointF(w0_33333334, h0_0), new PointF(w0_6666667, h1_0)});
        shapes.add(new PointF[]{new PointF(w0_6666667, h1_0), new PointF(w1_0, h1_0), new PointF(w1_0, h0_6666667), new PointF(w0_5555558, h0_6666667)});
        shapes.add(new PointF[]{new PointF(w1_0, h0_6666667), new PointF(w1_0, h0_33333334), new PointF(w0_44444168, h0_33333334), new PointF(w0_5555558, h0_6666667)});
        shapes.add(new PointF[]{new PointF(w1_0, h0_0), new PointF(w0_33333334, h0_0), new PointF(w0_44444168, h0_33333334), new PointF(w1_0, h0_33333334)});
        templates.add(new PolygonGroup(shapes));

        shapes = new ArrayList<>();
        // These pieces meet without overlap. The pentagons share the diagonal edge from (0.375w,
        // 0.625h) to (0.625w, 0.375h), and each corner rectangle's two inner sides lie on pentagon
        // sides.
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_0, h0_625), new PointF(w0_375, h0_625), new PointF(w0_375, h1_0)});
        shapes.add(new PointF[]{new PointF(w1_0, h0_0), new PointF(w0_625, h0_0), new PointF(w0_625, h0_375), new PointF(w1_0, h0_375)});
        shapes.add(new PointF[]{new PointF(w0_0, h0_0), new PointF(w0_0, h0_625), new PointF(w0_375, h0_625), new PointF(w0_625, h0_375), new PointF(w0_625, h0_0)});
        shapes.add(new PointF[]{new PointF(w1_0, h0_375), new PointF(w0_625, h0_375), new PointF(w0_375, h0_625), new PointF(w0_375, h1_0), new PointF(w1_0, h1_0)});
        p = new PolygonGroup(shapes);
        p.fixed = false;
        templates.add(p);

        shapes = new ArrayList<>();
        // The previous group mirrored across the line y = h/2. The shared pentagon edge now runs
        // from (0.375w, 0.375h) to (0.625w, 0.625h).
        shapes.add(new PointF[]{new PointF(w0_0, h0_375), new PointF(w0_0, h0_0), new PointF(w0_375, h0_0), new PointF(w0_375, h0_375)});
        shapes.add(new PointF[]{new PointF(w1_0, h1_0), new PointF(w0_625, h1_0), new PointF(w0_625, h0_625), new PointF(w1_0, h0_625)});
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_0, h0_375), new PointF(w0_375, h0_375), new PointF(w0_625, h0_625), new PointF(w0_625, h1_0)});
        shapes.add(new PointF[]{new PointF(w1_0, h0_0), new PointF(w1_0, h0_625), new PointF(w0_625, h0_625), new PointF(w0_375, h0_375), new PointF(w0_375, h0_0)});
        p = new PolygonGroup(shapes);
        p.fixed = false;
        templates.add(p);

        shapes = new ArrayList<>();
        // Two half-width columns cut at different heights, the first at h/3 and the second at
        // 2h/3. No point is shared by all four rectangles.
        shapes.add(new PointF[]{new PointF(w0_0, h0_33333334), new PointF(w0_5, h0_33333334), new PointF(w0_5, h0_0), new PointF(w0_0, h0_0)});
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_5, h1_0), new PointF(w0_5, h0_33333334), new PointF(w0_0, h0_33333334)});
        shapes.add(new PointF[]{new PointF(w0_5, h1_0), new PointF(w1_0, h1_0), new PointF(w1_0, h0_6666667), new PointF(w0_5, h0_6666667)});
        shapes.add(new PointF[]{new PointF(w1_0, h0_6666667), new PointF(w1_0, h0_0), new PointF(w0_5, h0_0), new PointF(w0_5, h0_6666667)});
        templates.add(new PolygonGroup(shapes));

        float w0_5416667 = .5416667f * w;
        float h0_45833334 = .45833334f * h;
        float w0_41666666 = w * .41666666f;
        shapes = new ArrayList<>();
        // The rows split at 0.45833334h, and their vertical cuts are offset: 0.5416667w in the
        // first two shapes, 0.41666666w in the last two. For w = 1200 these are 650 and 500
        // pixels.
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_5416667, h1_0), new PointF(w0_5416667, h0_45833334), new PointF(w0_0, h0_45833334)});
        shapes.add(new PointF[]{new PointF(w0_5416667, h1_0), new PointF(w1_0, h1_0), new PointF(w1_0, h0_45833334), new PointF(w0_5416667, h0_45833334)});
        shapes.add(new PointF[]{new PointF(w0_0, h0_45833334), new PointF(w0_0, h0_0), new PointF(w0_41666666, h0_0), new PointF(w0_41666666, h0_45833334)});
        shapes.add(new PointF[]{new PointF(w1_0, h0_45833334), new PointF(w1_0, h0_0), new PointF(w0_41666666, h0_0), new PointF(w0_41666666, h0_45833334)});
        templates.add(new PolygonGroup(shapes));

        float h0_5833333 = h * .5833333f;
        shapes = new ArrayList<>();
        // A full-width band from y 0 to 0.5833333h, then three equal columns below it from there
        // to h.
        shapes.add(new PointF[]{new PointF(w0_0, h0_5833333), new PointF(w0_0, h0_0), new PointF(w1_0, h0_0), new PointF(w1_0, h0_5833333)});
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_0, h0_5833333), new PointF(w0_33333334, h0_5833333), new PointF(w0_33333334, h1_0)});
        shapes.add(new PointF[]{new PointF(w0_33333334, h1_0), new PointF(w0_6666667, h1_0), new PointF(w0_6666667, h0_5833333), new PointF(w0_33333334, h0_5833333)});
        shapes.add(new PointF[]{new PointF(w0_6666667, h1_0), new PointF(w1_0, h1_0), new PointF(w1_0, h0_5833333), new PointF(w0_6666667, h0_5833333)});
        templates.add(new PolygonGroup(shapes));

        float h0_41666666 = .41666666f * h;
        shapes = new ArrayList<>();
        // Three equal columns from y 0 to 0.41666666h, then one full-width band below them down to
        // h.
        shapes.add(new PointF[]{new PointF(w0_0, h0_41666666), new PointF(w0_33333334, h0_41666666), new PointF(w0_33333334, h0_0), new PointF(w0_0, h0_0)});
        shapes.add(new PointF[]{new PointF(w0_33333334, h0_41666666), new PointF(w0_6666667, h0_41666666), new PointF(w0_6666667, h0_0), new PointF(w0_33333334, h0_0)});
        shapes.add(new PointF[]{new PointF(w0_6666667, h0_41666666), new PointF(w1_0, h0_41666666), new PointF(w1_0, h0_0), new PointF(w0_6666667, h0_0)});
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_0, h0_41666666), new PointF(w1_0, h0_41666666), new PointF(w1_0, h1_0)});
        templates.add(new PolygonGroup(shapes));

        float w0_5833333 = .5833333f * w;
        shapes = new ArrayList<>();
        // A full-height column from x 0 to 0.5833333w, with the rest of the width cut into three
        // equal rows at h/3 and 2h/3.
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_5833333, h1_0), new PointF(w0_5833333, h0_0), new PointF(w0_0, h0_0)});
        shapes.add(new PointF[]{new PointF(w1_0, h0_33333334), new PointF(w1_0, h0_0), new PointF(w0_5833333, h0_0), new PointF(w0_5833333, h0_33333334)});
        shapes.add(new PointF[]{new PointF(w1_0, h0_33333334), new PointF(w0_5833333, h0_33333334), new PointF(w0_5833333, h0_6666667), new PointF(w1_0, h0_6666667)});
        shapes.add(new PointF[]{new PointF(w0_5833333, h1_0), new PointF(w1_0, h1_0), new PointF(w1_0, h0_6666667), new PointF(w0_5833333, h0_6666667)});
        templates.add(new PolygonGroup(shapes));

        shapes = new ArrayList<>();
        // A full-height block from 0.41666666w to w, with the strip to its left cut into three
        // equal rows.
        shapes.add(new PointF[]{new PointF(w0_41666666, h0_0), new PointF(w0_41666666, h1_0), new PointF(w1_0, h1_0), new PointF(w1_0, h0_0)});
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_41666666, h1_0), new PointF(w0_41666666, h0_6666667), new PointF(w0_0, h0_6666667)});
        shapes.add(new PointF[]{new PointF(w0_41666666, h0_6666667), new PointF(w0_41666666, h0_33333334), new PointF(w0_0, h0_33333334), new PointF(w0_0, h0_6666667)});
        shapes.add(new PointF[]{new PointF(w0_41666666, h0_33333334), new PointF(w0_41666666, h0_0), new PointF(w0_0, h0_0), new PointF(w0_0, h0_33333334)});
        templates.add(new PolygonGroup(shapes));

        shapes = new ArrayList<>();
        // An uneven two-by-two grid with its cross point at (2w/3, h/3). For a 900 by 900 target,
        // the largest cell spans x 0 to 600 and y 300 to 900.
        shapes.add(new PointF[]{new PointF(w0_6666667, h0_33333334), new PointF(w0_6666667, h0_0), new PointF(w0_0, h0_0), new PointF(w0_0, h0_33333334)});
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_6666667, h1_0), new PointF(w0_6666667, h0_33333334), new PointF(w0_0, h0_33333334)});
        shapes.add(new PointF[]{new PointF(w0_6666667, h1_0), new PointF(w1_0, h1_0), new PointF(w1_0, h0_33333334), new PointF(w0_6666667, h0_33333334)});
        shapes.add(new PointF[]{new PointF(w0_6666667, h0_0), new PointF(w1_0, h0_0), new PointF(w1_0, h0_33333334), new PointF(w0_6666667, h0_33333334)});
        templates.add(new PolygonGroup(shapes));

        shapes = new ArrayList<>();
        // An uneven two-by-two grid with its cross point at (w/3, 2h/3). It is the previous grid's
        // split fractions swapped between the two axes.
        shapes.add(new PointF[]{new PointF(w0_33333334, h0_6666667), new PointF(w0_33333334, h0_0), new PointF(w0_0, h0_0), new PointF(w0_0, h0_6666667)});
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_33333334, h1_0), new PointF(w0_33333334, h0_6666667), new PointF(w0_0, h0_6666667)});
        shapes.add(new PointF[]{new PointF(w0_33333334, h1_0), new PointF(w1_0, h1_0), new PointF(w1_0, h0_6666667), new PointF(w0_33333334, h0_6666667)});
        shapes.add(new PointF[]{new PointF(w0_33333334, h0_0), new PointF(w1_0, h0_0), new PointF(w1_0, h0_6666667), new PointF(w0_33333334, h0_6666667)});
        templates.add(new PolygonGroup(shapes));

        shapes = new ArrayList<>();
        // A full-width band from y 0 to h/3. Below it, a block from x 0 to 2w/3, and beside the
        // block a column split at 2h/3.
        shapes.add(new PointF[]{new PointF(w0_0, h0_33333334), new PointF(w0_0, h0_0), new PointF(w1_0, h0_0), new PointF(w1_0, h0_33333334)});
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_6666667, h1_0), new PointF(w0_6666667, h0_33333334), new PointF(w0_0, h0_33333334)});
        shapes.add(new PointF[]{new PointF(w0_6666667, h1_0), new PointF(w1_0, h1_0), new PointF(w1_0, h0_6666667), new PointF(w0_6666667, h0_6666667)});
        shapes.add(new PointF[]{new PointF(w0_6666667, h0_6666667), new PointF(w0_6666667, h0_33333334), new PointF(w1_0, h0_33333334), new PointF(w1_0, h0_6666667)});
        templates.add(new PolygonGroup(shapes));

        shapes = new ArrayList<>();
        // A full-width band from 2h/3 to h. Above it, a block from x w/3 to w, and beside the
        // block a column split at h/3.
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_0, h0_6666667), new PointF(w1_0, h0_6666667), new PointF(w1_0, h1_0)});
        shapes.add(new PointF[]{new PointF(w1_0, h0_6666667), new PointF(w1_0, h0_0), new PointF(w0_33333334, h0_0), new PointF(w0_33333334, h0_6666667)});
        shapes.add(new PointF[]{new PointF(w0_0, h0_6666667), new PointF(w0_33333334, h0_6666667), new PointF(w0_33333334, h0_33333334), new PointF(w0_0, h0_33333334)});
        shapes.add(new PointF[]{new PointF(w0_0, h0_0), new PointF(w0_33333334, h0_0), new PointF(w0_33333334, h0_33333334), new PointF(w0_0, h0_33333334)});
        templates.add(new PolygonGroup(shapes));

        float h0_75 = .75f * h;
        float h0_25 = .25f * h;
        shapes = new ArrayList<>();
        // Full-width bands from 0 to h/4 and from 3h/4 to h. The middle part is split in half at
        // w/2. For h = 800 the bands are 200 pixels tall.
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_0, h0_75), new PointF(w1_0, h0_75), new PointF(w1_0, h1_0)});
        shapes.add(new PointF[]{new PointF(w0_0, h0_25), new PointF(w0_0, h0_0), new PointF(w1_0, h0_0), new PointF(w1_0, h0_25)});
        shapes.add(new PointF[]{new PointF(w0_0, h0_75), new PointF(w0_0, h0_25), new PointF(w0_5, h0_25), new PointF(w0_5, h0_75)});
        shapes.add(new PointF[]{new PointF(w0_5, h0_75), new PointF(w0_5, h0_25), new PointF(w1_0, h0_25), new PointF(w1_0, h0_75)});
        templates.add(new PolygonGroup(shapes));

        shapes = new ArrayList<>();
        // Both diagonals of the target split it into four triangles that meet at (w/2, h/2).
        shapes.add(new PointF[]{new PointF(w1_0, h0_0), new PointF(w0_5, h0_5), new PointF(w0_0, h0_0)});
        shapes.add(new PointF[]{new PointF(w1_0, h0_0), new PointF(w1_0, h1_0), new PointF(w0_5, h0_5)});
        shapes.add(new PointF[]{new PointF(w1_0, h1_0), new PointF(w0_0, h1_0), new PointF(w0_5, h0_5)});
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_0, h0_0), new PointF(w0_5, h0_5)});
        p = new PolygonGroup(shapes);
        p.fixed = false;
        templates.add(p);

        shapes = new ArrayList<>();
        // Three cuts parallel to the diagonal from (0, 0) to (w, h), at the diagonal itself and
        // half a side away on each side. This gives a triangle, two four-sided bands and another
        // triangle.
        shapes.add(new PointF[]{new PointF(w0_0, h1_0), new PointF(w0_0, h0_5), new PointF(w0_5, h1_0)});
        shapes.add(new PointF[]{new PointF(w0_0, h0_5), new PointF(w0_0, h0_0), new PointF(w1_0, h1_0), new PointF(w0_5, h1_0)});
        shapes.add(new PointF[]{new PointF(w0_0, h0_0), new PointF(w0_5, h0_0), new PointF(w1_0, h0_5), new PointF(w1_0, h1_0)});
        shapes.add(new PointF[]{new PointF(w0_5, h0_0), new PointF(w1_0, h0_0), new PointF(w1_0, h0_5)});
        p = new PolygonGroup(shapes);
        p.fixed = false;
        templates.add(p);

        shapes = new ArrayList<>();
        // The first and third shapes share a diagonal edge from (2w/3, h/3) through the centre to
        // (w/3, 2h/3). The other cuts run from 0.41666666w on the y = 0 edge to (2w/3, h/3), and
        // from (w/3, 2h/3) to 0.5833333w on the y = h edge. The whole layout is symmetric under a
        // half turn.
        shapes.add(new PointF[]{new PointF(w0_0, h0_0), new PointF(w0_41666666, h0_0), new PointF(w0_6666667, h0_33333334), new PointF(w0_33333334, h0_6666667), new PointF(w0_0, h0_6666667)});
        shapes.add(new PointF[]{new PointF(w0_41666666, h0_0), new PointF(w1_0, h0_0), new PointF(w1_0, h0_33333334), new PointF(w0_6666667, h0_33333334)});
        shapes.add(new PointF[]{new PointF(w0_6666667, h0_33333334), new PointF(w1_0, h0_33333334), new PointF(w1_0, h1_0), new PointF(w0_5833333, h1_0), new PointF(w0_33333334, h0_6666667)});
        shapes.add(new PointF[]{new PointF(w0_0, h0_6666667), new PointF(w0_33333334, h0_6666667), new PointF(w0_5833333, h1_0), new PointF(w0_0, h1_0)});
        p = new PolygonGroup(shapes);
        p.fixed = false;
        templates.add(p);

        shapes = new ArrayList<>();
        // The diagonal from (0, 0) to (w, h) divides the target, and (w/3, h/3) and (2w/3, 2h/3)
        // both lie on it. Each half is then cut by one slanted edge, from the diagonal out to 2w/3
        // on the y = 0 edge or to w/3 on the y = h edge.
        shapes.add(new PointF[]{new PointF(w0_0, h0_0), new PointF(w0_6666667, h0_0), new PointF(w0_33333334, h0_33333334)});
        shapes.add(new PointF[]{new PointF(w0_6666667, h0_0), new PointF(w1_0, h0_0), new PointF(w1_0, h1_0), new PointF(w0_33333334, h0_33333334)});
        shapes.add(new PointF[]{new PointF(w1_0, h1_0), new PointF(w0_33333334, h1_0), new PointF(w0_6666667, h0_6666667)});
        shapes.add(new PointF[]{new PointF(w0_0, h0_0), new PointF(w0_6666667, h0_6666667), new PointF(w0_33333334, h1_0), new PointF(w0_0, h1_0)});
        p = new PolygonGroup(shapes);
        p.fixed = false;
        templates.add(p);

        shapes = new ArrayList<>();
        // The vertical cut is one straight tilted line from (0.41666666w, 0) through the centre to
        // (0.5833333w, h). The horizontal cut is at h/2.
        shapes.add(new PointF[]{new PointF(w0_0, h0_0), new PointF(w0_41666666, h0_0), new PointF(w0_5, h0_5), new PointF(w0_0, h0_5)});
        shapes.add(new PointF[]{new PointF(w0_5, h0_5), new PointF(w0_5833333, h1_0), new PointF(w0_0, h1_0), new PointF(w0_0, h0_5)});
        shapes.add(new PointF[]{new PointF(w0_41666666, h0_0), new PointF(w1_0, h0_0), new PointF(w1_0, h0_5), new PointF(w0_5, h0_5)});
        shapes.add(new PointF[]{new PointF(w0_5, h0_5), new PointF(w1_0, h0_5), new PointF(w1_0, h1_0), new PointF(w0_5833333, h1_0)});
        templates.add(new PolygonGroup(shapes));

        shapes = new ArrayList<>();
        // The same tilted vertical cut as the previous group. The other cut bends at the centre,
        // running from (0, 0.5833333h) to (w/2, h/2) and on to (w, h/3).
        shapes.add(new PointF[]{new PointF(w0_0, h0_0), new PointF(w0_41666666, h0_0), new PointF(w0_5, h0_5), new PointF(w0_0, h0_5833333)});
        shapes.add(new PointF[]{new PointF(w0_41666666, h0_0), new PointF(w1_0, h0_0), new PointF(w1_0, h0_33333334), new PointF(w0_5, h0_5)});
        shapes.add(new PointF[]{new PointF(w1_0, h0_33333334), new PointF(w1_0, h1_0), new PointF(w0_5833333, h1_0), new PointF(w0_5, h0_5)});
        shapes.add(new PointF[]{new PointF(w0_0, h0_5833333), new PointF(w0_5, h0_5), new PointF(w0_5833333, h1_0), new PointF(w0_0, h1_0)});
        templates.add(new PolygonGroup(shapes));

        float h0_16666667 = h * .16666667f;
        float h0_8333333 = h * .8333333f;
        shapes = new ArrayList<>();
        // Four full-width bands with slanted boundaries. On the x = 0 edge the cuts fall at h/6,
        // h/2 and 2h/3, and on the x = w edge at h/4, 0.41666666h and 0.8333333h. For h = 1200
        // these are 200, 600 and 800 against 300, 500 and 1000.
        shapes.add(new PointF[]{new PointF(w0_0, h0_0), new PointF(w1_0, h0_0), new PointF(w1_0, h0_25), new PointF(w0_0, h0_16666667)});
        shapes.add(new PointF[]{new PointF(w0_0, h0_16666667), new PointF(w1_0, h0_25), new PointF(w1_0, h0_41666666), new PointF(w0_0, h0_5)});
        shapes.add(new PointF[]{new PointF(w0_0, h0_5), new PointF(w1_0, h0_41666666), new PointF(w1_0, h0_8333333), new PointF(w0_0, h0_6666667)});
        shapes.add(new PointF[]{new PointF(w0_0, h0_6666667), new PointF(w1_0, h0_8333333), new PointF(w1_0, h1_0), new PointF(w0_0, h1_0)});
        templates.add(new PolygonGroup(shapes));

        shapes = new ArrayList<>();
        // Each half-height band is split by a slanted edge. In the first band it runs from (2w/3,
        // 0) to (w/3, h/2), and in the second, in parallel, from (2w/3, h/2) to (w/3, h).
        shapes.add(new PointF[]{new PointF(w0_0, h0_0), new PointF(w0_6666667, h0_0), new PointF(w0_33333334, h0_5), new PointF(w0_0, h0_5)});
        shapes.add(new PointF[]{new PointF(w0_6666667, h0_0), new PointF(w1_0, h0_0), new PointF(w1_0, h0_5), new PointF(w0_33333334, h0_5)});
        shapes.add(new PointF[]{new PointF(w0_6666667, h0_5), new PointF(w1_0, h0_5), new PointF(w1_0, h1_0), new PointF(w0_33333334, h1_0)});
        shapes.add(new PointF[]{new PointF(w0_0, h0_5), new PointF(w0_6666667, h0_5), new PointF(w0_33333334, h1_0), new PointF(w0_0, h1_0)});
        // This is the 38th and last group added, at index 37 in templates.
        templates.add(new PolygonGroup(shapes));
    }
}
