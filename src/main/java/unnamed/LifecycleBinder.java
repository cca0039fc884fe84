/*
 * Binds the camera session to the lifecycle host each time it is invoked, then returns a
 * DispatchRunnable of kind 10 built from the same session and photo state. Nothing in this class
 * undoes the binding; any work on leaving is up to the returned object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The camera screen's binding (kind 20): the camera runs in the screen's lifecycle; leaving unbinds it
 * and deletes a photo that was taken and not used.
 */
public final class LifecycleBinder implements Function1 {
    public final LifecycleCameraSession controller;
    public final LifecycleHost owner;
    public final ContentState photoFile;
    public final int kind;

    public LifecycleBinder(LifecycleCameraSession controller, LifecycleHost owner, ContentState photoFile, int kind) {
        this.controller = controller;
        this.owner = owner;
        this.photoFile = photoFile;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        controller.bindToLifecycle(owner);
        return new DispatchRunnable(controller, photoFile, 10);
    }
}
