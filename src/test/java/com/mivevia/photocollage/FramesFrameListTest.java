package com.mivevia.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.AppState2;
import com.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class FramesFrameListTest {

    @Test
    public void listsTheTwentyFiveFramesAndHidesTheFailedBanner() {
        FrameListActivity list = Robolectric.buildActivity(FrameListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = list.findViewById(ViewIds.H0);
        assertEquals(25, grid.getAdapter().getCount());
        for (int i = 0; i < 25; i++) assertNotEquals(0, grid.getAdapter().getItem(i));
        assertEquals(View.GONE, list.findViewById(ViewIds.b).getVisibility());
    }

    @Test
    public void tappedFrameIsReturnedAndUpCloses() {
        FrameListActivity list = Robolectric.buildActivity(FrameListActivity.class).setup().get();
        GridView grid = list.findViewById(ViewIds.H0);
        grid.performItemClick(null, 6, 6);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals(R.drawable.frame_7, shadowOf(list).getResultIntent().getSerializableExtra("Frame"));
        assertEquals(R.drawable.frame_7, AppState2.selectedResId);

        FrameListActivity other = Robolectric.buildActivity(FrameListActivity.class).setup().get();
        other.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(other.isFinishing());
    }
}
