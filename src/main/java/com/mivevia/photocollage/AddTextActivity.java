/*
 * Lets the user compose a styled piece of text and hands it back to the caller as a PNG file.
 * onCreate wires tab buttons, three horizontal galleries (fonts, text colours, shadow colours),
 * four seek bars and a gradient checkbox to one TextView. Each handler writes shared fields such
 * as selectedColor, secondaryColor, size and the shadow values, then restyles that view directly.
 * Text and bold/italic style are edited in modal dialogs, and d holds at most one of them at a
 * time. The done menu item renders the drag layout into a fixed file and returns its path as the
 * "text_path" extra, while the home button returns RESULT_CANCELED.
 */
package com.mivevia.photocollage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.FontAdapter;
import com.ColorAdapter;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class AddTextActivity extends AppCompatActivity {
    TextView tv;
    private CheckBox cb;
    /**
     * Filled from R.array.fonts in onCreate; each entry is an asset path handed to
     * Typeface.createFromAsset.
     */
    ArrayList<String> arrayFont = new ArrayList<>();
    private Gallery galleryFont;
    FontAdapter fontAdapter;
    /**
     * The font last picked in the font gallery; style choice 0 reapplies it to strip bold or
     * italic.
     */
    Typeface tf;
    /**
     * The one dialog currently open; closeDialog dismisses and clears it before another is built.
     */
    AlertDialog d;
    private Gallery colorGallery, effectGallery;
    private ColorAdapter colorAdapter, effectAdapter;

    private LinearLayout panelSize, panelColor, panelEffect;

    ImageView editButton, tabSize, tabColor, tabEffect;
    ImageView primaryColorBG, secondaryColorBG, styleButton;

    /**
     * Chooses which colour slot a tap in the colour gallery replaces: true for selectedColor,
     * false for secondaryColor; toggled by the two swatch views.
     */
    private boolean isPrimaryColor = true;
    /**
     * True paints a selectedColor-to-selectedColor gradient, which looks solid; false while the
     * gradient checkbox is checked.
     */
    private boolean isSingleColor = true;

    /**
     * Text size in sp, taken straight from the size seek bar; applyGradient also uses it to place
     * its colour band.
     */
    int size = 30;
    private String secondaryColor;
    /**
     * Parsed each time the shadow is redrawn, so onCreate must set it before the radius and offset
     * seek bars can fire.
     */
    String shadowColorValue;
    /**
     * Both start at 0, giving no shadow until a seek bar or effect colour is chosen.
     */
    int shadowOffsetValue;
    int shadowRadiusValue;
    private SeekBar seekBarSize;
    private SeekBar seekBarAlpha;
    private SeekBar seekBarOffset;
    private SeekBar seekBarRadius;
    private String selectedColor;
    /**
     * Shared by the edit button, the three tabs, the style button and both swatches; the view
     * identity picks the action.
     */
    private View.OnClickListener onclickListener = new View.OnClickListener() {
        

        @Override
        public void onClick(final View v) {
            // Every tap, even a tab switch, first needs storage permission; without it the request
            // is made with code 121 and the tap is dropped, so the user has to tap again.
            if (!hasStoragePermission()) {

                requestStoragePermission(121);
                return;
            } else {
                if (v == editButton) {
                    showInputDialog();
                } else if (v == tabSize) {
                    // Hides all three panels before showing one, so exactly one panel is visible
                    // after any tab tap.
                    closePanels();
                    panelSize.setVisibility(View.VISIBLE);
                    tabSize.setImageResource(R.drawable.tab_size_selected);
                } else if (v == tabColor) {
                    closePanels();
                    panelColor.setVisibility(View.VISIBLE);
                    tabColor.setImageResource(R.drawable.tab_color_selected);
                } else if (v == tabEffect) {
                    closePanels();
                    panelEffect.setVisibility(View.VISIBLE);
                    tabEffect.setImageResource(R.drawable.tab_effect_selected);
                } else if (v == styleButton) {
                    showStyleSelector();

                } else if (v == primaryColorBG) {
                    // Only changes which slot the next colour pick fills and which swatch looks
                    // selected; the text is not repainted here.
                    isPrimaryColor = true;
                    primaryColorBG.setImageResource(R.drawable.primary_color_selected);
                    secondaryColorBG.setImageResource(R.drawable.secondary_color_normal);

                } else if (v == secondaryColorBG) {
                    isPrimaryColor = false;
                    primaryColorBG.setImageResource(R.drawable.primary_color_normal);
                    secondaryColorBG.setImageResource(R.drawable.secondary_color_selected);
                }
            }
        }
    };
    /**
     * A checked box means two colours, so it clears isSingleColor and paints selectedColor to
     * secondaryColor; unchecked paints selectedColor to itself.
     */
    private View.OnClickListener singleColorListner = new View.OnClickListener() {
        public void onClick(View v) {

            if (((CheckBox) v).isChecked()) {
                isSingleColor = false;
                applyGradient(selectedColor, secondaryColor);
            } else {
                isSingleColor = true;
                applyGradient(selectedColor, selectedColor);
            }
        }
    };
    /**
     * Stores the tapped colour into the slot chosen by isPrimaryColor, then repaints using the
     * current single or gradient mode. Example: with the secondary swatch active in gradient mode,
     * tapping item 5 sets secondaryColor to item 5 and paints selectedColor to item 5.
     */
    private AdapterView.OnItemClickListener colorItemListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> aView, View view, int position, long id) {
            new StringBuilder().append("in textcolor text").append(position);
            if (isPrimaryColor) {

                selectedColor = (String) colorAdapter.getItem(position);

            } else {
                secondaryColor = (String) colorAdapter.getItem(position);
            }
            if (isSingleColor) {
                applyGradient(selectedColor, selectedColor);

            } else {
                applyGradient(selectedColor, secondaryColor);
            }
           // Tints both swatches with their colours; a colour string that fails to parse leaves
           // the swatches as they were.
           try{
               primaryColorBG.setColorFilter(Color.parseColor(selectedColor));
               secondaryColorBG.setColorFilter(Color.parseColor(secondaryColor));
           }catch (Exception e){}

        }
    };
    private AdapterView.OnItemClickListener fontItemListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> aView, View view, int position, long id) {
            // Replaces tf and the view's typeface, so any bold or italic chosen earlier is dropped
            // while styleItem keeps its old value.
            tf = Typeface.createFromAsset(getAssets(), (String) fontAdapter.getItem(position));

            tv.setTypeface(tf);
        }
    };
    /**
     * Picks the shadow colour from the shared colour list.
     */
    private AdapterView.OnItemClickListener effectItemListner = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> aView, View view, int position, long id) {
            shadowColorValue = (String) effectAdapter.getItem(position);

            // Clearing the shader removes any gradient, so after an effect pick the text is
            // painted solid in selectedColor until a colour is picked again.
            tv.getPaint().setShader(null);
            tv.setShadowLayer(shadowRadiusValue, shadowOffsetValue, shadowOffsetValue, Color.parseColor(shadowColorValue));
            tv.setTextColor(Color.parseColor(selectedColor));
            tv.invalidate();

        }
    };
    /**
     * One listener for all four seek bars; the bar's id selects which property it drives.
     */
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        public void onStopTrackingTouch(SeekBar aSeekBar) {

        }

        public void onStartTrackingTouch(SeekBar aSeekBar) {
        }

        public void onProgressChanged(SeekBar aSeekBar, int aProgress, boolean aFromUser) {
            if (aSeekBar.getId() == R.id.seek_size) {
                // Only the size changes here; the gradient keeps the band computed from the old
                // size until applyGradient runs again.
                size = aProgress;
                tv.setTextSize(size);

            } else if (aSeekBar.getId() == R.id.seek_shadow_radius) {
                // Radius is a fifth of the progress, e.g. progress 50 gives a radius of 10.
                shadowRadiusValue = aProgress / 5;
                tv.setShadowLayer(shadowRadiusValue, shadowOffsetValue, shadowOffsetValue, Color.parseColor(shadowColorValue));
                tv.invalidate();


            } else if (aSeekBar.getId() == R.id.seek_shadow_offset) {
                // Offset is a fifth of the progress shifted down by 10 and is used for both x and
                // y, e.g. progress 0 gives -10, 50 gives 0 and 100 gives 10.
                shadowOffsetValue = (aProgress / 5) - 10;
                tv.setShadowLayer(shadowRadiusValue, shadowOffsetValue, shadowOffsetValue, Color.parseColor(shadowColorValue));
                tv.invalidate();

            } else if (aSeekBar.getId() == R.id.seek_alpha) {
                try {
                    // Progress is read as a percentage, e.g. 40 gives an alpha of 0.4.
                    tv.setAlpha(aProgress / 100.0f);


                } catch (Exception e) {
                }
            }
        }
    };
    /**
     * Created in loadNativeAd and destroyed in onDestroy.
     */
    private NativeBannerAd nativeBannerAd;
    /**
     * Set by the done action just before saveToInternalSorage writes to it.
     */
    private File mSourceImage;
    /**
     * Index of the last style chosen, preselected the next time the style dialog opens.
     */
    private int styleItem = 0;
    private ArrayList<String> colorList = new ArrayList<>();
    /**
     * The layout rendered into the output image.
     */
    private RelativeLayout mDragLayout;

    /**
     * Wraps the given activity in R.style.DialogTheme so the text and style dialogs share that
     * look.
     */
    public static ContextThemeWrapper themes(Activity context) {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context,
                R.style.DialogTheme);
        return contextThemeWrapper;
    }

    /**
     * Asks the ad SDK for a native banner using the id in R.string.native_banner_id; the listener
     * only changes the ad views.
     */
    private void loadNativeAd() {


        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.native_banner_id));
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad) {
                                // Native ad finished downloading all assets
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Native ad failed to load
                                try {
                                    // On failure both the placeholder and the ad area are hidden,
                                    // so no empty ad space remains.
                                    findViewById(R.id.ad_placeholder).setVisibility(View.GONE);
                                    findViewById(R.id.ad_layout).setVisibility(View.GONE);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                // Native ad is loaded and ready to be displayed
                                if (ad.isAdInvalidated()) {
                                    // An invalidated ad is not shown and the placeholder stays
                                    // visible.
                                    return;
                                }
                                try {
                                    findViewById(R.id.ad_placeholder).setVisibility(View.GONE);


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Renders the ad as a 100-height banner and appends it to the
                                // container once the placeholder is hidden.
                                View adView = NativeBannerAdView.render(AddTextActivity.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                                LinearLayout nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);

                                nativeAdContainer.addView(adView);
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                // Native ad clicked
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                // Native ad impression
                            }
                        })
                        .build());
    }

    /**
     * Gate used by onclickListener; returns true only when the permissions for this API level are
     * granted.
     */
    public boolean hasStoragePermission() {
        // Below API 23 permissions are granted at install time, so no runtime check is needed.
        if (Build.VERSION.SDK_INT < 23)
            return true;
        // API 33 and later grant READ_MEDIA_IMAGES (asked for at start-up) in place of the pair.
        if (Build.VERSION.SDK_INT >= 33)
            return ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;

        int writePermissionCheck = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermissionCheck = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);

        // On API 23 to 32 both write and read storage must be granted; either missing returns
        // false.
        return writePermissionCheck == PackageManager.PERMISSION_GRANTED &&
                readPermissionCheck == PackageManager.PERMISSION_GRANTED;
    }

    public void requestStoragePermission(int REQUEST_STORAGE_PERMISSION) {


        // Asks for what hasStoragePermission checks: READ_MEDIA_IMAGES from API 33 on, else
        // write and read storage together.
        ActivityCompat.requestPermissions(this, Build.VERSION.SDK_INT >= 33
                        ? new String[]{android.Manifest.permission.READ_MEDIA_IMAGES}
                        : new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE},
                REQUEST_STORAGE_PERMISSION);
        return;
    }

    /**
     * Opens a dialog with a single-line text field prefilled with the current text; OK copies the
     * field into the view, Cancel leaves it unchanged.
     */
    private void showInputDialog() {
        try {
            // Closes any dialog still open so d refers only to this one.
            closeDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(themes(this));
            builder.setTitle(R.string.enter_text_title);
            // Not cancelable, so the dialog closes only through its two buttons.
            builder.setCancelable(false);
            final EditText input = new EditText(this);
            input.setHint(R.string.enter_text_hint);
            input.setText(tv.getText().toString());
            input.setInputType(InputType.TYPE_CLASS_TEXT);
            builder.setView(input);
            builder.setPositiveButton(R.string.ok,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            try {
                                tv.setText(input.getText().toString());


                            } catch (Exception e) {
                            }
                            if (dialog != null) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {

                                }
                            }
                        }
                    }
            );
            builder.setNegativeButton(R.string.cancel,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            if (dialog != null) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {

                                }
                            }
                        }
                    }
            );

            d = builder.create();
            d.show();
        } catch (Exception e) {

        }
    }
    
    /**
     * Shows the R.array.text_styles list as single choice with styleItem preselected, applies the
     * chosen style to the view and closes.
     */
    private void showStyleSelector() {
        try {
            closeDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(themes(this));
            builder.setTitle(R.string.text_style_title);
            builder.setSingleChoiceItems(R.array.text_styles, styleItem, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Indexes 1 to 3 are passed as the Typeface style, matching BOLD,
                            // ITALIC and BOLD_ITALIC, applied on top of the view's current
                            // typeface.
                            if (which == 3) {
                                styleItem = 3;
                                tv.setTypeface(tv.getTypeface(), 3);
                                tv.invalidate();


                            } else if (which == 2) {
                                styleItem = 2;
                                tv.setTypeface(tv.getTypeface(), 2);
                                tv.invalidate();


                            } else if (which == 1) {

                                styleItem = 1;
                                tv.setTypeface(tv.getTypeface(), 1);
                                tv.invalidate();


                            } else {
                                // Index 0 and any other value reapply the font in tf with NORMAL
                                // style, which removes the bold or italic set before.
                                styleItem = 0;
                                tv.setTypeface(tf, 0);
                                tv.invalidate();

                            }
                            // Closes the dialog right after a choice, so one tap both applies and
                            // dismisses.
                            closeDialog();

                        }
                    }
            );

            d = builder.create();
            d.show();
        } catch (Exception e) {

        }
    }

    /**
     * Hides all three tool panels; callers then show the one they want.
     */
    private void closePanels() {
        panelColor.setVisibility(View.GONE);
        panelSize.setVisibility(View.GONE);
        panelEffect.setVisibility(View.GONE);
    }

    /**
     * Dismisses d if shown, cancels it and clears the field; errors are ignored so closing never
     * stops the caller.
     */
    private void closeDialog() {
        try {
            if (d != null) {
                if (d.isShowing())
                    d.dismiss();
                d.cancel();
                d = null;
            }
        } catch (Exception e) {

        }
    }
    
    // Renders the drag layout into a PNG file and returns the file's path
    private String saveToInternalSorage() {
        // The drawing cache must be enabled for getDrawingCache to return a bitmap of the layout.
        mDragLayout.setDrawingCacheEnabled(true);
        // Lays the view out at the origin at its measured size so the cached bitmap matches the
        // on-screen layout.
        mDragLayout.layout(0, 0, mDragLayout.getMeasuredWidth(), mDragLayout.getMeasuredHeight());

        try (FileOutputStream fos = new FileOutputStream(mSourceImage)) {
            // PNG is lossless, so the quality of 100 has no effect; an existing file at this path
            // is overwritten.
            mDragLayout.getDrawingCache(true).compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
        }
        // Registers the file with the media store before its path is returned.
        addToMediaStore(this, mSourceImage);
        return mSourceImage.getAbsolutePath();
    }

    /**
     * Hands the file to MyApplication.refreshMediaStore; any failure, such as the application
     * context not being a MyApplication, is ignored.
     */
    public static void addToMediaStore(Context activity, File image) {
        try {
            MyApplication application = (MyApplication) activity.getApplicationContext();
            application.refreshMediaStore(image);
        } catch (Exception e) {

        }
    }
    
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_text, menu);
        return true;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views must be looked up after setContentView, and adapters must hold their items before
        // the default colours and shadow colour are read from them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_text);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loadNativeAd();

        mDragLayout = (RelativeLayout) findViewById(R.id.drag_layout);
        tv = findViewById(R.id.text_view);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInputDialog();
            }
        });
        editButton = (ImageView) findViewById(R.id.edit_button);
        tabSize = (ImageView) findViewById(R.id.tab_size);
        tabColor = (ImageView) findViewById(R.id.tab_color);
        tabEffect = (ImageView) findViewById(R.id.tab_effect);
        panelSize = (LinearLayout) findViewById(R.id.panel_size);
        panelColor = (LinearLayout) findViewById(R.id.panel_color);
        panelEffect = (LinearLayout) findViewById(R.id.panel_effect);
        styleButton = findViewById(R.id.style_button);
        primaryColorBG = (ImageView) findViewById(R.id.primary_color);
        secondaryColorBG = (ImageView) findViewById(R.id.secondary_color);


        editButton.setOnClickListener(onclickListener);
        tabSize.setOnClickListener(onclickListener);
        tabColor.setOnClickListener(onclickListener);
        tabEffect.setOnClickListener(onclickListener);
        styleButton.setOnClickListener(onclickListener);
        primaryColorBG.setOnClickListener(onclickListener);
        secondaryColorBG.setOnClickListener(onclickListener);
        // Lists are cleared first so they hold just the entries of the resource arrays.
        arrayFont.clear();
        Collections.addAll(arrayFont, getResources().getStringArray(R.array.fonts));
        colorList.clear();
        Collections.addAll(colorList, getResources().getStringArray(R.array.colors));

        fontAdapter = new FontAdapter(this);
        galleryFont = (Gallery) findViewById(R.id.font_gallery);
        galleryFont.setAdapter(fontAdapter);
        fontAdapter.setItems(arrayFont);
        galleryFont.setOnItemClickListener(fontItemListener);

        colorAdapter = new ColorAdapter(this);
        colorGallery = (Gallery) findViewById(R.id.color_gallery);
        colorGallery.setAdapter(colorAdapter);
        colorAdapter.setItems(colorList);
        colorGallery.setOnItemClickListener(colorItemListener);
        // The first two colours are the defaults for the primary and secondary slots, so the list
        // needs at least two entries.
        selectedColor = colorAdapter.getItem(0);
        secondaryColor = colorAdapter.getItem(1);
        try {
            primaryColorBG.setColorFilter(Color.parseColor(selectedColor));
            secondaryColorBG.setColorFilter(Color.parseColor(secondaryColor));
        } catch (Exception e) {

        }

        effectAdapter = new ColorAdapter(this);
        effectGallery = (Gallery) findViewById(R.id.effect_gallery);
        effectGallery.setAdapter(effectAdapter);
        effectAdapter.setItems(colorList);
        effectGallery.setOnItemClickListener(effectItemListner);
        // The default shadow colour is entry 20 of the same list, so the colours array needs at
        // least 21 entries.
        shadowColorValue = (String) effectAdapter.getItem(20);


        seekBarSize = (SeekBar) findViewById(R.id.seek_size);
        seekBarSize.setOnSeekBarChangeListener(seekBarChangeListener);

        seekBarAlpha = (SeekBar) findViewById(R.id.seek_alpha);
        seekBarAlpha.setOnSeekBarChangeListener(seekBarChangeListener);

        seekBarOffset = (SeekBar) findViewById(R.id.seek_shadow_offset);
        seekBarOffset.setOnSeekBarChangeListener(seekBarChangeListener);

        seekBarRadius = (SeekBar) findViewById(R.id.seek_shadow_radius);
        seekBarRadius.setOnSeekBarChangeListener(seekBarChangeListener);

        cb = (CheckBox) findViewById(R.id.gradient_checkbox);
        cb.setOnClickListener(singleColorListner);
        try {
           

            // Starts with the first font and the current colour mode; any failure here is only
            // logged and the screen still opens.
            tf = Typeface.createFromAsset(getAssets(), fontAdapter.getItem(0));
            tv.setTypeface(tf);
            if (isSingleColor)
                applyGradient(selectedColor, selectedColor);
            else
                applyGradient(selectedColor, secondaryColor);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    
    
    /**
     * Fills the text with a vertical linear gradient from y = size to y = 2 × size; CLAMP keeps
     * color1 above the band and color2 below it. Example: at size 30, color1 covers y ≤ 30, the
     * blend runs to 60 and color2 fills the rest.
     */
    public void applyGradient(String color1, String color2) {
        Shader textShader = new LinearGradient(0, size, 0, size*2,
                new int[]{Color.parseColor(color1), Color.parseColor(color2)},
                new float[]{0, 1}, Shader.TileMode.CLAMP);
        tv.getPaint().setShader(textShader);

        tv.getPaint().setStrokeWidth(5);
        tv.invalidate();
    }

    
    @Override
    public void onDestroy() {
        // Releases the ad created in loadNativeAd, if any, before the activity is torn down.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The up arrow leaves without a result file.
        if (itemId == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        } else if (itemId == R.id.action_done) {
            // A fixed name under the app's files directory, so each save replaces the one before.
            String mImageName = "Nature_1.png";
            mSourceImage = new File(getFilesDir(), mImageName);
            Intent intent = new Intent();
            // The file is written before the result is set, so the caller gets a path to a
            // finished image.
            String mTextPath = saveToInternalSorage();
            intent.putExtra("text_path", mTextPath);
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        // Any other menu item is reported as handled without any action.
        return true;
    }
}
