/*
 * Checks that the frame editor's sticker grid lists 38 stickers, and that tapping one ends the
 * screen with RESULT_OK and that sticker's drawable id under stickerID.
 */
package com.mivevia.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The frame editor's sticker list. */
@RunWith(RobolectricTestRunner.class)
public class StickersListTest {

    @Test
    public void tappingAStickerReturnsItsDrawable() {
        StickerListActivity activity = Robolectric.buildActivity(StickerListActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.sticker_grid);
        assertEquals(38, grid.getAdapter().getCount());

        // Zero-based position 4 maps to sticker_5, so grid positions and drawable numbers differ
        // by one.
        grid.performItemClick(null, 4, 4);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(R.drawable.sticker_5, shadowOf(activity).getResultIntent().getExtras().getInt("stickerID"));
        assertTrue(activity.isFinishing());
    }
}
