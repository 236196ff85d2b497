/*
 * Builds a fixed catalogue of 39 layouts. Each layout is a PolygonPart made of five polygons whose
 * vertices are fractions of the given width and height, and each is appended to the inherited
 * parts list. All coordinates are computed once at the start, so every layout scales to the
 * requested size without changing its proportions. Some parts are changed after construction: 18
 * of the first 19 are marked not rotatable, eight get a centre index of 4, several get ShapeAnchor
 * entries, and one is marked irregular. Each asN block adds exactly one part, so its layout ends
 * up at index N of parts.
 */
package com;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Takes the parts list from LayoutBase and fills it; the only code this class adds is the
 * constructor below.
 */
public class PuzzleShapeSet extends LayoutBase {
	/**
	 * The width and height only scale the coordinates. A width of zero puts every x at 0, and a
	 * height of zero puts every y at 0, so every polygon collapses onto a line or a point.
	 */
	public PuzzleShapeSet(int width, int height) {
		// Replaces whatever list the field held before. The adds that follow fix each layout's
		// index, so reordering the blocks renumbers the catalogue.
		parts=new ArrayList<>();

		// Float copies of the size; every grid value below is one float product, e.g. w=600 gives
		// x2=300 and x10 of about 200.
		float w=width;
		float h=height;

		// Grid coordinates as fractions of the width and height
		float x0,x1,x2,x3,x4,x5,x6,x7,x8,x9,x10,x11,x12,x13,x14,x15;
		// There are more y values than x values: y14 to y17 are extra horizontal lines used only
		// by as27, as35 and as36.
		float y0,y1,y2,y3,y4,y5,y6,y7,y8,y9,y10,y11,y12,y13,y14,y15,y16,y17;

		// x0 is the left edge, x1 the right edge, x2 the middle and x3 one fifth in; for w=600,
		// x3=120, x11=480, x12=150, x13=450, x14=350, x15=250.
		x0=w*0.0f;x1=w*1.0f;x2=w*0.5f;x3=0.2f*w;
		// x4, x6 and x7 place the inner vertices of the star-like centre in as5; x6 and x7 differ
		// only in the fifth decimal.
		x4=w*0.38889167f;x5=w*0.29166666f;x6=w*0.61111087f;
		x7=w*0.61110836f;x8=0.7083333f*w;x9=w*0.6666667f;x10=w*0.33333334f;x11=w*0.8f;
		x12=w*0.25f;
		x13=w*0.75f;
		x14=0.5833333f*w;x15=0.41666666f*w;

		// The y values use the same fractions as the x values of the same number, except that y6
		// (0.6110833) and y7 (0.61110836) are kept as separate values.
		y0=0.0f*h;y1=h*1.0f;y2=h*0.5f;y3=h*0.2f;
		y4=0.38889167f*h;y5=0.29166666f*h;y6=h*0.6110833f;
		y7=h*0.61110836f;
		y8=h*0.7083333f;
		y9=h*0.6666667f;y10=h*0.33333334f;y11=h*0.8f;
		y12=h*0.25f;
		y13=h*0.75f;
		// For h=400 these give y14≈166.7, y15≈333.3, y16≈233.3 and y17≈66.7; the slanted bands of
		// as35 and as36 run between them.
		y14=0.41666666f*h;y15=h*0.8333333f;y16=0.5833333f*h;y17=0.16666667f*h;

		// Prints the size and a few grid values to standard output each time a set is built;
		// nothing here reads this output back.
		System.out.println("DD--->>__>> 0 f_  "+w);
		System.out.println("DD--->>__>> 0 f_3  "+h);
		System.out.println("DD--->>__>> 0 f_8  "+x12);
		System.out.println("DD--->>__>> xxxxxxxxxxxxxxxxxxxxx");

		// The printed x values are the left edge, the middle, the right edge and the three-quarter
		// line.
		System.out.println("DD--->>__>> x f_2  "+x0);
		System.out.println("DD--->>__>> x f_5  "+x2);
		System.out.println("DD--->>__>> x f_7  "+x1);
		System.out.println("DD--->>__>> x f_10  "+x13);

		System.out.println("DD--->>__>> yyyyyyyyyyyyyyyyyyyyy");

		// The printed y values are the top, the quarter line, the middle, the three-quarter line
		// and the bottom.
		System.out.println("DD--->>__>> y f_4  "+y0);
		System.out.println("DD--->>__>> y f_6  "+y12);
		System.out.println("DD--->>__>> y f_9  "+y2);
		System.out.println("DD--->>__>> y f_11  "+y13);
		System.out.println("DD--->>__>> y f_13  "+y1);

		// Each PointF[] is one polygon given vertex by vertex, and its position in the list (0 to
		// 4) is its index within the part.
		ArrayList<PointF[]> as=new ArrayList<PointF[]>();
		// Built element by element, with the same result as the inline literals used elsewhere;
		// this is the bottom-left quadrant, which for w=600,h=400 spans (0,200)-(300,400).
		PointF point0[]=new PointF[4];
		point0[0]=new PointF(x0,y1);
		point0[1]=new PointF(x0,y2);
		point0[2]=new PointF(x2,y2);
		point0[3]=new PointF(x2,y1);
		as.add(point0);
		as.add(new PointF[]{new PointF(x1,y1),new PointF(x1,y2),new PointF(x2,y2),new PointF(x2,y1)});
		// The top half is split into thirds at x10 and x9, i.e. 0–200, 200–400 and 400–600 for
		// w=600.
		as.add(new PointF[]{new PointF(x0,y0),new PointF(x0,y2),new PointF(x10,y2),new PointF(x10,y0)});
		as.add(new PointF[]{new PointF(x9,y0),new PointF(x10,y0),new PointF(x10,y2),new PointF(x9,y2)});
		as.add(new PointF[]{new PointF(x1,y0),new PointF(x9,y0),new PointF(x9,y2),new PointF(x1,y2)});
		// The anchors and the rotatable flag are set after construction, by writing the part's
		// public anchors list and field directly.
		PolygonPart CS0=new PolygonPart(as);
		// One ShapeAnchor per polygon: the first arguments run 0 to 4, matching the five list
		// positions, and the second argument is 0 each time.
		CS0.anchors.add(new ShapeAnchor(0,0));
		CS0.anchors.add(new ShapeAnchor(1,0));
		CS0.anchors.add(new ShapeAnchor(2,0));
		CS0.anchors.add(new ShapeAnchor(3,0));
		CS0.anchors.add(new ShapeAnchor(4,0));
		CS0.rotatable=false;
		parts.add(CS0);

		// The left half is split at y2. The right half is split into three bands at y10 and y9
		// (0–133.3, 133.3–266.7 and 266.7–400 for h=400), added in the order bottom, top, middle.
		ArrayList<PointF[]> as1=new ArrayList<PointF[]>();
		as1.add(new PointF[]{new PointF(x0,y1),new PointF(x2,y1),new PointF(x2,y2),new PointF(x0,y2)});
		as1.add(new PointF[]{new PointF(x0,y0),new PointF(x0,y2),new PointF(x2,y2),new PointF(x2,y0)});
		as1.add(new PointF[]{new PointF(x2,y1),new PointF(x1,y1),new PointF(x1,y9),new PointF(x2,y9)});
		as1.add(new PointF[]{new PointF(x1,y0),new PointF(x2,y0),new PointF(x2,y10),new PointF(x1,y10)});
		as1.add(new PointF[]{new PointF(x1,y9),new PointF(x1,y10),new PointF(x2,y10),new PointF(x2,y9)});
		PolygonPart CS1=new PolygonPart(as1);
		CS1.anchors.add(new ShapeAnchor(0,0));
		CS1.anchors.add(new ShapeAnchor(1,0));
		CS1.anchors.add(new ShapeAnchor(2,0));
		CS1.anchors.add(new ShapeAnchor(3,0));
		CS1.anchors.add(new ShapeAnchor(4,0));
		CS1.rotatable=false;
		parts.add(CS1);

		ArrayList<PointF[]> as2=new ArrayList<PointF[]>();
		// The first four polygons are the quadrants. The fifth is a centred rectangle from 20% to
		// 80% of each side, (120,80)-(480,320) for w=600,h=400, which lies over the quadrants'
		// inner corners rather than being cut out of them.
		as2.add(new PointF[]{new PointF(x0,y2),new PointF(x2,y2),new PointF(x2,y0),new PointF(x0,y0)});
		as2.add(new PointF[]{new PointF(x0,y1),new PointF(x2,y1),new PointF(x2,y2),new PointF(x0,y2)});
		as2.add(new PointF[]{new PointF(x2,y2),new PointF(x1,y2),new PointF(x1,y0),new PointF(x2,y0)});
		as2.add(new PointF[]{new PointF(x2,y1),new PointF(x2,y2),new PointF(x1,y2),new PointF(x1,y1)});
		as2.add(new PointF[]{new PointF(x3,y3),new PointF(x3,y11),new PointF(x11,y11),new PointF(x11,y3)});
		PolygonPart CS2=new PolygonPart(as2);
		CS2.rotatable=false;
		// Only the centre polygon, index 4, gets an anchor here, with 9 as its second argument.
		CS2.anchors.add(new ShapeAnchor(4,9));
		// Index 4 is the inner rectangle only because it is the last of the five adds; the centre
		// index would need changing if the add order changed.
		CS2.setCenterIndex(4);
		parts.add(CS2);

		ArrayList<PointF[]> as3=new ArrayList<PointF[]>();
		// The same five polygons as as2; CS3 differs only in its anchor's second argument.
		as3.add(new PointF[]{new PointF(x0,y2),new PointF(x2,y2),new PointF(x2,y0),new PointF(x0,y0)});
		as3.add(new PointF[]{new PointF(x0,y1),new PointF(x2,y1),new PointF(x2,y2),new PointF(x0,y2)});
		as3.add(new PointF[]{new PointF(x2,y2),new PointF(x1,y2),new PointF(x1,y0),new PointF(x2,y0)});
		as3.add(new PointF[]{new PointF(x2,y1),new PointF(x2,y2),new PointF(x1,y2),new PointF(x1,y1)});
		as3.add(new PointF[]{new PointF(x3,y3),new PointF(x3,y11),new PointF(x11,y11),new PointF(x11,y3)});
		PolygonPart CS3=new PolygonPart(as3);
		CS3.rotatable=false;
		CS3.anchors.add(new ShapeAnchor(4,66));
		CS3.setCenterIndex(4);
		parts.add(CS3);

		ArrayList<PointF[]> as4=new ArrayList<PointF[]>();
		// A pinwheel: four rectangles surround a central rectangle from x5 to x8 and y5 to y8
		// (175–425 wide for w=600). Each outer piece covers one side plus one corner.
		as4.add(new PointF[]{new PointF(x0,y1),new PointF(x0,y8),new PointF(x8,y8),new PointF(x8,y1)});
		as4.add(new PointF[]{new PointF(x0,y0),new PointF(x5,y0),new PointF(x5,y8),new PointF(x0,y8)});
		as4.add(new PointF[]{new PointF(x1,y0),new PointF(x1,y5),new PointF(x5,y5),new PointF(x5,y0)});
		as4.add(new PointF[]{new PointF(x8,y1),new PointF(x1,y1),new PointF(x1,y5),new PointF(x8,y5)});
		as4.add(new PointF[]{new PointF(x5,y8),new PointF(x5,y5),new PointF(x8,y5),new PointF(x8,y8)});
		// Added without setting rotatable, anchors or a centre index, so these keep the values
		// PolygonPart starts with.
		parts.add(new PolygonPart(as4));

		ArrayList<PointF[]> as5=new ArrayList<PointF[]>();
		// Each quadrant's inner border follows the star-like centre polygon, so the five polygons
		// share edges instead of overlapping; this first one walks (x2,y3) → (x4,y4) → (x3,y2).
		as5.add(new PointF[]{new PointF(x2,y0),new PointF(x2,y3),new PointF(x4,y4),
				new PointF(x3,y2),new PointF(x0,y2),new PointF(x0,y0)});
		as5.add(new PointF[]{new PointF(x2,y0),new PointF(x1,y0),new PointF(x1,y2),new PointF(x11,y2),
				new PointF(x6,y4),new PointF(x2,y3)});
		as5.add(new PointF[]{new PointF(x0,y1),new PointF(x0,y2),new PointF(x3,y2),
				new PointF(x4,y6),new PointF(x2,y11),new PointF(x2,y1)});
		as5.add(new PointF[]{new PointF(x2,y1),new PointF(x2,y11),new PointF(x7,y7),
				new PointF(x11,y2),new PointF(x1,y2),new PointF(x1,y1)});
		// Eight vertices that alternate between tips on the midlines at 20% and 80% and inner
		// points near 39% and 61%. For w=600,h=400 the left tip is (120,200) and the inner corner
		// (x4,y4) is about (233.3,155.6).
		as5.add(new PointF[]{new PointF(x2,y11),new PointF(x4,y6),new PointF(x3,y2),new PointF(x4,y4),
				new PointF(x2,y3),new PointF(x6,y4),new PointF(x11,y2),new PointF(x7,y7)});
		PolygonPart CS5=new PolygonPart(as5);
		CS5.rotatable=false;
		// This is the only part in the catalogue with irregular set.
		CS5.irregular=true;
		parts.add(CS5);

		ArrayList<PointF[]> as6=new ArrayList<PointF[]>();
		// The same quadrants and 20–80% centre rectangle as as2, with the centre anchored with 0
		// as its second argument.
		as6.add(new PointF[]{new PointF(x0,y2),new PointF(x2,y2),new PointF(x2,y0),new PointF(x0,y0)});
		as6.add(new PointF[]{new PointF(x0,y1),new PointF(x2,y1),new PointF(x2,y2),new PointF(x0,y2)});
		as6.add(new PointF[]{new PointF(x2,y2),new PointF(x1,y2),new PointF(x1,y0),new PointF(x2,y0)});
		as6.add(new PointF[]{new PointF(x2,y1),new PointF(x2,y2),new PointF(x1,y2),new PointF(x1,y1)});
		as6.add(new PointF[]{new PointF(x3,y3),new PointF(x3,y11),new PointF(x11,y11),new PointF(x11,y3)});
		PolygonPart CS6=new PolygonPart(as6);
		CS6.rotatable=false;
		CS6.anchors.add(new ShapeAnchor(4,0));
		CS6.setCenterIndex(4);
		parts.add(CS6);

		ArrayList<PointF[]> as7=new ArrayList<PointF[]>();
		// The quadrants end at 0.5352 and start at 0.4648, so neighbouring ones overlap in a band
		// 0.0704 of the size wide. For w=600 the left pieces end at 321.12 and the right pieces
		// start at 278.88.
		float y18=h*0.5352f;
		float x16=0.5352f*w;
		as7.add(new PointF[]{new PointF(x0,y18),new PointF(x16,y18),new PointF(x16,y0),new PointF(x0,y0)});
		float y19=h*0.4648f;
		as7.add(new PointF[]{new PointF(x0,y1),new PointF(x16,y1),new PointF(x16,y19),new PointF(x0,y19)});
		float x17=0.4648f*w;
		as7.add(new PointF[]{new PointF(x17,y18),new PointF(x1,y18),new PointF(x1,y0),new PointF(x17,y0)});
		as7.add(new PointF[]{new PointF(x17,y1),new PointF(x17,y19),new PointF(x1,y19),new PointF(x1,y1)});
		// The centre rectangle spans 0.181 to 0.819, i.e. 108.6 to 491.4 for w=600.
		float x18=0.181f*w;
		float y20=0.181f*h;
		float y21=0.819f*h;
		float x19=0.819f*w;
		as7.add(new PointF[]{new PointF(x18,y20),new PointF(x18,y21),new PointF(x19,y21),new PointF(x19,y20)});
		PolygonPart CS7=new PolygonPart(as7);
		CS7.rotatable=false;

		// Anchors on all five polygons, in the order top-left, bottom-left, top-right,
		// bottom-right, centre, with second arguments 97, 94, 96, 95 and 98.
		CS7.anchors.add(new ShapeAnchor(0,97));
		CS7.anchors.add(new ShapeAnchor(1,94));
		CS7.anchors.add(new ShapeAnchor(2,96));
		CS7.anchors.add(new ShapeAnchor(3,95));
		CS7.anchors.add(new ShapeAnchor(4,98));
		CS7.setCenterIndex(4);
		parts.add(CS7);

		ArrayList<PointF[]> as8=new ArrayList<PointF[]>();
		// Five squares turned 45 degrees, each with diagonals half the width and height: one
		// centred at the middle and one at each quadrant's centre. For w=600,h=400 the first is
		// (300,100),(150,200),(300,300),(450,200).
		as8.add(new PointF[]{new PointF(x2,y12),new PointF(x12,y2),new PointF(x2,y13),new PointF(x13,y2)});
		as8.add(new PointF[]{new PointF(x12,y0),new PointF(x0,y12),new PointF(x12,y2),new PointF(x2,y12)});
		as8.add(new PointF[]{new PointF(x13,y0),new PointF(x2,y12),new PointF(x13,y2),new PointF(x1,y12)});
		as8.add(new PointF[]{new PointF(x12,y2),new PointF(x0,y13),new PointF(x12,y1),new PointF(x2,y13)});
		as8.add(new PointF[]{new PointF(x13,y2),new PointF(x2,y13),new PointF(x13,y1),new PointF(x1,y13)});
		PolygonPart CS8=new PolygonPart(as8);
		CS8.rotatable=false;
		parts.add(CS8);

		ArrayList<PointF[]> as9=new ArrayList<PointF[]>();
		as9.add(new PointF[]{new PointF(x0,y2),new PointF(x2,y2),new PointF(x2,y0),new PointF(x0,y0)});
		as9.add(new PointF[]{new PointF(x0,y1),new PointF(x2,y1),new PointF(x2,y2),new PointF(x0,y2)});
		as9.add(new PointF[]{new PointF(x2,y2),new PointF(x1,y2),new PointF(x1,y0),new PointF(x2,y0)});
		as9.add(new PointF[]{new PointF(x2,y1),new PointF(x2,y2),new PointF(x1,y2),new PointF(x1,y1)});
		// The diamond's vertices sit at 0.252 and 0.748, written inline; for w=600 that is 151.2
		// and 448.8, just inside the quarter lines at 150 and 450.
		as9.add(new PointF[]{new PointF(x2,h*0.252f),new PointF(0.252f*w,y2),new PointF(x2,0.748f*h),
				new PointF(0.748f*w,y2)});
		PolygonPart CS9=new PolygonPart(as9);
		CS9.rotatable=false;
		// The four quadrants carry anchors 78 to 81 in list order; the diamond at index 4 has no
		// anchor but is the centre index.
		CS9.anchors.add(new ShapeAnchor(0,78));
		CS9.anchors.add(new ShapeAnchor(1,79));
		CS9.anchors.add(new ShapeAnchor(2,80));
		CS9.anchors.add(new ShapeAnchor(3,81));
		CS9.setCenterIndex(4);
		parts.add(CS9);

		ArrayList<PointF[]> as10=new ArrayList<PointF[]>();
		as10.add(new PointF[]{new PointF(x0,y2),new PointF(x2,y2),new PointF(x2,y0),new PointF(x0,y0)});
		as10.add(new PointF[]{new PointF(x0,y1),new PointF(x2,y1),new PointF(x2,y2),new PointF(x0,y2)});
		as10.add(new PointF[]{new PointF(x2,y2),new PointF(x1,y2),new PointF(x1,y0),new PointF(x2,y0)});
		as10.add(new PointF[]{new PointF(x2,y1),new PointF(x2,y2),new PointF(x1,y2),new PointF(x1,y1)});
		// The inner rectangle runs from the quarter lines to the three-quarter lines,
		// (150,100)-(450,300) for w=600,h=400, which is smaller than the 20–80% rectangle of as2.
		as10.add(new PointF[]{new PointF(x12,y12),new PointF(x12,y13),new PointF(x13,y13),new PointF(x13,y12)});
		PolygonPart CS10=new PolygonPart(as10);
		CS10.rotatable=false;
		// Only the centre rectangle gets an anchor, with 1 as its second argument.
		CS10.anchors.add(new ShapeAnchor(4,1));
		CS10.setCenterIndex(4);
		parts.add(CS10);

		ArrayList<PointF[]> as11=new ArrayList<PointF[]>();
		as11.add(new PointF[]{new PointF(x0,y2),new PointF(x2,y2),new PointF(x2,y0),new PointF(x0,y0)});
		as11.add(new PointF[]{new PointF(x0,y1),new PointF(x2,y1),new PointF(x2,y2),new PointF(x0,y2)});
		as11.add(new PointF[]{new PointF(x2,y2),new PointF(x1,y2),new PointF(x1,y0),new PointF(x2,y0)});
		as11.add(new PointF[]{new PointF(x2,y1),new PointF(x2,y2),new PointF(x1,y2),new PointF(x1,y1)});
		as11.add(new PointF[]{new PointF(x3,y3),new PointF(x3,y11),new PointF(x11,y11),new PointF(x11,y3)});
		PolygonPart CS11=new PolygonPart(as11);
		CS11.rotatable=false;
		// Unlike as2 and as6, which share its geometry, every polygon here gets an anchor, each
		// with second argument 0.
		CS11.anchors.add(new ShapeAnchor(0,0));
		CS11.anchors.add(new ShapeAnchor(1,0));
		CS11.anchors.add(new ShapeAnchor(2,0));
		CS11.anchors.add(new ShapeAnchor(3,0));
		CS11.anchors.add(new ShapeAnchor(4,0));
		CS11.setCenterIndex(4);
		parts.add(CS11);

		ArrayList<PointF[]> as12=new ArrayList<PointF[]>();
		as12.add(new PointF[]{new PointF(x0,y2),new PointF(x2,y2),new PointF(x2,y0),new PointF(x0,y0)});
		as12.add(new PointF[]{new PointF(x0,y1),new PointF(x2,y1),new PointF(x2,y2),new PointF(x0,y2)});
		as12.add(new PointF[]{new PointF(x2,y2),new PointF(x1,y2),new PointF(x1,y0),new PointF(x2,y0)});
		as12.add(new PointF[]{new PointF(x2,y1),new PointF(x2,y2),new PointF(x1,y2),new PointF(x1,y1)});
		as12.add(new PointF[]{new PointF(x12,y12),new PointF(x12,y13),new PointF(x13,y13),new PointF(x13,y12)});
		PolygonPart CS12=new PolygonPart(as12);
		CS12.rotatable=false;
		// A centre index is set, but no anchors.
		CS12.setCenterIndex(4);
		parts.add(CS12);

		ArrayList<PointF[]> as13=new ArrayList<PointF[]>();
		// The frame around the middle-third rectangle is split into four trapezoids by lines from
		// each outer corner to the matching inner corner, added top, right, bottom, left; for
		// w=600,h=400 the rectangle is (200,133.3)-(400,266.7).
		as13.add(new PointF[]{new PointF(x0,y0),new PointF(x1,y0),new PointF(x9,y10),new PointF(x10,y10)});
		as13.add(new PointF[]{new PointF(x1,y0),new PointF(x1,y1),new PointF(x9,y9),new PointF(x9,y10)});
		as13.add(new PointF[]{new PointF(x9,y9),new PointF(x1,y1),new PointF(x0,y1),new PointF(x10,y9)});
		as13.add(new PointF[]{new PointF(x0,y0),new PointF(x10,y10),new PointF(x10,y9),new PointF(x0,y1)});
		as13.add(new PointF[]{new PointF(x10,y10),new PointF(x9,y10),new PointF(x9,y9),new PointF(x10,y9)});
		PolygonPart CS13=new PolygonPart(as13);
		CS13.rotatable=false;
		parts.add(CS13);

		ArrayList<PointF[]> as14=new ArrayList<PointF[]>();
		// Four corner triangles whose long sides join neighbouring edge midpoints, then the
		// diamond through all four midpoints. Each triangle is one eighth of the area and the
		// diamond is one half.
		as14.add(new PointF[]{new PointF(x2,y0),new PointF(x1,y0),new PointF(x1,y2)});
		as14.add(new PointF[]{new PointF(x1,y2),new PointF(x1,y1),new PointF(x2,y1)});
		as14.add(new PointF[]{new PointF(x2,y1),new PointF(x0,y1),new PointF(x0,y2)});
		as14.add(new PointF[]{new PointF(x0,y2),new PointF(x0,y0),new PointF(x2,y0)});
		as14.add(new PointF[]{new PointF(x0,y2),new PointF(x2,y0),new PointF(x1,y2),new PointF(x2,y1)});
		PolygonPart CS14=new PolygonPart(as14);
		CS14.rotatable=false;
		parts.add(CS14);

		ArrayList<PointF[]> as15=new ArrayList<PointF[]>();
		// Each quadrant loses its inner corner to a centre diamond whose vertices lie on the
		// midlines at the quarter points: (300,100),(450,200),(300,300),(150,200) for w=600,h=400.
		as15.add(new PointF[]{new PointF(x0,y0),new PointF(x2,y0),new PointF(x2,y12),new PointF(x12,y2),
				new PointF(x0,y2)});
		as15.add(new PointF[]{new PointF(x2,y0),new PointF(x1,y0),new PointF(x1,y2),
				new PointF(x13,y2),new PointF(x2,y12)});
		as15.add(new PointF[]{new PointF(x1,y2),new PointF(x1,y1),new PointF(x2,y1),new PointF(x2,y13),
				new PointF(x13,y2)});
		// The bottom-left pentagon is filled into p one element at a time, with the same result as
		// an inline literal.
		PointF p[]=new PointF[5];
		p[0]=new PointF(x0,y2);
		p[1]=new PointF(x12,y2);
		p[2]=new PointF(x2,y13);
		p[3]=new PointF(x2,y1);
		p[4]=new PointF(x0,y1);
		as15.add(p);
		as15.add(new PointF[]{new PointF(x2,y12),new PointF(x13,y2),new PointF(x2,y13),new PointF(x12,y2)});
		PolygonPart CS15=new PolygonPart(as15);
		CS15.rotatable=false;
		parts.add(CS15);

		ArrayList<PointF[]> as16=new ArrayList<PointF[]>();
		// A pinwheel around the middle-third rectangle. Each quadrilateral runs along one side and
		// ends in a slanted edge from an outer corner to an inner corner, here from (x1,y0) to
		// (x9,y10).
		as16.add(new PointF[]{new PointF(x0,y10),new PointF(x0,y0),new PointF(x1,y0),new PointF(x9,y10)});
		as16.add(new PointF[]{new PointF(x9,y10),new PointF(x1,y0),new PointF(x1,y1),
				new PointF(x9,y1)});
		as16.add(new PointF[]{new PointF(x0,y10),new PointF(x10,y10),new PointF(x10,y9),
				new PointF(x0,y1)});
		as16.add(new PointF[]{new PointF(x10,y9),new PointF(x9,y9),new PointF(x9,y1),new PointF(x0,y1)});
		as16.add(new PointF[]{new PointF(x10,y9),new PointF(x10,y10),new PointF(x9,y10),new PointF(x9,y9)});
		PolygonPart CS16=new PolygonPart(as16);
		CS16.rotatable=false;
		parts.add(CS16);

		ArrayList<PointF[]> as17=new ArrayList<PointF[]>();
		// A pinwheel around the same centre diamond as as15. The first piece's slanted edge runs
		// from (450,0) through the diamond vertex (300,100) to (150,200) for w=600,h=400, so it
		// continues the diamond's side.
		as17.add(new PointF[]{new PointF(x0,y0),new PointF(x13,y0),new PointF(x12,y2),new PointF(x0,y12)});
		as17.add(new PointF[]{new PointF(x13,y0),new PointF(x1,y0),new PointF(x1,y13),
				new PointF(x2,y12)});
		as17.add(new PointF[]{new PointF(x1,y13),new PointF(x1,y1),new PointF(x12,y1),new PointF(x13,y2)});
		as17.add(new PointF[]{new PointF(x0,y12),new PointF(x2,y13),new PointF(x12,y1),new PointF(x0,y1)});
		as17.add(new PointF[]{new PointF(x2,y12),new PointF(x13,y2),new PointF(x2,y13),new PointF(x12,y2)});
		PolygonPart CS17=new PolygonPart(as17);
		CS17.rotatable=false;
		parts.add(CS17);

		ArrayList<PointF[]> as18=new ArrayList<PointF[]>();
		// The centre diamond spans the full height, from (x2,y0) to (x2,y1), and from x12 to x13
		// across: (300,0),(450,200),(300,400),(150,200) for w=600,h=400. The four quadrilaterals
		// fill the rest.
		as18.add(new PointF[]{new PointF(x0,y0),new PointF(x2,y0),new PointF(x12,y2),new PointF(x0,y2)});
		as18.add(new PointF[]{new PointF(x0,y2),new PointF(x12,y2),new PointF(x2,y1),new PointF(x0,y1)});
		as18.add(new PointF[]{new PointF(x2,y0),new PointF(x1,y0),new PointF(x1,y2),new PointF(x13,y2)});
		as18.add(new PointF[]{new PointF(x13,y2),new PointF(x1,y2),new PointF(x1,y1),new PointF(x2,y1)});
		as18.add(new PointF[]{new PointF(x2,y0),new PointF(x13,y2),new PointF(x2,y1),new PointF(x12,y2)});
		PolygonPart CS18=new PolygonPart(as18);
		CS18.rotatable=false;
		parts.add(CS18);

		ArrayList<PointF[]> as19=new ArrayList<PointF[]>();
		// The same five polygons as as1, with no flags or anchors set.
		as19.add(new PointF[]{new PointF(x0,y1),new PointF(x2,y1),new PointF(x2,y2),new PointF(x0,y2)});
		as19.add(new PointF[]{new PointF(x0,y0),new PointF(x0,y2),new PointF(x2,y2),new PointF(x2,y0)});
		as19.add(new PointF[]{new PointF(x2,y1),new PointF(x1,y1),new PointF(x1,y9),new PointF(x2,y9)});
		as19.add(new PointF[]{new PointF(x1,y0),new PointF(x2,y0),new PointF(x2,y10),new PointF(x1,y10)});
		as19.add(new PointF[]{new PointF(x1,y9),new PointF(x1,y10),new PointF(x2,y10),new PointF(x2,y9)});
		parts.add(new PolygonPart(as19));

		ArrayList<PointF[]> as20=new ArrayList<PointF[]>();
		// The same five polygons as the first part, as0, with no flags or anchors set.
		as20.add(new PointF[]{new PointF(x0,y1),new PointF(x0,y2),new PointF(x2,y2),new PointF(x2,y1)});
		as20.add(new PointF[]{new PointF(x1,y1),new PointF(x1,y2),new PointF(x2,y2),new PointF(x2,y1)});
		as20.add(new PointF[]{new PointF(x0,y0),new PointF(x0,y2),new PointF(x10,y2),
				new PointF(x10,y0)});
		as20.add(new PointF[]{new PointF(x9,y0),new PointF(x10,y0),new PointF(x10,y2),
				new PointF(x9,y2)});
		as20.add(new PointF[]{new PointF(x1,y0),new PointF(x9,y0),new PointF(x9,y2),new PointF(x1,y2)});
		parts.add(new PolygonPart(as20));

		ArrayList<PointF[]> as21=new ArrayList<PointF[]>();
		// Three bands split at y10 and y9. The bottom band is split at x10, the middle band is
		// full width and the top band is split at x9, giving 0–400 and 400–600 for w=600.
		as21.add(new PointF[]{new PointF(x0,y1),new PointF(x0,y9),new PointF(x10,y9),new PointF(x10,y1)});
		as21.add(new PointF[]{new PointF(x1,y1),new PointF(x1,y9),new PointF(x10,y9),new PointF(x10,y1)});
		as21.add(new PointF[]{new PointF(x0,y10),new PointF(x1,y10),new PointF(x1,y9),new PointF(x0,y9)});
		as21.add(new PointF[]{new PointF(x0,y10),new PointF(x0,y0),new PointF(x9,y0),new PointF(x9,y10)});
		as21.add(new PointF[]{new PointF(x9,y0),new PointF(x1,y0),new PointF(x1,y10),new PointF(x9,y10)});
		parts.add(new PolygonPart(as21));

		ArrayList<PointF[]> as22=new ArrayList<PointF[]>();
		// The split points are the reverse of as21: the bottom band is split at x9 and the top
		// band at x10.
		as22.add(new PointF[]{new PointF(x0,y1),new PointF(x0,y9),new PointF(x9,y9),new PointF(x9,y1)});
		as22.add(new PointF[]{new PointF(x1,y1),new PointF(x1,y9),new PointF(x9,y9),new PointF(x9,y1)});
		as22.add(new PointF[]{new PointF(x0,y10),new PointF(x1,y10),new PointF(x1,y9),new PointF(x0,y9)});
		as22.add(new PointF[]{new PointF(x0,y10),new PointF(x0,y0),new PointF(x10,y0),new PointF(x10,y10)});
		as22.add(new PointF[]{new PointF(x10,y0),new PointF(x1,y0),new PointF(x1,y10),new PointF(x10,y10)});
		parts.add(new PolygonPart(as22));

		ArrayList<PointF[]> as23=new ArrayList<PointF[]>();
		// The left third is halved at y2. On the right, one piece covers the top two thirds and
		// the bottom third is split at x9.
		as23.add(new PointF[]{new PointF(x0,y1),new PointF(x10,y1),new PointF(x10,y2),new PointF(x0,y2)});
		as23.add(new PointF[]{new PointF(x0,y0),new PointF(x0,y2),new PointF(x10,y2),new PointF(x10,y0)});
		as23.add(new PointF[]{new PointF(x1,y9),new PointF(x1,y0),new PointF(x10,y0),new PointF(x10,y9)});
		as23.add(new PointF[]{new PointF(x10,y1),new PointF(x10,y9),new PointF(x9,y9),new PointF(x9,y1)});
		as23.add(new PointF[]{new PointF(x1,y1),new PointF(x1,y9),new PointF(x9,y9),new PointF(x9,y1)});
		parts.add(new PolygonPart(as23));

		ArrayList<PointF[]> as24=new ArrayList<PointF[]>();
		// Identical to as23 except that the left third is split at y10 instead of y2.
		as24.add(new PointF[]{new PointF(x0,y1),new PointF(x10,y1),new PointF(x10,y10),new PointF(x0,y10)});
		as24.add(new PointF[]{new PointF(x0,y0),new PointF(x0,y10),new PointF(x10,y10),new PointF(x10,y0)});
		as24.add(new PointF[]{new PointF(x1,y9),new PointF(x1,y0),new PointF(x10,y0),new PointF(x10,y9)});
		as24.add(new PointF[]{new PointF(x10,y1),new PointF(x10,y9),new PointF(x9,y9),new PointF(x9,y1)});
		as24.add(new PointF[]{new PointF(x1,y1),new PointF(x1,y9),new PointF(x9,y9),new PointF(x9,y1)});
		parts.add(new PolygonPart(as24));

		ArrayList<PointF[]> as25=new ArrayList<PointF[]>();
		// The top third is split at x15 (250 for w=600). Below it, the left piece runs to x14
		// (350), and the right strip is split at y9 into a middle and a bottom piece.
		as25.add(new PointF[]{new PointF(x0,y1),new PointF(x14,y1),new PointF(x14,y10),new PointF(x0,y10)});
		as25.add(new PointF[]{new PointF(x14,y1),new PointF(x1,y1),new PointF(x1,y9),new PointF(x14,y9)});
		as25.add(new PointF[]{new PointF(x1,y10),new PointF(x14,y10),new PointF(x14,y9),new PointF(x1,y9)});
		as25.add(new PointF[]{new PointF(x1,y0),new PointF(x15,y0),new PointF(x15,y10),new PointF(x1,y10)});
		as25.add(new PointF[]{new PointF(x0,y0),new PointF(x15,y0),new PointF(x15,y10),new PointF(x0,y10)});
		parts.add(new PolygonPart(as25));

		ArrayList<PointF[]> as26=new ArrayList<PointF[]>();
		// The left third is full height; the right two thirds form a 2×2 grid split at x9 and y2.
		as26.add(new PointF[]{new PointF(x0,y1),new PointF(x10,y1),new PointF(x10,y0),new PointF(x0,y0)});
		as26.add(new PointF[]{new PointF(x9,y0),new PointF(x10,y0),new PointF(x10,y2),new PointF(x9,y2)});
		as26.add(new PointF[]{new PointF(x1,y0),new PointF(x9,y0),new PointF(x9,y2),new PointF(x1,y2)});
		as26.add(new PointF[]{new PointF(x9,y1),new PointF(x9,y2),new PointF(x10,y2),new PointF(x10,y1)});
		as26.add(new PointF[]{new PointF(x1,y1),new PointF(x1,y2),new PointF(x9,y2),new PointF(x9,y1)});
		parts.add(new PolygonPart(as26));

		ArrayList<PointF[]> as27=new ArrayList<PointF[]>();
		// The top band ends at y14 (166.7 for h=400) and is split into thirds; the bottom band is
		// split at x9.
		as27.add(new PointF[]{new PointF(x0,y0),new PointF(x0,y14),new PointF(x10,y14),new PointF(x10,y0)});
		as27.add(new PointF[]{new PointF(x9,y0),new PointF(x9,y14),new PointF(x10,y14),new PointF(x10,y0)});
		as27.add(new PointF[]{new PointF(x1,y0),new PointF(x9,y0),new PointF(x9,y14),new PointF(x1,y14)});
		as27.add(new PointF[]{new PointF(x0,y1),new PointF(x9,y1),new PointF(x9,y14),new PointF(x0,y14)});
		as27.add(new PointF[]{new PointF(x1,y1),new PointF(x1,y14),new PointF(x9,y14),new PointF(x9,y1)});
		parts.add(new PolygonPart(as27));

		ArrayList<PointF[]> as28=new ArrayList<PointF[]>();
		// A left block up to x14 (350 for w=600) at full height, then the right strip stacked into
		// four quarter bands at y12, y2 and y13.
		as28.add(new PointF[]{new PointF(x0,y1),new PointF(x0,y0),new PointF(x14,y0),new PointF(x14,y1)});
		as28.add(new PointF[]{new PointF(x1,y0),new PointF(x14,y0),new PointF(x14,y12),new PointF(x1,y12)});
		as28.add(new PointF[]{new PointF(x14,y12),new PointF(x14,y2),new PointF(x1,y2),new PointF(x1,y12)});
		as28.add(new PointF[]{new PointF(x14,y2),new PointF(x14,y13),new PointF(x1,y13),new PointF(x1,y2)});
		as28.add(new PointF[]{new PointF(x1,y1),new PointF(x1,y13),new PointF(x14,y13),new PointF(x14,y1)});
		parts.add(new PolygonPart(as28));

		ArrayList<PointF[]> as29=new ArrayList<PointF[]>();
		// The top third is full width; the middle and bottom thirds are each halved at x2.
		as29.add(new PointF[]{new PointF(x0,y10),new PointF(x0,y0),new PointF(x1,y0),new PointF(x1,y10)});
		as29.add(new PointF[]{new PointF(x0,y10),new PointF(x0,y9),new PointF(x2,y9),
				new PointF(x2,y10)});
		as29.add(new PointF[]{new PointF(x2,y9),new PointF(x1,y9),new PointF(x1,y10),new PointF(x2,y10)});
		as29.add(new PointF[]{new PointF(x0,y1),new PointF(x2,y1),new PointF(x2,y9),new PointF(x0,y9)});
		as29.add(new PointF[]{new PointF(x2,y1),new PointF(x1,y1),new PointF(x1,y9),new PointF(x2,y9)});
		parts.add(new PolygonPart(as29));

		ArrayList<PointF[]> as30=new ArrayList<PointF[]>();
		// The top and middle thirds are halved at x2; the bottom third is full width.
		as30.add(new PointF[]{new PointF(x0,y0),new PointF(x0,y10),new PointF(x2,y10),new PointF(x2,y0)});
		as30.add(new PointF[]{new PointF(x2,y10),new PointF(x1,y10),new PointF(x1,y0),new PointF(x2,y0)});
		as30.add(new PointF[]{new PointF(x0,y9),new PointF(x2,y9),new PointF(x2,y10),new PointF(x0,y10)});
		as30.add(new PointF[]{new PointF(x2,y9),new PointF(x1,y9),new PointF(x1,y10),new PointF(x2,y10)});
		as30.add(new PointF[]{new PointF(x0,y1),new PointF(x0,y9),new PointF(x1,y9),new PointF(x1,y1)});
		parts.add(new PolygonPart(as30));

		ArrayList<PointF[]> as31=new ArrayList<PointF[]>();
		// The middle third is split at x15 and the top third at x14 (250 and 350 for w=600), so
		// the two joins are offset; the bottom third is full width.
		as31.add(new PointF[]{new PointF(x0,y9),new PointF(x15,y9),new PointF(x15,y10),
				new PointF(x0,y10)});
		as31.add(new PointF[]{new PointF(x15,y9),new PointF(x1,y9),new PointF(x1,y10),new PointF(x15,y10)});
		as31.add(new PointF[]{new PointF(x0,y1),new PointF(x0,y9),new PointF(x1,y9),new PointF(x1,y1)});
		as31.add(new PointF[]{new PointF(x0,y10),new PointF(x0,y0),new PointF(x14,y0),new PointF(x14,y10)});
		as31.add(new PointF[]{new PointF(x1,y10),new PointF(x1,y0),new PointF(x14,y0),new PointF(x14,y10)});
		parts.add(new PolygonPart(as31));

		ArrayList<PointF[]> as32=new ArrayList<PointF[]>();
		// The top third is split at x14, the bottom third at x15, and the middle third is full
		// width.
		as32.add(new PointF[]{new PointF(x0,y10),new PointF(x0,y0),new PointF(x14,y0),new PointF(x14,y10)});
		as32.add(new PointF[]{new PointF(x1,y10),new PointF(x1,y0),new PointF(x14,y0),new PointF(x14,y10)});
		as32.add(new PointF[]{new PointF(x0,y1),new PointF(x0,y9),new PointF(x15,y9),new PointF(x15,y1)});
		as32.add(new PointF[]{new PointF(x15,y9),new PointF(x1,y9),new PointF(x1,y1),new PointF(x15,y1)});
		as32.add(new PointF[]{new PointF(x0,y9),new PointF(x0,y10),new PointF(x1,y10),new PointF(x1,y9)});
		parts.add(new PolygonPart(as32));

		ArrayList<PointF[]> as33=new ArrayList<PointF[]>();
		// The top and bottom thirds are halved at x2, and the middle third is full width.
		as33.add(new PointF[]{new PointF(x0,y1),new PointF(x0,y9),new PointF(x2,y9),new PointF(x2,y1)});
		as33.add(new PointF[]{new PointF(x1,y1),new PointF(x1,y9),new PointF(x2,y9),new PointF(x2,y1)});
		as33.add(new PointF[]{new PointF(x0,y10),new PointF(x1,y10),new PointF(x1,y9),new PointF(x0,y9)});
		as33.add(new PointF[]{new PointF(x0,y10),new PointF(x0,y0),new PointF(x2,y0),new PointF(x2,y10)});
		as33.add(new PointF[]{new PointF(x2,y0),new PointF(x1,y0),new PointF(x1,y10),new PointF(x2,y10)});
		parts.add(new PolygonPart(as33));

		ArrayList<PointF[]> as34=new ArrayList<PointF[]>();
		// The top half is split by the line (350,0)-(300,200). The bottom half is split by
		// (150,200)-(200,400) and (450,200)-(400,400), so its middle trapezoid is 300 wide at the
		// top and 200 at the bottom (w=600,h=400).
		as34.add(new PointF[]{new PointF(x0,y0),new PointF(x14,y0),new PointF(x2,y2),new PointF(x0,y2)});
		as34.add(new PointF[]{new PointF(x14,y0),new PointF(x1,y0),new PointF(x1,y2),new PointF(x2,y2)});
		as34.add(new PointF[]{new PointF(x13,y2),new PointF(x1,y2),new PointF(x1,y1),
				new PointF(x9,y1)});
		as34.add(new PointF[]{new PointF(x0,y2),new PointF(x12,y2),new PointF(x10,y1),
				new PointF(x0,y1)});
		as34.add(new PointF[]{new PointF(x12,y2),new PointF(x13,y2),new PointF(x9,y1),new PointF(x10,y1)});
		parts.add(new PolygonPart(as34));

		ArrayList<PointF[]> as35=new ArrayList<PointF[]>();
		// The top strip's lower edge runs from y17 on the left to y14 on the right; at x=1/3 that
		// line is at 1/6+1/12=1/4 (y12) and at x=2/3 at 1/3 (y10). The middle pieces' corners sit
		// exactly on these lines, as they do on the bottom strip's edge (y13 and y9).
		as35.add(new PointF[]{new PointF(x0,y1),new PointF(x0,y15),new PointF(x1,y16),new PointF(x1,y1)});
		as35.add(new PointF[]{new PointF(x0,y17),new PointF(x0,y0),new PointF(x1,y0),
				new PointF(x1,y14)});
		as35.add(new PointF[]{new PointF(x0,y15),new PointF(x0,y17),new PointF(x10,y12),
				new PointF(x10,y13)});
		as35.add(new PointF[]{new PointF(x10,y12),new PointF(x9,y10),new PointF(x9,y9),
				new PointF(x10,y13)});
		as35.add(new PointF[]{new PointF(x9,y10),new PointF(x1,y14),new PointF(x1,y16),new PointF(x9,y9)});
		parts.add(new PolygonPart(as35));

		ArrayList<PointF[]> as36=new ArrayList<PointF[]>();
		// The mirror of as35: the top strip's edge falls from y14 on the left to y17 on the right,
		// passing y10 at x10 and y12 at x9.
		as36.add(new PointF[]{new PointF(x0,y14),new PointF(x0,y0),new PointF(x1,y0),new PointF(x1,y17)});
		as36.add(new PointF[]{new PointF(x0,y16),new PointF(x1,y15),new PointF(x1,y1),
				new PointF(x0,y1)});
		as36.add(new PointF[]{new PointF(x0,y16),new PointF(x0,y14),new PointF(x10,y10),
				new PointF(x10,y9)});
		as36.add(new PointF[]{new PointF(x10,y10),new PointF(x9,y12),new PointF(x9,y13),
				new PointF(x10,y9)});
		as36.add(new PointF[]{new PointF(x9,y12),new PointF(x1,y17),new PointF(x1,y15),
				new PointF(x9,y13)});
		parts.add(new PolygonPart(as36));

		ArrayList<PointF[]> as37=new ArrayList<PointF[]>();
		// The top third is split by the slant (200,0)-(250,133.3) and the bottom third by
		// (350,266.7)-(400,400) for w=600,h=400; the middle third is full width.
		as37.add(new PointF[]{new PointF(x0,y0),new PointF(x10,y0),new PointF(x15,y10),
				new PointF(x0,y10)});
		as37.add(new PointF[]{new PointF(x10,y0),new PointF(x1,y0),new PointF(x1,y10),new PointF(x15,y10)});
		as37.add(new PointF[]{new PointF(x0,y10),new PointF(x1,y10),new PointF(x1,y9),new PointF(x0,y9)});
		as37.add(new PointF[]{new PointF(x0,y9),new PointF(x14,y9),new PointF(x9,y1),
				new PointF(x0,y1)});
		as37.add(new PointF[]{new PointF(x14,y9),new PointF(x1,y9),new PointF(x1,y1),new PointF(x9,y1)});
		parts.add(new PolygonPart(as37));

		ArrayList<PointF[]> as38=new ArrayList<PointF[]>();
		// The top and bottom thirds are full width; the middle third is split into thirds at x10
		// and x9.
		as38.add(new PointF[]{new PointF(x0,y0),new PointF(x1,y0),new PointF(x1,y10),new PointF(x0,y10)});
		as38.add(new PointF[]{new PointF(x0,y9),new PointF(x1,y9),new PointF(x1,y1),new PointF(x0,y1)});
		as38.add(new PointF[]{new PointF(x0,y10),new PointF(x10,y10),new PointF(x10,y9),new PointF(x0,y9)});
		as38.add(new PointF[]{new PointF(x10,y10),new PointF(x9,y10),new PointF(x9,y9),new PointF(x10,y9)});
		as38.add(new PointF[]{new PointF(x9,y10),new PointF(x1,y10),new PointF(x1,y9),new PointF(x9,y9)});
		// The last add: the catalogue ends at index 38.
		parts.add(new PolygonPart(as38));
	}

}
