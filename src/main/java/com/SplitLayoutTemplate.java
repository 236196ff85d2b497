/*
 * Builds a fixed catalog of two-region frame layouts and stores them in the inherited parts list.
 * The constructor computes every corner as a fraction of the width or height. It groups the two
 * regions of each layout as PointF arrays in a raw list and wraps that list in a PolygonPart. For
 * some parts it then adds ShapeAnchor entries, sets jagged or defaultStyle, or calls setStyle(1),
 * and finally appends the part. Layouts are appended in source order, so each layout's index in
 * parts is fixed by its position here.
 */
package com;

import android.graphics.PointF;

import java.io.PrintStream;
import java.util.ArrayList;

/**
 * Builds the set of two-region layout templates for a frame of the given size.
 */
public class SplitLayoutTemplate extends LayoutBase {
    /**
     * Replaces parts with a fresh list and appends 35 PolygonPart layouts in a fixed order;
     * inserting, removing or reordering a block shifts the index of every later layout. Every
     * coordinate is a float fraction of width or height, so with width 1000 and height 600, x60 is
     * 600 and y55 is 330. Zero or negative sizes are not rejected; they collapse or mirror the
     * shapes.
     */
    public SplitLayoutTemplate(int width, int height) {
        this.parts = new ArrayList<>();
        // left and top are 0, and right and bottom equal the full width and height; they name the
        // frame edges used by the full-frame regions below.
        float w = width;
        float left = w * 0.0f;
        float h = height;
        float bottom = h * 1.0f;
        float halfW = 0.5f * w;
        float top = 0.0f * h;
        float right = w * 1.0f;
        float y45 = h * 0.45f;
        float x60 = w * 0.6f;
        float x40 = w * 0.4f;
        float y88 = h * 0.88f;
        float x88 = w * 0.88f;
        ArrayList arrayList = new ArrayList();
        float x55 = w * 0.55f;
        float y55 = h * 0.55f;
        float x70 = w * 0.7f;
        float y30 = h * 0.3f;
        // Layout 1 is two overlapping rectangles, region 0 top-left and region 1 bottom-right; at
        // 1000x600 they span (0,0)-(600,330) and (500,240)-(1000,600), sharing the block x
        // 500-600, y 240-330.
        arrayList.add(new PointF[]{new PointF(left, y55), new PointF(left, top), new PointF(x60, top), new PointF(x60, y55)});
        arrayList.add(new PointF[]{new PointF(right, h * 0.4f), new PointF(right, bottom), new PointF(halfW, bottom), new PointF(halfW, h * 0.4f)});
        PolygonPart polygonPart = new PolygonPart(arrayList);
        polygonPart.defaultStyle = false;
        // The first ShapeAnchor argument takes only 0 or 1 in this file, the same values as the
        // two region positions in the list; the second argument varies from layout to layout.
        polygonPart.anchors.add(new ShapeAnchor(0, 3));
        polygonPart.anchors.add(new ShapeAnchor(1, 3));
        polygonPart.setStyle(1);
        this.parts.add(polygonPart);
        float yThird = 0.33333334f * h;
        float yTwoThirds = 0.6666667f * h;
        // Writes seven derived values to standard output on every construction; f3 and f4 print
        // the same number, since bottom is h times 1.
        PrintStream printStream = System.out;
        printStream.println("DD--->>-->> f47_   " + yThird);
        printStream.println("DD--->>-->> f85_   " + yTwoThirds);
        printStream.println("DD--->>-->> f2   " + left);
        printStream.println("DD--->>-->> f3   " + h);
        printStream.println("DD--->>-->> f4   " + bottom);
        printStream.println("DD--->>-->> f6   " + top);
        printStream.println("DD--->>-->> f7   " + right);
        ArrayList arrayList2 = new ArrayList();
        // Layout 2 cuts the frame along its diagonal from bottom-left to top-right; both triangles
        // share (left,bottom) and (right,top), so together they tile the frame with no gap.
        arrayList2.add(new PointF[]{new PointF(left, bottom), new PointF(left, top), new PointF(right, top)});
        arrayList2.add(new PointF[]{new PointF(left, bottom), new PointF(right, top), new PointF(right, bottom)});
        PolygonPart polygonPart2 = new PolygonPart(arrayList2);
        polygonPart2.defaultStyle = false;
        polygonPart2.setStyle(1);
        this.parts.add(polygonPart2);
        ArrayList arrayList3 = new ArrayList();
        float insetTop = y45;
        // Layout 3 makes region 0 the whole frame and region 1 an inset rectangle lying over it,
        // from 40% to 88% of width and 45% to 93% of height (400-880 by 270-558 at 1000x600).
        arrayList3.add(new PointF[]{new PointF(left, bottom), new PointF(left, top), new PointF(right, top), new PointF(right, bottom)});
        float y93 = h * 0.93f;
        arrayList3.add(new PointF[]{new PointF(x40, insetTop), new PointF(x40, y93), new PointF(x88, y93), new PointF(x88, insetTop)});
        PolygonPart polygonPart3 = new PolygonPart(arrayList3);
        polygonPart3.defaultStyle = false;
        // Only region 1 gets an anchor here, whereas layout 1 anchors both regions.
        polygonPart3.anchors.add(new ShapeAnchor(1, 61));
        polygonPart3.setStyle(1);
        this.parts.add(polygonPart3);
        ArrayList arrayList4 = new ArrayList();
        // Layouts 4 and 5 share the same vertical split at halfW; layout 5 skips the defaultStyle,
        // anchor and setStyle steps, so it keeps whatever PolygonPart's constructor assigns.
        arrayList4.add(new PointF[]{new PointF(left, bottom), new PointF(halfW, bottom), new PointF(halfW, top), new PointF(left, top)});
        arrayList4.add(new PointF[]{new PointF(halfW, top), new PointF(right, top), new PointF(right, bottom), new PointF(halfW, bottom)});
        PolygonPart polygonPart4 = new PolygonPart(arrayList4);
        polygonPart4.defaultStyle = false;
        polygonPart4.anchors.add(new ShapeAnchor(0, 8));
        polygonPart4.anchors.add(new ShapeAnchor(1, 8));
        polygonPart4.setStyle(1);
        this.parts.add(polygonPart4);
        ArrayList arrayList5 = new ArrayList();
        arrayList5.add(new PointF[]{new PointF(left, bottom), new PointF(halfW, bottom), new PointF(halfW, top), new PointF(left, top)});
        arrayList5.add(new PointF[]{new PointF(halfW, top), new PointF(right, top), new PointF(right, bottom), new PointF(halfW, bottom)});
        this.parts.add(new PolygonPart(arrayList5));
        ArrayList arrayList6 = new ArrayList();
        // Layout 6 is a horizontal split at half height, region 0 below and region 1 above, with
        // no settings changed.
        arrayList6.add(new PointF[]{new PointF(left, bottom), new PointF(left, h * 0.5f), new PointF(right, h * 0.5f), new PointF(right, bottom)});
        arrayList6.add(new PointF[]{new PointF(left, h * 0.5f), new PointF(left, top), new PointF(right, top), new PointF(right, h * 0.5f)});
        this.parts.add(new PolygonPart(arrayList6));
        ArrayList arrayList7 = new ArrayList();
        float y72 = h * 0.72f;
        float x80 = 0.8f * w;
        // Layout 7 overlaps rectangles again, top-left (0,0)-(800,432) and bottom-right
        // (500,330)-(1000,600) at 1000x600.
        arrayList7.add(new PointF[]{new PointF(left, y72), new PointF(left, top), new PointF(x80, top), new PointF(x80, y72)});
        arrayList7.add(new PointF[]{new PointF(right, y55), new PointF(right, bottom), new PointF(halfW, bottom), new PointF(halfW, y55)});
        PolygonPart polygonPart5 = new PolygonPart(arrayList7);
        polygonPart5.defaultStyle = false;
        polygonPart5.anchors.add(new ShapeAnchor(0, 0));
        polygonPart5.anchors.add(new ShapeAnchor(1, 0));
        polygonPart5.setStyle(1);
        this.parts.add(polygonPart5);
        ArrayList arrayList8 = new ArrayList();
        // Layout 8 mirrors that arrangement: region 0 is bottom-left, from 30% height down and
        // 0-70% of width; region 1 is top-right, from 55% of width across and 0-45% of height. At
        // 1000x600 they overlap in x 550-700, y 180-270.
        arrayList8.add(new PointF[]{new PointF(left, bottom), new PointF(left, y30), new PointF(x70, y30), new PointF(x70, bottom)});
        arrayList8.add(new PointF[]{new PointF(right, top), new PointF(right, y45), new PointF(x55, y45), new PointF(x55, top)});
        PolygonPart polygonPart6 = new PolygonPart(arrayList8);
        polygonPart6.defaultStyle = false;
        polygonPart6.anchors.add(new ShapeAnchor(0, 1));
        polygonPart6.anchors.add(new ShapeAnchor(1, 1));
        polygonPart6.setStyle(1);
        this.parts.add(polygonPart6);
        ArrayList arrayList9 = new ArrayList();
        // Layouts 9, 10 and 11 use identical geometry: two full-height strips, 0-60% and 40-100%
        // of width, overlapping in the middle 20%. They differ only in the second anchor argument,
        // which is 0, 9 and 1.
        arrayList9.add(new PointF[]{new PointF(left, bottom), new PointF(x60, bottom), new PointF(x60, top), new PointF(left, top)});
        arrayList9.add(new PointF[]{new PointF(x40, top), new PointF(right, top), new PointF(right, bottom), new PointF(x40, bottom)});
        PolygonPart polygonPart7 = new PolygonPart(arrayList9);
        polygonPart7.defaultStyle = false;
        polygonPart7.anchors.add(new ShapeAnchor(0, 0));
        polygonPart7.anchors.add(new ShapeAnchor(1, 0));
        polygonPart7.setStyle(1);
        this.parts.add(polygonPart7);
        ArrayList arrayList10 = new ArrayList();
        arrayList10.add(new PointF[]{new PointF(left, bottom), new PointF(x60, bottom), new PointF(x60, top), new PointF(left, top)});
        arrayList10.add(new PointF[]{new PointF(x40, top), new PointF(right, top), new PointF(right, bottom), new PointF(x40, bottom)});
        PolygonPart polygonPart8 = new PolygonPart(arrayList10);
        polygonPart8.defaultStyle = false;
        polygonPart8.anchors.add(new ShapeAnchor(0, 9));
        polygonPart8.anchors.add(new ShapeAnchor(1, 9));
        polygonPart8.setStyle(1);
        this.parts.add(polygonPart8);
        ArrayList arrayList11 = new ArrayList();
        arrayList11.add(new PointF[]{new PointF(left, bottom), new PointF(x60, bottom), new PointF(x60, top), new PointF(left, top)});
        arrayList11.add(new PointF[]{new PointF(x40, top), new PointF(right, top), new PointF(right, bottom), new PointF(x40, bottom)});
        PolygonPart polygonPart9 = new PolygonPart(arrayList11);
        polygonPart9.defaultStyle = false;
        polygonPart9.anchors.add(new ShapeAnchor(0, 1));
        polygonPart9.anchors.add(new ShapeAnchor(1, 1));
        polygonPart9.setStyle(1);
        this.parts.add(polygonPart9);
        ArrayList arrayList12 = new ArrayList();
        // Layouts 12, 13 and 14 pair the full frame with a centred inset rectangle whose margin is
        // 13%, 23% and 17% of each side; at 1000x600 the 13% inset spans (130,78)-(870,522).
        float x13 = 0.13f * w;
        float y13 = h * 0.13f;
        float y87 = h * 0.87f;
        float x87 = w * 0.87f;
        arrayList12.add(new PointF[]{new PointF(left, bottom), new PointF(left, top), new PointF(right, top), new PointF(right, bottom)});
        arrayList12.add(new PointF[]{new PointF(x13, y13), new PointF(x13, y87), new PointF(x87, y87), new PointF(x87, y13)});
        PolygonPart polygonPart10 = new PolygonPart(arrayList12);
        polygonPart10.defaultStyle = false;
        polygonPart10.anchors.add(new ShapeAnchor(1, 0));
        polygonPart10.setStyle(1);
        this.parts.add(polygonPart10);
        ArrayList arrayList13 = new ArrayList();
        arrayList13.add(new PointF[]{new PointF(left, bottom), new PointF(left, top), new PointF(right, top), new PointF(right, bottom)});
        float x23 = w * 0.23f;
        float y23 = h * 0.23f;
        float y77 = h * 0.77f;
        float x77 = w * 0.77f;
        arrayList13.add(new PointF[]{new PointF(x23, y23), new PointF(x23, y77), new PointF(x77, y77), new PointF(x77, y23)});
        PolygonPart polygonPart11 = new PolygonPart(arrayList13);
        polygonPart11.defaultStyle = false;
        polygonPart11.anchors.add(new ShapeAnchor(1, 1));
        polygonPart11.setStyle(1);
        this.parts.add(polygonPart11);
        ArrayList arrayList14 = new ArrayList();
        arrayList14.add(new PointF[]{new PointF(left, bottom), new PointF(left, top), new PointF(right, top), new PointF(right, bottom)});
        float x17 = 0.17f * w;
        float y17 = 0.17f * h;
        float y83 = h * 0.83f;
        float x83 = w * 0.83f;
        arrayList14.add(new PointF[]{new PointF(x17, y17), new PointF(x17, y83), new PointF(x83, y83), new PointF(x83, y17)});
        PolygonPart polygonPart12 = new PolygonPart(arrayList14);
        polygonPart12.defaultStyle = false;
        polygonPart12.anchors.add(new ShapeAnchor(1, 35));
        polygonPart12.setStyle(1);
        this.parts.add(polygonPart12);
        ArrayList arrayList15 = new ArrayList();
        // Layout 15 repeats layout 13's 23% inset but adds no anchor.
        arrayList15.add(new PointF[]{new PointF(left, bottom), new PointF(left, top), new PointF(right, top), new PointF(right, bottom)});
        arrayList15.add(new PointF[]{new PointF(x23, y23), new PointF(x23, y77), new PointF(x77, y77), new PointF(x77, y23)});
        PolygonPart polygonPart13 = new PolygonPart(arrayList15);
        polygonPart13.defaultStyle = false;
        polygonPart13.setStyle(1);
        this.parts.add(polygonPart13);
        ArrayList arrayList16 = new ArrayList();
        arrayList16.add(new PointF[]{new PointF(left, bottom), new PointF(left, top), new PointF(right, top), new PointF(right, bottom)});
        float y20 = h * 0.2f;
        float x846 = w * 0.846f;
        float y80 = h * 0.8f;
        float x154 = 0.154f * w;
        // Layout 16 is the full frame with an upward triangle: apex at (halfW, 20% height) and
        // base along 80% height from 15.4% to 84.6% of width. It gets style 1 but no anchor.
        arrayList16.add(new PointF[]{new PointF(halfW, y20), new PointF(x846, y80), new PointF(x154, y80)});
        PolygonPart polygonPart14 = new PolygonPart(arrayList16);
        polygonPart14.defaultStyle = false;
        polygonPart14.setStyle(1);
        this.parts.add(polygonPart14);
        ArrayList arrayList17 = new ArrayList();
        // Layout 17 is a horizontal split at one third of the height, with region 1 as the upper
        // third.
        arrayList17.add(new PointF[]{new PointF(left, bottom), new PointF(left, yThird), new PointF(right, yThird), new PointF(right, bottom)});
        arrayList17.add(new PointF[]{new PointF(left, yThird), new PointF(left, top), new PointF(right, top), new PointF(right, yThird)});
        this.parts.add(new PolygonPart(arrayList17));
        ArrayList arrayList18 = new ArrayList();
        arrayList18.add(new PointF[]{new PointF(left, bottom), new PointF(left, top), new PointF(right, top), new PointF(right, bottom)});
        // Layout 18 reuses the 13% inset with a second anchor argument of 7; layout 20 below
        // repeats it with 9.
        arrayList18.add(new PointF[]{new PointF(x13, y13), new PointF(x13, y87), new PointF(x87, y87), new PointF(x87, y13)});
        PolygonPart polygonPart15 = new PolygonPart(arrayList18);
        polygonPart15.defaultStyle = false;
        polygonPart15.anchors.add(new ShapeAnchor(1, 7));
        polygonPart15.setStyle(1);
        this.parts.add(polygonPart15);
        ArrayList arrayList19 = new ArrayList();
        // These fractions drive layout 19's zig-zag: x steps by one sixth of the width, and y
        // alternates between about 41.7% and 58.3% of the height, so at height 600 the teeth run
        // between 250 and 350. Note that 0.333f is slightly off a third: at width 1000, x333 is
        // 333 while xThird is 333.33.
        float y583 = h * 0.5833f;
        float x167 = 0.1667f * w;
        float y417 = h * 0.41667f;
        float x333 = 0.333f * w;
        float x667 = 0.6667f * w;
        float x833 = 0.8333f * w;
        // fullW and fullH equal right and bottom, and zeroX and zeroY equal left and top, for any
        // int size, because multiplying an int by 1 or 0 cannot overflow.
        float fullW = (float) (width * 1);
        float fullH = (float) (height * 1);
        // Zig-zag horizontal boundary between the two regions
        arrayList19.add(new PointF[]{new PointF(left, bottom), new PointF(left, y583), new PointF(x167, y417), new PointF(x333, y583), new PointF(halfW, y417), new PointF(x667, y583), new PointF(x833, y417), new PointF(fullW, y583), new PointF(fullW, fullH)});
        // Region 1 walks the same zig-zag vertices in reverse, from (fullW,y583) back to
        // (x167,y417), and closes to (zeroX,y583). Both regions therefore share one boundary with
        // no gap or overlap, so changing a tooth means editing both arrays.
        float zeroX = (float) (width * 0);
        float zeroY = (float) (height * 0);
        arrayList19.add(new PointF[]{new PointF(zeroX, y583), new PointF(zeroX, zeroY), new PointF(fullW, zeroY), new PointF(fullW, y583), new PointF(x833, y417), new PointF(x667, y583), new PointF(halfW, y417), new PointF(x333, y583), new PointF(x167, y417)});
        PolygonPart polygonPart16 = new PolygonPart(arrayList19);
        // The jagged layouts set defaultStyle to false but never call setStyle, unlike the inset
        // and offset layouts.
        polygonPart16.defaultStyle = false;
        polygonPart16.jagged = true;
        this.parts.add(polygonPart16);
        ArrayList arrayList20 = new ArrayList();
        arrayList20.add(new PointF[]{new PointF(left, bottom), new PointF(left, top), new PointF(right, top), new PointF(right, bottom)});
        arrayList20.add(new PointF[]{new PointF(x13, y13), new PointF(x13, y87), new PointF(x87, y87), new PointF(x87, y13)});
        PolygonPart polygonPart17 = new PolygonPart(arrayList20);
        polygonPart17.defaultStyle = false;
        polygonPart17.anchors.add(new ShapeAnchor(1, 9));
        polygonPart17.setStyle(1);
        this.parts.add(polygonPart17);
        ArrayList arrayList21 = new ArrayList();
        // Layout 21 is a slanted split from half height on the left edge to one third on the
        // right; at 1000x600 the shared boundary runs from (0,300) to (1000,200).
        arrayList21.add(new PointF[]{new PointF(left, bottom), new PointF(left, h * 0.5f), new PointF(right, yThird), new PointF(right, bottom)});
        arrayList21.add(new PointF[]{new PointF(left, h * 0.5f), new PointF(left, top), new PointF(right, top), new PointF(right, yThird)});
        this.parts.add(new PolygonPart(arrayList21));
        ArrayList arrayList22 = new ArrayList();
        // Layout 22 is a horizontal split at two thirds of the height, leaving region 0 as the
        // lower third.
        arrayList22.add(new PointF[]{new PointF(left, bottom), new PointF(left, yTwoThirds), new PointF(right, yTwoThirds), new PointF(right, bottom)});
        arrayList22.add(new PointF[]{new PointF(left, yTwoThirds), new PointF(left, top), new PointF(right, top), new PointF(right, yTwoThirds)});
        this.parts.add(new PolygonPart(arrayList22));
        ArrayList arrayList23 = new ArrayList();
        // Layout 23 slants the other way, from one third on the left to two thirds on the right:
        // (0,200) to (1000,400) at 1000x600.
        arrayList23.add(new PointF[]{new PointF(left, bottom), new PointF(left, yThird), new PointF(right, yTwoThirds), new PointF(right, bottom)});
        arrayList23.add(new PointF[]{new PointF(left, yThird), new PointF(left, top), new PointF(right, top), new PointF(right, yTwoThirds)});
        this.parts.add(new PolygonPart(arrayList23));
        ArrayList arrayList24 = new ArrayList();
        arrayList24.add(new PointF[]{new PointF(left, bottom), new PointF(left, top), new PointF(right, top), new PointF(right, bottom)});
        // Layout 24 is the full frame with a small rectangle in the lower right, 55-88% in both
        // axes (550-880 by 330-528 at 1000x600), and no anchor.
        arrayList24.add(new PointF[]{new PointF(x55, y55), new PointF(x55, y88), new PointF(x88, y88), new PointF(x88, y55)});
        PolygonPart polygonPart18 = new PolygonPart(arrayList24);
        polygonPart18.defaultStyle = false;
        polygonPart18.setStyle(1);
        this.parts.add(polygonPart18);
        ArrayList arrayList25 = new ArrayList();
        arrayList25.add(new PointF[]{new PointF(left, bottom), new PointF(left, top), new PointF(right, top), new PointF(right, bottom)});
        // Layouts 25 and 26 repeat layout 3's inset rectangle with second anchor arguments of 1
        // and 0 instead of 61.
        arrayList25.add(new PointF[]{new PointF(x40, y45), new PointF(x40, y93), new PointF(x88, y93), new PointF(x88, y45)});
        PolygonPart polygonPart19 = new PolygonPart(arrayList25);
        polygonPart19.defaultStyle = false;
        polygonPart19.anchors.add(new ShapeAnchor(1, 1));
        polygonPart19.setStyle(1);
        this.parts.add(polygonPart19);
        ArrayList arrayList26 = new ArrayList();
        arrayList26.add(new PointF[]{new PointF(left, bottom), new PointF(left, top), new PointF(right, top), new PointF(right, bottom)});
        arrayList26.add(new PointF[]{new PointF(x40, y45), new PointF(x40, y93), new PointF(x88, y93), new PointF(x88, y45)});
        PolygonPart polygonPart20 = new PolygonPart(arrayList26);
        polygonPart20.defaultStyle = false;
        polygonPart20.anchors.add(new ShapeAnchor(1, 0));
        polygonPart20.setStyle(1);
        this.parts.add(polygonPart20);
        ArrayList arrayList27 = new ArrayList();
        float xThird = 0.33333334f * w;
        // Layouts 27 to 30 split the frame vertically at thirds: straight at one third; slanted
        // from one third at the top to two thirds at the bottom; straight at two thirds; then
        // slanted back. Each pair of quads shares its boundary edge.
        arrayList27.add(new PointF[]{new PointF(left, bottom), new PointF(left, top), new PointF(xThird, top), new PointF(xThird, bottom)});
        arrayList27.add(new PointF[]{new PointF(xThird, top), new PointF(right, top), new PointF(right, bottom), new PointF(xThird, bottom)});
        this.parts.add(new PolygonPart(arrayList27));
        ArrayList arrayList28 = new ArrayList();
        float xTwoThirds = 0.6666667f * w;
        arrayList28.add(new PointF[]{new PointF(left, bottom), new PointF(left, top), new PointF(xThird, top), new PointF(xTwoThirds, bottom)});
        arrayList28.add(new PointF[]{new PointF(xThird, top), new PointF(right, top), new PointF(right, bottom), new PointF(xTwoThirds, bottom)});
        this.parts.add(new PolygonPart(arrayList28));
        ArrayList arrayList29 = new ArrayList();
        arrayList29.add(new PointF[]{new PointF(left, bottom), new PointF(left, top), new PointF(xTwoThirds, top), new PointF(xTwoThirds, bottom)});
        arrayList29.add(new PointF[]{new PointF(xTwoThirds, top), new PointF(right, top), new PointF(right, bottom), new PointF(xTwoThirds, bottom)});
        this.parts.add(new PolygonPart(arrayList29));
        ArrayList arrayList30 = new ArrayList();
        arrayList30.add(new PointF[]{new PointF(left, bottom), new PointF(left, top), new PointF(xTwoThirds, top), new PointF(xThird, bottom)});
        arrayList30.add(new PointF[]{new PointF(xTwoThirds, top), new PointF(right, top), new PointF(right, bottom), new PointF(xThird, bottom)});
        this.parts.add(new PolygonPart(arrayList30));
        ArrayList arrayList31 = new ArrayList();
        // Layout 31 is layout 19 turned sideways: x alternates between about 41.7% and 58.3% of
        // the width at each sixth of the height, so at width 1000 the teeth run between 417 and
        // 583.
        float x583 = 0.5833f * w;
        float x417 = 0.41667f * w;
        float y167 = 0.1667f * h;
        float y333 = 0.333f * h;
        float y667 = 0.6667f * h;
        float y833 = 0.8333f * h;
        // Zig-zag vertical boundary between the two regions
        arrayList31.add(new PointF[]{new PointF(right, top), new PointF(x583, top), new PointF(x417, y167), new PointF(x583, y333), new PointF(x417, h * 0.5f), new PointF(x583, y667), new PointF(x417, y833), new PointF(x583, fullH), new PointF(fullW, fullH)});
        // Region 1 is the left side. It repeats region 0's teeth in reverse order, ending at
        // (x417,y167), and closes back to (x583,zeroY), so the two regions share the boundary
        // exactly.
        arrayList31.add(new PointF[]{new PointF(x583, zeroY), new PointF(zeroX, zeroY), new PointF(zeroX, fullH), new PointF(x583, fullH), new PointF(x417, y833), new PointF(x583, y667), new PointF(x417, h * 0.5f), new PointF(x583, y333), new PointF(x417, y167)});
        PolygonPart polygonPart21 = new PolygonPart(arrayList31);
        polygonPart21.defaultStyle = false;
        polygonPart21.jagged = true;
        this.parts.add(polygonPart21);
        ArrayList arrayList32 = new ArrayList();
        arrayList32.add(new PointF[]{new PointF(left, bottom), new PointF(left, top), new PointF(right, top), new PointF(right, bottom)});
        // Layout 32 is the full frame with a hexagon, pointed top and bottom at (halfW, 20%) and
        // (halfW, 80%), with side edges at 25% and 75% of width between 35% and 65% of height.
        // Multiplying right by a fraction gives the same result as multiplying w, since right is w
        // times 1.
        arrayList32.add(new PointF[]{new PointF(right * 0.25f, h * 0.35f), new PointF(halfW, y20), new PointF(right * 0.75f, h * 0.35f), new PointF(right * 0.75f, h * 0.65f), new PointF(halfW, y80), new PointF(right * 0.25f, h * 0.65f)});
        PolygonPart polygonPart22 = new PolygonPart(arrayList32);
        polygonPart22.defaultStyle = false;
        polygonPart22.setStyle(1);
        this.parts.add(polygonPart22);
        ArrayList arrayList33 = new ArrayList();
        arrayList33.add(new PointF[]{new PointF(left, bottom), new PointF(left, top), new PointF(right, top), new PointF(right, bottom)});
        // Layout 33 is a diamond centred on the frame, reaching a quarter of the width and height
        // from the centre; at 1000x600 it runs from (250,300) to (750,300) and from (500,150) to
        // (500,450).
        arrayList33.add(new PointF[]{new PointF(halfW, h * 0.25f), new PointF(right * 0.75f, h * 0.5f), new PointF(halfW, h * 0.75f), new PointF(right * 0.25f, h * 0.5f)});
        PolygonPart polygonPart23 = new PolygonPart(arrayList33);
        polygonPart23.defaultStyle = false;
        polygonPart23.setStyle(1);
        this.parts.add(polygonPart23);
        ArrayList arrayList34 = new ArrayList();
        arrayList34.add(new PointF[]{new PointF(left, bottom), new PointF(left, top), new PointF(right, top), new PointF(right, bottom)});
        float x327 = right * 0.32738096f;
        float y262 = h * 0.26190478f;
        float y591 = h * 0.5909864f;
        float y794 = h * 0.7942177f;
        // Layout 34 is a five-vertex shape with its flat edge on top at 26.2% height and its
        // lowest vertex at (halfW, 79.4% height).
        arrayList34.add(new PointF[]{new PointF(x327, y262), new PointF(right * 0.67261904f, y262), new PointF(right * 0.7797619f, y591), new PointF(halfW, y794), new PointF(right * 0.22023809f, y591)});
        PolygonPart polygonPart24 = new PolygonPart(arrayList34);
        polygonPart24.defaultStyle = false;
        polygonPart24.setStyle(1);
        this.parts.add(polygonPart24);
        ArrayList arrayList35 = new ArrayList();
        arrayList35.add(new PointF[]{new PointF(left, bottom), new PointF(left, top), new PointF(right, top), new PointF(right, bottom)});
        // Layout 35 flips layout 16's triangle, with the apex down at (halfW, 80% height) and the
        // base along 20% height; it is the last of the 35 appended layouts.
        arrayList35.add(new PointF[]{new PointF(halfW, y80), new PointF(x846, y20), new PointF(x154, y20)});
        PolygonPart polygonPart25 = new PolygonPart(arrayList35);
        polygonPart25.defaultStyle = false;
        polygonPart25.setStyle(1);
        this.parts.add(polygonPart25);
    }
}
