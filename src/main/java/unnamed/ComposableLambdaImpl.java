/*
 * A two-argument function whose kind picks one of five behaviors, with state and function cast per
 * kind. Kind 0 wraps content in the view's locals; kind 1 forwards unseen node entries to an
 * updater; kind 2 emits a layout node whose alpha follows whether a view can calculate its
 * position; kind 3 shows content or deactivates its group by visibility; any other kind draws
 * under snapshot read tracking. The Compose cases read remembered slots in a fixed order, and that
 * order must stay the same across recompositions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambdaImpl extends Lambda implements Function2 {
   public final int kind;
   public final Object state;
   public final Object function;

   /**
    * Callers must pass state and function of the types invoke casts to for this kind, or invoke
    * throws ClassCastException.
    */
   public ComposableLambdaImpl(Object state, Object function, int kind) {
      super(2);
      this.kind = kind;
      this.state = state;
      this.function = function;
   }

   /**
    * Fixes kind 0, so invoke reads state as the ComposeView and function as its content.
    */
   public ComposableLambdaImpl(ComposeView composeView, Function2 content, int i) {
      super(2);
      this.kind = 0;
      this.state = composeView;
      this.function = content;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object function = this.function;
      Object state = this.state;
      switch (kind) {
         case 0:
            {
               Composer composer = (Composer) first;
               ((Number) second).intValue();
               // Change flags built from 1 are passed in place of the incoming int.
               ViewLocalsProvider.provide((ComposeView) state, (Function2) function, composer, ComposerUtils.updateChangedFlags(1));
               return unit;
            }
         case 1:
            {
               int index = ((Number) first).intValue();
               NodeEntry entry = (NodeEntry) second;
               NodeUpdater updater = (NodeUpdater) function;
               // Entries whose id is already in knownIds are ignored; any other entry is passed
               // with its index to onNodeChanged, and then Unit is sent through the updater's
               // updates.
               if (!((NodeTracker) state).knownIds.contains(entry.id)) {
                  updater.onNodeChanged(index, entry);
                  updater.updates.send(unit);
               }
               return unit;
            }
         case 2:
            {
               Composer composer = (Composer) first;
               int changed = ((Number) second).intValue();
               PositionedView view = (PositionedView) state;
               // The first argument is bit 0 of changed and the second tests whether the low two
               // bits differ from 2: changed 2 gives (0, false), changed 3 gives (1, true); when
               // shouldExecute is false the whole group is skipped.
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  Object properties = composer.rememberedValue();
                  ComposeDefaults empty = ComposeDefaults.empty;
                  // A slot equal to ComposeDefaults.empty holds nothing yet, so the shared
                  // NODE_PROPERTIES block is cached there on first composition.
                  if (properties == empty) {
                     properties = SharedLambdas.NODE_PROPERTIES;
                     composer.updateRememberedValue(properties);
                  }
                  Function1 propertiesBlock = (Function1) properties;
                  Modifier modifier = NodeProperties.apply(BaseModifier.INSTANCE, false, propertiesBlock);
                  boolean viewChanged = composer.changedInstance(view);
                  Object listener = composer.rememberedValue();
                  // The listener is rebuilt when the view instance changes or the slot is empty,
                  // so it follows the current view.
                  if (viewChanged || listener == empty) {
                     listener = new PositionListener(view, 1);
                     composer.updateRememberedValue(listener);
                  }
                  // Alpha is 1 when the view can calculate its position and 0 otherwise; the node
                  // stays in layout either way, so the positioned listener stays attached.
                  Modifier visibleModifier = AlphaModifier.alpha(androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) listener),
                        view.getCanCalculatePosition() ? 1.0F : 0.0F);
                  // function holds a ReadableState whose current value is the content placed
                  // inside the node.
                  Function2 content = (Function2) ((ReadableState) function).getValue();
                  Object policy = composer.rememberedValue();
                  if (policy == empty) {
                     policy = DefaultPolicies.LAYOUT;
                     composer.updateRememberedValue(policy);
                  }
                  MeasurePolicy layoutPolicy = (MeasurePolicy) policy;
                  int hashCode = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocalMap locals = composer.currentCompositionLocalMap();
                  Modifier materialized = ComposedModifiers.materialize(composer, visibleModifier);
                  LayoutNodeFactories.companion.getClass();
                  NodeConstructor constructor = LayoutNodeFactories.constructor;
                  // A new node is created while inserting and the existing one is reused
                  // otherwise; the matching endGroup(true) below closes it after the content runs,
                  // so the content's nodes become its children.
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, layoutPolicy);
                  ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, locals);
                  NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
                  // The key hash is written on insertion or when the remembered value differs from
                  // hashCode.
                  if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                     Errors.recordNode(hashCode, composer, hashCode, setKeyHash);
                  }
                  ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, materialized);
                  content.invoke(composer, 0);
                  composer.endGroup(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 3:
            {
               Composer composer = (Composer) first;
               int changed = ((Number) second).intValue();
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  // The keyed group uses the visible value as key, so the visible and hidden forms
                  // occupy separate groups.
                  Boolean value = (Boolean) ((VisibilityState) state).visible.getValue();
                  boolean visible = value;
                  Function2 content = (Function2) function;
                  composer.startKeyedGroup(value);
                  boolean visibilityChanged = composer.changed(visible);
                  if (visible) {
                     content.invoke(composer, 0);
                  } else {
                     // Deactivation requires that this group has emitted no nodes yet; otherwise a
                     // runtime error is raised.
                     if (composer.emittedNodes != 0) {
                        ComposerKt.composeRuntimeError("No nodes can be emitted before calling dactivateToEndGroup");
                     }
                     // Nothing needs deactivating while inserting. Otherwise an unchanged hidden
                     // state just skips the reader; a change flushes pending changes, records
                     // DEACTIVATE, drops invalidations between the group's start and end, and
                     // skips the group.
                     if (!composer.inserting) {
                        if (!visibilityChanged) {
                           composer.skipReaderToGroupEnd();
                        } else {
                           SlotReader reader = composer.reader;
                           int start = reader.currentGroup;
                           int end = reader.currentEnd;
                           ChangeWriter writer = composer.changeWriter;
                           writer.getClass();
                           writer.flushPending(false);
                           writer.changes.operations.push(ChangeOperations.DEACTIVATE);
                           ComposerSupport.removeRange(composer.invalidations, start, end);
                           composer.reader.skipGroup();
                        }
                     }
                  }
                  // Reuse mode ends once the reader's parent is the group that started it, and
                  // reusingGroup resets to -1.
                  if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                     composer.reusingGroup = -1;
                     composer.reusing = false;
                  }
                  composer.endGroup(false);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               DrawCanvas canvas = (DrawCanvas) first;
               DrawLayer layer = (DrawLayer) second;
               Coordinator coordinator = (Coordinator) state;
               UiNode node = coordinator.node;
               // A detached node skips drawing and sets drawSkipped to true. An attached node
               // stores the canvas and layer, then runs function under observeReads, so state read
               // while drawing is tracked with the ON_DRAW_CHANGED callback.
               if (node.isAttached()) {
                  coordinator.drawCanvas = canvas;
                  coordinator.drawLayer = layer;
                  SnapshotObserver snapshotObserver = ((ComposeView) OwnerLookup.requireOwner(node)).getSnapshotObserver();
                  DrawDefaults defaults = Coordinator.DEFAULTS;
                  snapshotObserver.observeReads(coordinator, InvalidationCallbacks.ON_DRAW_CHANGED, (Function0) function);
                  coordinator.drawSkipped = false;
               } else {
                  coordinator.drawSkipped = true;
               }
               return unit;
            }
      }
   }
}
