/*
 * Holds only the main background, whereas the sample's real style also carries typefaces, text
 * colours and text sizes.
 */
package com;

import android.graphics.drawable.ColorDrawable;

/** Stand-in for the Google native-ads template sample's NativeTemplateStyle: the template's background. */
public class NativeTemplateStyle {
    private ColorDrawable mainBackgroundColor;

    public ColorDrawable getMainBackgroundColor() {
        return mainBackgroundColor;
    }

    public static class Builder {
        private final NativeTemplateStyle style = new NativeTemplateStyle();

        public Builder withBackground(ColorDrawable background) {
            style.mainBackgroundColor = background;
            return this;
        }

        public Builder withBackgroundColor(ColorDrawable background) {
            return withBackground(background);
        }

        public NativeTemplateStyle build() {
            return style;
        }
    }
}
