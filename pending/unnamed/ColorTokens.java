package unnamed;

public abstract class ColorTokens {
    public static final ColorRole outlineColor = ColorRole.OutlineVariant;
    public static IconPainter scheme = null;

    public static final ColorRole contentColor = ColorRole.OnSurfaceVariant;
    /**
     * Disabled content reuses the content color role at 38% alpha.
     */
    public static final float disabledAlpha = 0.38F;
    public static final ColorRole disabledContentColor = contentColor;
}
