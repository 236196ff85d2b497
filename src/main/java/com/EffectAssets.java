/*
 * Static tables that the effect pickers and renderers index by the same position, plus a heap
 * check used before bitmap work. The thumbnail arrays for colour, texture and overlay are the
 * layer arrays themselves, so a row's position doubles as an index into the layers. The tone and
 * channel rows map position n to effect_thumb_n.
 */
package com;

import com.mivevia.photocollage.R;

/**
 * The photo editor's pictures and their order. Index 0 of every list means "none". The decoded
 * layers (colour layers, textures, light overlays) are raster drawables in drawable-nodpi. The
 * numbered-effect lists decide which effect numbers can be picked: the tone list reaches every
 * number up to 82 (38 and above are the HDR presets), the channel list the first 36.
 */
public class EffectAssets {
    /**
     * Values stored in blendModes; a texture's code is read at the same index as its drawable in
     * textures.
     */
    public static final int multiplyBlend = 1;
    public static final int overlayBlend = 2;

    /**
     * Eight entries: effect_none at 0 and seven colour layers, so a picked position indexes here
     * with no offset.
     */
    public static int[] colorLayers = {R.drawable.effect_none, R.drawable.color_layer_1, R.drawable.color_layer_2, R.drawable.color_layer_3, R.drawable.color_layer_4, R.drawable.color_layer_5, R.drawable.color_layer_6, R.drawable.color_layer_7};
    /**
     * Assigned the same array object, not a copy, so a write through either name is seen through
     * the other.
     */
    public static int[] colorThumbs = colorLayers;

    /**
     * Eight entries, matching blendModes in length; position 3, for instance, is texture_3 with
     * the multiplyBlend code.
     */
    public static int[] textures = {R.drawable.effect_none, R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3, R.drawable.texture_4, R.drawable.texture_5, R.drawable.texture_6, R.drawable.texture_7};
    /**
     * Same array as textures, so the row shows the textures themselves as thumbnails.
     */
    public static int[] textureThumbs = textures;
    /** How each texture is blended, parallel to textures; 0 is screen. */
    public static int[] blendModes = {0, multiplyBlend, overlayBlend, multiplyBlend, overlayBlend, 0, multiplyBlend,
            overlayBlend};

    /**
     * Eight entries: effect_none at 0, then the seven light overlays in order.
     */
    public static int[] overlays = {R.drawable.effect_none, R.drawable.light_overlay_1, R.drawable.light_overlay_2, R.drawable.light_overlay_3, R.drawable.light_overlay_4, R.drawable.light_overlay_5, R.drawable.light_overlay_6, R.drawable.light_overlay_7};
    /**
     * Shares the overlays array object.
     */
    public static int[] overlayThumbs = overlays;

