/*
 * Implements a one-argument callback whose behavior depends on kind, reusing the same untyped
 * fields for two unrelated jobs. With kind 0 it fills a SemanticsReceiver with accessibility
 * actions for a sheet. With any other kind it adds a status row and one block of list rows to a
 * ListBuilder. The constructor only stores its arguments, so each field's real type is fixed by
 * kind and checked only by the casts in invoke, where a mismatch fails with ClassCastException.
 * Both branches return Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

public final class ContentLambda implements Function1 {
    /**
     * Selects the branch of invoke: 0 for sheet semantics, any other value for list content.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * Holds a SheetState when kind is 0 and the row List otherwise; content, onClick, onDismiss,
     * header and scope are likewise read as different types in each branch.
     */
    public final Object state;
    public final Object content;
    public final Object onClick;
    public final Object onDismiss;
    public final Function header;
    public final Object scope;

    public ContentLambda(boolean enabled, Object state, Object content, Object onClick, Object onDismiss,
            Function header, Object scope, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.state = state;
        this.content = content;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.header = header;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object scope = this.scope;
        Function header = this.header;
        Object onDismiss = this.onDismiss;
        Object onClick = this.onClick;
        Object content = this.content;
        Object state = this.state;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0: {
                // Kind 0: content, onClick and onDismiss hold the dismiss, expand and collapse
                // labels. header is the click callback, and scope is the CoroutineScope handed to
                // the expand and collapse callbacks.
                SheetState sheetState = (SheetState) state;
                ViewState viewState = sheetState.viewState;
                String dismissLabel = (String) content;
                String expandLabel = (String) onClick;
                String collapseLabel = (String) onDismiss;
                Function0 clickAction = (Function0) header;
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                SemanticsReceiver semantics = (SemanticsReceiver) arg;
                // When disabled, nothing is set, so the node exposes no dismiss, expand or
                // collapse action.
                if (enabled) {
                    DismissCallback dismiss = new DismissCallback(7, clickAction);
                    KProperty[] properties = SemanticsHelpers.accessibilityActions;
                    // Dismiss is always offered when enabled, and its callback is built around
                    // header.
                    semantics.set(ActionKeys.DismissAction, new NamedAction(dismissLabel, dismiss));
                    // At most one of expand and collapse is added. Expand is added while the sheet
                    // currently reads PartiallyExpanded. Otherwise collapse is added, but only if
                    // the anchors include a PartiallyExpanded position, so a sheet without that
                    // anchor gets neither.
                    SheetValue value = (SheetValue) viewState.state.getValue();
                    SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                    if (value == partiallyExpanded) {
                        ExpandCallback expand = new ExpandCallback(sheetState, coroutineScope, sheetState, 9);
                        semantics.set(ActionKeys.ExpandAction, new NamedAction(expandLabel, expand));
                    } else if (viewState.anchors().map.containsKey(partiallyExpanded)) {
                        CollapseCallback collapse = new CollapseCallback(sheetState, coroutineScope, 1);
                        semantics.set(ActionKeys.CollapseAction, new NamedAction(collapseLabel, collapse));
                    }
                }
                return unit;
            }
            default: {
                // Other kinds: state is the row list, content is the TurnPhase for the status
                // item, onClick, onDismiss and header are three row callbacks, and scope is the
                // ContentState passed to the rows.
                List list = (List) state;
                TurnPhase phase = (TurnPhase) content;
                Function1 function1 = (Function1) onClick;
                Function1 function12 = (Function1) onDismiss;
                Function1 function13 = (Function1) header;
                ContentState listState = (ContentState) scope;
                ListBuilder lazyScope = (ListBuilder) arg;
                // getClass throws NullPointerException when the builder argument is null, before
                // anything is added.
                lazyScope.getClass();
                if (enabled) {
                    // The status item, keyed and typed "status", is added only when enabled and
                    // always precedes the rows.
                    StatusItem statusItem = new StatusItem(5, phase);
                    lazyScope.item("status", "status", new ComposableSlot(1485413671, statusItem, true));
                }
                SpacerSize spacerSize = new SpacerSize(14);
                SpacerSize spacerSize2 = new SpacerSize(15);
                // The row count is read once here, and the interval added below spans that many
                // rows; both suppliers and ContentItems take the same list.
                int size = list.size();
                ItemSupplier itemSupplier = new ItemSupplier(spacerSize, list, 5);
                ItemSupplier itemSupplier2 = new ItemSupplier(spacerSize2, list, 6);
                // ContentItems receives the list, the three callbacks and the list state, so every
                // row draws on these shared objects.
                ContentItems contentItems = new ContentItems(list, function1, function12, function13, listState);
                ComposableSlot composableSlot = new ComposableSlot(802480018, contentItems, true);
                lazyScope.intervals.add(size, new IntervalContent(itemSupplier, itemSupplier2, composableSlot));
                return unit;
            }
        }
    }
}
