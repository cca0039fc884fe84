/*
 * JPEG helpers with no shared state. stripMetadata walks the marker segments of an in-memory JPEG
 * and, if any APP1 to APP15 or comment segment exists, rebuilds the file without them.
 * orientationFor maps codes 2 to 8 to a rotation in degrees and a boolean flag, and any other code
 * gives 0 and false. scaleToFit shrinks a size so its longer side fits a limit. presetSizes is a
 * fixed list of seven SizePreset pairs whose first values fall from 1568 to 640.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public abstract class JpegUtils {

    public static final List<SizePreset> presetSizes = CollectionsKt.listOf(new SizePreset[]{new SizePreset(1568, 82), new SizePreset(1568, 74), new SizePreset(1568, 66), new SizePreset(1280, 70), new SizePreset(1024, 66), new SizePreset(800, 62), new SizePreset(640, 60)});

    public static final byte[] stripMetadata(byte[] bytes) {
        byte[] byteArray;
        ArrayList<JpegSegment> arrayList = new ArrayList<>();
        // Needs at least four bytes starting with the FF D8 start-of-image marker; otherwise it
        // logs and returns null, as every failure path here does.
        if (bytes.length < 4 || (bytes[0] & 255) != 255 || (bytes[1] & 255) != 216) {
            Logger.err("Not a JPEG");
            return null;
        }
        int i = 2;
        while (i < bytes.length) {
            if ((bytes[i] & 255) != 255) {
                Logger.wrn(StringFormat.withOffset(i, "Corrupt JPEG at "));
                return null;
            }
            int position = i + 1;
            // Extra FF fill bytes before a marker are skipped; the segment still starts at i, so
            // those bytes are copied with it.
            while (position < bytes.length && (bytes[position] & 255) == 255) {
                position++;
            }
            int markerPos = position;
            if (position >= bytes.length) {
                Logger.err("Truncated JPEG");
                return null;
            }
            int marker = bytes[markerPos] & 255;
            // Start of scan (218) is recorded up to the end of the array, since the compressed
            // data after it carries no length, and the walk stops.
            if (marker == 218) {
                arrayList.add(new JpegSegment(marker, i, bytes.length));
                break;
            } else if (marker == 217) {
                arrayList.add(new JpegSegment(marker, i, markerPos + 1));
                break;
            } else if ((208 <= marker && marker < 216) || marker == 1) {
                arrayList.add(new JpegSegment(marker, i, markerPos + 1));
                i = markerPos + 1;
            } else {
                int lowBytePos = markerPos + 2;
                if (lowBytePos >= bytes.length) {
                    Logger.err("Truncated JPEG");
                    return null;
                }
                int highBytePos = markerPos + 1;
                // The big-endian length counts its own two bytes but not the marker. For example,
                // FF E1 00 10 at i gives segmentLength 16 and an end of highBytePos + 16, which is
                // i + 18.
                int segmentLength = ((bytes[highBytePos] & 255) << 8) | (bytes[lowBytePos] & 255);
                int newPosition = highBytePos + segmentLength;
                if (segmentLength < 2 || newPosition > bytes.length) {
                    Logger.wrn(StringFormat.withOffset(i, "Corrupt JPEG segment at "));
                    return null;
                }
                arrayList.add(new JpegSegment(marker, i, newPosition));
                i = newPosition;
            }
        }
        if (!arrayList.isEmpty()) {
            // APP1..APP15 and comment segments carry metadata and are dropped.
            boolean needsRewrite = false;
            for (JpegSegment segment : arrayList) {
                int segType = segment.marker;
                if ((225 <= segType && segType < 240) || segType == 254) {
                    needsRewrite = true;
                    break;
                }
            }
            // The output is FF D8 followed by every kept segment's bytes in their original order;
            // when there is no metadata, the input array itself is returned.
            if (needsRewrite) {
                ByteArrayOutputStream stream1 = new ByteArrayOutputStream(bytes.length);
                stream1.write(255);
                stream1.write(216);
                for (JpegSegment segment : arrayList) {
                    int type = segment.marker;
                    if ((225 > type || type >= 240) && type != 254) {
                        ByteArrayOutputStream stream2 = stream1;
                        stream2.write(bytes, segment.start, segment.end - segment.start);
                    }
                }
                byteArray = stream1.toByteArray();
                byteArray.getClass();
                return byteArray;
            }
        }
        return bytes;
    }

    public static final OrientationTransform orientationFor(int orientation) {
        switch (orientation) {
            case 2:
                return new OrientationTransform(0, true);
            case 3:
                return new OrientationTransform(180, false);
            case 4:
                return new OrientationTransform(180, true);
            case 5:
                return new OrientationTransform(90, true);
            case 6:
                return new OrientationTransform(90, false);
            case 7:
                return new OrientationTransform(270, true);
            case 8:
                return new OrientationTransform(270, false);
            default:
                return new OrientationTransform(0, false);
        }
    }

    public static final Pair<Integer, Integer> scaleToFit(int width, int height, int maxSize) {

        int maxDim;
        double scale;
        // Non-positive inputs log and return null; sizes already within maxSize come back
        // unchanged.
        if (!(width > 0 && height > 0 && maxSize > 0)) {
            Logger.err("Failed requirement.");
            return null;
        }

        maxDim = Math.max(width, height);
        if (maxDim <= maxSize) {
            return new Pair<>(Integer.valueOf(width), Integer.valueOf(height));
        }
        // The longer side gets exactly maxSize and the other is rounded but never goes below 1.
        // For example, 4000x3000 with 1568 gives scale 0.392 and 1568x1176, while 10000x1 with 100
        // rounds 0.01 to 0, which is then raised to 1.
        scale = (double) maxSize / maxDim;
        int newW = (width == maxDim) ? maxSize : MathKt.roundToInt(width * scale);
        if (newW < 1) {
            newW = 1;
        }
        int newH = (height == maxDim) ? maxSize : MathKt.roundToInt(height * scale);
        if (newH < 1) {
            newH = 1;
        }
        return new Pair<>(Integer.valueOf(newW), Integer.valueOf(newH));

    }
}
