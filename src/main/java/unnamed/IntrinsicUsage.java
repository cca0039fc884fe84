/*
 * Records whether intrinsics are used in the measure block, the layout block, or not at all.
 */
package unnamed;

public enum IntrinsicUsage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed;
}
