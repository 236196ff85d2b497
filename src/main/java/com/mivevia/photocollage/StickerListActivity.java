/*
 * Lets the user pick one of 38 stickers from a grid and returns its drawable resource id to the
 * caller. loadStickerIds looks up drawables named "sticker_1" to "sticker_38" by name, and the
 * grid shows them through StickerAdapter. A tap returns the id at that position in the "stickerID"
 * extra with RESULT_OK, then finishes.
 */
package com.mivevia.photocollage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.StickerAdapter;

import java.io.Serializable;
import java.util.ArrayList;

public class StickerListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private ArrayList stickerIds; // Drawable resource IDs of the stickers.
    private StickerAdapter adapter;
    private GridView gridView;
    private int stickerCount = 38;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sticker_list);
        getSupportActionBar()
                .setDisplayHomeAsUpEnabled(true);
        getSupportActionBar()
                .setElevation(0.f);

        setupGrid();

    }

    // Set up GridView, sticker IDs, and adapter here.
    private void setupGrid() {
        loadStickerIds();

        gridView = findViewById(R.id.sticker_grid);

        adapter = new StickerAdapter(this, stickerIds);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(this);
    }

    private void loadStickerIds() {
        stickerIds = new ArrayList<>(); // Initialize the list.
        stickerIds.clear();

        // Grid position p maps to "sticker_" + (p + 1), so position 0 is sticker_1; getIdentifier
        // gives 0 for a missing name, so the list always holds 38 entries.
        for (int i = 1; i <= stickerCount; i++) {
            int stickerResourceId = getResources().getIdentifier("sticker_" + i, "drawable", getPackageName());
            stickerIds.add(stickerResourceId);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Pass back the selected sticker's ID.
        Intent resultIntent = new Intent();
        // The raw list returns Object, and the boxed Integer is passed as Serializable.
        resultIntent.putExtra("stickerID", (Serializable) stickerIds.get(position));
        setResult(RESULT_OK, resultIntent);
        finish(); // Finish the activity to return to the previous one.
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }
        // Every menu item is reported as handled, not only the up button.
        return true;
    }
}
