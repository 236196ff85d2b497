/*
 * Hosts the tilt-effect editor screen. It builds a TiltEffectView from the bitmaps and context
 * handed in through its setters, places the view in the layout's image container, and wires five
 * buttons. The mode buttons switch the tilt mode of the view's controller; apply hands the
 * controller's current context to the listener, and cancel notifies the listener. The setters must
 * run before onCreateView, since the view is built from their values there.
 */
package com.mivevia.photocollage.piceditor.tilteffectparam;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.mivevia.photocollage.R;
import com.TiltEffectView;

public class TiltEffectFragment extends Fragment {

    /**
     * The click handlers call this without a null check, so it must be set before apply or cancel
     * is tapped.
     */
    public TiltEffectListener listener;
    public TiltContext tiltContext;
    public Bitmap sourceBitmap;
    public Bitmap maskBitmap;
    public TiltEffectView tiltView;
    public LinearLayout cancelButton;
    public LinearLayout applyButton;
    public LinearLayout noneButton;
    public LinearLayout radialButton;
    public LinearLayout linearButton;

    public void setBitmaps(Bitmap src, Bitmap b) {
        sourceBitmap = src;
        maskBitmap = b;
    }

    public void setTiltContext(TiltContext c) {
        tiltContext = c;
    }

    public void setListener(TiltEffectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {

        final ViewGroup root = (ViewGroup) inflater.inflate(
                R.layout.fragment_tilt_effect, container, false);

        try {
            findViews(root);
            setupClickListeners();

            // The editor view is given the whole display's size rather than the container's.
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            tiltView = new TiltEffectView(getActivity(), sourceBitmap,
                    maskBitmap, display.getWidth(), display.getHeight(), tiltContext);

            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            params.gravity = Gravity.CENTER;

            FrameLayout imageContainer = root.findViewById(R.id.imageContainer);
            imageContainer.addView(tiltView, params);

        } catch (Exception e) {
            // On failure the inflated layout is still returned, without the editor view.
            e.printStackTrace();
        }

        return root;
    }

    private void setupClickListeners() {
        cancelButton.setOnClickListener(v -> onCancelClick(v));
        applyButton.setOnClickListener(v -> onApplyClick(v));
        noneButton.setOnClickListener(v -> onNoneClick(v));
        radialButton.setOnClickListener(v -> onRadialClick(v));
        linearButton.setOnClickListener(v -> onLinearClick(v));
    }

    private void findViews(View rootView) {
        try {
            cancelButton = rootView.findViewById(R.id.cancelButton);
            applyButton = rootView.findViewById(R.id.applyButton);
            noneButton = rootView.findViewById(R.id.noneButton);
            radialButton = rootView.findViewById(R.id.radialButton);
            linearButton = rootView.findViewById(R.id.linearButton);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCancelClick(View v) {
        listener.onCancel();
    }

    /**
     * Null-checked counterpart of the cancel button, for callers outside the layout.
     */
    public void cancel() {
        if (listener != null)
            listener.onCancel();
    }

    public final void onApplyClick(View v) {
        // Passes the live context object, which is the NONE preset if that mode was picked last.
        listener.onApply(tiltView.controller.currentContext);
    }

    public final void onNoneClick(View v) {
        tiltView.controller.setTiltMode(TiltContext.TiltMode.NONE);
    }

    public final void onRadialClick(View v) {
        tiltView.controller.setTiltMode(TiltContext.TiltMode.RADIAL);
    }

    public final void onLinearClick(View v) {
        tiltView.controller.setTiltMode(TiltContext.TiltMode.LINEAR);
    }

    public static interface TiltEffectListener {

        void onApply(TiltContext c);

        void onCancel();
    }
}