    /**
     * 83 entries: position n from 1 to 82 shows effect_thumb_n, so the tapped position is the
     * effect number itself.
     */
    public static int[] toneThumbs = {R.drawable.effect_none,
            R.drawable.effect_thumb_01, R.drawable.effect_thumb_02, R.drawable.effect_thumb_03, R.drawable.effect_thumb_04,
            R.drawable.effect_thumb_05, R.drawable.effect_thumb_06, R.drawable.effect_thumb_07, R.drawable.effect_thumb_08,
            R.drawable.effect_thumb_09, R.drawable.effect_thumb_10, R.drawable.effect_thumb_11, R.drawable.effect_thumb_12,
            R.drawable.effect_thumb_13, R.drawable.effect_thumb_14, R.drawable.effect_thumb_15, R.drawable.effect_thumb_16,
            R.drawable.effect_thumb_17, R.drawable.effect_thumb_18, R.drawable.effect_thumb_19, R.drawable.effect_thumb_20,
            R.drawable.effect_thumb_21, R.drawable.effect_thumb_22, R.drawable.effect_thumb_23, R.drawable.effect_thumb_24,
            R.drawable.effect_thumb_25, R.drawable.effect_thumb_26, R.drawable.effect_thumb_27, R.drawable.effect_thumb_28,
            R.drawable.effect_thumb_29, R.drawable.effect_thumb_30, R.drawable.effect_thumb_31, R.drawable.effect_thumb_32,
            R.drawable.effect_thumb_33, R.drawable.effect_thumb_34, R.drawable.effect_thumb_35, R.drawable.effect_thumb_36,
            R.drawable.effect_thumb_37, R.drawable.effect_thumb_38, R.drawable.effect_thumb_39, R.drawable.effect_thumb_40,
            R.drawable.effect_thumb_41, R.drawable.effect_thumb_42, R.drawable.effect_thumb_43, R.drawable.effect_thumb_44,
            R.drawable.effect_thumb_45, R.drawable.effect_thumb_46, R.drawable.effect_thumb_47, R.drawable.effect_thumb_48,
            R.drawable.effect_thumb_49, R.drawable.effect_thumb_50, R.drawable.effect_thumb_51, R.drawable.effect_thumb_52,
            R.drawable.effect_thumb_53, R.drawable.effect_thumb_54, R.drawable.effect_thumb_55, R.drawable.effect_thumb_56,
            R.drawable.effect_thumb_57, R.drawable.effect_thumb_58, R.drawable.effect_thumb_59, R.drawable.effect_thumb_60,
            R.drawable.effect_thumb_61, R.drawable.effect_thumb_62, R.drawable.effect_thumb_63, R.drawable.effect_thumb_64,
            R.drawable.effect_thumb_65, R.drawable.effect_thumb_66, R.drawable.effect_thumb_67, R.drawable.effect_thumb_68,
            R.drawable.effect_thumb_69, R.drawable.effect_thumb_70, R.drawable.effect_thumb_71, R.drawable.effect_thumb_72,
            R.drawable.effect_thumb_73, R.drawable.effect_thumb_74, R.drawable.effect_thumb_75, R.drawable.effect_thumb_76,
            R.drawable.effect_thumb_77, R.drawable.effect_thumb_78, R.drawable.effect_thumb_79, R.drawable.effect_thumb_80,
            R.drawable.effect_thumb_81, R.drawable.effect_thumb_82};
    /**
     * 37 entries, equal to the first 37 of toneThumbs; numbers 37 to 82 cannot be picked from this
     * row.
     */
    public static int[] channelThumbs = {R.drawable.effect_none,
            R.drawable.effect_thumb_01, R.drawable.effect_thumb_02, R.drawable.effect_thumb_03, R.drawable.effect_thumb_04,
            R.drawable.effect_thumb_05, R.drawable.effect_thumb_06, R.drawable.effect_thumb_07, R.drawable.effect_thumb_08,
            R.drawable.effect_thumb_09, R.drawable.effect_thumb_10, R.drawable.effect_thumb_11, R.drawable.effect_thumb_12,
            R.drawable.effect_thumb_13, R.drawable.effect_thumb_14, R.drawable.effect_thumb_15, R.drawable.effect_thumb_16,
            R.drawable.effect_thumb_17, R.drawable.effect_thumb_18, R.drawable.effect_thumb_19, R.drawable.effect_thumb_20,
            R.drawable.effect_thumb_21, R.drawable.effect_thumb_22, R.drawable.effect_thumb_23, R.drawable.effect_thumb_24,
            R.drawable.effect_thumb_25, R.drawable.effect_thumb_26, R.drawable.effect_thumb_27, R.drawable.effect_thumb_28,
            R.drawable.effect_thumb_29, R.drawable.effect_thumb_30, R.drawable.effect_thumb_31, R.drawable.effect_thumb_32,
            R.drawable.effect_thumb_33, R.drawable.effect_thumb_34, R.drawable.effect_thumb_35, R.drawable.effect_thumb_36};

    /** Heap still free for bitmaps, in bytes. */
    public static long availableMemory() {
        // maxMemory is the heap ceiling; totalMemory minus freeMemory is what the heap already
        // uses.
        Runtime runtime = Runtime.getRuntime();
        // Example: a 256 MB ceiling and a 100 MB heap with 20 MB free means 80 MB used, so 176 MB
        // is returned.
        return runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
    }
}
