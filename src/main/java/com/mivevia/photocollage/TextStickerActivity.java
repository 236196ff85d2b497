/*
 * Hosts a text editor fragment in the textContainer view and turns its outcome into an activity
 * result. onCreate creates a TextLibraryHolder, which replaces the container's content with a new
 * TextEditorFragment and gives it one cached EditorCallback. Applying text returns result code
 * 2005 with the produced string under "BitmapImage". Cancelling or pressing back finishes without
 * setting a result, so the caller gets RESULT_CANCELED.
 */
package com.mivevia.photocollage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.TextEditorFragment;
import androidx.activity.OnBackPressedCallback;
import com.mivevia.photocollage.sticker.TextData;

public class TextStickerActivity extends AppCompatActivity {

    /**
     * The activity itself, handed to the holder as the FragmentActivity that runs the fragment
     * transaction.
     */
    public FragmentActivity host = this;
    public RelativeLayout rootLayout;
    /**
     * Same id as rootLayout, so the editor fragment is placed inside that view.
     */
    public int containerId = R.id.textContainer;
    public TextLibraryHolder fragmentHolder;

    /**
     * Needs a focused view: with none, getCurrentFocus() returns null and this throws a
     * NullPointerException, which onTextApplied catches.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_sticker);
        rootLayout = (RelativeLayout) findViewById(R.id.textContainer);
        // A freshly created activity has no holder yet, so one is always built here.
        if (fragmentHolder == null) {
            fragmentHolder = new TextLibraryHolder();
        }
        fragmentHolder.show(host, containerId);

        this.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                TextStickerActivity.this.closeEditor();

            }
        });
    }

    public void closeEditor() {
        finish();
    }

    public class TextLibraryHolder {
        public TextEditorFragment libraryFragment;
        public TextEditorFragment.EditorCallback listener;

        /**
         * commit() runs later, but the callback is set on the fragment object right after, so it
         * is in place before the transaction executes. A null activity does nothing.
         */
        public void show(FragmentActivity activity, int containerId) {
            if (activity != null) {
                libraryFragment = new TextEditorFragment();
                libraryFragment.setArguments(new Bundle());
                activity.getSupportFragmentManager()
                        .beginTransaction()
                        .replace(containerId, libraryFragment, "myTextLibFragmentTag")
                        .commit();
                libraryFragment.setEditorCallback(getListener(activity, containerId));
            }
        }

        /**
         * Builds the callback once and caches it in listener, so later calls return the same
         * object. It looks the fragment up by tag only when libraryFragment is unset, which show
         * never leaves unset. Returns null for a null activity.
         */
        public TextEditorFragment.EditorCallback getListener(FragmentActivity activity, int containerId) {
            if (activity == null) {
                return null;
            }
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (libraryFragment == null) {
                libraryFragment = (TextEditorFragment) fragmentManager.findFragmentByTag("myTextLibFragmentTag");
            }
            if (listener == null) {
                listener = new TextEditorFragment.EditorCallback() {
                    @Override
                    public void onCancel() {
                        // Goes through onBackPressed so the registered back callback runs
                        // closeEditor.
                        TextStickerActivity.this.onBackPressed();
                    }

                    @Override
                    public void onTextApplied(TextData imageTextData, final String bitmapImage) {
                        try {
                            hideKeyboard(TextStickerActivity.this);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("MESSAGE", "done");
                        returnIntent.putExtra("BitmapImage", bitmapImage);
                        // The caller must match this result code; the extras are MESSAGE set to
                        // "done" and BitmapImage holding the string from the editor.
                        TextStickerActivity.this.setResult(2005, returnIntent);
                        TextStickerActivity.this.finish();
                    }
                };
            }
            return listener;
        }
    }
}
