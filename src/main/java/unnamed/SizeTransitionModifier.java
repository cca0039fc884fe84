/*
 * A layout modifier that animates a child's size, offset, slide, alpha, scale and scale origin
 * while a StateTransition runs between enter and exit states. A lookahead measure records the
 * child's size in lastSize; later main measures animate from that size toward targets given by
 * TargetValueFunction, constrain the result, and place the child at an aligned, slid offset with a
 * layer block. When isAnimating is false, the child is placed at its own size. onReset restores
 * the no-size sentinel, so lastSize has to be filled by a lookahead pass before animations start
 * from a measured size.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SizeTransitionModifier extends ModifierNodeBase {
    /**
     * Captured when a transition begins and cleared once it reaches its target; measure falls back
     * to Alignment.topStart.
     */
    public Alignment alignment;
    public AnimationData animationData;
    public final SpecSelector enterListener;
    public final SpecSelector exitListener;
    public LazyAnimation offsetAnimation;
    public ExitTransitionData exitTransition;
    public EnterTransitionData enterTransition;
    public Function0 isAnimating;
    /**
     * Width sits in the high 32 bits and height in the low 32; a 100 by 50 child packs as (100L <<
     * 32) | 50.
     */
    public long lastSize;
    public LazyAnimation sizeAnimation;
    public LazyAnimation slideAnimation;
    public StateTransition transition;

    public SizeTransitionModifier(StateTransition transition, LazyAnimation sizeAnimation, LazyAnimation offsetAnimation, LazyAnimation slideAnimation, EnterTransitionData enterTransition, ExitTransitionData exitTransition, Function0 isAnimating, AnimationData animationData) {
        super(1);
        this.transition = transition;
        this.sizeAnimation = sizeAnimation;
        this.offsetAnimation = offsetAnimation;
        this.slideAnimation = slideAnimation;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.isAnimating = isAnimating;
        this.animationData = animationData;
        // Packed sentinel meaning that no size has been measured yet
        this.lastSize = -9223372034707292160L;
        ConstraintUtils.create(0, 0, 15);
        // Selectors with ids 0 and 1 are passed as the spec argument to the size and slide
        // animations respectively.
        this.enterListener = new SpecSelector(this, 0);
        this.exitListener = new SpecSelector(this, 1);
    }

    /**
     * In the PreEnter-to-Visible segment, a non-null enter size-change alignment wins and the exit
     * one is the fallback; in any other segment the order is reversed. Returns null when neither
     * side has a size change, or when the fallback's alignment is null.
     */
    public final Alignment resolveAlignment() {
        if (this.transition.segment().matches(AnimState.PreEnter, AnimState.Visible)) {
            SizeChange enterChange = this.enterTransition.data.sizeChange;
            if (enterChange != null) {
                Alignment enterAlignment = enterChange.alignment;
                if (enterAlignment != null) {
                    return enterAlignment;
                }
            }
            SizeChange exitChange = this.exitTransition.data.sizeChange;
            if (exitChange != null) {
                return exitChange.alignment;
            }
        } else {
            SizeChange exitChange = this.exitTransition.data.sizeChange;
            if (exitChange != null) {
                Alignment exitAlignment = exitChange.alignment;
                if (exitAlignment != null) {
                    return exitAlignment;
                }
            }
            SizeChange enterChange = this.enterTransition.data.sizeChange;
            if (enterChange != null) {
                return enterChange.alignment;
            }
        }
        return null;
    }

    @Override
    public final MeasureContext.Result measure(MeasureContext measureScope, MeasurableItem measurable, long constraints) {
        // Once the transition reaches its target the alignment is cleared. While it runs, the
        // first resolved value is kept, with Alignment.topStart when none is set.
        if (this.transition.stateHolder.current() == this.transition.target.getValue()) {
            this.alignment = null;
        } else if (this.alignment == null) {
            Alignment resolved = resolveAlignment();
            this.alignment = resolved == null ? Alignment.topStart : resolved;
        }
        // In lookahead the child is measured directly and its size saved, so the main pass can
        // start size and offset animations from it.
        boolean lookingAhead = measureScope.isLookingAhead();
        EmptyAlignmentLines lines = EmptyAlignmentLines.INSTANCE;
        if (lookingAhead) {
            PlaceableItem placeable = measurable.measure(constraints);
            long size = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
            this.lastSize = size;
            return measureScope.layout((int) (size >> 32), (int) (0xffffffffL & size), lines, new PlaceAction(placeable, 2));
        }
        if ((Boolean) this.isAnimating.invoke()) {
            AnimationData data = this.animationData;
            LazyAnimation alphaAnimation = data.alphaAnimation;
            LazyAnimation scaleAnimation = data.scaleAnimation;
            StateTransition stateTransition = data.transition;
            EnterTransitionData enter = data.enter;
            TransitionSpecData enterData = enter.data;
            ExitTransitionData exit = data.exit;
            LazyAnimation originAnimation = data.originAnimation;
            // Alpha and scale animate only when their LazyAnimation exists; otherwise null goes
            // into the LayerBlock for that value.
            AnimatedValue alpha = alphaAnimation != null ? alphaAnimation.animate(new SpecProvider(enter, exit, 0), new SpecProvider(enter, exit, 1)) : null;
            AnimatedValue scale = scaleAnimation != null ? scaleAnimation.animate(new SpecProvider(enter, exit, 2), new SpecProvider(enter, exit, 3)) : null;
            OriginHolder origin;
            // The scale origin uses the same preference as resolveAlignment: enter first while the
            // state is PreEnter, exit first otherwise, and null when neither defines a scale.
            if (stateTransition.stateHolder.current() == AnimState.PreEnter) {
                ScaleSpec enterScale = enterData.scale;
                if (enterScale != null) {
                    long value = enterScale.origin;
                    origin = new OriginHolder(value);
                } else {
                    ScaleSpec exitScale = exit.data.scale;
                    if (exitScale != null) {
                        long value = exitScale.origin;
                        origin = new OriginHolder(value);
                    } else {
                        origin = null;
                    }
                }
            } else {
                ScaleSpec exitScale = exit.data.scale;
                if (exitScale != null) {
                    long value = exitScale.origin;
                    origin = new OriginHolder(value);
                } else {
                    ScaleSpec enterScale = enterData.scale;
                    if (enterScale != null) {
                        long value = enterScale.origin;
                        origin = new OriginHolder(value);
                    } else {
                        origin = null;
                    }
                }
            }
            AnimatedValue originValue = originAnimation != null ? originAnimation.animate(SharedLambdas.defaultSpecSelector, new LayerBlock(origin, enter, exit, 4)) : null;
            LayerBlock layerBlock = new LayerBlock(alpha, scale, originValue, 3);
            PlaceableItem placeable = measurable.measure(constraints);
            int width = placeable.width;
            long measuredSize = placeable.height & 0xffffffffL | (long) width << 32;
            long currentSize;
            // While lastSize is still the sentinel, the current measurement serves as the starting
            // size.
            if (!PackedSize.equalsPacked(this.lastSize, -9223372034707292160L)) {
                currentSize = this.lastSize;
            } else {
                currentSize = measuredSize;
            }
            LazyAnimation sizeAnimation = this.sizeAnimation;
            AnimatedValue animatedSize;
            if (sizeAnimation != null) {
                TargetValueFunction targetSize = new TargetValueFunction(this, currentSize, 0);
                animatedSize = sizeAnimation.animate(this.enterListener, targetSize);
            } else {
                animatedSize = null;
            }
            // The animated size, or the measured size when there is no size animation, is
            // constrained to the incoming constraints.
            long size = ConstraintUtils.constrain(constraints, animatedSize != null ? ((PackedSize) animatedSize.getValue()).packed : measuredSize);
            LazyAnimation offsetAnimation = this.offsetAnimation;
            long noOffset = 0L;
            long offset = offsetAnimation != null ? ((PackedOffset) offsetAnimation.animate(AnimationSpecs.DEFAULT, new TargetValueFunction(this, currentSize, 1)).getValue()).packed : 0L;
            LazyAnimation slideAnimation = this.slideAnimation;
            long slide;
            if (slideAnimation != null) {
                TargetValueFunction targetSlide = new TargetValueFunction(this, currentSize, 2);
                slide = ((PackedOffset) slideAnimation.animate(this.exitListener, targetSlide).getValue()).packed;
            } else {
                slide = 0L;
            }
            Alignment alignment = this.alignment;
            // The placement offset is the alignment of currentSize inside the final size plus the
            // slide; a cleared alignment contributes zero.
            long position = PackedOffset.plus(alignment != null ? alignment.align(currentSize, size, LayoutDirection.Ltr) : noOffset, slide);
            return measureScope.layout((int) (size >> 32), (int) (size & 0xffffffffL), lines, new PlaceWithOffset(placeable, position, offset, layerBlock));
        }
        // Not animating: the child is placed at its own measured size with no offset or layer.
        PlaceableItem placeable = measurable.measure(constraints);
        return measureScope.layout(placeable.width, placeable.height, lines, new PlaceAction(placeable, 3));
    }

    @Override
    public final void onReset() {
        // Going back to the sentinel makes the next animated measure start from its own
        // measurement until a lookahead pass records a size.
        this.lastSize = -9223372034707292160L;
    }
}
