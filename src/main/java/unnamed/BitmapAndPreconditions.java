/*
 * Provides static helpers of two kinds. One creates a Bitmap of a given size and pixel format with
 * a resolved ColorSpace and returns it as a BitmapImage. The others check indexes in the style of
 * Guava preconditions and build readable out-of-bounds messages with Strings.lenientFormat.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;
import android.util.DisplayMetrics;

import com.google.common.base.Strings;

import kotlin.jvm.internal.Intrinsics;

public abstract class BitmapAndPreconditions {
    public static final ScaleFactor defaultScale = new ScaleFactor(1.0f, 1.0f);

    public static BitmapImage createBitmap(int width, int height, int format) {
        android.graphics.ColorSpace colorSpace;
        ColorSpaceSpec srgb = ColorSpaces.SRGB;
        BitmapConfigs.toBitmapConfig(format);
        Bitmap.Config config = BitmapConfigs.toBitmapConfig(format);
        if (Intrinsics.areEqual(srgb, srgb)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        } else if (Intrinsics.areEqual(srgb, ColorSpaces.ACES)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ACES);
        } else if (Intrinsics.areEqual(srgb, ColorSpaces.ACESCG)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ACESCG);
        } else if (Intrinsics.areEqual(srgb, ColorSpaces.ADOBE_RGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        } else if (Intrinsics.areEqual(srgb, ColorSpaces.BT2020)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT2020);
        } else if (Intrinsics.areEqual(srgb, ColorSpaces.BT709)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT709);
        } else if (Intrinsics.areEqual(srgb, ColorSpaces.CIE_LAB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB);
        } else if (Intrinsics.areEqual(srgb, ColorSpaces.CIE_XYZ)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        } else if (Intrinsics.areEqual(srgb, ColorSpaces.DCI_P3)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3);
        } else if (Intrinsics.areEqual(srgb, ColorSpaces.DISPLAY_P3)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        } else if (Intrinsics.areEqual(srgb, ColorSpaces.EXTENDED_SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        } else if (Intrinsics.areEqual(srgb, ColorSpaces.LINEAR_EXTENDED_SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        } else if (Intrinsics.areEqual(srgb, ColorSpaces.LINEAR_SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        } else if (Intrinsics.areEqual(srgb, ColorSpaces.NTSC_1953)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953);
        } else if (Intrinsics.areEqual(srgb, ColorSpaces.PRO_PHOTO_RGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        } else if (Intrinsics.areEqual(srgb, ColorSpaces.SMPTE_C)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C);
        } else {
            // The BT2020_HLG and BT2020_PQ named spaces exist only from API 34, so they are looked
            // up only there. Otherwise colorSpace stays null and the custom construction below
            // runs.
            int sdkInt = Build.VERSION.SDK_INT;
            ColorSpace.Rgb.TransferParameters transferParameters = null;
            colorSpace = null;
            if (sdkInt >= 34) {
                if (Intrinsics.areEqual(srgb, ColorSpaces.BT2020_HLG)) {
                    colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
                } else if (Intrinsics.areEqual(srgb, ColorSpaces.BT2020_PQ)) {
                    colorSpace = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
                }
            }
            if (colorSpace == null) {
                // A spec with no named match becomes a ColorSpace.Rgb built from its name,
                // primaries and white point. A null spec gets plain sRGB.
                if (srgb != null) {
                    String name = srgb.name;
                    float[] whitePoint = srgb.whitePoint.toArray();
                    TransferParams transferParams = srgb.transfer;
                    if (transferParams != null) {
                        // In the parametric transfer form, the values a through f and gamma are
                        // copied straight into TransferParameters.
                        transferParameters = new ColorSpace.Rgb.TransferParameters(transferParams.a, transferParams.b, transferParams.c, transferParams.d, transferParams.e, transferParams.f, transferParams.gamma);
                    }
                    if (transferParameters != null) {
                        colorSpace = new ColorSpace.Rgb(name, srgb.primaries, whitePoint, transferParameters);
                    } else {
                        // Without parametric values, the spec's OETF and EOTF are wrapped as
                        // function objects, and its minimum and maximum luminance bound the space.
                        colorSpace = new ColorSpace.Rgb(name, srgb.primaries, whitePoint, new TransferFunction(0, srgb.oetf), new TransferFunction(1, srgb.eotf), srgb.minLuminance, srgb.maxLuminance);
                    }
                } else {
                    colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
                }
            }
        }
        // Passes null DisplayMetrics, so no display density is applied, and passes true for
        // hasAlpha. Bitmap.createBitmap rejects a width or height of 0 or less with
        // IllegalArgumentException.
        return new BitmapImage(Bitmap.createBitmap((DisplayMetrics) null, width, height, config, true, colorSpace));
    }

    /**
     * Accepts 0 <= index < size. Example: index 5 with size 3 throws IndexOutOfBoundsException
     * with "index (5) must be less than size (3)". Index -1 gives "index (-1) must not be
     * negative".
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String badElementIndex;
        if (index >= 0) {
            // A negative size with a non-negative index is only logged through ErrorLog, and the
            // method returns without throwing.
            if (size < 0) {
                ErrorLog.log(StringFormat.prefixed(size, "negative size: "));
                return;
            }
            badElementIndex = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
        } else {
            badElementIndex = Strings.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(index));
        }
        throw new IndexOutOfBoundsException(badElementIndex);
    }

    /**
     * Unlike the element check, a position check allows index == size, so index 3 with size 3
     * passes. For an out-of-range value, the message from badPositionIndex is handed to
     * ExceptionHelper.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            ExceptionHelper.throwIndexOutOfBoundsMessage(badPositionIndex(index, size, "index"));
        }
    }

    /**
     * Accepts 0 <= start <= end <= size. The message names the first problem found, checked in
     * this order: start outside [0, size], then end outside that range, then end before start.
     * Example: start 2, end 1, size 5 reports "end index (1) must not be less than start index
     * (2)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start < 0 || start > size ? badPositionIndex(start, size, "start index") : (end < 0 || end > size) ? badPositionIndex(end, size, "end index") : Strings.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    /**
     * Builds the message for an out-of-range position, where desc names the value, such as "start
     * index". For a negative size it logs through ErrorLog and returns null instead of a message.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size >= 0) {
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        }
        ErrorLog.log(StringFormat.prefixed(size, "negative size: "));
        return null;
    }
}
