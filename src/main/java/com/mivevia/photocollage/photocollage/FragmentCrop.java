/*
 * Shows a CropView in a fragment, with buttons that switch its crop mode and a confirm and cancel
 * pair that report back through CropListener. A caller sets the source bitmap and the listener
 * first. onCreateView inflates the layout, binds the buttons and their clicks, and builds a
 * CropView; onResume then puts a fresh CropView into the crop container. The ready flag, set in
 * onResume, gates the listener calls from confirm and dismiss, while AppState.cropHandled is
 * cleared on resume and set when the user confirms or cancels.
 */
package com.mivevia.photocollage.photocollage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.AppState;
import com.CropView;
import com.mivevia.photocollage.R;

public class FragmentCrop extends Fragment {

    /**
     * Both are set to the host activity in onAttach and serve as the context for each CropView.
     */
    public Context context;
    public Activity activity;

    public LinearLayout squareCropButton, freeCropButton ,ratio4x3Button , ratio16x9ModeButton,ratio3x2Button;
    public LinearLayout ratio5Button ,ratio16x9Button;


    public LinearLayout confirmButton;

    public LinearLayout cancelButton;
    public TextView titleView;


    public CropView cropView;

    public String imagePath;

    public Bitmap sourceBitmap;

    public String outputPath;

    /**
     * Stays null unless setCropListener is called; confirm and cancel invoke it directly.
     */
    public CropListener cropListener;

    /**
     * Set to true only in onResume. Until then, confirm and cancel clicks never reach cropListener.
     */
    public boolean ready = false;

    /**
     * The cancel button goes through here; before onResume it does nothing.
     */
    public void dismissCrop(){
        if(ready)
            cropListener.onCancel();
    }

    /**
     * Every id looked up here must exist in the inflated view, since bindClickListeners calls
     * setOnClickListener on each field without a null check.
     */
    public final void bindViews(View frameLayout) {


        cancelButton = frameLayout.findViewById(R.id.cancelButton);
        titleView = frameLayout.findViewById(R.id.titleView);
        confirmButton = frameLayout.findViewById(R.id.confirmButton);
        freeCropButton = frameLayout.findViewById(R.id.freeCropButton);
        squareCropButton = frameLayout.findViewById(R.id.squareCropButton);
        ratio4x3Button = frameLayout.findViewById(R.id.ratio4x3Button);
        ratio16x9ModeButton = frameLayout.findViewById(R.id.ratio16x9ModeButton);
        ratio5Button = frameLayout.findViewById(R.id.ratio5Button);
        ratio3x2Button = frameLayout.findViewById(R.id.ratio3x2Button);
        ratio16x9Button = frameLayout.findViewById(R.id.ratio16x9Button);

        titleView.setText("Crop Image");

    }

    public void applyCrop(){
        // Set even when ready is false, so the flag records the confirm click though no crop is
        // reported.
        AppState.cropHandled = true;
        if(ready)
            cropListener.onCrop(cropView.getLeftPos(), cropView.getTopPos(), cropView.getRightPos(), cropView.getBottomPos());
    }

    /**
     * Unlike dismissCrop, calls the listener without checking ready.
     */
    public void cancelCrop(){
        cropListener.onCancel();
    }

    private void bindClickListeners() {

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismissCrop does not touch the flag, so the cancel button marks it here.
                AppState.cropHandled = true;

                dismissCrop();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyCrop();
            }
        });

        freeCropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode numbers go straight to CropView, which defines what each one means; 0 is
                // also the mode onCreateView sets.
                cropView.setMode(0);
            }
        });


        squareCropButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cropView.setMode(1);
            }
        });

        ratio4x3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cropView.setMode(7);
            }
        });


        ratio16x9ModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cropView.setMode(9);
            }
        });

        ratio5Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cropView.setMode(5);
            }
        });

        ratio3x2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cropView.setMode(35);
            }
        });

        ratio16x9Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cropView.setMode(916);
            }
        });



    }


    /**
     * Must be called before onCreateView or onResume, since the bitmap is only handed to CropView when
     * CropView is constructed.
     */
    public void setSourceBitmap(Bitmap sourceBitmap) {
        this.sourceBitmap = sourceBitmap;
    }

    public void setCropListener(CropListener cropListener) {
        this.cropListener = cropListener;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Cleared on every resume; confirm and cancel set it back, so it tells whether the user
        // acted since the last resume.
        AppState.cropHandled = false;

        // Both are reset, so the CropView built below always gets a null image path and relies on
        // sourceBitmap.
        imagePath = null;
        outputPath = null;

        ready = true;

        // The first resume on each new view replaces the CropView made in onCreateView; later ones keep the one shown.
        // The height is the screen height minus 200 px, e.g. 1920 gives 1720.
        if (cropView.getParent() != getView().findViewById(R.id.cropContainer)) {
        cropView = new CropView(context, imagePath, getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels - 200, sourceBitmap, 1);


        // The view returned by getView() must contain R.id.cropContainer.
        RelativeLayout relativeLayout = getView().findViewById(R.id.cropContainer);

        // Once added, the parent check above is false on later resumes of this view, so the same
        // CropView and its crop state stay.
        relativeLayout.addView(cropView);
        }
    }


    @Override public void onActivityCreated(Bundle icicle) {

        super.onActivityCreated(icicle);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach runs before onCreateView, so context is set by the time the first CropView is
        // built.
        this.context = getActivity();
        this.activity = getActivity();




    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        setHasOptionsMenu(true);

        View layout = null;


        layout = inflater.inflate(R.layout.fragment_crop, container, false);



        bindViews(layout);
        bindClickListeners();

        // A CropView kept from an earlier view is reused here; onResume still replaces it if it
        // isn't inside the new view's container.
        if (cropView == null) {
            cropView = new CropView(context, imagePath, getResources().getDisplayMetrics().widthPixels,
                    getResources().getDisplayMetrics().heightPixels - 200, sourceBitmap, 1);
        }

        // Starts in mode 0, the same mode the free crop button selects.
        cropView.setMode(0);

        return layout;
    }



    /**
     * onCrop receives the CropView's left, top, right and bottom positions read at confirm time;
     * onCancel carries no data.
     */
    public interface CropListener{

        public void onCrop(int left, int top, int right, int bottom);

        public void onCancel();
    }
}
