/*
 * Keeps the viewer's model state in remembered Compose state, starting at ModelLoading, and
 * launches a CoroutineTaskBlock of kind 9 that writes into it through a ScopeOwner. The effect is
 * keyed on loader and path, so a new path starts a new load. The state is remembered without keys
 * and is not reset here, so it keeps its last value until the task writes a new one.
 */
package unnamed;

/** The viewer's model: loading, then loaded or failed, read from the .glb file at the path (CoroutineTaskBlock 9). */
public final class ModelStateLoader {
    private ModelStateLoader() {
    }

    public static InstanceState rememberModelState(ModelLoader loader, String path, Composer composer, int changed) {
        ContentState state = (ContentState) composer.remember(() -> StateFactory.mutableStateOf(ModelLoading.INSTANCE));
        Effects.launchedEffect(composer, (scope, continuation) -> new CoroutineTaskBlock(loader, path, null, 9)
                .invoke(new ScopeOwner(state), continuation), loader, path);
        return (InstanceState) state.getValue();
    }
}
