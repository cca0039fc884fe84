/*
 * Holds eleven unrelated small coroutine bodies in one class and picks which one runs from the
 * fixed state number: 0 to 9, plus a default branch for any other value. Each instance carries up
 * to two captured values, input and argument, and their types depend on the state. invoke calls
 * create to make a fresh instance with the same state and captures, then runs that instance's
 * invokeSuspend with Unit. No branch suspends, so each body finishes within that one call. States
 * 1 and 3 also get the coroutine scope through create; the other states use only their captures.
 */
package unnamed;

import android.graphics.BitmapFactory;

import com.google.android.filament.Box;
import com.google.android.filament.View;
import com.google.android.filament.gltfio.FilamentInstance;

import dev.romainguy.kotlin.math.Float3;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CameraSetupCoroutine extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend. It is final, so an instance never
     * changes task.
     */
    public final int state;
    /**
     * Not final because create writes the scope here for states 1 and 3 after construction.
     */
    public Object input;
    public final Object argument;

    /**
     * Leaves input unset for the states whose second value create fills in afterwards.
     */
    public CameraSetupCoroutine(Object argument, Continuation continuation, int state) {
        super(2, continuation);
        this.state = state;
        this.argument = argument;
    }

    public CameraSetupCoroutine(Object input, Object argument, Continuation continuation, int state) {
        super(2, continuation);
        this.state = state;
        this.input = input;
        this.argument = argument;
    }

    /**
     * Fixes the state at 6. Here argument is the first parameter and input the second, the reverse
     * of the four-argument constructor.
     */
    public CameraSetupCoroutine(ContentState argument, ContentState input, Continuation continuation) {
        super(2, continuation);
        this.state = 6;
        this.argument = argument;
        this.input = input;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int state = this.state;
        Object argument = this.argument;
        switch (state) {
            case 0: return new CameraSetupCoroutine((PermissionRequester) input, (ContentState) argument, continuation, 0);
            case 1: {
                CameraSetupCoroutine coroutine = new CameraSetupCoroutine((JobHolder) argument, continuation, 1);
                coroutine.input = value;
                return coroutine;
            }
            case 2: return new CameraSetupCoroutine((List) input, (BrowserState) argument, continuation, 2);
            case 3: {
                CameraSetupCoroutine coroutine = new CameraSetupCoroutine((AuthClientFactory) argument, continuation, 3);
                coroutine.input = value;
                return coroutine;
            }
            case 4: return new CameraSetupCoroutine((String) input, (RemoteChatStore) argument, continuation, 4);
            case 5: return new CameraSetupCoroutine((FlashController) input, (ContentState) argument, continuation, 5);
            case 6: return new CameraSetupCoroutine((ContentState) argument, (ContentState) input, continuation);
            case 7: return new CameraSetupCoroutine((View) input, (RenderMode) argument, continuation, 7);
            case 8: return new CameraSetupCoroutine((SentPhotoCache) input, (String) argument, continuation, 8);
            case 9: return new CameraSetupCoroutine((FilamentInstance) input, (VrViewState) argument, continuation, 9);
            default: return new CameraSetupCoroutine((CameraPair) input, (DebugState) argument, continuation, 10);
        }
    }

    @Override
    public final Object invoke(Object sheet, Object cont) {
        int state = this.state;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) sheet;
        Continuation continuation = (Continuation) cont;
        switch (state) {
            case 0: {
                ((CameraSetupCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 1: return ((CameraSetupCoroutine) create(scope, continuation)).invokeSuspend(unit);
            case 2: {
                ((CameraSetupCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 3: return ((CameraSetupCoroutine) create(scope, continuation)).invokeSuspend(unit);
            case 4: {
                ((CameraSetupCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ((CameraSetupCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ((CameraSetupCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                ((CameraSetupCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 8: return ((CameraSetupCoroutine) create(scope, continuation)).invokeSuspend(unit);
            case 9: {
                ((CameraSetupCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((CameraSetupCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {

        try {
            int state = this.state;
            boolean success = false;
            Object returnValue = null;
            Unit unit = Unit.INSTANCE;
            Object argument = this.argument;
            switch (state) {
                case 0: {
                    ResultUtils.throwOnFailure(result);
                    // Asks for the camera permission only while the shared flag is false. A null
                    // flag value fails on unboxing.
                    if (!((Boolean) ((ContentState) argument).getValue()).booleanValue()) {
                        ((PermissionRequester) input).requestPermission("android.permission.CAMERA");
                    }
                    return unit;
                }
                case 1: {
                    ResultUtils.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) input;
                    JobHolder holder = (JobHolder) argument;
                    // Takes out the previous job and clears the slot in one atomic step, so the
                    // previous job is handed on only here.
                    Job previous = (Job) holder.job.getAndSet(null);
                    AtomicReference jobRef = holder.job;
                    // Starts a CancelWork task at once and gives it the previous job, which may be
                    // null, and the holder.
                    Job launched = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelWork(previous, holder, (Continuation) null, 15));

                    // Publishes the new job only if no other job was stored meanwhile.
                    while (true) {
                        // Returns true after storing the job. A failed compareAndSet that then
                        // reads null loops again. A non-null read returns false without storing.
                        if (jobRef.compareAndSet(null, launched)) {
                            success = true;
                        } else if (jobRef.get() == null) {
                            continue;
                        }

                        return success;
                    }
                }
                case 2: {
                    ResultUtils.throwOnFailure(result);
                    List items = (List) input;
                    // A null list means there is nothing to apply.
                    if (items != null) {
                        BrowserState updater = (BrowserState) argument;
                        // Sizes the map from the list: its size if it is a Collection, otherwise
                        // 10, passed through mapCapacity and raised to at least 16.
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(items, 10));
                        if (capacity < 16) {
                            capacity = 16;
                        }

                        LinkedHashMap map = new LinkedHashMap(capacity);
                        Iterator iterator = items.iterator();
                        ProjectSummary entry;

                        // A later entry with the same id overwrites an earlier one, so the last
                        // name given for an id wins.
                        while (iterator.hasNext()) {
                            entry = (ProjectSummary) iterator.next();
                            map.put(entry.getId(), entry.getName());
                        }

                        Iterable current = (Iterable) updater.recentDesigns.getValue();
                        // An empty collection skips the scan. An iterable that is not a Collection
                        // is always scanned.
                        if (!(current instanceof Collection) || !((Collection) current).isEmpty()) {
                            Iterator currentIterator = current.iterator();

                            RecentEntry candidate;
                            // Walks the recent entries until one has a key present in the map
                            // whose name differs from its title. For example, key "a" mapped to
                            // "New" against title "Old" stops the walk. Entries with a null or
                            // absent key, or a title that already matches, are skipped. If no
                            // entry stops the walk, the branch returns without updating.
                            do {
                                if (!currentIterator.hasNext()) {
                                    return unit;
                                }

                                candidate = (RecentEntry) currentIterator.next();
                            } while (candidate.matchKey() == null || map.get(candidate.matchKey()) == null || Intrinsics.areEqual(map.get(candidate.matchKey()), candidate.title));

                            // Applies the whole map once, through the updater, after the first
                            // mismatch is found.
                            updater.update(new MapTransform(17, map));
                        }
                    }

                    return unit;
                }
                case 3: {
                    CoroutineScope scope = (CoroutineScope) input;
                    ResultUtils.throwOnFailure(result);
                    CoroutineContext context = scope.getCoroutineContext();
                    AuthClientFactory factory = (AuthClientFactory) argument;

                    // Runs the factory call interruptibly, bound to the scope's job.
                    try {
                        // Keeps the InterruptedException handler reachable for the compiler.
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        BlockingCoroutine blocking = new BlockingCoroutine();
                        // Registers the blocking helper for completion of the job taken from the
                        // scope's context and keeps the returned handle in blocking.job.
                        blocking.job = Coroutine.invokeOnCompletion(Coroutine.getJob(context), true, blocking);
                        AtomicIntegerFieldUpdater stateUpdater = BlockingCoroutine.STATE_UPDATER;

                        while (true) {
                            // State 0 is confirmed by a compareAndSet from 0 to 0, and a lost race
                            // retries. States 2 and 3 also go on to the call. Any other non-zero
                            // state is handed to fail.
                            int get = stateUpdater.get(blocking);
                            if (get != 0) {
                                if (get != 2 && get != 3) {
                                    BlockingCoroutine.fail(get);
                                    throw null;
                                }
                            } else if (!stateUpdater.compareAndSet(blocking, get, 0)) {
                                continue;
                            }

                            try {
                                // cleanup runs in finally whether create returns or throws.
                                return factory.create();
                            } finally {
                                blocking.cleanup();
                            }
                        }

                    } catch (InterruptedException interrupted) {
                        // An interrupt during the blocking work surfaces as a
                        // CancellationException that carries the interrupt as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(interrupted);
                    }
                }
                case 4: {
                    ResultUtils.throwOnFailure(result);
                    String target = (String) input;
                    // areEqual accepts a null target, which simply matches neither name.
                    if (Intrinsics.areEqual(target, "remote") || Intrinsics.areEqual(target, "home")) {
                        ((RemoteChatStore) argument).dispatch(Event.SelectionCleared.INSTANCE);
                    }

                    return unit;
                }
                case 5: {
                    ResultUtils.throwOnFailure(result);
                    FlashController controller = (FlashController) input;
                    // Maps the shared flag to ON for true and OFF for false.
                    FlashMode mode = ((Boolean) ((ContentState) argument).getValue()).booleanValue() ? FlashMode.ON : FlashMode.OFF;
                    controller.getClass();
                    // The main-thread check runs before anything on the controller is read or
                    // changed.
                    ThreadChecks.checkMainThread();
                    // An unchanged mode does nothing and still returns Unit.
                    if (controller.mode != mode) {
                        Integer integer = mode.value();
                        // With flash type 3, any mode whose value is non-null and non-zero is
                        // refused. The branch logs a warning, leaves the mode as it was and
                        // returns null.
                        if (controller.settings.getFlashType() == 3 && integer != null && integer.intValue() != 0) {
                            Logger.wrn("Not a front camera despite setting FLASH_MODE_SCREEN");
                            return returnValue;
                        }

                        FlashMode previous = controller.mode;
                        // The new mode is stored even when no listener is set. The listener call,
                        // and the camera switch task that receives the previous mode, happen only
                        // when a listener exists.
                        controller.mode = mode;
                        CameraListener listener = controller.listener;
                        if (listener != null) {
                            listener.onChanged(controller.camera, controller.settings, controller.sensorOrientation, controller.displayRotation);
                            controller.runOnCamera(new SwitchTask(controller, previous, 11));
                        }
                    }

                    returnValue = unit;
                    return returnValue;
                }
                case 6: {
                    ResultUtils.throwOnFailure(result);
                    // Clears the second flag only when the first one is set. When the first flag
                    // is false, the second is left as it is.
                    if (((Boolean) ((ContentState) argument).getValue()).booleanValue()) {
                        ((ContentState) input).setValue(Boolean.FALSE);
                    }

                    return unit;
                }
                case 7: {
                    ResultUtils.throwOnFailure(result);
                    View view = (View) input;
                    RenderMode mode = (RenderMode) argument;
                    view.getClass();
                    mode.getClass();
                    // Ordinal 0 applies the highest preset, 1 a middle preset and 2 a lighter one.
                    // Any other ordinal goes to Logger.unreachable and the branch returns null.
                    int ordinal = mode.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Logger.unreachable();
                                return returnValue;
                            }

                            // Lightest preset: a LOW HDR colour buffer, dynamic resolution on with
                            // homogeneous scaling at MEDIUM quality, FXAA without MSAA, and no
                            // ambient occlusion, bloom or shadows.
                            View.RenderQuality renderQuality = view.getRenderQuality();
                            renderQuality.hdrColorBuffer = View.QualityLevel.LOW;
                            view.setRenderQuality(renderQuality);
                            View.DynamicResolutionOptions dynamicResolutionOptions = view.getDynamicResolutionOptions();
                            dynamicResolutionOptions.enabled = true;
                            dynamicResolutionOptions.homogeneousScaling = true;
                            dynamicResolutionOptions.quality = View.QualityLevel.MEDIUM;
                            view.setDynamicResolutionOptions(dynamicResolutionOptions);
                            View.MultiSampleAntiAliasingOptions multiSampleAntiAliasingOptions = view.getMultiSampleAntiAliasingOptions();
                            multiSampleAntiAliasingOptions.enabled = false;
                            view.setMultiSampleAntiAliasingOptions(multiSampleAntiAliasingOptions);
                            view.setAntiAliasing(View.AntiAliasing.FXAA);
                            View.AmbientOcclusionOptions ambientOcclusionOptions = view.getAmbientOcclusionOptions();
                            ambientOcclusionOptions.enabled = false;
                            view.setAmbientOcclusionOptions(ambientOcclusionOptions);
                            View.BloomOptions bloomOptions = view.getBloomOptions();
                            bloomOptions.enabled = false;
                            view.setBloomOptions(bloomOptions);
                            view.setShadowingEnabled(false);
                        } else {

                            // Middle preset: a MEDIUM HDR colour buffer, fixed resolution, FXAA
                            // without MSAA, ambient occlusion at its existing quality settings,
                            // bloom at strength 0.1, and shadows on.
                            View.RenderQuality renderQuality = view.getRenderQuality();
                            renderQuality.hdrColorBuffer = View.QualityLevel.MEDIUM;
                            view.setRenderQuality(renderQuality);

                            View.DynamicResolutionOptions dynamicResolutionOptions = view.getDynamicResolutionOptions();
                            dynamicResolutionOptions.enabled = false;
                            view.setDynamicResolutionOptions(dynamicResolutionOptions);

                            View.MultiSampleAntiAliasingOptions multiSampleAntiAliasingOptions = view.getMultiSampleAntiAliasingOptions();
                            multiSampleAntiAliasingOptions.enabled = false;
                            view.setMultiSampleAntiAliasingOptions(multiSampleAntiAliasingOptions);
                            view.setAntiAliasing(View.AntiAliasing.FXAA);

                            View.AmbientOcclusionOptions ambientOcclusionOptions = view.getAmbientOcclusionOptions();
                            ambientOcclusionOptions.enabled = true;
                            view.setAmbientOcclusionOptions(ambientOcclusionOptions);

                            View.BloomOptions bloomOptions = view.getBloomOptions();
                            bloomOptions.enabled = true;
                            bloomOptions.strength = 0.1F;
                            view.setBloomOptions(bloomOptions);
                            view.setShadowingEnabled(true);
                        }
                    } else {
                        // Highest preset: a HIGH HDR colour buffer, fixed resolution, 4x MSAA plus
                        // FXAA, ambient occlusion with HIGH upsampling and quality, bloom at 0.15,
                        // and shadows on. In every preset, each edited option object is passed
                        // back to the view through its setter.
                        View.RenderQuality renderQuality = view.getRenderQuality();
                        View.QualityLevel level = View.QualityLevel.HIGH;
                        renderQuality.hdrColorBuffer = level;
                        view.setRenderQuality(renderQuality);
                        View.DynamicResolutionOptions dynamicResolutionOptions = view.getDynamicResolutionOptions();
                        dynamicResolutionOptions.enabled = false;
                        view.setDynamicResolutionOptions(dynamicResolutionOptions);
                        View.MultiSampleAntiAliasingOptions multiSampleAntiAliasingOptions = view.getMultiSampleAntiAliasingOptions();
                        multiSampleAntiAliasingOptions.enabled = true;
                        multiSampleAntiAliasingOptions.sampleCount = 4;
                        view.setMultiSampleAntiAliasingOptions(multiSampleAntiAliasingOptions);
                        view.setAntiAliasing(View.AntiAliasing.FXAA);
                        View.AmbientOcclusionOptions ambientOcclusionOptions = view.getAmbientOcclusionOptions();
                        ambientOcclusionOptions.enabled = true;
                        ambientOcclusionOptions.upsampling = level;
                        ambientOcclusionOptions.quality = level;
                        view.setAmbientOcclusionOptions(ambientOcclusionOptions);
                        View.BloomOptions bloomOptions = view.getBloomOptions();
                        bloomOptions.enabled = true;
                        bloomOptions.strength = 0.15F;
                        view.setBloomOptions(bloomOptions);
                        view.setShadowingEnabled(true);
                    }

                    returnValue = unit;
                    return returnValue;
                }
                case 8: {
                    ResultUtils.throwOnFailure(result);
                    File file = ((SentPhotoCache) input).photoFile((String) argument);

                    // A path that is not an existing regular file makes the branch return null.
                    if (!file.isFile()) {
                        file = null;
                    }

                    if (file != null) {
                        // Sets the file's modification time to now before decoding.
                        // BitmapFactory.decodeFile gives null when the file cannot be decoded, so
                        // null is a possible result here too.
                        file.setLastModified(System.currentTimeMillis());
                        returnValue = BitmapFactory.decodeFile(file.getPath());
                    }

                    return returnValue;
                }
                case 9: {
                    ResultUtils.throwOnFailure(result);
                    FilamentInstance instance = (FilamentInstance) input;
                    // A null instance leaves the view state unchanged.
                    if (instance != null) {
                        VrViewState viewState = (VrViewState) argument;
                        Box boundingBox = instance.getAsset().getBoundingBox();
                        boundingBox.getClass();
                        // The bottom and top of the bounds along y are the centre minus and plus
                        // the half-extent. With centre 1 and half-extent 2, minY is -1 and maxY is
                        // 3; the range contains 0, so minY becomes 0. With centre 5 and
                        // half-extent 1, minY stays 4.
                        float minY = boundingBox.getCenter()[1] - boundingBox.getHalfExtent()[1];
                        float maxY = boundingBox.getCenter()[1] + boundingBox.getHalfExtent()[1];
                        // Rest on the ground plane when the bounds straddle it.
                        if (minY <= 0.0F) {
                            if (0.0F <= maxY) {
                                minY = 0.0F;
                            }
                        }

                        // The home point uses the box's x and z centre and the bottom height
                        // worked out above.
                        Float3 position = new Float3(
                                boundingBox.getCenter()[0],
                                minY,
                                boundingBox.getCenter()[2]);

                        viewState.getClass();
                        viewState.homePosition = position;
                        // Only records the new home and marks it pending; nothing here moves the
                        // view.
                        viewState.homePending = true;
                    }

                    return unit;
                }
                default: {
                    ResultUtils.throwOnFailure(result);
                    CameraPair pair = (CameraPair) input;
                    DebugState debug = (DebugState) argument;

                    float fov;
                    // Display-mode ordinal 0 gives a 65 degree field of view and 1 gives 85.
                    // Anything else goes to Logger.unreachable and the branch returns null.
                    int ordinal = debug.displayMode().ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Logger.unreachable();
                            return returnValue;
                        }

                        fov = 85.0F;
                    } else {
                        fov = 65.0F;
                    }

                    float near = debug.near;
                    float far = debug.far;
                    pair.getClass();
                    // The focal value is 12 divided by the tangent of half the angle. 65 degrees
                    // gives 12 / tan(32.5°) ≈ 18.84, and 85 degrees gives 12 / tan(42.5°) ≈ 13.10.
                    double focal = 12.0 / Math.tan(Math.toRadians(fov / 2.0));
                    Iterator iterator = CollectionsKt.listOf(new CameraNode[]{pair.left, pair.right}).iterator();

                    // The left and right cameras get the same near, far and focal values. Each
                    // field is set and then passed to CameraNode.update, with zero for the two
                    // values not being changed and a different trailing flag for each call.
                    while (iterator.hasNext()) {
                        CameraNode camera = (CameraNode) iterator.next();
                        camera.near = near;
                        CameraNode.update(camera, 0.0, near, 0.0F, 13);
                        camera.far = far;
                        CameraNode.update(camera, 0.0, 0.0F, far, 11);
                        camera.focal = focal;
                        CameraNode.update(camera, focal, 0.0F, 0.0F, 14);
                    }

                    returnValue = unit;
                    return returnValue;
                }
            }
        } catch (Throwable unexpected) {
            // Goes through rethrow so checked exceptions also leave unchanged, without wrapping or
            // a throws clause.
            throw rethrow(unexpected);
        }
    }

    /**
     * The cast to T is unchecked under erasure, so the original throwable is thrown as it is. The
     * RuntimeException return type exists only so that callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
