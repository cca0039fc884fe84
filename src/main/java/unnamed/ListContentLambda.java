/*
 * Fills a lazy list builder with the header, an application heading, one row per application
 * entry, a legal heading and one row per legal entry, in that order. The static rows helper serves
 * both sections and turns each LabelContent into an item drawn by ScreenSection.LabeledSection.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The About screen's list (kind 0): the header, then the Application and Legal sections' rows. */
public final class ListContentLambda implements Function1 {
    public final List application;
    public final List legal;
    public final int kind;

    public ListContentLambda(List application, List legal, int kind) {
        this.application = application;
        this.legal = legal;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builderArg) {
        ListBuilder builder = (ListBuilder) builderArg;
        // Fixed string keys keep each heading's identity stable when the rows around it change.
        builder.item("header", null, new ScreenComposer(2));
        builder.item("application", null, new ScreenComposer(3));
        rows(builder, application);
        builder.item("legal", null, new ScreenComposer(4));
        rows(builder, legal);
        return Unit.INSTANCE;
    }

    static void rows(ListBuilder builder, List rows) {
        for (Object value : rows) {
            LabelContent row = (LabelContent) value;
            // The label doubles as the item key, so labels must be unique across both sections and
            // must differ from the fixed heading keys.
            builder.item(row.label, null, (Function3) (scope, composer, changed) -> {
                ScreenSection.LabeledSection(row.label, row.value, row.content, row.onClicked, row.onLongClicked, (Composer) composer, 0);
                return Unit.INSTANCE;
            });
        }
    }
}
