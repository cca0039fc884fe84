/*
 * Builds a Compose camera screen and also holds standalone array helpers. CameraPreview remembers
 * a camera controller set up for still capture, plus states for lens choice, switch availability,
 * capture progress, the taken photo and an error. It launches effects that start the camera, apply
 * the lens and bind to the lifecycle. With no photo it shows the live camera view and a capture
 * button. Once the photo-file state holds a file it shows PhotoPreview with retake and use
 * buttons. PhotoPreview shows a spinner until a coroutine fills its bitmap state from the file.
 */
package unnamed;

import android.content.Context;
import android.util.Size;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;

public abstract class PhotoCaptureKt {

    /**
     * Shows a photo file at full size, with a white spinner in its place until the bitmap is
     * available.
     */
    public static final void PhotoPreview(File file, Composer composer, int changed) {
        composer.startRestartGroup(-974386065);
        // composer.changed(file) adds 4 when the file changed and 2 when not, and the second
        // shouldExecute argument is false only when the low bits equal 2. For example, changed=0
        // with an unchanged file gives dirty=2, and 2&3=2, so the body may be skipped. A new file
        // gives 4, and 4&3=0, so the body runs.
        int dirty = (composer.changed(file) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(PlatformLocals.localContext);
            boolean fileChanged = composer.changedInstance(file);
            Object rememberedState = composer.rememberedValue();
            ComposeDefaults empty = ComposeDefaults.empty;
            // A new, empty bitmap state is made whenever the file instance changes, so a new file
            // starts from null and shows the spinner instead of the previous picture.
            if (fileChanged || rememberedState == empty) {
                rememberedState = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedState);
            }
            ContentState bitmapState = (ContentState) rememberedState;
            boolean loaderChanged = composer.changedInstance(bitmapState) | composer.changed(context) | composer.changed(file);
            Object loader = composer.rememberedValue();
            // The loader block is rebuilt when the state instance, context or file changes, so the
            // launched effect captures the current values rather than stale ones.
            if (loaderChanged || loader == empty) {
                loader = new CoroutineTaskBlock(context, file, bitmapState, null);
                composer.updateRememberedValue(loader);
            }
            // Loads the photo into bitmapState whenever the file changes
            Effects.launchedEffect(composer, (Function2) loader, file);
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            MeasurePolicy policy = BoxMeasure.measurePolicy(Alignment.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, fillMaxSize);
            NodeConstructor factory = LayoutNodeFactories.constructor;
            // The Box node is created only while inserting; later passes reuse the existing node,
            // and only the setters below update it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, policy);
            ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, locals);
            NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value, which avoids a redundant node update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Errors.recordNode(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, materialized);
            BitmapImage bitmap = (BitmapImage) bitmapState.getValue();
            // Separate replaceable group keys for the spinner and the image keep the two branches'
            // slots apart when the state flips from null to a bitmap.
            if (bitmap == null) {
                composer.startReplaceableGroup(843955911);
                ProgressSpinner.show(null, ColorValue.white, 0.0F, 0L, 0, 0.0F, composer, 48, 61);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(844033721);
                ImageKt.Image(bitmap, "The photo you took", fillMaxSize, ContentScales.Fit, composer);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // If a restart scope is returned, it gets a lambda holding file and changed, so this
        // composable can be re-invoked with the same arguments.
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new RestartLambda(changed, 18, file);
        }
    }

    public static final void CameraPreview(int changed, Composer composer, Function0 onClose, Function1 onPhotoConfirmed) {
        Alignment center = Alignment.center;
        composer.startRestartGroup(687477804);
        // onPhotoConfirmed adds 4 or 2, and onClose adds 32 or 16. Mask 0x13 keeps bits 1, 2 and
        // 16, and the value 18 means both are unchanged with no forcing bit. For example,
        // changed=0 with both unchanged gives 2|16=18, so the body may be skipped.
        int dirty = changed | (composer.changed(onPhotoConfirmed) ? 4 : 2) | (composer.changed(onClose) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(PlatformLocals.localContext);
            LifecycleHost lifecycleOwner = (LifecycleHost) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedExecutor = composer.rememberedValue();
            ComposeDefaults empty = ComposeDefaults.empty;
            if (contextChanged || rememberedExecutor == empty) {
                // getMainExecutor returns an executor that runs on the main thread. It is
                // remembered per context instance and passed to the start effect and the capture
                // action below.
                rememberedExecutor = context.getMainExecutor();
                composer.updateRememberedValue(rememberedExecutor);
            }
            Executor mainExecutor = (Executor) rememberedExecutor;
            Object rememberedController = composer.rememberedValue();
            // The controller is created only when its slot is empty and is not keyed on context,
            // so it lasts as long as this slot. All of its setup runs before it is stored.
            if (rememberedController == empty) {
                // Controller set up for still capture only, at 2048x1536
                LifecycleCameraSession newController = new LifecycleCameraSession(context);
                rememberedController = newController;
                ThreadChecks.checkMainThread();
                int previousUseCases = newController.enabledUseCases;
                // Changing the enabled use cases restarts the camera, and the runnable receives
                // the previous value. When the value already equals 1, nothing is restarted.
                if (1 != previousUseCases) {
                    newController.enabledUseCases = 1;
                    ThreadChecks.checkMainThread();
                    ThreadChecks.checkMainThread();
                    newController.startCamera(new SwitchRunnable(previousUseCases, 2, rememberedController));
                }
                ThreadChecks.checkMainThread();
                // Changing the capture mode needs the image capture use case recreated and the
                // camera restarted.
                if (newController.imageCapture.captureMode != 1) {
                    newController.recreateImageCapture(1);
                    newController.startCamera(null);
                }
                CaptureResolutionStrategy strategy = new CaptureResolutionStrategy(new Size(2048, 1536));
                CaptureResolutionSelector selector = new CaptureResolutionSelector(AspectRatioRule.CAPTURE_RATIO, strategy, null);
                ThreadChecks.checkMainThread();
                if (newController.captureResolutionSelector != selector) {
                    // Assigning the selector recreates image capture with its current mode so the
                    // new resolution rule applies, then restarts the camera.
                    newController.captureResolutionSelector = selector;
                    ThreadChecks.checkMainThread();
                    newController.recreateImageCapture(newController.imageCapture.captureMode);
                    newController.startCamera(null);
                }
                composer.updateRememberedValue(rememberedController);
            }
            LifecycleCameraSession controller = (LifecycleCameraSession) rememberedController;
            Object[] saveKeys = new Object[0];
            Object rememberedInit = composer.rememberedValue();
            if (rememberedInit == empty) {
                rememberedInit = new ValueSupplier(22);
                composer.updateRememberedValue(rememberedInit);
            }
            // The front-camera flag goes through rememberSaveable with no keys and a remembered
            // initializer, unlike the plain mutable states below.
            ContentState frontCameraState = (ContentState) SaveableState.rememberSaveable(saveKeys, (Function0) rememberedInit, composer, 48);
            Object rememberedCanSwitch = composer.rememberedValue();
            if (rememberedCanSwitch == empty) {
                // The can-switch, capturing, photo-file and error states are each created once per
                // slot and are not keyed on any input.
                rememberedCanSwitch = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedCanSwitch);
            }
            ContentState canSwitchCameraState = (ContentState) rememberedCanSwitch;
            Object rememberedCapturing = composer.rememberedValue();
            if (rememberedCapturing == empty) {
                rememberedCapturing = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedCapturing);
            }
            ContentState capturingState = (ContentState) rememberedCapturing;
            Object rememberedPhotoFile = composer.rememberedValue();
            if (rememberedPhotoFile == empty) {
                rememberedPhotoFile = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPhotoFile);
            }
            ContentState photoFileState = (ContentState) rememberedPhotoFile;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            ContentState errorState = (ContentState) rememberedError;
            // The current photo file is wrapped with rememberUpdatedState so the lifecycle binder
            // can read the newest file without the file itself being one of its keys.
            ContentState latestPhotoFile = StateFactory.rememberUpdatedState((File) photoFileState.getValue(), composer);
            boolean startChanged = composer.changed(controller) | composer.changedInstance(frontCameraState) | composer.changed(mainExecutor);
            Object startEffect = composer.rememberedValue();
            if (startChanged || startEffect == empty) {
                // This effect is keyed on the controller and receives the executor and the
                // can-switch and front-camera states. It is rebuilt when the controller, the
                // front-camera state instance or the executor changes.
                startEffect = new CameraStartEffect(controller, mainExecutor, canSwitchCameraState, frontCameraState, null);
                composer.updateRememberedValue(startEffect);
            }
            Effects.launchedEffect(composer, (Function2) startEffect, controller);
            Boolean frontCamera = (Boolean) frontCameraState.getValue();
            boolean lensChanged = composer.changed(controller) | composer.changedInstance(frontCameraState);
            Object lensEffect = composer.rememberedValue();
            if (lensChanged || lensEffect == empty) {
                lensEffect = new CameraSetupCoroutine(controller, frontCameraState, null, 5);
                composer.updateRememberedValue(lensEffect);
            }
            // Keyed on the front-camera value itself, so this effect is relaunched every time the
            // lens flag toggles.
            Effects.launchedEffect(composer, (Function2) lensEffect, frontCamera);
            boolean bindChanged = composer.changed(controller) | composer.changed(lifecycleOwner) | composer.changedInstance(latestPhotoFile);
            Object bindEffect = composer.rememberedValue();
            if (bindChanged || bindEffect == empty) {
                // The disposable effect is keyed on the lifecycle owner, so a new owner disposes
                // the old effect and runs the binder again with the controller and latest photo
                // file.
                bindEffect = new LifecycleBinder(controller, lifecycleOwner, latestPhotoFile, 20);
                composer.updateRememberedValue(bindEffect);
            }
            Effects.disposableEffect(lifecycleOwner, (Function1) bindEffect, composer);
            // Back is intercepted only while a photo is shown
            boolean hasPhoto = (File) photoFileState.getValue() != null;
            Object backAction = composer.rememberedValue();
            if (backAction == empty) {
                // The back action is remembered once over the photo-file state, and BackHandler
                // takes hasPhoto as its enabled flag.
                backAction = new DismissAction(photoFileState, 21);
                composer.updateRememberedValue(backAction);
            }
            BackHandler.BackHandler(hasPhoto, (Function0) backAction, composer, 48, 0);
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            long black = ColorValue.black;
            CornerShape rectangle = BasicShapes.rectangle;
            Modifier background = androidx.compose.foundation.FoundationModifiers.background(fillMaxSize, black, rectangle);
            Object rememberedHandler = composer.rememberedValue();
            if (rememberedHandler == empty) {
                // The pointer handler is a single shared instance, and pointerInput is keyed on
                // the constant Unit, so the gesture block is not restarted on recomposition.
                rememberedHandler = ScreenPointerHandler.INSTANCE;
                composer.updateRememberedValue(rememberedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            Modifier screenModifier = PointerInputModifiers.pointerInput(background, Unit.INSTANCE, handler);
            Alignment topStart = Alignment.topStart;
            MeasurePolicy rootPolicy = BoxMeasure.measurePolicy(topStart, false);
            int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rootLocals = composer.currentCompositionLocalMap();
            Modifier rootModifier = ComposedModifiers.materialize(composer, screenModifier);
            // One node constructor and the setter references below are reused for every layout
            // node this screen emits: root, top bar, bottom bar and actions row.
            NodeConstructor factory = LayoutNodeFactories.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutNodeFactories.SET_MEASURE_POLICY;
            ComposerSetter.set(composer, setPolicy, rootPolicy);
            NodeSetter setLocals = LayoutNodeFactories.SET_LOCAL_MAP;
            ComposerSetter.set(composer, setLocals, rootLocals);
            NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                Errors.recordNode(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            NodeSetter setModifier = LayoutNodeFactories.SET_MODIFIER;
            ComposerSetter.set(composer, setModifier, rootModifier);
            File photoFile = (File) photoFileState.getValue();
            // Without a photo the live camera view is shown, built from the controller; with one,
            // PhotoPreview takes over. Each branch has its own replaceable group.
            if (photoFile == null) {
                composer.startReplaceableGroup(-1576893287);
                boolean controllerChanged = composer.changed(controller);
                Object viewFactory = composer.rememberedValue();
                if (controllerChanged || viewFactory == empty) {
                    viewFactory = new MultiCaseFunction(controller, null, 5);
                    composer.updateRememberedValue(viewFactory);
                }
                androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((Function1) viewFactory, fillMaxSize, null, composer, 48, 4);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1576556317);
                PhotoPreview(photoFile, composer, 0);
                composer.endGroup(false);
            }
            FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            // The top bar spans the width, inset by topBarPadding, with 4 dp and 8 dp padding
            // around its row.
            Modifier topBarModifier = androidx.compose.foundation.layout.PaddingKt.padding(InsetPaddings.topBarPadding(fillMaxWidth), 4.0F, 8.0F);
            Alignment centerVertically = Alignment.centerVertically;
            MeasurePolicy topBarPolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int topBarKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap topBarLocals = composer.currentCompositionLocalMap();
            Modifier topBarMaterialized = ComposedModifiers.materialize(composer, topBarModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setPolicy, topBarPolicy);
            ComposerSetter.set(composer, setLocals, topBarLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), topBarKeyHash)) {
                Errors.recordNode(topBarKeyHash, composer, topBarKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, topBarMaterialized);
            long white = ColorValue.white;
            // dirty >> 3 & 0xe moves onClose's change bits into the first-parameter slot. A
            // changed onClose sets 32, and 32 >> 3 = 4; an unchanged one sets 16, and 16 >> 3 = 2.
            IconButtonKt.IconButton(onClose, null, false, IconButtonColorDefaults.colors(0L, white, composer, 13), null,
                    CameraScreenSlots.BACK_BUTTON_CONTENT, composer, dirty >> 3 & 0xe | 0x180000, 54);
            // The title follows the mode: a capture prompt with no photo, and a confirmation
            // question once a photo exists.
            String title = photoFile == null ? "Take a photo" : "Use this photo?";
            CompositionLocalKey typographyKey = TypographyLocals.LOCAL;
            TextStyleSpec titleStyle = ((TypeScale) composer.consume(typographyKey)).title;
            // Weight 1 with fill true makes the title take the row width left after the back
            // button.
            TextCompose.Text(title, androidx.compose.foundation.layout.PaddingKt.padding(new LayoutWeightElement(1.0F, true), 8.0F, 0.0F, 0.0F, 0.0F,
                    14), white, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 131064);
            composer.endGroup(true);
            Alignment bottomCenter = Alignment.bottomCenter;
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            // The bottom bar is aligned to the bottom center of the root box, spans the width over
            // 35% black, and is padded by bottomBarPadding and 24 dp.
            Modifier bottomBarModifier = androidx.compose.foundation.layout.PaddingKt.padding(InsetPaddings.bottomBarPadding(androidx.compose.foundation.FoundationModifiers.background(boxScope.align(baseModifier, bottomCenter).then(fillMaxWidth),
                    ColorValue.withAlpha(black, 0.35F), rectangle)), 24.0F, 24.0F);
            MeasurePolicy bottomBarPolicy = BoxMeasure.measurePolicy(topStart, false);
            int bottomBarKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap bottomBarLocals = composer.currentCompositionLocalMap();
            Modifier bottomBarMaterialized = ComposedModifiers.materialize(composer, bottomBarModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setPolicy, bottomBarPolicy);
            ComposerSetter.set(composer, setLocals, bottomBarLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), bottomBarKeyHash)) {
                Errors.recordNode(bottomBarKeyHash, composer, bottomBarKeyHash, setKeyHash);
            }
            ComposerSetter.set(composer, setModifier, bottomBarMaterialized);
            if (photoFile == null) {
                composer.startReplaceableGroup(-2114607018);
                String error = (String) errorState.getValue();
                if (error == null) {
                    // Both error branches open a group with its own key, so showing or hiding the
                    // message does not shift the slots of the buttons after it.
                    composer.startReplaceableGroup(-2114606027);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-2114606026);
                    TextStyleSpec errorStyle = ((TypeScale) composer.consume(typographyKey)).body;
                    TextCompose.Text(error, androidx.compose.foundation.layout.PaddingKt.padding(boxScope.align(baseModifier, Alignment.topCenter), 0.0F, 0.0F, 0.0F, 96.0F, 7),
                            white, 0L, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 384, 0, 131064);
                    composer.endGroup(false);
                }
                boolean capturing = (Boolean) capturingState.getValue();
                // Rebuilt when the context, controller or executor changes. It receives the
                // capturing, error and photo-file states, the three values this screen reads to
                // choose between spinner, error text and review mode.
                boolean captureChanged = composer.changed(context) | composer.changed(controller) | composer.changed(mainExecutor);
                Object captureAction = composer.rememberedValue();
                if (captureChanged || captureAction == empty) {
                    captureAction = new CaptureClickAction(context, controller, mainExecutor, capturingState, errorState, photoFileState);
                    composer.updateRememberedValue(captureAction);
                }
                // The button receives the capturing flag, which dims it, disables clicks and shows
                // a spinner inside it.
                TakePhotoButton(0, composer, (Function0) captureAction, boxScope.align(baseModifier, center), capturing);
                // The switch-camera button is shown only when switching is possible
                if ((Boolean) canSwitchCameraState.getValue()) {
                    composer.startReplaceableGroup(-2114150977);
                    // The switch button is disabled while a capture is in progress, because it
                    // reads the same capturing state as the shutter.
                    boolean switchEnabled = !(Boolean) capturingState.getValue();
                    IconButtonColorSet switchColors = IconButtonColorDefaults.colors(ColorValue.withAlpha(white, 0.18F), white, composer, 12);
                    Modifier switchModifier = androidx.compose.foundation.layout.SizeKt.size(boxScope.align(baseModifier, Alignment.centerEnd), 52.0F);
                    boolean toggleChanged = composer.changedInstance(frontCameraState);
                    Object toggleAction = composer.rememberedValue();
                    if (toggleChanged || toggleAction == empty) {
                        // The toggle action is rebuilt when the front-camera state instance
                        // changes, and the icon content reads that same state.
                        toggleAction = new DismissAction(frontCameraState, 22);
                        composer.updateRememberedValue(toggleAction);
                    }
                    IconButtonKt.IconButton((Function0) toggleAction, switchModifier, switchEnabled, switchColors, null,
                            ComposableLambdaCompose.rememberLambda(-984390964, new StateIconContent(frontCameraState, 1), composer), composer, 1572864, 48);
                } else {
                    // The hidden case still opens a group with its own key, so both branches are
                    // closed by the endGroup below.
                    composer.startReplaceableGroup(-2123041622);
                }
                // The first call closes the switch-button group and the second closes the
                // capture-mode group.
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-2113484260);
                // Review actions sit in a centered row with 12 dp between the retake and use
                // buttons.
                Arrangements spacing = new Arrangements(12.0F, true, new MergedAlignmentLambda(2, (byte) 0));
                Modifier actionsModifier = boxScope.align(baseModifier, center);
                MeasurePolicy actionsPolicy = RowMeasurePolicy.rowMeasurePolicy(spacing, Alignment.top, composer, 6);
                int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap actionsLocals = composer.currentCompositionLocalMap();
                Modifier actionsMaterialized = ComposedModifiers.materialize(composer, actionsModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(composer, setPolicy, actionsPolicy);
                ComposerSetter.set(composer, setLocals, actionsLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                    Errors.recordNode(actionsKeyHash, composer, actionsKeyHash, setKeyHash);
                }
                ComposerSetter.set(composer, setModifier, actionsMaterialized);
                Object retakeAction = composer.rememberedValue();
                if (retakeAction == empty) {
                    // Retake is remembered once over the photo-file state and is not keyed on
                    // anything.
                    retakeAction = new RetakeAction(photoFileState);
                    composer.updateRememberedValue(retakeAction);
                }
                Function0 onRetake = (Function0) retakeAction;
                ButtonStyles buttonDefaults = ButtonStyles.DEFAULTS;
                long transparent = ColorValue.transparent;
                // The outlined button copies the theme's button colors with a transparent
                // container and white content.
                ButtonKt.OutlinedButton(onRetake, null, false, null, ButtonStyles.colorsFor((ColorPalette) composer.consume(ThemeLocals.colors)).copy(transparent, white, transparent, transparent), null, null, CameraScreenSlots.RETAKE_BUTTON_CONTENT, composer,
                        805306374, 494);
                // (dirty & 0xe) == 4 is true when onPhotoConfirmed changed, so the confirm action
                // is rebuilt when the callback or the photo file changes. It receives both, plus
                // the photo-file state.
                boolean confirmChanged = (dirty & 0xe) == 4 | composer.changed(photoFile);
                Object confirmAction = composer.rememberedValue();
                if (confirmChanged || confirmAction == empty) {
                    confirmAction = new PhotoCallback(onPhotoConfirmed, photoFile, photoFileState, 11);
                    composer.updateRememberedValue(confirmAction);
                }
                ButtonKt.Button((Function0) confirmAction, null, false, null, null, null, null, null, CameraScreenSlots.USE_BUTTON_CONTENT, composer, 805306368, 510);
                // Closes the actions row node, then the review-mode group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the bottom bar node, then the root box node.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps both callbacks and changed, so the screen can be re-invoked
            // with the same arguments.
            scope.listener = new ScreenRestartLambda(onPhotoConfirmed, onClose, changed, 1);
        }
    }

    /**
     * Draws a 76 dp shutter button whose look and clickability depend on capturing.
     */
    public static final void TakePhotoButton(int changed, Composer composer, Function0 onClick, Modifier modifier, boolean capturing) {
        composer.startRestartGroup(-670285377);
        // capturing adds 4 or 2, onClick adds 32 or 16, and modifier adds 256 or 128. Mask 0x93
        // keeps bits 1, 2, 16 and 128, and 146 = 2 + 16 + 128 means all three are unchanged with
        // no forcing bit.
        int dirty = changed | (composer.changed(capturing) ? 4 : 2) | (composer.changed(onClick) ? 32 : 16) | (composer.changedInstance(modifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier sized = androidx.compose.foundation.layout.SizeKt.size(modifier, 76.0F);
            long white = ColorValue.white;
            CornerShape circle = DpDefaults.defaultShape;
            SolidBrush borderBrush = new SolidBrush(white);
            // Dimmed and not clickable while a capture is in progress
            Modifier buttonModifier = androidx.compose.foundation.FoundationModifiers.clickable(androidx.compose.foundation.FoundationModifiers.background(ClipModifiers.clip(androidx.compose.foundation.layout.PaddingKt.padding(sized.then(new BorderModifierNodeElement(4.0F,
                    borderBrush, circle)), 8.0F), circle), capturing ? ColorValue.withAlpha(white, 0.5F) : white, BasicShapes.rectangle), !capturing, "Take photo", onClick, 12);
            MeasurePolicy policy = BoxMeasure.measurePolicy(Alignment.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, buttonModifier);
            NodeConstructor factory = LayoutNodeFactories.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, policy);
            ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, locals);
            NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Errors.recordNode(keyHash, composer, keyHash, setKeyHash);
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, materialized);
            // A 24 dp black spinner with width 2 is shown only while capturing; otherwise the
            // group stays empty.
            if (capturing) {
                composer.startReplaceableGroup(570117658);
                ProgressSpinner.show(androidx.compose.foundation.layout.SizeKt.size(BaseModifier.INSTANCE, 24.0F), ColorValue.black, 2.0F, 0L, 0, 0.0F, composer, 438, 56);
            } else {
                composer.startReplaceableGroup(559367261);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ButtonRestartLambda(capturing, onClick, modifier, changed, 0);
        }
    }

    /**
     * True when indexOf finds a match; a null element matches a null entry.
     */
    public static boolean contains(Object[] array, Object element) {
        return indexOf(array, element) >= 0;
    }

    /**
     * Compares two arrays element by element, recursing into nested object arrays and using
     * Arrays.equals for primitive arrays. For example, {new int[]{1}} and {new int[]{1}} are equal
     * even though the inner arrays are different objects. The same reference is equal at once; a
     * null argument or different lengths gives false.
     */
    public static boolean contentDeepEquals(Object[] first, Object[] second) {
        if (first == second) {
            return true;
        }
        if (first != null && second != null && first.length == second.length) {
            int length = first.length;
            for (int index = 0; index < length; index++) {
                Object left = first[index];
                Object right = second[index];
                if (left != right) {
                    if (left == null || right == null) {
                        return false;
                    }
                    // The array branches need both elements to have the same array type. An int[]
                    // against a long[] falls through to equals, which for arrays compares identity
                    // and so returns false here.
                    if (left instanceof Object[] && right instanceof Object[]) {
                        if (!contentDeepEquals((Object[]) left, (Object[]) right)) {
                            return false;
                        }
                    } else if (left instanceof byte[] && right instanceof byte[]) {
                        if (!Arrays.equals((byte[]) left, (byte[]) right)) {
                            return false;
                        }
                    } else if (left instanceof short[] && right instanceof short[]) {
                        if (!Arrays.equals((short[]) left, (short[]) right)) {
                            return false;
                        }
                    } else if (left instanceof int[] && right instanceof int[]) {
                        if (!Arrays.equals((int[]) left, (int[]) right)) {
                            return false;
                        }
                    } else if (left instanceof long[] && right instanceof long[]) {
                        if (!Arrays.equals((long[]) left, (long[]) right)) {
                            return false;
                        }
                    } else if (left instanceof float[] && right instanceof float[]) {
                        if (!Arrays.equals((float[]) left, (float[]) right)) {
                            return false;
                        }
                    } else if (left instanceof double[] && right instanceof double[]) {
                        if (!Arrays.equals((double[]) left, (double[]) right)) {
                            return false;
                        }
                    } else if (left instanceof char[] && right instanceof char[]) {
                        if (!Arrays.equals((char[]) left, (char[]) right)) {
                            return false;
                        }
                    } else if (left instanceof boolean[] && right instanceof boolean[]) {
                        if (!Arrays.equals((boolean[]) left, (boolean[]) right)) {
                            return false;
                        }
                    } else if (!left.equals(right)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Copies endIndex - startIndex elements. System.arraycopy throws when the range exceeds either
     * array, or when endIndex is below startIndex and the length is negative.
     */
    public static void copyBytesInto(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyIntsInto(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyLongsInto(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyObjectsInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    // Bits in mask select the default for the matching argument
    public static void copyIntsIntoDefault(int destinationOffset, int endIndex, int mask, int[] source, int[] destination) {
        // With mask bit 2 set the destination offset becomes 0, and with bit 8 the end becomes
        // source.length. The start is 0 in every case, so mask 10 copies the whole source to index
        // 0.
        copyIntsInto((mask & 2) != 0 ? 0 : destinationOffset, 0, (mask & 8) != 0 ? source.length : endIndex, source, destination);
    }

    public static void copyObjectsIntoDefault(Object[] source, Object[] destination, int startIndex, int endIndex, int mask) {
        // Here the destination offset is fixed at 0, mask bit 4 resets the start to 0, and bit 8
        // makes the end source.length.
        copyObjectsInto(source, destination, 0, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static byte[] copyBytesOfRange(byte[] array, int fromIndex, int toIndex) {
        // toIndex is checked first because Arrays.copyOfRange would otherwise pad past the end
        // with zeros rather than fail. For example, length 3 with toIndex 5 is sent to rangeError
        // here.
        checkToIndex(toIndex, array.length);
        byte[] copy = Arrays.copyOfRange(array, fromIndex, toIndex);
        return copy;
    }

    public static Object[] copyObjectsOfRange(Object[] array, int fromIndex, int toIndex) {
        checkToIndex(toIndex, array.length);
        Object[] copy = Arrays.copyOfRange(array, fromIndex, toIndex);
        return copy;
    }

    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        // Reached only when toIndex exceeds size; the index, size and message pieces are handed to
        // rangeError.
        IndexErrors.rangeError(toIndex, size, ") is greater than size (", "toIndex (");
    }

    public static void clearRange(Object[] array, int fromIndex, int toIndex) {
        // Sets every slot in [fromIndex, toIndex) to null, dropping the references. clearAll
        // applies this to the whole array.
        Arrays.fill(array, fromIndex, toIndex, null);
    }

    public static void fillLongs(long value, long[] array) {
        int length = array.length;
        Arrays.fill(array, 0, length, value);
    }

    public static void clearAll(Object[] array) {
        clearRange(array, 0, array.length);
    }

    public static ArrayList filterNotNull(Object[] array) {
        // The result keeps the array's order and skips null entries.
        ArrayList list = new ArrayList<>();
        for (Object element : array) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    public static IntProgression indicesOf(int[] array) {
        // For an empty array this is the range 0..-1, which holds no values.
        return IntProgression.Companion.fromClosedRange(0, array.length - 1, 1);
    }

    public static int lastIndex(long[] array) {
        // Returns -1 for an empty array.
        return array.length - 1;
    }

    public static Object getOrNull(int index, Object[] array) {
        // A negative index or one at or past the length gives null instead of an exception; a
        // stored null also gives null.
        if (index >= 0 && index < array.length) {
            return array[index];
        }
        return null;
    }

    public static int indexOf(Object[] array, Object element) {
        int index = 0;
        // A null element is matched with ==, because null has no equals. Otherwise element.equals
        // is called on each entry, so null entries do not throw. The method returns -1 when
        // nothing matches.
        if (element == null) {
            int length = array.length;
            for (; index < length; index++) {
                if (array[index] == null) {
                    return index;
                }
            }
        } else {
            int length = array.length;
            for (; index < length; index++) {
                if (element.equals(array[index])) {
                    return index;
                }
            }
        }
        return -1;
    }

    public static Float lastOrNull(float[] array) {
        // Returns the last value boxed as a Float, or null for an empty array.
        if (array.length == 0) {
            return null;
        }
        return array[array.length - 1];
    }

    public static List asList(Object[] array) {
        int length = array.length;
        // Arrays longer than one are copied before wrapping, so the list does not write through to
        // the caller's array. One element gives a single-item list, and none gives
        // EmptyList.INSTANCE.
        if (length != 0) {
            if (length != 1) {
                List list = Arrays.asList(Arrays.copyOf(array, array.length));
                return list;
            }
            return CollectionsKt.listOf(array[0]);
        }
        return EmptyList.INSTANCE;
    }
}
