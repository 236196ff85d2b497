/*
 * Builds a catalogue of collage cell arrangements sized to a given width and height, and stores
 * each one as a PolygonGroup in the inherited polygonGroups list. Each cell is an axis-aligned
 * rectangle given as four PointF corners, with coordinates taken as fractions of the pixel size.
 * One constructor call yields 13 hand-written arrangements followed by 20 random ones. Cells from
 * arrangements seven through thirteen are also collected in a pool, and the random arrangements
 * draw their cells from it, so the pool must be filled before the final loop runs.
 */
package com;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Random;

/**
 * The class only fills the inherited polygonGroups field, and the order in which groups are added
 * becomes each arrangement's index in that list.
 */
public class PresetCollageLayout extends Layout {
    /**
     * width and height are converted to float once and every coordinate below is a fraction of
     * them; with a 1000 by 600 size, x50 is 500 and y67 is about 400.
     */
    public PresetCollageLayout(int width, int height) {
        // Replaces whatever list the field held, so after construction it holds exactly 33 groups:
        // 13 fixed and 20 random.
        polygonGroups = new ArrayList<>();
        // pointFS is reassigned to a fresh list before each arrangement, so each PolygonGroup
        // receives its own list and later arrangements do not append to it.
        ArrayList<PointF[]> pointFS = new ArrayList<>();
        // Pool of cells from arrangements seven to thirteen, 53 entries in all (6, 6, 7, 7, 8, 9
        // and 10), read only by the random loop at the end.
        ArrayList<PointF[]> pointAllFS = new ArrayList<>();

        float w = width;
        float h = height;
        // Variables are named by percentage of the side: x0 and y0 are the zero edge, and x100 and
        // y100 are the full width and height.
        float x0 = w * 0.0F;
        float y0 = 0.0F * h;
        float y100 = h * 1.0F;
        float x100 = 1.0F * w;

        // Layout 1: a single full cell
        pointFS.add(new PointF[]{new PointF(x0, y0), new PointF(x0, y100), new PointF(x100, y100), new PointF(x100, y0)});
        PolygonGroup polygonGroup = new PolygonGroup(pointFS);
        polygonGroups.add(polygonGroup);

        // Layout 2: left and right halves
        pointFS = new ArrayList<>();
        float x50 = w * 0.5F;
        // Each array walks the perimeter of one rectangle, but the starting corner and the
        // direction vary from cell to cell.
        pointFS.add(new PointF[]{new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y0), new PointF(x0, y0)});
        pointFS.add(new PointF[]{new PointF(x50, y0), new PointF(x100, y0), new PointF(x100, y100), new PointF(x50, y100)});
        PolygonGroup polygonGroup2 = new PolygonGroup(pointFS);
        polygonGroups.add(polygonGroup2);

