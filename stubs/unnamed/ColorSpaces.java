// Stand-in for Compose ui-graphics' ColorSpaces: the named spaces (sRGB in full; the others are known
// only by name, each matched to the platform space of that name).
package unnamed;

public final class ColorSpaces {
    public static final ColorSpaceSpec SRGB = new ColorSpaceSpec("sRGB IEC61966-2.1",
            new float[] {0.64f, 0.33f, 0.30f, 0.60f, 0.15f, 0.06f}, new ColorSpaceSpec.WhitePoint(0.3127f, 0.3290f),
            new TransferParams(2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045, 0.0, 0.0), null, null, 0f, 1f);
    public static final ColorSpaceSpec ACES = named("ACES");
    public static final ColorSpaceSpec ACESCG = named("ACESCG");
    public static final ColorSpaceSpec ADOBE_RGB = named("ADOBE_RGB");
    public static final ColorSpaceSpec BT2020 = named("BT2020");
    public static final ColorSpaceSpec BT709 = named("BT709");
    public static final ColorSpaceSpec CIE_LAB = named("CIE_LAB");
    public static final ColorSpaceSpec CIE_XYZ = named("CIE_XYZ");
    public static final ColorSpaceSpec DCI_P3 = named("DCI_P3");
    public static final ColorSpaceSpec DISPLAY_P3 = named("DISPLAY_P3");
    public static final ColorSpaceSpec EXTENDED_SRGB = named("EXTENDED_SRGB");
    public static final ColorSpaceSpec LINEAR_EXTENDED_SRGB = named("LINEAR_EXTENDED_SRGB");
    public static final ColorSpaceSpec LINEAR_SRGB = named("LINEAR_SRGB");
    public static final ColorSpaceSpec NTSC_1953 = named("NTSC_1953");
    public static final ColorSpaceSpec PRO_PHOTO_RGB = named("PRO_PHOTO_RGB");
    public static final ColorSpaceSpec SMPTE_C = named("SMPTE_C");
    public static final ColorSpaceSpec BT2020_HLG = named("BT2020_HLG");
    public static final ColorSpaceSpec BT2020_PQ = named("BT2020_PQ");

    /**
     * Every space but sRGB gets no primaries, white point or transfer functions and a range of 0
     * to 1 here, while Compose gives extended sRGB and ACES wider ranges.
     */
    private static ColorSpaceSpec named(String name) {
        return new ColorSpaceSpec(name, null, null, null, null, null, 0f, 1f);
    }
}
