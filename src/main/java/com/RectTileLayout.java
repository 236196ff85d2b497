/*
 * Builds a fixed list of 71 polygon regions that all cover the whole width-by-height frame, are
 * all disabled, and differ only in the Transform attached. The constructor fills the inherited
 * regions list in one pass. Each region is built from its own one-element list holding a single
 * four-corner PointF array, has enabled cleared, receives at most one Transform and is then
 * appended. Position 0 has no transform, positions 1 to 12 carry second arguments 0 to 11 in a
 * shuffled order, and positions 13 to 70 carry 12 to 69 in ascending order. Every Transform has 0
 * as its first argument.
 */
package com;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass of Layout that only populates the inherited regions field; it declares no fields and no
 * methods beyond this constructor.
 */
public class RectTileLayout extends Layout {

    // One full-frame region without a transform, then one full-frame region per transform index.
    public RectTileLayout(int width, int height) {
        // The inherited regions field gets a new empty list here, after the implicit Layout
        // constructor has run, so the appends below start at position 0.
        regions = new ArrayList<>();
        // Multiplying by 0.0f and 1.0f turns the int sizes into floats: l and t are zero, while r
        // and b equal width and height, so the rectangle spans the full frame. Example: width 1080
        // and height 1920 give corners from (0,0) to (1080,1920).
        float l = width * 0.0f;
        float t = height * 0.0f;
        float b = height * 1.0f;
        // Converting an int to float is exact only up to 16777216; a larger size such as 16777217
        // rounds to 16777216, so r or b would then differ slightly from the int passed in.
        float r = width * 1.0f;
        // cs and region are reused holders; each block rebinds both before use, and the regions
        // list keeps the only lasting references.
        List<PointF[]> cs;
        Region region;

        // The first region gets its own fresh list, like every later one, so no two Region
        // constructors receive the same list object.
        cs = new ArrayList<>();
        // Corners go (l,t), (l,b), (r,b), (r,t): down the left edge, along the bottom, then up the
        // right edge. With width 1080 and height 1920 this is (0,0), (0,1920), (1080,1920),
        // (1080,0). Every block uses this same order and these same values.
        cs.add(new PointF[] {
            new PointF(l, t),
            new PointF(l, b),
            new PointF(r, b),
            new PointF(r, t),
        });

        // Position 0 is the only region with no Transform added.
        region = new Region(cs);
        // enabled is cleared on this region and on every later one; nothing in this constructor
        // sets it to true.
        region.enabled = false;
        // Appending preserves insertion order, and that order alone fixes each region's position;
        // this one lands at 0.
        regions.add(region);
        // A new list is needed rather than reusing the previous one. Adding to the old list would
        // give the list object already handed to the position 0 Region a second corner array.
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 1 carries second argument 3. From here on, each region's transforms list
        // receives exactly one entry, always with first argument 0.
        region.transforms.add(new Transform(0, 3));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 2 carries 7. In positions 1 to 12 the argument does not follow the position, so
        // regions.get(2) holds 7, not 1.
        region.transforms.add(new Transform(0, 7));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 3 carries 2. Reordering these blocks changes which argument sits at which
        // index, because list order is the only link between them.
        region.transforms.add(new Transform(0, 2));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 4 carries 4, one of the few places in the shuffled run where position and
        // argument are equal.
        region.transforms.add(new Transform(0, 4));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 5 carries 6. The rectangle and enabled flag match its neighbours, so this
        // argument is the only thing that tells the regions apart.
        region.transforms.add(new Transform(0, 6));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 6 carries 10, the largest value in the shuffled run except for 11 at position
        // 12.
        region.transforms.add(new Transform(0, 10));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 7 carries 9, so positions 6 and 7 hold the descending pair 10 then 9.
        region.transforms.add(new Transform(0, 9));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 8 carries 0, so the smallest argument sits well inside the list rather than at
        // the first transformed position.
        region.transforms.add(new Transform(0, 0));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 9 carries 8; looking up argument 8 means reading regions.get(9), not
        // regions.get(8) or regions.get(9) by any formula.
        region.transforms.add(new Transform(0, 8));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 10 carries 1.
        region.transforms.add(new Transform(0, 1));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 11 carries 5.
        region.transforms.add(new Transform(0, 5));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 12 carries 11 and closes the shuffled run. Across positions 1 to 12 the
        // arguments are 0 to 11, each exactly once.
        region.transforms.add(new Transform(0, 11));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // From position 13 on, the argument is always the position minus one: 13 gives 12, and
        // this holds through position 70.
        region.transforms.add(new Transform(0, 12));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 14 takes 13. For any argument n of 12 or more, its region is regions.get(n +
        // 1).
        region.transforms.add(new Transform(0, 13));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 14));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 16 takes 15, and regions.get(15) is the neighbour holding 14, so the plus-one
        // offset holds on both sides.
        region.transforms.add(new Transform(0, 15));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 16));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 18 takes 17. Removing any earlier block would shift this region to position 17
        // while its argument stayed 17, breaking the plus-one rule.
        region.transforms.add(new Transform(0, 17));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 18));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 20 takes 19; its corners still equal those of position 0, so only the Transform
        // separates them.
        region.transforms.add(new Transform(0, 19));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 20));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 22 takes 21. Each block creates its own PointF objects, so changing one
        // region's corners in place cannot reach another region through shared points.
        region.transforms.add(new Transform(0, 21));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 22));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 24 takes 23, giving 24 regions so far in the list including the plain one at 0.
        region.transforms.add(new Transform(0, 23));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 24));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 26 takes 25; counting from position 13, this is the fourteenth region in the
        // ascending run.
        region.transforms.add(new Transform(0, 25));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 26));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 28 takes 27. Inserting a new block anywhere above moves this region to 29 while
        // its argument stays 27.
        region.transforms.add(new Transform(0, 27));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 28));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 30 takes 29; regions.size() is 31 once this append completes.
        region.transforms.add(new Transform(0, 29));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 30));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 32 takes 31. As in every block, enabled was cleared before the Transform was
        // added, and neither step depends on the other.
        region.transforms.add(new Transform(0, 31));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 32));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 34 takes 33.
        region.transforms.add(new Transform(0, 33));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 34));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 36 takes 35, so the ascending run has now reached half of its 58 regions, from
        // 12 up to 35 plus the ones still to come.
        region.transforms.add(new Transform(0, 35));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 36));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 38 takes 37; regions.get(38) therefore returns this region, with argument 37.
        region.transforms.add(new Transform(0, 37));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 38));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 40 takes 39; the full-frame corners here are still (l,t), (l,b), (r,b), (r,t).
        region.transforms.add(new Transform(0, 39));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 40));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 42 takes 41, keeping the offset of one between list index and second argument.
        region.transforms.add(new Transform(0, 41));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 42));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 44 takes 43.
        region.transforms.add(new Transform(0, 43));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 44));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 46 takes 45; for width 1080 and height 1920 its rectangle is again (0,0) to
        // (1080,1920).
        region.transforms.add(new Transform(0, 45));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 46));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 48 takes 47, so regions.size() reaches 49 after this append.
        region.transforms.add(new Transform(0, 47));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 48));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 50 takes 49; argument 49 is found at regions.get(50).
        region.transforms.add(new Transform(0, 49));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 50));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 52 takes 51. Like all regions it is appended only after its Transform is
        // attached, so the list never holds a region without its entry.
        region.transforms.add(new Transform(0, 51));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 52));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 54 takes 53.
        region.transforms.add(new Transform(0, 53));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 54));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 56 takes 55; fifteen blocks remain after this one, ending at position 70.
        region.transforms.add(new Transform(0, 55));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 56));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 58 takes 57.
        region.transforms.add(new Transform(0, 57));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 58));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 60 takes 59; reading regions.get(60) gives this region, with argument 59.
        region.transforms.add(new Transform(0, 59));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 60));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 62 takes 61, so the rule argument equals position minus one still holds this
        // deep in the list.
        region.transforms.add(new Transform(0, 61));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 62));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 64 takes 63.
        region.transforms.add(new Transform(0, 63));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 64));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 66 takes 65; four more appends follow this one.
        region.transforms.add(new Transform(0, 65));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 66));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 68 takes 67.
        region.transforms.add(new Transform(0, 67));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        region.transforms.add(new Transform(0, 68));
        regions.add(region);
        cs = new ArrayList<>();
        cs.add(new PointF[] {
                new PointF(l, t),
                new PointF(l, b),
                new PointF(r, b),
                new PointF(r, t),
        });
        region = new Region(cs);
        region.enabled = false;
        // Position 70 takes 69, the last and largest argument. Across positions 1 to 70, the
        // arguments 0 through 69 each appear exactly once.
        region.transforms.add(new Transform(0, 69));
        // This final append makes the list size 71: one region without a transform plus 70 with
        // one.
        regions.add(region);
    }

}
