package com;

import com.mivevia.photocollage.R;

/** Resource ids under the names the code uses. */
public final class LayoutIds {
    public static final int activity_frame_list = R.layout.activity_frame_list;
    public static final int activityPhotoCollage = R.layout.activity_photo_collage;
    public static final int activityStickerStore = R.layout.activity_sticker_store;
    public static final int activityTextSticker = R.layout.activity_text_sticker;
    public static final int activityThankYou = R.layout.activity_thank_you;
    public static final int activity_add_text = R.layout.activity_add_text;
    public static final int activity_gallery = R.layout.activity_gallery;
    public static final int activity_more_pattern = R.layout.activity_more_pattern;
    public static final int activity_start_collage = R.layout.activity_start_collage;
    public static final int dialog_download_progress = R.layout.dialog_download_progress;
    public static final int dialog_progress = R.layout.dialog_progress;
    public static final int downloadDialog = R.layout.download_dialog;
    public static final int activity_my_stored = R.layout.activity_my_stored;
    public static final int effectTypeItem = R.layout.effect_type_item;
    public static final int fragmentCrop = R.layout.fragment_crop;
    public static final int fragmentTiltEffect = R.layout.fragment_tilt_effect;
    public static final int fragment_image_effect = R.layout.fragment_image_effect;
    public static final int gallery_item = R.layout.gallery_item;
    public static final int imageEditFragment = R.layout.image_edit_fragment;
    public static final int item_color_swatch = R.layout.item_color_swatch;
    public static final int item_style = R.layout.item_style;
    public static final int stored_image_item = R.layout.stored_image_item;
    public static final int photoItem = R.layout.photo_item;
    public static final int progressDialog = R.layout.progress_dialog;
    public static final int save_final_image = R.layout.save_final_image;
    public static final int splash_screen = R.layout.splash_screen;
    public static final int stickerFolderItem = R.layout.sticker_folder_item;
    public static final int stickerFragment = R.layout.sticker_fragment;
    public static final int sticker_item = R.layout.sticker_item;
    public static final int sticker_list = R.layout.sticker_list;
    public static final int thumbnailItem = R.layout.thumbnail_item;
}
