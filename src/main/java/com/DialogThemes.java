/*
 * Gives the download dialog's style resource a name other code can use.
 */
package com;

import com.mivevia.photocollage.R;

public final class DialogThemes {
    public static final int downloadDialog = R.style.download_dialog;
}
