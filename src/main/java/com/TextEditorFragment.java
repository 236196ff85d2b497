/*
 * Provides a text-styling editor screen where the user types into an EditText and sets text and
 * background colors, alpha, font and a drop shadow, with each change applied to the editor at once
 * and mirrored into a TextData object. onCreateView inflates the layout and calls initViews and
 * then setClickListeners. It then either builds a default TextData or copies the one passed under
 * the "text_data" argument and restores its styling onto the editor. Shadow settings live in
 * static fields shared by every instance, and each change to them goes through setShadowEnabled,
 * which rebuilds the editor's shadow layer. On apply, the editor is drawn into a bitmap and
 * written under the app's files directory, and the TextData and file path are handed to the
 * EditorCallback given to setEditorCallback.
 */
package com;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.mivevia.photocollage.R;
import com.mivevia.photocollage.sticker.TextData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each tab click shows one panel through showOnlyPanel and picks the matching option view through
 * showOptionPanel. Every tab except the shadow tab also hides the soft keyboard.
 */
public class TextEditorFragment extends Fragment {

    public LinearLayout closeButton, applyButton;
    public TextView labelView;

    public LinearLayout colorTab, fontTab, shadowTab, alignTab, sizeTab;

    public LinearLayout colorPanel, fontPanel, shadowPanel, alignPanel, sizePanel;

    public RecyclerView colorRecycler;

    public LinearLayout shadowToggleButton;

    public ImageView shadowToggleIcon;
    public View fontView, alignView;

    public SeekBar shadowOffsetXBar, shadowOffsetYBar, shadowRadiusBar;
    public LinearLayout shadowOptionsPanel;
    public LinearLayout sizeOptionsPanel;
    /**
     * Static, so one instance is shared by every fragment; in this class only pulseView uses it.
     */
    public static Interpolator overshootInterpolator = new OvershootInterpolator();
    public Activity hostActivity;
    public LinearLayout backgroundPanel;
    /**
     * Static, so the shadow state outlives a single fragment instance. setShadowEnabled writes it,
     * and the color and seek-bar handlers read it to reapply the shadow with new values.
     */
    public static boolean shadowEnabled = false;
    /**
     * Tracks the toggle button separately from shadowEnabled. onShadowTabClicked turns the shadow
     * on without changing this flag, so after that the next toggle press still takes the off-to-on
     * branch.
     */
    public static Boolean shadowToggled = false;
    /**
     * Static; initViews resets it to the editor's text color, and each shadow or text color pick
     * overwrites it.
     */
    public static int shadowColor = 0;

    /**
     * Raw list of Integer colors filled by initColorList. Index 0 holds 0 and serves as the entry
     * that opens the color picker; every other index is a ready-made color.
     */
    public final List colorList = new ArrayList();
    /**
     * Shared by FontAdapter and FontItemClickListener, so a grid position is also an index into
     * this array.
     */
    public static final String[] fontAssetPaths = new String[]{"font/a.ttf", "font/b.otf", "font/c.ttf",
            "font/d.otf", "font/e.ttf", "font/f.TTF", "font/g.ttf", "font/h.ttf", "font/i.TTF",
            "font/j.TTF", "font/k.TTF", "font/l.TTF", "font/m.ttf", "font/n.ttf",
            "font/o.ttf", "font/p.ttf", "font/q.ttf", "font/r.ttf", "font/s.ttf",
            "font/t.ttf"};
    public EditText textEditor;
    public GridView textColorGrid, backgroundColorGrid;
    public EditorCallback editorCallback;
    public TextData textData;
    public FontAdapter fontAdapter;
    public boolean enabled = true;
    public GridView fontGrid;

    public TextEditorFragment() {
    }

