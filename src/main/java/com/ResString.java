package com;

import com.mivevia.photocollage.R;

/** Resource ids under the names the code uses. */
public final class ResString {
    public static final int frame_list_banner_id = R.string.frame_list_banner_id;
    public static final int ad_fall_back_native = R.string.ad_fall_back_native;
    public static final int ad_native_id = R.string.ad_native_id;
    public static final int appFolder = R.string.appFolder;
    public static final int appName = R.string.appName;
    public static final int app_open_ad_unit_id = R.string.app_open_ad_unit_id;
    public static final int bannerId = R.string.bannerId;
    public static final int banner_ad_unit_id = R.string.banner_ad_unit_id;
    public static final int mystored_collapsible_banner_id = R.string.mystored_collapsible_banner_id;
    public static final int cancel = R.string.cancel;
    public static final int codeFiveMessage = R.string.codeFiveMessage;
    public static final int codeFourMessage = R.string.codeFourMessage;
    public static final int codeOneMessage = R.string.codeOneMessage;
    public static final int codeSixMessage = R.string.codeSixMessage;
    public static final int codeThreeMessage = R.string.codeThreeMessage;
    public static final int codeTwoMessage = R.string.codeTwoMessage;
    public static final int collapsibleBannerId = R.string.collapsibleBannerId;
    public static final int collapsible_banner_ad_unit_id = R.string.collapsible_banner_ad_unit_id;
    public static final int mystored_banner_id = R.string.mystored_banner_id;
    public static final int downloadFolder = R.string.downloadFolder;
    public static final int download_folder = R.string.download_folder;
    public static final int empty_text_warning = R.string.empty_text_warning;
    public static final int enter_text_hint = R.string.enter_text_hint;
    public static final int enter_text_title = R.string.enter_text_title;
    public static final int image_parameter_key = R.string.image_parameter_key;
    public static final int loadingImages = R.string.loadingImages;
    public static final int min_images_message = R.string.min_images_message;
    public static final int native_ad_unit_id = R.string.native_ad_unit_id;
    public static final int native_ad_unit_id_fallback = R.string.native_ad_unit_id_fallback;
    public static final int native_banner_id = R.string.native_banner_id;
    public static final int noImageSelected = R.string.noImageSelected;
    public static final int ok = R.string.ok;
    public static final int rate_us_title = R.string.rate_us_title;
    public static final int savedInFormat = R.string.savedInFormat;
    public static final int savingImage = R.string.savingImage;
    public static final int text_image_folder = R.string.text_image_folder;
    public static final int text_style_title = R.string.text_style_title;
}
