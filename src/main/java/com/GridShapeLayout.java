/*
 * Builds a fixed set of 17 screen-split templates for a frame of the given video size. Each
 * template is a Region made of exactly six polygons whose corners are fractions of the width and
 * height. The constructor computes the shared edge positions once, prints some of them to standard
 * output, then adds the regions to the inherited regions list in a fixed order, so a region's
 * index in that list identifies its template. The first, second, fourth and fifth regions get
 * enabled = false, and the rest keep whatever default Region gives that field. Nothing is
 * recomputed later, so a different frame size needs a new instance.
 */
package com;

import android.graphics.PointF;

import java.util.ArrayList;

public class GridShapeLayout extends Layout {


    /**
     * Converts the int frame size to float once, and every corner is a product of these two
     * values, so the templates scale linearly with the size passed in. Nothing rejects zero or
     * negative sizes, and a zero dimension collapses every polygon to zero area.
     */
    public GridShapeLayout(int videoWidth, int videoHeight) {
        // A fresh list replaces whatever the inherited field held, so regions are numbered from 0
        // in the order they are added below.
        this.regions = new ArrayList();
        // Every edge position is width or height times a fixed fraction, computed once and reused
        // by name. Polygons that share an edge therefore get bit-identical coordinates and meet
        // without gaps. For a 1080 x 1920 frame, thirdX is about 360, twoThirdsX about 720, thirdY
        // about 640 and twoThirdsY about 1280.
        float width = videoWidth;
        float left = width * 0f;
        float height = videoHeight;
        float top = 0f * height;
        float right = width * 1f;
        float quarterY = height * 0.25f;
        float twoThirdsY = height * 0.6666667f;
        float thirdX = width * 0.33333334f;
        float twoThirdsX = 0.6666667f * width;
        float bottom = 1f * height;
        float halfX = width * 0.5f;
        float halfY = 0.5f * height;
        float sixthY = height * 0.16666667f;
        float sevenTwelfthsX = width * 0.5833333f;
        float fiveTwelfthsY = height * 0.41666666f;
        float fiveSixthsY = height * 0.8333333f;
        float fiveTwelfthsX = width * 0.41666666f;
        float sevenTwelfthsY = height * 0.5833333f;
        // corners of the pentagon in the middle of the pentagon layout
        float pentagonRightX = width * 0.7797619f;
        // The pentagon's left and right x fractions sum to 1, as do its top-left and top-right
        // ones, and its bottom corner sits on halfX, so the shape is mirror-symmetric about the
        // vertical centre line. The two side corners share pentagonSideY and the two top corners
        // share pentagonTopY.
        float pentagonSideY = height * 0.5909864f;
        float pentagonTopRightX = width * 0.67261904f;
        float pentagonTopY = height * 0.26190478f;
        float pentagonBottomY = height * 0.7942177f;
        float pentagonLeftX = width * 0.22023809f;
        float pentagonTopLeftX = width * 0.32738096f;
        float thirdY = height * 0.33333334f;
        float fiveSixthsX = width * 0.8333333f;
        float sixthX = width * 0.16666667f;
        // Writes the width, height and several derived positions to standard output on every
        // construction; the printed labels are fixed text and have no effect on the geometry.
        System.out.println("DD--->>__>>>     f   "+width);
        System.out.println("DD--->>__>>>    f3   "+height);
        System.out.println("DD--->>__>>>");
        System.out.println("DD--->>__>>>  xxxxxxxxxxxxxxx ");
        System.out.println("DD--->>__>>>  x f_1   "+fiveSixthsX);
        System.out.println("DD--->>__>>>  x f2   "+left);
        System.out.println("DD--->>__>>>  x f8   "+thirdX);
        System.out.println("DD--->>__>>>  x f_8   "+sixthX);
        System.out.println("DD--->>__>>>  x f9   "+twoThirdsX);
        System.out.println("DD--->>__>>>  x f11  "+halfX);
        System.out.println("DD--->>__>>>  x f5   "+right);
        System.out.println("DD--->>__>>>  ");
        System.out.println("DD--->>__>>>  yyyyyyyyyyyyyyy ");
        System.out.println("DD--->>__>>>  y f7   "+twoThirdsY);
        System.out.println("DD--->>__>>>  y f4   "+top);
        System.out.println("DD--->>__>>>  y f39  "+thirdY);
        System.out.println("DD--->>__>>>  y f_39  "+sixthY);
        System.out.println("DD--->>__>>>  y f10  "+bottom);
        // Each template is a list of polygons, and each polygon is a PointF array of corners in
        // path order. Winding is not consistent: the first polygon here goes (1/3,0) to (2/3,0) to
        // (2/3,1/3), while the sixth template's first goes (0,2/3) to (1/3,2/3) to (1/3,0), the
        // opposite rotational sense.
        ArrayList arrayList = new ArrayList();
        // First template has six cells in rows of one, two and three. These are the top-middle
        // third, two middle-band cells shifted by a sixth so they sit centred between x = 1/6 and
        // 5/6, and the three bottom thirds. The top corners and the middle band's outer sixths
        // belong to no polygon.
        arrayList.add(new PointF[]{new PointF(thirdX, top), new PointF(twoThirdsX, top), new PointF(twoThirdsX, thirdY), new PointF(thirdX, thirdY)});
        arrayList.add(new PointF[]{new PointF(sixthX, twoThirdsY), new PointF(sixthX, thirdY), new PointF(halfX, thirdY), new PointF(halfX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(halfX, thirdY), new PointF(fiveSixthsX, thirdY), new PointF(fiveSixthsX, twoThirdsY), new PointF(halfX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(thirdX, twoThirdsY), new PointF(thirdX, bottom)});
        arrayList.add(new PointF[]{new PointF(thirdX, bottom), new PointF(twoThirdsX, bottom), new PointF(twoThirdsX, twoThirdsY), new PointF(thirdX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(twoThirdsX, twoThirdsY)});
        Region region = new Region(arrayList);
        // Set false here, as for the second, fourth and fifth templates; the other templates never
        // assign enabled.
        region.enabled = false;
        this.regions.add(region);

        // A new list is created for each template instead of clearing the old one, because the
        // Region just built was given that list object.
        arrayList = new ArrayList();
        // Second template is the first turned upside down: all three top cells, the same two
        // centred middle-band cells, and only the bottom-middle third. The bottom corners and the
        // middle band's outer sixths stay uncovered.
        arrayList.add(new PointF[]{new PointF(left, top), new PointF(left, thirdY), new PointF(thirdX, thirdY), new PointF(thirdX, top)});
        arrayList.add(new PointF[]{new PointF(thirdX, top), new PointF(twoThirdsX, top), new PointF(twoThirdsX, thirdY), new PointF(thirdX, thirdY)});
        arrayList.add(new PointF[]{new PointF(right, top), new PointF(right, thirdY), new PointF(twoThirdsX, thirdY), new PointF(twoThirdsX, top)});
        arrayList.add(new PointF[]{new PointF(sixthX, twoThirdsY), new PointF(sixthX, thirdY), new PointF(halfX, thirdY), new PointF(halfX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(halfX, thirdY), new PointF(fiveSixthsX, thirdY), new PointF(fiveSixthsX, twoThirdsY), new PointF(halfX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(thirdX, bottom), new PointF(twoThirdsX, bottom), new PointF(twoThirdsX, twoThirdsY), new PointF(thirdX, twoThirdsY)});
        region = new Region(arrayList);
        region.enabled = false;
        this.regions.add(region);
        arrayList = new ArrayList();
        // Third template covers the whole frame. It has a full-width strip over the top quarter,
        // three equal columns from y = 1/4 to 2/3, and the bottom third split into two halves at
        // halfX.
        arrayList.add(new PointF[]{new PointF(left, top), new PointF(right, top), new PointF(right, quarterY), new PointF(left, quarterY)});
        arrayList.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(left, quarterY), new PointF(thirdX, quarterY), new PointF(thirdX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(thirdX, twoThirdsY), new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, quarterY), new PointF(thirdX, quarterY)});
        arrayList.add(new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(halfX, twoThirdsY), new PointF(halfX, bottom)});
        arrayList.add(new PointF[]{new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, quarterY), new PointF(right, quarterY), new PointF(right, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(halfX, bottom), new PointF(halfX, twoThirdsY), new PointF(right, twoThirdsY), new PointF(right, bottom)});
        this.regions.add(new Region(arrayList));
        arrayList = new ArrayList();
        // Fourth template cuts the frame along slanted lines, with triangles filling the corners
        // at (left, top) and (right, bottom). The four quadrilaterals between them share the inner
        // points (thirdX, sixthY), (sevenTwelfthsX, fiveTwelfthsY), (twoThirdsX, fiveSixthsY) and
        // (fiveTwelfthsX, sevenTwelfthsY).
        arrayList.add(new PointF[]{new PointF(left, halfY), new PointF(left, top), new PointF(halfX, top)});
        arrayList.add(new PointF[]{new PointF(left, halfY), new PointF(thirdX, sixthY), new PointF(sevenTwelfthsX, fiveTwelfthsY), new PointF(left, bottom)});
        arrayList.add(new PointF[]{new PointF(thirdX, sixthY), new PointF(halfX, top), new PointF(right, top), new PointF(sevenTwelfthsX, fiveTwelfthsY)});
        arrayList.add(new PointF[]{new PointF(right, top), new PointF(right, halfY), new PointF(twoThirdsX, fiveSixthsY), new PointF(fiveTwelfthsX, sevenTwelfthsY)});
        arrayList.add(new PointF[]{new PointF(twoThirdsX, fiveSixthsY), new PointF(halfX, bottom), new PointF(left, bottom), new PointF(fiveTwelfthsX, sevenTwelfthsY)});
        arrayList.add(new PointF[]{new PointF(right, halfY), new PointF(right, bottom), new PointF(halfX, bottom)});
        region = new Region(arrayList);
        region.enabled = false;
        this.regions.add(region);
        arrayList = new ArrayList();
        // Fifth template has five pieces, each joining one pentagon edge to the frame border, and
        // its sixth polygon is the pentagon itself. The left and right borders are split at
        // sevenTwelfthsY, the bottom at halfX and the top at thirdX.
        arrayList.add(new PointF[]{new PointF(right, top), new PointF(right, sevenTwelfthsY), new PointF(pentagonRightX, pentagonSideY), new PointF(pentagonTopRightX, pentagonTopY)});
        arrayList.add(new PointF[]{new PointF(right, sevenTwelfthsY), new PointF(right, bottom), new PointF(halfX, bottom), new PointF(halfX, pentagonBottomY), new PointF(pentagonRightX, pentagonSideY)});
        arrayList.add(new PointF[]{new PointF(halfX, bottom), new PointF(left, bottom), new PointF(left, sevenTwelfthsY), new PointF(pentagonLeftX, pentagonSideY), new PointF(halfX, pentagonBottomY)});
        arrayList.add(new PointF[]{new PointF(left, sevenTwelfthsY), new PointF(left, top), new PointF(thirdX, top), new PointF(pentagonTopLeftX, pentagonTopY), new PointF(pentagonLeftX, pentagonSideY)});
        arrayList.add(new PointF[]{new PointF(thirdX, top), new PointF(right, top), new PointF(pentagonTopRightX, pentagonTopY), new PointF(pentagonTopLeftX, pentagonTopY)});
        arrayList.add(new PointF[]{new PointF(pentagonTopLeftX, pentagonTopY), new PointF(pentagonTopRightX, pentagonTopY), new PointF(pentagonRightX, pentagonSideY), new PointF(halfX, pentagonBottomY), new PointF(pentagonLeftX, pentagonSideY)});
        region = new Region(arrayList);
        region.enabled = false;
        this.regions.add(region);

        arrayList = new ArrayList();
        // Sixth template has a tall left block over the top two thirds of the first column and the
        // three bottom thirds. Right of thirdX, two bands cover the middle and top thirds.
        arrayList.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(thirdX, twoThirdsY), new PointF(thirdX, top), new PointF(left, top)});
        arrayList.add(new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(thirdX, twoThirdsY), new PointF(thirdX, bottom)});
        arrayList.add(new PointF[]{new PointF(thirdX, bottom), new PointF(twoThirdsX, bottom), new PointF(twoThirdsX, twoThirdsY), new PointF(thirdX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(twoThirdsX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(thirdX, thirdY), new PointF(right, thirdY), new PointF(right, twoThirdsY), new PointF(thirdX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(right, thirdY), new PointF(right, top), new PointF(thirdX, top), new PointF(thirdX, thirdY)});
        this.regions.add(new Region(arrayList));
        arrayList = new ArrayList();
        // The seventh to eleventh templates all use three horizontal bands meeting at thirdY and
        // twoThirdsY, and each band is cut once. Only the cut positions differ; listed bottom,
        // middle, top, they are twoThirdsX, halfX, thirdX here.
        arrayList.add(new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, bottom)});
        arrayList.add(new PointF[]{new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(twoThirdsX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(left, thirdY), new PointF(halfX, thirdY), new PointF(halfX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(halfX, thirdY), new PointF(right, thirdY), new PointF(right, twoThirdsY), new PointF(halfX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(left, thirdY), new PointF(left, top), new PointF(thirdX, top), new PointF(thirdX, thirdY)});
        arrayList.add(new PointF[]{new PointF(right, top), new PointF(thirdX, top), new PointF(thirdX, thirdY), new PointF(right, thirdY)});
        this.regions.add(new Region(arrayList));
        arrayList = new ArrayList();
        // Cuts here are thirdX, halfX, thirdX.
        arrayList.add(new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(thirdX, twoThirdsY), new PointF(thirdX, bottom)});
        arrayList.add(new PointF[]{new PointF(thirdX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(thirdX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(left, thirdY), new PointF(halfX, thirdY), new PointF(halfX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(halfX, thirdY), new PointF(right, thirdY), new PointF(right, twoThirdsY), new PointF(halfX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(left, thirdY), new PointF(left, top), new PointF(thirdX, top), new PointF(thirdX, thirdY)});
        arrayList.add(new PointF[]{new PointF(right, thirdY), new PointF(right, top), new PointF(thirdX, top), new PointF(thirdX, thirdY)});
        this.regions.add(new Region(arrayList));

        arrayList = new ArrayList();
        // Cuts here are thirdX in all three bands.
        arrayList.add(new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(thirdX, twoThirdsY), new PointF(thirdX, bottom)});
        arrayList.add(new PointF[]{new PointF(thirdX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(thirdX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(left, thirdY), new PointF(thirdX, thirdY), new PointF(thirdX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(thirdX, thirdY), new PointF(right, thirdY), new PointF(right, twoThirdsY), new PointF(thirdX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(left, thirdY), new PointF(left, top), new PointF(thirdX, top), new PointF(thirdX, thirdY)});
        arrayList.add(new PointF[]{new PointF(right, thirdY), new PointF(right, top), new PointF(thirdX, top), new PointF(thirdX, thirdY)});
        this.regions.add(new Region(arrayList));

        arrayList = new ArrayList();
        // Cuts here are halfX in all three bands, giving a two-by-three grid.
        arrayList.add(new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(halfX, twoThirdsY), new PointF(halfX, bottom)});
        arrayList.add(new PointF[]{new PointF(halfX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(halfX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(left, thirdY), new PointF(halfX, thirdY), new PointF(halfX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(halfX, thirdY), new PointF(right, thirdY), new PointF(right, twoThirdsY), new PointF(halfX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(left, thirdY), new PointF(left, top), new PointF(halfX, top), new PointF(halfX, thirdY)});
        arrayList.add(new PointF[]{new PointF(right, thirdY), new PointF(right, top), new PointF(halfX, top), new PointF(halfX, thirdY)});
        this.regions.add(new Region(arrayList));
        arrayList = new ArrayList();
        // Cuts here are twoThirdsX, thirdX, twoThirdsX.
        arrayList.add(new PointF[]{new PointF(left, bottom), new PointF(left, twoThirdsY), new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, bottom)});
        arrayList.add(new PointF[]{new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(twoThirdsX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(left, thirdY), new PointF(thirdX, thirdY), new PointF(thirdX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(thirdX, thirdY), new PointF(right, thirdY), new PointF(right, twoThirdsY), new PointF(thirdX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(left, thirdY), new PointF(left, top), new PointF(twoThirdsX, top), new PointF(twoThirdsX, thirdY)});
        arrayList.add(new PointF[]{new PointF(right, thirdY), new PointF(right, top), new PointF(twoThirdsX, top), new PointF(twoThirdsX, thirdY)});
        this.regions.add(new Region(arrayList));
        arrayList = new ArrayList();
        float quarterX = 0.25f * width;
        // Twelfth template cuts the upper-left half over the top third at quarterX into two cells,
        // and the right half spans down to twoThirdsY. The left half runs from thirdY to the
        // bottom, and the bottom-right corner below twoThirdsY is cut at threeQuartersX.
        arrayList.add(new PointF[]{new PointF(left, thirdY), new PointF(quarterX, thirdY), new PointF(quarterX, top), new PointF(left, top)});
        arrayList.add(new PointF[]{new PointF(quarterX, thirdY), new PointF(halfX, thirdY), new PointF(halfX, top), new PointF(quarterX, top)});
        arrayList.add(new PointF[]{new PointF(right, top), new PointF(halfX, top), new PointF(halfX, twoThirdsY), new PointF(right, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(left, bottom), new PointF(left, thirdY), new PointF(halfX, thirdY), new PointF(halfX, bottom)});
        float threeQuartersX = width * 0.75f;
        arrayList.add(new PointF[]{new PointF(halfX, bottom), new PointF(threeQuartersX, bottom), new PointF(threeQuartersX, twoThirdsY), new PointF(halfX, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(threeQuartersX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY), new PointF(threeQuartersX, twoThirdsY)});
        this.regions.add(new Region(arrayList));
        arrayList = new ArrayList();
        // Thirteenth template stacks the left third into three equal cells. The right two thirds
        // have a top strip down to fiveTwelfthsY, cut at twoThirdsX, and one block below it
        // reaching the bottom.
        arrayList.add(new PointF[]{new PointF(left, thirdY), new PointF(thirdX, thirdY), new PointF(thirdX, top), new PointF(left, top)});
        arrayList.add(new PointF[]{new PointF(left, twoThirdsY), new PointF(thirdX, twoThirdsY), new PointF(thirdX, thirdY), new PointF(left, thirdY)});
        arrayList.add(new PointF[]{new PointF(left, bottom), new PointF(thirdX, bottom), new PointF(thirdX, twoThirdsY), new PointF(left, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(thirdX, top), new PointF(twoThirdsX, top), new PointF(twoThirdsX, fiveTwelfthsY), new PointF(thirdX, fiveTwelfthsY)});
        arrayList.add(new PointF[]{new PointF(twoThirdsX, top), new PointF(right, top), new PointF(right, fiveTwelfthsY), new PointF(twoThirdsX, fiveTwelfthsY)});
        arrayList.add(new PointF[]{new PointF(thirdX, bottom), new PointF(right, bottom), new PointF(right, fiveTwelfthsY), new PointF(thirdX, fiveTwelfthsY)});
        this.regions.add(new Region(arrayList));
        arrayList = new ArrayList();
        // Fourteenth template is a three-column, two-row grid whose rows meet at halfY.
        arrayList.add(new PointF[]{new PointF(left, bottom), new PointF(left, halfY), new PointF(thirdX, halfY), new PointF(thirdX, bottom)});
        arrayList.add(new PointF[]{new PointF(left, halfY), new PointF(left, top), new PointF(thirdX, top), new PointF(thirdX, halfY)});
        arrayList.add(new PointF[]{new PointF(thirdX, top), new PointF(twoThirdsX, top), new PointF(twoThirdsX, halfY), new PointF(thirdX, halfY)});
        arrayList.add(new PointF[]{new PointF(thirdX, bottom), new PointF(twoThirdsX, bottom), new PointF(twoThirdsX, halfY), new PointF(thirdX, halfY)});
        arrayList.add(new PointF[]{new PointF(twoThirdsX, top), new PointF(right, top), new PointF(right, halfY), new PointF(twoThirdsX, halfY)});
        arrayList.add(new PointF[]{new PointF(right, halfY), new PointF(right, bottom), new PointF(twoThirdsX, bottom), new PointF(twoThirdsX, halfY)});
        this.regions.add(new Region(arrayList));
        arrayList = new ArrayList();
        // Fifteenth template splits the top third into three cells and the right column below it
        // into two. The remaining lower-left area is one block from thirdY to the bottom and from
        // left to twoThirdsX.
        arrayList.add(new PointF[]{new PointF(left, thirdY), new PointF(left, top), new PointF(thirdX, top), new PointF(thirdX, thirdY)});
        arrayList.add(new PointF[]{new PointF(thirdX, top), new PointF(twoThirdsX, top), new PointF(twoThirdsX, thirdY), new PointF(thirdX, thirdY)});
        arrayList.add(new PointF[]{new PointF(twoThirdsX, top), new PointF(right, top), new PointF(right, thirdY), new PointF(twoThirdsX, thirdY)});
        arrayList.add(new PointF[]{new PointF(right, thirdY), new PointF(right, twoThirdsY), new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, thirdY)});
        arrayList.add(new PointF[]{new PointF(twoThirdsX, twoThirdsY), new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, twoThirdsY)});
        arrayList.add(new PointF[]{new PointF(left, bottom), new PointF(left, thirdY), new PointF(twoThirdsX, thirdY), new PointF(twoThirdsX, bottom)});
        this.regions.add(new Region(arrayList));
        arrayList = new ArrayList();
        // Sixteenth template has a right column from twoThirdsX, split at quarterY into a short
        // top cell and a tall lower one. The left part is stacked as four strips whose edges are
        // at quarterY, halfY and threeQuartersY.
        arrayList.add(new PointF[]{new PointF(left, top), new PointF(twoThirdsX, top), new PointF(twoThirdsX, quarterY), new PointF(left, quarterY)});
        arrayList.add(new PointF[]{new PointF(twoThirdsX, top), new PointF(right, top), new PointF(right, quarterY), new PointF(twoThirdsX, quarterY)});
        arrayList.add(new PointF[]{new PointF(twoThirdsX, quarterY), new PointF(twoThirdsX, bottom), new PointF(right, bottom), new PointF(right, quarterY)});
        arrayList.add(new PointF[]{new PointF(left, halfY), new PointF(left, quarterY), new PointF(twoThirdsX, quarterY), new PointF(twoThirdsX, halfY)});
        // Declared between uses, threeQuartersY also serves the last template.
        float threeQuartersY = height * 0.75f;
        arrayList.add(new PointF[]{new PointF(left, threeQuartersY), new PointF(left, halfY), new PointF(twoThirdsX, halfY), new PointF(twoThirdsX, threeQuartersY)});
        arrayList.add(new PointF[]{new PointF(left, bottom), new PointF(left, threeQuartersY), new PointF(twoThirdsX, threeQuartersY), new PointF(twoThirdsX, bottom)});
        this.regions.add(new Region(arrayList));
        arrayList = new ArrayList();
        // Last template has full-width strips over the top and bottom quarters, with the middle
        // half cut into four cells at halfX and halfY.
        arrayList.add(new PointF[]{new PointF(left, top), new PointF(right, top), new PointF(right, quarterY), new PointF(left, quarterY)});
        arrayList.add(new PointF[]{new PointF(left, halfY), new PointF(left, quarterY), new PointF(halfX, quarterY), new PointF(halfX, halfY)});
        arrayList.add(new PointF[]{new PointF(left, bottom), new PointF(left, threeQuartersY), new PointF(right, threeQuartersY), new PointF(right, bottom)});
        arrayList.add(new PointF[]{new PointF(left, threeQuartersY), new PointF(left, halfY), new PointF(halfX, halfY), new PointF(halfX, threeQuartersY)});
        arrayList.add(new PointF[]{new PointF(halfX, halfY), new PointF(halfX, quarterY), new PointF(right, quarterY), new PointF(right, halfY)});
        arrayList.add(new PointF[]{new PointF(halfX, threeQuartersY), new PointF(halfX, halfY), new PointF(right, halfY), new PointF(right, threeQuartersY)});
        this.regions.add(new Region(arrayList));

    }
}
