/*
 * Holds one set of photo adjustments plus an optional tilt state. Each adjustment is stored in an
 * internal scale, and setters and getters convert between that scale and an integer level centred
 * on 50. A new instance takes a unique id from a static counter, while copies keep the source's
 * id. ImageEditFragment compares that id to tell whether a parameter belongs to the effect
 * fragment's current one. Instances can be compared value by value, reset to neutral, or written
 * to and read from a Parcel in a fixed field order.
 */
package com.mivevia.photocollage.piceditor;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivevia.photocollage.piceditor.tilteffectparam.TiltContext;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageParameter implements Serializable, Parcelable {
   /**
    * Shared by every instance. getAndIncrement is atomic, so constructors running on different
    * threads still receive distinct ids.
    */
   public static AtomicInteger instanceCounter = new AtomicInteger();
   public int blur = 0;
   public float brightness = 0.0F;
   public float contrast = 0.0F;
   public static final Creator<ImageParameter> CREATOR = new ImageParameter.ImageParameterCreator();
   public float opacity = 0.0F;
   /**
    * Copied and parcelled, but not read by any logic in this class and ignored by isDifferentFrom.
    */
   public int stateFlag = 0;
   public int exposure;
   public int fade;
   public int grain;
   public int instanceId;
   public int noise;
   public int saturation;
   public int sepia;
   public TiltContext tiltContext;
   public int tint;
   public int vignette;
   public int warmth;

   /**
    * reset leaves saturation at 50, which getSaturation turns into a factor of 1.0.
    */
   public ImageParameter() {
      this.reset();
      this.instanceId = instanceCounter.getAndIncrement();
      this.stateFlag = 0;
   }

   /**
    * Takes no new id. The copy shares instanceId with its source.
    */
   public ImageParameter(ImageParameter imageParameter) {
      this.copyFrom(imageParameter);
   }

   /**
    * Reads fields in exactly the order writeToParcel writes them; any change to one must be
    * mirrored in the other.
    */
   public ImageParameter(Parcel parcel) {
      this.tint = parcel.readInt();
      this.warmth = parcel.readInt();
      this.vignette = parcel.readInt();
      this.saturation = parcel.readInt();
      this.exposure = parcel.readInt();
      this.sepia = parcel.readInt();
      this.grain = parcel.readInt();
      this.noise = parcel.readInt();
      this.fade = parcel.readInt();
      this.stateFlag = parcel.readInt();
      this.opacity = parcel.readFloat();
      this.blur = parcel.readInt();
      this.brightness = parcel.readFloat();
      this.contrast = parcel.readFloat();
      this.instanceId = parcel.readInt();
      this.tiltContext = (TiltContext)parcel.readParcelable(TiltContext.class.getClassLoader());
   }

   /**
    * Null on exactly one side counts as different, and null on both sides counts as the same. With
    * two tilts, a different mode counts as different. With the same mode, the result is different
    * only when both transforms are non-null and isSameAs returns false, so a missing transform on
    * either side counts as equal.
    */
   public final boolean tiltDiffersFrom(ImageParameter other) {
      TiltContext ownTilt = this.tiltContext;
      boolean differs = true;
      if (ownTilt == null && other.tiltContext != null) {
         return true;
      } else if (ownTilt != null && other.tiltContext == null) {
         return true;
      } else if (ownTilt == null && other.tiltContext == null) {
         return false;
      } else {
         TiltContext currentTilt = this.tiltContext;
         if (currentTilt == null) {
            return false;
         } else {
            TiltContext otherTilt = other.tiltContext;
            if (otherTilt == null) {
               return false;
            } else if (currentTilt.mode != otherTilt.mode) {
               return true;
            } else {
               if (this.tiltContext.getTransform() != null) {
                  if (other.tiltContext.getTransform() != null && !this.tiltContext.getTransform().isSameAs(other.tiltContext.getTransform())) {
                     return differs;
                  }
               }

               differs = false;
               return differs;
            }
         }
      }
   }

   public void copyFrom(ImageParameter other) {
      this.tint = other.tint;
      this.vignette = other.vignette;
      this.warmth = other.warmth;
      this.saturation = other.saturation;
      this.exposure = other.exposure;
      this.sepia = other.sepia;
      this.grain = other.grain;
      this.noise = other.noise;
      this.fade = other.fade;
      this.opacity = other.opacity;
      this.blur = other.blur;
      this.brightness = other.brightness;
      this.contrast = other.contrast;
      this.stateFlag = other.stateFlag;
      this.instanceId = other.instanceId;
      // Gives the copy its own TiltContext object, so assigning its mode, as reset does, leaves
      // the source's tilt untouched.
      if (other.tiltContext != null) {
         this.tiltContext = new TiltContext(other.tiltContext);
      } else {
         this.tiltContext = null;
      }

   }

   public int describeContents() {
      return 0;
   }

   public int getBlur() {
      // Inverse of setBlur. For example, setBlur(60) stores 15 and this returns 60, while
      // setBlur(7) stores 1 after truncation and this returns 4.
      return this.blur * 4;
   }

   public int getBrightness() {
      // Inverse of setBrightness: level 50 is stored as 0 and comes back as 50. The int cast
      // truncates, so float rounding can return one less than the level that was set.
      return (int)(this.brightness * 255.0F + 50.0F);
   }

   public int getContrast() {
      return (int)(this.contrast * 255.0F + 50.0F);
   }

   public int getExposure() {
      return this.exposure;
   }

   public int getExposureLevel() {
      // Inverse of setExposure, whereas getExposure returns the raw offset from 50.
      return this.exposure + 50;
   }

   public int getInstanceId() {
      return this.instanceId;
   }

   public int getOpacity() {
      return (int)(this.opacity * 100.0F);
   }

   public float getSaturation() {
      // Stored as a raw level; the default 50 yields 1.0, 0 yields 0.0 and 100 yields 2.0.
      return (float)this.saturation / 50.0F;
   }

   public int getTint() {
      // Undoes setTint's uneven scaling. Level 40 is stored as -30 and -30 / 3 gives back 40.
      // Level 60 is stored as 50 and 50 / 5 gives back 60.
      int level = this.tint;
      if (level < 0) {
         level /= 3;
      } else {
         level /= 5;
      }

      return 50 + level;
   }

   public int getVignette() {
      // Inverse of setVignette. For example, level 30 is stored as -40 and -40 / 2 + 50 gives 30.
      return this.vignette / 2 + 50;
   }

   public int getWarmth() {
      return this.warmth / 2 + 50;
   }

   public boolean isDifferentFrom(ImageParameter other) {
      boolean different;
      // Float fields are compared with ==, and stateFlag and instanceId are not compared. The tilt
      // is checked only when all 13 scalar fields match.
      if (this.warmth == other.warmth && this.tint == other.tint && this.saturation == other.saturation && this.vignette == other.vignette && this.exposure == other.exposure && this.opacity == other.opacity && this.blur == other.blur && this.brightness == other.brightness && this.contrast == other.contrast && this.grain == other.grain && this.fade == other.fade && this.noise == other.noise && this.sepia == other.sepia) {
         different = this.tiltDiffersFrom(other);
      } else {
         different = true;
      }

      return different;
   }

   public int invertVignette() {
      return -this.vignette;
   }

   /**
    * Leaves instanceId, stateFlag and the tilt object in place and only sets the tilt's mode to
    * NONE. Saturation goes to 50 rather than 0 because it is stored as a raw level.
    */
   public void reset() {
      this.tint = 0;
      this.warmth = 0;
      this.vignette = 0;
      this.saturation = 50;
      this.exposure = 0;
      this.sepia = 0;
      this.grain = 0;
      this.noise = 0;
      this.fade = 0;
      this.opacity = 0.0F;
      this.blur = 0;
      this.brightness = 0.0F;
      this.contrast = 0.0F;
      TiltContext tilt = this.tiltContext;
      if (tilt != null) {
         tilt.mode = TiltContext.TiltMode.NONE;
      }

   }

   public void setBlur(int level) {
      // Only the upper bound is clamped. For example, level 110 gives 27.5, which is capped at 25,
      // while negative levels pass through unchanged.
      float scaled = (float)level / 4.0F;
      float clamped = 25.0F;
      if (scaled <= 25.0F) {
         clamped = scaled;
      }

      this.blur = (int)clamped;
   }

   public void setBrightness(int level) {
      this.brightness = (float)(level - 50) / 255.0F;
   }

   public void setContrast(int level) {
      this.contrast = (float)(level - 50) / 255.0F;
   }

   public void setExposure(int level) {
      this.exposure = level - 50;
   }

   public void setInstanceId(int instanceId) {
      this.instanceId = instanceId;
   }

   public void setOpacity(int level) {
      this.opacity = (float)level / 100.0F;
   }

   public void setSaturation(int saturation) {
      this.saturation = saturation;
   }

   public void setTint(int level) {
      level -= 50;
      if (level < 0) {
         // Below 50 each step is worth 3 and above 50 each step is worth 5. For example, level 0
         // gives -150 and level 100 gives 250.
         this.tint = level * 3;
      } else {
         this.tint = level * 5;
      }

   }

   public void setVignette(int level) {
      // Maps level 0 to -100, level 50 to 0 and level 100 to 100.
      this.vignette = (level - 50) * 2;
   }

   public void setWarmth(int level) {
      this.warmth = (level - 50) * 2;
   }

   public void writeToParcel(Parcel parcel, int i) {
      parcel.writeInt(this.tint);
      parcel.writeInt(this.warmth);
      parcel.writeInt(this.vignette);
      parcel.writeInt(this.saturation);
      parcel.writeInt(this.exposure);
      parcel.writeInt(this.sepia);
      parcel.writeInt(this.grain);
      parcel.writeInt(this.noise);
      parcel.writeInt(this.fade);
      parcel.writeInt(this.stateFlag);
      parcel.writeFloat(this.opacity);
      parcel.writeInt(this.blur);
      parcel.writeFloat(this.brightness);
      parcel.writeFloat(this.contrast);
      parcel.writeInt(this.instanceId);
      parcel.writeParcelable(this.tiltContext, i);
   }

   public static class ImageParameterCreator implements Creator<ImageParameter> {
      @Override
      public ImageParameter createFromParcel(Parcel parcel) {
         return new ImageParameter(parcel);
      }

      @Override
      public ImageParameter[] newArray(int size) {
         return new ImageParameter[size];
      }
   }
}
