/*
 * Builds the Compose UI for viewing one design: a screen that loads it, checks ARCore availability
 * and switches between a model view, an AR path and a full-screen ModelScreen, plus the AR scene,
 * a loading card, a tinted surface, a mode selector and a reusable error card. ArDesignScreen owns
 * the screen-level state (view mode, availability, AR error, load result, retry counter) and
 * passes it to the smaller composables. ArSceneContent keeps its own scene, gesture and hint
 * state. Each composable opens a restart group and folds argument comparisons into a $dirty mask.
 * It then either emits its nodes or skips, and finally registers a listener that replays the call
 * with the same arguments. Remembered values are read back by position, so the remembers in a
 * group must run in the same order on every pass.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.google.android.filament.Engine;
import com.google.android.filament.gltfio.FilamentInstance;
import com.google.ar.core.Anchor;
import com.google.ar.core.ArCoreApk;
import com.google.ar.core.TrackingState;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members; nothing in it reads or writes instance state.
 */
public abstract class ArDesignScreens {

    /**
     * Read-only Kotlin set holding TRACKING and PAUSED, built once when the class is loaded.
     */
    public static final Set trackingStates = SetsKt.setOf(new TrackingState[]{TrackingState.TRACKING, TrackingState.PAUSED});

    /**
     * Full screen for one design. designId and downloadMesh feed the load task. onBack feeds the
     * top-bar back button, the loading card's cancel action and the secondary button of both error
     * cards. The body stacks three layers in one full-size Box: the view for the current mode,
     * then a loading or failure overlay, then the top bar, so each later layer draws above the
     * earlier ones.
     */
    public static final void ArDesignScreen(String designId, Function0 onBack, boolean downloadMesh, Composer $composer, int $changed) {
        // Restart group under a fixed key; it pairs with endRestartGroup at the end, and every
        // return path has to be considered against it.
        $composer.startRestartGroup(592525504);
        // Each parameter has a three-bit slot: designId uses the values 2/4, onBack 16/32 and
        // downloadMesh 128/256, and the higher value means the composer saw a change. Example:
        // with $changed 0 and only downloadMesh changed, $dirty is 2 | 16 | 256 = 274.
        int $dirty = $changed | ($composer.changed(designId) ? 4 : 2) | ($composer.changedInstance(onBack) ? 32 : 16)
                | ($composer.changedBoolean(downloadMesh) ? 256 : 128);
        // 147 is 1 + 2 + 16 + 128: the low bit plus each slot's unchanged bit. The masked value
        // equals 146 only when all three arguments are unchanged and the low bit is clear, which
        // is the one case where shouldExecute may skip. With the 274 example, 274 & 147 = 18, not
        // 146, so the body runs.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            // The availability checker and the downloader both use this context, and both are
            // rebuilt when its instance changes.
            Context context = (Context) $composer.consume(PlatformLocals.localContext);
            // Store handed to the downloader; a different instance rebuilds the load task.
            BrowserState recentDesigns = BrowserConnection.rememberBrowserState($composer);
            // The remembers below run on every execution and always in this order. An initial
            // value is stored only while the slot still holds the empty marker, which happens on
            // the first composition.
            Object rememberedViewMode = $composer.rememberedValue();
            ComposeDefaults emptyMarker = ComposeDefaults.empty;
            if (rememberedViewMode == emptyMarker) {
                // View mode starts as OBJECT_3D; the ViewModeSetter and ViewModeSelectHandler
                // instances below are all bound to this one state.
                rememberedViewMode = StateFactory.mutableStateOf(ViewMode.OBJECT_3D);
                $composer.updateRememberedValue(rememberedViewMode);
            }
            ContentState viewModeState = (ContentState) rememberedViewMode;
            Object rememberedAvailability = $composer.rememberedValue();
            if (rememberedAvailability == emptyMarker) {
                // Availability stays null until something writes into it, and the checker built
                // below is the only code here handed this state. While it is null, neither the
                // mode view nor the mode selector is composed.
                rememberedAvailability = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(rememberedAvailability);
            }
            ContentState availabilityState = (ContentState) rememberedAvailability;
            Object rememberedError = $composer.rememberedValue();
            if (rememberedError == emptyMarker) {
                // AR error message, or null when there is none. The AR content lambda is given
                // this state, and a non-null value replaces the AR path with the "AR stopped
                // working" card.
                rememberedError = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(rememberedError);
            }
            ContentState errorState = (ContentState) rememberedError;
            Object rememberedContent = $composer.rememberedValue();
            if (rememberedContent == emptyMarker) {
                // Load state starts as DesignLoading with null progress, so the first frame shows
                // the loading card.
                rememberedContent = StateFactory.mutableStateOf(new DesignLoading(null));
                $composer.updateRememberedValue(rememberedContent);
            }
            ContentState contentState = (ContentState) rememberedContent;
            Object rememberedRetry = $composer.rememberedValue();
            if (rememberedRetry == emptyMarker) {
                // Retry counter starting at 0. Its value is the second key of the load effect, so
                // any new value restarts the download.
                rememberedRetry = new ContentState(0);
                $composer.updateRememberedValue(rememberedRetry);
            }
            ContentState retryCounter = (ContentState) rememberedRetry;
            boolean contextChanged = $composer.changedInstance(context);
            Object availabilityCheck = $composer.rememberedValue();
            if (contextChanged || availabilityCheck == emptyMarker) {
                availabilityCheck = new ArCoreAvailabilityChecker(context, availabilityState);
                $composer.updateRememberedValue(availabilityCheck);
            }
            // This is keyed only on the constant Unit.INSTANCE, so recomposition alone gives it
            // no new key to restart on. A check object rebuilt after a context change is only
            // remembered.
            Effects.launchedEffect($composer, (Function2) availabilityCheck, Unit.INSTANCE);
            // Reading the counter during composition subscribes this scope to it, and the value
            // read becomes an effect key below.
            Integer input = (Integer) retryCounter.getValue();
            // The remembered load task is rebuilt when designId's slot reads exactly 4 (mask 14),
            // when downloadMesh's slot reads exactly 256 (mask 896 = 128 + 256 + 512), or when the
            // context or recent designs store instance differs. onBack plays no part here.
            boolean loadKeysChanged = ($dirty & 14) == 4 | $composer.changedInstance(context) | ($dirty & 896) == 256
                    | $composer.changedInstance(recentDesigns);
            Object loadTask = $composer.rememberedValue();
            if (loadKeysChanged || loadTask == emptyMarker) {
                // The downloader gets contentState, the same state the mode view and the overlay
                // read, plus designId, downloadMesh and the store.
                loadTask = new ModelDownloader(context, designId, downloadMesh, recentDesigns, contentState, null);
                $composer.updateRememberedValue(loadTask);
            }
            // Keyed on designId and the retry value; changing either cancels the running task and
            // starts the remembered one. A task rebuilt only because downloadMesh, the context or
            // the store changed does not restart the effect, because none of those is a key.
            Effects.launchedEffect($composer, (Function2) loadTask, designId, input);
            DesignLoadState content = (DesignLoadState) contentState.getValue();
            DesignLoaded loaded;
            // Only a DesignLoaded result supplies a model path. Loading and failed states leave
            // loaded null, which skips the mode view.
            if (content instanceof DesignLoaded) {
                loaded = (DesignLoaded) content;
            } else {
                loaded = null;
            }
            ArCoreApk.Availability availability = (ArCoreApk.Availability) availabilityState.getValue();
            // Whole-screen Box painted with the theme background on a rectangle; every layer below
            // is a child of it.
            Modifier background = androidx.compose.foundation.FoundationModifiers.background(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize,
                    ((ColorPalette) $composer.consume(ThemeLocals.colors)).background, BasicShapes.rectangle);
            MeasurePolicy boxPolicy = BoxMeasure.measurePolicy(Alignment.topStart, false);
            // Node setup reads the key hash and the local map and materializes the modifier. It
            // then starts a node, creating it on insert and reusing it otherwise, and sets the
            // policy, locals, key hash and modifier in that order.
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize($composer, background);
            NodeConstructor factory = LayoutNodeFactories.constructor;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutNodeFactories.SET_MEASURE_POLICY;
            ComposerSetter.set($composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = LayoutNodeFactories.SET_LOCAL_MAP;
            ComposerSetter.set($composer, setLocalMap, localMap);
            NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insert or when the stored value differs, so an
            // unchanged hash causes no node update.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                Errors.recordNode(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
            }
            NodeSetter setModifier = LayoutNodeFactories.SET_MODIFIER;
            ComposerSetter.set($composer, setModifier, materialized);
            // The mode view needs both a loaded result and a known availability. Otherwise an
            // empty replace group takes this position, so the slots after it keep their place.
            if (loaded != null) {
                String modelPath = loaded.modelPath;
                if (availability != null) {
                    $composer.startReplaceGroup(-169591742);
                    // Dispatch on the mode's ordinal: 0 shows ModelView, 1 takes the AR path, 2
                    // shows ModelScreen with an exit callback.
                    int ordinal = ((ViewMode) viewModeState.getValue()).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any other ordinal closes only its own group before
                                // ErrorLog.noWhenBranchMatched and returns. The outer group, box
                                // node and restart group are left open.
                                $composer.startReplaceGroup(1518550376);
                                $composer.endGroup(false);
                                ErrorLog.noWhenBranchMatched();
                                return;
                            }
                            $composer.startReplaceGroup(1518608375);
                            Object onExitVr = $composer.rememberedValue();
                            if (onExitVr == emptyMarker) {
                                // Remembered once, like every ViewModeSetter here, so ModelScreen
                                // sees the same callback instance on each pass.
                                onExitVr = new ViewModeSetter(viewModeState, 2);
                                $composer.updateRememberedValue(onExitVr);
                            }
                            ModelScreenHelper.ModelScreen(modelPath, (Function0) onExitVr, null, $composer, 48);
                            $composer.endGroup(false);
                        } else {
                            $composer.startReplaceGroup(1518552072);
                            // A recorded AR error takes priority over availability, so the error
                            // card shows even on a supported device. Only SUPPORTED_INSTALLED
                            // reaches the camera permission gate; every other value gets the
                            // unavailable card.
                            if ((String) errorState.getValue() != null) {
                                $composer.startReplaceGroup(1518552367);
                                ImageVector alertIcon = AlertIcon.get();
                                String errorMessage = (String) errorState.getValue();
                                Object onFallback = $composer.rememberedValue();
                                if (onFallback == emptyMarker) {
                                    onFallback = new ViewModeSetter(viewModeState, 3);
                                    $composer.updateRememberedValue(onFallback);
                                }
                                // $dirty << 15 & 3670016 moves onBack's slot values 16/32/64 to
                                // 524288/1048576/2097152, the slot ErrorState uses for
                                // onSecondaryAction, so onBack's known stability carries over.
                                // Example: an unchanged onBack gives 16 << 15 = 524288. The
                                // $default of 128 defaults only highlightAction, to the same
                                // false.
                                ErrorState(alertIcon, "AR stopped working", errorMessage, "View in 3D instead", (Function0) onFallback, "Back", onBack, false,
                                        $composer, $dirty << 15 & 3670016 | 224304, 128);
                                $composer.endGroup(false);
                            } else if (availability == ArCoreApk.Availability.SUPPORTED_INSTALLED) {
                                $composer.startReplaceGroup(1518568683);
                                Object onDenied = $composer.rememberedValue();
                                if (onDenied == emptyMarker) {
                                    onDenied = new ViewModeSetter(viewModeState, 4);
                                    $composer.updateRememberedValue(onDenied);
                                }
                                // The gate gets a denial callback bound to the view-mode state and
                                // a content lambda holding the loaded design and errorState.
                                // errorState is the state tested just above, so a message written
                                // into it turns this branch into the error card on the next pass.
                                PermissionPrompts.CameraPermissionGate("Lumora AR uses the camera to place your design in the room around you.",
                                        (Function0) onDenied, false, ComposableLambdaCompose.rememberLambda(-115711479, new ComposeLambdaBody(loaded, errorState, 3), $composer), $composer, 3510, 0);
                                $composer.endGroup(false);
                            } else {
                                $composer.startReplaceGroup(1518585317);
                                ImageVector unavailableIcon = UnavailableIcon.get();
                                // UNSUPPORTED_DEVICE_NOT_CAPABLE gets the device message. Every
                                // other value reaching here, including the UNKNOWN_ states and the
                                // not-installed or too-old ones, gets the install message.
                                String errorMessage2 = availability == ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE
                                        ? "This device doesn't support AR tracking. You can still explore the design in 3D or VR."
                                        : "Install or update Google Play Services for AR to place designs in your room.";
                                Object onFallback = $composer.rememberedValue();
                                if (onFallback == emptyMarker) {
                                    onFallback = new ViewModeSetter(viewModeState, 1);
                                    $composer.updateRememberedValue(onFallback);
                                }
                                // $default 224 = 32 + 64 + 128 marks secondaryActionLabel,
                                // onSecondaryAction and highlightAction as defaulted. ErrorState
                                // replaces the passed null, null and false with its own defaults,
                                // which are the same, so this card has no Back button.
                                ErrorState(unavailableIcon, "AR isn't available", errorMessage2, "View in 3D instead", (Function0) onFallback, null, null, false, $composer,
                                        27696, 224);
                                $composer.endGroup(false);
                            }
                            $composer.endGroup(false);
                        }
                    } else {
                        $composer.startReplaceGroup(1518614284);
                        // Ordinal 0 needs no callbacks; ModelView gets only the path.
                        ObjectScreens.ModelView(modelPath, null, $composer, 0);
                        $composer.endGroup(false);
                    }
                    $composer.endGroup(false);
                } else {
                    // Empty group under the same key as the other empty branches, keeping slot
                    // positions stable when no mode view is shown.
                    $composer.startReplaceGroup(-176713124);
                    $composer.endGroup(false);
                }
            } else {
                $composer.startReplaceGroup(-176713124);
                $composer.endGroup(false);
            }
            // The overlay is chosen from the load state and composed after the mode view, so in
            // the Box it draws on top of it.
            DesignLoadState loadState = (DesignLoadState) contentState.getValue();
            if (loadState instanceof DesignLoading) {
                $composer.startReplaceGroup(1518618979);
                // $dirty & 112 passes onBack's slot (16/32/64) straight into LoadingIndicator's
                // second slot. Because that slot is then non-zero, LoadingIndicator skips its own
                // comparison of onCancel.
                LoadingIndicator(((DesignLoading) loadState).progress, onBack, $composer, $dirty & 112);
                $composer.endGroup(false);
            } else if (loadState instanceof DesignLoadFailed) {
                $composer.startReplaceGroup(1518622511);
                ImageVector errorIcon = ErrorOutlineIcon.getErrorOutline();
                String message = ((DesignLoadFailed) loadState).message;
                Object onRetry = $composer.rememberedValue();
                if (onRetry == emptyMarker) {
                    // Retry callback built once around the retry counter. The counter's value keys
                    // the load effect, so any new value rerun the download for the same designId.
                    onRetry = new AuthClientFactory(4, retryCounter);
                    $composer.updateRememberedValue(onRetry);
                }
                // $default 0 keeps all three optional arguments. The card gets a highlighted
                // primary action and a Back button wired to onBack, with onBack's slot moved as in
                // the AR error card above.
                ErrorState(errorIcon, "Couldn't open this design", message, "Try again", (Function0) onRetry, "Back", onBack, true, $composer,
                        $dirty << 15 & 3670016 | 12807216, 0);
                $composer.endGroup(false);
            } else {
                // DesignLoaded has already drawn its view above, so it gets an empty group here.
                // Any other subtype closes its group, reports the unmatched branch and returns at
                // once.
                if (!(loadState instanceof DesignLoaded)) {
                    $composer.startReplaceGroup(1518617139);
                    $composer.endGroup(false);
                    ErrorLog.noWhenBranchMatched();
                    return;
                }
                $composer.startReplaceGroup(1518634954);
                $composer.endGroup(false);
            }
            // The top bar is left out in VR_WALKTHROUGH mode, so that view has the screen to
            // itself.
            if ((ViewMode) viewModeState.getValue() != ViewMode.VR_WALKTHROUGH) {
                $composer.startReplaceGroup(-166757567);
                // Full-width row below the status bar inset, padded 12 horizontally and 8
                // vertically, with items vertically centred.
                Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(Insets.statusBarsPadding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth), 12.0f,
                        8.0f);
                Alignment centerVertically = Alignment.centerVertically;
                MeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangements.start, centerVertically, $composer, 48);
                int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap rowLocalMap = $composer.currentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifiers.materialize($composer, rowModifier);
                // The same node setup as the Box, reusing its constructor and setters for the row
                // node.
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposerSetter.set($composer, setMeasurePolicy, rowPolicy);
                ComposerSetter.set($composer, setLocalMap, rowLocalMap);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                    Errors.recordNode(rowKeyHash, $composer, rowKeyHash, setKeyHash);
                }
                ComposerSetter.set($composer, setModifier, rowMaterialized);
                // $dirty >> 3 & 14 shifts onBack's values 16/32 down to 2/4, IconButton's first
                // slot, so its stability carries over.
                IconButtonKt.IconButton(onBack, null, false, null, null, BackButtonContent.content, $composer, $dirty >> 3 & 14 | 1572864);
                BaseModifier emptyModifier = BaseModifier.INSTANCE;
                SpacerComposables.Spacer($composer, androidx.compose.foundation.layout.SizeKt.width(emptyModifier, 8.0f));
                // The selector appears only under the same condition as the mode view. It takes
                // the remaining width through a fill weight of 1, and a 48 wide spacer ends the
                // row after it.
                if (loaded != null && availability != null) {
                    $composer.startReplaceGroup(-467897355);
                    ViewMode currentMode = (ViewMode) viewModeState.getValue();
                    Object onModeSelected = $composer.rememberedValue();
                    if (onModeSelected == emptyMarker) {
                        // Selection handler bound to the view-mode state, remembered once.
                        onModeSelected = new ViewModeSelectHandler(viewModeState, 1);
                        $composer.updateRememberedValue(onModeSelected);
                    }
                    // $changed 48 sets both bits of onModeSelected's slot, which ModeSelector
                    // never compares itself.
                    ModeSelector(currentMode, (Function1) onModeSelected, new LayoutWeightElement(1.0f, true), $composer, 48);
                    SpacerComposables.Spacer($composer, androidx.compose.foundation.layout.SizeKt.width(emptyModifier, 48.0f));
                } else {
                    // Own key for the case without a selector; the shared endGroup below closes
                    // whichever of the two groups was opened.
                    $composer.startReplaceGroup(-478392250);
                }
                $composer.endGroup(false);
                // Closes the row node. The next two calls close the top-bar group and then the Box
                // node.
                $composer.endGroup(true);
            } else {
                $composer.startReplaceGroup(-176713124);
            }
            $composer.endGroup(false);
            $composer.endGroup(true);
        } else {
            // Skipped pass: the composer keeps the previous content of the whole group.
            $composer.skipToGroupEnd();
        }
        // When a scope comes back, its listener reruns this function with the original arguments
        // and $changed.
        RequestHandle scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ScreenLambda(designId, onBack, downloadMesh, $changed);
        }
    }

    /**
     * AR scene for one design. It loads the model, keeps placement and gesture state in remembered
     * holders, drives the scene view and overlays a hint chosen from progress. Here onBack is a
     * one-argument function, handed only to the scene callback.
     */
    public static final void ArSceneContent(String designId, Function1 onBack, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1766199334);
        // Only designId is compared. onBack's slot holds whatever the caller put in $changed.
        int $dirty = $changed | ($composer.changed(designId) ? 4 : 2);
        // 19 is 1 + 2 + 16. If the caller left onBack's slot at zero, the masked value can never
        // be 18, so the body runs on every call instead of skipping.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            // Engine and model loader come first, because the load task and the scene both need
            // them.
            Engine engine = SceneViewHelpers.rememberEngine($composer);
            ModelLoader modelLoader = SceneViewHelpers.rememberModelLoader(engine, $composer);
            Object rememberedModel = $composer.rememberedValue();
            ComposeDefaults emptyMarker = ComposeDefaults.empty;
            if (rememberedModel == emptyMarker) {
                rememberedModel = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(rememberedModel);
            }
            ContentState modelState = (ContentState) rememberedModel;
            Object rememberedLoadError = $composer.rememberedValue();
            if (rememberedLoadError == emptyMarker) {
                rememberedLoadError = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(rememberedLoadError);
            }
            ContentState loadErrorState = (ContentState) rememberedLoadError;
            Object rememberedLoading = $composer.rememberedValue();
            if (rememberedLoading == emptyMarker) {
                rememberedLoading = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedLoading);
            }
            ContentState loadingState = (ContentState) rememberedLoading;
            // The load task is rebuilt when designId's slot reads exactly 4 or the loader instance
            // changes. The effect itself restarts only on a new designId.
            boolean loadKeysChanged = ($dirty & 14) == 4 | $composer.changedInstance(modelLoader);
            Object loadTask = $composer.rememberedValue();
            if (loadKeysChanged || loadTask == emptyMarker) {
                // The task gets the loader and the three states it may fill: model instance,
                // loading flag and load error.
                loadTask = new CoroutineTaskBlock(modelLoader, designId, modelState, loadingState, loadErrorState, null);
                $composer.updateRememberedValue(loadTask);
            }
            // Only designId is a key, so a rebuilt task that follows a loader change runs only
            // when the design also changes.
            Effects.launchedEffect($composer, (Function2) loadTask, designId);
            Object rememberedAnchor = $composer.rememberedValue();
            if (rememberedAnchor == emptyMarker) {
                rememberedAnchor = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(rememberedAnchor);
            }
            ContentState anchorState = (ContentState) rememberedAnchor;
            Object rememberedFilament = $composer.rememberedValue();
            if (rememberedFilament == emptyMarker) {
                rememberedFilament = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(rememberedFilament);
            }
            ContentState filamentState = (ContentState) rememberedFilament;
            Object rememberedPlane = $composer.rememberedValue();
            if (rememberedPlane == emptyMarker) {
                // These holders are built directly rather than through mutableStateOf. They are
                // shared by reference between the frame callback, the effects and the gesture
                // handlers, and that sharing depends on the same instance surviving every
                // recomposition.
                rememberedPlane = new FrameHolder();
                $composer.updateRememberedValue(rememberedPlane);
            }
            FrameHolder planeHolder = (FrameHolder) rememberedPlane;
            Object rememberedScale = $composer.rememberedValue();
            if (rememberedScale == emptyMarker) {
                ScaleGestureState initialScale = new ScaleGestureState();
                rememberedScale = initialScale;
                // The scale starts at 1.0, set before the holder is stored.
                initialScale.scale = 1.0f;
                $composer.updateRememberedValue(rememberedScale);
            }
            ScaleGestureState scaleHolder = (ScaleGestureState) rememberedScale;
            Object rememberedRotation = $composer.rememberedValue();
            if (rememberedRotation == emptyMarker) {
                rememberedRotation = new RotationGestureState();
                $composer.updateRememberedValue(rememberedRotation);
            }
            RotationGestureState rotationHolder = (RotationGestureState) rememberedRotation;
            Object rememberedTracking = $composer.rememberedValue();
            if (rememberedTracking == emptyMarker) {
                rememberedTracking = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedTracking);
            }
            // Tracking flag, false until set; it picks between the two no-anchor hints below.
            ContentState tracking = (ContentState) rememberedTracking;
            boolean planeChanged = $composer.changedInstance(planeHolder);
            Object trackingEffect = $composer.rememberedValue();
            if (planeChanged || trackingEffect == emptyMarker) {
                // The tracking effect gets planeHolder and the tracking flag. Because planeHolder
                // is remembered, this rebuild check normally fires only on the first pass.
                trackingEffect = new TrackingEffect(planeHolder, tracking, null, 6);
                $composer.updateRememberedValue(trackingEffect);
            }
            // Its only key is constant, so it keeps running for as long as this composable stays
            // in the composition.
            Effects.launchedEffect($composer, (Function2) trackingEffect, Unit.INSTANCE);
            Object rememberedPlaced = $composer.rememberedValue();
            if (rememberedPlaced == emptyMarker) {
                rememberedPlaced = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedPlaced);
            }
            ContentState placed = (ContentState) rememberedPlaced;
            // Key for the placed effect. It flips only when the anchor goes from null to set or
            // back, so moving an existing anchor does not restart the effect. Example: placing
            // gives true and clearing gives false, each a restart.
            Boolean anchorPlaced = (Anchor) anchorState.getValue() != null;
            Object placedEffect = $composer.rememberedValue();
            if (placedEffect == emptyMarker) {
                // Remembered without key checks; anchorState and placed are themselves remembered,
                // so the captured instances never change.
                placedEffect = new TrackingEffect(anchorState, placed, null, 7);
                $composer.updateRememberedValue(placedEffect);
            }
            Effects.launchedEffect($composer, (Function2) placedEffect, anchorPlaced);
            // rememberUpdatedState returns holders whose value follows the latest anchor and model
            // instance. The tap handler reads current values through them without being rebuilt on
            // each change.
            ContentState anchorDerived = StateFactory.rememberUpdatedState((Anchor) anchorState.getValue(), $composer);
            ContentState filamentDerived = StateFactory.rememberUpdatedState((FilamentInstance) modelState.getValue(), $composer);
            // The tap handler is rebuilt only when one of these holder instances changes, not when
            // the anchor or model value inside them changes.
            boolean updaterChanged = $composer.changed(anchorDerived) | $composer.changed(filamentDerived) | $composer.changedInstance(planeHolder)
                    | $composer.changedInstance(scaleHolder) | $composer.changedInstance(rotationHolder);
            Object singleTap = $composer.rememberedValue();
            if (updaterChanged || singleTap == emptyMarker) {
                // The tap handler gets all three gesture holders, both derived states and
                // anchorState itself.
                singleTap = new TapToPlaceHandler(planeHolder, scaleHolder, rotationHolder, anchorDerived, filamentDerived, anchorState);
                $composer.updateRememberedValue(singleTap);
            }
            Function2 onSingleTap = (Function2) singleTap;
            boolean planeChanged2 = $composer.changedInstance(planeHolder);
            Object onMove = $composer.rememberedValue();
            // Move, rotate and scale each get a handler bound to the holder they change, plus
            // filamentState.
            if (planeChanged2 || onMove == emptyMarker) {
                onMove = new CompositeLambda(planeHolder, filamentState, 2);
                $composer.updateRememberedValue(onMove);
            }
            Function3 moveHandler = (Function3) onMove;
            boolean rotationChanged = $composer.changedInstance(rotationHolder);
            Object onRotate = $composer.rememberedValue();
            if (rotationChanged || onRotate == emptyMarker) {
                onRotate = new CompositeLambda(rotationHolder, filamentState, 3);
                $composer.updateRememberedValue(onRotate);
            }
            Function3 rotateHandler = (Function3) onRotate;
            boolean scaleChanged = $composer.changedInstance(scaleHolder);
            Object onScale = $composer.rememberedValue();
            if (scaleChanged || onScale == emptyMarker) {
                onScale = new CompositeLambda(scaleHolder, filamentState, 4);
                $composer.updateRememberedValue(onScale);
            }
            // Tap, move, rotate and scale are joined into one listener object, remembered by the
            // helper and passed to ARScene.
            GestureHandlers sceneBinding = SceneViewHelpers.rememberGestureListener(onSingleTap, moveHandler, rotateHandler, (Function3) onScale, $composer, 899007);
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            MeasurePolicy boxPolicy = BoxMeasure.measurePolicy(Alignment.topStart, false);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize($composer, fillMaxSize);
            NodeConstructor factory = LayoutNodeFactories.constructor;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerSetter.set($composer, LayoutNodeFactories.SET_MEASURE_POLICY, boxPolicy);
            ComposerSetter.set($composer, LayoutNodeFactories.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            // Same conditional key-hash write as the other composables here.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                Errors.recordNode(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
            }
            ComposerSetter.set($composer, LayoutNodeFactories.SET_MODIFIER, materialized);
            Object rememberedSceneCallback = $composer.rememberedValue();
            if (rememberedSceneCallback == emptyMarker) {
                // Remembered with no key, so it keeps the onBack passed on the first composition.
                rememberedSceneCallback = new SceneCallback(0, onBack);
                $composer.updateRememberedValue(rememberedSceneCallback);
            }
            Function1 function1 = (Function1) rememberedSceneCallback;
            boolean planeChanged3 = $composer.changedInstance(planeHolder);
            Object rememberedFrameCallback = $composer.rememberedValue();
            if (planeChanged3 || rememberedFrameCallback == emptyMarker) {
                // Frame callback holding planeHolder, the same object the tracking effect, the tap
                // handler and the move handler use; anything it stores there is visible to them.
                rememberedFrameCallback = new ArFrameCallback(5, planeHolder);
                $composer.updateRememberedValue(rememberedFrameCallback);
            }
            Function2 onFrameUpdate = (Function2) rememberedFrameCallback;
            // A new instance is created on each pass, but rememberLambda under a fixed key keeps
            // one composable lambda and updates its body. The lambda gets anchor, model, loading
            // and filament state.
            SceneContentLambda sceneContent = new SceneContentLambda(anchorState, modelState, loadingState, filamentState, 0);
            // The scene fills the Box. Almost every option is left null or false; the engine, the
            // loader, the scene callback, the frame callback, the gesture listener and the content
            // lambda are supplied.
            ARScene.ARScene(fillMaxSize, null, engine, modelLoader, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, false, null, null, null, null, null, null, null, function1, onFrameUpdate,
                    sceneBinding, null, null, ComposableLambdaCompose.rememberLambda(-1419964564, sceneContent, $composer), $composer, 4102);
            // Hint over the scene, chosen from load, tracking and placement progress.
            HintState hintState;
            // Priority runs top to bottom: load error, model not ready, no anchor and no tracking,
            // no anchor while tracking, placed, and otherwise no hint. Example: with the model
            // loaded, the anchor null and tracking true, the first three tests fail and the tap
            // hint shows.
            if ((String) loadErrorState.getValue() != null) {
                String message = (String) loadErrorState.getValue();
                ImageVector alertIcon = AlertIcon.get();
                // The error hint shows the message with the alert icon and no spinner, even when a
                // model is already loaded.
                Boolean showSpinner = Boolean.FALSE;
                hintState = new HintState(message, alertIcon, showSpinner);
            } else if ((FilamentInstance) modelState.getValue() == null) {
                // Spinner with no icon while no model instance exists yet.
                Boolean showSpinner = Boolean.TRUE;
                hintState = new HintState("Preparing your design\u2026", null, showSpinner);
            } else if ((Anchor) anchorState.getValue() == null && !(Boolean) tracking.getValue()) {
                // Built on first use and kept in a static field, so later frames reuse the same
                // ImageVector. The path coordinates use a 24 by 24 viewport.
                ImageVector panToolIcon = PanToolIcon.cached;
                if (panToolIcon == null) {
                    VectorBuilder builder = new VectorBuilder("Outlined.PanTool", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    long black = ColorValue.black;
                    SolidBrush fill = new SolidBrush(black);
                    // The icon is a single path made of two closed subpaths, added with the solid
                    // black fill.
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(18.0f, 24.0f);
                    path.horizontalLineToRelative(-6.55f);
                    path.curveToRelative(-1.08f, 0.0f, -2.14f, -0.45f, -2.89f, -1.23f);
                    path.lineToRelative(-7.3f, -7.61f);
                    path.lineToRelative(2.07f, -1.83f);
                    path.curveToRelative(0.62f, -0.55f, 1.53f, -0.66f, 2.26f, -0.27f);
                    path.lineTo(8.0f, 14.34f);
                    path.verticalLineTo(4.79f);
                    path.curveToRelative(0.0f, -1.38f, 1.12f, -2.5f, 2.5f, -2.5f);
                    path.curveToRelative(0.17f, 0.0f, 0.34f, 0.02f, 0.51f, 0.05f);
                    path.curveToRelative(0.09f, -1.3f, 1.17f, -2.33f, 2.49f, -2.33f);
                    path.curveToRelative(0.86f, 0.0f, 1.61f, 0.43f, 2.06f, 1.09f);
                    path.curveToRelative(0.29f, -0.12f, 0.61f, -0.18f, 0.94f, -0.18f);
                    path.curveToRelative(1.38f, 0.0f, 2.5f, 1.12f, 2.5f, 2.5f);
                    path.verticalLineToRelative(0.28f);
                    path.curveToRelative(0.16f, -0.03f, 0.33f, -0.05f, 0.5f, -0.05f);
                    path.curveToRelative(1.38f, 0.0f, 2.5f, 1.12f, 2.5f, 2.5f);
                    path.verticalLineTo(20.0f);
                    path.curveToRelative(0.0f, 2.21f, -1.79f, 4.0f, -4.0f, 4.0f);
                    path.close();
                    path.moveTo(4.14f, 15.28f);
                    path.lineToRelative(5.86f, 6.1f);
                    path.curveToRelative(0.38f, 0.39f, 0.9f, 0.62f, 1.44f, 0.62f);
                    path.horizontalLineTo(18.0f);
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.verticalLineTo(6.15f);
                    path.curveToRelative(0.0f, -0.28f, -0.22f, -0.5f, -0.5f, -0.5f);
                    path.reflectiveCurveToRelative(-0.5f, 0.22f, -0.5f, 0.5f);
                    path.verticalLineTo(12.0f);
                    path.horizontalLineToRelative(-2.0f);
                    path.verticalLineTo(3.42f);
                    path.curveToRelative(0.0f, -0.28f, -0.22f, -0.5f, -0.5f, -0.5f);
                    path.reflectiveCurveToRelative(-0.5f, 0.22f, -0.5f, 0.5f);
                    path.verticalLineTo(12.0f);
                    path.horizontalLineToRelative(-2.0f);
                    path.verticalLineTo(2.51f);
                    path.curveToRelative(0.0f, -0.28f, -0.22f, -0.5f, -0.5f, -0.5f);
                    path.reflectiveCurveToRelative(-0.5f, 0.22f, -0.5f, 0.5f);
                    path.verticalLineTo(12.0f);
                    path.horizontalLineToRelative(-2.0f);
                    path.verticalLineTo(4.79f);
                    path.curveToRelative(0.0f, -0.28f, -0.22f, -0.5f, -0.5f, -0.5f);
                    path.reflectiveCurveToRelative(-0.5f, 0.23f, -0.5f, 0.5f);
                    path.verticalLineToRelative(12.87f);
                    path.lineToRelative(-5.35f, -2.83f);
                    path.lineToRelative(-0.51f, 0.45f);
                    path.close();
                    VectorBuilder.addPath(builder, path.nodes, fill);
                    panToolIcon = builder.build();
                    PanToolIcon.cached = panToolIcon;
                }
                Boolean showSpinner = Boolean.FALSE;
                hintState = new HintState("Move your phone slowly to find the floor", panToolIcon, showSpinner);
            } else if ((Anchor) anchorState.getValue() == null) {
                // Same build-once pattern as the pan icon, cached in TouchAppIcon's static field.
                ImageVector touchAppIcon = TouchAppIcon.cached;
                if (touchAppIcon == null) {
                    VectorBuilder builder = new VectorBuilder("Outlined.TouchApp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    long black = ColorValue.black;
                    SolidBrush fill = new SolidBrush(black);
                    // Three closed subpaths, each opened by moveTo and ended by close, all added
                    // as one path with the black fill.
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(18.19f, 12.44f);
                    path.lineToRelative(-3.24f, -1.62f);
                    path.curveToRelative(1.29f, -1.0f, 2.12f, -2.56f, 2.12f, -4.32f);
                    path.curveToRelative(0.0f, -3.03f, -2.47f, -5.5f, -5.5f, -5.5f);
                    path.reflectiveCurveToRelative(-5.5f, 2.47f, -5.5f, 5.5f);
                    path.curveToRelative(0.0f, 2.13f, 1.22f, 3.98f, 3.0f, 4.89f);
                    path.verticalLineToRelative(3.26f);
                    path.curveToRelative(-2.15f, -0.46f, -2.02f, -0.44f, -2.26f, -0.44f);
                    path.curveToRelative(-0.53f, 0.0f, -1.03f, 0.21f, -1.41f, 0.59f);
                    path.lineTo(4.0f, 16.22f);
                    path.lineToRelative(5.09f, 5.09f);
                    path.curveTo(9.52f, 21.75f, 10.12f, 22.0f, 10.74f, 22.0f);
                    path.horizontalLineToRelative(6.3f);
                    path.curveToRelative(0.98f, 0.0f, 1.81f, -0.7f, 1.97f, -1.67f);
                    path.lineToRelative(0.8f, -4.71f);
                    path.curveTo(20.03f, 14.32f, 19.38f, 13.04f, 18.19f, 12.44f);
                    path.close();
                    path.moveTo(17.84f, 15.29f);
                    path.lineTo(17.04f, 20.0f);
                    path.horizontalLineToRelative(-6.3f);
                    path.curveToRelative(-0.09f, 0.0f, -0.17f, -0.04f, -0.24f, -0.1f);
                    path.lineToRelative(-3.68f, -3.68f);
                    path.lineToRelative(4.25f, 0.89f);
                    path.verticalLineTo(6.5f);
                    path.curveToRelative(0.0f, -0.28f, 0.22f, -0.5f, 0.5f, -0.5f);
                    path.curveToRelative(0.28f, 0.0f, 0.5f, 0.22f, 0.5f, 0.5f);
                    path.verticalLineToRelative(6.0f);
                    path.horizontalLineToRelative(1.76f);
                    path.lineToRelative(3.46f, 1.73f);
                    path.curveTo(17.69f, 14.43f, 17.91f, 14.86f, 17.84f, 15.29f);
                    path.close();
                    path.moveTo(8.07f, 6.5f);
                    path.curveToRelative(0.0f, -1.93f, 1.57f, -3.5f, 3.5f, -3.5f);
                    path.reflectiveCurveToRelative(3.5f, 1.57f, 3.5f, 3.5f);
                    path.curveToRelative(0.0f, 0.95f, -0.38f, 1.81f, -1.0f, 2.44f);
                    path.verticalLineTo(6.5f);
                    path.curveToRelative(0.0f, -1.38f, -1.12f, -2.5f, -2.5f, -2.5f);
                    path.curveToRelative(-1.38f, 0.0f, -2.5f, 1.12f, -2.5f, 2.5f);
                    path.verticalLineToRelative(2.44f);
                    path.curveTo(8.45f, 8.31f, 8.07f, 7.45f, 8.07f, 6.5f);
                    path.close();
                    VectorBuilder.addPath(builder, path.nodes, fill);
                    touchAppIcon = builder.build();
                    TouchAppIcon.cached = touchAppIcon;
                }
                Boolean showSpinner = Boolean.FALSE;
                hintState = new HintState("Tap a surface to place your design", touchAppIcon, showSpinner);
            } else if ((Boolean) placed.getValue()) {
                Boolean showSpinner = Boolean.FALSE;
                hintState = new HintState("Drag to move \u00b7 Pinch to scale \u00b7 Twist to rotate", null, showSpinner);
            } else {
                // Anchor set but placed still false: no hint.
                hintState = null;
            }
            Alignment hintAlignment = Alignment.bottomCenter;
            // The hint is aligned to the bottom centre of the Box, lifted above the navigation bar
            // inset and padded at the sides and bottom.
            Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(Insets.navigationBarsPadding(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(BaseModifier.INSTANCE, hintAlignment)),
                    16.0f, 0.0f, 16.0f, 32.0f, 2);
            Object rememberedTransition = $composer.rememberedValue();
            if (rememberedTransition == emptyMarker) {
                // Transition spec remembered once and given to AnimatedContent.
                rememberedTransition = new HintTransition(14);
                $composer.updateRememberedValue(rememberedTransition);
            }
            // Content is swapped whenever hintState changes, including to and from null. The
            // content lambda also gets loadErrorState, and the label "ar-hint" names this
            // animation.
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(hintState, modifier, (Function1) rememberedTransition, hintAlignment, "ar-hint", null,
                    ComposableLambdaCompose.rememberLambda(-772896259, new HintContent(1, loadErrorState), $composer), $composer, 1600896, 32);
            // Closes the Box node; the restart group is closed next.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RequestHandle scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ArSceneLambda(designId, onBack, $changed, 0);
        }
    }

    /**
     * Centered card, padded 24 from the screen edges and at most 360 wide. Its content lambda gets
     * loadingState and onCancel.
     */
    public static final void LoadingIndicator(LoadingInfo loadingState, Function0 onCancel, Composer $composer, int $changed) {
        $composer.startRestartGroup(1681436382);
        int $dirty;
        // A caller that already knows a slot passes it in $changed, and the comparison is skipped;
        // only a zero slot calls changed().
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(loadingState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onCancel) ? 32 : 16;
        }
        // 19 covers the low bit and the unchanged bits of both slots; 18 means both arguments are
        // unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            Modifier size = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, 24.0f);
            MeasurePolicy boxPolicy = BoxMeasure.measurePolicy(Alignment.center, false);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize($composer, size);
            NodeConstructor factory = LayoutNodeFactories.constructor;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerSetter.set($composer, LayoutNodeFactories.SET_MEASURE_POLICY, boxPolicy);
            ComposerSetter.set($composer, LayoutNodeFactories.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                Errors.recordNode(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
            }
            ComposerSetter.set($composer, LayoutNodeFactories.SET_MODIFIER, materialized);
            // The card uses the large shape from the theme's shape scheme and the theme's surface
            // colour.
            OutlineShape shape = ((ShapeScheme) $composer.consume(ConstraintMapper.cache)).large;
            long surfaceColor = ((ColorPalette) $composer.consume(ThemeLocals.colors)).surface;
            SurfaceKt.Surface(
                    androidx.compose.foundation.layout.SizeKt.widthIn(BaseModifier.INSTANCE, 0.0f, 360.0f, 1),
                    shape,
                    surfaceColor,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    ComposableLambdaCompose.rememberLambda(-1541332993, new ComposeLambdaBody(loadingState, onCancel, 1), $composer),
                    $composer,
                    12582918,
                    120);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RequestHandle scope = $composer.endRestartGroup();
        if (scope != null) {
            // The replay listener gets the original $changed, so a rerun compares its arguments
            // the same way.
            scope.listener = new LoadingIndicatorRestart($changed, 1, loadingState, onCancel);
        }
    }

    /**
     * Surface showing an icon and content description, with colours that depend on highlighted.
     * icon, modifier, highlighted and launchMode are optional through $default bits 2, 4, 8 and
     * 16.
     */
    public static final void TintedSurface(String contentDescription, ImageVector icon, Modifier modifier, boolean highlighted, boolean launchMode, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(1161117965);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(contentDescription) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // A defaulted slot is set to both of its bits, 48 here. That includes the unchanged bit
        // the skip test looks for, so a default never counts as a change.
        int iconDefault = $default & 2;
        if (iconDefault != 0) {
            $dirty |= 48;
        } else {
            // icon and modifier are compared even when the caller already filled their slot;
            // highlighted and launchMode are compared only when the slot is zero.
            $dirty |= $composer.changed(icon) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 384;
        } else {
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        int highlightedDefault = $default & 8;
        if (highlightedDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.changedBoolean(highlighted) ? 2048 : 1024;
        }
        int launchModeDefault = $default & 16;
        if (launchModeDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer.changedBoolean(launchMode) ? 16384 : 8192;
        }
        // 9363 is 1 + 2 + 16 + 128 + 1024 + 8192: the low bit plus each of the five unchanged
        // bits. Equality with 9362 means every argument is unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
            // Defaults are applied only in the executing branch. The restart listener still gets
            // the original arguments and $default, so a replay applies them again.
            if (iconDefault != 0) {
                icon = null;
            }
            if (modifierDefault != 0) {
                modifier = BaseModifier.INSTANCE;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (launchModeDefault != 0) {
                launchMode = false;
            }
            OutlineShape shape = DpDefaults.defaultShape;
            long containerColor;
            // Each colour choice sits in its own replace group, so the highlighted and plain paths
            // keep separate slot keys.
            if (highlighted) {
                $composer.startReplaceGroup(-857122853);
                containerColor = ((ColorPalette) $composer.consume(ThemeLocals.colors)).primaryContainer;
            } else {
                $composer.startReplaceGroup(-857120896);
                // The non-highlighted container is surfaceContainerHigh at 0.92 alpha, slightly
                // see-through.
                containerColor = ColorValue.withAlpha(((ColorPalette) $composer.consume(ThemeLocals.colors)).surfaceContainerHigh, 0.92f);
            }
            $composer.endGroup(false);
            long contentColor;
            if (highlighted) {
                $composer.startReplaceGroup(-857118243);
                contentColor = ((ColorPalette) $composer.consume(ThemeLocals.colors)).onPrimaryContainer;
            } else {
                $composer.startReplaceGroup(-857116707);
                contentColor = ((ColorPalette) $composer.consume(ThemeLocals.colors)).onSurface;
            }
            $composer.endGroup(false);
            // $dirty >> 6 & 14 moves modifier's values 128/256 down to 2/4, Surface's first slot,
            // which is where modifier is passed.
            SurfaceKt.Surface(
                    modifier,
                    shape,
                    containerColor,
                    contentColor,
                    0.0f,
                    6.0f,
                    null,
                    ComposableLambdaCompose.rememberLambda(-925226712, new ScreenLambda(launchMode, icon, contentDescription), $composer),
                    $composer,
                    $dirty >> 6 & 14 | 12779520,
                    80);
        } else {
            $composer.skipToGroupEnd();
        }
        RequestHandle scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new TintedSurfaceRestart(contentDescription, icon, modifier, highlighted, launchMode, $changed, $default);
        }
    }

    /**
     * Centered Box using the caller's modifier, holding a Surface in the surfaceContainer colour.
     * The content lambda gets the current mode and onModeSelected.
     */
    public static final void ModeSelector(ViewMode currentMode, Function1 onModeSelected, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-87352259);
        // currentMode is compared by its ordinal as an int. onModeSelected is never compared, so
        // its slot depends on the caller's $changed, which is 48 from ArDesignScreen.
        int $dirty = $changed | ($composer.changedInt(currentMode.ordinal()) ? 4 : 2) | ($composer.changed(modifier) ? 256 : 128);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            MeasurePolicy boxPolicy = BoxMeasure.measurePolicy(Alignment.center, false);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize($composer, modifier);
            NodeConstructor factory = LayoutNodeFactories.constructor;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerSetter.set($composer, LayoutNodeFactories.SET_MEASURE_POLICY, boxPolicy);
            ComposerSetter.set($composer, LayoutNodeFactories.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                Errors.recordNode(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
            }
            ComposerSetter.set($composer, LayoutNodeFactories.SET_MODIFIER, materialized);
            SurfaceKt.Surface(
                    null,
                    DpDefaults.defaultShape,
                    ((ColorPalette) $composer.consume(ThemeLocals.colors)).surfaceContainer,
                    0L,
                    0.0f,
                    3.0f,
                    null,
                    ComposableLambdaCompose.rememberLambda(1332708092, new ComposeLambdaBody(currentMode, onModeSelected, 2), $composer),
                    $composer,
                    12779520,
                    89);
            // Closes the Box node holding the surface.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RequestHandle scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ModeSelectorRestart(currentMode, onModeSelected, modifier, $changed, 2);
        }
    }

    /**
     * Centered card up to 360 wide with an icon, title, message, a primary action and an optional
     * secondary action. The first five parameters are required; $default bits 32, 64 and 128
     * default secondaryActionLabel and onSecondaryAction to null and highlightAction to false.
     */
    public static final void ErrorState(ImageVector icon, String title, String message, String actionLabel, Function0 onAction, String secondaryActionLabel, Function0 onSecondaryAction, boolean highlightAction, Composer $composer,
            int $changed, int $default) {
        $composer.startRestartGroup(-1720847127);
        int $dirty;
        // The first five slots are compared only when the caller left them zero, so a caller that
        // passes known slot bits skips the comparisons.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(title) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(message) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(actionLabel) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(onAction) ? 16384 : 8192;
        }
        int secondaryLabelDefault = $default & 32;
        if (secondaryLabelDefault != 0) {
            $dirty |= 196608;
        } else if ((196608 & $changed) == 0) {
            $dirty |= $composer.changed(secondaryActionLabel) ? 131072 : 65536;
        }
        int secondaryActionDefault = $default & 64;
        if (secondaryActionDefault != 0) {
            $dirty |= 1572864;
        } else if ((1572864 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onSecondaryAction) ? 1048576 : 524288;
        }
        int highlightDefault = $default & 128;
        if (highlightDefault != 0) {
            $dirty |= 12582912;
        } else if ((12582912 & $changed) == 0) {
            $dirty |= $composer.changedBoolean(highlightAction) ? 8388608 : 4194304;
        }
        // 4793491 is 1 + 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304: the low bit plus
        // the unchanged bit of all eight slots. Equality with 4793490 means every argument is
        // unchanged.
        if ($composer.shouldExecute($dirty & 1, (4793491 & $dirty) != 4793490)) {
            if (secondaryLabelDefault != 0) {
                secondaryActionLabel = null;
            }
            if (secondaryActionDefault != 0) {
                onSecondaryAction = null;
            }
            if (highlightDefault != 0) {
                highlightAction = false;
            }
            Modifier size = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, 24.0f);
            MeasurePolicy boxPolicy = BoxMeasure.measurePolicy(Alignment.center, false);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize($composer, size);
            NodeConstructor factory = LayoutNodeFactories.constructor;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerSetter.set($composer, LayoutNodeFactories.SET_MEASURE_POLICY, boxPolicy);
            ComposerSetter.set($composer, LayoutNodeFactories.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                Errors.recordNode(compositeKeyHash, $composer, compositeKeyHash, setKeyHash);
            }
            ComposerSetter.set($composer, LayoutNodeFactories.SET_MODIFIER, materialized);
            OutlineShape shape = ((ShapeScheme) $composer.consume(ConstraintMapper.cache)).large;
            long surfaceColor = ((ColorPalette) $composer.consume(ThemeLocals.colors)).surface;
            // All card content is built by ErrorLambda, which gets every argument, including a
            // secondary label and action that may be null.
            SurfaceKt.Surface(
                    androidx.compose.foundation.layout.SizeKt.widthIn(BaseModifier.INSTANCE, 0.0f, 360.0f, 1),
                    shape,
                    surfaceColor,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    ComposableLambdaCompose.rememberLambda(-1571542646, new ErrorLambda(highlightAction, title, message, icon, secondaryActionLabel, onSecondaryAction, onAction, actionLabel), $composer),
                    $composer,
                    12582918,
                    120);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RequestHandle scope = $composer.endRestartGroup();
        if (scope != null) {
            // The replay listener gets the original arguments together with $changed and $default,
            // so defaults are reapplied on a rerun.
            scope.listener = new ComposeLambdaInvoker(icon, title, message, actionLabel, onAction, secondaryActionLabel, onSecondaryAction, highlightAction, $changed, $default);
        }
    }
}
