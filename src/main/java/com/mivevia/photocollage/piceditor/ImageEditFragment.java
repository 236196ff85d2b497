/*
 * Hosts an image-editing screen: a preview image, Apply and Cancel buttons, and an effect panel,
 * with a child ImageEffectFragment embedded in R.id.effectContainer. The child reports each
 * filtered bitmap through a result listener, which updates the preview and resultBitmap. It also
 * toggles the effect panel through a VisibilityListener. Apply copies the child's current
 * parameters, resets the child, and passes the bitmap and the copy to the ResultCallback. Cancel
 * clears the static filter cache, resets the child and calls onCancel. Both buttons call the
 * callback without a null check, so setCallback has to run before either can be pressed.
 */
package com.mivevia.photocollage.piceditor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mivevia.photocollage.R;
import com.mivevia.photocollage.photocollage.PhotoCollageActivity;

public class ImageEditFragment extends Fragment {
   /**
    * Set in onAttach to the same activity instance as context.
    */
   public Activity hostActivity;
   public ResultCallback callback;
   public LinearLayout applyButton;
   public LinearLayout cancelButton;
   public Context context;
   public ImageEffectFragment effectFragment;
   public ImageView previewView;
   public View effectPanel;
   public TextView titleText;
   /**
    * Last bitmap reported by the child's result listener. It is null until the first filter result
    * and is reset to null by restoreEffectState. Apply treats null as nothing to apply.
    */
   public Bitmap resultBitmap;
   /**
    * Set by restoreEffectState and shown in the preview by onActivityCreated.
    */
   public Bitmap sourceBitmap;

   public ImageEditFragment() {
   }

   /**
    * Must run before setupClickListeners and setupEffectFragment, because both use the views found
    * here. It also sets the fixed title text.
    */
   private void findViews(View view) {
      cancelButton = (LinearLayout) view.findViewById(
              R.id.cancelButton
      );

      titleText = (TextView) view.findViewById(
              R.id.titleText
      );

      titleText.setText("Edit Image");

      applyButton = (LinearLayout) view.findViewById(
              R.id.applyButton
      );

      previewView = (ImageView) view.findViewById(
              R.id.previewImage
      );

      effectPanel = view.findViewById(
              R.id.effectPanel
      );
   }

