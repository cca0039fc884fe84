// Stand-in for Compose foundation's ScrollScope: scrolls by a distance, answers what was consumed.
package unnamed

interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}