    /**
     * Snaps the view to 90% scale and animates back to full size over 100 ms. The overshoot
     * interpolator briefly passes 1.0 before settling, which gives a small bounce. A null view is
     * ignored.
     */
    public static void pulseView(View view) {
        if (view != null) {
            try {
                view.setScaleY(0.9f);
                view.setScaleX(0.9f);
                view.animate().scaleY(1f)
                        .scaleX(1f)
                        .setDuration(100)
                        .setInterpolator(overshootInterpolator)
                        .start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setClickListeners() {
        // Each lambda forwards to a private handler on this fragment. The views must already be
        // bound by initViews, or setOnClickListener throws a NullPointerException.
        TextEditorFragment fragment = this;

        closeButton.setOnClickListener(v -> fragment.onCancelClicked(v));
        applyButton.setOnClickListener(v -> fragment.onApplyClicked(v));

        shadowToggleButton.setOnClickListener(v -> fragment.onShadowToggleClicked(v));

        colorTab.setOnClickListener(v -> fragment.onColorTabClicked(v));
        fontTab.setOnClickListener(v -> fragment.onFontTabClicked(v));
        shadowTab.setOnClickListener(v -> fragment.onShadowTabClicked(v));
        alignTab.setOnClickListener(v -> fragment.onAlignTabClicked(v));
        sizeTab.setOnClickListener(v -> fragment.onSizeTabClicked(v));
    }

    public static boolean isShadowEnabled() {
        return shadowEnabled;
    }

    /**
     * colorList is filled first because the ColorListAdapter built below is handed that same list.
     * initColorList appends, so each further call on the same instance adds another 97 entries.
     */
    private void initViews(View rootView) {
        initColorList();
        colorTab = rootView.findViewById(R.id.tabColor);
        fontTab = rootView.findViewById(R.id.tabFont);
        shadowTab = rootView.findViewById(R.id.tabShadow);
        alignTab = rootView.findViewById(R.id.tabAlign);
        sizeTab = rootView.findViewById(R.id.tabSize);

        colorPanel = rootView.findViewById(R.id.panelColor);
        fontPanel = rootView.findViewById(R.id.panelFont);
        shadowPanel = rootView.findViewById(R.id.panelShadow);
        alignPanel = rootView.findViewById(R.id.panelAlign);
        sizePanel = rootView.findViewById(R.id.panelSize);
        shadowToggleButton = rootView.findViewById(R.id.btn_shadow_toggle);
        shadowToggleIcon = rootView.findViewById(R.id.shadow_toggle_icon);
        closeButton = rootView.findViewById(R.id.btn_cancel);
        labelView = rootView.findViewById(R.id.text_label);
        labelView.setText("Text");

        applyButton = rootView.findViewById(R.id.btn_apply);
        shadowOffsetXBar = rootView.findViewById(R.id.seek_shadow_offset_x);
        // All shadow bars share seekBarListener, which tells them apart by view id.
        shadowOffsetXBar.setOnSeekBarChangeListener(seekBarListener);
        shadowOffsetYBar = rootView.findViewById(R.id.seek_shadow_offset_y);
        shadowOffsetYBar.setOnSeekBarChangeListener(seekBarListener);
        shadowRadiusBar = rootView.findViewById(R.id.seek_shadow_radius);
        shadowRadiusBar.setOnSeekBarChangeListener(seekBarListener);
        colorRecycler = rootView.findViewById(R.id.colorRecycler);
        // The shadow color strip scrolls horizontally and is not reversed.
        colorRecycler.setLayoutManager(
                new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        );

        // The callback gets the tapped index into colorList. Both branches set the static
        // shadowColor and then pass the current flag back to setShadowEnabled, so an enabled
        // shadow is redrawn in the new color and a disabled one stays off.
        ColorListAdapter adapter = new ColorListAdapter(
                requireContext(),
                colorList,
                i -> {
                    // The first entry opens a free color picker for the shadow color
                    if (i == 0) {
                        ColorPickerDialogBuilder.with(requireContext()).setTitle("Choose color").wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12).setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1, Integer[] arg2) {
                                // arg1 is the color chosen on the picker wheel.
                                shadowColor = arg1;
                                if (isShadowEnabled()) {
                                    setShadowEnabled(Boolean.valueOf(true));
                                } else {
                                    setShadowEnabled(Boolean.valueOf(false));
                                }
                                System.out.println("DD--->>> colorList i  " + arg1);
                            }
                        }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).build().show();
                    } else {
                        // Items sit in a raw list as Integer, so the entry is cast and unboxed.
                        shadowColor = ((Integer) getColorList(TextEditorFragment.this).get(i)).intValue();
                        if (isShadowEnabled()) {
                            setShadowEnabled(true);
                        } else {
                            setShadowEnabled(false);
                        }
                        System.out.println("DD--->>> i  " + i);
                        System.out.println("DD--->>> colorList i  " + getColorList(TextEditorFragment.this).get(i));
                    }
                }
        );

