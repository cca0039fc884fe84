/*
 * Packs three composable bodies into one Function3, chosen by kind, with five captured values
 * whose meaning depends on that kind. Compose calls it with a layout scope, the Composer and the
 * changed flags. Each branch casts its fields and asks composer.shouldExecute whether to run, and
 * otherwise calls skipToGroupEnd. Callbacks are cached with rememberedValue and
 * updateRememberedValue, so they are rebuilt only when their inputs change. Kind 0 passes auth
 * state to SheetComposables.content, kind 1 fills a LazyColumn, and any other kind runs an item
 * slot against the current constraints.
 */
package unnamed;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaWrapper implements Function3 {
    public final int kind;
    public final Object payload;
    public final Function action;
    public final Object scope;
    public final Object owner;
    public final Object host;

    public ComposeLambdaWrapper(Object payload, Function action, Object scope, Object owner, Object host, int kind) {
        this.payload = payload;
        this.action = action;
        this.scope = scope;
        this.owner = owner;
        this.host = host;
        this.kind = kind;
    }

    /**
     * Fixes kind to 1 and stores each argument in the field the kind 1 branch reads: list in
     * payload, store in scope, clickAction in owner, function1 in action and contentState in host.
     */
    public ComposeLambdaWrapper(List list, RemoteChatStore remoteChatStore, Function0 clickAction, Function1 function1, ContentState contentState) {
        this.kind = 1;
        this.payload = list;
        this.scope = remoteChatStore;
        this.owner = clickAction;
        this.action = function1;
        this.host = contentState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // Kinds 0 and 1 read only the second and third arguments; the default branch also casts
        // the first to the BoxWithConstraints scope.
        switch (this.kind) {
            default: {
                ItemContentScope itemScope = (ItemContentScope) this.payload;
                ComposableSlot slot = (ComposableSlot) this.action;
                ItemActions itemActions = (ItemActions) this.scope;
                DividerState dividerState = (DividerState) this.owner;
                ItemSource itemSource = (ItemSource) this.host;
                androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl layoutScope = (androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                // When the bits with values 2 and 4 say nothing about the scope, the branch
                // decides itself: 4 if the scope instance changed, 2 if not.
                if ((changed & 6) == 0) {
                    changed |= composer.changedInstance(layoutScope) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    ((ItemContentScopeImpl) itemScope).updateConstraints(layoutScope.constraints);
                    slot.invoke(new ItemContent(layoutScope, itemActions, dividerState, itemSource), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                AppState.Auth authState = (AppState.Auth) this.payload;
                Function1 onAction = (Function1) this.action;
                SheetController sheet = (SheetController) this.scope;
                AuthSessionManager sessionManager = (AuthSessionManager) this.owner;
                SnackbarHostState snackbarHost = (SnackbarHostState) this.host;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The callback is cached in the composition and rebuilt only when onAction or
                    // sheet changes, or nothing is cached yet. A new snackbarHost alone does not
                    // rebuild it.
                    boolean callbackInvalid = composer.changedInstance(onAction) | composer.changed(sheet);
                    Object callback = composer.rememberedValue();
                    if (callbackInvalid || callback == ComposeDefaults.empty) {
                        callback = new CallbackLambda(onAction, sheet, snackbarHost, 12);
                        composer.updateRememberedValue(callback);
                    }
                    Function1 sheetCallback = (Function1) callback;
                    // Each rememberedValue call reads the next cached slot, so this block must
                    // stay after the callback block. dismiss is rebuilt when sheet or
                    // sessionManager changes or nothing is cached, and a new onAction alone keeps
                    // it.
                    boolean dismissInvalid = composer.changed(sheet) | composer.changed(sessionManager);
                    Object dismiss = composer.rememberedValue();
                    if (dismissInvalid || dismiss == ComposeDefaults.empty) {
                        dismiss = new ActionLambda(sheet, sessionManager, 19);
                        composer.updateRememberedValue(dismiss);
                    }
                    SheetComposables.content(authState, sheetCallback, (Function0) dismiss, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) this.payload;
                RemoteChatStore store = (RemoteChatStore) this.scope;
                Function0 clickAction = (Function0) this.owner;
                Function1 function1 = (Function1) this.action;
                ContentState contentState = (ContentState) this.host;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    PaddingValues padding = androidx.compose.foundation.layout.PaddingKt.PaddingValues(2, 16.0F);
                    Arrangements spacing = new Arrangements(8.0F, true, new MergedAlignmentLambda(2, (byte) 0));
                    // The item lambda is rebuilt when the list, store, clickAction or function1
                    // changes, or when nothing is cached. A new contentState alone reuses the old
                    // lambda, which holds the previous contentState.
                    boolean invalid = composer.changed(list) | composer.changed(store)
                            | composer.changedInstance(clickAction) | composer.changedInstance(function1);
                    Object content = composer.rememberedValue();
                    if (invalid || content == ComposeDefaults.empty) {
                        ItemLambda itemLambda = new ItemLambda(list, store, clickAction, function1, contentState, 7);
                        composer.updateRememberedValue(itemLambda);
                        content = itemLambda;
                    }
                    LazyColumnKt.LazyColumn(null, null, padding, spacing, null, null, false, null, (Function1) content, composer, 24960, 491);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
