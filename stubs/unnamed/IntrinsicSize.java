// Stand-in for Compose foundation-layout's IntrinsicSize.
package unnamed;

public enum IntrinsicSize {
    Min,
    Max
}
