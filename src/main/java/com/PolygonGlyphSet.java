/*
 * Splits a canvas into ten fixed tilings of axis-aligned rectangles and appends each tiling, as a
 * PolygonGroup, to the inherited groups list. All corners come from one set of fractions of the
 * canvas width and height, computed at the start of the constructor. Every layout therefore scales
 * with the canvas size. Adjoining tiles read the same variables for their shared edges. Each
 * layout collects its four-corner arrays into its own ArrayList before wrapping it, and the
 * layouts are added in order, so after construction groups holds Layout 0 through Layout 9 at
 * indices 0 to 9.
 */
package com;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Declares no fields or methods of its own; its only work is to fill the groups list it inherits
 * from Layout with the tilings built in the constructor.
 */
public class PolygonGlyphSet extends Layout {
    /**
     * The constructor does no range check on its arguments: a zero width or height collapses every
     * tile to a line or point, and a negative size puts the tiles on the other side of the origin.
     * Widening the ints to float is exact up to 16,777,216.
     */
    public PolygonGlyphSet(int canvasWidth, int canvasHeight) {
        // Initialisiere Gruppenlist
        groups = new ArrayList<>();
        new ArrayList<>();

        // Jede Liste teilt die Fläche in 15 Vierecke auf; Koordinaten sind Anteile von Breite und Höhe
        float width = canvasWidth;
        // Both sizes are converted once, so every product below is computed in float arithmetic
        // and corners can fall between whole pixels.
        float height = canvasHeight;
        // x0 and y0 come out as zero for any finite canvas size, so the first tile of every layout
        // starts at the top-left corner of the canvas.
        float x0 = width * 0.0F;
        float y0 = 0.0F * height;
        // Each constant is a float rounding of the fraction in its variable name, for example
        // 0.2857143 for 2/7. With canvasWidth 700, x2of7 comes out at about 200 and x5of7 at about
        // 500. Neighbouring tiles read the same variable for a shared edge, so rounding opens no
        // gap or overlap between them.
        float x2of7 = width * 0.2857143F;
        float y1of7 = 0.14285715F * height;
        float y2of7 = 0.2857143F * height;
        float x5of7 = width * 0.71428573F;
        // Multiplying by 1.0F leaves a float unchanged, so xFull and yFull equal the canvas size
        // exactly, and the right and bottom edges of every layout land on them.
        float xFull = width * 1.0F;
        float y5of7 = 0.71428573F * height;
        float y6of7 = 0.85714287F * height;
        float yFull = 1.0F * height;
        float xHalf = width * 0.5F;
        float yHalf = 0.5F * height;
        // The row lines at sixths and thirds are read only by Layouts 1 and 9. With height 1200,
        // y1of6 is about 200, y1of3 about 400, y2of3 about 800 and y5of6 about 1000.
        float y1of3 = height * 0.33333334F;
        float y1of6 = height * 0.16666667F;
        float x1of4 = width * 0.25F;
        float y2of3 = height * 0.6666667F;
        float y5of6 = height * 0.8333333F;
        float x3of4 = width * 0.75F;
        // The column lines at sixths and thirds divide Layouts 2, 3 and 7. With width 600 they
        // fall at about 100, 200, 400 and 500.
        float x1of6 = width * 0.16666667F;
        float y1of4 = height * 0.25F;
        float x1of3 = width * 0.33333334F;
        float x2of3 = width * 0.6666667F;
        float x5of6 = width * 0.8333333F;
        float y3of4 = height * 0.75F;
        // y5of12 and y17of24 are read only by Layout 3, in its second and fourth columns, so those
        // columns break at different heights from the others.
        float y5of12 = height * 0.41666666F;
        float y17of24 = height * 0.7083333F;
        // The twenty-sevenths serve only Layout 4. The y values are its four row lines, giving row
        // heights of 5, 5, 7, 5 and 5 parts. The x values are the split points inside each row.
        // With width 2700, x10of27 is about 1000 and x19of27 about 1900.
        float x10of27 = width * 0.37037036F;
        float y5of27 = height * 0.18518518F;
        float x19of27 = width * 0.7037037F;
        float x7of27 = width * 0.25925925F;
        float y10of27 = height * 0.37037036F;
        float x16of27 = width * 0.5925926F;
        float x13of27 = width * 0.4814815F;
        float y17of27 = height * 0.6296296F;
        float x20of27 = width * 0.7407407F;
        float y22of27 = height * 0.8148148F;
        float x8of27 = width * 0.2962963F;

        // Layout 0 - Siebtel-Raster mit geteilter Mitte
        ArrayList<PointF[]> points0 = new ArrayList<>();
        // Corners run top-left, top-right, bottom-right, bottom-left, which is clockwise on a
        // canvas whose y grows downward. Every tile keeps this cycle, and all but one also start
        // at the top-left. This is the top cell of the left column, which Layout 0 cuts at 1/7,
        // 2/7, 5/7 and 6/7 of the height.
        points0.add(new PointF[]{
                new PointF(x0, y0),
                new PointF(x2of7, y0),
                new PointF(x2of7, y1of7),
                new PointF(x0, y1of7),
        });
        points0.add(new PointF[]{
                new PointF(x0, y1of7),
                new PointF(x2of7, y1of7),
                new PointF(x2of7, y2of7),
                new PointF(x0, y2of7),
        });
        // The middle band's top cell spans 2/7 to 5/7 of the width and the top 2/7 of the height.
        // It is as tall as the two left-column cells beside it put together.
        points0.add(new PointF[]{
                new PointF(x2of7, y0),
                new PointF(x5of7, y0),
                new PointF(x5of7, y2of7),
                new PointF(x2of7, y2of7),
        });
        points0.add(new PointF[]{
                new PointF(x5of7, y0),
                new PointF(xFull, y0),
                new PointF(xFull, y1of7),
                new PointF(x5of7, y1of7),
        });
        points0.add(new PointF[]{
                new PointF(x5of7, y1of7),
                new PointF(xFull, y1of7),
                new PointF(xFull, y2of7),
                new PointF(x5of7, y2of7),
        });
        // The right column's tall cell, from 2/7 to 5/7 down, lines up with the left column's tall
        // cell, which is added later. List order does not follow a strict reading order.
        points0.add(new PointF[]{
                new PointF(x5of7, y2of7),
                new PointF(xFull, y2of7),
                new PointF(xFull, y5of7),
                new PointF(x5of7, y5of7),
        });
        points0.add(new PointF[]{
                new PointF(x5of7, y5of7),
                new PointF(xFull, y5of7),
                new PointF(xFull, y6of7),
                new PointF(x5of7, y6of7),
        });
        points0.add(new PointF[]{
                new PointF(x5of7, y6of7),
                new PointF(xFull, y6of7),
                new PointF(xFull, yFull),
                new PointF(x5of7, yFull),
        });
        // This tile lists its corners from the top-right, then bottom-right, bottom-left and
        // top-left. That is the same clockwise cycle as its neighbours, but index 0 is not the
        // top-left corner here.
        points0.add(new PointF[]{
                new PointF(x5of7, y5of7),
                new PointF(x5of7, yFull),
                new PointF(x2of7, yFull),
                new PointF(x2of7, y5of7),
        });
        // The left column's lower cells repeat the right column's cuts at 5/7 and 6/7, so both
        // outer columns have the same five row heights.
        points0.add(new PointF[]{
                new PointF(x0, y5of7),
                new PointF(x2of7, y5of7),
                new PointF(x2of7, y6of7),
                new PointF(x0, y6of7),
        });
        points0.add(new PointF[]{
                new PointF(x0, y6of7),
                new PointF(x2of7, y6of7),
                new PointF(x2of7, yFull),
                new PointF(x0, yFull),
        });
        points0.add(new PointF[]{
                new PointF(x0, y2of7),
                new PointF(x2of7, y2of7),
                new PointF(x2of7, y5of7),
                new PointF(x0, y5of7),
        });
        // The centre of Layout 0 is split at half height, and only the upper part is cut again at
        // half width, giving two cells above one full-width cell. On a 700 by 1400 canvas the
        // upper cells are about 150 by 300 and the lower one about 300 by 300.
        points0.add(new PointF[]{
                new PointF(x2of7, y2of7),
                new PointF(xHalf, y2of7),
                new PointF(xHalf, yHalf),
                new PointF(x2of7, yHalf),
        });
        points0.add(new PointF[]{
                new PointF(xHalf, y2of7),
                new PointF(x5of7, y2of7),
                new PointF(x5of7, yHalf),
                new PointF(xHalf, yHalf),
        });
        points0.add(new PointF[]{
                new PointF(x2of7, yHalf),
                new PointF(x5of7, yHalf),
                new PointF(x5of7, y5of7),
                new PointF(x2of7, y5of7),
        });
        // Each layout gets its own ArrayList and its own PointF objects, so no list or point is
        // shared between groups. Changing a corner of one tile moves no other tile, even where two
        // tiles meet.
        groups.add(new PolygonGroup(points0));

        // Layout 1 - zwei Spalten mit Sechstel-Zeilen
        ArrayList<PointF[]> points1 = new ArrayList<>();
        // Both halves are cut at sixths of the height. The left half splits its third band, from
        // 1/3 to 1/2, at quarter width. The right half splits its first and fifth bands at
        // three-quarter width. The left half holds 7 tiles and the right half 8.
        points1.add(new PointF[]{
                new PointF(x0, y0),
                new PointF(xHalf, y0),
                new PointF(xHalf, y1of6),
                new PointF(x0, y1of6),
        });
        points1.add(new PointF[]{
                new PointF(x0, y1of6),
                new PointF(xHalf, y1of6),
                new PointF(xHalf, y1of3),
                new PointF(x0, y1of3),
        });
        // With width 800, this tile and the next span 0 to 200 and 200 to 400, across the band
        // between a third and a half of the height.
        points1.add(new PointF[]{
                new PointF(x0, y1of3),
                new PointF(x1of4, y1of3),
                new PointF(x1of4, yHalf),
                new PointF(x0, yHalf),
        });
        points1.add(new PointF[]{
                new PointF(x1of4, y1of3),
                new PointF(xHalf, y1of3),
                new PointF(xHalf, yHalf),
                new PointF(x1of4, yHalf),
        });
        points1.add(new PointF[]{
                new PointF(x0, yHalf),
                new PointF(xHalf, yHalf),
                new PointF(xHalf, y2of3),
                new PointF(x0, y2of3),
        });
        points1.add(new PointF[]{
                new PointF(x0, y2of3),
                new PointF(xHalf, y2of3),
                new PointF(xHalf, y5of6),
                new PointF(x0, y5of6),
        });
        points1.add(new PointF[]{
                new PointF(x0, y5of6),
                new PointF(xHalf, y5of6),
                new PointF(xHalf, yFull),
                new PointF(x0, yFull),
        });
        // The right-half tiles start here. Together with the seven left-half tiles above they make
        // fifteen, the count every layout in this constructor reaches.
        points1.add(new PointF[]{
                new PointF(xHalf, y0),
                new PointF(x3of4, y0),
                new PointF(x3of4, y1of6),
                new PointF(xHalf, y1of6),
        });
        points1.add(new PointF[]{
                new PointF(x3of4, y0),
                new PointF(xFull, y0),
                new PointF(xFull, y1of6),
                new PointF(x3of4, y1of6),
        });
        points1.add(new PointF[]{
                new PointF(xHalf, y1of6),
                new PointF(xFull, y1of6),
                new PointF(xFull, y1of3),
                new PointF(xHalf, y1of3),
        });
        // This band, from 1/3 to 1/2 down, stays whole on the right while the left half splits the
        // same band in two.
        points1.add(new PointF[]{
                new PointF(xHalf, y1of3),
                new PointF(xFull, y1of3),
                new PointF(xFull, yHalf),
                new PointF(xHalf, yHalf),
        });
        points1.add(new PointF[]{
                new PointF(xHalf, yHalf),
                new PointF(xFull, yHalf),
                new PointF(xFull, y2of3),
                new PointF(xHalf, y2of3),
        });
        points1.add(new PointF[]{
                new PointF(xHalf, y2of3),
                new PointF(x3of4, y2of3),
                new PointF(x3of4, y5of6),
                new PointF(xHalf, y5of6),
        });
        points1.add(new PointF[]{
                new PointF(x3of4, y2of3),
                new PointF(xFull, y2of3),
                new PointF(xFull, y5of6),
                new PointF(x3of4, y5of6),
        });
        points1.add(new PointF[]{
                new PointF(xHalf, y5of6),
                new PointF(xFull, y5of6),
                new PointF(xFull, yFull),
                new PointF(xHalf, yFull),
        });
        groups.add(new PolygonGroup(points1));

        // Layout 2 - Sechstel-Spalten, oben und unten geteilt
        ArrayList<PointF[]> points2 = new ArrayList<>();
        // In the top half, the outer sixth-wide columns and the middle third are cut at quarter
        // height, while the two columns between them run the full top half, giving 8 tiles.
        points2.add(new PointF[]{
                new PointF(x0, y0),
                new PointF(x1of6, y0),
                new PointF(x1of6, y1of4),
                new PointF(x0, y1of4),
        });
        points2.add(new PointF[]{
                new PointF(x0, y1of4),
                new PointF(x1of6, y1of4),
                new PointF(x1of6, yHalf),
                new PointF(x0, yHalf),
        });
        points2.add(new PointF[]{
                new PointF(x1of6, y0),
                new PointF(x1of3, y0),
                new PointF(x1of3, yHalf),
                new PointF(x1of6, yHalf),
        });
        // The middle column is a third wide, twice the width of the sixth-wide columns. With width
        // 600 it spans about 200 to 400.
        points2.add(new PointF[]{
                new PointF(x1of3, y0),
                new PointF(x2of3, y0),
                new PointF(x2of3, y1of4),
                new PointF(x1of3, y1of4),
        });
        points2.add(new PointF[]{
                new PointF(x1of3, y1of4),
                new PointF(x2of3, y1of4),
                new PointF(x2of3, yHalf),
                new PointF(x1of3, yHalf),
        });
        points2.add(new PointF[]{
                new PointF(x2of3, y0),
                new PointF(x5of6, y0),
                new PointF(x5of6, yHalf),
                new PointF(x2of3, yHalf),
        });
        points2.add(new PointF[]{
                new PointF(x5of6, y0),
                new PointF(xFull, y0),
                new PointF(xFull, y1of4),
                new PointF(x5of6, y1of4),
        });
        points2.add(new PointF[]{
                new PointF(x5of6, y1of4),
                new PointF(xFull, y1of4),
                new PointF(xFull, yHalf),
                new PointF(x5of6, yHalf),
        });
        // In the bottom half, the columns cut are exactly those left whole above, cut at
        // three-quarter height, giving 7 tiles. No two adjacent columns share a horizontal cut in
        // either half.
        points2.add(new PointF[]{
                new PointF(x0, yHalf),
                new PointF(x1of6, yHalf),
                new PointF(x1of6, yFull),
                new PointF(x0, yFull),
        });
        points2.add(new PointF[]{
                new PointF(x1of6, yHalf),
                new PointF(x1of3, yHalf),
                new PointF(x1of3, y3of4),
                new PointF(x1of6, y3of4),
        });
        points2.add(new PointF[]{
                new PointF(x1of6, y3of4),
                new PointF(x1of3, y3of4),
                new PointF(x1of3, yFull),
                new PointF(x1of6, yFull),
        });
        points2.add(new PointF[]{
                new PointF(x1of3, yHalf),
                new PointF(x2of3, yHalf),
                new PointF(x2of3, yFull),
                new PointF(x1of3, yFull),
        });
        points2.add(new PointF[]{
                new PointF(x2of3, yHalf),
                new PointF(x5of6, yHalf),
                new PointF(x5of6, y3of4),
                new PointF(x2of3, y3of4),
        });
        points2.add(new PointF[]{
                new PointF(x2of3, y3of4),
                new PointF(x5of6, y3of4),
                new PointF(x5of6, yFull),
                new PointF(x2of3, yFull),
        });
        // The last tile closes the bottom-right corner, so the fifteen tiles cover the canvas once
        // with no overlap.
        points2.add(new PointF[]{
                new PointF(x5of6, yHalf),
                new PointF(xFull, yHalf),
                new PointF(xFull, yFull),
                new PointF(x5of6, yFull),
        });
        groups.add(new PolygonGroup(points2));

        // Layout 3 - fünf Spalten mit je drei Feldern
        ArrayList<PointF[]> points3 = new ArrayList<>();
        // The columns are 1/6, 1/6, 1/3, 1/6 and 1/6 of the width. The first, third and fifth
        // columns split at quarter and half height, the second and fourth at 5/12 and 17/24, and
        // each column holds three tiles listed top to bottom.
        points3.add(new PointF[]{
                new PointF(x0, y0),
                new PointF(x1of6, y0),
                new PointF(x1of6, y1of4),
                new PointF(x0, y1of4),
        });
        points3.add(new PointF[]{
                new PointF(x0, y1of4),
                new PointF(x1of6, y1of4),
                new PointF(x1of6, yHalf),
                new PointF(x0, yHalf),
        });
        points3.add(new PointF[]{
                new PointF(x0, yHalf),
                new PointF(x1of6, yHalf),
                new PointF(x1of6, yFull),
                new PointF(x0, yFull),
        });
        // With height 2400, the tiles of this second column are 1000, 700 and 700 high, against
        // 600, 600 and 1200 in the first column.
        points3.add(new PointF[]{
                new PointF(x1of6, y0),
                new PointF(x1of3, y0),
                new PointF(x1of3, y5of12),
                new PointF(x1of6, y5of12),
        });
        points3.add(new PointF[]{
                new PointF(x1of6, y5of12),
                new PointF(x1of3, y5of12),
                new PointF(x1of3, y17of24),
                new PointF(x1of6, y17of24),
        });
        points3.add(new PointF[]{
                new PointF(x1of6, y17of24),
                new PointF(x1of3, y17of24),
                new PointF(x1of3, yFull),
                new PointF(x1of6, yFull),
        });
        // The wide middle column uses the same quarter, quarter, half split as the outer columns,
        // so its lines sit at the same heights as theirs.
        points3.add(new PointF[]{
                new PointF(x1of3, y0),
                new PointF(x2of3, y0),
                new PointF(x2of3, y1of4),
                new PointF(x1of3, y1of4),
        });
        points3.add(new PointF[]{
                new PointF(x1of3, y1of4),
                new PointF(x2of3, y1of4),
                new PointF(x2of3, yHalf),
                new PointF(x1of3, yHalf),
        });
        points3.add(new PointF[]{
                new PointF(x1of3, yHalf),
                new PointF(x2of3, yHalf),
                new PointF(x2of3, yFull),
                new PointF(x1of3, yFull),
        });
        // The fourth column repeats the second column's 5/12 and 17/24 split, so the pattern is
        // symmetric about the vertical centre line.
        points3.add(new PointF[]{
                new PointF(x2of3, y0),
                new PointF(x5of6, y0),
                new PointF(x5of6, y5of12),
                new PointF(x2of3, y5of12),
        });
        points3.add(new PointF[]{
                new PointF(x2of3, y5of12),
                new PointF(x5of6, y5of12),
                new PointF(x5of6, y17of24),
                new PointF(x2of3, y17of24),
        });
        points3.add(new PointF[]{
                new PointF(x2of3, y17of24),
                new PointF(x5of6, y17of24),
                new PointF(x5of6, yFull),
                new PointF(x2of3, yFull),
        });
        points3.add(new PointF[]{
                new PointF(x5of6, y0),
                new PointF(xFull, y0),
                new PointF(xFull, y1of4),
                new PointF(x5of6, y1of4),
        });
        points3.add(new PointF[]{
                new PointF(x5of6, y1of4),
                new PointF(xFull, y1of4),
                new PointF(xFull, yHalf),
                new PointF(x5of6, yHalf),
        });
        points3.add(new PointF[]{
                new PointF(x5of6, yHalf),
                new PointF(xFull, yHalf),
                new PointF(xFull, yFull),
                new PointF(x5of6, yFull),
        });
        groups.add(new PolygonGroup(points3));

        // Layout 4 - fünf Zeilen mit je drei Feldern
        ArrayList<PointF[]> points4 = new ArrayList<>();
        // Rows are listed top to bottom and each row left to right, three tiles per row. The first
        // and last rows share the split points 10/27 and 19/27. The inner rows split at 7 and 16,
        // 13 and 20, and 8 and 16.
        points4.add(new PointF[]{
                new PointF(x0, y0),
                new PointF(x10of27, y0),
                new PointF(x10of27, y5of27),
                new PointF(x0, y5of27),
        });
        points4.add(new PointF[]{
                new PointF(x10of27, y0),
                new PointF(x19of27, y0),
                new PointF(x19of27, y5of27),
                new PointF(x10of27, y5of27),
        });
        points4.add(new PointF[]{
                new PointF(x19of27, y0),
                new PointF(xFull, y0),
                new PointF(xFull, y5of27),
                new PointF(x19of27, y5of27),
        });
        // The second row's splits at 7/27 and 16/27 differ from the first row's, so the seams of
        // the two rows are offset like bricks.
        points4.add(new PointF[]{
                new PointF(x0, y5of27),
                new PointF(x7of27, y5of27),
                new PointF(x7of27, y10of27),
                new PointF(x0, y10of27),
        });
        points4.add(new PointF[]{
                new PointF(x7of27, y5of27),
                new PointF(x16of27, y5of27),
                new PointF(x16of27, y10of27),
                new PointF(x7of27, y10of27),
        });
        points4.add(new PointF[]{
                new PointF(x16of27, y5of27),
                new PointF(xFull, y5of27),
                new PointF(xFull, y10of27),
                new PointF(x16of27, y10of27),
        });
        // The middle row is the tallest, 7/27 of the height against 5/27 for the other rows. With
        // height 2700 it spans about 1000 to 1700.
        points4.add(new PointF[]{
                new PointF(x0, y10of27),
                new PointF(x13of27, y10of27),
                new PointF(x13of27, y17of27),
                new PointF(x0, y17of27),
        });
        points4.add(new PointF[]{
                new PointF(x13of27, y10of27),
                new PointF(x20of27, y10of27),
                new PointF(x20of27, y17of27),
                new PointF(x13of27, y17of27),
        });
        points4.add(new PointF[]{
                new PointF(x20of27, y10of27),
                new PointF(xFull, y10of27),
                new PointF(xFull, y17of27),
                new PointF(x20of27, y17of27),
        });
        points4.add(new PointF[]{
                new PointF(x0, y17of27),
                new PointF(x8of27, y17of27),
                new PointF(x8of27, y22of27),
                new PointF(x0, y22of27),
        });
        points4.add(new PointF[]{
                new PointF(x8of27, y17of27),
                new PointF(x16of27, y17of27),
                new PointF(x16of27, y22of27),
                new PointF(x8of27, y22of27),
        });
        points4.add(new PointF[]{
                new PointF(x16of27, y17of27),
                new PointF(xFull, y17of27),
                new PointF(xFull, y22of27),
                new PointF(x16of27, y22of27),
        });
        // The bottom row reuses the top row's x values, so the layout is symmetric from top to
        // bottom apart from the two inner rows.
        points4.add(new PointF[]{
                new PointF(x0, y22of27),
                new PointF(x10of27, y22of27),
                new PointF(x10of27, yFull),
                new PointF(x0, yFull),
        });
        points4.add(new PointF[]{
                new PointF(x10of27, y22of27),
                new PointF(x19of27, y22of27),
                new PointF(x19of27, yFull),
                new PointF(x10of27, yFull),
        });
        points4.add(new PointF[]{
                new PointF(x19of27, y22of27),
                new PointF(xFull, y22of27),
                new PointF(xFull, yFull),
                new PointF(x19of27, yFull),
        });
        groups.add(new PolygonGroup(points4));

        // Layout 5 - drei Spalten mit Viertel- und Achtel-Zeilen
        ArrayList<PointF[]> points5 = new ArrayList<>();
        // The left half is cut into quarters. The next quarter-width column adds eighth lines in
        // its first and last quarters, for six tiles. The last column cuts only its third quarter,
        // at 5/8, for five tiles. With 4, 6 and 5 tiles the layout reaches fifteen.
        points5.add(new PointF[]{
                new PointF(x0, y0),
                new PointF(xHalf, y0),
                new PointF(xHalf, y1of4),
                new PointF(x0, y1of4),
        });
        points5.add(new PointF[]{
                new PointF(x0, y1of4),
                new PointF(xHalf, y1of4),
                new PointF(xHalf, yHalf),
                new PointF(x0, yHalf),
        });
        points5.add(new PointF[]{
                new PointF(x0, yHalf),
                new PointF(xHalf, yHalf),
                new PointF(xHalf, y3of4),
                new PointF(x0, y3of4),
        });
        points5.add(new PointF[]{
                new PointF(x0, y3of4),
                new PointF(xHalf, y3of4),
                new PointF(xHalf, yFull),
                new PointF(x0, yFull),
        });
        // y1of8, y5of8 and y7of8 are declared beside the first tiles that need them and are read
        // only in this layout. With height 1600 they are 200, 1000 and 1400.
        float y1of8 = 0.125F * height;
        points5.add(new PointF[]{
                new PointF(xHalf, y0),
                new PointF(x3of4, y0),
                new PointF(x3of4, y1of8),
                new PointF(xHalf, y1of8),
        });
        points5.add(new PointF[]{
                new PointF(xHalf, y1of8),
                new PointF(x3of4, y1of8),
                new PointF(x3of4, y1of4),
                new PointF(xHalf, y1of4),
        });
        points5.add(new PointF[]{
                new PointF(xHalf, y1of4),
                new PointF(x3of4, y1of4),
                new PointF(x3of4, yHalf),
                new PointF(xHalf, yHalf),
        });
        points5.add(new PointF[]{
                new PointF(xHalf, yHalf),
                new PointF(x3of4, yHalf),
                new PointF(x3of4, y3of4),
                new PointF(xHalf, y3of4),
        });
        float y7of8 = 0.875F * height;
        points5.add(new PointF[]{
                new PointF(xHalf, y3of4),
                new PointF(x3of4, y3of4),
                new PointF(x3of4, y7of8),
                new PointF(xHalf, y7of8),
        });
        points5.add(new PointF[]{
                new PointF(xHalf, y7of8),
                new PointF(x3of4, y7of8),
                new PointF(x3of4, yFull),
                new PointF(xHalf, yFull),
        });
        points5.add(new PointF[]{
                new PointF(x3of4, y0),
                new PointF(xFull, y0),
                new PointF(xFull, y1of4),
                new PointF(x3of4, y1of4),
        });
        points5.add(new PointF[]{
                new PointF(x3of4, y1of4),
                new PointF(xFull, y1of4),
                new PointF(xFull, yHalf),
                new PointF(x3of4, yHalf),
        });
        float y5of8 = 0.625F * height;
        points5.add(new PointF[]{
                new PointF(x3of4, yHalf),
                new PointF(xFull, yHalf),
                new PointF(xFull, y5of8),
                new PointF(x3of4, y5of8),
        });
        // Because the 5/8 line exists only in the right column, the middle column's tile from half
        // to three-quarter height borders two right-column tiles.
        points5.add(new PointF[]{
                new PointF(x3of4, y5of8),
                new PointF(xFull, y5of8),
                new PointF(xFull, y3of4),
                new PointF(x3of4, y3of4),
        });
        points5.add(new PointF[]{
                new PointF(x3of4, y3of4),
                new PointF(xFull, y3of4),
                new PointF(xFull, yFull),
                new PointF(x3of4, yFull),
        });
        groups.add(new PolygonGroup(points5));

        // Layout 6 - drei Spalten mit Sechzehntel-Zeilen
        ArrayList<PointF[]> points6 = new ArrayList<>();
        // The left half matches Layout 5. The two columns on the right use sixteenths instead,
        // with 5 and 6 tiles, and of their inner lines they share only the one at 3/16.
        points6.add(new PointF[]{
                new PointF(x0, y0),
                new PointF(xHalf, y0),
                new PointF(xHalf, y1of4),
                new PointF(x0, y1of4),
        });
        points6.add(new PointF[]{
                new PointF(x0, y1of4),
                new PointF(xHalf, y1of4),
                new PointF(xHalf, yHalf),
                new PointF(x0, yHalf),
        });
        points6.add(new PointF[]{
                new PointF(x0, yHalf),
                new PointF(xHalf, yHalf),
                new PointF(xHalf, y3of4),
                new PointF(x0, y3of4),
        });
        points6.add(new PointF[]{
                new PointF(x0, y3of4),
                new PointF(xHalf, y3of4),
                new PointF(xHalf, yFull),
                new PointF(x0, yFull),
        });
        // With height 1600, the middle column's lines fall at 300, 600, 900 and 1200, so its tiles
        // are 300 high except the last, which is 400.
        float y3of16 = 0.1875F * height;
        points6.add(new PointF[]{
                new PointF(xHalf, y0),
                new PointF(x3of4, y0),
                new PointF(x3of4, y3of16),
                new PointF(xHalf, y3of16),
        });
        float y3of8 = 0.375F * height;
        points6.add(new PointF[]{
                new PointF(xHalf, y3of16),
                new PointF(x3of4, y3of16),
                new PointF(x3of4, y3of8),
                new PointF(xHalf, y3of8),
        });
        float y9of16 = 0.5625F * height;
        points6.add(new PointF[]{
                new PointF(xHalf, y3of8),
                new PointF(x3of4, y3of8),
                new PointF(x3of4, y9of16),
                new PointF(xHalf, y9of16),
        });
        points6.add(new PointF[]{
                new PointF(xHalf, y9of16),
                new PointF(x3of4, y9of16),
                new PointF(x3of4, y3of4),
                new PointF(xHalf, y3of4),
        });
        points6.add(new PointF[]{
                new PointF(xHalf, y3of4),
                new PointF(x3of4, y3of4),
                new PointF(x3of4, yFull),
                new PointF(xHalf, yFull),
        });
        points6.add(new PointF[]{
                new PointF(x3of4, y0),
                new PointF(xFull, y0),
                new PointF(xFull, y3of16),
                new PointF(x3of4, y3of16),
        });
        // The right column's lines at 3/16, 5/16, 1/2, 11/16 and 13/16 give heights of 3, 2, 3, 3,
        // 2 and 3 sixteenths, which is 300, 200, 300, 300, 200 and 300 for height 1600.
        float y5of16 = 0.3125F * height;
        points6.add(new PointF[]{
                new PointF(x3of4, y3of16),
                new PointF(xFull, y3of16),
                new PointF(xFull, y5of16),
                new PointF(x3of4, y5of16),
        });
        points6.add(new PointF[]{
                new PointF(x3of4, y5of16),
                new PointF(xFull, y5of16),
                new PointF(xFull, yHalf),
                new PointF(x3of4, yHalf),
        });
        float y11of16 = 0.6875F * height;
        points6.add(new PointF[]{
                new PointF(x3of4, yHalf),
                new PointF(xFull, yHalf),
                new PointF(xFull, y11of16),
                new PointF(x3of4, y11of16),
        });
        float y13of16 = 0.8125F * height;
        points6.add(new PointF[]{
                new PointF(x3of4, y11of16),
                new PointF(xFull, y11of16),
                new PointF(xFull, y13of16),
                new PointF(x3of4, y13of16),
        });
        points6.add(new PointF[]{
                new PointF(x3of4, y13of16),
                new PointF(xFull, y13of16),
                new PointF(xFull, yFull),
                new PointF(x3of4, yFull),
        });
        groups.add(new PolygonGroup(points6));

        // Layout 7 - obere und untere Hälfte in Sechstel-Spalten
        ArrayList<PointF[]> points7 = new ArrayList<>();
        // Both halves are split at sixths of the width into six columns. The top half cuts its
        // second and fifth columns at quarter height, for 8 tiles. The bottom half cuts only its
        // third column, at three-quarter height, for 7 tiles.
        points7.add(new PointF[]{
                new PointF(x0, y0),
                new PointF(x1of6, y0),
                new PointF(x1of6, yHalf),
                new PointF(x0, yHalf),
        });
        points7.add(new PointF[]{
                new PointF(x1of6, y0),
                new PointF(x1of3, y0),
                new PointF(x1of3, y1of4),
                new PointF(x1of6, y1of4),
        });
        points7.add(new PointF[]{
                new PointF(x1of6, y1of4),
                new PointF(x1of3, y1of4),
                new PointF(x1of3, yHalf),
                new PointF(x1of6, yHalf),
        });
        // With width 600 each of these columns is 100 wide. This tile spans 200 to 300 and the
        // next one 300 to 400, meeting at xHalf.
        points7.add(new PointF[]{
                new PointF(x1of3, y0),
                new PointF(xHalf, y0),
                new PointF(xHalf, yHalf),
                new PointF(x1of3, yHalf),
        });
        points7.add(new PointF[]{
                new PointF(xHalf, y0),
                new PointF(x2of3, y0),
                new PointF(x2of3, yHalf),
                new PointF(xHalf, yHalf),
        });
        points7.add(new PointF[]{
                new PointF(x2of3, y0),
                new PointF(x5of6, y0),
                new PointF(x5of6, y1of4),
                new PointF(x2of3, y1of4),
        });
        points7.add(new PointF[]{
                new PointF(x2of3, y1of4),
                new PointF(x5of6, y1of4),
                new PointF(x5of6, yHalf),
                new PointF(x2of3, yHalf),
        });
        points7.add(new PointF[]{
                new PointF(x5of6, y0),
                new PointF(xFull, y0),
                new PointF(xFull, yHalf),
                new PointF(x5of6, yHalf),
        });
        points7.add(new PointF[]{
                new PointF(x0, yHalf),
                new PointF(x1of6, yHalf),
                new PointF(x1of6, yFull),
                new PointF(x0, yFull),
        });
        points7.add(new PointF[]{
                new PointF(x1of6, yHalf),
                new PointF(x1of3, yHalf),
                new PointF(x1of3, yFull),
                new PointF(x1of6, yFull),
        });
        // The bottom half's only cut is here, in the column just left of the centre line, so the
        // bottom half is not a mirror of the top half.
        points7.add(new PointF[]{
                new PointF(x1of3, yHalf),
                new PointF(xHalf, yHalf),
                new PointF(xHalf, y3of4),
                new PointF(x1of3, y3of4),
        });
        points7.add(new PointF[]{
                new PointF(x1of3, y3of4),
                new PointF(xHalf, y3of4),
                new PointF(xHalf, yFull),
                new PointF(x1of3, yFull),
        });
        points7.add(new PointF[]{
                new PointF(xHalf, yHalf),
                new PointF(x2of3, yHalf),
                new PointF(x2of3, yFull),
                new PointF(xHalf, yFull),
        });
        points7.add(new PointF[]{
                new PointF(x2of3, yHalf),
                new PointF(x5of6, yHalf),
                new PointF(x5of6, yFull),
                new PointF(x2of3, yFull),
        });
        points7.add(new PointF[]{
                new PointF(x5of6, yHalf),
                new PointF(xFull, yHalf),
                new PointF(xFull, yFull),
                new PointF(x5of6, yFull),
        });
        groups.add(new PolygonGroup(points7));

        // Layout 8 - Rahmen mit unterteiltem Mittelfeld (Dreizehntel)
        ArrayList<PointF[]> points8 = new ArrayList<>();
        // The thirteenths set an outer frame 3/13 thick on all four sides. With a 1300 by 2600
        // canvas, x3of13 is about 300 and x10of13 about 1000, while y3of13 is about 600 and
        // y10of13 about 2000.
        float x3of13 = width * 0.23076923F;
        float y3of13 = 0.23076923F * height;
        points8.add(new PointF[]{
                new PointF(x0, y0),
                new PointF(x3of13, y0),
                new PointF(x3of13, y3of13),
                new PointF(x0, y3of13),
        });
        float x10of13 = width * 0.7692308F;
        points8.add(new PointF[]{
                new PointF(x3of13, y0),
                new PointF(x10of13, y0),
                new PointF(x10of13, y3of13),
                new PointF(x3of13, y3of13),
        });
        points8.add(new PointF[]{
                new PointF(x10of13, y0),
                new PointF(xFull, y0),
                new PointF(xFull, y3of13),
                new PointF(x10of13, y3of13),
        });
        float y10of13 = 0.7692308F * height;
        // The side columns below the top row run from 3/13 to 10/13 and then from 10/13 to the
        // bottom, so their lower tiles line up with the bottom strip.
        points8.add(new PointF[]{
                new PointF(x0, y3of13),
                new PointF(x3of13, y3of13),
                new PointF(x3of13, y10of13),
                new PointF(x0, y10of13),
        });
        points8.add(new PointF[]{
                new PointF(x0, y10of13),
                new PointF(x3of13, y10of13),
                new PointF(x3of13, yFull),
                new PointF(x0, yFull),
        });
        points8.add(new PointF[]{
                new PointF(x10of13, y3of13),
                new PointF(xFull, y3of13),
                new PointF(xFull, y10of13),
                new PointF(x10of13, y10of13),
        });
        points8.add(new PointF[]{
                new PointF(x10of13, y10of13),
                new PointF(xFull, y10of13),
                new PointF(xFull, yFull),
                new PointF(x10of13, yFull),
        });
        // The bottom strip between the side columns is split at 6/13. The centre block above
        // alternates its split points 7/13, 6/13 and 7/13 going upward, so the vertical seams in
        // adjacent bands never meet.
        float x6of13 = width * 0.46153846F;
        points8.add(new PointF[]{
                new PointF(x3of13, y10of13),
                new PointF(x6of13, y10of13),
                new PointF(x6of13, yFull),
                new PointF(x3of13, yFull),
        });
        points8.add(new PointF[]{
                new PointF(x6of13, y10of13),
                new PointF(x10of13, y10of13),
                new PointF(x10of13, yFull),
                new PointF(x6of13, yFull),
        });
        // The centre block is cut at 6/13 and 8/13 of the height into bands 3, 2 and 2 thirteenths
        // tall. With height 2600 these bands span about 600 to 1200, 1200 to 1600 and 1600 to
        // 2000.
        float y8of13 = 0.61538464F * height;
        float x7of13 = 0.53846157F * width;
        points8.add(new PointF[]{
                new PointF(x3of13, y8of13),
                new PointF(x7of13, y8of13),
                new PointF(x7of13, y10of13),
                new PointF(x3of13, y10of13),
        });
        points8.add(new PointF[]{
                new PointF(x7of13, y8of13),
                new PointF(x10of13, y8of13),
                new PointF(x10of13, y10of13),
                new PointF(x7of13, y10of13),
        });
        float y6of13 = 0.46153846F * height;
        points8.add(new PointF[]{
                new PointF(x6of13, y6of13),
                new PointF(x10of13, y6of13),
                new PointF(x10of13, y8of13),
                new PointF(x6of13, y8of13),
        });
        points8.add(new PointF[]{
                new PointF(x3of13, y6of13),
                new PointF(x6of13, y6of13),
                new PointF(x6of13, y8of13),
                new PointF(x3of13, y8of13),
        });
        // The top band of the centre block is added last, after the bands below it, so this layout
        // is listed in no single direction.
        points8.add(new PointF[]{
                new PointF(x3of13, y3of13),
                new PointF(x7of13, y3of13),
                new PointF(x7of13, y6of13),
                new PointF(x3of13, y6of13),
        });
        points8.add(new PointF[]{
                new PointF(x7of13, y3of13),
                new PointF(x10of13, y3of13),
                new PointF(x10of13, y6of13),
                new PointF(x7of13, y6of13),
        });
        groups.add(new PolygonGroup(points8));

        // Layout 9 - gleiche Aufteilung wie Layout 1
        ArrayList<PointF[]> points9 = new ArrayList<>();
        // A second, separate list with new PointF objects is built here, so Layout 1 and this
        // layout hold equal but distinct tiles at indices 1 and 9.
        points9.add(new PointF[]{
                new PointF(x0, y0),
                new PointF(xHalf, y0),
                new PointF(xHalf, y1of6),
                new PointF(x0, y1of6),
        });
        points9.add(new PointF[]{
                new PointF(x0, y1of6),
                new PointF(xHalf, y1of6),
                new PointF(xHalf, y1of3),
                new PointF(x0, y1of3),
        });
        points9.add(new PointF[]{
                new PointF(x0, y1of3),
                new PointF(x1of4, y1of3),
                new PointF(x1of4, yHalf),
                new PointF(x0, yHalf),
        });
        points9.add(new PointF[]{
                new PointF(x1of4, y1of3),
                new PointF(xHalf, y1of3),
                new PointF(xHalf, yHalf),
                new PointF(x1of4, yHalf),
        });
        points9.add(new PointF[]{
                new PointF(x0, yHalf),
                new PointF(xHalf, yHalf),
                new PointF(xHalf, y2of3),
                new PointF(x0, y2of3),
        });
        points9.add(new PointF[]{
                new PointF(x0, y2of3),
                new PointF(xHalf, y2of3),
                new PointF(xHalf, y5of6),
                new PointF(x0, y5of6),
        });
        points9.add(new PointF[]{
                new PointF(x0, y5of6),
                new PointF(xHalf, y5of6),
                new PointF(xHalf, yFull),
                new PointF(x0, yFull),
        });
        points9.add(new PointF[]{
                new PointF(xHalf, y0),
                new PointF(x3of4, y0),
                new PointF(x3of4, y1of6),
                new PointF(xHalf, y1of6),
        });
        points9.add(new PointF[]{
                new PointF(x3of4, y0),
                new PointF(xFull, y0),
                new PointF(xFull, y1of6),
                new PointF(x3of4, y1of6),
        });
        points9.add(new PointF[]{
                new PointF(xHalf, y1of6),
                new PointF(xFull, y1of6),
                new PointF(xFull, y1of3),
                new PointF(xHalf, y1of3),
        });
        points9.add(new PointF[]{
                new PointF(xHalf, y1of3),
                new PointF(xFull, y1of3),
                new PointF(xFull, yHalf),
                new PointF(xHalf, yHalf),
        });
        points9.add(new PointF[]{
                new PointF(xHalf, yHalf),
                new PointF(xFull, yHalf),
                new PointF(xFull, y2of3),
                new PointF(xHalf, y2of3),
        });
        points9.add(new PointF[]{
                new PointF(xHalf, y2of3),
                new PointF(x3of4, y2of3),
                new PointF(x3of4, y5of6),
                new PointF(xHalf, y5of6),
        });
        points9.add(new PointF[]{
                new PointF(x3of4, y2of3),
                new PointF(xFull, y2of3),
                new PointF(xFull, y5of6),
                new PointF(x3of4, y5of6),
        });
        points9.add(new PointF[]{
                new PointF(xHalf, y5of6),
                new PointF(xFull, y5of6),
                new PointF(xFull, yFull),
                new PointF(xHalf, yFull),
        });
        // After this add, groups holds ten entries, one per layout, and each entry wraps fifteen
        // four-corner tiles.
        groups.add(new PolygonGroup(points9));
    }
}
