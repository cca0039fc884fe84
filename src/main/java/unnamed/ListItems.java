/*
 * Draws one pager page of the home screen's tips: the page number picks an IndexedItem from the
 * list, and its TourStep label is shown on a full-size clickable card in the theme's secondary
 * container colours. Tapping passes the item's own index, not the page number, to onOpenCard. The
 * two static slots hold fixed composable content from ScreenComposer kinds 20 and 21.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Lazy list pieces: the licences screen's first items, and (kind 1) a tip card of the home screen
 * that opens the tour at its page.
 */
public final class ListItems implements Function4 {
    /**
     * Built once when the class loads and shared by every user of the slot.
     */
    public static final ComposableSlot firstItem = new ComposableSlot(-1203412216, new ScreenComposer(20), false);
    public static final ComposableSlot secondItem = new ComposableSlot(-1203412217, new ScreenComposer(21), false);

    public final List list;
    public final Function1 onOpenCard;
    public final int kind;

    public ListItems(List list, Function1 onOpenCard, int kind) {
        this.list = list;
        this.onOpenCard = onOpenCard;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object page, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The page number is used as a list position, so a page at or beyond the list's size
        // throws IndexOutOfBoundsException.
        IndexedItem item = (IndexedItem) list.get((Integer) page);
        TourStep step = (TourStep) item.value;
        ColorPalette palette = (ColorPalette) composer.consume(ThemeLocals.colors);
        // item.index travels with the entry apart from its position in the list, so the tour opens
        // at the tip's own page.
        Modifier card = androidx.compose.foundation.FoundationModifiers.clickable(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, true, null, () -> onOpenCard.invoke(item.index), 0);
        // The same two palette colours fill all four colour slots of the card.
        SurfaceKt.card(card, DpDefaults.roundedCorner(16), new CardColors(palette.secondaryContainer, palette.onSecondaryContainer,
                palette.secondaryContainer, palette.onSecondaryContainer), null, (columnScope, c, flags) -> {
                    // The title style is read from the composition when the card's content runs.
                    TextCompose.Text(step.tipLabel, androidx.compose.foundation.layout.PaddingKt.padding(BaseModifier.INSTANCE, 16), 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypographyLocals.LOCAL)).title, composer, 0, 0, 4);
                    return Unit.INSTANCE;
                }, composer, 0);
        return Unit.INSTANCE;
    }

    // Restarted by ComposeLambdaBody kind 17; nothing in the tree builds that kind, so it shows nothing
    public static void render(ListItemModel model, Function1 onClick, Composer composer, int changed) {
    }
}
