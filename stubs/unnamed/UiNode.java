// Stand-in for Compose ui's LayoutNode: its children, node chain, measure state and remeasure requests;
// the Compose stand-in builds a pass's Android views from its tree of these.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class UiNode {
    public final LayoutDelegate layoutDelegate = new LayoutDelegate(this);
    public final NodeChain nodeChain = new NodeChain();
    // Set when the node takes part in lookahead
    public Object modifiers;
    // The node's children
    public final VectorListView modifierInfo = new VectorListView(new MutableVector(new UiNode[16]));
    private boolean remeasurePending;

    // What the Compose stand-in builds from the node
    public MeasurePolicy policy;
    public Modifier modifier = BaseModifier.INSTANCE;
    public final ArrayList<UiNode> children = new ArrayList<>();
    // A leaf's own view (text, field, image, spinner)
    public View view;
    // The group path the node was made in, kept as the view's tag
    public String key;
    // 1 scrolls vertically, 2 horizontally
    public int scroll;
    // A lazy list's state, told when the list scrolls
    public ListScrollState scrollState;
    // Dialogs and sheets are drawn over everything else; a menu's panel beside the node it is in
    public boolean overlay;
    public boolean anchored;

    public UiNode() {
    }

    // The constructor with its defaults
    public UiNode(int defaults) {
    }

    public UiNode(MeasurePolicy policy) {
        this.policy = policy;
    }

    public UiNode(View view) {
        this.view = view;
    }

    public static UiNode leaf(View view, Modifier modifier) {
        UiNode node = new UiNode(view);
        node.modifier = modifier != null ? modifier : BaseModifier.INSTANCE;
        return node;
    }

    public static UiNode layout(MeasurePolicy policy, Modifier modifier) {
        UiNode node = new UiNode(policy);
        node.modifier = modifier != null ? modifier : BaseModifier.INSTANCE;
        return node;
    }

    public View build(Context context, List<View> overlays, boolean inOverlay) {
        View result;
        ViewStyle style = new ViewStyle(context);
        modifier.applyTo(style);
        if (view != null) {
            result = view;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } else {
            MeasurePolicy policy = this.policy != null ? this.policy : MeasurePolicy.box(Alignment.topStart);
            ViewGroup group;
            if (policy.kind == MeasurePolicy.BOX) {
                group = new FrameLayout(context);
            } else {
                LinearLayout linear = new LinearLayout(context);
                linear.setOrientation(policy.kind == MeasurePolicy.COLUMN ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                linear.setGravity(policy.gravity());
                group = linear;
            }
            int spacing = policy.arrangement != null ? style.px(policy.arrangement.spacing) : 0;
            boolean first = true;
            boolean fillWidth = false;
            boolean fillHeight = false;
            for (UiNode child : children) {
                View childView = child.build(context, overlays, inOverlay || overlay);
                if (child.overlay && !inOverlay) {
                    overlays.add(childView);
                    if (child.anchored) {
                        anchor(childView, group);
                    }
                    continue;
                }
                ViewStyle childStyle = child.lastStyle;
                ViewGroup.MarginLayoutParams params;
                if (group instanceof LinearLayout) {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(childStyle.width, childStyle.height, childStyle.weight);
                    if (childStyle.weight > 0) {
                        if (policy.kind == MeasurePolicy.COLUMN) {
                            lp.height = 0;
                        } else {
                            lp.width = 0;
                        }
                    }
                    if (childStyle.align != null) {
                        lp.gravity = childStyle.align.gravity();
                    }
                    params = lp;
                } else {
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(childStyle.width, childStyle.height);
                    lp.gravity = (childStyle.align != null ? childStyle.align : policy.alignment).gravity();
                    params = lp;
                }
                params.setMargins(childStyle.margin[0], childStyle.margin[1], childStyle.margin[2], childStyle.margin[3]);
                if (!first && spacing > 0) {
                    if (policy.kind == MeasurePolicy.COLUMN) {
                        params.topMargin += spacing;
                    } else if (policy.kind == MeasurePolicy.ROW) {
                        params.leftMargin += spacing;
                    }
                }
                first = false;
                group.addView(childView, params);
                // As in Compose, a child that fills (or takes a weight) makes a group that wraps it as big
                // as it may be, but not along the group's scrolling
                if (childStyle.width == ViewStyle.MATCH || childStyle.weight > 0 && policy.kind == MeasurePolicy.ROW) {
                    fillWidth = true;
                }
                if (childStyle.height == ViewStyle.MATCH || childStyle.weight > 0 && policy.kind == MeasurePolicy.COLUMN) {
                    fillHeight = true;
                }
            }
            result = group;
            int scroll = this.scroll != 0 ? this.scroll : style.scroll;
            style.fill(fillWidth && scroll != 2, fillHeight && scroll != 1);
            if (scroll != 0) {
                ViewGroup scroller = scroll == 1 ? new ScrollView(context) : new HorizontalScrollView(context);
                scroller.setTag(key + "/scroll");
                if (scrollState != null) {
                    ListScrollState state = scrollState;
                    scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> state.onScrolled(y));
                }
                scroller.addView(group, new FrameLayout.LayoutParams(scroll == 1 ? -1 : -2, scroll == 1 ? -2 : -1));
                result = scroller;
            }
            if (overlay) {
                result.setClickable(true);
            }
        }
        if (result.getTag() == null) {
            result.setTag(key);
        }
        style.applyTo(result);
        lastStyle = style;
        return result;
    }

    ViewStyle lastStyle;

    // The overlay's panel opens below the anchor, or above it when there is no room below
    static void anchor(View overlay, View anchor) {
        overlay.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            View panel = ((ViewGroup) v).getChildAt(0);
            int[] at = new int[2];
            anchor.getLocationInWindow(at);
            int[] from = new int[2];
            v.getLocationInWindow(from);
            int below = at[1] + anchor.getHeight() - from[1] - panel.getTop();
            panel.setTranslationY(panel.getTop() + below + panel.getHeight() <= v.getHeight() ? below : at[1] - from[1] - panel.getBottom());
        });
    }

    public boolean isRemeasurePending() {
        return remeasurePending;
    }

    public static void requestRemeasure(UiNode node, boolean forceRequest, int flags) {
        // Only the flag is set and forceRequest is ignored, whereas Compose's LayoutNode passes
        // the request to its owner to schedule a measure.
        node.remeasurePending = true;
    }

    public static void requestLookaheadRemeasure(UiNode node, boolean forceRequest, int flags) {
        node.layoutDelegate.lookaheadPending = true;
    }

    public void remeasureLookahead(boolean forceRequest) {
        requestLookaheadRemeasure(this, forceRequest, 0);
    }

    // Lookahead runs where the node has a lookahead root
    public boolean isLookingAheadEnabled() {
        return modifiers != null;
    }

    // Set while children move, so that the change asks for no remeasure of its own
    public boolean lookaheadPending;
    // How the parent lists this node among its measurables
    public final ChildEntry entry = new ChildEntry();

    /**
     * Only the list changes, whereas Compose's insertAt also rejects a child that already has a
     * parent and attaches the child.
     */
    public void insertAt(int index, UiNode child) {
        ((MutableVector) modifierInfo.vector).add(index, child);
    }

    /**
     * There is no early return when from equals to, and no remeasure is asked afterwards, unlike
     * Compose's LayoutNode.move.
     */
    public void move(int from, int to, int count) {
        MutableVector vector = (MutableVector) modifierInfo.vector;
        for (int i = 0; i < count; i++) {
            int fromIndex = from > to ? from + i : from;
            int toIndex = from > to ? to + i : to + count - 2;
            vector.add(toIndex, vector.removeAt(fromIndex));
        }
    }

    public java.util.List getChildMeasurables() {
        return layoutDelegate.measurePassDelegate.getChildrenList();
    }

    public static final class LayoutDelegate {
        public final MeasureState measureState = new MeasureState();
        public MeasureState lookaheadState;
        public boolean lookaheadPending;
        public LayoutState layoutState = LayoutState.Idle;
        public final MeasurePassDelegate measurePassDelegate;

        LayoutDelegate(UiNode node) {
            measurePassDelegate = new MeasurePassDelegate(node);
        }
    }

    public static final class MeasurePassDelegate {
        private final UiNode node;

        MeasurePassDelegate(UiNode node) {
            this.node = node;
        }

        // The children's entries, in order
        public java.util.List getChildrenList() {
            MutableVector children = (MutableVector) node.modifierInfo.vector;
            MutableVector entries = new MutableVector(new ChildEntry[Math.max(children.size, 1)]);
            for (int i = 0; i < children.size; i++) {
                entries.add(((UiNode) children.content[i]).entry);
            }
            return new VectorListView(entries);
        }
    }

    public static final class MeasureState {
        public boolean invalidated;
    }

    public boolean placed;
    public boolean attached;
    // The owner (ComposeView) it is attached to
    public Object owner;

    public boolean isPlaced() {
        return placed;
    }

    public boolean isAttached() {
        // This reads its own flag, apart from owner, whereas Compose's isAttached is true exactly
        // when the node has an owner.
        return attached;
    }

    public static final class NodeChain {
        public Node headNode = new Node();
        public Coordinator innerCoordinator = new Coordinator();
        public Coordinator outerCoordinator = innerCoordinator;
    }
}