        colorRecycler.setAdapter(adapter);
        shadowOptionsPanel = rootView.findViewById(R.id.shadow_options_panel);
        sizeOptionsPanel = rootView.findViewById(R.id.size_options_panel);
        textEditor = rootView.findViewById(R.id.et_pane);
        backgroundPanel = rootView.findViewById(R.id.background_panel);
        // Until a color is picked, the shadow uses the editor's text color as it stands just after
        // inflation.
        shadowColor = textEditor.getCurrentTextColor();
    }

    private void onCancelClicked(View view) {
        try {
            // If no callback was set, the NullPointerException is caught and only printed.
            editorCallback.onCancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onApplyClicked(View view) {
        try {
            String currentText = textData.text;
            // Rejects the placeholder that TextChangeWatcher stores for an empty editor, compared
            // case-insensitively, as well as an empty string. The toast needs a context, so
            // hostActivity is fetched again if it is still null.
            if (currentText.compareToIgnoreCase("Preview Text") == 0 || currentText.isEmpty()) {
                if (hostActivity == null) {
                    hostActivity = getActivity();
                }
                Toast.makeText(hostActivity, getString(R.string.empty_text_warning), Toast.LENGTH_SHORT).show();
                return;
            }
            String trimmedText = currentText;
            textData.text = trimmedText;
            if (editorCallback != null) {
                // The cursor is hidden before drawing so it does not appear in the saved image. It
                // is not made visible again here.
                textEditor.setCursorVisible(false);
                // The bitmap matches the editor's current size. A zero width or height makes
                // createBitmap throw; the catch below only prints it, and the callback is then
                // never reached.
                Bitmap textBitmap = Bitmap.createBitmap(textEditor.getWidth(), textEditor.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas editorCanvas = new Canvas(textBitmap);
                textEditor.draw(editorCanvas);
                // saveBitmapToFile recycles the bitmap, so it must not be drawn after this call.
                String filePath = saveBitmapToFile(textBitmap);
                editorCallback.onTextApplied(textData, filePath);
            }
            ((InputMethodManager) hostActivity.getSystemService(
                    Context.INPUT_METHOD_SERVICE
            )).hideSoftInputFromWindow(textEditor.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onShadowToggleClicked(View view) {
        try {
            // shadowToggled is a static Boolean and is unboxed here. Each branch updates the
            // stored preference, the live shadow, the icon and the flag together.
            if (!shadowToggled) {
                System.out.println("DD--->>  falseee");
                // The choice is also recorded through AppPreferences, which onCreateView reads back when
                // existing text is opened.
                AppPreferences.setShadowEnabled(hostActivity, true);
                setShadowEnabled(Boolean.valueOf(true));
                shadowToggleIcon.setImageResource(R.drawable.ic_shadow_on);
                shadowToggled = true;
            } else {
                System.out.println("DD--->>  trueeee");
                AppPreferences.setShadowEnabled(hostActivity, false);
                setShadowEnabled(Boolean.valueOf(false));
                shadowToggleIcon.setImageResource(R.drawable.ic_shadow_off);
                shadowToggled = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onColorTabClicked(View view) {
        try {
            showOnlyPanel(colorPanel);
            ((InputMethodManager) hostActivity.getSystemService(
                    Context.INPUT_METHOD_SERVICE
            )).hideSoftInputFromWindow(textEditor.getWindowToken(), 0);
            // Type 1 shows the view bound from font_view, which serves as the color tab's option
            // view.
            showOptionPanel(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onFontTabClicked(View view) {
        try {
            showOnlyPanel(fontPanel);
            ((InputMethodManager) hostActivity.getSystemService(
                    Context.INPUT_METHOD_SERVICE
            )).hideSoftInputFromWindow(textEditor.getWindowToken(), 0);
            // Type 2 shows the font grid and hides the other four option views.
            showOptionPanel(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Builds a hue strip of 97 colors: the 0 placeholder, then six loops of 16 steps each. The
     * loops sweep magenta to red, blue to magenta, cyan to blue, green to cyan, yellow to green
     * and red to yellow.
     */
    public final void initColorList() {
        colorList.add(0);
        int r = 255;
        // Stepping by 16 gives 16 values per loop: 255, 239 … 15 when counting down, and 0, 16 …
        // 240 when counting up. An upward loop therefore never reaches 255.
        for (int b = 255; b >= 0; b -= 16) {
            // Red fixed at 255 while blue falls, for example (255,0,255) first and (255,0,15)
            // last.
            colorList.add(Color.rgb(r, 0, b));
        }
        int b2 = 255;
        for (int r2 = 0; r2 <= 255; r2 += 16) {
            // Blue fixed at 255 while red rises from 0 to 240.
            colorList.add(Color.rgb(r2, 0, b2));
        }
        int b3 = 255;
        for (int g = 255; g >= 0; g -= 16) {
            // Blue fixed at 255 while green falls from 255 to 15.
            colorList.add(Color.rgb(0, g, b3));
        }
        int b5 = 0;
        for (int b4 = 0; b4 <= 255; b4 += 16) {
            // Green fixed at 255 while blue rises from 0 to 240.
            colorList.add(Color.rgb(0, 255, b4));
        }
        for (int r3 = 255; r3 >= 0; r3 -= 16) {
            // Green fixed at 255, blue at 0, while red falls from 255 to 15.
            colorList.add(Color.rgb(r3, 255, b5));
        }
        int b6 = 0;
        for (int g3 = 0; g3 <= 255; g3 += 16) {
            // Red fixed at 255, blue at 0, while green rises from 0 to 240.
            colorList.add(Color.rgb(255, g3, b6));
        }
    }

    /**
     * Hides all five panels and then shows the target. A view outside the five is still made
     * visible, with all five left hidden.
     */
    public void showOnlyPanel(
            View targetPanel
    ) {
        try {
            colorPanel.setVisibility(View.GONE);
            fontPanel.setVisibility(View.GONE);
            shadowPanel.setVisibility(View.GONE);
            alignPanel.setVisibility(View.GONE);
            sizePanel.setVisibility(View.GONE);

            targetPanel.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opening the shadow tab always turns the shadow on and records that in AppPreferences, but
     * leaves shadowToggled unchanged.
     */
    public final void onShadowTabClicked(View view) {
        try {
            showOnlyPanel(shadowPanel);
            AppPreferences.setShadowEnabled(hostActivity, true);
            setShadowEnabled(Boolean.valueOf(true));
            shadowToggleIcon.setImageResource(R.drawable.ic_shadow_on);
            // setProgress reaches StyleSeekBarListener only when the value actually changes, and
            // that sets shadowRadius to 5 and redraws. If the bar already reads 5, shadowRadius
            // keeps whatever value it had.
            shadowRadiusBar.setProgress(5);
            showOptionPanel(3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onAlignTabClicked(View view) {
        try {
            showOnlyPanel(alignPanel);
            ((InputMethodManager) hostActivity.getSystemService(
                    Context.INPUT_METHOD_SERVICE
            )).hideSoftInputFromWindow(textEditor.getWindowToken(), 0);
            showOptionPanel(4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onSizeTabClicked(View view) {
        try {
            showOnlyPanel(sizePanel);
            ((InputMethodManager) hostActivity.getSystemService(
                    Context.INPUT_METHOD_SERVICE
            )).hideSoftInputFromWindow(textEditor.getWindowToken(), 0);
            showOptionPanel(5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created together with the fragment, so it already exists when initViews and onCreateView attach it to
     * the bars.
     */
    public SeekBar.OnSeekBarChangeListener seekBarListener = new StyleSeekBarListener();

    /**
     * The path is the files directory, then the folder string resource, then the current time in
     * milliseconds and an extension, joined with no separator added. Write failures are only
     * printed, and the path is returned even when nothing was written.
     */
    public String saveBitmapToFile(Bitmap bitmap) {
        // Save path inside the app's private files directory
        String filename = getActivity().getFilesDir().getAbsolutePath() + getString(R.string.text_image_folder) + String.valueOf(System.currentTimeMillis()) + ".jpg";
        File filePath = new File(filename);
        // Creates any missing parent folders so the stream can be opened inside them.
        filePath.getParentFile().mkdirs(); // Make sure folder exists

        try {
            FileOutputStream fos = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException fnfe) {
            fnfe.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        // Recycled whether or not the write succeeded.
        bitmap.recycle(); // Clean up
        return filename;
    }

    /**
     * Stores the flag and rebuilds the editor's shadow from the static radius, offsets and color.
     * Callers that changed only one of those values pass the current flag back in to redraw. A
     * null argument fails when the Boolean is unboxed into the static field.
     */
    public void setShadowEnabled(
            Boolean isEnabled
    ) {
        shadowEnabled = isEnabled;
        if (isEnabled) {
            // Example: radius 5, offsets (−3, 2) and a red shadowColor draw a blurred red copy 3
            // pixels left of the text and 2 pixels below it.
            textEditor.setShadowLayer(
                    shadowRadius,
                    shadowOffsetX,
                    shadowOffsetY,
                    shadowColor
            );
        } else {
            // A zero radius removes a TextView's shadow layer, so the offsets and color here have
            // no visible effect.
            textEditor.setShadowLayer(
                    0f,
                    0f,
                    0f,
                    Color.TRANSPARENT
            );
        }
    }

    public void setEditorCallback(EditorCallback callback) {
        // onApplyClicked skips rendering and delivery while this is null.
        editorCallback = callback;
    }

    /**
     * Only 1 to 5 are handled; any other value changes nothing. Uses fontGrid, fontView and
     * alignView, which onCreateView sets only after the argument block, so this must not run before that
     * point.
     */
    public void showOptionPanel(
            int type
    ) {
        // The callers use 1 for color, 2 for font, 3 for shadow, 4 for align and 5 for size. Each
        // branch shows exactly one of the five option views.
        if (type == 2) {
            fontGrid.setVisibility(View.VISIBLE);
            fontView.setVisibility(View.GONE);
            alignView.setVisibility(View.GONE);
            shadowOptionsPanel.setVisibility(View.GONE);
            sizeOptionsPanel.setVisibility(View.GONE);
        } else if (type == 1) {
            fontGrid.setVisibility(View.GONE);
            fontView.setVisibility(View.VISIBLE);
            alignView.setVisibility(View.GONE);
            shadowOptionsPanel.setVisibility(View.GONE);
            sizeOptionsPanel.setVisibility(View.GONE);
        } else if (type == 4) {
            fontGrid.setVisibility(View.GONE);
            fontView.setVisibility(View.GONE);
            alignView.setVisibility(View.VISIBLE);
            shadowOptionsPanel.setVisibility(View.GONE);
            sizeOptionsPanel.setVisibility(View.GONE);
        } else if (type == 3) {
            fontGrid.setVisibility(View.GONE);
            fontView.setVisibility(View.GONE);
            alignView.setVisibility(View.GONE);
            shadowOptionsPanel.setVisibility(View.VISIBLE);
            sizeOptionsPanel.setVisibility(View.GONE);
        } else if (type == 5) {
            fontGrid.setVisibility(View.GONE);
            fontView.setVisibility(View.GONE);
            alignView.setVisibility(View.GONE);
            shadowOptionsPanel.setVisibility(View.GONE);
            sizeOptionsPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so the editor and all option views are bound. It hides the
        // keyboard that onCreateView asked for and opens the color tab as the starting panel.
        super.onActivityCreated(savedInstanceState);
        ((InputMethodManager) hostActivity.getSystemService(
                Context.INPUT_METHOD_SERVICE
        )).hideSoftInputFromWindow(textEditor.getWindowToken(), 0);
        showOptionPanel(1);
        showOnlyPanel(colorPanel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View rootView = inflater.inflate(
                R.layout.new_text_lay,
                container,
                false
        );

        // FontAdapter's constructor and the shadow handlers use hostActivity, so it is set before
        // any of them can run.
        hostActivity = getActivity();
        // Must run before setClickListeners and the argument block, which use the views it binds.
        initViews(rootView);
        setClickListeners();
        ((SeekBar) rootView.findViewById(R.id.seek_text_alpha)).setOnSeekBarChangeListener(seekBarListener);
        ((SeekBar) rootView.findViewById(R.id.seek_background_alpha)).setOnSeekBarChangeListener(seekBarListener);
        Bundle args = getArguments();
        // textData is assigned only inside this block, and the text watcher, seek bars and color
        // grids all read it, so the fragment needs arguments to be set.
        if (args != null) {
            TextData incomingData = (TextData) args.getSerializable("text_data");
            // With no incoming text, the shadow preference is reset to off and a new TextData
            // sized from R.dimen.text_size is placed for the placeholder.
            if (incomingData == null) {
                AppPreferences.setShadowEnabled(hostActivity, false);
                TextData defaultData = new TextData(hostActivity.getResources().getDimension(
                        R.dimen.text_size
                ));
                Rect textBounds = new Rect();
                // 12 is the length of the placeholder string, so the whole string is measured.
                defaultData.paint.getTextBounds("Preview Text", 0, 12, textBounds);
                int textWidth = textBounds.width();
                // Centres the text horizontally. For example, a screen 1080 wide and text 301 wide
                // gives 540 − 150 = 390, because textWidth / 2 is integer division.
                defaultData.posX = (getResources().getDisplayMetrics().widthPixels / 2f) - (textWidth / 2);
                // This is one third of the screen height, for example 1920 gives 640.
                float twoThirdsHeight = getResources().getDisplayMetrics().heightPixels / 3f;
                defaultData.posY = twoThirdsHeight;
                textData = new TextData();
                textData.copyFrom(defaultData);
            } else {
                // Edits go to a fresh TextData filled by copyFrom from the argument.
                textData = new TextData();
                textData.copyFrom(incomingData);
                if (!textData.text.equals("Preview Text")) {
                    textEditor.setText(
                            textData.text,
                            TextView.BufferType.EDITABLE
                    );
                }
                textEditor.setTextColor(textData.paint.getColor());
                textEditor.setText(textData.text);
                textEditor.setTypeface(textData.paint.getTypeface());
                // Reopened text gets a fixed shadow of radius 5, 5 pixels down, in its own paint
                // color when the preference is on. The static radius and offset fields are not
                // used here.
                if (AppPreferences.isShadowEnabled(hostActivity)) {
                    textEditor.setShadowLayer(
                            5f,
                            0f,
                            5f,
                            textData.paint.getColor()
                    );
                } else {
                    textEditor.setShadowLayer(
                            0f,
                            0f,
                            0f,
                            Color.TRANSPARENT
                    );
                }
                // A stored font path is loaded into textData and also applied to the editor.
                // Without one, the editor keeps the paint's typeface set above.
                String incomingFontPath = textData.getFontPath();
                if (incomingFontPath != null) {
                    textData.loadFont(
                            textData.getFontPath(),
                            hostActivity
                    );
                    Typeface editorTypeface = Typeface.createFromAsset(
                            hostActivity.getAssets(),
                            textData.getFontPath()
                    );
                    if (editorTypeface != null) {
                        textEditor.setTypeface(editorTypeface);
                    }
                }
                ((SeekBar) rootView.findViewById(R.id.seek_background_alpha)).setProgress(textData.getAlpha());
                ((SeekBar) rootView.findViewById(R.id.seek_text_alpha)).setProgress(textData.paint.getAlpha());
                // The background uses getDisplayColor, the same value the background seek bar and
                // grid apply.
                textEditor.setBackgroundColor(textData.getDisplayColor());
            }
        }
        // These are bound only after the argument block; showOptionPanel relies on all three.
        fontView = rootView.findViewById(R.id.font_view);
        alignView = rootView.findViewById(R.id.align_view);
        fontGrid = rootView.findViewById(R.id.fontGrid);
        // FontAdapter builds every typeface from fontAssetPaths in its constructor through
        // hostActivity, so hostActivity must already be set.
        fontAdapter = new FontAdapter(
                hostActivity,
                R.layout.item_font,
                fontAssetPaths
        );
        fontGrid.setAdapter(fontAdapter);
        fontGrid.setOnItemClickListener(new FontItemClickListener());

        RelativeLayout editPanelHolder = rootView.findViewById(R.id.edit_panel_holder);
        LinearLayout parentLayout = rootView.findViewById(R.id.parent_layout);

        // Resize the edit panel to the soft keyboard's height when it is shown
        parentLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Runs on every layout pass of the window, so it only measures and adjusts
                        // one height.
                        int rootHeight = parentLayout.getHeight();
                        Rect visibleFrame = new Rect();
                        parentLayout.getWindowVisibleDisplayFrame(visibleFrame);
                        // The keyboard height is the root height minus the visible frame height,
                        // for example 2000 − 1200 = 800.
                        int keyboardHeight = rootHeight - (
                                visibleFrame.bottom - visibleFrame.top
                        );

                        // Only differences above 150 pixels are taken as a keyboard; smaller ones
                        // leave the holder's height alone.
                        if (keyboardHeight > 150) {
                            ViewGroup.LayoutParams params = editPanelHolder.getLayoutParams();
                            // requestLayout triggers another layout pass, so the height is set
                            // only when it differs, which stops repeated requests.
                            if (params.height != keyboardHeight) {
                                params.height = keyboardHeight;
                                editPanelHolder.requestLayout();
                            }
                        }
                    }
                }
        );

        // Focuses the editor and asks for the soft keyboard so typing can start at once.
        textEditor.requestFocus();
        // Keeps textData.text in step with the editor, using the placeholder when the editor is
        // empty.
        textEditor.addTextChangedListener(new TextChangeWatcher());
        textEditor.setFocusableInTouchMode(true);
        ((InputMethodManager) hostActivity.getSystemService(
                Context.INPUT_METHOD_SERVICE
        )).showSoftInput(textEditor, 0);

        backgroundColorGrid = rootView.findViewById(R.id.color_background_grid);
        // Both color grids use ColorGridAdapter. Position 1 of each opens the free picker in its
        // click listener, and other positions supply a color through getItemAtPosition.
        ColorGridAdapter backgroundAdapter = new ColorGridAdapter(
                hostActivity,
                TextData.defaultColor
        );
        backgroundColorGrid.setAdapter(backgroundAdapter);
        backgroundColorGrid.setOnItemClickListener(new BackgroundColorClickListener(backgroundAdapter));
        textColorGrid = rootView.findViewById(R.id.color_text_grid);
        ColorGridAdapter textAdapter = new ColorGridAdapter(
                hostActivity,
                -1
        );
        textColorGrid.setAdapter(textAdapter);
        textColorGrid.setOnItemClickListener(
                new TextColorClickListener(textAdapter));
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Release the cached font typefaces
        if (fontAdapter != null) {
            // Clears each cached typeface and then the array itself; the adapter is left with a
            // null typefaces field.
            if (fontAdapter.typefaces != null) {
                for (int i = 0; i < fontAdapter.typefaces.length; i++) {
                    fontAdapter.typefaces[i] = null;
                }
                fontAdapter.typefaces = null;
            }
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * One listener serves five bars by view id. Each branch returns after handling, so an id
     * matches at most one branch.
     */
    public class StyleSeekBarListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            int viewId = seekBar.getId();
            if (viewId == R.id.seek_text_alpha) {
                // Progress outside 0..255 is ignored, since that is the paint's alpha range.
                if (progress < 0 || progress > 255) {
                    return;
                }
                // Setting the paint's alpha changes the alpha byte of its color, so getColor
                // passes the new transparency to the editor.
                textData.paint.setAlpha(progress);
                textEditor.setTextColor(textData.paint.getColor());
                return;
            }
            if (viewId == R.id.seek_background_alpha) {
                if (progress < 0 || progress > 255) {
                    return;
                }
                // The background alpha is kept in textData and reaches the editor through
                // getDisplayColor.
                textData.setAlpha(progress);
                textEditor.setBackgroundColor(textData.getDisplayColor());
                return;
            }
            if (viewId == R.id.seek_shadow_offset_x) {
                // All three branches give progress − 10, which centres the bar on 10: progress 3
                // gives −7, 10 gives 0 and 15 gives 5.
                if (progress < 10) {
                    shadowOffsetX = progress - 10;
                } else if (progress > 10) {
                    shadowOffsetX = progress - 10;
                } else {
                    shadowOffsetX = 0;
                }
                // Redraws with the new offset while keeping the current on or off state.
                if (isShadowEnabled()) {
                    setShadowEnabled(true);
                } else {
                    setShadowEnabled(false);
                }
                return;
            }
            if (viewId == R.id.seek_shadow_offset_y) {
                // Same mapping as the x offset; a positive result moves the shadow down.
                if (progress < 10) {
                    shadowOffsetY = progress - 10;
                } else if (progress > 10) {
                    shadowOffsetY = progress - 10;
                } else {
                    shadowOffsetY = 0;
                }
                if (isShadowEnabled()) {
                    setShadowEnabled(true);
                } else {
                    setShadowEnabled(false);
                }
                return;
            }
            if (viewId == R.id.seek_shadow_radius) {
                // The radius is the raw progress, with no offset.
                shadowRadius = progress;
                if (isShadowEnabled()) {
                    setShadowEnabled(true);
                } else {
                    setShadowEnabled(false);
                }
            }
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Static and starting at 0, so the shadow has no blur or offset until the bars or the shadow
     * tab set them. Shared by all instances.
     */
    public static int shadowOffsetX, shadowOffsetY, shadowRadius;

    /**
     * Implemented by the host screen: onCancel for the close button, and onTextApplied with the
     * edited TextData and the saved image path.
     */
    public interface EditorCallback {
        void onCancel();

        void onTextApplied(TextData textData, String imagePath);
    }

    /**
     * Static accessor used by the color strip's callback to reach this instance's list.
     */
    public static List getColorList(TextEditorFragment fragment) {
        return fragment.colorList;
    }

    /**
     * The super constructor gets no items, so getCount is overridden to report fontPaths.length,
     * and getView fills each cell itself.
     */
    public class FontAdapter extends ArrayAdapter {
        public Context context;
        public String[] fontPaths;
        public int itemLayoutId;
        public Typeface[] typefaces;

        public FontAdapter(Context context, int resource,
                           String[] fontPaths) {
            super(context, resource);
            this.itemLayoutId = resource;
            this.context = context;
            this.fontPaths = fontPaths;
            // Every typeface is created up front in the constructor, so a bad asset path fails
            // construction; onDestroy clears this array.
            this.typefaces = new Typeface[fontPaths.length];
            int l = typefaces.length;
            int i = 0;
            while (i < l) {
                // Uses hostActivity's assets, so the outer fragment must have set hostActivity
                // before the adapter is built.
                typefaces[i] = Typeface.createFromAsset(hostActivity.getAssets(), this.fontPaths[i]);
                i++;
            }
        }

        @Override
        public int getCount() {
            return fontPaths.length;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused, and only its typeface is replaced for the new position.
            if (convertView == null) {
                convertView = ((LayoutInflater) getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE
                )).inflate(R.layout.font_grid_item, parent,
                        false);
            }
            ((TextView) convertView.findViewById(R.id.font_name)).setTypeface(
                    Typeface.createFromAsset(getContext().getAssets(),
                            fontPaths[position]));
            return convertView;
        }
    }

    public class FontItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View arg1, int position, long arg3) {
            // The position indexes fontAssetPaths, the same array the adapter shows, so the cell
            // and the path match.
            Typeface tf = Typeface.createFromAsset(requireContext().getAssets(), fontAssetPaths[position]);
            if (tf != null) {
                TextEditorFragment.this.textEditor.setTypeface(tf);
            }
            // The same path goes to textData. onCreateView later reads it back through getFontPath
            // when this text is reopened.
            textData.loadFont(fontAssetPaths[position], hostActivity);
        }
    }

    public class TextChangeWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence str, int arg1, int arg2, int arg3) {
            // An empty editor stores the placeholder, which onApplyClicked then rejects.
            String mText = str.toString().compareToIgnoreCase("") != 0 ? str.toString() : "Preview Text";
            textData.text = mText;
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        @Override
        public void afterTextChanged(Editable arg0) {
        }
    }

    public class BackgroundColorClickListener implements AdapterView.OnItemClickListener {
        public ColorGridAdapter colorAdapter;

        public BackgroundColorClickListener(ColorGridAdapter colorAdapter) {
            this.colorAdapter = colorAdapter;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView,
                                View view,
                                int position,
                                long l
        ) {
            // Position 1 opens the free color picker; any other position takes its color straight
            // from the grid.
            if (position == 1) {
                ColorPickerDialogBuilder.with(TextEditorFragment.this.requireContext())
                        .setTitle("Choose color")
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setPositiveButton(
                                "ok",
                                new ColorPickerClickListener() {
                                    @Override
                                    public void onClick(
                                            DialogInterface arg0,
                                            int arg1,
                                            Integer[] arg2
                                    ) {
                                        textData.setColor(arg1);
                                        // The picked color is set as the background directly,
                                        // while the grid branch below uses getDisplayColor.
                                        textEditor.setBackgroundColor(arg1);
                                    }
                                }).setNegativeButton(
                                "cancel", new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which
                                    ) {
                                    }
                                }).build().show();
            } else {
                textData.setColor((Integer) backgroundColorGrid.getItemAtPosition(position));
                textEditor.setBackgroundColor(textData.getDisplayColor());
                // Marks the tapped cell in the adapter as selected.
                colorAdapter.setSelected(position);
            }
        }
    }


    public class TextColorClickListener
            implements AdapterView.OnItemClickListener {
        public ColorGridAdapter colorAdapter;

        public TextColorClickListener(ColorGridAdapter colorAdapter) {
            this.colorAdapter = colorAdapter;
        }

        @Override
        public void onItemClick(
                AdapterView<?> adapterView,
                View view,
                int position,
                long l
        ) {
            // Position 1 opens the free picker for the text color.
            if (position == 1) {
                ColorPickerDialogBuilder.with(TextEditorFragment.this.requireContext())
                        .setTitle("Choose color")
                        .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                        .density(12)
                        .setPositiveButton("ok", new ColorPickerClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1, Integer[] arg2) {
                                // setPaintColor returns a color, and that value is used for both
                                // the text and the hint.
                                textData.setPaintColor(arg1);
                                textEditor.setTextColor(textData.setPaintColor(arg1));
                                textEditor.setHintTextColor(textData.setPaintColor(arg1));
                                // The shadow follows the chosen text color and is redrawn with the
                                // current on or off state.
                                shadowColor = arg1;
                                if (isShadowEnabled()) {
                                    setShadowEnabled(true);
                                } else {
                                    setShadowEnabled(false);
                                }

                            }
                        }).setNegativeButton(
                                "cancel", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                }).build().show();
            } else {
                textData.setPaintColor(
                        (Integer) backgroundColorGrid.getItemAtPosition(position));
                textEditor.setTextColor(
                        textData.setPaintColor((Integer) textColorGrid.getItemAtPosition(position)));
                textEditor.setHintTextColor(
                        textData.setPaintColor((Integer) textColorGrid.getItemAtPosition(position)));
                // The shadow color follows the grid color chosen for the text.
                shadowColor = (Integer) textColorGrid.getItemAtPosition(position);
                if (isShadowEnabled()) {
                    setShadowEnabled(Boolean.valueOf(true));
                } else {
                    setShadowEnabled(Boolean.valueOf(false));
                }
                // Marks the tapped cell in the text color grid as selected.
                colorAdapter.setSelected(position);
            }
        }
    }

}
