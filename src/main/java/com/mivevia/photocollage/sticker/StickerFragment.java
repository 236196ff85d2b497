/*
 * Shows sticker folders from the app's "Sticker" files directory in a vertical list and the images
 * of the chosen folder in a grid; tapping a grid image hands its path to the
 * OnStickerSelectedListener. onAttach stores the activity as context, onCreateView finds the
 * views, and onActivityCreated loads folders, opens "Butterfly", then builds the folder list and
 * the grid. thumbPaths, imagePaths and folders are shared state that the adapters read, so changes
 * show only after the matching notify call. The store button opens a store screen whose result
 * reloads folders and jumps to the returned one.
 */
package com.mivevia.photocollage.sticker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivevia.photocollage.R;
import com.NetworkUtils;
import com.StickerImageAdapter;
import com.TextEditorFragment;
import com.mivevia.photocollage.StickerStoreActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StickerFragment extends Fragment implements AdapterView.OnItemClickListener
{
	/**
	 * Static, so a value set here reaches fragments created afterwards through
	 * selectedFolderIndex's initializer.
	 */
	public static int defaultSelection;
	public OnStickerSelectedListener listener = null;
	public int backStackDepth = 0;
	public int selectedFolderIndex = defaultSelection;
	public int lastIndex = 0;
	public StickerFragment self = this;
	public RecyclerView recyclerView;
	public float scrollOffset = 0;
	public List imagePaths = new ArrayList();
	/**
	 * Passed by reference to StickerAdapter in setupFolderList, so reloadFolders refills the very
	 * list the folder list shows once notifyDataSetChanged runs.
	 */
	public List thumbPaths = new ArrayList();
	public String selectedFolder;
	public Animation hideAnimation;
	public Animation showAnimation;
	public int selectedImage = 0;
	public Activity activity;

	public void setListener(OnStickerSelectedListener listener)
	{
		this.listener = listener;
	}

	/**
	 * Builds the path from the app's internal files directory, creating the "Sticker" folder on
	 * first use, and returns it ending in a separator so callers can append a folder name.
	 */
	public static String getStickerDirectory(Activity activity)
	{
		File dir = new File(activity.getFilesDir().getAbsolutePath() + File.separator + "Sticker");
		if (!dir.exists())
		{
			dir.mkdir();
		}
		return dir.getAbsolutePath() + File.separator;
	}

	public interface OnStickerSelectedListener
	{
		public void onStickerSelected(String path);
	}

	public GridView gridView;
	public Context context;
	public StickerAdapter adapter;

	/**
	 * Removes the fragment only if backStackDepth is positive and getActivity() is non-null when the
	 * runnable runs.
	 */
	public class RemoveFragmentRunnable implements Runnable
	{
		public void run()
		{
			if (backStackDepth > 0 && getActivity() != null)
			{
				getActivity().getSupportFragmentManager().beginTransaction().remove(self).commit();
			}
		}
	}

	/**
	 * Commits the removal at once when attached, unlike RemoveFragmentRunnable, which also checks
	 * backStackDepth.
	 */
	public void removeSelf()
	{
		if (getActivity() != null)
		{
			getActivity().getSupportFragmentManager().beginTransaction().remove(self).commit();
		}
	}

	public File[] folders;

	/**
	 * Needs context set by onAttach. Fills thumbPaths with one thumb.png path per entry of the
	 * sticker directory in listFiles order, so index i in thumbPaths and folders names the same
	 * folder, which the click handler in StickerAdapter relies on.
	 */
	public final void reloadFolders()
	{
		thumbPaths.clear();
		folders = new File(getStickerDirectory((Activity) context)).listFiles();
		for (File folder : folders)
		{
			thumbPaths.add(folder.getAbsolutePath() + "/thumb.png");
		}
	}

	/**
	 * Records the folder name and refills imagePaths with every file in it whose absolute path
	 * lacks "thumb", which drops thumb.png; a missing folder leaves imagePaths empty.
	 */
	public void loadFolder(String folderName)
	{
		selectedFolder = folderName;
		imagePaths.clear();
		File folder = new File(getStickerDirectory((Activity) context) + "/" + selectedFolder);
		if (folder.isDirectory())
		{
			for (File f : folder.listFiles())
			{
				if (!f.getAbsolutePath().contains("thumb"))
					imagePaths.add(f.getAbsolutePath());
			}
		}
	}

	public LinearLayout storeButton;

	/**
	 * The delayed removal is queued before the listener runs; listener must already be set through
	 * setListener.
	 */
	public void selectSticker(String imageLoc)
	{
		// schedules removal of this fragment after a delay
		Handler h = new Handler();
		h.postDelayed(new RemoveFragmentRunnable(), 30000);

		listener.onStickerSelected(imageLoc);
	}

	/**
	 * Must run after onCreateView, which finds recyclerView and storeButton. The store is launched
	 * with request code 444, the value onActivityResult checks; without a network only a toast is
	 * shown.
	 */
	public final void setupFolderList()
	{
		adapter = new StickerAdapter(getActivity(), thumbPaths);
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
		storeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TextEditorFragment.pulseView(storeButton);
				if (NetworkUtils.isNetworkAvailable(context)) {
					Intent intent = new Intent(context, StickerStoreActivity.class);
					startActivityForResult(intent, 444);
				} else {
					Toast.makeText(context, "Please check your internet connection..", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	public class StickerAdapter extends RecyclerView.Adapter
	{

		public List paths;
		public Context context;
		public int selectedPosition = 0;

		/**
		 * Selects the last item by default; an empty list gives -1, which highlights nothing.
		 */
		public void updateImages(List paths)
		{
			selectedPosition = paths.size() - 1;
			this.paths = paths;
			notifyDataSetChanged();
		}

		public StickerAdapter(Context context, List paths)
		{
			this.context = context;
			this.paths = paths;
		}

		@Override
		public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			return new ThumbnailViewHolder(inflater.inflate(R.layout.sticker_folder_item, parent, false));
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			bindThumbnail((ThumbnailViewHolder) holder, position);
		}

		/**
		 * Loads the thumbnail with Glide, highlights only selectedPosition, and on click switches
		 * the grid to the tapped folder when it differs from the fragment's current one.
		 */
		public void bindThumbnail(ThumbnailViewHolder thumbnailViewHolder, final int position)
		{
			com.bumptech.glide.Glide.with(context).load((String)paths.get(position)).into(thumbnailViewHolder.thumbnail);
			if(selectedPosition == position) {
				thumbnailViewHolder.selectionOverlay.setBackgroundResource(R.drawable.selected_folder_background);
			} else {
				thumbnailViewHolder.selectionOverlay.setBackgroundColor(Color.TRANSPARENT);
			}

			thumbnailViewHolder.thumbnail.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					// Set before the comparison, so tapping the current folder still updates the
					// highlight value but triggers no redraw.
					selectedPosition = position;
					StickerFragment fragment = getFragment();
					if (fragment.selectedFolderIndex != position)
					{
						// Uses folders[position], so list positions must line up with the
						// thumbPaths order built by reloadFolders.
						fragment.loadFolder(fragment.folders[position].getName());
						imageAdapter.updateItems(imagePaths);
						gridView.smoothScrollToPosition(0);
						imageAdapter.notifyDataSetChanged();
						notifyDataSetChanged();
					}
					selectedFolderIndex = position;
				}
			});
		}

		@Override
		public int getItemCount()
		{
			return paths.size();
		}

		public class ThumbnailViewHolder extends RecyclerView.ViewHolder
		{

			public ImageView thumbnail;
			public View selectionOverlay;
			public ThumbnailViewHolder(View v)
			{
				super(v);
				thumbnail = (ImageView) v.findViewById(R.id.thumbnail);
				selectionOverlay = v.findViewById(R.id.selectionOverlay);
			}
		}

		final StickerFragment getFragment()
		{
			return StickerFragment.this;
		}
	}

	public StickerImageAdapter imageAdapter;
	/**
	 * Needs the fragment's view, so it can only run after onCreateView has returned it.
	 */
	public final void setupGrid()
	{
		gridView = (GridView)getView().findViewById(R.id.stickerGrid);
		imageAdapter = new StickerImageAdapter(context, imagePaths);
		gridView.setAdapter(imageAdapter);
		gridView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id)
	{
		// Takes the path at the clicked position from the grid adapter's items and forwards it
		// through selectSticker.
		selectSticker((String) imageAdapter.items.get(position));
	}

	public void setSelectedImage(int position)
	{
		this.selectedImage = position;
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState)
	{
		super.onSaveInstanceState(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.sticker_fragment, container, false);
		storeButton = (LinearLayout) view.findViewById(R.id.storeButton);
		showAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.show);
		hideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.hide);
		showAnimation.setFillAfter(true);
		hideAnimation.setFillAfter(true);
        recyclerView = (RecyclerView)view.findViewById(R.id.folderList);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// Order matters: folders must be listed before the folder adapter is built, the adapter
		// must exist before its selectedPosition is set, and imagePaths must be loaded before
		// setupGrid hands it to the grid adapter.
		reloadFolders();
		loadFolder("Butterfly");
        setupFolderList();
		// Looks up the Butterfly thumb path in the format reloadFolders produces; if that folder
		// is absent indexOf returns -1 and no folder is highlighted.
		adapter.selectedPosition = selectedFolderIndex = thumbPaths.indexOf(getStickerDirectory(activity) + "Butterfly/thumb.png");
		setupGrid();
	}

    /**
     * After the store returns, the folder list is rebuilt. The first thumb path containing the
     * returned "result" name has its folder loaded, the list refreshed, and its position passed to
     * scrollToPosition.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 444) {
            reloadFolders();
            adapter.notifyDataSetChanged();
            if (data != null) {
                String obj = data.getStringExtra("result");
                for (int i = 0; i < thumbPaths.size(); i++) {
                    if (((String) thumbPaths.get(i)).contains(obj)) {
                        loadFolder(obj);
                        imageAdapter.notifyDataSetChanged();
                        // updateImages first selects the last item; the next line replaces that
                        // with the matched index i.
                        adapter.updateImages(thumbPaths);
                        adapter.selectedPosition = selectedFolderIndex = i;
                        recyclerView.scrollToPosition(i);
                        return;
                    }
                }
            }
        }
    }

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();

	}

	@Override
	public void onResume()
	{
		super.onResume();

	}

	@Override
	public void onHiddenChanged(boolean isVisibleToUser)
	{
		// The framework passes true when the fragment becomes hidden, so this refresh runs when it
		// is shown again, and only once setupGrid has created the grid.
		super.onHiddenChanged(isVisibleToUser);
		if (gridView != null)
		{
			if (!isVisibleToUser)
			{
				imageAdapter.notifyDataSetChanged();
				gridView.invalidateViews();
			}
		}

	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		// Uses getActivity() rather than the argument; after super.onAttach both refer to the
		// activity being attached.
		this.context = getActivity();
		this.activity = getActivity();
	}
}
