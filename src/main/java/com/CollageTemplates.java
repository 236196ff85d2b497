/*
 * Holds the drawable resources of the layout thumbnails offered for each photo count, in fifteen
 * rows for 1 to 15 photos. Rows differ in length, so a lookup is thumbnails[photos - 1][i], with i
 * below that row's length.
 */
package com;

import com.mivevia.photocollage.R;

/**
 * Layout thumbnails: row = photos - 1, one drawable per region of Layout.create(photos, ...), in
 * region order. Layout.palettes is this same array.
 */
public class CollageTemplates {
    /**
     * Row lengths for 1 to 15 photos are 71, 35, 57, 38, 39, 17, 13, 19, 16, 1, 1, 1, 1, 13 and
     * 10. The k-th name in row r is layout_thumb_(r+1)_k, so names and indexes line up. For 10
     * photos the row is thumbnails[9], which holds one entry, so only index 0 is valid. A count of
     * 0 gives row index -1 and a count of 16 gives row index 15, and both throw
     * ArrayIndexOutOfBoundsException. The field is public, static and not final, so any code can
     * replace the whole table or any of its rows.
     */
    public static int[][] thumbnails = {
            {
                    R.drawable.layout_thumb_1_0, R.drawable.layout_thumb_1_1, R.drawable.layout_thumb_1_2, R.drawable.layout_thumb_1_3,
                    R.drawable.layout_thumb_1_4, R.drawable.layout_thumb_1_5, R.drawable.layout_thumb_1_6, R.drawable.layout_thumb_1_7,
                    R.drawable.layout_thumb_1_8, R.drawable.layout_thumb_1_9, R.drawable.layout_thumb_1_10, R.drawable.layout_thumb_1_11,
                    R.drawable.layout_thumb_1_12, R.drawable.layout_thumb_1_13, R.drawable.layout_thumb_1_14, R.drawable.layout_thumb_1_15,
                    R.drawable.layout_thumb_1_16, R.drawable.layout_thumb_1_17, R.drawable.layout_thumb_1_18, R.drawable.layout_thumb_1_19,
                    R.drawable.layout_thumb_1_20, R.drawable.layout_thumb_1_21, R.drawable.layout_thumb_1_22, R.drawable.layout_thumb_1_23,
                    R.drawable.layout_thumb_1_24, R.drawable.layout_thumb_1_25, R.drawable.layout_thumb_1_26, R.drawable.layout_thumb_1_27,
                    R.drawable.layout_thumb_1_28, R.drawable.layout_thumb_1_29, R.drawable.layout_thumb_1_30, R.drawable.layout_thumb_1_31,
                    R.drawable.layout_thumb_1_32, R.drawable.layout_thumb_1_33, R.drawable.layout_thumb_1_34, R.drawable.layout_thumb_1_35,
                    R.drawable.layout_thumb_1_36, R.drawable.layout_thumb_1_37, R.drawable.layout_thumb_1_38, R.drawable.layout_thumb_1_39,
                    R.drawable.layout_thumb_1_40, R.drawable.layout_thumb_1_41, R.drawable.layout_thumb_1_42, R.drawable.layout_thumb_1_43,
                    R.drawable.layout_thumb_1_44, R.drawable.layout_thumb_1_45, R.drawable.layout_thumb_1_46, R.drawable.layout_thumb_1_47,
                    R.drawable.layout_thumb_1_48, R.drawable.layout_thumb_1_49, R.drawable.layout_thumb_1_50, R.drawable.layout_thumb_1_51,
                    R.drawable.layout_thumb_1_52, R.drawable.layout_thumb_1_53, R.drawable.layout_thumb_1_54, R.drawable.layout_thumb_1_55,
                    R.drawable.layout_thumb_1_56, R.drawable.layout_thumb_1_57, R.drawable.layout_thumb_1_58, R.drawable.layout_thumb_1_59,
                    R.drawable.layout_thumb_1_60, R.drawable.layout_thumb_1_61, R.drawable.layout_thumb_1_62, R.drawable.layout_thumb_1_63,
                    R.drawable.layout_thumb_1_64, R.drawable.layout_thumb_1_65, R.drawable.layout_thumb_1_66, R.drawable.layout_thumb_1_67,
                    R.drawable.layout_thumb_1_68, R.drawable.layout_thumb_1_69, R.drawable.layout_thumb_1_70,
            },
            {
                    R.drawable.layout_thumb_2_0, R.drawable.layout_thumb_2_1, R.drawable.layout_thumb_2_2, R.drawable.layout_thumb_2_3,
                    R.drawable.layout_thumb_2_4, R.drawable.layout_thumb_2_5, R.drawable.layout_thumb_2_6, R.drawable.layout_thumb_2_7,
                    R.drawable.layout_thumb_2_8, R.drawable.layout_thumb_2_9, R.drawable.layout_thumb_2_10, R.drawable.layout_thumb_2_11,
                    R.drawable.layout_thumb_2_12, R.drawable.layout_thumb_2_13, R.drawable.layout_thumb_2_14, R.drawable.layout_thumb_2_15,
                    R.drawable.layout_thumb_2_16, R.drawable.layout_thumb_2_17, R.drawable.layout_thumb_2_18, R.drawable.layout_thumb_2_19,
                    R.drawable.layout_thumb_2_20, R.drawable.layout_thumb_2_21, R.drawable.layout_thumb_2_22, R.drawable.layout_thumb_2_23,
                    R.drawable.layout_thumb_2_24, R.drawable.layout_thumb_2_25, R.drawable.layout_thumb_2_26, R.drawable.layout_thumb_2_27,
                    R.drawable.layout_thumb_2_28, R.drawable.layout_thumb_2_29, R.drawable.layout_thumb_2_30, R.drawable.layout_thumb_2_31,
                    R.drawable.layout_thumb_2_32, R.drawable.layout_thumb_2_33, R.drawable.layout_thumb_2_34,
            },
            {
                    R.drawable.layout_thumb_3_0, R.drawable.layout_thumb_3_1, R.drawable.layout_thumb_3_2, R.drawable.layout_thumb_3_3,
                    R.drawable.layout_thumb_3_4, R.drawable.layout_thumb_3_5, R.drawable.layout_thumb_3_6, R.drawable.layout_thumb_3_7,
                    R.drawable.layout_thumb_3_8, R.drawable.layout_thumb_3_9, R.drawable.layout_thumb_3_10, R.drawable.layout_thumb_3_11,
                    R.drawable.layout_thumb_3_12, R.drawable.layout_thumb_3_13, R.drawable.layout_thumb_3_14, R.drawable.layout_thumb_3_15,
                    R.drawable.layout_thumb_3_16, R.drawable.layout_thumb_3_17, R.drawable.layout_thumb_3_18, R.drawable.layout_thumb_3_19,
                    R.drawable.layout_thumb_3_20, R.drawable.layout_thumb_3_21, R.drawable.layout_thumb_3_22, R.drawable.layout_thumb_3_23,
                    R.drawable.layout_thumb_3_24, R.drawable.layout_thumb_3_25, R.drawable.layout_thumb_3_26, R.drawable.layout_thumb_3_27,
                    R.drawable.layout_thumb_3_28, R.drawable.layout_thumb_3_29, R.drawable.layout_thumb_3_30, R.drawable.layout_thumb_3_31,
                    R.drawable.layout_thumb_3_32, R.drawable.layout_thumb_3_33, R.drawable.layout_thumb_3_34, R.drawable.layout_thumb_3_35,
                    R.drawable.layout_thumb_3_36, R.drawable.layout_thumb_3_37, R.drawable.layout_thumb_3_38, R.drawable.layout_thumb_3_39,
                    R.drawable.layout_thumb_3_40, R.drawable.layout_thumb_3_41, R.drawable.layout_thumb_3_42, R.drawable.layout_thumb_3_43,
                    R.drawable.layout_thumb_3_44, R.drawable.layout_thumb_3_45, R.drawable.layout_thumb_3_46, R.drawable.layout_thumb_3_47,
                    R.drawable.layout_thumb_3_48, R.drawable.layout_thumb_3_49, R.drawable.layout_thumb_3_50, R.drawable.layout_thumb_3_51,
                    R.drawable.layout_thumb_3_52, R.drawable.layout_thumb_3_53, R.drawable.layout_thumb_3_54, R.drawable.layout_thumb_3_55,
                    R.drawable.layout_thumb_3_56,
            },
            {
                    R.drawable.layout_thumb_4_0, R.drawable.layout_thumb_4_1, R.drawable.layout_thumb_4_2, R.drawable.layout_thumb_4_3,
                    R.drawable.layout_thumb_4_4, R.drawable.layout_thumb_4_5, R.drawable.layout_thumb_4_6, R.drawable.layout_thumb_4_7,
                    R.drawable.layout_thumb_4_8, R.drawable.layout_thumb_4_9, R.drawable.layout_thumb_4_10, R.drawable.layout_thumb_4_11,
                    R.drawable.layout_thumb_4_12, R.drawable.layout_thumb_4_13, R.drawable.layout_thumb_4_14, R.drawable.layout_thumb_4_15,
                    R.drawable.layout_thumb_4_16, R.drawable.layout_thumb_4_17, R.drawable.layout_thumb_4_18, R.drawable.layout_thumb_4_19,
                    R.drawable.layout_thumb_4_20, R.drawable.layout_thumb_4_21, R.drawable.layout_thumb_4_22, R.drawable.layout_thumb_4_23,
                    R.drawable.layout_thumb_4_24, R.drawable.layout_thumb_4_25, R.drawable.layout_thumb_4_26, R.drawable.layout_thumb_4_27,
                    R.drawable.layout_thumb_4_28, R.drawable.layout_thumb_4_29, R.drawable.layout_thumb_4_30, R.drawable.layout_thumb_4_31,
                    R.drawable.layout_thumb_4_32, R.drawable.layout_thumb_4_33, R.drawable.layout_thumb_4_34, R.drawable.layout_thumb_4_35,
                    R.drawable.layout_thumb_4_36, R.drawable.layout_thumb_4_37,
            },
            {
                    R.drawable.layout_thumb_5_0, R.drawable.layout_thumb_5_1, R.drawable.layout_thumb_5_2, R.drawable.layout_thumb_5_3,
                    R.drawable.layout_thumb_5_4, R.drawable.layout_thumb_5_5, R.drawable.layout_thumb_5_6, R.drawable.layout_thumb_5_7,
                    R.drawable.layout_thumb_5_8, R.drawable.layout_thumb_5_9, R.drawable.layout_thumb_5_10, R.drawable.layout_thumb_5_11,
                    R.drawable.layout_thumb_5_12, R.drawable.layout_thumb_5_13, R.drawable.layout_thumb_5_14, R.drawable.layout_thumb_5_15,
                    R.drawable.layout_thumb_5_16, R.drawable.layout_thumb_5_17, R.drawable.layout_thumb_5_18, R.drawable.layout_thumb_5_19,
                    R.drawable.layout_thumb_5_20, R.drawable.layout_thumb_5_21, R.drawable.layout_thumb_5_22, R.drawable.layout_thumb_5_23,
                    R.drawable.layout_thumb_5_24, R.drawable.layout_thumb_5_25, R.drawable.layout_thumb_5_26, R.drawable.layout_thumb_5_27,
                    R.drawable.layout_thumb_5_28, R.drawable.layout_thumb_5_29, R.drawable.layout_thumb_5_30, R.drawable.layout_thumb_5_31,
                    R.drawable.layout_thumb_5_32, R.drawable.layout_thumb_5_33, R.drawable.layout_thumb_5_34, R.drawable.layout_thumb_5_35,
                    R.drawable.layout_thumb_5_36, R.drawable.layout_thumb_5_37, R.drawable.layout_thumb_5_38,
            },
            {
                    R.drawable.layout_thumb_6_0, R.drawable.layout_thumb_6_1, R.drawable.layout_thumb_6_2, R.drawable.layout_thumb_6_3,
                    R.drawable.layout_thumb_6_4, R.drawable.layout_thumb_6_5, R.drawable.layout_thumb_6_6, R.drawable.layout_thumb_6_7,
                    R.drawable.layout_thumb_6_8, R.drawable.layout_thumb_6_9, R.drawable.layout_thumb_6_10, R.drawable.layout_thumb_6_11,
                    R.drawable.layout_thumb_6_12, R.drawable.layout_thumb_6_13, R.drawable.layout_thumb_6_14, R.drawable.layout_thumb_6_15,
                    R.drawable.layout_thumb_6_16,
            },
            {
                    R.drawable.layout_thumb_7_0, R.drawable.layout_thumb_7_1, R.drawable.layout_thumb_7_2, R.drawable.layout_thumb_7_3,
                    R.drawable.layout_thumb_7_4, R.drawable.layout_thumb_7_5, R.drawable.layout_thumb_7_6, R.drawable.layout_thumb_7_7,
                    R.drawable.layout_thumb_7_8, R.drawable.layout_thumb_7_9, R.drawable.layout_thumb_7_10, R.drawable.layout_thumb_7_11,
                    R.drawable.layout_thumb_7_12,
            },
            {
                    R.drawable.layout_thumb_8_0, R.drawable.layout_thumb_8_1, R.drawable.layout_thumb_8_2, R.drawable.layout_thumb_8_3,
                    R.drawable.layout_thumb_8_4, R.drawable.layout_thumb_8_5, R.drawable.layout_thumb_8_6, R.drawable.layout_thumb_8_7,
                    R.drawable.layout_thumb_8_8, R.drawable.layout_thumb_8_9, R.drawable.layout_thumb_8_10, R.drawable.layout_thumb_8_11,
                    R.drawable.layout_thumb_8_12, R.drawable.layout_thumb_8_13, R.drawable.layout_thumb_8_14, R.drawable.layout_thumb_8_15,
                    R.drawable.layout_thumb_8_16, R.drawable.layout_thumb_8_17, R.drawable.layout_thumb_8_18,
            },
            {
                    R.drawable.layout_thumb_9_0, R.drawable.layout_thumb_9_1, R.drawable.layout_thumb_9_2, R.drawable.layout_thumb_9_3,
                    R.drawable.layout_thumb_9_4, R.drawable.layout_thumb_9_5, R.drawable.layout_thumb_9_6, R.drawable.layout_thumb_9_7,
                    R.drawable.layout_thumb_9_8, R.drawable.layout_thumb_9_9, R.drawable.layout_thumb_9_10, R.drawable.layout_thumb_9_11,
                    R.drawable.layout_thumb_9_12, R.drawable.layout_thumb_9_13, R.drawable.layout_thumb_9_14, R.drawable.layout_thumb_9_15,
            },
            {
                    R.drawable.layout_thumb_10_0,
            },
            {
                    R.drawable.layout_thumb_11_0,
            },
            {
                    R.drawable.layout_thumb_12_0,
            },
            {
                    R.drawable.layout_thumb_13_0,
            },
            {
                    R.drawable.layout_thumb_14_0, R.drawable.layout_thumb_14_1, R.drawable.layout_thumb_14_2, R.drawable.layout_thumb_14_3,
                    R.drawable.layout_thumb_14_4, R.drawable.layout_thumb_14_5, R.drawable.layout_thumb_14_6, R.drawable.layout_thumb_14_7,
                    R.drawable.layout_thumb_14_8, R.drawable.layout_thumb_14_9, R.drawable.layout_thumb_14_10, R.drawable.layout_thumb_14_11,
                    R.drawable.layout_thumb_14_12,
            },
            {
                    R.drawable.layout_thumb_15_0, R.drawable.layout_thumb_15_1, R.drawable.layout_thumb_15_2, R.drawable.layout_thumb_15_3,
                    R.drawable.layout_thumb_15_4, R.drawable.layout_thumb_15_5, R.drawable.layout_thumb_15_6, R.drawable.layout_thumb_15_7,
                    R.drawable.layout_thumb_15_8, R.drawable.layout_thumb_15_9,
            },
    };
}
