/*
 * Builds a fixed catalogue of thirteen partitions of a width-by-height area and stores them, in a
 * set order, in the inherited polygonGroups list. Each partition is a PolygonGroup made from a
 * list of fourteen PointF[] quadrilaterals, and each quadrilateral is an axis-aligned rectangle
 * whose corners are fractions of the area scaled to pixels. In each of the thirteen partitions the
 * fourteen rectangles cover the whole area edge to edge with no gaps or overlaps, so their areas
 * sum to width times height. Coordinates are computed only in the constructor, from the size it is
 * given; nothing here recomputes them for another size.
 */
package com;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Extends Layout only to fill its polygonGroups field and adds no methods or fields of its own, so
 * everything a caller reads comes through Layout's members. Nothing here names or tags a
 * partition, so a group can only be found by its position in that list, which is its insertion
 * order below.
 */
public class PieceLayout extends Layout {
  /**
   * Turns each fractional corner into an absolute coordinate by multiplying the fraction by the
   * size cast to float. For example, 0.4f * 1080 gives 432 px and 0.28f * 1920 gives 537.6 px, so
   * corners may fall between whole pixels. No value is checked: a width of 0 collapses every x to
   * 0, and a negative size flips the shapes to the other side of the axis. Neighbouring rectangles
   * repeat the same fraction literal for a shared edge, so both sides compute the identical float
   * and meet exactly.
   */
  public PieceLayout(int width, int height) {
    // Assigns a new, empty list before the thirteen groups are appended, so this instance holds
    // exactly the groups built below, in insertion order. The list is raw-typed; every element
    // added here is a PolygonGroup.
    polygonGroups = new ArrayList();
    new ArrayList();
    // Builds the first partition, with three full-height columns split at x = 0.4 and x = 0.68.
    // The left column has a full-width top cell down to 0.28, then two sub-columns split at x =
    // 0.2. The middle column has four rows and the right column three. Because each column spans
    // the full height, its area equals its width, and the widths 0.4 + 0.28 + 0.32 add up to 1.
    ArrayList polygons = new ArrayList();
    // Corners are listed top-left, top-right, bottom-right, bottom-left, with y growing downward.
    // On a 1080×1920 canvas this top cell runs from (0, 0) to (432, 537.6). 0.0f times any finite
    // size is 0, and 1.0f times the size is exactly the size, so the outer edges land on the
    // area's border.
    polygons.add(new PointF[]{new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(0.4f * (float) width, 0.0f * (float) height), new PointF(0.4f * (float) width, 0.28f * (float) height), new PointF(0.0f * (float) width, 0.28f * (float) height)});
    // The left sub-column, x 0–0.2, stacks three cells at y 0.28–0.56, 0.56–0.8 and 0.8–1.0, with
    // heights 0.28, 0.24 and 0.2. It meets the top cell along that cell's bottom edge at 0.28.
    polygons.add(new PointF[]{new PointF(0.0f * (float) width, 0.28f * (float) height), new PointF(0.2f * (float) width, 0.28f * (float) height), new PointF(0.2f * (float) width, 0.56f * (float) height), new PointF(0.0f * (float) width, 0.56f * (float) height)});
    polygons.add(new PointF[]{new PointF(0.0f * (float) width, 0.56f * (float) height), new PointF(0.2f * (float) width, 0.56f * (float) height), new PointF(0.2f * (float) width, 0.8f * (float) height), new PointF(0.0f * (float) width, 0.8f * (float) height)});
    polygons.add(new PointF[]{new PointF(0.0f * (float) width, 0.8f * (float) height), new PointF(0.2f * (float) width, 0.8f * (float) height), new PointF(0.2f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 1.0f * (float) height)});
    // The right sub-column, x 0.2–0.4, breaks at 0.52 and 0.76 rather than 0.56 and 0.8, so no
    // horizontal seam crosses both sub-columns. Its three cells are each 0.24 high, covering 0.28
    // to 1.0.
    polygons.add(new PointF[]{new PointF(0.2f * (float) width, 0.28f * (float) height), new PointF(0.4f * (float) width, 0.28f * (float) height), new PointF(0.4f * (float) width, 0.52f * (float) height), new PointF(0.2f * (float) width, 0.52f * (float) height)});
    polygons.add(new PointF[]{new PointF(0.2f * (float) width, 0.52f * (float) height), new PointF(0.4f * (float) width, 0.52f * (float) height), new PointF(0.4f * (float) width, 0.76f * (float) height), new PointF(0.2f * (float) width, 0.76f * (float) height)});
    // This cell starts at its top-right corner (0.4, 0.76) and goes down, left, then up. It turns
    // in the same direction as its neighbours but begins at a different corner, so reading a
    // corner by index gives a different corner here than in the other cells.
    polygons.add(new PointF[]{new PointF(0.4f * (float) width, 0.76f * (float) height), new PointF(0.4f * (float) width, 1.0f * (float) height), new PointF(0.2f * (float) width, 1.0f * (float) height), new PointF(0.2f * (float) width, 0.76f * (float) height)});
    // The middle column, x 0.4–0.68, is 0.28 wide, with four rows broken at 0.32, 0.48 and 0.72.
    // Its thinnest row is 0.16 high, with an area of 0.28 × 0.16 = 0.0448 of the whole.
    polygons.add(new PointF[]{new PointF(0.4f * (float) width, 0.0f * (float) height), new PointF(0.68f * (float) width, 0.0f * (float) height), new PointF(0.68f * (float) width, 0.32f * (float) height), new PointF(0.4f * (float) width, 0.32f * (float) height)});
    polygons.add(new PointF[]{new PointF(0.4f * (float) width, 0.32f * (float) height), new PointF(0.68f * (float) width, 0.32f * (float) height), new PointF(0.68f * (float) width, 0.48f * (float) height), new PointF(0.4f * (float) width, 0.48f * (float) height)});
    polygons.add(new PointF[]{new PointF(0.4f * (float) width, 0.48f * (float) height), new PointF(0.68f * (float) width, 0.48f * (float) height), new PointF(0.68f * (float) width, 0.72f * (float) height), new PointF(0.4f * (float) width, 0.72f * (float) height)});
    polygons.add(new PointF[]{new PointF(0.4f * (float) width, 0.72f * (float) height), new PointF(0.68f * (float) width, 0.72f * (float) height), new PointF(0.68f * (float) width, 1.0f * (float) height), new PointF(0.4f * (float) width, 1.0f * (float) height)});
    // The right column, x 0.68–1, is 0.32 wide, with rows 0–0.28, 0.28–0.64 and 0.64–1. The last
    // two rows are each 0.36 high.
    polygons.add(new PointF[]{new PointF(0.68f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.28f * (float) height), new PointF(0.68f * (float) width, 0.28f * (float) height)});
    polygons.add(new PointF[]{new PointF(0.68f * (float) width, 0.28f * (float) height), new PointF(1.0f * (float) width, 0.28f * (float) height), new PointF(1.0f * (float) width, 0.64f * (float) height), new PointF(0.68f * (float) width, 0.64f * (float) height)});
    polygons.add(new PointF[]{new PointF(0.68f * (float) width, 0.64f * (float) height), new PointF(1.0f * (float) width, 0.64f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height), new PointF(0.68f * (float) width, 1.0f * (float) height)});
    // Wraps the fourteen rectangles and appends them as index 0 of polygonGroups. Each group is
    // built from its own list and its own newly created PointF objects, so no vertex object is
    // shared between groups.
    this.polygonGroups.add(new PolygonGroup(polygons));
    // Builds index 1. A 0.28-wide left column holds four rows, broken at 0.32, 0.52 and 0.76. To
    // its right, a top row runs down to y = 0.24. Below that row the area is split at x = 0.8 into
    // a stack of bands on the left (0.28–0.8) and a three-row column on the right (0.8–1).
    ArrayList polygons5 = new ArrayList();
    polygons5.add(new PointF[]{new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(0.28f * (float) width, 0.0f * (float) height), new PointF(0.28f * (float) width, 0.32f * (float) height), new PointF(0.0f * (float) width, 0.32f * (float) height)});
    polygons5.add(new PointF[]{new PointF(0.0f * (float) width, 0.32f * (float) height), new PointF(0.28f * (float) width, 0.32f * (float) height), new PointF(0.28f * (float) width, 0.52f * (float) height), new PointF(0.0f * (float) width, 0.52f * (float) height)});
    polygons5.add(new PointF[]{new PointF(0.0f * (float) width, 0.52f * (float) height), new PointF(0.28f * (float) width, 0.52f * (float) height), new PointF(0.28f * (float) width, 0.76f * (float) height), new PointF(0.0f * (float) width, 0.76f * (float) height)});
    polygons5.add(new PointF[]{new PointF(0.0f * (float) width, 0.76f * (float) height), new PointF(0.28f * (float) width, 0.76f * (float) height), new PointF(0.28f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 1.0f * (float) height)});
    // The top row right of the left column is cut at x = 0.6 into a 0.32-wide cell and a 0.4-wide
    // cell, both 0.24 high. The second cell reaches the right edge, so the right column below it
    // starts at y = 0.24 rather than 0.
    polygons5.add(new PointF[]{new PointF(0.28f * (float) width, 0.0f * (float) height), new PointF(0.6f * (float) width, 0.0f * (float) height), new PointF(0.6f * (float) width, 0.24f * (float) height), new PointF(0.28f * (float) width, 0.24f * (float) height)});
    polygons5.add(new PointF[]{new PointF(0.6f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.24f * (float) height), new PointF(0.6f * (float) width, 0.24f * (float) height)});
    // This is the first full-width band of the 0.28–0.8 stack, 0.2 high. The next row is cut at x
    // = 0.56 into cells 0.28 and 0.24 wide. Two more full-width bands then follow down to the
    // bottom, 0.16 and 0.2 high.
    polygons5.add(new PointF[]{new PointF(0.28f * (float) width, 0.24f * (float) height), new PointF(0.8f * (float) width, 0.24f * (float) height), new PointF(0.8f * (float) width, 0.44f * (float) height), new PointF(0.28f * (float) width, 0.44f * (float) height)});
    polygons5.add(new PointF[]{new PointF(0.28f * (float) width, 0.44f * (float) height), new PointF(0.56f * (float) width, 0.44f * (float) height), new PointF(0.56f * (float) width, 0.64f * (float) height), new PointF(0.28f * (float) width, 0.64f * (float) height)});
    polygons5.add(new PointF[]{new PointF(0.56f * (float) width, 0.44f * (float) height), new PointF(0.8f * (float) width, 0.44f * (float) height), new PointF(0.8f * (float) width, 0.64f * (float) height), new PointF(0.56f * (float) width, 0.64f * (float) height)});
    polygons5.add(new PointF[]{new PointF(0.28f * (float) width, 0.64f * (float) height), new PointF(0.8f * (float) width, 0.64f * (float) height), new PointF(0.8f * (float) width, 0.8f * (float) height), new PointF(0.28f * (float) width, 0.8f * (float) height)});
    polygons5.add(new PointF[]{new PointF(0.28f * (float) width, 0.8f * (float) height), new PointF(0.8f * (float) width, 0.8f * (float) height), new PointF(0.8f * (float) width, 1.0f * (float) height), new PointF(0.28f * (float) width, 1.0f * (float) height)});
    // The right column, x 0.8–1, begins under the top row at 0.24. Its rows are 0.28, 0.24 and
    // 0.24 high, ending at 1.0. Its 0.76 break does not line up with the stack's seams at 0.64 and
    // 0.8.
    polygons5.add(new PointF[]{new PointF(0.8f * (float) width, 0.24f * (float) height), new PointF(1.0f * (float) width, 0.24f * (float) height), new PointF(1.0f * (float) width, 0.52f * (float) height), new PointF(0.8f * (float) width, 0.52f * (float) height)});
    polygons5.add(new PointF[]{new PointF(0.8f * (float) width, 0.52f * (float) height), new PointF(1.0f * (float) width, 0.52f * (float) height), new PointF(1.0f * (float) width, 0.76f * (float) height), new PointF(0.8f * (float) width, 0.76f * (float) height)});
    polygons5.add(new PointF[]{new PointF(0.8f * (float) width, 0.76f * (float) height), new PointF(1.0f * (float) width, 0.76f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height), new PointF(0.8f * (float) width, 1.0f * (float) height)});
    // Stored as index 1 even though its variable carries the suffix 5; the list index, not the
    // suffix, gives the group's position.
    this.polygonGroups.add(new PolygonGroup(polygons5));
    // Builds index 2. Along the top edge are a 0–0.48 cell and a 0.48–0.76 cell, each 0.2 high,
    // plus a 0.76–1 cell 0.28 high that starts the right column. Below y = 0.2 there is a
    // 0.28-wide left column and a 0.48-wide middle column of four 0.2-high rows. On a 1000×1000
    // canvas each middle row is 480×200 px.
    ArrayList polygons6 = new ArrayList();
    polygons6.add(new PointF[]{new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(0.48f * (float) width, 0.0f * (float) height), new PointF(0.48f * (float) width, 0.2f * (float) height), new PointF(0.0f * (float) width, 0.2f * (float) height)});
    polygons6.add(new PointF[]{new PointF(0.48f * (float) width, 0.0f * (float) height), new PointF(0.76f * (float) width, 0.0f * (float) height), new PointF(0.76f * (float) width, 0.2f * (float) height), new PointF(0.48f * (float) width, 0.2f * (float) height)});
    polygons6.add(new PointF[]{new PointF(0.76f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.28f * (float) height), new PointF(0.76f * (float) width, 0.28f * (float) height)});
    // The left column's first cell is 0.28 high (0.2–0.48). The row below is split at x = 0.16
    // into a 0.16-wide and a 0.12-wide cell, the narrowest pieces in this group. A full-width
    // 0.24-high cell then closes the column.
    polygons6.add(new PointF[]{new PointF(0.0f * (float) width, 0.2f * (float) height), new PointF(0.28f * (float) width, 0.2f * (float) height), new PointF(0.28f * (float) width, 0.48f * (float) height), new PointF(0.0f * (float) width, 0.48f * (float) height)});
    polygons6.add(new PointF[]{new PointF(0.0f * (float) width, 0.48f * (float) height), new PointF(0.16f * (float) width, 0.48f * (float) height), new PointF(0.16f * (float) width, 0.76f * (float) height), new PointF(0.0f * (float) width, 0.76f * (float) height)});
    polygons6.add(new PointF[]{new PointF(0.16f * (float) width, 0.48f * (float) height), new PointF(0.28f * (float) width, 0.48f * (float) height), new PointF(0.28f * (float) width, 0.76f * (float) height), new PointF(0.16f * (float) width, 0.76f * (float) height)});
    polygons6.add(new PointF[]{new PointF(0.0f * (float) width, 0.76f * (float) height), new PointF(0.28f * (float) width, 0.76f * (float) height), new PointF(0.28f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 1.0f * (float) height)});
    // Each middle row runs from x = 0.28 to 0.76. Its left edge meets the left column's right
    // edge, and its right edge meets the right column's left edge.
    polygons6.add(new PointF[]{new PointF(0.28f * (float) width, 0.2f * (float) height), new PointF(0.76f * (float) width, 0.2f * (float) height), new PointF(0.76f * (float) width, 0.4f * (float) height), new PointF(0.28f * (float) width, 0.4f * (float) height)});
    polygons6.add(new PointF[]{new PointF(0.28f * (float) width, 0.4f * (float) height), new PointF(0.76f * (float) width, 0.4f * (float) height), new PointF(0.76f * (float) width, 0.6f * (float) height), new PointF(0.28f * (float) width, 0.6f * (float) height)});
    polygons6.add(new PointF[]{new PointF(0.28f * (float) width, 0.6f * (float) height), new PointF(0.76f * (float) width, 0.6f * (float) height), new PointF(0.76f * (float) width, 0.8f * (float) height), new PointF(0.28f * (float) width, 0.8f * (float) height)});
    polygons6.add(new PointF[]{new PointF(0.28f * (float) width, 0.8f * (float) height), new PointF(0.76f * (float) width, 0.8f * (float) height), new PointF(0.76f * (float) width, 1.0f * (float) height), new PointF(0.28f * (float) width, 1.0f * (float) height)});
    // The right column continues below its 0.28-high top cell with rows 0.28–0.52, 0.52–0.8 and
    // 0.8–1. Its 0.8 break lines up with the middle column's last seam; its 0.52 break does not.
    polygons6.add(new PointF[]{new PointF(0.76f * (float) width, 0.28f * (float) height), new PointF(1.0f * (float) width, 0.28f * (float) height), new PointF(1.0f * (float) width, 0.52f * (float) height), new PointF(0.76f * (float) width, 0.52f * (float) height)});
    polygons6.add(new PointF[]{new PointF(0.76f * (float) width, 0.52f * (float) height), new PointF(1.0f * (float) width, 0.52f * (float) height), new PointF(1.0f * (float) width, 0.8f * (float) height), new PointF(0.76f * (float) width, 0.8f * (float) height)});
    polygons6.add(new PointF[]{new PointF(0.76f * (float) width, 0.8f * (float) height), new PointF(1.0f * (float) width, 0.8f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height), new PointF(0.76f * (float) width, 1.0f * (float) height)});
    // Stored as index 2, ahead of polygons1, because list position follows insertion order.
    this.polygonGroups.add(new PolygonGroup(polygons6));
    // Builds index 3, with three columns split at x = 0.4 and 0.64. The left 0.4 column alternates
    // full and split rows: a full cell 0.2 high, a 0.36-high row halved at x = 0.2, a full cell
    // 0.16 high, and a 0.28-high row halved again. The other two columns have four rows each.
    ArrayList polygons1 = new ArrayList();
    polygons1.add(new PointF[]{new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(0.4f * (float) width, 0.0f * (float) height), new PointF(0.4f * (float) width, 0.2f * (float) height), new PointF(0.0f * (float) width, 0.2f * (float) height)});
    polygons1.add(new PointF[]{new PointF(0.0f * (float) width, 0.2f * (float) height), new PointF(0.2f * (float) width, 0.2f * (float) height), new PointF(0.2f * (float) width, 0.56f * (float) height), new PointF(0.0f * (float) width, 0.56f * (float) height)});
    polygons1.add(new PointF[]{new PointF(0.2f * (float) width, 0.2f * (float) height), new PointF(0.4f * (float) width, 0.2f * (float) height), new PointF(0.4f * (float) width, 0.56f * (float) height), new PointF(0.2f * (float) width, 0.56f * (float) height)});
    // This full-width band is 0.16 high. It separates the two halved rows, so their vertical seams
    // at x = 0.2 do not join into one line.
    polygons1.add(new PointF[]{new PointF(0.0f * (float) width, 0.56f * (float) height), new PointF(0.4f * (float) width, 0.56f * (float) height), new PointF(0.4f * (float) width, 0.72f * (float) height), new PointF(0.0f * (float) width, 0.72f * (float) height)});
    polygons1.add(new PointF[]{new PointF(0.0f * (float) width, 0.72f * (float) height), new PointF(0.2f * (float) width, 0.72f * (float) height), new PointF(0.2f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 1.0f * (float) height)});
    polygons1.add(new PointF[]{new PointF(0.2f * (float) width, 0.72f * (float) height), new PointF(0.4f * (float) width, 0.72f * (float) height), new PointF(0.4f * (float) width, 1.0f * (float) height), new PointF(0.2f * (float) width, 1.0f * (float) height)});
    // The middle column is 0.24 wide. Its second row is the tallest at 0.36 (0.24–0.6), with an
    // area of 0.24 × 0.36 = 0.0864 of the whole. Its later rows break at 0.8.
    polygons1.add(new PointF[]{new PointF(0.4f * (float) width, 0.0f * (float) height), new PointF(0.64f * (float) width, 0.0f * (float) height), new PointF(0.64f * (float) width, 0.24f * (float) height), new PointF(0.4f * (float) width, 0.24f * (float) height)});
    polygons1.add(new PointF[]{new PointF(0.4f * (float) width, 0.24f * (float) height), new PointF(0.64f * (float) width, 0.24f * (float) height), new PointF(0.64f * (float) width, 0.6f * (float) height), new PointF(0.4f * (float) width, 0.6f * (float) height)});
    polygons1.add(new PointF[]{new PointF(0.4f * (float) width, 0.6f * (float) height), new PointF(0.64f * (float) width, 0.6f * (float) height), new PointF(0.64f * (float) width, 0.8f * (float) height), new PointF(0.4f * (float) width, 0.8f * (float) height)});
    polygons1.add(new PointF[]{new PointF(0.4f * (float) width, 0.8f * (float) height), new PointF(0.64f * (float) width, 0.8f * (float) height), new PointF(0.64f * (float) width, 1.0f * (float) height), new PointF(0.4f * (float) width, 1.0f * (float) height)});
    // The right column is 0.36 wide. Its rows are 0.32, 0.2, 0.24 and 0.24 high, broken at 0.32,
    // 0.52 and 0.76.
    polygons1.add(new PointF[]{new PointF(0.64f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.32f * (float) height), new PointF(0.64f * (float) width, 0.32f * (float) height)});
    polygons1.add(new PointF[]{new PointF(0.64f * (float) width, 0.32f * (float) height), new PointF(1.0f * (float) width, 0.32f * (float) height), new PointF(1.0f * (float) width, 0.52f * (float) height), new PointF(0.64f * (float) width, 0.52f * (float) height)});
    polygons1.add(new PointF[]{new PointF(0.64f * (float) width, 0.52f * (float) height), new PointF(1.0f * (float) width, 0.52f * (float) height), new PointF(1.0f * (float) width, 0.76f * (float) height), new PointF(0.64f * (float) width, 0.76f * (float) height)});
    polygons1.add(new PointF[]{new PointF(0.64f * (float) width, 0.76f * (float) height), new PointF(1.0f * (float) width, 0.76f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height), new PointF(0.64f * (float) width, 1.0f * (float) height)});
    this.polygonGroups.add(new PolygonGroup(polygons1));
    // Builds index 4, a frame around an inner region. The border fractions 0.21428572 and
    // 0.78571427 sum to 1 within float rounding, so the frame is equally thick on every side,
    // relative to each dimension. The first four rectangles are the corner cells, the next four
    // are the edge strips between them, and the last six divide the inner region. On a 700×700
    // canvas the corners come out at about 150×150 px, and the inner region runs from about 150 to
    // 550 on both axes.
    ArrayList polygons7 = new ArrayList();
    polygons7.add(new PointF[]{new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(0.21428572f * (float) width, 0.0f * (float) height), new PointF(0.21428572f * (float) width, 0.21428572f * (float) height), new PointF(0.0f * (float) width, 0.21428572f * (float) height)});
    // The corners are listed top-left, top-right, bottom-left, bottom-right. The edge strips that
    // follow are listed right, top, left, bottom.
    polygons7.add(new PointF[]{new PointF(0.78571427f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.21428572f * (float) height), new PointF(0.78571427f * (float) width, 0.21428572f * (float) height)});
    polygons7.add(new PointF[]{new PointF(0.0f * (float) width, 0.78571427f * (float) height), new PointF(0.21428572f * (float) width, 0.78571427f * (float) height), new PointF(0.21428572f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 1.0f * (float) height)});
    polygons7.add(new PointF[]{new PointF(0.78571427f * (float) width, 0.78571427f * (float) height), new PointF(1.0f * (float) width, 0.78571427f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height), new PointF(0.78571427f * (float) width, 1.0f * (float) height)});
    // The right strip spans between the two right-hand corners, from y 0.21428572 to 0.78571427.
    // It is about 400 px tall on a 700-px-high canvas.
    polygons7.add(new PointF[]{new PointF(0.78571427f * (float) width, 0.21428572f * (float) height), new PointF(1.0f * (float) width, 0.21428572f * (float) height), new PointF(1.0f * (float) width, 0.78571427f * (float) height), new PointF(0.78571427f * (float) width, 0.78571427f * (float) height)});
    polygons7.add(new PointF[]{new PointF(0.21428572f * (float) width, 0.0f * (float) height), new PointF(0.78571427f * (float) width, 0.0f * (float) height), new PointF(0.78571427f * (float) width, 0.21428572f * (float) height), new PointF(0.21428572f * (float) width, 0.21428572f * (float) height)});
    polygons7.add(new PointF[]{new PointF(0.0f * (float) width, 0.21428572f * (float) height), new PointF(0.21428572f * (float) width, 0.21428572f * (float) height), new PointF(0.21428572f * (float) width, 0.78571427f * (float) height), new PointF(0.0f * (float) width, 0.78571427f * (float) height)});
    polygons7.add(new PointF[]{new PointF(0.21428572f * (float) width, 0.78571427f * (float) height), new PointF(0.78571427f * (float) width, 0.78571427f * (float) height), new PointF(0.78571427f * (float) width, 1.0f * (float) height), new PointF(0.21428572f * (float) width, 1.0f * (float) height)});
    // The inner region is split at x = 0.5 and y = 0.5. The upper-left quarter is cut again at y =
    // 0.35714287 into two cells about 0.143 high, and the lower-right quarter is cut at
    // 0.64285713. The other two quarters stay whole. 0.35714287 and 0.64285713 also sum to 1, so
    // on a 700×700 canvas the two cuts sit at about 250 and 450 px, mirroring each other about the
    // centre.
    polygons7.add(new PointF[]{new PointF(0.21428572f * (float) width, 0.21428572f * (float) height), new PointF(0.5f * (float) width, 0.21428572f * (float) height), new PointF(0.5f * (float) width, 0.35714287f * (float) height), new PointF(0.21428572f * (float) width, 0.35714287f * (float) height)});
    polygons7.add(new PointF[]{new PointF(0.21428572f * (float) width, 0.35714287f * (float) height), new PointF(0.5f * (float) width, 0.35714287f * (float) height), new PointF(0.5f * (float) width, 0.5f * (float) height), new PointF(0.21428572f * (float) width, 0.5f * (float) height)});
    polygons7.add(new PointF[]{new PointF(0.5f * (float) width, 0.21428572f * (float) height), new PointF(0.78571427f * (float) width, 0.21428572f * (float) height), new PointF(0.78571427f * (float) width, 0.5f * (float) height), new PointF(0.5f * (float) width, 0.5f * (float) height)});
    polygons7.add(new PointF[]{new PointF(0.21428572f * (float) width, 0.5f * (float) height), new PointF(0.5f * (float) width, 0.5f * (float) height), new PointF(0.5f * (float) width, 0.78571427f * (float) height), new PointF(0.21428572f * (float) width, 0.78571427f * (float) height)});
    polygons7.add(new PointF[]{new PointF(0.5f * (float) width, 0.5f * (float) height), new PointF(0.78571427f * (float) width, 0.5f * (float) height), new PointF(0.78571427f * (float) width, 0.64285713f * (float) height), new PointF(0.5f * (float) width, 0.64285713f * (float) height)});
    polygons7.add(new PointF[]{new PointF(0.5f * (float) width, 0.64285713f * (float) height), new PointF(0.78571427f * (float) width, 0.64285713f * (float) height), new PointF(0.78571427f * (float) width, 0.78571427f * (float) height), new PointF(0.5f * (float) width, 0.78571427f * (float) height)});
    // Stored as index 4.
    this.polygonGroups.add(new PolygonGroup(polygons7));
    // Builds index 5, with the same frame coordinates as polygons7 but the border cells in a
    // different order. The order is top-left corner, top-right corner, top strip, right strip,
    // bottom-right corner, bottom strip, bottom-left corner, left strip. Only the inner region
    // differs: its cuts are the left-right mirror of polygons7, so here the undivided quarters are
    // top-left and bottom-right.
    ArrayList polygons2 = new ArrayList();
    polygons2.add(new PointF[]{new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(0.21428572f * (float) width, 0.0f * (float) height), new PointF(0.21428572f * (float) width, 0.21428572f * (float) height), new PointF(0.0f * (float) width, 0.21428572f * (float) height)});
    polygons2.add(new PointF[]{new PointF(0.78571427f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.21428572f * (float) height), new PointF(0.78571427f * (float) width, 0.21428572f * (float) height)});
    polygons2.add(new PointF[]{new PointF(0.21428572f * (float) width, 0.0f * (float) height), new PointF(0.78571427f * (float) width, 0.0f * (float) height), new PointF(0.78571427f * (float) width, 0.21428572f * (float) height), new PointF(0.21428572f * (float) width, 0.21428572f * (float) height)});
    polygons2.add(new PointF[]{new PointF(0.78571427f * (float) width, 0.21428572f * (float) height), new PointF(1.0f * (float) width, 0.21428572f * (float) height), new PointF(1.0f * (float) width, 0.78571427f * (float) height), new PointF(0.78571427f * (float) width, 0.78571427f * (float) height)});
    polygons2.add(new PointF[]{new PointF(0.78571427f * (float) width, 0.78571427f * (float) height), new PointF(1.0f * (float) width, 0.78571427f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height), new PointF(0.78571427f * (float) width, 1.0f * (float) height)});
    polygons2.add(new PointF[]{new PointF(0.21428572f * (float) width, 0.78571427f * (float) height), new PointF(0.78571427f * (float) width, 0.78571427f * (float) height), new PointF(0.78571427f * (float) width, 1.0f * (float) height), new PointF(0.21428572f * (float) width, 1.0f * (float) height)});
    polygons2.add(new PointF[]{new PointF(0.0f * (float) width, 0.78571427f * (float) height), new PointF(0.21428572f * (float) width, 0.78571427f * (float) height), new PointF(0.21428572f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 1.0f * (float) height)});
    polygons2.add(new PointF[]{new PointF(0.0f * (float) width, 0.21428572f * (float) height), new PointF(0.21428572f * (float) width, 0.21428572f * (float) height), new PointF(0.21428572f * (float) width, 0.78571427f * (float) height), new PointF(0.0f * (float) width, 0.78571427f * (float) height)});
    // This is the undivided top-left quarter of the inner region, spanning 0.21428572–0.5 on both
    // axes. The split quarters follow: the right upper one cut at y = 0.35714287, and the left
    // lower one cut at 0.64285713.
    polygons2.add(new PointF[]{new PointF(0.21428572f * (float) width, 0.21428572f * (float) height), new PointF(0.5f * (float) width, 0.21428572f * (float) height), new PointF(0.5f * (float) width, 0.5f * (float) height), new PointF(0.21428572f * (float) width, 0.5f * (float) height)});
    polygons2.add(new PointF[]{new PointF(0.5f * (float) width, 0.21428572f * (float) height), new PointF(0.78571427f * (float) width, 0.21428572f * (float) height), new PointF(0.78571427f * (float) width, 0.35714287f * (float) height), new PointF(0.5f * (float) width, 0.35714287f * (float) height)});
    polygons2.add(new PointF[]{new PointF(0.5f * (float) width, 0.35714287f * (float) height), new PointF(0.78571427f * (float) width, 0.35714287f * (float) height), new PointF(0.78571427f * (float) width, 0.5f * (float) height), new PointF(0.5f * (float) width, 0.5f * (float) height)});
    polygons2.add(new PointF[]{new PointF(0.5f * (float) width, 0.5f * (float) height), new PointF(0.78571427f * (float) width, 0.5f * (float) height), new PointF(0.78571427f * (float) width, 0.78571427f * (float) height), new PointF(0.5f * (float) width, 0.78571427f * (float) height)});
    polygons2.add(new PointF[]{new PointF(0.21428572f * (float) width, 0.5f * (float) height), new PointF(0.5f * (float) width, 0.5f * (float) height), new PointF(0.5f * (float) width, 0.64285713f * (float) height), new PointF(0.21428572f * (float) width, 0.64285713f * (float) height)});
    polygons2.add(new PointF[]{new PointF(0.21428572f * (float) width, 0.64285713f * (float) height), new PointF(0.5f * (float) width, 0.64285713f * (float) height), new PointF(0.5f * (float) width, 0.78571427f * (float) height), new PointF(0.21428572f * (float) width, 0.78571427f * (float) height)});
    // Stored as index 5.
    this.polygonGroups.add(new PolygonGroup(polygons2));
    // Builds index 6. Every fraction here is a multiple of 1/16 (0.1875, 0.3125, 0.4375, 0.5625,
    // 0.6875, 0.8125 and the quarters), and each is exactly representable as a float. On a
    // 1600×1600 canvas the corners therefore land on whole pixels; for example, 0.3125 × 1600 =
    // 500. The upper half is split at x = 0.3125 and 0.5625, a 0.5625-wide band spans y 0.5–0.75,
    // and the bottom row is cut into five cells.
    ArrayList polygons8 = new ArrayList();
    polygons8.add(new PointF[]{new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(0.3125f * (float) width, 0.0f * (float) height), new PointF(0.3125f * (float) width, 0.25f * (float) height), new PointF(0.0f * (float) width, 0.25f * (float) height)});
    // This lower-left cell of the upper half starts at its top-right corner (0.3125, 0.25) and
    // runs down, left, then up. It turns in the same direction as the other cells but has a
    // different first vertex.
    polygons8.add(new PointF[]{new PointF(0.3125f * (float) width, 0.25f * (float) height), new PointF(0.3125f * (float) width, 0.5f * (float) height), new PointF(0.0f * (float) width, 0.5f * (float) height), new PointF(0.0f * (float) width, 0.25f * (float) height)});
    // A tall 0.25-wide cell runs from the top edge to y = 0.5, between the two left cells and the
    // right block.
    polygons8.add(new PointF[]{new PointF(0.3125f * (float) width, 0.0f * (float) height), new PointF(0.5625f * (float) width, 0.0f * (float) height), new PointF(0.5625f * (float) width, 0.5f * (float) height), new PointF(0.3125f * (float) width, 0.5f * (float) height)});
    // The right block, x 0.5625–1, has rows that end at 0.1875 and 0.4375, not at 0.5. Its lowest
    // row, 0.4375–0.75, reaches past y = 0.5 beside the band below.
    polygons8.add(new PointF[]{new PointF(0.5625f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.1875f * (float) height), new PointF(0.5625f * (float) width, 0.1875f * (float) height)});
    // The second row of the right block is cut at x = 0.75 into two 0.25-high cells, 0.1875 and
    // 0.25 wide.
    polygons8.add(new PointF[]{new PointF(0.5625f * (float) width, 0.1875f * (float) height), new PointF(0.75f * (float) width, 0.1875f * (float) height), new PointF(0.75f * (float) width, 0.4375f * (float) height), new PointF(0.5625f * (float) width, 0.4375f * (float) height)});
    polygons8.add(new PointF[]{new PointF(0.75f * (float) width, 0.1875f * (float) height), new PointF(1.0f * (float) width, 0.1875f * (float) height), new PointF(1.0f * (float) width, 0.4375f * (float) height), new PointF(0.75f * (float) width, 0.4375f * (float) height)});
    // This band covers x 0–0.5625 over y 0.5–0.75. The right block's lowest row fills x 0.5625–1
    // over 0.4375–0.75, so the band and the block meet along x = 0.5625.
    polygons8.add(new PointF[]{new PointF(0.0f * (float) width, 0.5f * (float) height), new PointF(0.5625f * (float) width, 0.5f * (float) height), new PointF(0.5625f * (float) width, 0.75f * (float) height), new PointF(0.0f * (float) width, 0.75f * (float) height)});
    // The bottom row, y 0.75–1, has cells 0.25, 0.25, 0.1875, 0.125 and 0.1875 wide. The last two
    // (0.6875–0.8125 and 0.8125–1) are listed only after the right block's lowest row.
    polygons8.add(new PointF[]{new PointF(0.0f * (float) width, 0.75f * (float) height), new PointF(0.25f * (float) width, 0.75f * (float) height), new PointF(0.25f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 1.0f * (float) height)});
    polygons8.add(new PointF[]{new PointF(0.25f * (float) width, 0.75f * (float) height), new PointF(0.5f * (float) width, 0.75f * (float) height), new PointF(0.5f * (float) width, 1.0f * (float) height), new PointF(0.25f * (float) width, 1.0f * (float) height)});
    polygons8.add(new PointF[]{new PointF(0.5f * (float) width, 0.75f * (float) height), new PointF(0.6875f * (float) width, 0.75f * (float) height), new PointF(0.6875f * (float) width, 1.0f * (float) height), new PointF(0.5f * (float) width, 1.0f * (float) height)});
    // The right block's lowest row is split at x = 0.8125. That matches the bottom row's seam at
    // 0.8125 but not the one at 0.6875.
    polygons8.add(new PointF[]{new PointF(0.5625f * (float) width, 0.4375f * (float) height), new PointF(0.8125f * (float) width, 0.4375f * (float) height), new PointF(0.8125f * (float) width, 0.75f * (float) height), new PointF(0.5625f * (float) width, 0.75f * (float) height)});
    polygons8.add(new PointF[]{new PointF(0.8125f * (float) width, 0.4375f * (float) height), new PointF(1.0f * (float) width, 0.4375f * (float) height), new PointF(1.0f * (float) width, 0.75f * (float) height), new PointF(0.8125f * (float) width, 0.75f * (float) height)});
    polygons8.add(new PointF[]{new PointF(0.6875f * (float) width, 0.75f * (float) height), new PointF(0.8125f * (float) width, 0.75f * (float) height), new PointF(0.8125f * (float) width, 1.0f * (float) height), new PointF(0.6875f * (float) width, 1.0f * (float) height)});
    polygons8.add(new PointF[]{new PointF(0.8125f * (float) width, 0.75f * (float) height), new PointF(1.0f * (float) width, 0.75f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height), new PointF(0.8125f * (float) width, 1.0f * (float) height)});
    this.polygonGroups.add(new PolygonGroup(polygons8));
    // Builds index 7, with three full-height columns split at x = 0.3 and 0.7. The outer two
    // columns each have five 0.2-high rows, and the middle column has four 0.25-high rows. The
    // areas sum to the whole: 5 × 0.3 × 0.2 + 4 × 0.4 × 0.25 + 5 × 0.3 × 0.2 = 0.3 + 0.4 + 0.3 =
    // 1.
    ArrayList polygons9 = new ArrayList();
    polygons9.add(new PointF[]{new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(0.3f * (float) width, 0.0f * (float) height), new PointF(0.3f * (float) width, 0.2f * (float) height), new PointF(0.0f * (float) width, 0.2f * (float) height)});
    polygons9.add(new PointF[]{new PointF(0.0f * (float) width, 0.2f * (float) height), new PointF(0.3f * (float) width, 0.2f * (float) height), new PointF(0.3f * (float) width, 0.4f * (float) height), new PointF(0.0f * (float) width, 0.4f * (float) height)});
    polygons9.add(new PointF[]{new PointF(0.0f * (float) width, 0.4f * (float) height), new PointF(0.3f * (float) width, 0.4f * (float) height), new PointF(0.3f * (float) width, 0.6f * (float) height), new PointF(0.0f * (float) width, 0.6f * (float) height)});
    polygons9.add(new PointF[]{new PointF(0.0f * (float) width, 0.6f * (float) height), new PointF(0.3f * (float) width, 0.6f * (float) height), new PointF(0.3f * (float) width, 0.8f * (float) height), new PointF(0.0f * (float) width, 0.8f * (float) height)});
    polygons9.add(new PointF[]{new PointF(0.0f * (float) width, 0.8f * (float) height), new PointF(0.3f * (float) width, 0.8f * (float) height), new PointF(0.3f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 1.0f * (float) height)});
    // The middle rows break at 0.25, 0.5 and 0.75, none of which equals an outer-column break
    // (0.2, 0.4, 0.6, 0.8). Every horizontal seam therefore stops at a column edge.
    polygons9.add(new PointF[]{new PointF(0.3f * (float) width, 0.0f * (float) height), new PointF(0.7f * (float) width, 0.0f * (float) height), new PointF(0.7f * (float) width, 0.25f * (float) height), new PointF(0.3f * (float) width, 0.25f * (float) height)});
    polygons9.add(new PointF[]{new PointF(0.3f * (float) width, 0.25f * (float) height), new PointF(0.7f * (float) width, 0.25f * (float) height), new PointF(0.7f * (float) width, 0.5f * (float) height), new PointF(0.3f * (float) width, 0.5f * (float) height)});
    polygons9.add(new PointF[]{new PointF(0.3f * (float) width, 0.5f * (float) height), new PointF(0.7f * (float) width, 0.5f * (float) height), new PointF(0.7f * (float) width, 0.75f * (float) height), new PointF(0.3f * (float) width, 0.75f * (float) height)});
    polygons9.add(new PointF[]{new PointF(0.3f * (float) width, 0.75f * (float) height), new PointF(0.7f * (float) width, 0.75f * (float) height), new PointF(0.7f * (float) width, 1.0f * (float) height), new PointF(0.3f * (float) width, 1.0f * (float) height)});
    // The right column repeats the left column's rows. Since 0.3 and 0.7 sum to 1, the layout is
    // symmetric about x = 0.5.
    polygons9.add(new PointF[]{new PointF(0.7f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.2f * (float) height), new PointF(0.7f * (float) width, 0.2f * (float) height)});
    polygons9.add(new PointF[]{new PointF(0.7f * (float) width, 0.2f * (float) height), new PointF(1.0f * (float) width, 0.2f * (float) height), new PointF(1.0f * (float) width, 0.4f * (float) height), new PointF(0.7f * (float) width, 0.4f * (float) height)});
    polygons9.add(new PointF[]{new PointF(0.7f * (float) width, 0.4f * (float) height), new PointF(1.0f * (float) width, 0.4f * (float) height), new PointF(1.0f * (float) width, 0.6f * (float) height), new PointF(0.7f * (float) width, 0.6f * (float) height)});
    polygons9.add(new PointF[]{new PointF(0.7f * (float) width, 0.6f * (float) height), new PointF(1.0f * (float) width, 0.6f * (float) height), new PointF(1.0f * (float) width, 0.8f * (float) height), new PointF(0.7f * (float) width, 0.8f * (float) height)});
    polygons9.add(new PointF[]{new PointF(0.7f * (float) width, 0.8f * (float) height), new PointF(1.0f * (float) width, 0.8f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height), new PointF(0.7f * (float) width, 1.0f * (float) height)});
    // Stored as index 7.
    this.polygonGroups.add(new PolygonGroup(polygons9));
    // Builds index 8, a 0.2-thick frame around a 0.6×0.6 inner region. The top strip is cut at x =
    // 0.2 and 0.55, so the top-left corner is its own cell and the top-right corner is part of a
    // 0.45-wide cell. The side strips and the bottom strip fill the rest of the frame, and the
    // inner region takes the last four cells.
    ArrayList polygons3 = new ArrayList();
    polygons3.add(new PointF[]{new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(0.2f * (float) width, 0.0f * (float) height), new PointF(0.2f * (float) width, 0.2f * (float) height), new PointF(0.0f * (float) width, 0.2f * (float) height)});
    polygons3.add(new PointF[]{new PointF(0.2f * (float) width, 0.0f * (float) height), new PointF(0.55f * (float) width, 0.0f * (float) height), new PointF(0.55f * (float) width, 0.2f * (float) height), new PointF(0.2f * (float) width, 0.2f * (float) height)});
    polygons3.add(new PointF[]{new PointF(0.55f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.2f * (float) height), new PointF(0.55f * (float) width, 0.2f * (float) height)});
    // The bottom strip is listed right to left, and each of its cells starts at its top-right
    // corner. The bottom-right corner is its own 0.2-wide cell, followed by two 0.4-wide cells,
    // the last of which includes the bottom-left corner. On a 1000×1000 canvas these are 200, 400
    // and 400 px wide.
    polygons3.add(new PointF[]{new PointF(1.0f * (float) width, 0.8f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height), new PointF(0.8f * (float) width, 1.0f * (float) height), new PointF(0.8f * (float) width, 0.8f * (float) height)});
    polygons3.add(new PointF[]{new PointF(0.8f * (float) width, 0.8f * (float) height), new PointF(0.8f * (float) width, 1.0f * (float) height), new PointF(0.4f * (float) width, 1.0f * (float) height), new PointF(0.4f * (float) width, 0.8f * (float) height)});
    polygons3.add(new PointF[]{new PointF(0.4f * (float) width, 0.8f * (float) height), new PointF(0.4f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 0.8f * (float) height)});
    // The left strip, x 0–0.2, sits between the top and bottom strips. It is cut at y = 0.45 into
    // a 0.25-high cell and a 0.35-high cell.
    polygons3.add(new PointF[]{new PointF(0.0f * (float) width, 0.2f * (float) height), new PointF(0.2f * (float) width, 0.2f * (float) height), new PointF(0.2f * (float) width, 0.45f * (float) height), new PointF(0.0f * (float) width, 0.45f * (float) height)});
    polygons3.add(new PointF[]{new PointF(0.0f * (float) width, 0.45f * (float) height), new PointF(0.2f * (float) width, 0.45f * (float) height), new PointF(0.2f * (float) width, 0.8f * (float) height), new PointF(0.0f * (float) width, 0.8f * (float) height)});
    // The right strip is listed bottom-up and cut at y = 0.55, with proportions reversed from the
    // left strip: 0.25 high at the bottom and 0.35 at the top. Its two cells begin at their
    // bottom-right and bottom-left corners respectively.
    polygons3.add(new PointF[]{new PointF(1.0f * (float) width, 0.8f * (float) height), new PointF(0.8f * (float) width, 0.8f * (float) height), new PointF(0.8f * (float) width, 0.55f * (float) height), new PointF(1.0f * (float) width, 0.55f * (float) height)});
    polygons3.add(new PointF[]{new PointF(0.8f * (float) width, 0.55f * (float) height), new PointF(0.8f * (float) width, 0.2f * (float) height), new PointF(1.0f * (float) width, 0.2f * (float) height), new PointF(1.0f * (float) width, 0.55f * (float) height)});
    // The inner region is cut across at y = 0.45. The upper row is split at x = 0.45 (widths 0.25
    // and 0.35), and the lower row at x = 0.55 (widths 0.35 and 0.25), so the two vertical seams
    // are offset by 0.1.
    polygons3.add(new PointF[]{new PointF(0.2f * (float) width, 0.2f * (float) height), new PointF(0.45f * (float) width, 0.2f * (float) height), new PointF(0.45f * (float) width, 0.45f * (float) height), new PointF(0.2f * (float) width, 0.45f * (float) height)});
    polygons3.add(new PointF[]{new PointF(0.45f * (float) width, 0.2f * (float) height), new PointF(0.8f * (float) width, 0.2f * (float) height), new PointF(0.8f * (float) width, 0.45f * (float) height), new PointF(0.45f * (float) width, 0.45f * (float) height)});
    polygons3.add(new PointF[]{new PointF(0.2f * (float) width, 0.45f * (float) height), new PointF(0.55f * (float) width, 0.45f * (float) height), new PointF(0.55f * (float) width, 0.8f * (float) height), new PointF(0.2f * (float) width, 0.8f * (float) height)});
    polygons3.add(new PointF[]{new PointF(0.55f * (float) width, 0.45f * (float) height), new PointF(0.8f * (float) width, 0.45f * (float) height), new PointF(0.8f * (float) width, 0.8f * (float) height), new PointF(0.55f * (float) width, 0.8f * (float) height)});
    // Stored as index 8.
    this.polygonGroups.add(new PolygonGroup(polygons3));
    // Builds index 9, a ten-cell frame around a four-cell centre spanning 0.23529412–0.7647059 on
    // both axes. Those two fractions sum to 1 within float rounding, so the frame is equally thick
    // on all sides, relative to each dimension. The left strip holds three cells from the top-left
    // corner down, and the right strip three cells from the bottom-right corner up. The top and
    // bottom strips have two cells each.
    ArrayList polygons10 = new ArrayList();
    polygons10.add(new PointF[]{new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(0.23529412f * (float) width, 0.0f * (float) height), new PointF(0.23529412f * (float) width, 0.23529412f * (float) height), new PointF(0.0f * (float) width, 0.23529412f * (float) height)});
    polygons10.add(new PointF[]{new PointF(0.0f * (float) width, 0.23529412f * (float) height), new PointF(0.23529412f * (float) width, 0.23529412f * (float) height), new PointF(0.23529412f * (float) width, 0.5294118f * (float) height), new PointF(0.0f * (float) width, 0.5294118f * (float) height)});
    polygons10.add(new PointF[]{new PointF(0.0f * (float) width, 0.5294118f * (float) height), new PointF(0.23529412f * (float) width, 0.5294118f * (float) height), new PointF(0.23529412f * (float) width, 0.7647059f * (float) height), new PointF(0.0f * (float) width, 0.7647059f * (float) height)});
    // This bottom cell runs from the left edge to x = 0.4117647, covering the bottom-left corner.
    // The other bottom cell (0.4117647–0.7647059) is listed after the right strip.
    polygons10.add(new PointF[]{new PointF(0.0f * (float) width, 0.7647059f * (float) height), new PointF(0.4117647f * (float) width, 0.7647059f * (float) height), new PointF(0.4117647f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 1.0f * (float) height)});
    // The top strip begins after the left column's corner cell and is cut at x = 0.64705884. Its
    // second cell covers the top-right corner, which the right strip therefore does not include.
    polygons10.add(new PointF[]{new PointF(0.23529412f * (float) width, 0.0f * (float) height), new PointF(0.64705884f * (float) width, 0.0f * (float) height), new PointF(0.64705884f * (float) width, 0.23529412f * (float) height), new PointF(0.23529412f * (float) width, 0.23529412f * (float) height)});
    polygons10.add(new PointF[]{new PointF(0.64705884f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.23529412f * (float) height), new PointF(0.64705884f * (float) width, 0.23529412f * (float) height)});
    // The right strip starts at the bottom-right corner and is listed upward. Its first two cells
    // begin at their bottom-right and bottom-left corners rather than top-left, but turn in the
    // same direction as the rest.
    polygons10.add(new PointF[]{new PointF(1.0f * (float) width, 1.0f * (float) height), new PointF(0.7647059f * (float) width, 1.0f * (float) height), new PointF(0.7647059f * (float) width, 0.7647059f * (float) height), new PointF(1.0f * (float) width, 0.7647059f * (float) height)});
    polygons10.add(new PointF[]{new PointF(0.7647059f * (float) width, 0.7647059f * (float) height), new PointF(0.7647059f * (float) width, 0.5294118f * (float) height), new PointF(1.0f * (float) width, 0.5294118f * (float) height), new PointF(1.0f * (float) width, 0.7647059f * (float) height)});
    polygons10.add(new PointF[]{new PointF(0.7647059f * (float) width, 0.23529412f * (float) height), new PointF(1.0f * (float) width, 0.23529412f * (float) height), new PointF(1.0f * (float) width, 0.5294118f * (float) height), new PointF(0.7647059f * (float) width, 0.5294118f * (float) height)});
    polygons10.add(new PointF[]{new PointF(0.4117647f * (float) width, 0.7647059f * (float) height), new PointF(0.7647059f * (float) width, 0.7647059f * (float) height), new PointF(0.7647059f * (float) width, 1.0f * (float) height), new PointF(0.4117647f * (float) width, 1.0f * (float) height)});
    // The centre is cut across at 0.47058824, which is twice 0.23529412. Vertically it is cut at
    // 0.47058824 above and 0.5294118 below. Those two sum to 1 within rounding, so the vertical
    // cuts sit equally far on either side of the middle.
    polygons10.add(new PointF[]{new PointF(0.23529412f * (float) width, 0.23529412f * (float) height), new PointF(0.47058824f * (float) width, 0.23529412f * (float) height), new PointF(0.47058824f * (float) width, 0.47058824f * (float) height), new PointF(0.23529412f * (float) width, 0.47058824f * (float) height)});
    polygons10.add(new PointF[]{new PointF(0.47058824f * (float) width, 0.23529412f * (float) height), new PointF(0.7647059f * (float) width, 0.23529412f * (float) height), new PointF(0.7647059f * (float) width, 0.47058824f * (float) height), new PointF(0.47058824f * (float) width, 0.47058824f * (float) height)});
    polygons10.add(new PointF[]{new PointF(0.23529412f * (float) width, 0.47058824f * (float) height), new PointF(0.5294118f * (float) width, 0.47058824f * (float) height), new PointF(0.5294118f * (float) width, 0.7647059f * (float) height), new PointF(0.23529412f * (float) width, 0.7647059f * (float) height)});
    polygons10.add(new PointF[]{new PointF(0.5294118f * (float) width, 0.47058824f * (float) height), new PointF(0.7647059f * (float) width, 0.47058824f * (float) height), new PointF(0.7647059f * (float) width, 0.7647059f * (float) height), new PointF(0.5294118f * (float) width, 0.7647059f * (float) height)});
    // Stored as index 9.
    this.polygonGroups.add(new PolygonGroup(polygons10));
    // Builds index 10. The left column (0–0.36) and the right column (0.76–1) share row breaks at
    // 0.2, 0.4 and 0.8, so their seams line up across the middle. The middle column, 0.36–0.76,
    // lies between them. The column widths are 0.36, 0.4 and 0.24, so the layout is not symmetric.
    ArrayList polygons11 = new ArrayList();
    polygons11.add(new PointF[]{new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(0.36f * (float) width, 0.0f * (float) height), new PointF(0.36f * (float) width, 0.2f * (float) height), new PointF(0.0f * (float) width, 0.2f * (float) height)});
    polygons11.add(new PointF[]{new PointF(0.0f * (float) width, 0.2f * (float) height), new PointF(0.36f * (float) width, 0.2f * (float) height), new PointF(0.36f * (float) width, 0.4f * (float) height), new PointF(0.0f * (float) width, 0.4f * (float) height)});
    polygons11.add(new PointF[]{new PointF(0.0f * (float) width, 0.4f * (float) height), new PointF(0.36f * (float) width, 0.4f * (float) height), new PointF(0.36f * (float) width, 0.8f * (float) height), new PointF(0.0f * (float) width, 0.8f * (float) height)});
    polygons11.add(new PointF[]{new PointF(0.0f * (float) width, 0.8f * (float) height), new PointF(0.36f * (float) width, 0.8f * (float) height), new PointF(0.36f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 1.0f * (float) height)});
    // The right column repeats the left column's row heights (0.2, 0.2, 0.4, 0.2) at 0.24 wide,
    // rather than 0.36 wide.
    polygons11.add(new PointF[]{new PointF(0.76f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.2f * (float) height), new PointF(0.76f * (float) width, 0.2f * (float) height)});
    polygons11.add(new PointF[]{new PointF(0.76f * (float) width, 0.2f * (float) height), new PointF(1.0f * (float) width, 0.2f * (float) height), new PointF(1.0f * (float) width, 0.4f * (float) height), new PointF(0.76f * (float) width, 0.4f * (float) height)});
    polygons11.add(new PointF[]{new PointF(0.76f * (float) width, 0.4f * (float) height), new PointF(1.0f * (float) width, 0.4f * (float) height), new PointF(1.0f * (float) width, 0.8f * (float) height), new PointF(0.76f * (float) width, 0.8f * (float) height)});
    polygons11.add(new PointF[]{new PointF(0.76f * (float) width, 0.8f * (float) height), new PointF(1.0f * (float) width, 0.8f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height), new PointF(0.76f * (float) width, 1.0f * (float) height)});
    // The middle column's cells start here, after all eight side cells. Its top row is 0.28 high
    // and split at x = 0.56 into two 0.2-wide cells. It is followed by two full-width rows broken
    // at 0.52, and a bottom row halved the same way.
    polygons11.add(new PointF[]{new PointF(0.36f * (float) width, 0.0f * (float) height), new PointF(0.56f * (float) width, 0.0f * (float) height), new PointF(0.56f * (float) width, 0.28f * (float) height), new PointF(0.36f * (float) width, 0.28f * (float) height)});
    polygons11.add(new PointF[]{new PointF(0.56f * (float) width, 0.0f * (float) height), new PointF(0.76f * (float) width, 0.0f * (float) height), new PointF(0.76f * (float) width, 0.28f * (float) height), new PointF(0.56f * (float) width, 0.28f * (float) height)});
    polygons11.add(new PointF[]{new PointF(0.36f * (float) width, 0.28f * (float) height), new PointF(0.76f * (float) width, 0.28f * (float) height), new PointF(0.76f * (float) width, 0.52f * (float) height), new PointF(0.36f * (float) width, 0.52f * (float) height)});
    polygons11.add(new PointF[]{new PointF(0.36f * (float) width, 0.52f * (float) height), new PointF(0.76f * (float) width, 0.52f * (float) height), new PointF(0.76f * (float) width, 0.76f * (float) height), new PointF(0.36f * (float) width, 0.76f * (float) height)});
    polygons11.add(new PointF[]{new PointF(0.36f * (float) width, 0.76f * (float) height), new PointF(0.56f * (float) width, 0.76f * (float) height), new PointF(0.56f * (float) width, 1.0f * (float) height), new PointF(0.36f * (float) width, 1.0f * (float) height)});
    polygons11.add(new PointF[]{new PointF(0.56f * (float) width, 0.76f * (float) height), new PointF(0.76f * (float) width, 0.76f * (float) height), new PointF(0.76f * (float) width, 1.0f * (float) height), new PointF(0.56f * (float) width, 1.0f * (float) height)});
    // Stored as index 10.
    this.polygonGroups.add(new PolygonGroup(polygons11));
    // Builds index 11. A 0.2-wide left column has four rows, 0.24, 0.2, 0.24 and 0.32 high. A
    // 0.2–0.6 column of three rows and a 0.6–1 column of three rows both stop at y = 0.76. Below
    // that line, the area right of the left column forms a separate bottom band.
    ArrayList polygons4 = new ArrayList();
    polygons4.add(new PointF[]{new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(0.2f * (float) width, 0.0f * (float) height), new PointF(0.2f * (float) width, 0.24f * (float) height), new PointF(0.0f * (float) width, 0.24f * (float) height)});
    polygons4.add(new PointF[]{new PointF(0.0f * (float) width, 0.24f * (float) height), new PointF(0.2f * (float) width, 0.24f * (float) height), new PointF(0.2f * (float) width, 0.44f * (float) height), new PointF(0.0f * (float) width, 0.44f * (float) height)});
    polygons4.add(new PointF[]{new PointF(0.0f * (float) width, 0.44f * (float) height), new PointF(0.2f * (float) width, 0.44f * (float) height), new PointF(0.2f * (float) width, 0.68f * (float) height), new PointF(0.0f * (float) width, 0.68f * (float) height)});
    polygons4.add(new PointF[]{new PointF(0.0f * (float) width, 0.68f * (float) height), new PointF(0.2f * (float) width, 0.68f * (float) height), new PointF(0.2f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 1.0f * (float) height)});
    // The 0.2–0.6 column's rows are 0.28, 0.24 and 0.24 high and end at 0.76, where the bottom
    // band begins.
    polygons4.add(new PointF[]{new PointF(0.2f * (float) width, 0.0f * (float) height), new PointF(0.6f * (float) width, 0.0f * (float) height), new PointF(0.6f * (float) width, 0.28f * (float) height), new PointF(0.2f * (float) width, 0.28f * (float) height)});
    polygons4.add(new PointF[]{new PointF(0.2f * (float) width, 0.28f * (float) height), new PointF(0.6f * (float) width, 0.28f * (float) height), new PointF(0.6f * (float) width, 0.52f * (float) height), new PointF(0.2f * (float) width, 0.52f * (float) height)});
    polygons4.add(new PointF[]{new PointF(0.2f * (float) width, 0.52f * (float) height), new PointF(0.6f * (float) width, 0.52f * (float) height), new PointF(0.6f * (float) width, 0.76f * (float) height), new PointF(0.2f * (float) width, 0.76f * (float) height)});
    // The bottom band covers y 0.76–1 from x = 0.2. It holds two 0.24-wide cells, split at 0.44
    // and ending at 0.68, then a 0.32-wide stack over 0.68–1.
    polygons4.add(new PointF[]{new PointF(0.2f * (float) width, 0.76f * (float) height), new PointF(0.44f * (float) width, 0.76f * (float) height), new PointF(0.44f * (float) width, 1.0f * (float) height), new PointF(0.2f * (float) width, 1.0f * (float) height)});
    polygons4.add(new PointF[]{new PointF(0.44f * (float) width, 0.76f * (float) height), new PointF(0.68f * (float) width, 0.76f * (float) height), new PointF(0.68f * (float) width, 1.0f * (float) height), new PointF(0.44f * (float) width, 1.0f * (float) height)});
    // The 0.68–1 stack is split at y = 0.88 into two 0.12-high strips, the thinnest cells in this
    // group.
    polygons4.add(new PointF[]{new PointF(0.68f * (float) width, 0.76f * (float) height), new PointF(1.0f * (float) width, 0.76f * (float) height), new PointF(1.0f * (float) width, 0.88f * (float) height), new PointF(0.68f * (float) width, 0.88f * (float) height)});
    polygons4.add(new PointF[]{new PointF(0.68f * (float) width, 0.88f * (float) height), new PointF(1.0f * (float) width, 0.88f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height), new PointF(0.68f * (float) width, 1.0f * (float) height)});
    // The right column, 0.6–1 above the band, has rows 0.2, 0.2 and 0.36 high. Its bottom edge at
    // 0.76 meets the band's top, but the band's seams at x = 0.44 and 0.68 do not line up with x =
    // 0.6.
    polygons4.add(new PointF[]{new PointF(0.6f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.2f * (float) height), new PointF(0.6f * (float) width, 0.2f * (float) height)});
    polygons4.add(new PointF[]{new PointF(0.6f * (float) width, 0.2f * (float) height), new PointF(1.0f * (float) width, 0.2f * (float) height), new PointF(1.0f * (float) width, 0.4f * (float) height), new PointF(0.6f * (float) width, 0.4f * (float) height)});
    polygons4.add(new PointF[]{new PointF(0.6f * (float) width, 0.4f * (float) height), new PointF(1.0f * (float) width, 0.4f * (float) height), new PointF(1.0f * (float) width, 0.76f * (float) height), new PointF(0.6f * (float) width, 0.76f * (float) height)});
    // Stored as index 11.
    this.polygonGroups.add(new PolygonGroup(polygons4));
    // Builds index 12, the last group. The left 0.48-wide column is a stack of bands and split
    // rows. The 0.48–0.76 column has three rows broken at 0.44 and 0.68. The 0.76–1 column has
    // four rows broken at 0.24, 0.44 and 0.68, so the two right-hand columns share seams at 0.44
    // and 0.68.
    ArrayList polygons12 = new ArrayList();
    polygons12.add(new PointF[]{new PointF(0.0f * (float) width, 0.0f * (float) height), new PointF(0.48f * (float) width, 0.0f * (float) height), new PointF(0.48f * (float) width, 0.2f * (float) height), new PointF(0.0f * (float) width, 0.2f * (float) height)});
    // Two split rows sit under the top band. The first, 0.2–0.36, is halved at x = 0.24; the
    // second, 0.36–0.56, is cut at x = 0.2, so the two rows' vertical seams are offset by 0.04.
    polygons12.add(new PointF[]{new PointF(0.0f * (float) width, 0.2f * (float) height), new PointF(0.24f * (float) width, 0.2f * (float) height), new PointF(0.24f * (float) width, 0.36f * (float) height), new PointF(0.0f * (float) width, 0.36f * (float) height)});
    polygons12.add(new PointF[]{new PointF(0.24f * (float) width, 0.2f * (float) height), new PointF(0.48f * (float) width, 0.2f * (float) height), new PointF(0.48f * (float) width, 0.36f * (float) height), new PointF(0.24f * (float) width, 0.36f * (float) height)});
    polygons12.add(new PointF[]{new PointF(0.0f * (float) width, 0.36f * (float) height), new PointF(0.2f * (float) width, 0.36f * (float) height), new PointF(0.2f * (float) width, 0.56f * (float) height), new PointF(0.0f * (float) width, 0.56f * (float) height)});
    polygons12.add(new PointF[]{new PointF(0.2f * (float) width, 0.36f * (float) height), new PointF(0.48f * (float) width, 0.36f * (float) height), new PointF(0.48f * (float) width, 0.56f * (float) height), new PointF(0.2f * (float) width, 0.56f * (float) height)});
    // Two full-width bands, 0.24 and 0.2 high, close the left column down to the bottom edge.
    polygons12.add(new PointF[]{new PointF(0.0f * (float) width, 0.56f * (float) height), new PointF(0.48f * (float) width, 0.56f * (float) height), new PointF(0.48f * (float) width, 0.8f * (float) height), new PointF(0.0f * (float) width, 0.8f * (float) height)});
    polygons12.add(new PointF[]{new PointF(0.0f * (float) width, 0.8f * (float) height), new PointF(0.48f * (float) width, 0.8f * (float) height), new PointF(0.48f * (float) width, 1.0f * (float) height), new PointF(0.0f * (float) width, 1.0f * (float) height)});
    // The middle column's first row is the tallest, at 0.44; its next two rows are 0.24 and 0.32
    // high.
    polygons12.add(new PointF[]{new PointF(0.48f * (float) width, 0.0f * (float) height), new PointF(0.76f * (float) width, 0.0f * (float) height), new PointF(0.76f * (float) width, 0.44f * (float) height), new PointF(0.48f * (float) width, 0.44f * (float) height)});
    polygons12.add(new PointF[]{new PointF(0.48f * (float) width, 0.44f * (float) height), new PointF(0.76f * (float) width, 0.44f * (float) height), new PointF(0.76f * (float) width, 0.68f * (float) height), new PointF(0.48f * (float) width, 0.68f * (float) height)});
    polygons12.add(new PointF[]{new PointF(0.48f * (float) width, 0.68f * (float) height), new PointF(0.76f * (float) width, 0.68f * (float) height), new PointF(0.76f * (float) width, 1.0f * (float) height), new PointF(0.48f * (float) width, 1.0f * (float) height)});
    // The right column's first row stops at 0.24. Below it, its rows share the middle column's
    // breaks at 0.44 and 0.68.
    polygons12.add(new PointF[]{new PointF(0.76f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.0f * (float) height), new PointF(1.0f * (float) width, 0.24f * (float) height), new PointF(0.76f * (float) width, 0.24f * (float) height)});
    polygons12.add(new PointF[]{new PointF(0.76f * (float) width, 0.24f * (float) height), new PointF(1.0f * (float) width, 0.24f * (float) height), new PointF(1.0f * (float) width, 0.44f * (float) height), new PointF(0.76f * (float) width, 0.44f * (float) height)});
    polygons12.add(new PointF[]{new PointF(0.76f * (float) width, 0.44f * (float) height), new PointF(1.0f * (float) width, 0.44f * (float) height), new PointF(1.0f * (float) width, 0.68f * (float) height), new PointF(0.76f * (float) width, 0.68f * (float) height)});
    polygons12.add(new PointF[]{new PointF(0.76f * (float) width, 0.68f * (float) height), new PointF(1.0f * (float) width, 0.68f * (float) height), new PointF(1.0f * (float) width, 1.0f * (float) height), new PointF(0.76f * (float) width, 1.0f * (float) height)});
    // Appends the thirteenth group as index 12. The list now holds 13 groups of 14 rectangles, 182
    // quadrilaterals in all, each with four corners.
    this.polygonGroups.add(new PolygonGroup(polygons12));
  }
}