        // Layout 3: upper and lower halves
        pointFS = new ArrayList<>();
        float y50 = h * 0.5F;
        pointFS.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y50), new PointF(x100, y50), new PointF(x100, y100)});
        pointFS.add(new PointF[]{new PointF(x0, y50), new PointF(x0, y0), new PointF(x100, y0), new PointF(x100, y50)});
        PolygonGroup polygonGroup3 = new PolygonGroup(pointFS);
        polygonGroups.add(polygonGroup3);

        // Layout 4: one centered upper cell and two lower cells
        pointFS = new ArrayList<>();
        float x20 = 0.2F * w;
        float y60 = h * 0.6F;
        float x80 = 0.8F * w;
        // The upper cell spans 0 to 0.6 of the height while the two lower cells start at 0.4, so
        // they overlap by a fifth of the height; with h = 1000 the shared band runs from 400 to
        // 600.
        pointFS.add(new PointF[]{new PointF(x20, y60), new PointF(x80, y60), new PointF(x80, y0), new PointF(x20, y0)});
        float y40 = h * 0.4F;
        pointFS.add(new PointF[]{new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y40), new PointF(x0, y40)});
        pointFS.add(new PointF[]{new PointF(x50, y100), new PointF(x100, y100), new PointF(x100, y40), new PointF(x50, y40)});
        PolygonGroup polygonGroup4 = new PolygonGroup(pointFS);
        polygonGroups.add(polygonGroup4);

        // Layout 5: 2x2 grid
        pointFS = new ArrayList<>();
        pointFS.add(new PointF[]{new PointF(x0, y50), new PointF(x50, y50), new PointF(x50, y0), new PointF(x0, y0)});
        pointFS.add(new PointF[]{new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y50), new PointF(x0, y50)});
        pointFS.add(new PointF[]{new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y0), new PointF(x50, y0)});
        pointFS.add(new PointF[]{new PointF(x50, y100), new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y100)});
        PolygonGroup polygonGroup5 = new PolygonGroup(pointFS);
        polygonGroups.add(polygonGroup5);

        // Layout 6: 2x2 grid with a centered cell on top
        pointFS = new ArrayList<>();
        pointFS.add(new PointF[]{new PointF(x0, y50), new PointF(x50, y50), new PointF(x50, y0), new PointF(x0, y0)});
        pointFS.add(new PointF[]{new PointF(x0, y100), new PointF(x50, y100), new PointF(x50, y50), new PointF(x0, y50)});
        pointFS.add(new PointF[]{new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y0), new PointF(x50, y0)});
        pointFS.add(new PointF[]{new PointF(x50, y100), new PointF(x50, y50), new PointF(x100, y50), new PointF(x100, y100)});
        float x25 = w * 0.25F;
        float y25 = 0.25F * h;
        float y75 = h * 0.75F;
        float x75 = 0.75F * w;
        // The fifth cell is the middle square from 25% to 75% on both axes and covers the inner
        // corners of all four grid cells.
        pointFS.add(new PointF[]{new PointF(x25, y25), new PointF(x25, y75), new PointF(x75, y75), new PointF(x75, y25)});
        PolygonGroup polygonGroup6 = new PolygonGroup(pointFS);
        // Marks index 4, the middle square, as the group's center cell; no other arrangement here
        // calls setCenterIndex.
        polygonGroup6.setCenterIndex(4);
        polygonGroups.add(polygonGroup6);

        // Layout 7: 2 columns x 3 rows
        pointFS = new ArrayList<>();
        // Thirds use the float literals 0.6666667 and 0.33333334, so with h = 600 the row lines
        // fall at 400.0 and about 200.0.
        float y67 = h * 0.6666667F;
        pointFS.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y67), new PointF(x50, y67), new PointF(x50, y100)});
        pointFS.add(new PointF[]{new PointF(x50, y100), new PointF(x100, y100), new PointF(x100, y67), new PointF(x50, y67)});
        float y33 = h * 0.33333334F;
        pointFS.add(new PointF[]{new PointF(x0, y67), new PointF(x0, y33), new PointF(x50, y33), new PointF(x50, y67)});
        pointFS.add(new PointF[]{new PointF(x50, y33), new PointF(x100, y33), new PointF(x100, y67), new PointF(x50, y67)});
        pointFS.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y0), new PointF(x50, y0), new PointF(x50, y33)});
        pointFS.add(new PointF[]{new PointF(x100, y33), new PointF(x100, y0), new PointF(x50, y0), new PointF(x50, y33)});
        PolygonGroup polygonGroup7 = new PolygonGroup(pointFS);
        polygonGroups.add(polygonGroup7);
        // Appends this arrangement's six cells to the pool after the group is built; the same
        // PointF arrays are referenced from both the group's list and the pool.
        pointAllFS.addAll(pointFS);

        // Layout 8: 3 columns x 2 rows
        pointFS = new ArrayList<>();
        float x33 = 0.33333334F * w;
        pointFS.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y50), new PointF(x33, y50), new PointF(x33, y100)});
        pointFS.add(new PointF[]{new PointF(x0, y50), new PointF(x0, y0), new PointF(x33, y0), new PointF(x33, y50)});
        float x67 = 0.6666667F * w;
        pointFS.add(new PointF[]{new PointF(x33, y0), new PointF(x67, y0), new PointF(x67, y50), new PointF(x33, y50)});
        pointFS.add(new PointF[]{new PointF(x33, y100), new PointF(x67, y100), new PointF(x67, y50), new PointF(x33, y50)});
        pointFS.add(new PointF[]{new PointF(x67, y0), new PointF(x100, y0), new PointF(x100, y50), new PointF(x67, y50)});
        pointFS.add(new PointF[]{new PointF(x100, y50), new PointF(x100, y100), new PointF(x67, y100), new PointF(x67, y50)});
        PolygonGroup polygonGroup8 = new PolygonGroup(pointFS);
        polygonGroups.add(polygonGroup8);
        pointAllFS.addAll(pointFS);

        // Layout 9: 2 columns x 3 rows with a centered cell on top
        pointFS = new ArrayList<>();
        pointFS.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y67), new PointF(x50, y67), new PointF(x50, y100)});
        pointFS.add(new PointF[]{new PointF(x50, y100), new PointF(x100, y100), new PointF(x100, y67), new PointF(x50, y67)});
        pointFS.add(new PointF[]{new PointF(x0, y67), new PointF(x0, y33), new PointF(x50, y33), new PointF(x50, y67)});
        pointFS.add(new PointF[]{new PointF(x50, y33), new PointF(x100, y33), new PointF(x100, y67), new PointF(x50, y67)});
        pointFS.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y0), new PointF(x50, y0), new PointF(x50, y33)});
        pointFS.add(new PointF[]{new PointF(x100, y33), new PointF(x100, y0), new PointF(x50, y0), new PointF(x50, y33)});
        // The same centered square as arrangement six, added at index 6 over the six grid cells.
        pointFS.add(new PointF[]{new PointF(x25, y25), new PointF(x25, y75), new PointF(x75, y75), new PointF(x75, y25)});
        PolygonGroup polygonGroup9 = new PolygonGroup(pointFS);
        polygonGroups.add(polygonGroup9);
        pointAllFS.addAll(pointFS);

        // Layout 10: 3 columns x 2 rows with a centered cell on top
        pointFS = new ArrayList<>();
        pointFS.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y50), new PointF(x33, y50), new PointF(x33, y100)});
        pointFS.add(new PointF[]{new PointF(x0, y50), new PointF(x0, y0), new PointF(x33, y0), new PointF(x33, y50)});
        pointFS.add(new PointF[]{new PointF(x33, y0), new PointF(x67, y0), new PointF(x67, y50), new PointF(x33, y50)});
        pointFS.add(new PointF[]{new PointF(x33, y100), new PointF(x67, y100), new PointF(x67, y50), new PointF(x33, y50)});
        pointFS.add(new PointF[]{new PointF(x67, y0), new PointF(x100, y0), new PointF(x100, y50), new PointF(x67, y50)});
        pointFS.add(new PointF[]{new PointF(x100, y50), new PointF(x100, y100), new PointF(x67, y100), new PointF(x67, y50)});
        pointFS.add(new PointF[]{new PointF(x25, y25), new PointF(x25, y75), new PointF(x75, y75), new PointF(x75, y25)});
        PolygonGroup polygonGroup10 = new PolygonGroup(pointFS);
        polygonGroups.add(polygonGroup10);
        pointAllFS.addAll(pointFS);

        // Layout 11: eight overlapping cells
        pointFS = new ArrayList<>();
        float x40 = 0.4F * w;
        // Eight rectangles, each about 40 to 45 percent of a side, placed around the edges. For
        // example, the top middle cell spans x 0.3 to 0.7 and overlaps the corner cells that end
        // at 0.4 and start at 0.6.
        pointFS.add(new PointF[]{new PointF(x0, y40), new PointF(x0, y0), new PointF(x40, y0), new PointF(x40, y40)});
        float x30 = w * 0.3F;
        float y45 = h * 0.45F;
        float x70 = w * 0.7F;
        pointFS.add(new PointF[]{new PointF(x30, y45), new PointF(x70, y45), new PointF(x70, y0), new PointF(x30, y0)});
        float x60 = w * 0.6F;
        pointFS.add(new PointF[]{new PointF(x60, y0), new PointF(x100, y0), new PointF(x100, y40), new PointF(x60, y40)});
        float y70 = 0.7F * h;
        float y30 = 0.3F * h;
        float x45 = 0.45F * w;
        pointFS.add(new PointF[]{new PointF(x0, y70), new PointF(x0, y30), new PointF(x45, y30), new PointF(x45, y70)});
        pointFS.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y60), new PointF(x40, y60), new PointF(x40, y100)});
        float y55 = h * 0.55F;
        pointFS.add(new PointF[]{new PointF(x30, y55), new PointF(x70, y55), new PointF(x70, y100), new PointF(x30, y100)});
        pointFS.add(new PointF[]{new PointF(x60, y60), new PointF(x100, y60), new PointF(x100, y100), new PointF(x60, y100)});
        float x55 = w * 0.55F;
        pointFS.add(new PointF[]{new PointF(x55, y70), new PointF(x55, y30), new PointF(x100, y30), new PointF(x100, y70)});
        PolygonGroup polygonGroup11 = new PolygonGroup(pointFS);
        polygonGroups.add(polygonGroup11);
        pointAllFS.addAll(pointFS);

        // Layout 12: 3x3 grid
        pointFS = new ArrayList<>();
        pointFS.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y0), new PointF(x33, y0), new PointF(x33, y33)});
        pointFS.add(new PointF[]{new PointF(x33, y33), new PointF(x67, y33), new PointF(x67, y0), new PointF(x33, y0)});
        pointFS.add(new PointF[]{new PointF(x67, y0), new PointF(x100, y0), new PointF(x100, y33), new PointF(x67, y33)});
        pointFS.add(new PointF[]{new PointF(x0, y67), new PointF(x0, y33), new PointF(x33, y33), new PointF(x33, y67)});
        pointFS.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y67), new PointF(x33, y67), new PointF(x33, y100)});
        pointFS.add(new PointF[]{new PointF(x33, y67), new PointF(x67, y67), new PointF(x67, y100), new PointF(x33, y100)});
        pointFS.add(new PointF[]{new PointF(x67, y67), new PointF(x100, y67), new PointF(x100, y100), new PointF(x67, y100)});
        pointFS.add(new PointF[]{new PointF(x67, y67), new PointF(x67, y33), new PointF(x100, y33), new PointF(x100, y67)});
        // The ninth cell is the center square, from one third to two thirds on each axis.
        pointFS.add(new PointF[]{new PointF(x67, y67), new PointF(x67, y33), new PointF(x33, y33), new PointF(x33, y67)});
        PolygonGroup polygonGroup12 = new PolygonGroup(pointFS);
        polygonGroups.add(polygonGroup12);
        pointAllFS.addAll(pointFS);

        // Layout 13: 3x3 grid with the top-left cell doubled
        pointFS = new ArrayList<>();
        pointFS.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y0), new PointF(x33, y0), new PointF(x33, y33)});
        // Same corners as the previous array, giving ten entries for a nine-cell grid.
        pointFS.add(new PointF[]{new PointF(x0, y33), new PointF(x0, y0), new PointF(x33, y0), new PointF(x33, y33)});
        pointFS.add(new PointF[]{new PointF(x33, y33), new PointF(x67, y33), new PointF(x67, y0), new PointF(x33, y0)});
        pointFS.add(new PointF[]{new PointF(x67, y0), new PointF(x100, y0), new PointF(x100, y33), new PointF(x67, y33)});
        pointFS.add(new PointF[]{new PointF(x0, y67), new PointF(x0, y33), new PointF(x33, y33), new PointF(x33, y67)});
        pointFS.add(new PointF[]{new PointF(x0, y100), new PointF(x0, y67), new PointF(x33, y67), new PointF(x33, y100)});
        pointFS.add(new PointF[]{new PointF(x33, y67), new PointF(x67, y67), new PointF(x67, y100), new PointF(x33, y100)});
        pointFS.add(new PointF[]{new PointF(x67, y67), new PointF(x100, y67), new PointF(x100, y100), new PointF(x67, y100)});
        pointFS.add(new PointF[]{new PointF(x67, y67), new PointF(x67, y33), new PointF(x100, y33), new PointF(x100, y67)});
        pointFS.add(new PointF[]{new PointF(x67, y67), new PointF(x67, y33), new PointF(x33, y33), new PointF(x33, y67)});
        PolygonGroup polygonGroup13 = new PolygonGroup(pointFS);
        polygonGroups.add(polygonGroup13);
        pointAllFS.addAll(pointFS);

        // Random layouts of 11 to 30 cells picked from layouts 7 to 13
        int size = 11;
        // Twenty random arrangements; size starts at 11 and grows by one each pass, so they hold
        // 11, 12 and so on up to 30 cells.
        for (int i = 0; i < 20; i++){
            pointFS = new ArrayList<>();
            // A new Random is created each pass with no seed given, so the chosen cells differ
            // from one construction to the next.
            Random rand = new Random();
            for (int j = 0; j < size; j++) {
                // Picks with replacement from the 53 pooled cells, so one arrangement can repeat a
                // cell, and cells from different source arrangements can overlap.
                pointFS.add(pointAllFS.get(rand.nextInt(pointAllFS.size())));
            }
            // These are added after the 13 fixed groups, so random arrangements occupy indices 13
            // through 32.
            polygonGroups.add(new PolygonGroup(pointFS));
            size++;
        }
    }
}
