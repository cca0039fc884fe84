/*
 * Hit-tests a point against a layout node's bounds in root coordinates, and reads the current
 * thread's id.
 */
package unnamed;

public abstract class LayoutUtils {
   /**
    * Offsets and points are packed with x in the high 32 bits and y in the low 32, each as float
    * bits, while size packs integer width and height the same way. Both edges count as inside: an
    * offset of (10,20) with size 100x50 contains the point (110,70).
    */
   public static final boolean isPositionInsideBounds(NodeHandle layoutNode, long position) {
      if (!layoutNode.node.attached) {
         return false;
      } else {
         Coordinator coords = NodeLookup.requireLayoutNode(layoutNode).nodeChain.innerCoordinator;
         // A detached coordinator tail also counts as a miss, before any position is read.
         if (!coords.tail.attached) {
            return false;
         } else {
            long packedOffset = coords.positionInRoot(0L);
            float offsetX = Float.intBitsToFloat((int)(packedOffset >> 32));
            float offsetY = Float.intBitsToFloat((int)(packedOffset & 4294967295L));
            long size = layoutNode.size;
            float maxY = offsetY + (int)(size & 4294967295L);
            float pointX = Float.intBitsToFloat((int)(position >> 32));
            if (offsetX <= pointX && pointX <= offsetX + (int)(size >> 32)) {
               float pointY = Float.intBitsToFloat((int)(position & 4294967295L));
               return offsetY <= pointY && pointY <= maxY;
            } else {
               return false;
            }
         }
      }
   }

   public static final long currentThreadId() {
      return Thread.currentThread().getId();
   }
}
