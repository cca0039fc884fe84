package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A model file's loading state for a viewer: ModelLoading, then ReadyState with the loaded instance or
 * ModelFailed. CoroutineTaskBlock 9 produces it again whenever the loader or the path changes.
 */
public final class ModelStateLoader {
    private ModelStateLoader() {
    }

    public static ContentState rememberModelState(ModelLoader loader, String path, Composer composer, int changed) {
        ContentState state = (ContentState) composer.remember(() -> new ContentState(ModelLoading.INSTANCE));
        Effects.launchedEffect(composer, (scope, continuation) ->
                new CoroutineTaskBlock(loader, path, null, 9).invoke(new ScopeOwner(state), (Continuation) continuation), loader, path);
        return state;
    }
}
