/*
 * Bundles many teardown actions behind one DisposeAction. run switches on the type code fixed at
 * construction and casts target and argument to the types that code expects. Codes 0 to 26
 * unregister a listener, remove an entry from a collection, or release rendering, camera, GL or
 * file resources; any other code undoes one view attachment. Many destroy calls on the 3D engine
 * sit in their own try blocks that swallow every Throwable, so one failed release does not stop
 * the later steps. A code that does not match its target and argument fails with
 * ClassCastException when run.
 */
package unnamed;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.os.Trace;
import android.util.Log;
import android.view.View;

import com.google.android.filament.Engine;
import com.google.android.filament.IndirectLight;
import com.google.android.filament.Renderer;
import com.google.android.filament.Scene;
import com.google.android.filament.Skybox;

import java.io.File;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchRunnable implements DisposeAction {
    /**
     * Chooses the case in run; target and argument must be of the types that case casts them to.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, Object argument, int type){
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run(){
        switch (this.type){
            case 0: {
                DestroyableHandle renderer = (DestroyableHandle) target;
                ModelAttachment modelAttachment = (ModelAttachment) argument;

                // The handle is destroyed first. The attachment is then flagged as destroyed and
                // inactive before its textures are released.
                renderer.destroy();
                modelAttachment.destroyed = true;
                modelAttachment.active = false;
                // Each texture has its own try, so a failure on the first does not skip the
                // second. Both references are cleared even when destroying them threw.
                try {
                    if (modelAttachment.primaryTexture != null) {
                        modelAttachment.engine.destroyTexture(modelAttachment.primaryTexture);
                    }
                } catch (Throwable ignored) {
                }

                modelAttachment.primaryTexture = null;
                try {
                    if (modelAttachment.secondaryTexture != null) {
                        modelAttachment.engine.destroyTexture(modelAttachment.secondaryTexture);
                    }
                } catch (Throwable ignored) {
                }

                modelAttachment.secondaryTexture = null;
                modelAttachment.content = null;

                return;
            }
            case 1: {
                ((ListenerRegistry) target).remove((RegisteredCallback) argument);
                return;
            }
            case 2: {
                Engine engineHost = (Engine) target;
                EnvironmentLighting cubemap = (EnvironmentLighting) argument;
                // Both must be non-null: getClass throws NullPointerException before any resource
                // is touched.
                engineHost.getClass();
                cubemap.getClass();

                IndirectLight indirectLight = cubemap.indirectLight;
                // The indirect light goes through EngineCleanup outside any try, while the skybox
                // destroy below swallows its errors. Parts that are null are skipped.
                if (indirectLight != null) {
                    EngineCleanup.destroyIndirectLight(engineHost, indirectLight);
                }

                Skybox skybox = cubemap.skybox;
                if (skybox != null) {
                    try {
                        engineHost.destroySkybox(skybox);
                    } catch (Throwable ignored) {
                    }
                }

                return;
            }
            case 3: {
                Context appContext = (Context) target;
                AppComponentCallbacks listener = (AppComponentCallbacks) argument;
                // Unregisters from the application context of the stored Context, not from the
                // stored Context itself.
                appContext.getApplicationContext().unregisterComponentCallbacks(listener);
                return;
            }
            case 4: {
                Context appContext = (Context) target;
                ContextComponentCallbacks listener = (ContextComponentCallbacks) argument;
                appContext.getApplicationContext().unregisterComponentCallbacks(listener);
                return;
            }
            case 5: {
                ((ListenerHub) target).removeListener((StateListener) argument);
                return;
            }
            case 6: {
                NodeObserver observer = (NodeObserver) argument;
                ((ComposeNode) target).owner.observers.remove(observer);
                return;
            }
            case 7: {
                FlingController flingController = (FlingController) target;
                PointerInputModifier inputModifier = (PointerInputModifier) argument;
                flingController.pointerHandlers.remove(inputModifier);
                return;
            }
            case 8: {
                StateRegistry registry = (StateRegistry) target;
                registry.entries.remove(argument);
                return;
            }
            case 9: {
                ListState listState = (ListState) target;

                // The list is read when run executes, so the nodes present at that moment are the
                // ones removed from the argument's tracker.
                final List<ComposeNode> list = (List<ComposeNode>) listState.getValue();
                for (ComposeNode node : list) {
                    ((NodeContainer) argument).getTracker().remove(node);
                }

                return;
            }
            case 10: {
                LifecycleCameraSession session = (LifecycleCameraSession) target;

                session.getClass();
                // Must run on the main thread. The view and lifecycle owner are cleared before the
                // camera unbinds.
                ThreadChecks.checkMainThread();
                session.boundView = null;
                session.lifecycleOwner = null;
                final CameraProviderHolder holder = session.providerHolder;
                
                if (holder != null) {
                    CameraProviderCore provider = holder.provider;
                    provider.getClass();
                    // setMode(0) comes before unbindAll. The trace section ends in finally, so it
                    // closes even when unbinding throws.
                    Trace.beginSection(TraceNames.tag("CX:unbindAll"));
                    try {
                        ThreadChecks.checkMainThread();
                        CameraProviderCore.setMode(provider, 0);
                        provider.repository.unbindAll();
                    } finally {
                        Trace.endSection();
                    }
                }

                ContentState owner = (ContentState) argument;
                // The File held by the state, if any, is deleted after unbinding; the boolean
                // result of delete is ignored.
                final File file = (File) owner.getValue();
                if (file != null) {
                    file.delete();
                }
                
                return;
            }
            case 11: {
                ((ListenerHub) target).removeListener((EventObserver) argument);
                return;
            }
            case 12: {
                BaseCameraSession session = (LifecycleCameraSession) target;

                session.getClass();

                ThreadChecks.checkMainThread();
                // The active use case is read before the fields are cleared, so it can still be
                // passed to detach below.
                final UseCaseHandle closeable = session.activeUseCase;
                session.pendingRequest = null;
                session.activeUseCase = null;
                
                AnalysisPipeline pipeline = session.analysisPipeline;
                // The locks nest as pipeline.lock, then sink.lock; other code that takes both must
                // use the same order.
                synchronized (pipeline.lock) {
                    AnalyzerSink sink = pipeline.analyzer;
                    sink.reset();
                    synchronized (sink.lock) {
                        sink.callback = null;
                        sink.executor = null;
                    }
                    // Only when an image is in flight does the state move to 2 and onStateChanged
                    // run; currentImage is cleared either way.
                    if (pipeline.currentImage != null) {
                        pipeline.state = 2;
                        pipeline.onStateChanged();
                    }
                    pipeline.currentImage = null;
                }
                // Detach and close run after the pipeline reset and outside its lock.
                session.detach(closeable, null);
                ((ResourceHandleImpl) (ResourceHandle) argument).close();
                
                return;
            }
            case 13: {
                RegisteredObserver observer = (RegisteredObserver) argument;
                ((ListenerRegistry) target).remove(observer);
                return;
            }
            case 14: {
                DisposableObserver observer = (DisposableObserver) argument;
                ((ObserverList) target).remove(observer);
                return;
            }
            case 15: {
                Engine engine = (Engine) target;
                engine.getClass();

                try {
                    WeakHashMap registry = EngineResources.registry;
                    EngineResources resources = EngineResourcesLookup.forEngine(engine);
                    ResourceQueue queue = (ResourceQueue) resources.pending.queue;
                    // A non-empty pending queue makes this block throw, and the catch swallows it,
                    // so the registry is left as it was. Otherwise the engine leaves the registry
                    // and is recorded in destroyedEngines.
                    if (!queue.isEmpty()) {
                        queue.removeFirst().getClass();
                        throw new ClassCastException();
                    }
                    WeakHashMap registryMap = EngineResources.registry;
                    Engine resourceEngine = resources.engine;
                    registryMap.remove(resourceEngine);
                    EngineResources.destroyedEngines.put(resourceEngine, Unit.INSTANCE);
                } catch (Throwable ignored) {
                }

                try {
                    // Engine destruction is tried even when the bookkeeping above failed.
                    engine.destroy();
                    Log.d("Sceneview", "Engine destroyed");
                } catch (Throwable ignored) {
                }

                EGLContext glContext = (EGLContext) argument;
                glContext.getClass();
                // Display 0 is EGL14.EGL_DEFAULT_DISPLAY. A false result from eglDestroyContext is
                // reported through ErrorLog.fail.
                EGLDisplay display = EGL14.eglGetDisplay(0);
                boolean destroyed = EGL14.eglDestroyContext(display, glContext);
                if (!destroyed) {
                    ErrorLog.fail("Error destroying GL context.");
                }

                return;
            }
            case 16: {
                EnvironmentManager manager = (EnvironmentManager) target;
                EnvironmentLighting lighting = (EnvironmentLighting) argument;
                // Same release as code 2, but the engine comes from the manager. The lighting is
                // then removed from the manager's environments even if the skybox destroy failed.
                Engine engine = manager.engine;
                lighting.getClass();

                IndirectLight indirectLight = lighting.indirectLight;
                if (indirectLight != null) {
                    EngineCleanup.destroyIndirectLight(engine, indirectLight);
                }

                Skybox skybox = lighting.skybox;
                if (skybox != null) {
                    engine.getClass();
                    try {
                        engine.destroySkybox(skybox);
                    } catch (Throwable ignored) {
                    }
                }

                manager.environments.remove(lighting);
                return;
            }
            case 17: {
                Engine engine = (Engine) target;
                TextureResource texture = (TextureResource) argument;
                // Codes 17 to 20 share one shape: both operands are null-checked, then the
                // resource is destroyed and any Throwable is swallowed.
                engine.getClass();
                texture.getClass();

                try {
                    texture.destroy();
                } catch (Throwable ignored) {
                }
                return;
            }
            case 18: {
                Engine engine = (Engine) target;
                EntityResource entity = (EntityResource) argument;

                engine.getClass();
                entity.getClass();
                try {
                    entity.destroy();
                } catch (Throwable ignored) {
                }
                return;
            }
            case 19: {
                Engine engine = (Engine) target;
                Renderer renderer = (Renderer) argument;
                engine.getClass();
                renderer.getClass();
                try {
                    engine.destroyRenderer(renderer);
                } catch (Throwable ignored) {
                }
                return;
            }
            case 20: {
                Engine engine = (Engine) target;
                Scene scene = (Scene) argument;
                engine.getClass();
                scene.getClass();
                try {
                    engine.destroyScene(scene);
                } catch (Throwable ignored) {
                }
                return;
            }
            case 21: {
                SceneComposer graph = (SceneComposer) target;
                SceneNode child = (SceneNode) argument;

                // The node leaves the graph before it is destroyed.
                graph.removeNode(child);
                child.destroy();
                return;
            }
            case 22: {

                ContentState state = (ContentState) target;
                PendingResult t = (PendingResult) state.getValue();
                // Acts only when a pending result is stored. The result is wrapped, given to the
                // callback if one is set, and the state is cleared, so a second run does nothing.
                if (t != null) {
                   ResolvedResult s = new ResolvedResult(t);
                    ResultCallback callback = (ResultCallback) argument;

                    if(callback != null){
                        callback.onResult(s);
                    }
                   state.setValue(null);
                }

                return;
            }
            case 23: {
                CallbackRegistry registry = (CallbackRegistry) target;
                Function1 callback = (Function1) argument;
                registry.callbacks.remove(callback);
                return;
            }
            case 24: {
                InteractionNode node = (InteractionNode) target;
                final InteractionNode child = (InteractionNode) argument;
                
                node.children.remove(child);
                return;
            }
            case 25: {
                InteractionNode node = (InteractionNode) target;

                InteractionHolder focusInteraction = (InteractionHolder) argument;
                node.getClass();
                // The current entry is read at run time; nothing is removed when the holder has
                // none.
                final InteractionEntry entry = (InteractionEntry) focusInteraction.current.getValue();
                
                if (entry != null) {
                    TrackedInteraction interaction = entry.interaction;
                    node.interactions.remove(interaction);
                }

                return;
            }
            case 26: {
                InteractionNode node = (InteractionNode) target;
                TrackedInteraction interaction = (TrackedInteraction) argument;

                node.interactions.remove(interaction);
                return;
            }
            default: {
                final ViewAttachment attachment = (ViewAttachment) target;
                final View rootView = (View) argument;
                // attachCount is a reference count, and each run lowers it. Only the run that
                // brings it to exactly 0 clears the view's listener and callback and removes the
                // attach-state listener.
                if(--attachment.attachCount == 0) {
                    WeakHashMap views = ViewRegistry.views;
                    ViewCompatCalls.setListener(rootView, null);
                    ViewRegistry.setCallback(rootView, null);
                    rootView.removeOnAttachStateChangeListener(attachment.attachListener);
                }
            }
        }
    }
}
