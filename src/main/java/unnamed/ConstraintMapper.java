/*
 * Maps a shape token's ordinal to a concrete shape from a shape scheme. The shape is either read
 * straight from the scheme or derived from it by zeroing some corners with
 * CornerShape.copyCorners. The scheme comes from the composition through the cache key, whose
 * factory is a DefaultShapesFactory, and resolveFromContext joins the two steps.
 */
package unnamed;

public abstract class ConstraintMapper {
    public static final CompositionLocalKey cache;

    static {
        DefaultShapesFactory factory = new DefaultShapesFactory(10);
        cache = new CompositionLocalKey(factory);
    }

    public static final OutlineShape resolveOrdinal(ShapeScheme source, ShapeKeyTokens kind) {
        // The cases follow the declaration order of ShapeKeyTokens, so reordering that enum
        // changes which shape each token gets.
        switch (kind.ordinal()) {
            case 0:
                return source.extraExtraLarge;
            case 1:
                return source.extraLarge;
            case 2:
                return source.extraLargeIncreased;
            case 3:
                return withBottomKind(source.extraLarge);
            case 4:
                return source.extraSmall;
            case 5:
                return withBottomKind(source.extraSmall);
            case 6:
                // Cases 6 and 13 ignore the scheme and return fixed shapes.
                return FallbackShapes.DEFAULT;
            case 7:
                return source.large;
            case 8: {
                CornerExtent offset;
                // Copies the large shape with the first and fourth corner arguments set to zero
                // and the other two left null.
                return CornerShape.copyCorners(source.large, offset = CornerSizes.ZERO, null, null, offset, 6);
            }
            case 9:
                return source.largeIncreased;
            case 10: {
                CornerExtent offset;
                return CornerShape.copyCorners(source.large, null, offset = CornerSizes.ZERO, offset, null, 9);
            }
            case 11:
                return withBottomKind(source.large);
            case 12:
                return source.medium;
            case 13:
                return ShapeTokens.full;
            case 14:
                return source.small;
            default:
                // An ordinal with no case reaches the error hook; the null return is reached only
                // if that hook returns.
                ErrorLog.noWhenBranchMatched();
                return null;
        }
    }

    public static final OutlineShape resolveFromContext(ShapeKeyTokens kind, Composer composer) {
        return resolveOrdinal((ShapeScheme) composer.consume(cache), kind);
    }

    /**
     * Zeroes the third and fourth corner arguments of the given shape; the extra large, extra
     * small and large tokens go through it.
     */
    public static CornerShape withBottomKind(CornerShape shape) {
        CornerExtent offset;
        return CornerShape.copyCorners(shape, null, null, offset = CornerSizes.ZERO, offset, 3);
    }
}
