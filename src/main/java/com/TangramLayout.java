/*
 * Builds thirteen polygon layouts for a frame of the given pixel width and height and appends
 * them, in code order, to the inherited parts list. The constructor first turns fixed fractions
 * into absolute gridline coordinates, then reuses those same variables as corners wherever cells
 * meet, so shared corners are identical floats. Every part gets exactly seven polygons, and only
 * the first and third parts have their enabled flag set to false. The printed debug lines only
 * write values to standard output and feed nothing into the geometry.
 */
package com;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Predefined collage layouts. Each part is a list of polygons whose corners are
 * fractions of the frame width and height.
 */
public class TangramLayout extends Layout {

    /**
     * Takes the frame size in pixels; every corner below is width or height times a fixed
     * fraction, so the points hold absolute values fixed at construction. A width or height of 0
     * collapses corners onto an axis, and nothing rejects that. Parts are appended in the order
     * built here, so a part's index in parts matches its position in this constructor.
     */
    public TangramLayout(int width, int height) {
        // Replaces the inherited list with a fresh one, so the thirteen parts added below are its
        // only contents.
        parts = new ArrayList<>();

        // Each variable is one gridline, xa for x and ya for y. For a 1200 by 900 frame, xa25 =
        // 300, xa50 = 600, xa75 = 900, ya20 = 180, ya35 = 315, ya65 = 585 and ya80 = 720.
        float xa0 = width * 0.0f;
        float ya25 = height * 0.25f;
        float ya0 = height * 0.0f;
        // xa58 is twice xa29, so the two left columns built from them are equally wide; with width
        // 1200 they fall at about 350 and 700, allowing for float rounding.
        float xa29 = width * 0.29166666f;
        float xa58 = width * 0.583333333f;

        float xa25 = width * 0.25f;
        float ya35 = height * 0.35f;
        float xa50 = width * 0.5f;
        float ya20 = height * 0.2f;
        float ya67 = height * 0.66666667f;
        float xa75 = width * 0.75f;
        float ya33 = height * 0.33333334f;
        float ya65 = height * 0.65f;
        // The full-size lines are width and height times 1, the same values the first part uses
        // when it passes width and height directly.
        float xa100 = width * 1;
        float ya80 = height * 0.8f;
        float ya100 = height * 1;
        float ya50 = height * 0.50f;
        float ya75 = height * 0.75f;
        float xa85 = width * 0.85f;
        float xa15 = width * 0.15f;
        float xa60 = width * 0.59999996f;
        float xa33 = width * 0.33333334f;
        float ya42 = height * 0.41666666f;
        float xa73 = width * 0.73333335f;
        float xa67 = width * 0.6666667f;

        // Debug output only: the labels are fixed text, and the values printed are the frame size
        // and several of the gridlines above.
        System.out.println("DD--->>__>>>  x   f   " + (float) width);
        System.out.println("DD--->>__>>>  y  f3   " + (float) height);
        System.out.println("DD--->>__>>>" );

        System.out.println("DD--->>__>>>  xxxxxxxxxxxxxxx ");
        System.out.println("DD--->>__>>>  x f12    " + xa25);
        System.out.println("DD--->>__>>>  x f16    " + xa50);
        System.out.println("DD--->>__>>>  x f20    " + xa75);
        System.out.println("DD--->>__>>>  x f2   " + xa0);

        System.out.println("DD--->>__>>>  ");
        System.out.println("DD--->>__>>>  yyyyyyyyyyyyyyy ");
        System.out.println("DD--->>__>>>  y f14   " + ya35);
        System.out.println("DD--->>__>>>  y f18   " + ya20);
        System.out.println("DD--->>__>>>  y f22   " + ya65);
        System.out.println("DD--->>__>>>  y f23   " + ya80);
        System.out.println("DD--->>>  y f25   " + ya50);
        System.out.println("DD--->>>  y f4   " + ya25);
        System.out.println("DD--->>>  y f5   " + ya0);

        // First part: a hexagon centred in the frame, spanning xa25 to xa75 across and ya20 to
        // ya80 down, with six cells around it that fill the rest of the frame. With 1200 by 900
        // its corners are (300,315), (600,180), (900,315), (900,585), (600,720) and (300,585).
        ArrayList<PointF[]> polygons = new ArrayList<>();
        PointF[] points = new PointF[]{
                new PointF(xa25, ya35),
                new PointF(xa50, ya20),
                new PointF(xa75, ya35),
                new PointF(xa75, ya65),
                new PointF(xa50, ya80),
                new PointF(xa25, ya65),
        };
        // The hexagon goes in first, making it polygon 0 of this part; the surrounding cells
        // follow in the order top-left, left, bottom-left, bottom-right, right, top-right.
        polygons.add(points);


        // Top-left pentagon; its lower edge follows the hexagon's upper-left side from (xa25,
        // ya35) to (xa50, ya20) and meets the top-right cell at xa50.
        polygons.add(new PointF[]{
                new PointF(xa0, ya0),
                new PointF(xa0, ya35),
                new PointF(xa25, ya35),
                new PointF(xa50, ya20),
                new PointF(xa50, ya0),
        });

        // Left rectangle between the frame edge and the hexagon's left side, from ya35 to ya65.
        polygons.add(new PointF[]{
                new PointF(xa0, ya65),
                new PointF(xa0, ya35),
                new PointF(xa25, ya35),
                new PointF(xa25, ya65),
        });

        // Bottom-left pentagon, mirroring the top-left one below the hexagon; width and height
        // here hold the same values as xa100 and ya100.
        polygons.add(new PointF[]{
                new PointF(xa0, height),
                new PointF(xa0, ya65),
                new PointF(xa25, ya65),
                new PointF(xa50, ya80),
                new PointF(xa50, height),
        });
        // Bottom-right pentagon, from the hexagon's lower-right side at (xa50, ya80) and (xa75,
        // ya65) out to the frame's bottom-right corner.
        polygons.add(new PointF[]{
                new PointF(xa50, ya80),
                new PointF(xa50, height),
                new PointF(width, height),
                new PointF(width, ya65),
                new PointF(xa75, ya65),
        });
        // Right rectangle between the hexagon's right side at xa75 and the frame edge, from ya35
        // to ya65.
        polygons.add(new PointF[]{
                new PointF(xa75, ya65),
                new PointF(xa75, ya35),
                new PointF(width, ya35),
                new PointF(width, ya65),
        });
        // Top-right pentagon; together with the six polygons before it, it covers the whole frame
        // with no gaps.
        polygons.add(new PointF[]{
                new PointF(xa50, ya20),
                new PointF(xa50, ya0),
                new PointF(width, ya0),
                new PointF(width, ya35),
                new PointF(xa75, ya35),
        });

        // Wraps the seven polygons as one part and sets its enabled flag to false. The part is
        // still added, so it keeps index 0 in parts.
        PolygonPart polygonPart = new PolygonPart(polygons);
        polygonPart.enabled = false;
        parts.add(polygonPart);


        // Second part: a 2 by 2 block on the left, split at xa29 and ya25 so that its top row is a
        // short strip, and a right column from xa58 to the edge cut into thirds at ya33 and ya67.
        ArrayList<PointF[]> polygons2 = new ArrayList<>();
        polygons2.add(new PointF[]{
                new PointF(xa0, ya25),
                new PointF(xa0, ya0),
                new PointF(xa29, ya0),
                new PointF(xa29, ya25),
        });

        polygons2.add(new PointF[]{
                new PointF(xa29, ya25),
                new PointF(xa29, ya0),
                new PointF(xa58, ya0),
                new PointF(xa58, ya25),
        });

        polygons2.add(new PointF[]{
                new PointF(xa0, ya100),
                new PointF(xa0, ya25),
                new PointF(xa29, ya25),
                new PointF(xa29, ya100),
        });

        polygons2.add(new PointF[]{
                new PointF(xa29, ya100),
                new PointF(xa29, ya25),
                new PointF(xa58, ya25),
                new PointF(xa58, ya100),
        });

        // The right column cells start here. Their edges at ya33 and ya67 do not line up with the
        // ya25 split on the left.
        polygons2.add(new PointF[]{
                new PointF(xa58, ya0),
                new PointF(xa100, ya0),
                new PointF(xa100, ya33),
                new PointF(xa58, ya33),
        });

        polygons2.add(new PointF[]{
                new PointF(xa100, ya33),
                new PointF(xa58, ya33),
                new PointF(xa58, ya67),
                new PointF(xa100, ya67),
        });

        polygons2.add(new PointF[]{
                new PointF(xa58, ya100),
                new PointF(xa58, ya67),
                new PointF(xa100, ya67),
                new PointF(xa100, ya100),
        });

        // From this part on, enabled is left at whatever value PolygonPart starts with; only the
        // first and third parts set it.
        PolygonPart polygonPart2 = new PolygonPart(polygons2);
        this.parts.add(polygonPart2);


        // Third part: the same centre hexagon as the first, built as a new array, with four
        // quadrilaterals and two triangles around it whose corners also use xa15, xa85 and ya50.
        ArrayList<PointF[]> polygons3 = new ArrayList<>();
        PointF[] pointsI = new PointF[]{
                new PointF(xa25, ya35),
                new PointF(xa50, ya20),
                new PointF(xa75, ya35),
                new PointF(xa75, ya65),
                new PointF(xa50, ya80),
                new PointF(xa25, ya65),
        };
        polygons3.add(pointsI);

        // Left piece: a quadrilateral from the top-left corner down to ya50 on the frame edge,
        // reaching in to the hexagon's lower-left corner at (xa25, ya65).
        polygons3.add(new PointF[]{
                new PointF(xa25, ya65),
                new PointF(xa0, ya50),
                new PointF(xa0, ya0),
                new PointF(xa25, ya0),
        });
        // Top triangle, with its apex at the hexagon's upper-left corner and its base along the
        // top edge from xa25 to xa85.
        polygons3.add(new PointF[]{
                new PointF(xa25, ya35),
                new PointF(xa25, ya0),
                new PointF(xa85, ya0),
        });

        // Top-right quadrilateral, running from xa85 on the top edge, down the right edge to ya50
        // and in to the hexagon's top corner (xa50, ya20).
        polygons3.add(new PointF[]{
                new PointF(xa85, ya0),
                new PointF(xa100, ya0),
                new PointF(xa100, ya50),
                new PointF(xa50, ya20),
        });
        // Right piece, from the right edge at ya50 down to the bottom, with its inner side on x =
        // xa75.
        polygons3.add(new PointF[]{
                new PointF(xa75, ya35),
                new PointF(xa100, ya50),
                new PointF(xa100, ya100),
                new PointF(xa75, ya100),
        });
        // Bottom triangle, from the hexagon's lower-right corner down to the bottom edge between
        // xa15 and xa75.
        polygons3.add(new PointF[]{
                new PointF(xa75, ya65),
                new PointF(xa75, ya100),
                new PointF(xa15, ya100),
        });
        // Bottom-left quadrilateral, joining ya50 on the left edge to the hexagon's bottom corner
        // (xa50, ya80) and to xa15 on the bottom edge.
        polygons3.add(new PointF[]{
                new PointF(xa0, ya50),
                new PointF(xa50, ya80),
                new PointF(xa15, ya100),
                new PointF(xa0, ya100),
        });

        // As in the first part, enabled is set to false, and the part keeps index 2.
        PolygonPart polygonPart3 = new PolygonPart(polygons3);
        polygonPart3.enabled = false;
        this.parts.add(polygonPart3);


        // Fourth part: a left column of three cells split at ya33 and ya67, and a right area split
        // at ya42 into a top row and a bottom row of two cells each.
        ArrayList<PointF[]> polygons4 = new ArrayList<>();
        polygons4.add(new PointF[]{
                new PointF(xa0, ya100),
                new PointF(xa0, ya67),
                new PointF(xa33, ya67),
                new PointF(xa33, ya100),
        });
        polygons4.add(new PointF[]{
                new PointF(xa33, ya67),
                new PointF(xa33, ya33),
                new PointF(xa0, ya33),
                new PointF(xa0, ya67),
        });
        polygons4.add(new PointF[]{
                new PointF(xa33, ya33),
                new PointF(xa33, ya0),
                new PointF(xa0, ya0),
                new PointF(xa0, ya33),
        });

        // The top row divides at xa60 and the bottom row at xa73, so the two vertical splits are
        // offset. With width 1200 they fall at about 720 and 880, and ya42 of a 900-high frame is
        // 375.
        polygons4.add(new PointF[]{
                new PointF(xa60, ya42),
                new PointF(xa60, ya0),
                new PointF(xa33, ya0),
                new PointF(xa33, ya42),
        });
        polygons4.add(new PointF[]{
                new PointF(xa60, ya42),
                new PointF(xa100, ya42),
                new PointF(xa100, ya0),
                new PointF(xa60, ya0),
        });
        polygons4.add(new PointF[]{
                new PointF(xa33, ya100),
                new PointF(xa73, ya100),
                new PointF(xa73, ya42),
                new PointF(xa33, ya42),
        });
        polygons4.add(new PointF[]{
                new PointF(xa73, ya100),
                new PointF(xa100, ya100),
                new PointF(xa100, ya42),
                new PointF(xa73, ya42),
        });

        // The left column ends at xa33, which is also the left edge of both right-hand rows.
        PolygonPart polygonPart4 = new PolygonPart(polygons4);
        this.parts.add(polygonPart4);


        // Fifth part: a full-height strip from 0 to xa25, then three equal columns at xa25, xa50
        // and xa75, each halved at ya50.
        ArrayList<PointF[]> polygons5 = new ArrayList<>();
        polygons5.add(new PointF[]{
                new PointF(xa0, ya100),
                new PointF(xa25, ya100),
                new PointF(xa25, ya0),
                new PointF(xa0, ya0),
        });
        // The three upper cells come first, left to right (xa25 to xa50, xa50 to xa75, xa75 to the
        // edge), and the three lower cells follow in the same order.
        polygons5.add(new PointF[]{
                new PointF(xa50, ya0),
                new PointF(xa25, ya0),
                new PointF(xa25, ya50),
                new PointF(xa50, ya50),
        });

        polygons5.add(new PointF[]{
                new PointF(xa75, ya0),
                new PointF(xa50, ya0),
                new PointF(xa50, ya50),
                new PointF(xa75, ya50),
        });
        polygons5.add(new PointF[]{
                new PointF(xa75, ya0),
                new PointF(xa100, ya0),
                new PointF(xa100, ya50),
                new PointF(xa75, ya50),
        });

        polygons5.add(new PointF[]{
                new PointF(xa50, ya50),
                new PointF(xa25, ya50),
                new PointF(xa25, ya100),
                new PointF(xa50, ya100),
        });
        polygons5.add(new PointF[]{
                new PointF(xa50, ya50),
                new PointF(xa75, ya50),
                new PointF(xa75, ya100),
                new PointF(xa50, ya100),
        });
        polygons5.add(new PointF[]{
                new PointF(xa75, ya50),
                new PointF(xa100, ya50),
                new PointF(xa100, ya100),
                new PointF(xa75, ya100),
        });
        this.parts.add(new PolygonPart(polygons5));


        // Sixth part: a full-width band across the top third, then a middle row and a bottom row,
        // each cut into three cells at xa33 and xa67.
        ArrayList<PointF[]> polygons6 = new ArrayList<>();
        polygons6.add(new PointF[]{
                new PointF(xa0, ya33),
                new PointF(xa0, ya0),
                new PointF(xa100, ya0),
                new PointF(xa100, ya33),
        });
        polygons6.add(new PointF[]{
                new PointF(xa0, ya67),
                new PointF(xa0, ya33),
                new PointF(xa33, ya33),
                new PointF(xa33, ya67),
        });

        polygons6.add(new PointF[]{
                new PointF(xa33, ya33),
                new PointF(xa67, ya33),
                new PointF(xa67, ya67),
                new PointF(xa33, ya67),
        });
        polygons6.add(new PointF[]{
                new PointF(xa67, ya67),
                new PointF(xa100, ya67),
                new PointF(xa100, ya33),
                new PointF(xa67, ya33),
        });

        polygons6.add(new PointF[]{
                new PointF(xa0, ya100),
                new PointF(xa0, ya67),
                new PointF(xa33, ya67),
                new PointF(xa33, ya100),
        });

        polygons6.add(new PointF[]{
                new PointF(xa33, ya67),
                new PointF(xa67, ya67),
                new PointF(xa67, ya100),
                new PointF(xa33, ya100),
        });
        polygons6.add(new PointF[]{
                new PointF(xa67, ya100),
                new PointF(xa100, ya100),
                new PointF(xa100, ya67),
                new PointF(xa67, ya67),
        });
        this.parts.add(new PolygonPart(polygons6));

        // Seventh part: a three-cell row at the bottom and another at the top, with a full-width
        // band between ya33 and ya67. The bottom row is listed first and the band last.
        ArrayList<PointF[]> polygons7 = new ArrayList<>();
        polygons7.add(new PointF[]{
                new PointF(xa0, ya100),
                new PointF(xa0, ya67),
                new PointF(xa33, ya67),
                new PointF(xa33, ya100),
        });

        polygons7.add(new PointF[]{
                new PointF(xa33, ya67),
                new PointF(xa67, ya67),
                new PointF(xa67, ya100),
                new PointF(xa33, ya100),
        });

        polygons7.add(new PointF[]{
                new PointF(xa67, ya100),
                new PointF(xa100, ya100),
                new PointF(xa100, ya67),
                new PointF(xa67, ya67),
        });

        polygons7.add(new PointF[]{
                new PointF(xa0, ya33),
                new PointF(xa0, ya0),
                new PointF(xa33, ya0),
                new PointF(xa33, ya33),
        });

        polygons7.add(new PointF[]{
                new PointF(xa67, ya33),
                new PointF(xa67, ya0),
                new PointF(xa33, ya0),
                new PointF(xa33, ya33),
        });
        polygons7.add(new PointF[]{
                new PointF(xa67, ya0),
                new PointF(xa100, ya0),
                new PointF(xa100, ya33),
                new PointF(xa67, ya33),
        });
        polygons7.add(new PointF[]{
                new PointF(xa0, ya67),
                new PointF(xa0, ya33),
                new PointF(xa100, ya33),
                new PointF(xa100, ya67),
        });
        this.parts.add(new PolygonPart(polygons7));


        // Eighth part: on the left, two wide bands from 0 to xa67, spanning ya33 to ya67 and ya67
        // to the bottom, above which sit two top cells split at xa33; on the right, a column from
        // xa67 to the edge cut into thirds.
        ArrayList<PointF[]> polygons8 = new ArrayList<>();
        polygons8.add(new PointF[]{
                new PointF(xa0, ya100),
                new PointF(xa0, ya67),
                new PointF(xa67, ya67),
                new PointF(xa67, ya100),
        });

        polygons8.add(new PointF[]{
                new PointF(xa0, ya67),
                new PointF(xa0, ya33),
                new PointF(xa67, ya33),
                new PointF(xa67, ya67),
        });

        // Top-left and top-middle cells, split at xa33. The next polygon starts the right column
        // at its top third.
        polygons8.add(new PointF[]{
                new PointF(xa33, ya0),
                new PointF(xa0, ya0),
                new PointF(xa0, ya33),
                new PointF(xa33, ya33),
        });
        polygons8.add(new PointF[]{
                new PointF(xa33, ya0),
                new PointF(xa67, ya0),
                new PointF(xa67, ya33),
                new PointF(xa33, ya33),
        });
        polygons8.add(new PointF[]{
                new PointF(xa67, ya0),
                new PointF(xa100, ya0),
                new PointF(xa100, ya33),
                new PointF(xa67, ya33),
        });
        polygons8.add(new PointF[]{
                new PointF(xa67, ya67),
                new PointF(xa100, ya67),
                new PointF(xa100, ya33),
                new PointF(xa67, ya33),
        });
        polygons8.add(new PointF[]{
                new PointF(xa67, ya100),
                new PointF(xa100, ya100),
                new PointF(xa100, ya67),
                new PointF(xa67, ya67),
        });
        this.parts.add(new PolygonPart(polygons8));


        // Ninth part: a middle row halved at xa50, a top row in thirds at xa33 and xa67, and a
        // bottom row halved at xa50. The middle-left cell is listed first.
        ArrayList<PointF[]> polygons9 = new ArrayList<>();
        polygons9.add(new PointF[]{
                new PointF(xa0, ya67),
                new PointF(xa0, ya33),
                new PointF(xa50, ya33),
                new PointF(xa50, ya67),
        });

        polygons9.add(new PointF[]{
                new PointF(xa33, ya0),
                new PointF(xa0, ya0),
                new PointF(xa0, ya33),
                new PointF(xa33, ya33),
        });
        polygons9.add(new PointF[]{
                new PointF(xa33, ya33),
                new PointF(xa33, ya0),
                new PointF(xa67, ya0),
                new PointF(xa67, ya33),
        });

        polygons9.add(new PointF[]{
                new PointF(xa67, ya33),
                new PointF(xa100, ya33),
                new PointF(xa100, ya0),
                new PointF(xa67, ya0),
        });

        // Middle-right half; with the middle-left half at index 0, the two halves meet on x =
        // xa50.
        polygons9.add(new PointF[]{
                new PointF(xa50, ya67),
                new PointF(xa100, ya67),
                new PointF(xa100, ya33),
                new PointF(xa50, ya33),
        });

        polygons9.add(new PointF[]{
                new PointF(xa0, ya100),
                new PointF(xa0, ya67),
                new PointF(xa50, ya67),
                new PointF(xa50, ya100),
        });
        polygons9.add(new PointF[]{
                new PointF(xa50, ya100),
                new PointF(xa100, ya100),
                new PointF(xa100, ya67),
                new PointF(xa50, ya67),
        });
        this.parts.add(new PolygonPart(polygons9));


        // Tenth part: three wide bands from 0 to xa67, split at ya33 and ya67, beside a right
        // column from xa67 cut into quarters at ya25, ya50 and ya75. In a 900-high frame the
        // quarters are 225 pixels tall and the bands 300.
        ArrayList<PointF[]> polygons10 = new ArrayList<>();
        polygons10.add(new PointF[]{
                new PointF(xa0, ya33),
                new PointF(xa0, ya0),
                new PointF(xa67, ya0),
                new PointF(xa67, ya33),
        });

        polygons10.add(new PointF[]{
                new PointF(xa0, ya67),
                new PointF(xa0, ya33),
                new PointF(xa67, ya33),
                new PointF(xa67, ya67),
        });
        polygons10.add(new PointF[]{
                new PointF(xa0, ya100),
                new PointF(xa0, ya67),
                new PointF(xa67, ya67),
                new PointF(xa67, ya100),
        });
        // The right column's four cells run from top to bottom from here.
        polygons10.add(new PointF[]{
                new PointF(xa100, ya0),
                new PointF(xa67, ya0),
                new PointF(xa67, ya25),
                new PointF(xa100, ya25),
        });
        polygons10.add(new PointF[]{
                new PointF(xa100, ya25),
                new PointF(xa100, ya50),
                new PointF(xa67, ya50),
                new PointF(xa67, ya25),
        });

        polygons10.add(new PointF[]{
                new PointF(xa100, ya50),
                new PointF(xa67, ya50),
                new PointF(xa67, ya75),
                new PointF(xa100, ya75),
        });
        polygons10.add(new PointF[]{
                new PointF(xa100, ya75),
                new PointF(xa67, ya75),
                new PointF(xa67, ya100),
                new PointF(xa100, ya100),
        });
        this.parts.add(new PolygonPart(polygons10));


        // Eleventh part: a top row split at xa67, a middle row in thirds, and a bottom row split
        // at xa33, giving 2 + 3 + 2 cells.
        ArrayList<PointF[]> polygons11 = new ArrayList<>();
        polygons11.add(new PointF[]{
                new PointF(xa0, ya33),
                new PointF(xa0, ya0),
                new PointF(xa67, ya0),
                new PointF(xa67, ya33),
        });

        polygons11.add(new PointF[]{
                new PointF(xa67, ya33),
                new PointF(xa67, ya0),
                new PointF(xa100, ya0),
                new PointF(xa100, ya33),
        });

        polygons11.add(new PointF[]{
                new PointF(xa0, ya67),
                new PointF(xa0, ya33),
                new PointF(xa33, ya33),
                new PointF(xa33, ya67),
        });

        polygons11.add(new PointF[]{
                new PointF(xa33, ya33),
                new PointF(xa67, ya33),
                new PointF(xa67, ya67),
                new PointF(xa33, ya67),
        });

        polygons11.add(new PointF[]{
                new PointF(xa67, ya67),
                new PointF(xa67, ya33),
                new PointF(xa100, ya33),
                new PointF(xa100, ya67),
        });

        // Bottom row, with a narrow cell up to xa33 and a wide cell from xa33 to the right edge.
        polygons11.add(new PointF[]{
                new PointF(xa0, ya100),
                new PointF(xa33, ya100),
                new PointF(xa33, ya67),
                new PointF(xa0, ya67),
        });

        polygons11.add(new PointF[]{
                new PointF(xa100, ya100),
                new PointF(xa100, ya67),
                new PointF(xa33, ya67),
                new PointF(xa33, ya100),
        });

        this.parts.add(new PolygonPart(polygons11));

        // Twelfth part: the same columns as the second part, at xa29 and xa58, with the right
        // column in thirds, but the left block is split at ya75, so its top row is tall and its
        // bottom row short.
        ArrayList<PointF[]> polygons12 = new ArrayList<>();
        polygons12.add(new PointF[]{
                new PointF(xa0, ya75),
                new PointF(xa0, ya0),
                new PointF(xa29, ya0),
                new PointF(xa29, ya75),
        });
        polygons12.add(new PointF[]{
                new PointF(xa29, ya75),
                new PointF(xa29, ya0),
                new PointF(xa58, ya0),
                new PointF(xa58, ya75),
        });

        polygons12.add(new PointF[]{
                new PointF(xa0, ya100),
                new PointF(xa0, ya75),
                new PointF(xa29, ya75),
                new PointF(xa29, ya100),
        });
        polygons12.add(new PointF[]{
                new PointF(xa29, ya100),
                new PointF(xa29, ya75),
                new PointF(xa58, ya75),
                new PointF(xa58, ya100),
        });

        // The right column from xa58 is cut at ya33 and ya67, so none of its edges line up with
        // ya75 on the left.
        polygons12.add(new PointF[]{
                new PointF(xa58, ya0),
                new PointF(xa100, ya0),
                new PointF(xa100, ya33),
                new PointF(xa58, ya33),
        });
        polygons12.add(new PointF[]{
                new PointF(xa100, ya33),
                new PointF(xa58, ya33),
                new PointF(xa58, ya67),
                new PointF(xa100, ya67),
        });
        polygons12.add(new PointF[]{
                new PointF(xa58, ya100),
                new PointF(xa58, ya67),
                new PointF(xa100, ya67),
                new PointF(xa100, ya100),
        });
        this.parts.add(new PolygonPart(polygons12));


        // Thirteenth part: the same corners in the same order as the second part, with the left
        // block split at ya25 and the right column in thirds.
        ArrayList<PointF[]> polygonsS = new ArrayList<>();
        polygonsS.add(new PointF[]{
                new PointF(xa0, ya25),
                new PointF(xa0, ya0),
                new PointF(xa29, ya0),
                new PointF(xa29, ya25),
        });
        polygonsS.add(new PointF[]{
                new PointF(xa29, ya25),
                new PointF(xa29, ya0),
                new PointF(xa58, ya0),
                new PointF(xa58, ya25),
        });

        polygonsS.add(new PointF[]{
                new PointF(xa0, ya100),
                new PointF(xa0, ya25),
                new PointF(xa29, ya25),
                new PointF(xa29, ya100),
        });
        polygonsS.add(new PointF[]{
                new PointF(xa29, ya100),
                new PointF(xa29, ya25),
                new PointF(xa58, ya25),
                new PointF(xa58, ya100),
        });
        polygonsS.add(new PointF[]{
                new PointF(xa58, ya0),
                new PointF(xa100, ya0),
                new PointF(xa100, ya33),
                new PointF(xa58, ya33),
        });
        polygonsS.add(new PointF[]{
                new PointF(xa100, ya33),
                new PointF(xa58, ya33),
                new PointF(xa58, ya67),
                new PointF(xa100, ya67),
        });

        polygonsS.add(new PointF[]{
                new PointF(xa58, ya100),
                new PointF(xa58, ya67),
                new PointF(xa100, ya67),
                new PointF(xa100, ya100),
        });
        // Last append: parts now holds thirteen entries of seven polygons each.
        this.parts.add(new PolygonPart(polygonsS));

    }
}