   private void setupClickListeners() {

      // Cancel button
      cancelButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            PhotoCollageActivity.clearFilterCache();

            effectFragment.resetAndSync();

            // cancel callback
            callback.onCancel();
         }
      });

      // Apply button
      applyButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            // With no filter result there is nothing to hand back, so Apply acts like Cancel,
            // except that the filter cache is not cleared here.
            if (resultBitmap == null) {

               effectFragment.resetAndSync();
               callback.onCancel();
               return;
            }

            // copy of the effect fragment's current parameter
            ImageParameter param =
                    new ImageParameter(
                            effectFragment.currentParams
                    );

            // Runs only after the copy, so whatever it does to currentParams cannot reach the
            // parameter passed to onApply.
            effectFragment.resetAndSync();

            callback.onApply(
                    resultBitmap,
                    param
            );
         }
      });
   }

   /**
    * Does nothing once effectFragment is non-null. It first reuses a child already registered
    * under the "MY_FRAGMENT" tag, for example one the child manager restored. It creates a new
    * child only when no such child is found.
    */
   public void setupEffectFragment() {

      // chưa init
      if (effectFragment == null) {

         // Find existing fragment
         effectFragment = (ImageEffectFragment) getChildFragmentManager()
                 .findFragmentByTag("MY_FRAGMENT");

         // create mới
         if (effectFragment == null) {

            effectFragment = new ImageEffectFragment();

            // The child receives this fragment's own arguments bundle unchanged.
            effectFragment.setArguments(getArguments());

            getChildFragmentManager()
                    .beginTransaction()
                    .add(
                            R.id.effectContainer,
                            effectFragment,
                            "MY_FRAGMENT"
                    )
                    .commit();
         }

         // Runs for both a found child and a newly added one, so a restored child that was hidden
         // becomes visible again.
         getChildFragmentManager()
                 .beginTransaction()
                 .show(effectFragment)
                 .commit();

         // nhận filter result
         effectFragment.setOnResultListener(
                 new ImageEffectFragment.FilterResultListener()
                 {
                    @Override
                    public void onFilterResult(Bitmap bitmap) {

                       previewView.setImageBitmap(bitmap);

                       resultBitmap = bitmap;
                    }
                 });

         // show/hide panel
         effectFragment.setOnFilterListener(
                 new ImageEditFragment.VisibilityListener()
                 {
                    @Override
                    public void onVisibilityChanged(boolean visible) {

                       // INVISIBLE keeps the panel's layout space, so surrounding views do not
                       // shift when it hides.
                       if (visible)
                          effectPanel.setVisibility(View.VISIBLE);
                       else
                          effectPanel.setVisibility(
                                  View.INVISIBLE
                          );
                    }
                 });
      }
   }

   /**
    * Always clears the filter cache, even when nothing is hidden. It returns true only if the
    * visible child consumed the back press, and then makes the effect panel visible again.
    */
   public boolean hidePanelIfShown() {

      // clear cache
      PhotoCollageActivity.clearFilterCache();

      boolean hidden = false;

      if (effectFragment != null &&
              effectFragment.isVisible()) {

         hidden = effectFragment.onBackPressed();
      }

      if (hidden) {

         effectPanel.setVisibility(
                 View.VISIBLE
         );
      }

      return hidden;
   }

   public void restoreEffectState(
           Bitmap source,
           ImageParameter param) {

      sourceBitmap = source;
      // Dropped so that an earlier filter result cannot be applied to the new source.
      resultBitmap = null;

      // Before onCreateView the preview does not exist yet; the source is still stored and
      // onActivityCreated shows it later.
      if (previewView != null) {

         previewView.setImageBitmap(source);
      }

      // A matching instance id calls setSourceBitmap. A different id, a null param or a null
      // currentParams calls setSourceAndRecycle. A null param replaces only the source.
      if (effectFragment != null) {

         // same parameter instance id
         if (param != null &&
                 effectFragment.currentParams != null &&
                 param.getInstanceId() ==
                         effectFragment.currentParams
                                 .instanceId) {

            effectFragment.setSourceBitmap(source);
         }
         else {

            effectFragment.setSourceAndRecycle(source);
         }

         // restore param
         if (param != null) {

            // Applied after the source is set, so the restored parameters act on the new bitmap.
            effectFragment.applyParameter(param);
         }
      }
   }
   public void setCallback(ResultCallback callback) {
      this.callback = callback;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);

      // previewView already exists because onCreateView runs before this callback. If
      // restoreEffectState was never called, sourceBitmap is null and the preview is cleared.
      previewView.setImageBitmap(sourceBitmap);
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Inside onAttach, getActivity() already returns the activity being attached.
      context = getActivity();
      hostActivity = getActivity();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.image_edit_fragment, container, false);

      findViews(view);
      setupClickListeners();

      setupEffectFragment();

      return view;
   }

   @Override
   public void onDetach() {
      super.onDetach();
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {

   }

   /**
    * Routes clicks by view id. Apply and Cancel repeat the listener logic. Every other id sets the
    * panel's visibility and is then forwarded to the child's handleViewClick.
    */
   public void ViewClickHandler(View view) {
      if (view.getId() == R.id.applyButton) {
         {
            if (this.resultBitmap == null) {
               effectFragment.resetAndSync();
               callback.onCancel();
            } else {
               ImageParameter imageParameter = new ImageParameter(this.effectFragment
                       .currentParams
               );
               effectFragment.resetAndSync();
               callback.onApply(
                       this.resultBitmap,
                       imageParameter
               );
            }
         }
      } else if (view.getId() == R.id.cancelButton) {


         PhotoCollageActivity.clearFilterCache();


         effectFragment.resetAndSync();
         callback.onCancel();
      } else {
         // Looks the panel up lazily from this fragment's view if findViews has not stored it yet.
         if (this.effectPanel == null) {
            this.effectPanel = this.getView().findViewById(
                    R.id.effectPanel
            );
         }
         int id = view.getId();
         // Style, Back, Done and Reset end on the main row and keep the bar (their own listeners in
         // ImageEffectFragment.bindClickListeners show it); every other tool opens a sub panel.
         if (id == R.id.button_effect
                 || id == R.id.button_back
                 || id == R.id.button_lib
                 || id == R.id.button_reset) {
            effectPanel.setVisibility(
                    View.VISIBLE
            );
         } else {
            effectPanel.setVisibility(
                    View.INVISIBLE
            );
         }
         effectFragment.handleViewClick(id);
      }

   }

   /**
    * Implemented here and passed to the child, which calls it to show or hide the effect panel.
    */
   public interface VisibilityListener {
      void onVisibilityChanged(boolean isVisible);
   }

   /**
    * Receives the editor's outcome. Exactly one of these is called per Apply or Cancel press.
    */
   public interface ResultCallback {
      void onCancel();
      /**
       * The parameter is a copy taken before the child was reset, so it does not change along with
       * the child's currentParams.
       */
      void onApply(Bitmap bitmap, ImageParameter parameter);
   }
}
