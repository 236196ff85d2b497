/*
 * A RecyclerView adapter that shows a fixed array of drawable resource ids as thumbnails and
 * highlights one selected position by swapping between two background resources. Clicks on item
 * views go to this adapter's onClick. It clears the old highlight, highlights the clicked view,
 * records the position and forwards that position to the item-click listener. selectItem selects a
 * position from code without calling the click listener. Both paths call the selection listener
 * without a null check, and both use the recyclerView field, which is set only once the adapter is
 * attached.
 */
package com.mivevia.photocollage.piceditor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivevia.photocollage.R;

public class ThumbnailAdapter extends RecyclerView.Adapter implements View.OnClickListener {
   public OnSelectionListener selectionListener;
   public int normalBackground;
   public OnItemClickListener clickListener;
   public int selectedBackground;
   /**
    * Defaults to 0, so the first thumbnail is drawn highlighted before any selection is made.
    */
   public int selectedPosition;
   public View selectedView;
   public RecyclerView recyclerView;
   public int[] resIds;

   public ThumbnailAdapter(int[] resIds, OnItemClickListener clickListener, int normalBackground, int selectedBackground) {
      this.resIds = resIds;
      this.clickListener = clickListener;
      this.normalBackground = normalBackground;
      this.selectedBackground = selectedBackground;
   }

   @Override
   public int getItemCount() {
      return this.resIds.length;
   }

   public int getSelectedPosition() {
      return this.selectedPosition;
   }

   @Override
   public void onAttachedToRecyclerView(RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
   }

   /**
    * Sets the background on every bind, so a recycled holder never keeps a highlight from another
    * position.
    */
   public void bindThumbnail(ThumbnailHolder holder, int position) {
      holder.thumbnail.setImageResource(this.resIds[position]);
      if (this.selectedPosition == position) {
         holder.itemView.setBackgroundResource(this.selectedBackground);
      } else {
         holder.itemView.setBackgroundResource(this.normalBackground);
      }

   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      bindThumbnail((ThumbnailHolder) holder, position);
   }

   @Override
   public void onClick(View v) {

      // Xóa background cũ
      RecyclerView.ViewHolder oldHolder = this.recyclerView.findViewHolderForAdapterPosition(this.selectedPosition);

      if (oldHolder != null) {


         View oldView = oldHolder.itemView;

         if (oldView != null) {
            oldView.setBackgroundResource(this.normalBackground);
         }

      }

      if (this.selectedView != null) {

         // Can be RecyclerView.NO_POSITION (-1) if the view is no longer bound. That value is
         // stored and passed to both listeners as it is.
         int pos = this.recyclerView.getChildAdapterPosition(v);
         this.setSelectedPosition(pos);

         v.setBackgroundResource(this.selectedBackground);

         this.selectedView = v;

         this.clickListener.onItemClick(
                 this.recyclerView.getChildAdapterPosition(v)
         );

         return;
      }

      int pos = this.recyclerView.getChildAdapterPosition(v);

      this.setSelectedPosition(pos);

      v.setBackgroundResource(this.selectedBackground);

      this.selectedView = v;

      this.clickListener.onItemClick(
              this.recyclerView.getChildAdapterPosition(v)
      );
   }

   @Override
   public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // With a null parent, the item root's layout_ attributes are not applied.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thumbnail_item, null);
      ThumbnailAdapter.ThumbnailHolder holder = new ThumbnailAdapter.ThumbnailHolder(view);
      holder.setListener(this.clickListener);
      // Item clicks are routed to this adapter's onClick, not to the holder's listener.
      view.setOnClickListener(this);
      return holder;
   }

   /**
    * Clears the highlight on the stored selectedView rather than on the holder at
    * selectedPosition. An off-screen target leaves selectedView null, but the position is still
    * recorded.
    */
   public void selectItem(int pos) {

      if (this.selectedView != null) {
         this.selectedView.setBackgroundResource(this.normalBackground);
      }

      RecyclerView.ViewHolder newHolder = recyclerView.findViewHolderForAdapterPosition(pos);
      View newView = newHolder != null ? newHolder.itemView : null;

      this.selectedView = newView;

      if (this.selectedView != null) {
         this.selectedView.setBackgroundResource(this.selectedBackground);
      }

      this.setSelectedPosition(pos);
   }

   public void setSelectedPosition(int position) {
      this.selectedPosition = position;
      // Notifies the selection listener on every call, even when the position is unchanged.
      this.selectionListener.onItemSelected(position);
   }

   public void setSelectionListener(OnSelectionListener selectionListener) {
      this.selectionListener = selectionListener;
   }

   public static class ThumbnailHolder extends RecyclerView.ViewHolder {
      public ImageView badge;
      public ThumbnailAdapter.OnItemClickListener listener;
      public ImageView thumbnail;

      public ThumbnailHolder(View view) {
         super(view);
         this.thumbnail = (ImageView)view.findViewById(R.id.thumbnailImage);
         this.badge = (ImageView)view.findViewById(R.id.badgeImage);
      }

      public void setListener(ThumbnailAdapter.OnItemClickListener listener) {
         this.listener = listener;
      }
   }

   public interface OnItemClickListener {
      void onItemClick(int pos);
   }

   public interface OnSelectionListener {
      void onItemSelected(int pos);
   }
}
