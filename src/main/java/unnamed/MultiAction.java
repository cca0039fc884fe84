/*
 * One class carries many small zero-argument actions: the constructors store four untyped values
 * and a kind, and invoke casts the values to whatever that kind's case expects before acting on
 * them. The cases cover several jobs. They wire a Filament view to a scene and a camera node,
 * launch coroutine tasks after dialog or auth steps, update pointer coordinates, and fill scaffold
 * or exposure slots. They also route a list by its size and install functions on a state wrapper.
 * Every case returns Unit. If kind does not match the stored values, the cast fails with
 * ClassCastException.
 */
package unnamed;

import com.google.android.filament.Scene;
import com.google.android.filament.View;

import io.github.sceneview.collision.CollisionSystem;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs one of several bound actions; {@code kind} selects which one and how
 * the four stored values are interpreted.
 */
public final class MultiAction implements Function0 {
  /**
   * Values 0 through 9 pick their own case in invoke, and any other value falls to the default
   * case.
   */
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  /**
   * Callers must pass the four values in the order the chosen kind's case reads them, because
   * their types are only checked when invoke casts them.
   */
  public MultiAction(Object first, Object second, Object third, Object fourth, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * Fixes kind to 7, whose case reads the first three values after the sync object as renderer,
   * view slot and camera slot.
   */
  public MultiAction(ExposureSync syncExposure, RenderSettings renderer, ComposableSlot view,
      ComposableSlot camera, ComposableSlot collision) {
    this.kind = 7;
    this.first = syncExposure;
    this.second = renderer;
    this.third = view;
    this.fourth = camera;
  }

  @Override
  public final Object invoke() {
    final int kind = this.kind;
    final Object first = this.first;
    final Object second = this.second;
    final Object third = this.third;
    final Object fourth = this.fourth;

    Unit returnValue1 = Unit.INSTANCE;

    switch (kind) {
        case 0:
          View view = (View) first;
          Scene scene = (Scene) second;
          CameraNode cameraNode = (CameraNode) third;
          CollisionSystem collisionSystem = (CollisionSystem) fourth;

          // The scene and camera go onto the view, and the node receives the collision system and
          // a reference to the view, before CameraNode.update is called with zeros and 15.
          view.setScene(scene);
          view.setCamera(cameraNode.getCamera());
          cameraNode.setCollisionSystem(collisionSystem);

          cameraNode.view = view;
          CameraNode.update(cameraNode, 0.0, 0.0f, 0.0f, 15);
          return returnValue1;
        case 1:
        Function0 onComplete = (Function0) first;
        CoroutineScope scope = (CoroutineScope) second;
        AuthSessionManager authManager = (AuthSessionManager) third;
        SnackbarHostState holder = (SnackbarHostState) fourth;

        // The completion callback runs synchronously, before the task is handed to the scope.
        onComplete.invoke();
        Coroutines.launch(scope, null, new ActionTask(authManager, holder, null, 2), 3);
        return returnValue1;
        case 2:
          DialogController dialogState = (DialogController) first;
          CoroutineScope scope2 = (CoroutineScope) second;
          ReadableState manualTags = (ReadableState) third;
          SnackbarHostState holder2 = (SnackbarHostState) fourth;

          // The tag list is read once, before the dispatch, so the task receives the reference
          // held at this call.
          List args = (List) manualTags.getValue();
          dialogState.dispatch(new IndexedAction(11));
          Coroutines.launch(scope2, null, new StateTask(holder2, args, dialogState, null, 17), 3);
          return returnValue1;
        case 3:
        DialogController dialogState2 = (DialogController) first;
        AreaItem areaItem = (AreaItem) second;
        CoroutineScope scope3 = (CoroutineScope) third;
        SnackbarHostState holder3 = (SnackbarHostState) fourth;

        // Only the id goes into the dispatched action, while the task receives the whole item.
        String id = areaItem.id;
        dialogState2.dispatch(new TextAction(id, 6));
        Coroutines.launch(scope3, null, new StateTask(holder3, areaItem, dialogState2, null, 18), 3);
        return returnValue1;
        case 4:
        Float newX = (Float) first;
        PointerInputModifier modifier = (PointerInputModifier) second;
        Float newY = (Float) third;
        Coordinator coordinator = (Coordinator) fourth;

        // Comparison uses Float.equals, so NaN matches NaN but 0.0 and -0.0 differ. A null stored
        // coordinate also counts as changed. For example, stored (1.0, 2.0) and new (1.0, 3.0)
        // replace both coordinates, while an identical pair leaves everything untouched.
        boolean changed = !newX.equals(modifier.x) || !newY.equals(modifier.y);
        if (changed) {
            modifier.x = newX;
            modifier.y = newY;
            // The new transition is built from the coordinates just stored, and then the modifier
            // is shown, marked unsettled and marked pending.
            modifier.transition = new Transition(coordinator, VectorConverters.defaultSpec, newX, newY, null);
            modifier.visibility.state.setValue(Boolean.TRUE);
            modifier.settled = false;
            modifier.pending = true;
        }
        return returnValue1;
        case 5:
        ScaffoldSheetState state = (ScaffoldSheetState) first;
        ComposableSlot content = (ComposableSlot) second;
        ComposableSlot bottomBar = (ComposableSlot) third;
        ComposableSlot fab = (ComposableSlot) fourth;

        // The three slots are replaced and nothing else happens.
        state.content = content;
        state.bottomBar = bottomBar;
        state.floatingButton = fab;
        return returnValue1;
        case 6:
          ScaffoldSheetState state2 = (ScaffoldSheetState) first;
          CoroutineScope scope4 = (CoroutineScope) second;
          AnimationState sheetState = (AnimationState) third;
          Function0 callback = (Function0) fourth;

          // Only an expanded sheet whose anchors include PartiallyExpanded takes the two-task
          // path. A non-expanded sheet, or an expanded one without that anchor, falls through to
          // the single task below.
          boolean isExpanded = state2.sheetState.currentValueState.getValue() == SheetValue.Expanded;

          if (isExpanded) {
            Anchors anchors = state2.sheetState.anchors();
            boolean hasPartiallyExpanded = anchors.map.containsKey(SheetValue.PartiallyExpanded);

            if (hasPartiallyExpanded) {
              Coroutines.launch(scope4, null, new AnimateTask(sheetState, null, 10), 3);
              Coroutines.launch(scope4, null, new SheetTask(state2, null, 0), 3);
              return returnValue1;
            }
          }
          // The callback is wrapped in a CompletionCallback and registered through
          // invokeOnCompletion on what launch returns. On the two-task path above, the callback is
          // never passed on.
          Coroutines.launch(scope4, null, new SheetTask(state2, null, 1), 3).invokeOnCompletion(new CompletionCallback(state2, callback, 2));
          return returnValue1;
        case 7:
        ExposureSync syncExposure = (ExposureSync) this.first;
        RenderSettings renderer = (RenderSettings) this.second;
        ComposableSlot view3 = (ComposableSlot) this.third;
        ComposableSlot camera = (ComposableSlot) this.fourth;

        // The renderer goes through the state holder's setValue, while the view and camera are
        // assigned as plain fields.
        syncExposure.rendererState.setValue(renderer);
        syncExposure.view = view3;
        syncExposure.camera = camera;
        return returnValue1;
        case 8:
          List items = (List) this.first;
          Function1 singleBlock = (Function1) this.second;
          ContentState emptyLoadingState = (ContentState) this.third;
          ContentState multiLoadingState = (ContentState) this.fourth;

          // Routes by size. An empty list sets the empty flag, exactly one item is passed to
          // singleBlock, and two or more set the multi flag; e.g. a three-item list only sets
          // multiLoadingState.
          int size = items.size();
          if (size != 0) {
            if (size != 1) {
              multiLoadingState.setValue(Boolean.TRUE);
            } else {
              singleBlock.invoke(CollectionsKt.first(items));
            }
          } else {
            emptyLoadingState.setValue(Boolean.TRUE);
          }
          return returnValue1;
        case 9:
          MemoContext memoContext = (MemoContext) this.first;
          ResultCallback callback2 = (ResultCallback) this.second;
          AtomicReference memoHolder = (AtomicReference) this.third;
          SceneRenderer dependencyState = (SceneRenderer) this.fourth;

          memoContext.callback = callback2;

          // The callback is set either way, but the dependency is set only when the holder already
          // contains a memo.
          Memo memo = (Memo) memoHolder.get();
          if (memo != null) {
              memo.dependency = dependencyState;
          }
          return returnValue1;
        default:
          StateWrapper wrapper = (StateWrapper) this.first;
          SceneRenderer dependencyState2 = (SceneRenderer) this.second;
          CameraNode cameraNode2 = (CameraNode) this.third;
          AtomicReference result = (AtomicReference) this.fourth;

          // Each call replaces all three wrapper functions. The provider and updater both take the
          // same dependency, and the updater and reader both take the same result reference.
          wrapper.valueProvider = new ComposeLambdaBody(dependencyState2, cameraNode2, 29);

          wrapper.valueUpdater = new MultiCaseFunction(result, dependencyState2, 12);

          wrapper.valueReader = new ReferenceAction(result, 1);
          return returnValue1;
    }
  }
}
