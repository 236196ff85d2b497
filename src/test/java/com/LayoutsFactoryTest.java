package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Layout.create for every photo count and the layout thumbnails. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsFactoryTest {

    // A tall frame, as after choosing a 3:5 ratio: a width/height mix-up puts points outside it.
    private static final int W = 600;
    private static final int H = 1000;

    @Test
    public void everyCountGivesOneThumbnailedRegionPerLayoutWithOneCellPerPhotoInsideTheFrame() {
        assertSame(CollageTemplates.thumbnails, Layout.palettes);
        assertEquals(15, CollageTemplates.thumbnails.length);
        for (int count = 1; count <= 15; count++) {
            Layout layout = Layout.create(count, W, H, false);
            assertEquals("regions for " + count, CollageTemplates.thumbnails[count - 1].length, layout.regions.size());
            float maxX = 0;
            float maxY = 0;
            for (int r = 0; r < layout.regions.size(); r++) {
                Region region = layout.regions.get(r);
                String at = count + " photos, region " + r;
                assertEquals(at, count, region.pointsList.size());
                assertTrue(at, region.getMainIndex() < count);
                for (Transform transform : region.transforms) {
                    assertTrue(at, transform.index < count);
                }
                for (PointF[] polygon : region.pointsList) {
                    for (PointF p : polygon) {
                        assertTrue(at + " " + p, p.x >= -0.01f && p.x <= W + 0.01f && p.y >= -0.01f && p.y <= H + 0.01f);
                        maxX = Math.max(maxX, p.x);
                        maxY = Math.max(maxY, p.y);
                    }
                }
            }
            if (count < 11 || count > 13) { // 11 to 13 photos take random preset piles, which need not reach the edges
                assertEquals(W, maxX, 0.5f);
                assertEquals(H, maxY, 0.5f);
            }
        }
    }

    @Test
    public void flagsOfEachSetReachTheRegion() {
        // 2 photos: the two-column split can be dragged; the diagonal split cannot and puts its
        // second cell on top; the zig-zag split (index 18) holds concave cells.
        Layout two = Layout.create(2, W, H, false);
        assertTrue(two.regions.get(4).shapeType);
        assertFalse(two.regions.get(1).shapeType);
        assertEquals(1, two.regions.get(1).getMainIndex());
        assertEquals(-1, two.regions.get(4).getMainIndex());
        assertTrue(two.regions.get(18).getShapeMode());
        assertFalse(two.regions.get(4).getShapeMode());
        // 4 photos come from a set that names the flags and the list differently.
        Layout four = Layout.create(4, W, H, false);
        assertTrue(four.regions.get(0).shapeType);
        assertTrue(four.regions.get(5).getShapeMode());
        assertFalse(four.regions.get(5).shapeType);
    }

    @Test
    public void freeStyleAndCountsWithoutASetTakeThePresetGroupsOfThatSize() {
        int[] presets = {1, 2, 1, 1, 1, 2, 2, 1, 1, 1, 1, 1, 1, 1, 1};
        for (int count = 1; count <= 15; count++) {
            Layout layout = Layout.create(count, W, H, true);
            assertEquals("free style " + count, presets[count - 1], layout.regions.size());
            for (Region region : layout.regions) {
                assertEquals(count, region.pointsList.size());
            }
        }
        // 10 to 13 photos have no layout set of their own.
        for (int count = 10; count <= 13; count++) {
            assertEquals(1, Layout.create(count, W, H, false).regions.size());
            assertEquals(count, Layout.create(count, W, H, false).regions.get(0).pointsList.size());
        }
        // The 6-cell preset with a centred cell on top keeps it as the main cell.
        assertEquals(4, Layout.create(5, W, H, true).regions.get(0).getMainIndex());
    }

    @Test
    public void octagonLayoutsForNinePhotosAreQuarterTurnSymmetric() {
        Layout nine = Layout.create(9, 1000, 1000, false);
        for (int r : new int[]{1, 15}) {
            List<PointF> points = new ArrayList<>();
            for (PointF[] polygon : nine.regions.get(r).pointsList) {
                for (PointF p : polygon) {
                    points.add(p);
                }
            }
            for (PointF p : points) {
                boolean found = false;
                for (PointF q : points) {
                    found |= Math.abs(q.x - (1000 - p.y)) < 0.5f && Math.abs(q.y - p.x) < 0.5f;
                }
                assertTrue("region " + r + " " + p, found);
            }
        }
    }
}
