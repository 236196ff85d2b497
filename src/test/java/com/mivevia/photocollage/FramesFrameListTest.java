/*
 * Opens the frame picker under Robolectric and checks its grid, its banner slot and its Up action.
 * Idling the main looper after setup lets posted work, such as the banner's load result, run
 * before anything is read.
 */
package com.mivevia.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class FramesFrameListTest {

    // Every frame_1..frame_25 name resolves, a failed banner takes its area away, and Up closes.
    @Test
    public void listsTheTwentyFiveFramesHidesTheFailedBannerAndUpCloses() {
        FrameListActivity list = Robolectric.buildActivity(FrameListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = list.findViewById(R.id.frame_grid);
        assertEquals(25, grid.getAdapter().getCount());
        // Each item is compared with 0, so every frame name must resolve to a non-zero resource
        // value.
        for (int i = 0; i < 25; i++) assertNotEquals(0, grid.getAdapter().getItem(i));
        assertEquals(View.GONE, list.findViewById(R.id.frame_ad_container).getVisibility());
        list.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(list.isFinishing());
    }
}
