package com.mivevia.photocollage.piceditor.tilteffectparam;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.os.Parcel;
import android.os.Parcelable;

import com.mivevia.photocollage.sticker.MyMatrix;

/**
 * One tilt-shift setting: the mode, and the placement of its mask as a matrix in bitmap
 * coordinates. The mask is opaque where the blurred copy shows and clear over the sharp focus
 * area: a horizontal band for LINEAR, a circle for RADIAL. NONE has no mask.
 */
public class TiltContext implements Parcelable {
    public enum TiltMode { NONE, LINEAR, RADIAL }

    public static final Parcelable.Creator<TiltContext> CREATOR = new Parcelable.Creator<TiltContext>() {
        @Override
        public TiltContext createFromParcel(Parcel in) {
            TiltContext context = new TiltContext(TiltMode.values()[in.readInt()], in.readInt(), in.readInt());
            context.matrix.set(new MyMatrix(in));
            context.applyMatrix();
            return context;
        }

        @Override
        public TiltContext[] newArray(int size) {
            return new TiltContext[size];
        }
    };

    public TiltMode mode;
    public MyMatrix matrix = new MyMatrix();
    public Shader maskShader;
    public Shader previewMaskShader;
    public int width;
    public int height;

    public TiltContext(TiltMode mode, int width, int height) {
        this.mode = mode;
        this.width = width;
        this.height = height;
        maskShader = createMask();
        previewMaskShader = createMask();
    }

    public TiltContext(TiltContext other) {
        this(other.mode, other.width, other.height);
        matrix.set(other.matrix);
        applyMatrix();
    }

    /** Focus band: a quarter of the height, fading into the blur over another fifth. */
    private Shader createMask() {
        int blurred = Color.BLACK;
        int sharp = Color.TRANSPARENT;
        if (mode == TiltMode.LINEAR) {
            float centre = height / 2f;
            float band = height / 8f;
            float fade = height / 5f;
            float total = 2 * (band + fade);
            return new LinearGradient(0, centre - band - fade, 0, centre + band + fade,
                    new int[]{blurred, sharp, sharp, blurred},
                    new float[]{0f, fade / total, (fade + 2 * band) / total, 1f}, Shader.TileMode.CLAMP);
        } else if (mode == TiltMode.RADIAL) {
            float radius = Math.max(1f, Math.min(width, height) * 0.4f);
            return new RadialGradient(width / 2f, height / 2f, radius,
                    new int[]{sharp, sharp, blurred}, new float[]{0f, 0.45f, 1f}, Shader.TileMode.CLAMP);
        }
        return null;
    }

    /** Puts the current matrix on both masks. */
    public void applyMatrix() {
        if (maskShader != null) {
            maskShader.setLocalMatrix(matrix);
        }
        if (previewMaskShader != null) {
            previewMaskShader.setLocalMatrix(matrix);
        }
    }

    public MyMatrix getTransform() {
        return matrix;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mode.ordinal());
        out.writeInt(width);
        out.writeInt(height);
        matrix.writeToParcel(out, flags);
    }
}
