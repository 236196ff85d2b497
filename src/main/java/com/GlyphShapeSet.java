/*
 * Builds sixteen fixed layouts for a w by h area. Each layout is a PolygonPart holding nine
 * polygons. Each vertex is a fraction of the width for x and of the height for y, so every point
 * lies in the rectangle from (0,0) to (w,h). The constructor first computes the scaled
 * coordinates, prints a selection of them to standard output, then fills one PointF[] list per
 * layout and appends its part to the inherited parts list in a fixed order. Six parts have enabled
 * cleared, one also has active set, and two receive ShapeAnchor entries; what those fields do is
 * decided by PolygonPart and its users, not here.
 */
package com;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Declares no fields of its own; everything the constructor builds ends up in the parts list.
 */
public class GlyphShapeSet extends LayoutBase {

    /**
     * w and h are ints but are promoted to float in each product, so w = 10 gives w * 0.25f = 2.5f
     * rather than a truncated 2. A zero size collapses every polygon onto the origin, and negative
     * sizes are used as given, placing points on the other side of the origin.
     */
    public GlyphShapeSet(int w, int h) {

        // A fresh list makes part indices follow the add order below: flower 0, octagon 1,
        // trapezoid 2, curved grid 3, quarter 4, third 5, anchored grid 6, half 7, brick 8, mixed
        // 9, split 10, fifth column 11, step 12, reverse step 13, frame 14, star frame 15.
        // Reordering the blocks changes those indices.
        this.parts = new ArrayList<>();

        // Variables are numbered by declaration order, not by axis. Those built from w are x
        // values and those built from h are y values. f and f2 are the left and top edges (0), f11
        // and f9 the right and bottom edges (w and h). With w = 1200, h = 900: f3 = 200, f4 = 300,
        // f6 = 400, f5 = 300, f7 = 600.
        float f = w * 0.0f;
		float f2 = h * 0.0f;
		float f3 = w * 0.16666667f;
		float f4 = w * 0.25f;
		float f5 = h * 0.33333334f;
		float f6 = w * 0.33333334f;
		float f7 = h * 0.6666667f;
		float f8 = w * 0.41666666f;
		float f9 = h * 1.0f;
		float f10 = w * 0.8333333f;
		float f11 = w * 1.0f;
		float f12 = w * 0.75f;
		float f13 = w * 0.6666667f;
		float f14 = w * 0.5833333f;
		// f15, f16, f17, f19 through f25 apart from f18, plus f27 and f28, are three-decimal
		// fractions read only by the curved grid. For w = 1000 its column line is at f15 = 333.0,
		// while the grids using f6 put theirs at 333.33334, so those lines do not coincide
		// exactly.
		float f15 = w * 0.333f;
		float f16 = h * 0.333f;
		float f17 = w * 0.1665f;
		float f18 = h * 0.25f;
		float f19 = w * 0.666f;
		float f20 = w * 0.4995f;
		float f21 = h * 0.416f;
		float f22 = w * 0.8325f;
		float f23 = w * 0.416f;
		float f24 = h * 0.4995f;
		float f25 = h * 0.666f;
		float f26 = h * 0.75f;
		float f27 = w * 0.584f;
		float f28 = h * 0.584f;
		// f29 and f30 are the midlines, and f31 to f34 the 3/8 and 5/8 lines used by the brick
		// layout; for w = h = 800, f32 = 300 and f34 = 500.
		float f29 = w * 0.5f;
		float f30 = h * 0.5f;
		float f31 = h * 0.375f;
		float f32 = w * 0.375f;
		float f33 = w * 0.625f;
		float f34 = h * 0.625f;
		// Fifth-column split points: for w = 1000, f35 = 200, f36 = 400, f44 is about 600 (the
		// factor is just under 0.6), f45 = 800.
		float f35 = w * 0.2f;
		float f36 = w * 0.4f;
		// f37 to f43 and f46 to f66 are the vertices of the octagon and star-frame layouts. For w
		// = h = 1000 the border split points are f46 of about 272.7 and f52 of about 727.3 on x,
		// with f58 and f55 the same values on y.
		float f37 = w * 0.3148148f;
		float f38 = h * 0.6851852f;
		float f39 = w * 0.3638889f;
		float f40 = h * 0.63611114f;
		float f41 = h * 0.3148148f;
		float f42 = h * 0.3638889f;
		float f43 = w * 0.6851852f;
		float f44 = w * 0.59999996f;
		float f45 = w * 0.8f;
		float f46 = w * 0.27272728f;
		float f47 = w * 0.63611114f;
		float f48 = w * 0.40413222f;
		float f49 = h * 0.27520663f;
		float f50 = w * 0.27355373f;
		float f51 = h * 0.40826446f;
		float f52 = w * 0.72727275f;
		float f53 = w * 0.59173554f;
		float f54 = h * 0.27355373f;
		float f55 = h * 0.72727275f;
		float f56 = w * 0.7264463f;
		float f57 = w * 0.7247934f;
		float f58 = h * 0.27272728f;
		float f59 = w * 0.59586775f;
		float f60 = h * 0.59173554f;
		float f61 = h * 0.7247934f;
		float f62 = w * 0.40826446f;
		float f63 = h * 0.40413222f;
		float f64 = h * 0.7264463f;
		float f65 = w * 0.27520663f;
		float f66 = h * 0.59586775f;
		// f67 to f76 serve the flower layout. Its polygons only use fractions between 0.16280992
		// and 0.8371901, so with w = h = 1000 no flower vertex comes closer than about 163 to any
		// border.
		float f67 = w * 0.3876033f;
		float f68 = h * 0.3876033f;
		float f69 = h * 0.16280992f;
		float f70 = w * 0.6123967f;
		float f71 = h * 0.6123967f;
		float f72 = w * 0.6628099f;
		float f73 = h * 0.6628099f;
		float f74 = w * 0.8371901f;
		float f75 = h * 0.8371901f;
		float f76 = w * 0.16280992f;
		float f77 = h * 0.4090909f;

		// Debug output of the computed coordinates
		System.out.println("DD--->>__>>>9" + "     f   " + (float) w);
		// With the line above, prints w and h themselves as floats, under the labels "f" and "f3".
		System.out.println("DD--->>__>>>9" + "    f3   " + (float) h);
		System.out.println("DD--->>__>>>9" + "");
		System.out.println("DD--->>__>>>9" + "  xxxxxxxxxxxxxxx ");
		// Printed labels are not the local names: "x f82" prints f50, "x f80" prints f48, and so
		// on. These eight lines give the x of each vertex of the central octagon, in the order the
		// octagon lists them.
		System.out.println("DD--->>__>>>9" + "  x f82  " + f50);
		System.out.println("DD--->>__>>>9" + "  x f80  " + f48);
		System.out.println("DD--->>__>>>9" + "  x f86  " + f53);
		System.out.println("DD--->>__>>>9" + "  x f94  " + f57);
		System.out.println("DD--->>__>>>9" + "  x f90  " + f56);
		System.out.println("DD--->>__>>>9" + "  x f97  " + f59);
		System.out.println("DD--->>__>>>9" + "  x f101 " + f62);
		System.out.println("DD--->>__>>>9" + "  x f103 " + f65);

		// Next come the x values of the octagon layouts' left border, border split and midline: 0,
		// f46 and f29.
		System.out.println("DD--->>__>>>9" + "  x f2   " + f);
		System.out.println("DD--->>__>>>9" + "  x f79  " + f46);
		System.out.println("DD--->>__>>>9" + "  x f58  " + f29);

		// Flower coordinates follow: f67, f76 and f70 are flower x values, and f72 is printed
		// alongside them.
		System.out.println("DD--->>__>>>9" + "  x f_1  " + f67);
		System.out.println("DD--->>__>>>9" + "  x f_2  " + f76);
		System.out.println("DD--->>__>>>9" + "  x f_5  " + f70);
		System.out.println("DD--->>__>>>9" + "  x f_7  " + f72);

		System.out.println("DD--->>__>>>9" + "  yyyyyyyyyyyyyyy ");
		// The y lines mirror the x block in the same vertex order, so the nth x line and nth y
		// line together form the nth octagon vertex; for example "y f83" is f51 and pairs with "x
		// f82".
		System.out.println("DD--->>__>>>9" + "  y f83  " + f51);
		System.out.println("DD--->>__>>>9" + "  y f81  " + f49);
		System.out.println("DD--->>__>>>9" + "  y f87  " + f54);
		System.out.println("DD--->>__>>>9" + "  y f96  " + f63);
		System.out.println("DD--->>__>>>9" + "  y f92  " + f60);
		System.out.println("DD--->>__>>>9" + "  y f99  " + f61);
		System.out.println("DD--->>__>>>9" + "  y f102 " + f64);
		System.out.println("DD--->>__>>>9" + "  y f104 " + f66);

		// Top border, border split and midline on y: 0, f58 and f30.
		System.out.println("DD--->>__>>>9" + "  y f4   " + f2);
		System.out.println("DD--->>__>>>9" + "  y f84  " + f58);
		System.out.println("DD--->>__>>>9" + "  y f59  " + f30);

		// Flower y values f68, f69 and f71, with f73 printed after them.
		System.out.println("DD--->>__>>>9" + "  y f_3  " + f68);
		System.out.println("DD--->>__>>>9" + "  y f_4  " + f69);
		System.out.println("DD--->>__>>>9" + "  y f_6  " + f71);
		System.out.println("DD--->>__>>>9" + "  y f_8  " + f73);

		// Index 0 is a diamond centred on (w/2, h/2); with w = h = 1000 its tips are (500, 275.2),
		// (724.8, 500), (500, 724.8) and (275.2, 500). The other eight quadrilaterals each reuse
		// two of its vertices and reach out to points like (387.6, 162.8), so the set covers a
		// ring around the centre but leaves the corners and borders uncovered.
		ArrayList<PointF[]> flowerPolygons = new ArrayList<>();
		flowerPolygons.add(new PointF[]{new PointF(f29, f49), new PointF(f57, f30), new PointF(f29, f61), new PointF(f65, f30)});
		flowerPolygons.add(new PointF[]{new PointF(f67, f68), new PointF(f65, f49), new PointF(f67, f69), new PointF(f29, f49)});
		flowerPolygons.add(new PointF[]{new PointF(f67, f68), new PointF(f65, f49), new PointF(f76, f68), new PointF(f65, f30)});
		flowerPolygons.add(new PointF[]{new PointF(f65, f30), new PointF(f76, f71), new PointF(f65, f61), new PointF(f67, f71)});
		flowerPolygons.add(new PointF[]{new PointF(f67, f71), new PointF(f65, f61), new PointF(f67, f75), new PointF(f29, f61)});
		flowerPolygons.add(new PointF[]{new PointF(f70, f71), new PointF(f29, f61), new PointF(f70, f75), new PointF(f57, f61)});
		flowerPolygons.add(new PointF[]{new PointF(f57, f30), new PointF(f70, f71), new PointF(f57, f61), new PointF(f74, f71)});
		flowerPolygons.add(new PointF[]{new PointF(f57, f49), new PointF(f70, f68), new PointF(f57, f30), new PointF(f74, f68)});
		flowerPolygons.add(new PointF[]{new PointF(f70, f69), new PointF(f29, f49), new PointF(f70, f68), new PointF(f57, f49)});

		PolygonPart flowerPart = new PolygonPart(flowerPolygons);
		// enabled is set false on six of the sixteen parts: this one, octagon, curved grid,
		// anchored grid, frame and star frame. The other ten keep whatever PolygonPart starts
		// with.
		flowerPart.enabled = false;
		parts.add(flowerPart);

		ArrayList<PointF[]> octagonPolygons = new ArrayList<>();
		// Index 0 is the eight-vertex central polygon, listed clockwise as seen on screen where y
		// grows downward. Indices 1 to 8 fill the space between it and the border. Each ends at a
		// corner or at a border split point (f46, f52 on x; f58, f55 on y) and adds a middle
		// vertex such as (f39, f42). That point lies on the centre side of the adjacent octagon
		// edge: with w = h = 1000 it is (363.9, 363.9), while the edge runs from (273.6, 408.3) to
		// (404.1, 275.2).
		octagonPolygons.add(new PointF[]{new PointF(f50, f51), new PointF(f48, f49), new PointF(f53, f54), new PointF(f57, f63), new PointF(f56, f60), new PointF(f59, f61), new PointF(f62, f64), new PointF(f65, f66)});
		octagonPolygons.add(new PointF[]{new PointF(f, f2), new PointF(f46, f2), new PointF(f48, f49), new PointF(f39, f42), new PointF(f50, f51), new PointF(f, f58)});
		octagonPolygons.add(new PointF[]{new PointF(f, f58), new PointF(f50, f51), new PointF(f37, f30), new PointF(f65, f66), new PointF(f, f55)});
		octagonPolygons.add(new PointF[]{new PointF(f62, f64), new PointF(f46, f9), new PointF(f, f9), new PointF(f, f55), new PointF(f65, f66), new PointF(f39, f40)});
		octagonPolygons.add(new PointF[]{new PointF(f59, f61), new PointF(f52, f9), new PointF(f46, f9), new PointF(f62, f64), new PointF(f29, f38)});
		octagonPolygons.add(new PointF[]{new PointF(f56, f60), new PointF(f11, f55), new PointF(f11, f9), new PointF(f52, f9), new PointF(f59, f61), new PointF(f47, f40)});
		octagonPolygons.add(new PointF[]{new PointF(f11, f58), new PointF(f11, f55), new PointF(f56, f60), new PointF(f43, f30), new PointF(f57, f63)});
		octagonPolygons.add(new PointF[]{new PointF(f52, f2), new PointF(f11, f2), new PointF(f11, f58), new PointF(f57, f63), new PointF(f47, f42), new PointF(f53, f54)});
		octagonPolygons.add(new PointF[]{new PointF(f46, f2), new PointF(f52, f2), new PointF(f53, f54), new PointF(f29, f41), new PointF(f48, f49)});

		PolygonPart octagonPart = new PolygonPart(octagonPolygons);
		octagonPart.enabled = false;
		// Only one anchor is added here. The star frame below reuses the same border and octagon
		// vertices but gets no anchor and lists its octagon last instead of first, so index-based
		// lookups differ between the two parts.
		octagonPart.anchors.add(new ShapeAnchor(0, 66));
		parts.add(octagonPart);

		ArrayList<PointF[]> trapezoidPolygons = new ArrayList<PointF[]>();
		// Three slanted columns: the left and right column edges lean inward toward the bottom.
		// With w = 1200 the left column's right edge goes from x = 200 at the top to 300, 400 and
		// 500 at y = h/3, 2h/3 and h. The right column mirrors this from 1000 down to 700. The
		// last three polygons fill the middle band between them.
		trapezoidPolygons.add(new PointF[]{new PointF(f, f2), new PointF(f3, f2), new PointF(f4, f5), new PointF(f, f5)});
		trapezoidPolygons.add(new PointF[]{new PointF(f, f5), new PointF(f4, f5), new PointF(f6, f7), new PointF(f, f7)});
		trapezoidPolygons.add(new PointF[]{new PointF(f, f7), new PointF(f6, f7), new PointF(f8, f9), new PointF(f, f9)});
		trapezoidPolygons.add(new PointF[]{new PointF(f10, f2), new PointF(f11, f2), new PointF(f11, f5), new PointF(f12, f5)});
		trapezoidPolygons.add(new PointF[]{new PointF(f11, f5), new PointF(f11, f7), new PointF(f13, f7), new PointF(f12, f5)});
		trapezoidPolygons.add(new PointF[]{new PointF(f11, f7), new PointF(f11, f9), new PointF(f14, f9), new PointF(f13, f7)});
		trapezoidPolygons.add(new PointF[]{new PointF(f10, f2), new PointF(f12, f5), new PointF(f4, f5), new PointF(f3, f2)});
		trapezoidPolygons.add(new PointF[]{new PointF(f12, f5), new PointF(f13, f7), new PointF(f6, f7), new PointF(f4, f5)});
		trapezoidPolygons.add(new PointF[]{new PointF(f13, f7), new PointF(f14, f9), new PointF(f8, f9), new PointF(f6, f7)});
		// This part's flags are not touched, so it keeps PolygonPart's own defaults.
		parts.add(new PolygonPart(trapezoidPolygons));

		ArrayList<PointF[]> curvedGridPolygons = new ArrayList<>();
		// A 3 by 3 grid whose inner horizontal lines have peaks. Cell 0's bottom edge runs from
		// (0, 0.333h) up to (0.1665w, 0.25h) and back down to (0.333w, 0.333h). Cell 3 lists the
		// same three points as its top, so neighbouring cells share those vertices and meet
		// without a gap.
		curvedGridPolygons.add(new PointF[]{new PointF(f, f2), new PointF(f15, f2), new PointF(f15, f16), new PointF(f17, f18), new PointF(f, f16)});
		curvedGridPolygons.add(new PointF[]{new PointF(f15, f2), new PointF(f19, f2), new PointF(f19, f16), new PointF(f20, f21), new PointF(f15, f16)});
		curvedGridPolygons.add(new PointF[]{new PointF(f19, f2), new PointF(f11, f2), new PointF(f11, f16), new PointF(f22, f18), new PointF(f19, f16)});
		// Middle-row cells carry both the upper peaks and a side point such as (f23, f24) =
		// (0.416w, 0.4995h). That point is also a vertex of cell 4, so the middle cells interlock
		// sideways as well as vertically.
		curvedGridPolygons.add(new PointF[]{new PointF(f, f16), new PointF(f17, f18), new PointF(f15, f16), new PointF(f23, f24), new PointF(f15, f25), new PointF(f17, f26), new PointF(f, f25)});
		curvedGridPolygons.add(new PointF[]{new PointF(f15, f16), new PointF(f20, f21), new PointF(f19, f16), new PointF(f27, f24), new PointF(f19, f25), new PointF(f20, f28), new PointF(f15, f25), new PointF(f23, f24)});
		curvedGridPolygons.add(new PointF[]{new PointF(f19, f16), new PointF(f22, f18), new PointF(f11, f16), new PointF(f11, f25), new PointF(f22, f26), new PointF(f19, f25), new PointF(f27, f24)});
		curvedGridPolygons.add(new PointF[]{new PointF(f, f25), new PointF(f17, f26), new PointF(f15, f25), new PointF(f15, f9), new PointF(f, f9)});
		curvedGridPolygons.add(new PointF[]{new PointF(f15, f25), new PointF(f20, f28), new PointF(f19, f25), new PointF(f19, f9), new PointF(f15, f9)});
		curvedGridPolygons.add(new PointF[]{new PointF(f19, f25), new PointF(f22, f26), new PointF(f11, f25), new PointF(f11, f9), new PointF(f19, f9)});

		PolygonPart curvedGridPart = new PolygonPart(curvedGridPolygons);
		curvedGridPart.enabled = false;
		// This is the only part whose active flag is set; it is also disabled in the line above.
		curvedGridPart.active = true;
		parts.add(curvedGridPart);

		ArrayList<PointF[]> quarterGridPolygons = new ArrayList<PointF[]>();
		// Lines at w/4, 3w/4 and h/4, 3h/4. The order is the top row left to right, then left
		// middle, bottom left, bottom middle, bottom right and right middle, and the large centre
		// cell comes last at index 8, not in row-major position.
		quarterGridPolygons.add(new PointF[]{new PointF(f, f18), new PointF(f, f2), new PointF(f4, f2), new PointF(f4, f18)});
		quarterGridPolygons.add(new PointF[]{new PointF(f4, f18), new PointF(f12, f18), new PointF(f12, f2), new PointF(f4, f2)});
		quarterGridPolygons.add(new PointF[]{new PointF(f12, f2), new PointF(f11, f2), new PointF(f11, f18), new PointF(f12, f18)});
		quarterGridPolygons.add(new PointF[]{new PointF(f, f26), new PointF(f, f18), new PointF(f4, f18), new PointF(f4, f26)});
		quarterGridPolygons.add(new PointF[]{new PointF(f, f9), new PointF(f, f26), new PointF(f4, f26), new PointF(f4, f9)});
		quarterGridPolygons.add(new PointF[]{new PointF(f4, f26), new PointF(f12, f26), new PointF(f12, f9), new PointF(f4, f9)});
		quarterGridPolygons.add(new PointF[]{new PointF(f12, f26), new PointF(f11, f26), new PointF(f11, f9), new PointF(f12, f9)});
		quarterGridPolygons.add(new PointF[]{new PointF(f12, f26), new PointF(f12, f18), new PointF(f11, f18), new PointF(f11, f26)});
		quarterGridPolygons.add(new PointF[]{new PointF(f12, f26), new PointF(f12, f18), new PointF(f4, f18), new PointF(f4, f26)});
		parts.add(new PolygonPart(quarterGridPolygons));

		ArrayList<PointF[]> thirdGridPolygons = new ArrayList<PointF[]>();
		// Equal thirds in both directions, in the same index order as the quarter grid, with the
		// centre cell last. For w = h = 900 the centre is 300 to 600 on both axes.
		thirdGridPolygons.add(new PointF[]{new PointF(f, f5), new PointF(f, f2), new PointF(f6, f2), new PointF(f6, f5)});
		thirdGridPolygons.add(new PointF[]{new PointF(f6, f5), new PointF(f13, f5), new PointF(f13, f2), new PointF(f6, f2)});
		thirdGridPolygons.add(new PointF[]{new PointF(f13, f2), new PointF(f11, f2), new PointF(f11, f5), new PointF(f13, f5)});
		thirdGridPolygons.add(new PointF[]{new PointF(f, f7), new PointF(f, f5), new PointF(f6, f5), new PointF(f6, f7)});
		thirdGridPolygons.add(new PointF[]{new PointF(f, f9), new PointF(f, f7), new PointF(f6, f7), new PointF(f6, f9)});
		thirdGridPolygons.add(new PointF[]{new PointF(f6, f7), new PointF(f13, f7), new PointF(f13, f9), new PointF(f6, f9)});
		thirdGridPolygons.add(new PointF[]{new PointF(f13, f7), new PointF(f11, f7), new PointF(f11, f9), new PointF(f13, f9)});
		thirdGridPolygons.add(new PointF[]{new PointF(f13, f7), new PointF(f13, f5), new PointF(f11, f5), new PointF(f11, f7)});
		thirdGridPolygons.add(new PointF[]{new PointF(f13, f7), new PointF(f13, f5), new PointF(f6, f5), new PointF(f6, f7)});
		parts.add(new PolygonPart(thirdGridPolygons));

		ArrayList<PointF[]> anchoredGridPolygons = new ArrayList<PointF[]>();
		// Coordinates identical to the third grid, but held in a separate list of new PointF
		// objects, so changing a point in one part does not move the other.
		anchoredGridPolygons.add(new PointF[]{new PointF(f, f5), new PointF(f, f2), new PointF(f6, f2), new PointF(f6, f5)});
		anchoredGridPolygons.add(new PointF[]{new PointF(f6, f5), new PointF(f13, f5), new PointF(f13, f2), new PointF(f6, f2)});
		anchoredGridPolygons.add(new PointF[]{new PointF(f13, f2), new PointF(f11, f2), new PointF(f11, f5), new PointF(f13, f5)});
		anchoredGridPolygons.add(new PointF[]{new PointF(f, f7), new PointF(f, f5), new PointF(f6, f5), new PointF(f6, f7)});
		anchoredGridPolygons.add(new PointF[]{new PointF(f, f9), new PointF(f, f7), new PointF(f6, f7), new PointF(f6, f9)});
		anchoredGridPolygons.add(new PointF[]{new PointF(f6, f7), new PointF(f13, f7), new PointF(f13, f9), new PointF(f6, f9)});
		anchoredGridPolygons.add(new PointF[]{new PointF(f13, f7), new PointF(f11, f7), new PointF(f11, f9), new PointF(f13, f9)});
		anchoredGridPolygons.add(new PointF[]{new PointF(f13, f7), new PointF(f13, f5), new PointF(f11, f5), new PointF(f11, f7)});
		anchoredGridPolygons.add(new PointF[]{new PointF(f13, f7), new PointF(f13, f5), new PointF(f6, f5), new PointF(f6, f7)});
		PolygonPart anchoredGridPart = new PolygonPart(anchoredGridPolygons);
		// Nine anchors are added, with first arguments 0 through 8 and second argument 0 each, the
		// same count as the polygons in this list.
		anchoredGridPart.anchors.add(new ShapeAnchor(0, 0));
		anchoredGridPart.anchors.add(new ShapeAnchor(1, 0));
		anchoredGridPart.anchors.add(new ShapeAnchor(2, 0));
		anchoredGridPart.anchors.add(new ShapeAnchor(3, 0));
		anchoredGridPart.anchors.add(new ShapeAnchor(4, 0));
		anchoredGridPart.anchors.add(new ShapeAnchor(5, 0));
		anchoredGridPart.anchors.add(new ShapeAnchor(6, 0));
		anchoredGridPart.anchors.add(new ShapeAnchor(7, 0));
		anchoredGridPart.anchors.add(new ShapeAnchor(8, 0));
		anchoredGridPart.enabled = false;
		parts.add(anchoredGridPart);

		ArrayList<PointF[]> halfGridPolygons = new ArrayList<PointF[]>();
		// Three rows of h/4 split at w/2 give six cells, then the bottom quarter is split into
		// thirds. For w = 1200, h = 800 the bottom cells span x 0–400, 400–800 and 800–1200 over y
		// 600–800.
		halfGridPolygons.add(new PointF[]{new PointF(f, f18), new PointF(f, f2), new PointF(f29, f2), new PointF(f29, f18)});
		halfGridPolygons.add(new PointF[]{new PointF(f29, f2), new PointF(f11, f2), new PointF(f11, f18), new PointF(f29, f18)});
		halfGridPolygons.add(new PointF[]{new PointF(f, f30), new PointF(f, f18), new PointF(f29, f18), new PointF(f29, f30)});
		halfGridPolygons.add(new PointF[]{new PointF(f29, f30), new PointF(f29, f18), new PointF(f11, f18), new PointF(f11, f30)});
		halfGridPolygons.add(new PointF[]{new PointF(f, f26), new PointF(f, f30), new PointF(f29, f30), new PointF(f29, f26)});
		halfGridPolygons.add(new PointF[]{new PointF(f29, f26), new PointF(f29, f30), new PointF(f11, f30), new PointF(f11, f26)});
		halfGridPolygons.add(new PointF[]{new PointF(f, f9), new PointF(f, f26), new PointF(f6, f26), new PointF(f6, f9)});
		halfGridPolygons.add(new PointF[]{new PointF(f6, f9), new PointF(f13, f9), new PointF(f13, f26), new PointF(f6, f26)});
		halfGridPolygons.add(new PointF[]{new PointF(f13, f9), new PointF(f13, f26), new PointF(f11, f26), new PointF(f11, f9)});
		parts.add(new PolygonPart(halfGridPolygons));

		ArrayList<PointF[]> brickPolygons = new ArrayList<PointF[]>();
		// Bricks of unequal size around a centre block (w/4 to 3w/4 by h/4 to 3h/4, index 6). The
		// left column splits at 3h/8, the top at 5w/8, the bottom at 3w/8 and the right at 5h/8.
		// No two neighbouring seams line up, and the nine pieces still cover the rectangle.
		brickPolygons.add(new PointF[]{new PointF(f, f31), new PointF(f, f2), new PointF(f4, f2), new PointF(f4, f31)});
		brickPolygons.add(new PointF[]{new PointF(f, f26), new PointF(f, f31), new PointF(f4, f31), new PointF(f4, f26)});
		brickPolygons.add(new PointF[]{new PointF(f, f9), new PointF(f, f26), new PointF(f32, f26), new PointF(f32, f9)});
		brickPolygons.add(new PointF[]{new PointF(f4, f18), new PointF(f33, f18), new PointF(f33, f2), new PointF(f4, f2)});
		brickPolygons.add(new PointF[]{new PointF(f33, f18), new PointF(f11, f18), new PointF(f11, f2), new PointF(f33, f2)});
		brickPolygons.add(new PointF[]{new PointF(f32, f26), new PointF(f12, f26), new PointF(f12, f9), new PointF(f32, f9)});
		brickPolygons.add(new PointF[]{new PointF(f4, f26), new PointF(f4, f18), new PointF(f12, f18), new PointF(f12, f26)});
		brickPolygons.add(new PointF[]{new PointF(f11, f18), new PointF(f12, f18), new PointF(f12, f34), new PointF(f11, f34)});
		brickPolygons.add(new PointF[]{new PointF(f12, f9), new PointF(f11, f9), new PointF(f11, f34), new PointF(f12, f34)});
		parts.add(new PolygonPart(brickPolygons));

		ArrayList<PointF[]> mixedGridPolygons = new ArrayList<PointF[]>();
		// The full-height-minus-top left strip is index 0: x 0 to w/4, y h/3 to h. The top row
		// splits at w/3. The remaining area is two rows of three cells split at w/2 and 3w/4.
		mixedGridPolygons.add(new PointF[]{new PointF(f, f9), new PointF(f, f5), new PointF(f4, f5), new PointF(f4, f9)});
		mixedGridPolygons.add(new PointF[]{new PointF(f, f5), new PointF(f, f2), new PointF(f6, f2), new PointF(f6, f5)});
		mixedGridPolygons.add(new PointF[]{new PointF(f6, f5), new PointF(f11, f5), new PointF(f11, f2), new PointF(f6, f2)});
		mixedGridPolygons.add(new PointF[]{new PointF(f4, f5), new PointF(f29, f5), new PointF(f29, f7), new PointF(f4, f7)});
		mixedGridPolygons.add(new PointF[]{new PointF(f29, f7), new PointF(f29, f5), new PointF(f12, f5), new PointF(f12, f7)});
		mixedGridPolygons.add(new PointF[]{new PointF(f12, f7), new PointF(f12, f5), new PointF(f11, f5), new PointF(f11, f7)});
		mixedGridPolygons.add(new PointF[]{new PointF(f4, f9), new PointF(f29, f9), new PointF(f29, f7), new PointF(f4, f7)});
		mixedGridPolygons.add(new PointF[]{new PointF(f29, f9), new PointF(f12, f9), new PointF(f12, f7), new PointF(f29, f7)});
		mixedGridPolygons.add(new PointF[]{new PointF(f12, f9), new PointF(f11, f9), new PointF(f11, f7), new PointF(f12, f7)});
		parts.add(new PolygonPart(mixedGridPolygons));

		ArrayList<PointF[]> splitGridPolygons = new ArrayList<PointF[]>();
		// The top half has two rows of thirds. The bottom half holds one wide cell (x 0 to 2w/3,
		// index 6) and a right column split at 3h/4.
		splitGridPolygons.add(new PointF[]{new PointF(f, f18), new PointF(f, f2), new PointF(f6, f2), new PointF(f6, f18)});
		splitGridPolygons.add(new PointF[]{new PointF(f6, f2), new PointF(f13, f2), new PointF(f13, f18), new PointF(f6, f18)});
		splitGridPolygons.add(new PointF[]{new PointF(f13, f18), new PointF(f13, f2), new PointF(f11, f2), new PointF(f11, f18)});
		splitGridPolygons.add(new PointF[]{new PointF(f, f30), new PointF(f, f18), new PointF(f6, f18), new PointF(f6, f30)});
		splitGridPolygons.add(new PointF[]{new PointF(f6, f30), new PointF(f13, f30), new PointF(f13, f18), new PointF(f6, f18)});
		splitGridPolygons.add(new PointF[]{new PointF(f13, f30), new PointF(f11, f30), new PointF(f11, f18), new PointF(f13, f18)});
		splitGridPolygons.add(new PointF[]{new PointF(f, f9), new PointF(f, f30), new PointF(f13, f30), new PointF(f13, f9)});
		splitGridPolygons.add(new PointF[]{new PointF(f11, f30), new PointF(f13, f30), new PointF(f13, f26), new PointF(f11, f26)});
		splitGridPolygons.add(new PointF[]{new PointF(f13, f9), new PointF(f13, f26), new PointF(f11, f26), new PointF(f11, f9)});
		parts.add(new PolygonPart(splitGridPolygons));

		ArrayList<PointF[]> fifthColumnPolygons = new ArrayList<PointF[]>();
		// Index 0 is a full-height strip 0 to 0.2w. The remaining four fifths are split at 0.4w,
		// 0.6w and 0.8w, with indices 1–4 in the top half and 5–8 in the bottom half. For w = 1000
		// the strips are 200 wide.
		fifthColumnPolygons.add(new PointF[]{new PointF(f, f2), new PointF(f, f9), new PointF(f35, f9), new PointF(f35, f2)});
		fifthColumnPolygons.add(new PointF[]{new PointF(f36, f2), new PointF(f35, f2), new PointF(f35, f30), new PointF(f36, f30)});
		fifthColumnPolygons.add(new PointF[]{new PointF(f44, f2), new PointF(f36, f2), new PointF(f36, f30), new PointF(f44, f30)});
		fifthColumnPolygons.add(new PointF[]{new PointF(f45, f2), new PointF(f44, f2), new PointF(f44, f30), new PointF(f45, f30)});
		fifthColumnPolygons.add(new PointF[]{new PointF(f45, f2), new PointF(f11, f2), new PointF(f11, f30), new PointF(f45, f30)});
		fifthColumnPolygons.add(new PointF[]{new PointF(f35, f9), new PointF(f36, f9), new PointF(f36, f30), new PointF(f35, f30)});
		fifthColumnPolygons.add(new PointF[]{new PointF(f36, f9), new PointF(f44, f9), new PointF(f44, f30), new PointF(f36, f30)});
		fifthColumnPolygons.add(new PointF[]{new PointF(f44, f9), new PointF(f45, f9), new PointF(f45, f30), new PointF(f44, f30)});
		fifthColumnPolygons.add(new PointF[]{new PointF(f45, f9), new PointF(f11, f9), new PointF(f11, f30), new PointF(f45, f30)});
		parts.add(new PolygonPart(fifthColumnPolygons));

		ArrayList<PointF[]> stepGridPolygons = new ArrayList<PointF[]>();
		// The row count per band steps down: four quarters in the top third, two halves in the
		// middle third, three thirds in the bottom third.
		stepGridPolygons.add(new PointF[]{new PointF(f, f5), new PointF(f, f2), new PointF(f4, f2), new PointF(f4, f5)});
		stepGridPolygons.add(new PointF[]{new PointF(f4, f5), new PointF(f29, f5), new PointF(f29, f2), new PointF(f4, f2)});
		stepGridPolygons.add(new PointF[]{new PointF(f29, f5), new PointF(f12, f5), new PointF(f12, f2), new PointF(f29, f2)});
		stepGridPolygons.add(new PointF[]{new PointF(f12, f5), new PointF(f11, f5), new PointF(f11, f2), new PointF(f12, f2)});
		stepGridPolygons.add(new PointF[]{new PointF(f, f7), new PointF(f, f5), new PointF(f29, f5), new PointF(f29, f7)});
		stepGridPolygons.add(new PointF[]{new PointF(f29, f7), new PointF(f11, f7), new PointF(f11, f5), new PointF(f29, f5)});
		stepGridPolygons.add(new PointF[]{new PointF(f, f9), new PointF(f, f7), new PointF(f6, f7), new PointF(f6, f9)});
		stepGridPolygons.add(new PointF[]{new PointF(f6, f9), new PointF(f13, f9), new PointF(f13, f7), new PointF(f6, f7)});
		stepGridPolygons.add(new PointF[]{new PointF(f13, f9), new PointF(f11, f9), new PointF(f11, f7), new PointF(f13, f7)});
		parts.add(new PolygonPart(stepGridPolygons));

		ArrayList<PointF[]> reverseStepGridPolygons = new ArrayList<PointF[]>();
		// Same top band as the step grid, but the middle band holds thirds and the bottom band
		// halves, giving 4, 3, 2 cells per band.
		reverseStepGridPolygons.add(new PointF[]{new PointF(f, f5), new PointF(f, f2), new PointF(f4, f2), new PointF(f4, f5)});
		reverseStepGridPolygons.add(new PointF[]{new PointF(f4, f5), new PointF(f29, f5), new PointF(f29, f2), new PointF(f4, f2)});
		reverseStepGridPolygons.add(new PointF[]{new PointF(f29, f5), new PointF(f12, f5), new PointF(f12, f2), new PointF(f29, f2)});
		reverseStepGridPolygons.add(new PointF[]{new PointF(f12, f5), new PointF(f11, f5), new PointF(f11, f2), new PointF(f12, f2)});
		reverseStepGridPolygons.add(new PointF[]{new PointF(f, f7), new PointF(f, f5), new PointF(f6, f5), new PointF(f6, f7)});
		reverseStepGridPolygons.add(new PointF[]{new PointF(f6, f7), new PointF(f13, f7), new PointF(f13, f5), new PointF(f6, f5)});
		reverseStepGridPolygons.add(new PointF[]{new PointF(f13, f7), new PointF(f11, f7), new PointF(f11, f5), new PointF(f13, f5)});
		reverseStepGridPolygons.add(new PointF[]{new PointF(f, f9), new PointF(f, f7), new PointF(f29, f7), new PointF(f29, f9)});
		reverseStepGridPolygons.add(new PointF[]{new PointF(f29, f9), new PointF(f11, f9), new PointF(f11, f7), new PointF(f29, f7)});
		parts.add(new PolygonPart(reverseStepGridPolygons));

		ArrayList<PointF[]> framePolygons = new ArrayList<PointF[]>();
		// Index 0 is the centre cell, w/3 to 2w/3 by h/3 to 2h/3. Each of the eight border pieces
		// joins part of the outer edge to one side of that cell. The border is split at the
		// midlines w/2 and h/2, so for w = h = 600 piece 1 runs from corner (0, 0) along to (300,
		// 0) and down to (300, 200) and (200, 200).
		framePolygons.add(new PointF[]{new PointF(f6, f5), new PointF(f13, f5), new PointF(f13, f7), new PointF(f6, f7)});
		framePolygons.add(new PointF[]{new PointF(f, f2), new PointF(f29, f2), new PointF(f29, f5), new PointF(f6, f5)});
		framePolygons.add(new PointF[]{new PointF(f29, f2), new PointF(f11, f2), new PointF(f13, f5), new PointF(f29, f5)});
		framePolygons.add(new PointF[]{new PointF(f11, f2), new PointF(f11, f30), new PointF(f13, f30), new PointF(f13, f5)});
		framePolygons.add(new PointF[]{new PointF(f13, f30), new PointF(f11, f30), new PointF(f11, f9), new PointF(f13, f7)});
		framePolygons.add(new PointF[]{new PointF(f13, f7), new PointF(f11, f9), new PointF(f29, f9), new PointF(f29, f7)});
		framePolygons.add(new PointF[]{new PointF(f29, f7), new PointF(f29, f9), new PointF(f, f9), new PointF(f6, f7)});
		framePolygons.add(new PointF[]{new PointF(f, f9), new PointF(f, f30), new PointF(f6, f30), new PointF(f6, f7)});
		framePolygons.add(new PointF[]{new PointF(f, f30), new PointF(f, f2), new PointF(f6, f5), new PointF(f6, f30)});

		PolygonPart framePart = new PolygonPart(framePolygons);
		framePart.enabled = false;
		parts.add(framePart);

		ArrayList<PointF[]> starFramePolygons = new ArrayList<PointF[]>();
		// Indices 0 to 7 are the border pieces around the same octagon used by the octagon part,
		// without the middle vertices that part adds. Corner pieces have five points and edge
		// pieces four.
		starFramePolygons.add(new PointF[]{new PointF(f, f2), new PointF(f46, f2), new PointF(f48, f49), new PointF(f50, f51), new PointF(f, f58)});
		starFramePolygons.add(new PointF[]{new PointF(f46, f2), new PointF(f52, f2), new PointF(f53, f54), new PointF(f48, f49)});
		starFramePolygons.add(new PointF[]{new PointF(f52, f2), new PointF(f11, f2), new PointF(f11, f58), new PointF(f57, f63), new PointF(f53, f54)});
		starFramePolygons.add(new PointF[]{new PointF(f11, f58), new PointF(f11, f55), new PointF(f56, f60), new PointF(f57, f63)});
		starFramePolygons.add(new PointF[]{new PointF(f56, f60), new PointF(f11, f55), new PointF(f11, f9), new PointF(f52, f9), new PointF(f59, f61)});
		starFramePolygons.add(new PointF[]{new PointF(f59, f61), new PointF(f52, f9), new PointF(f46, f9), new PointF(f62, f64)});
		starFramePolygons.add(new PointF[]{new PointF(f62, f64), new PointF(f46, f9), new PointF(f, f9), new PointF(f, f55), new PointF(f65, f66)});
		starFramePolygons.add(new PointF[]{new PointF(f, f58), new PointF(f50, f51), new PointF(f65, f66), new PointF(f, f55)});
		// The central octagon comes last here (index 8), with its vertices in the same order as
		// index 0 of the octagon part.
		starFramePolygons.add(new PointF[]{new PointF(f50, f51), new PointF(f48, f49), new PointF(f53, f54), new PointF(f57, f63), new PointF(f56, f60), new PointF(f59, f61), new PointF(f62, f64), new PointF(f65, f66)});

		PolygonPart starFramePart = new PolygonPart(starFramePolygons);
		starFramePart.enabled = false;
		parts.add(starFramePart);

    }
}
