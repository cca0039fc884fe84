/*
 * A single Function1 whose invoke behavior is fixed by kind, with target as the object each branch
 * casts and works on. The branches record a state read under a lock, report an animation's value
 * and velocity, and draw a Drawable into a draw scope. Others run a menu builder, handle context
 * menu node traversal and consume scroll deltas with clamping. The rest attach styles to unstyled
 * link annotations, configure a light, or alter an activity's orientation, window and system bars
 * and return an object holding the previous settings.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import com.google.android.filament.LightManager;

import dev.romainguy.kotlin.math.Float3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaDispatch implements Function1 {
    /**
     * Kinds 0 to 7 have their own cases, and any other value falls through to the default Activity
     * branch.
     */
    public final int kind;
    public final Object target;

    public LambdaDispatch(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the kind 4 traversal callback around inner, which later receives each matching node's
     * data.
     */
    public LambdaDispatch(LambdaDispatch inner, ContextMenuParams params) {
        this.kind = 4;
        this.target = inner;
    }

    @Override
    public final Object invoke(Object arg) {
        switch(this.kind) {
            case 0: {
                ObserverHolder holder = (ObserverHolder) this.target;
                // The node's scope, token and read set are read, and a missing set is created, all
                // while holder.lock is held.
                synchronized(holder.lock) {
                    ObserverNode node = holder.currentMap;
                    Object scope = node.currentScope;
                    int token = node.currentToken;
                    ObserverSet reads = node.currentScopeReads;
                    // On the first read in a scope, the new set is both cached as
                    // currentScopeReads and mapped under the scope, so later reads in that scope
                    // reuse the same set.
                    if(reads == null) {
                        reads = new ObserverSet();
                        node.currentScopeReads = reads;
                        node.scopeToValues.put(scope, reads);
                    }

                    node.recordRead(arg, token, scope, reads);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function2 callback = (Function2) this.target;
                TwoWayConverter converter = VectorConverters.FLOAT_CONVERTER;
                AnimationScope data = (AnimationScope) arg;
                // The velocity is turned back from vector form by the float converter before both
                // values go to callback.
                callback.invoke(data.valueState.getValue(), converter.fromVector.invoke(data.velocityVector));
                return Unit.INSTANCE;
            }
            case 2: {
                Drawable drawable = (Drawable) this.target;
                DrawScope scope = (DrawScope) arg;
                // The bounds set next start at 0,0 and truncate the float size, so a 120.7 by 40.2
                // scope gives bounds of 120 by 40.
                DrawCanvas canvas = scope.getContext().getCanvas();
                // size is packed as two float bits: width in the high half, height in the low half
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.getSize() >> 32)),
                        (int) Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)));
                drawable.draw(CanvasBridge.nativeCanvas(canvas));
                return Unit.INSTANCE;
            }
            case 3: {
                // Here arg is a function, and it is applied to the stored builder.
                TextContextMenuBuilder builder = (TextContextMenuBuilder) this.target;
                ((Function1) arg).invoke(builder);
                return Unit.INSTANCE;
            }
            case 4: {
                LambdaDispatch inner = (LambdaDispatch) this.target;
                TraversableNode node = (TraversableNode) arg;
                Boolean handled;
                // Only TextContextMenuNode instances are handled, with their data passed to inner
                // and TRUE returned. Any other node logs an error and gets null.
                if(node instanceof TextContextMenuNode) {
                    inner.invoke(((TextContextMenuNode) node).data);
                    handled = Boolean.TRUE;
                } else {
                    Logger.err("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    handled = null;
                }

                return handled;
            }
            case 5: {
                ScrollRange range = (ScrollRange) this.target;
                float delta = (Float) arg;
                MutableFloatState offset = range.offset;
                // With offset 90 and max 100, a delta of 25 gives next 115, so the delta shrinks
                // to 10 and the offset ends at 100. With offset 20, a delta of -30 gives -10, so
                // the delta becomes -20 and the offset ends at 0.
                float next = offset.getValue() + delta;
                MutableFloatState max = range.max;
                // clamp the delta so the offset stays between 0 and max
                if(next > max.getValue()) {
                    delta = max.getValue() - offset.getValue();
                } else if(next < 0.0F) {
                    delta = -offset.getValue();
                }

                offset.setValue(offset.getValue() + delta);
                // The returned value is the delta actually applied, which can be smaller than the
                // one passed in.
                return delta;
            }
            case 6: {
                TextLinkStyles styles = (TextLinkStyles) this.target;
                AnnotatedEdit edit = (AnnotatedEdit) arg;
                AnnotationBase annotation = (AnnotationBase) edit.item;
                // A link annotation without styles returns at once with styles attached; in
                // every other case the url check follows.
                if(annotation instanceof LinkAnnotation) {
                    LinkAnnotation link = (LinkAnnotation) annotation;
                    if(link.styles == null) {
                        String value = link.value;
                        return AnnotatedEdit.copy(edit, new LinkAnnotation(value, styles), 0, 14);
                    }
                }

                // An unstyled UrlAnnotation is replaced in a copy carrying styles. Annotations
                // that already have styles, or are of neither type, come back as the original
                // edit.
                if(annotation instanceof UrlAnnotation) {
                    UrlAnnotation url = (UrlAnnotation) annotation;
                    if(url.styles == null) {
                        String value = url.value;
                        edit = AnnotatedEdit.copy(edit, new UrlAnnotation(value, styles), 0, 14);
                    }
                }

                return edit;
            }
            case 7: {
                LightSettings light = (LightSettings) this.target;
                // Color components, intensity and range (as falloff) are copied into the builder,
                // and shadow casting is switched off.
                LightManager.Builder builder = (LightManager.Builder) arg;
                Float3 color = light.color;
                builder.color(color.getX(), color.getY(), color.getZ());
                builder.intensityCandela(light.intensity);
                builder.falloff(light.range);
                builder.castShadows(false);
                return Unit.INSTANCE;
            }
            default: {
                // Every kind not listed above lands here, and target must be an Activity.
                Activity activity = (Activity) this.target;
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                ControllerHolder insets = new ControllerHolder(window, decorView);
                // The orientation here and the behavior read next are captured before they are
                // changed, so the returned restorer receives the prior values.
                int requestedOrientation = activity.getRequestedOrientation();
                SystemBarsController controller = (SystemBarsController) insets.target;
                int behavior = controller.getBehavior();
                activity.setRequestedOrientation(0);
                window.addFlags(128);
                controller.setBehavior(2);
                // hide the bar types in mask 0x207, through the flag-based or the platform controller
                switch(controller.getKind()) {
                    // The loop walks the single-bit types 1, 2, 4 and up to 512. Of the bits set
                    // in 0x207 (1, 2, 4 and 512), type 1 adds system UI flag 4 and type 2 adds
                    // flag 2.
                    case 0:
                        for(int type = 1; type <= 512; type <<= 1) {
                            if((0x207 & type) != 0) {
                                if(type != 1) {
                                    if(type != 2) {
                                        if(type == 8) {
                                            ((ControllerHolder) ((InsetsSupport) controller.getController()).delegate).hideIme();
                                        }
                                    } else {
                                        controller.addSystemUiFlags(2);
                                    }
                                } else {
                                    controller.addSystemUiFlags(4);
                                }
                            }
                        }
                        break;
                    // 519 equals 0x207, so the platform controller hides the same set of types in
                    // one call.
                    default:
                        ((WindowInsetsController) controller.getController()).hide(519);
                        break;
                }

                // The restorer gets the holder, window and activity together with the saved
                // behavior and orientation.
                return new SystemBarsRestorer(insets, behavior, window, activity, requestedOrientation);
            }
        }
    }
}
