/*
 * Final screen whose exit button finishes this activity and those below it with the same affinity,
 * falling back to finish() if that throws. The back key needs two presses within two seconds to
 * close the screen.
 */
package com.mivevia.photocollage;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.OnBackPressedCallback;

public class ThankYouActivity extends AppCompatActivity {


    /**
     * True only during the two seconds after a first back press; the posted Runnable resets it.
     */
    public boolean backPressedOnce = false;

    public void handleBackPress() {

        if (backPressedOnce) {
            // اگر قبلاً یک‌بار کلیک شده، خروج
            finish();
            return;
        }

        // First press: arm the flag and show the toast instead of leaving.
        backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        // Handler() binds to the current thread's looper, here the main thread. A second press 1.5
        // s after the first finishes the activity; one at 2.5 s finds the flag cleared and only
        // shows the toast again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000); // 2 ثانیه فرصت کلیک دوم برای خروج
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
        findViewById(R.id.exitButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ThankYouActivity.this.finishAffinity();
                } catch (Exception ex) {
                    ThankYouActivity.this.finish();
                }
            }
        });
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {

            @Override
            public void handleOnBackPressed() {
                ThankYouActivity.this.handleBackPress();
            }
        });

    }
}
