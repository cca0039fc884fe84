/*
 * Builds an onboarding tour screen in Compose from a fixed list of seven steps. The screen has a
 * pager, a close button, Previous and Next buttons, page dots and one illustration per stage.
 * tourContent is the entry point: it clamps the start page and remembers a pager state, a
 * coroutine scope and one page-scroll function, which the back handler, Previous and Next all
 * share. Each page's art goes through tourArt, which picks a looping or fixed progress value and
 * then dispatches on the stage ordinal to one drawing composable. Every composable packs
 * per-argument change bits into a dirty int and skips its body when nothing changed. Each also
 * remembers draw blocks and callbacks keyed on the values they capture, and registers a restart
 * listener that carries its own arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static members: the tour data, the shared animation constants and the composables.
 * Nothing here creates an instance.
 */
public abstract class TourScreenKt {

    /**
     * Seven steps in the order the pager shows them, so a list index is a page number. tourContent
     * uses the list's size and last index to clamp the start page, to test for the last page and
     * to count the dots.
     */
    public static final List tourSteps;
    /**
     * Both y control values are 1, so the curve rises steeply at first and flattens out toward the
     * end of each tween.
     */
    public static final CubicBezierEasing tourEasing;
    public static final float iconSize;
    /**
     * Three label and icon pairs, in the order 3D, AR, VR.
     */
    public static final List modeChips;

    static {
        // Each TourStep holds a stage, a title, a description and a fourth, optional string. Only
        // the first and last entries pass null for that fourth string. tourPage reads stage, title
        // and description.
        tourSteps = CollectionsKt.listOf(new TourStep[]{new TourStep(TourStage.WELCOME, "Get started\nwith Lumaspace", "Here are a few tips to get you started. We'll show you how to open a design from Studio and explore it in 3D, AR and VR. To see this tour again, tap the ? button on the home screen.", null), new TourStep(TourStage.SCAN_QR, "Scan the QR code", "In Studio, open your project and choose View in AR. Then tap Scan QR code here and point your camera at the code on your screen.", "Scan a QR code from Studio"), new TourStep(TourStage.FIND_SURFACE, "Find a surface", "Switch to AR, then move your phone slowly over the floor or a table. When the grid appears, tap it to place your design.", "Find a surface and tap to place"), new TourStep(TourStage.GESTURES, "Move, rotate and zoom", "Drag with one finger to move your design. Pinch to scale it, and twist two fingers to rotate it.", "Drag, pinch and twist"), new TourStep(TourStage.SWITCH_MODES, "See it from every angle", "Your design opens in 3D. Use the switch at the top of the screen to place it in your room with AR, or walk through it in VR.", "Switch between 3D, AR and VR"), new TourStep(TourStage.RECENTS, "Pick up where you left off", "Every design you open is saved under Recent on the home screen, so you can open it again without scanning. Sign in to see all your Studio projects there too.", "Reopen designs from Recent"), new TourStep(TourStage.READY, "You're ready to go!", "That's everything you need. Open a project in Studio, scan its code and bring your space to life.", null)});
        // Every row, dot and indicator animation in this file passes this value as the third
        // argument to AnimationSpecs.tween(420, 2, ...), so changing it changes all of them.
        tourEasing = new CubicBezierEasing(0.16F, 1.0F, 0.3F, 1.0F);
        iconSize = 32.0F;
        // The icons are fetched from their holders while this class initialises, so those holders
        // are touched as soon as any member here is first used.
        modeChips = CollectionsKt.listOf(new ModeChip[]{new ModeChip("3D", ViewInArIcon.getViewInAr()), new ModeChip("AR", CameraAltIcon.getCameraAlt()), new ModeChip("VR", VrpanoIcon.getVrpano())});
    }

    /**
     * Fills all available space with a Canvas. Its draw callback captures progress plus the
     * onSurfaceVariant and primary theme colours. The callback is remembered and rebuilt only when
     * one of those three values changes, so redrawing with the same progress reuses the same
     * block. tourArt calls this for stage ordinal 2 with changed 0.
     */
    public static final void drawGradientBackground(float progress, Composer composer, int changed) {
        // The integer is this group's identity in the composition. Every path must reach
        // endRestartGroup below so that groups stay balanced.
        composer.startRestartGroup(-76277709);
        // 4 is set when composer.changedFloat(progress) returns true and 2 otherwise. Under mask 3, the value
        // 2 is the pattern where progress did not change.
        int dirty = (composer.changedFloat(progress) ? 4 : 2) | changed;
        // dirty & 1 is the forced-recompose bit. The second argument is false only when progress
        // is known to be unchanged, and then skipToGroupEnd keeps the previous output. Example:
        // changed 0 with an equal progress gives dirty 2; 2 & 3 == 2, so the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            CompositionLocalKey colorSchemeLocal = ThemeLocals.colors;
            long primary = ((ColorPalette) composer.consume(colorSchemeLocal)).primary;
            long onSurfaceVariant = ((ColorPalette) composer.consume(colorSchemeLocal)).onSurfaceVariant;
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            // (dirty & 0xe) == 4 holds exactly when progress was reported changed. The
            // non-short-circuit | makes both composer.changed calls run every time, so each stored
            // colour is compared and updated on every pass.
            boolean invalid = composer.changed(onSurfaceVariant) | ((dirty & 0xe) == 4) | composer.changed(primary);
            Object drawBlock = composer.rememberedValue();
            // On first composition the slot holds the ComposeDefaults.empty marker, so a block is
            // always created then.
            if (invalid || drawBlock == ComposeDefaults.empty) {
                // GridGradientDrawBlock is also built by drawGridArt, with 0 as the last argument; this function
                // passes 1. Its first argument is a colour and its third is primary.
                GridGradientDrawBlock block = new GridGradientDrawBlock(onSurfaceVariant, progress, primary, 1);
                composer.updateRememberedValue(block);
                drawBlock = block;
            }
            // The remembered block becomes the Canvas draw callback, so the drawing itself runs
            // outside composition each time the canvas draws.
            ComposeCanvas.Canvas(fillMaxSize, (Function1) drawBlock, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle scope = composer.endRestartGroup();
        // When composer.endRestartGroup() returns null, no restart lambda is registered. TourBackgroundRestart is built with 0 in
        // drawGridArt, 1 here and 2 in drawAccentBackground.
        if (scope != null) {
            // The listener keeps the caller's changed rather than dirty, so a restart begins the
            // change comparison again from the caller's bits.
            scope.listener = new TourBackgroundRestart(changed, 1, progress);
        }
    }

    /**
     * Wraps content in a surface with 20-radius rounded corners, the surfaceDim colour and a
     * 2-wide outlineVariant border. content is invoked through a remembered composable lambda
     * built from TourCardContentLambda.
     */
    public static final void tourCard(Modifier modifier, ComposableSlot content, Composer composer, int changed) {
        composer.startRestartGroup(1823895891);
        // Only modifier is compared here. content adds no bits, so the skip value 18 is reached
        // only if the caller already set 16 in content's slot. Example: changed 0 with an
        // unchanged modifier gives dirty 2; 2 & 0x13 is 2, not 18, so the body runs.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CornerShape shape = DpDefaults.roundedCorner(20.0F);
            CompositionLocalKey colorSchemeLocal = ThemeLocals.colors;
            // dirty & 0xe forwards modifier's change bits into SurfaceBox's first slot. The
            // constant ORed onto it supplies the bits for the later arguments.
            SurfaceBox.show(modifier, shape, ((ColorPalette) composer.consume(colorSchemeLocal)).surfaceDim, 0L, 0.0F, 12.0F,
                    BorderStroke.BorderStroke(((ColorPalette) composer.consume(colorSchemeLocal)).outlineVariant, 2.0F),
                    ComposableLambdaCompose.rememberLambda(874426158, new TourCardContentLambda(content), composer), composer, dirty & 0xe | 0xc30000, 24);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // TourCardRestart keeps modifier, content and the caller's changed for the restart,
            // with 0 as its last argument.
            scope.listener = new TourCardRestart(modifier, content, changed, 0);
        }
    }

    /**
     * Draws the art that tourArt shows for ordinal 3: a full-size Canvas whose AccentRingDrawBlock
     * captures progress, primary, onSurfaceVariant and onSurface. It uses the same skip and
     * remember steps as drawGradientBackground, with one more colour compared.
     */
    public static final void drawAccentBackground(float progress, Composer composer, int changed) {
        composer.startRestartGroup(-720819391);
        int dirty = (composer.changedFloat(progress) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            CompositionLocalKey colorSchemeLocal = ThemeLocals.colors;
            long primary = ((ColorPalette) composer.consume(colorSchemeLocal)).primary;
            long onSurface = ((ColorPalette) composer.consume(colorSchemeLocal)).onSurface;
            long onSurfaceVariant = ((ColorPalette) composer.consume(colorSchemeLocal)).onSurfaceVariant;
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            // Example: changed 0 and a new progress give dirty 4, and 4 & 0xe == 4, so the block
            // is rebuilt with the new value.
            boolean progressChanged = (dirty & 0xe) == 4;
            // All four captured values take part, so a change in any colour or in progress
            // rebuilds AccentRingDrawBlock.
            boolean invalid = composer.changed(primary) | progressChanged | composer.changed(onSurfaceVariant) | composer.changed(onSurface);
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == ComposeDefaults.empty) {
                AccentRingDrawBlock block = new AccentRingDrawBlock(progress, primary, onSurfaceVariant, onSurface);
                composer.updateRememberedValue(block);
                drawBlock = block;
            }
            ComposeCanvas.Canvas(fillMaxSize, (Function1) drawBlock, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new TourBackgroundRestart(changed, 2, progress);
        }
    }

    /**
     * Lays the screen out as a column of three parts: a 64-high top bar with a close button, a
     * HorizontalPager that takes the remaining height, and an 80-high bottom bar with Previous,
     * the dots and Next. page is only the starting index. exit is the close action and is also
     * handed to the Next action. System back, Previous and Next all go through one remembered
     * scroll function bound to the remembered pager state and coroutine scope.
     */
    public static final void tourContent(int page, Function0 exit, Composer composer, int changed) {
        // Throws NullPointerException at once when exit is null, before any group has been
        // started.
        exit.getClass();
        composer.startRestartGroup(1301692332);
        // page takes bits 4/2 and exit takes bits 32/16. These slots are tested again below as
        // (dirty & 0x70) == 32 and shifted for IconButtonKt.IconButton.
        int dirty = changed | (composer.changedInt(page) ? 4 : 2) | (composer.changedInstance(exit) ? 32 : 16);
        // 18 is 16|2, the pattern when neither composer.changedInt(page) nor composer.changedInstance(exit) returned
        // true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The software keyboard controller is read from the composition. If its instance
            // changes, the hide effect below is rebuilt around the new one.
            SoftwareKeyboardController controller = LocalSoftwareKeyboardController.getCurrent(composer);
            boolean controllerChanged = composer.changedInstance(controller);
            Object effect = composer.rememberedValue();
            ComposeDefaults empty = ComposeDefaults.empty;
            if (controllerChanged || effect == empty) {
                // HideKeyboardEffect captures the controller, and the effect runs as a coroutine
                // body.
                effect = new HideKeyboardEffect(controller, null, 3);
                composer.updateRememberedValue(effect);
            }
            // The key Unit.INSTANCE never changes, so the effect launches when this screen enters
            // composition. Later recompositions do not relaunch it, even if a new effect object
            // was remembered.
            Effects.launchedEffect(composer, (Function2) effect, Unit.INSTANCE);
            List steps = TourScreenKt.tourSteps;
            // The requested start page is clamped to the available steps.
            int initialPage = RangesKt.coerceIn(page, 0, CollectionsKt.getLastIndex(steps));
            Object pageCount = composer.rememberedValue();
            if (pageCount == empty) {
                // Created once, with no key, and handed to rememberPagerState as its page-count
                // supplier.
                pageCount = new TourPageCount(21);
                composer.updateRememberedValue(pageCount);
            }
            // This pager state is the one source of the current page. The flags, back handler,
            // Previous button, dots and Next action below all read getCurrentPage from it.
            PagerState pagerState = PagerStateKt.rememberPagerState(initialPage, (Function0) pageCount, composer, 384);
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == empty) {
                // The scope sits in a plain remembered slot, so the same CoroutineScope is reused
                // on every recomposition while this group stays in composition.
                scopeHolder = Effects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeHolder);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeHolder;
            // The scroller is rebuilt when the scope instance or the pager state changes, so it
            // always refers to the current pair.
            boolean scrollInvalid = composer.changedInstance(coroutineScope) | composer.changed(pagerState);
            Object scrollHolder = composer.rememberedValue();
            if (scrollInvalid || scrollHolder == empty) {
                // TourPageScroller is used as a Function1 and shared by the back handler, the
                // Previous button and the Next action.
                scrollHolder = new TourPageScroller(coroutineScope, pagerState, 15);
                composer.updateRememberedValue(scrollHolder);
            }
            Function1 scrollToPage = (Function1) scrollHolder;
            // Both flags read pagerState.getCurrentPage() against the bounds of tourSteps. With seven steps,
            // isLastPage holds at 6 and canGoBack fails only at 0.
            boolean isLastPage = pagerState.getCurrentPage() == steps.size() - 1;
            boolean canGoBack = pagerState.getCurrentPage() > 0;
            // The back callback pairs the shared scroller with the pager. The same TourBackAction
            // type is built with 0 here and with 1 for the Previous button.
            boolean backInvalid = composer.changed(scrollToPage) | composer.changed(pagerState);
            Object onBack = composer.rememberedValue();
            if (backInvalid || onBack == empty) {
                onBack = new TourBackAction(scrollToPage, pagerState, 0);
                composer.updateRememberedValue(onBack);
            }
            // canGoBack enables the handler. On page 0 it is disabled, so a back press there goes
            // to whichever back handler is below this one.
            BackHandler.BackHandler(canGoBack, (Function0) onBack, composer, 0, 0);
            // Root modifier: fill the whole screen, paint the surface colour on a rectangle, then
            // add the composed modifier made from TourRootModifierBlock.
            Modifier rootModifier = ComposedModifierFactory.composed(androidx.compose.foundation.FoundationModifiers.background(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize,
                    ((ColorPalette) composer.consume(ThemeLocals.colors)).surface, BasicShapes.rectangle), new TourRootModifierBlock(11));
            // A column arranged from the top, with start alignment, holds the top bar, the pager
            // and the bottom bar in that order.
            MeasurePolicy columnMeasure = ColumnPolicies.create(Arrangements.top, Alignment.start, composer, 0);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, rootModifier);
            LayoutNodeFactories.companion.getClass();
            NodeConstructor nodeFactory = LayoutNodeFactories.constructor;
            // Node emission follows a fixed order. First the reusable node is started, then it is
            // created when inserting or the existing one is reused. After that come the measure
            // policy, the composition locals, the key hash and the modifier. The matching
            // endGroup(true) closes the column after all of its children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutNodeFactories.SET_MEASURE_POLICY;
            ComposerSetter.set(composer, setMeasurePolicy, columnMeasure);
            NodeSetter setLocalMap = LayoutNodeFactories.SET_LOCAL_MAP;
            ComposerSetter.set(composer, setLocalMap, localMap);
            NodeSetter setCompositeKey = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insert or when the stored value differs from the
            // current one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                Errors.recordNode(compositeKey, composer, compositeKey, setCompositeKey);
            }
            NodeSetter setModifier = LayoutNodeFactories.SET_MODIFIER;
            ComposerSetter.set(composer, setModifier, materialized);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            // Top bar: full width, height 64 and horizontal padding 4. The vertical padding is
            // left at its default.
            Modifier topBarModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.height(fillMaxWidth, 64.0F), 4.0F,
                    0.0F, 2);
            Alignment centerVertically = Alignment.centerVertically;
            Arrangements start = Arrangements.start;
            // A row with start arrangement and vertical centring, reusing the node factory and
            // setters taken for the column.
            MeasurePolicy topBarMeasure = RowMeasurePolicy.rowMeasurePolicy(start, centerVertically, composer, 48);
            int topBarKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap topBarLocalMap = composer.currentCompositionLocalMap();
            Modifier topBarMaterialized = ComposedModifiers.materialize(composer, topBarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, topBarMeasure);
            ComposerSetter.set(composer, setLocalMap, topBarLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), topBarKey)) {
                Errors.recordNode(topBarKey, composer, topBarKey, setCompositeKey);
            }
            ComposerSetter.set(composer, setModifier, topBarMaterialized);
            // A weight-1 spacer fills the row, which pushes the close button to the end.
            SpacerComposables.Spacer(composer, new LayoutWeightElement(1.0F, true));
            // dirty >> 3 & 0xe moves exit's bits from 0x70 into the first-parameter slot, because
            // exit is IconButtonKt.IconButton's first argument.
            IconButtonKt.IconButton(exit, null, false, null, null, ComposableSingletons$TourScreenKt.closeIcon, composer, dirty >> 3 & 0xe | 0x180000, 62);
            // Closes the top-bar row node, so the pager that follows is a sibling in the column
            // and not a child of the row.
            composer.endGroup(true);
            // The pager has weight 1 in the column, so it gets the height left after the 64 and 80
            // bars. Each page is built by TourPagerContentLambda, which receives the pager state.
            PagerKt.HorizontalPager(pagerState, new LayoutWeightElement(1.0F, true).then(fillMaxWidth), null, null, 1, 0.0F, null, null, false, null, null,
                    null, ComposableLambdaCompose.rememberLambda(160573013, new TourPagerContentLambda(2, pagerState), composer), composer, 24576, 16364);
            // Bottom bar: full width, height 80 and horizontal padding 24, with the same row
            // policy as the top bar.
            Modifier bottomBarModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.height(fillMaxWidth, 80.0F), 24.0F,
                    0.0F, 2);
            MeasurePolicy bottomBarMeasure = RowMeasurePolicy.rowMeasurePolicy(start, centerVertically, composer, 48);
            int bottomBarKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap bottomBarLocalMap = composer.currentCompositionLocalMap();
            Modifier bottomBarMaterialized = ComposedModifiers.materialize(composer, bottomBarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, bottomBarMeasure);
            ComposerSetter.set(composer, setLocalMap, bottomBarLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), bottomBarKey)) {
                Errors.recordNode(bottomBarKey, composer, bottomBarKey, setCompositeKey);
            }
            ComposerSetter.set(composer, setModifier, bottomBarMaterialized);
            // The same test as canGoBack, repeated for the Previous button's enabled flag.
            boolean previousEnabled = pagerState.getCurrentPage() > 0;
            Modifier modifierCompanion = BaseModifier.INSTANCE;
            // The previous button stays in the layout but is hidden on the first page.
            Modifier previousModifier = AlphaModifier.alpha(androidx.compose.foundation.layout.SizeKt.widthIn(modifierCompanion, 96.0F, 0.0F, 2), pagerState.getCurrentPage() > 0 ? 1.0F : 0.0F);
            boolean previousInvalid = composer.changed(scrollToPage) | composer.changed(pagerState);
            Object onPrevious = composer.rememberedValue();
            if (previousInvalid || onPrevious == empty) {
                onPrevious = new TourBackAction(scrollToPage, pagerState, 1);
                composer.updateRememberedValue(onPrevious);
            }
            // Previous is a text button with the backLabel content. On page 0 it is both disabled
            // and fully transparent, but its minimum width of 96 still holds its place in the row.
            MaterialButtons.TextButton((Function0) onPrevious, previousModifier, previousEnabled, null, null, null, null, ComposableSingletons$TourScreenKt.backLabel, composer, 805306368, 504);
            // The dots take weight 1 between the two buttons. count is the step count and the
            // highlighted index is the current page.
            PageDots(steps.size(), pagerState.getCurrentPage(), new LayoutWeightElement(1.0F, true), composer, 0);
            // The Next callback depends on four inputs, and (dirty & 0x70) == 32 marks that exit
            // was reported changed. Example: moving from page 5 to page 6 flips isLastPage to
            // true, changedBoolean reports it, and a new TourNextAction is built.
            boolean nextInvalid = composer.changedBoolean(isLastPage) | ((dirty & 0x70) == 32) | composer.changed(scrollToPage) | composer.changed(pagerState);
            Object onNext = composer.rememberedValue();
            if (nextInvalid || onNext == empty) {
                onNext = new TourNextAction(isLastPage, exit, scrollToPage, pagerState);
                composer.updateRememberedValue(onNext);
            }
            // Next keeps a minimum width of 96 and draws its label with NextButtonContentLambda,
            // which receives isLastPage.
            MaterialButtons.Button((Function0) onNext, androidx.compose.foundation.layout.SizeKt.widthIn(modifierCompanion, 96.0F, 0.0F, 2), false, null, null, null, null,
                    null, ComposableLambdaCompose.rememberLambda(-1903883637, new NextButtonContentLambda(1, isLastPage), composer), composer, 805306416, 508);
            // Closes the bottom-bar row and then the root column. Both must close before
            // endRestartGroup.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // TourContentRestart keeps page, exit and the caller's changed.
            scope.listener = new TourContentRestart(page, changed, exit);
        }
    }

    /**
     * Shows icon centred in a 48-square box clipped to 14-radius corners. When selected, the box
     * uses primaryContainer and the icon is white; otherwise the box is transparent and the icon
     * uses onSurfaceVariant. Bit 2 of defaults marks selected as omitted, and it then becomes
     * false.
     */
    public static final void selectableIcon(ImageVector icon, boolean selected, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1917225482);
        // icon is always compared, in slot 4/2.
        int dirty = changed | (composer.changed(icon) ? 4 : 2);
        // When selected is defaulted, its slot is set to 0x30 and it counts as unchanged;
        // otherwise it is compared only if the caller left that slot at zero. Example: defaults 2,
        // an unchanged icon and changed 0 give dirty 2 | 0x30 = 50, and 50 & 0x13 = 18, so the
        // body is skipped.
        int selectedDefault = defaults & 2;
        if (selectedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(selected) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            Modifier modifierCompanion = BaseModifier.INSTANCE;
            Modifier clipped = ClipModifiers.clip(androidx.compose.foundation.layout.SizeKt.size(modifierCompanion, 48.0F), DpDefaults.roundedCorner(14.0F));
            long background;
            if (selected) {
                // Each branch opens its own keyed replace group and closes it, even where nothing
                // is read. Toggling selected therefore swaps groups without misaligning the slots
                // that follow.
                composer.startReplaceGroup(87289862);
                background = ((ColorPalette) composer.consume(ThemeLocals.colors)).primaryContainer;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(87290753);
                composer.endGroup(false);
                background = ColorValue.transparent;
            }
            Modifier withBackground = androidx.compose.foundation.FoundationModifiers.background(clipped, background, BasicShapes.rectangle);
            MeasurePolicy boxMeasure = BoxMeasure.measurePolicy(Alignment.center, false);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, withBackground);
            LayoutNodeFactories.companion.getClass();
            NodeConstructor nodeFactory = LayoutNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, boxMeasure);
            ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, localMap);
            NodeSetter setCompositeKey = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                Errors.recordNode(compositeKey, composer, compositeKey, setCompositeKey);
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, materialized);
            long tint;
            if (selected) {
                composer.startReplaceGroup(-817508299);
                composer.endGroup(false);
                tint = ColorValue.white;
            } else {
                composer.startReplaceGroup(-817507104);
                tint = ((ColorPalette) composer.consume(ThemeLocals.colors)).onSurfaceVariant;
                composer.endGroup(false);
            }
            // dirty & 0xe forwards icon's change bits into Icon's first slot. The icon is 24
            // square and has a null content description.
            IconComposables.Icon(icon, null, androidx.compose.foundation.layout.SizeKt.size(modifierCompanion, 24.0F), tint, composer, dirty & 0xe | 0x1b0, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures selected after the default has been applied. SelectableItemRestart is built
            // with 1 in selectableLabel and 2 here.
            scope.listener = new SelectableItemRestart(icon, selected, changed, defaults, 2);
        }
    }

    /**
     * The text counterpart of selectableIcon: a box at least 56 wide and 48 high with 14-radius
     * corners. A selected label sits on surfaceContainerLow; an unselected one sits on a
     * transparent box. The text uses the title style, in onSurface when selected and
     * onSurfaceVariant when not. Bit 2 of defaults again means selected becomes false.
     */
    public static final void selectableLabel(String label, boolean selected, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1584200929);
        // label adds no bits of its own; only selected is compared. With changed 0, dirty becomes
        // 16 or 32, and masking with 0x13 gives 16 or 0, so the body runs.
        int selectedDefault = defaults & 2;
        int dirty;
        if (selectedDefault != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty = changed | (composer.changedBoolean(selected) ? 32 : 16);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (selectedDefault != 0) {
                selected = false;
            }
            Modifier modifierCompanion = BaseModifier.INSTANCE;
            Modifier clipped = ClipModifiers.clip(androidx.compose.foundation.layout.SizeKt.widthIn(androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, 48.0F),
                    56.0F, 0.0F, 2), DpDefaults.roundedCorner(14.0F));
            long background;
            if (selected) {
                composer.startReplaceGroup(1998679192);
                background = ((ColorPalette) composer.consume(ThemeLocals.colors)).surfaceContainerLow;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1998680300);
                composer.endGroup(false);
                background = ColorValue.transparent;
            }
            Modifier withBackground = androidx.compose.foundation.FoundationModifiers.background(clipped, background, BasicShapes.rectangle);
            MeasurePolicy boxMeasure = BoxMeasure.measurePolicy(Alignment.center, false);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, withBackground);
            LayoutNodeFactories.companion.getClass();
            NodeConstructor nodeFactory = LayoutNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, boxMeasure);
            ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, localMap);
            NodeSetter setCompositeKey = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                Errors.recordNode(compositeKey, composer, compositeKey, setCompositeKey);
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, materialized);
            TextStyleSpec labelStyle = ((TypeScale) composer.consume(TypographyLocals.LOCAL)).title;
            long textColor;
            if (selected) {
                composer.startReplaceGroup(735358960);
                textColor = ((ColorPalette) composer.consume(ThemeLocals.colors)).onSurface;
            } else {
                composer.startReplaceGroup(735360279);
                textColor = ((ColorPalette) composer.consume(ThemeLocals.colors)).onSurfaceVariant;
            }
            // One endGroup serves both branches, because each branch opened exactly one replace
            // group and left it open.
            composer.endGroup(false);
            // The label has horizontal padding 12 inside the box.
            TextCompose.Text(label, androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, 12.0F, 0.0F, 2), textColor, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, labelStyle, composer, 54, 0, 131064);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new SelectableItemRestart(label, selected, changed, defaults, 1);
        }
    }

    /**
     * Centres a 112-size BrandLogo over a full-size Canvas inside one box. The canvas draws
     * PhoneArtDrawBlock from primary and progress, and animate reaches only the logo. tourArt
     * calls this for ordinal 6.
     */
    public static final void drawPhoneArt(float progress, boolean animate, Composer composer, int changed) {
        composer.startRestartGroup(-665280320);
        int dirty;
        // When the caller already set bits in progress's slot (changed & 6), they are used as
        // given; only a zero slot leads to changedFloat. tourArt passes only animate's bits, so
        // progress is always compared when called from there.
        if ((changed & 6) == 0) {
            dirty = (composer.changedFloat(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(animate) ? 32 : 16;
        }
        // 18 is 16|2, meaning both progress and animate are known to be unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long primary = ((ColorPalette) composer.consume(ThemeLocals.colors)).primary;
            Alignment center = Alignment.center;
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            MeasurePolicy boxMeasure = BoxMeasure.measurePolicy(center, false);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, fillMaxSize);
            LayoutNodeFactories.companion.getClass();
            NodeConstructor nodeFactory = LayoutNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, boxMeasure);
            ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, localMap);
            NodeSetter setCompositeKey = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                Errors.recordNode(compositeKey, composer, compositeKey, setCompositeKey);
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, materialized);
            boolean progressChanged = (dirty & 0xe) == 4;
            // The draw block captures primary and progress and must be rebuilt when either
            // changes. animate is not captured by it.
            boolean invalid = composer.changed(primary) | progressChanged;
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == ComposeDefaults.empty) {
                drawBlock = new PhoneArtDrawBlock(primary, 1, progress);
                composer.updateRememberedValue(drawBlock);
            }
            // The Canvas is the box's first child, so the logo that follows is drawn over it.
            ComposeCanvas.Canvas(fillMaxSize, (Function1) drawBlock, composer, 6);
            // dirty << 3 & 0x380 moves animate's bits from 0x30 into the third-parameter slot,
            // which is where animate sits in BrandLogo's arguments.
            LogoKt.BrandLogo(112.0F, null, animate, composer, dirty << 3 & 0x380 | 6, 2);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // TourArtPieceRestart is shared with drawWaveArt, which builds it with 0, and
            // drawShadowBar, which builds it with 1.
            scope.listener = new TourArtPieceRestart(progress, animate, changed, 2);
        }
    }

    /**
     * Three fixed rows, with one row highlighted by the index held in a MutableIntState. The row that is
     * highlighted is driven by the effect keyed on animate.
     */
    public static final void modeChipRow(boolean animate, Composer composer, int changed) {
        // Start alignment is shared by the outer column and by each row's bar column.
        Alignment horizontal = Alignment.start;
        composer.startRestartGroup(1420556923);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedBoolean(animate) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Only animate is tracked, in slot 4/2. The value 2 means it is known to be unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object item = composer.rememberedValue();
            ComposeDefaults empty = ComposeDefaults.empty;
            // The MutableIntState is created once with 0, so row 0 is highlighted until the effect changes it.
            if (item == empty) {
                item = new MutableIntState(0);
                composer.updateRememberedValue(item);
            }
            MutableIntState highlightedRow = (MutableIntState) item;
            Boolean effectKey = animate;
            // 1 when animate's bits show a reported change.
            int keyChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object effect = composer.rememberedValue();
            // The effect is rebuilt and relaunched only when animate's bits show a change. Its
            // key is the boxed animate.
            if (keyChanged != 0 || effect == empty) {
                // ModeCycleEffect receives the state it writes into. modeIconChip builds the same
                // type with 1 as its last argument.
                effect = new ModeCycleEffect(animate, highlightedRow, null, 0);
                composer.updateRememberedValue(effect);
            }
            Effects.launchedEffect(composer, (Function2) effect, effectKey);
            Modifier modifierCompanion = BaseModifier.INSTANCE;
            // The column is 248 wide with vertical padding 16, and its rows are spaced 2 apart.
            Modifier listModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.width(modifierCompanion, 248.0F), 0.0F,
                    16.0F, 1);
            MeasurePolicy columnMeasure = ColumnPolicies.create(new SpacedByArrangement(2.0F, true, new MergedAlignmentLambda(2, (byte) 0)), horizontal, composer, 6);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, listModifier);
            LayoutNodeFactories.companion.getClass();
            NodeConstructor nodeFactory = LayoutNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, columnMeasure);
            ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, localMap);
            NodeSetter setCompositeKey = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                Errors.recordNode(compositeKey, composer, compositeKey, setCompositeKey);
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, materialized);
            // The replace group wraps the loop, so the three rows' groups stay together in the
            // slot table.
            composer.startReplaceGroup(-191766804);
            // Fixed at three rows, matching the three widths used for the bars and the corner
            // rules for rows 0 and 2.
            for (int row = 0; row < 3; row++) {
                long rowColor;
                // Only the row whose index equals highlightedRow.getIntValue() takes colour
                // secondaryContainer; every other row takes surfaceDim. An index outside 0..2 highlights no row.
                if (row == highlightedRow.getIntValue()) {
                    composer.startReplaceGroup(492756615);
                    rowColor = ((ColorPalette) composer.consume(ThemeLocals.colors)).secondaryContainer;
                } else {
                    composer.startReplaceGroup(492758219);
                    rowColor = ((ColorPalette) composer.consume(ThemeLocals.colors)).surfaceDim;
                }
                composer.endGroup(false);
                // Colour changes animate over a 420-long tween with tourEasing instead of jumping.
                // The call sits at the same place in each loop pass, so each row keeps its own
                // animation state.
                ReadableState animatedRowColor = AnimateColorAsState.animateColorAsState(rowColor, AnimationSpecs.tween(420, 2, TourScreenKt.tourEasing), "row", composer, 432, 8);
                // Only the outer corners of the first and last rows are fully rounded.
                Modifier rowShapeModifier = ClipModifiers.clip(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth,
                        DpDefaults.roundedCorners(row == 0 ? 20.0F : 4.0F, row == 0 ? 20.0F : 4.0F, row == 2 ? 20.0F : 4.0F,
                        row == 2 ? 20.0F : 4.0F));
                long rowBackground = ((ColorValue) animatedRowColor.getValue()).value;
                CornerShape rectangle = BasicShapes.rectangle;
                // The background is painted inside the clipped shape, and padding 12 is applied
                // inside it.
                Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.FoundationModifiers.background(rowShapeModifier, rowBackground, rectangle), 12.0F);
                Alignment centerVertically = Alignment.centerVertically;
                MeasurePolicy rowMeasure = RowMeasurePolicy.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                int rowKey = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
                LayoutNodeFactories.companion.getClass();
                NodeConstructor rowNodeFactory = LayoutNodeFactories.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowNodeFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = LayoutNodeFactories.SET_MEASURE_POLICY;
                ComposerSetter.set(composer, setMeasurePolicy, rowMeasure);
                NodeSetter setLocalMap = LayoutNodeFactories.SET_LOCAL_MAP;
                ComposerSetter.set(composer, setLocalMap, rowLocalMap);
                NodeSetter setRowCompositeKey = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                    Errors.recordNode(rowKey, composer, rowKey, setRowCompositeKey);
                }
                NodeSetter setModifier = LayoutNodeFactories.SET_MODIFIER;
                ComposerSetter.set(composer, setModifier, rowMaterialized);
                // The icon box is 40 square with 12-radius corners.
                Modifier iconBoxShape = ClipModifiers.clip(androidx.compose.foundation.layout.SizeKt.size(modifierCompanion, 40.0F), DpDefaults.roundedCorner(12.0F));
                long iconBackground;
                // Row 0 always has the accent icon box (background primaryContainer, tint ColorValue.white), whichever row
                // is highlighted.
                if (row == 0) {
                    composer.startReplaceGroup(602530985);
                    iconBackground = ((ColorPalette) composer.consume(ThemeLocals.colors)).primaryContainer;
                } else {
                    composer.startReplaceGroup(602532528);
                    iconBackground = ((ColorPalette) composer.consume(ThemeLocals.colors)).surfaceContainerLow;
                }
                composer.endGroup(false);
                Modifier iconBoxModifier = androidx.compose.foundation.FoundationModifiers.background(iconBoxShape, iconBackground, rectangle);
                MeasurePolicy boxMeasure = BoxMeasure.measurePolicy(Alignment.center, false);
                int boxKey = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifiers.materialize(composer, iconBoxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(composer, setMeasurePolicy, boxMeasure);
                ComposerSetter.set(composer, setLocalMap, boxLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                    Errors.recordNode(boxKey, composer, boxKey, setRowCompositeKey);
                }
                ComposerSetter.set(composer, setModifier, boxMaterialized);
                // All three rows show the same camera icon. Only the box colour and the tint
                // differ, and only for row 0.
                ImageVector icon = CameraAltIcon.getCameraAlt();
                long tint;
                if (row == 0) {
                    composer.startReplaceGroup(-737304988);
                    composer.endGroup(false);
                    tint = ColorValue.white;
                } else {
                    composer.startReplaceGroup(-737303793);
                    tint = ((ColorPalette) composer.consume(ThemeLocals.colors)).onSurfaceVariant;
                    composer.endGroup(false);
                }
                IconComposables.Icon(icon, null, androidx.compose.foundation.layout.SizeKt.size(modifierCompanion, 20.0F), tint, composer, 432, 0);
                composer.endGroup(true);
                // A gap of 12 separates the icon box from the bars.
                SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifierCompanion, 12.0F));
                // The two bars are stacked with a gap of 6.
                MeasurePolicy barsMeasure = ColumnPolicies.create(new SpacedByArrangement(6.0F, true, new MergedAlignmentLambda(2, (byte) 0)), horizontal, composer, 6);
                int barsKey = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap barsLocalMap = composer.currentCompositionLocalMap();
                Modifier barsMaterialized = ComposedModifiers.materialize(composer, modifierCompanion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(composer, setMeasurePolicy, barsMeasure);
                ComposerSetter.set(composer, setLocalMap, barsLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), barsKey)) {
                    Errors.recordNode(barsKey, composer, barsKey, setRowCompositeKey);
                }
                ComposerSetter.set(composer, setModifier, barsMaterialized);
                // An emphasized bar whose width is chosen by row index: row 0 is 120, row 1 is 96
                // and row 2 is 136. Passing 48 marks emphasized's slot as known, so drawShadowBar
                // compares only the width.
                drawShadowBar(((Number) CollectionsKt.listOf(new Integer[]{120, 96, 136}).get(row)).intValue(), true, composer, 48);
                // A plain bar of fixed width 72. 54 fills both argument slots, so this call skips
                // unless something forces it.
                drawShadowBar(72.0F, false, composer, 54);
                // Closes the bar column and then the row.
                composer.endGroup(true);
                composer.endGroup(true);
            }
            // Closes the loop's replace group and then the outer column node.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // ModeArtRestart is built with 0 here and with 1 in modeIconChip.
            scope.listener = new ModeArtRestart(changed, 0, animate);
        }
    }

    /**
     * Grid art. It uses the same GridGradientDrawBlock type as drawGradientBackground, but with onSurface as the
     * first colour and tag 0.
     */
    public static final void drawGridArt(float progress, Composer composer, int changed) {
        composer.startRestartGroup(-1847856627);
        int dirty = (composer.changedFloat(progress) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            CompositionLocalKey colorSchemeLocal = ThemeLocals.colors;
            long primary = ((ColorPalette) composer.consume(colorSchemeLocal)).primary;
            long onSurface = ((ColorPalette) composer.consume(colorSchemeLocal)).onSurface;
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            // The same skip and remember rules as drawGradientBackground: the block is rebuilt
            // when onSurface, primary or progress changes. tourArt calls this for ordinal 1.
            boolean invalid = composer.changed(onSurface) | composer.changed(primary) | ((dirty & 0xe) == 4);
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == ComposeDefaults.empty) {
                GridGradientDrawBlock block = new GridGradientDrawBlock(onSurface, progress, primary, 0);
                composer.updateRememberedValue(block);
                drawBlock = block;
            }
            ComposeCanvas.Canvas(fillMaxSize, (Function1) drawBlock, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new TourBackgroundRestart(changed, 0, progress);
        }
    }

    /**
     * barWidth is used as the first size argument; the second size is fixed by emphasized.
     */
    public static final void drawShadowBar(float barWidth, boolean emphasized, Composer composer, int changed) {
        composer.startRestartGroup(-446862854);
        int dirty;
        if ((changed & 6) == 0) {
            // emphasized adds no bits of its own here, so its slot carries only what the caller
            // passed.
            dirty = (composer.changedFloat(barWidth) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example: modeChipRow passes 48 with an unchanged width, giving dirty 2 | 48 = 50; 50 &
        // 0x13 = 18, so the bar is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // emphasized bars use 10 and 0.45; the others use 8 and 0.22.
            float height = emphasized ? 10.0F : 8.0F;
            // The bar is barWidth wide and height tall. Its colour is onSurfaceVariant at the
            // chosen alpha, and its shape is DpDefaults.defaultShape.
            BoxMeasure.box(androidx.compose.foundation.FoundationModifiers.background(androidx.compose.foundation.layout.SizeKt.size(BaseModifier.INSTANCE, barWidth, height),
                    ColorValue.withAlpha(((ColorPalette) composer.consume(ThemeLocals.colors)).onSurfaceVariant, emphasized ? 0.45F : 0.22F), DpDefaults.defaultShape), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new TourArtPieceRestart(barWidth, emphasized, changed, 1);
        }
    }

    /**
     * Draws count dots of size 6, spaced 8 apart and centred in a row. The dot at current uses
     * onSurfaceVariant at full alpha, and the rest use 0.32. A count of 0 gives an empty row; a
     * current outside 0..count-1 leaves every dot dim.
     */
    public static final void PageDots(int count, int current, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1596670039);
        // There are three slots: count at 4/2, current at 32/16 and modifier at 256/128. 146 is
        // 128|16|2, meaning all three are unchanged.
        int dirty = changed | (composer.changedInt(count) ? 4 : 2) | (composer.changedInt(current) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Alignment vertical = Alignment.centerHorizontally;
            MeasurePolicy rowMeasure = RowMeasurePolicy.rowMeasurePolicy(new SpacedByArrangement(8.0F, true, new SpacedByAlignment(vertical, 0)), Alignment.centerVertically, composer, 54);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, modifier);
            LayoutNodeFactories.companion.getClass();
            NodeConstructor nodeFactory = LayoutNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, rowMeasure);
            ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, localMap);
            NodeSetter setCompositeKey = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                Errors.recordNode(compositeKey, composer, compositeKey, setCompositeKey);
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, materialized);
            // The loop sits inside a replace group, so a different count adds or removes dot
            // groups at its end.
            composer.startReplaceGroup(-1061776880);
            for (int index = 0; index < count; index++) {
                // Example: with count 7 and current 2, dot 2 animates toward alpha 1 and the
                // others toward 0.32. When current becomes 3, dots 2 and 3 cross-fade over the
                // shared tween.
                ReadableState dotColor = AnimateColorAsState.animateColorAsState(ColorValue.withAlpha(((ColorPalette) composer.consume(ThemeLocals.colors)).onSurfaceVariant, index == current ? 1.0F : 0.32F), AnimationSpecs.tween(420, 2, TourScreenKt.tourEasing), "dot", composer,
                        432, 8);
                BoxMeasure.box(androidx.compose.foundation.FoundationModifiers.background(androidx.compose.foundation.layout.SizeKt.size(BaseModifier.INSTANCE, 6.0F),
                        ((ColorValue) dotColor.getValue()).value, DpDefaults.defaultShape), composer, 0);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new PageDotsRestart(count, current, changed, 0, modifier);
        }
    }

    /**
     * An animated mode icon with an indicator below it. Both follow one MutableIntState index that is set by
     * the effect keyed on animate.
     */
    public static final void modeIconChip(boolean animate, Composer composer, int changed) {
        composer.startRestartGroup(2146505495);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(animate) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only animate is tracked. The index state is created once with 0, so mode 0 shows first.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object item = composer.rememberedValue();
            ComposeDefaults empty = ComposeDefaults.empty;
            if (item == empty) {
                item = new MutableIntState(0);
                composer.updateRememberedValue(item);
            }
            MutableIntState modeIndex = (MutableIntState) item;
            Boolean effectKey = animate;
            int keyChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object effect = composer.rememberedValue();
            if (keyChanged != 0 || effect == empty) {
                effect = new ModeCycleEffect(animate, modeIndex, null, 1);
                composer.updateRememberedValue(effect);
            }
            Effects.launchedEffect(composer, (Function2) effect, effectKey);
            // The indicator moves 72 per index: index 0 gives 0, index 1 gives 72 and index 2
            // gives 144. The move is animated with the shared tween.
            ReadableState indicatorOffset = AnimateDpAsState.animateDpAsState(72.0F * modeIndex.getIntValue(), AnimationSpecs.tween(420, 2, TourScreenKt.tourEasing), composer, 432, 8);
            Alignment vertical = Alignment.centerHorizontally;
            MeasurePolicy columnMeasure = ColumnPolicies.create(Arrangements.top, vertical, composer, 48);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierCompanion = BaseModifier.INSTANCE;
            Modifier materialized = ComposedModifiers.materialize(composer, modifierCompanion);
            LayoutNodeFactories.companion.getClass();
            NodeConstructor nodeFactory = LayoutNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, columnMeasure);
            ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, localMap);
            NodeSetter setCompositeKey = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                Errors.recordNode(compositeKey, composer, compositeKey, setCompositeKey);
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, materialized);
            // The boxed index is AnimatedContent's target, so each new index starts the
            // ModeIconTransition into the modeIcon content.
            Integer currentMode = modeIndex.getIntValue();
            Object transitionSpec = composer.rememberedValue();
            if (transitionSpec == empty) {
                // Created once, with no key.
                transitionSpec = new ModeIconTransition(12);
                composer.updateRememberedValue(transitionSpec);
            }
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(currentMode, null, (Function1) transitionSpec, null, "mode-icon", null, ComposableSingletons$TourScreenKt.modeIcon, composer, 1597824,
                    42);
            // A gap of 28 separates the icon from the indicator track.
            SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, 28.0F));
            // The indicator track uses surfaceContainerLow with the default shape. Its content
            // lambda receives the animated offset and the index state.
            SurfaceBox.show(null, DpDefaults.defaultShape, ((ColorPalette) composer.consume(ThemeLocals.colors)).surfaceContainerLow, 0L, 0.0F, 0.0F, null, ComposableLambdaCompose.rememberLambda(1745166694, new ComposeLambdaBody(indicatorOffset, modeIndex, 13), composer),
                    composer, 12582912, 121);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ModeArtRestart(changed, 1, animate);
        }
    }

    /**
     * Chooses a progress value for stage and wraps the caller's modifier with an optional tinted
     * background. It then draws that stage's art in a centred box. When animate is true, progress
     * loops from 0 to 1 on an infinite transition. Otherwise progress is a fixed value per
     * ordinal, so the art shows a still frame.
     */
    public static final void tourArt(TourStage stage, Modifier modifier, boolean animate, Composer composer, int changed) {
        // Throws NullPointerException when stage is null, before the group starts.
        stage.getClass();
        composer.startRestartGroup(1555544808);
        int dirty;
        if ((changed & 6) == 0) {
            // stage is compared through its ordinal with changedInt.
            dirty = (composer.changedInt(stage.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // animate takes slot 256/128, so the 146 in the check below is 128|16|2.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedBoolean(animate) ? 256 : 128) : dirty;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            float progress;
            if (animate) {
                // The two branches use separate replace groups. Turning animate off drops the
                // infinite transition's slots, and turning it on creates a fresh transition.
                composer.startReplaceGroup(-1461590486);
                Object transition = InfiniteTransitions.rememberInfiniteTransition("tour-art", composer, 0);
                // Ordinal 0 loops over 6000, ordinal 3 over 9000 and every other ordinal over
                // 2400. RepeatMode.Restart jumps back to 0 after reaching 1.
                int ordinal = stage.ordinal();
                // Loop length in milliseconds depends on the stage.
                progress = ((Number) InfiniteTransitions.animateFloat(transition, 0.0F, 1.0F,
                        AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(ordinal != 0 ? ordinal != 3 ? 2400 : 9000 : 6000, 2, Easings.LinearEasing), RepeatMode.Restart, 4),
                        "tour-art-phase", composer, 29112, 0).state.getValue()).floatValue();
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1461291460);
                composer.endGroup(false);
                // The still values are 0.3 for ordinal 1, 0.45 for 2, 0.1 for 3 and 0.5 for 6;
                // ordinals 0, 4 and 5 use 0.
                switch (stage.ordinal()) {
                    case 1: {
                        progress = 0.3F;
                        break;
                    }
                    case 2: {
                        progress = 0.45F;
                        break;
                    }
                    case 3: {
                        progress = 0.1F;
                        break;
                    }
                    case 6: {
                        progress = 0.5F;
                        break;
                    }
                    default: {
                        progress = 0.0F;
                    }
                }
            }
            TourStage welcome = TourStage.WELCOME;
            Modifier background = BaseModifier.INSTANCE;
            // WELCOME and READY draw on the bare modifier. Every other stage layers the surface
            // colour surfaceContainerHighest, then primary passed through ColorValue.withAlpha with 0.06.
            if (stage != welcome && stage != TourStage.READY) {
                composer.startReplaceGroup(-1461158005);
                CompositionLocalKey colorSchemeLocal = ThemeLocals.colors;
                long surfaceColor = ((ColorPalette) composer.consume(colorSchemeLocal)).surfaceContainerHighest;
                CornerShape rectangle = BasicShapes.rectangle;
                background = androidx.compose.foundation.FoundationModifiers.background(androidx.compose.foundation.FoundationModifiers.background(background, surfaceColor, rectangle),
                        ColorValue.withAlpha(((ColorPalette) composer.consume(colorSchemeLocal)).primary, 0.06F), rectangle);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1461192446);
                composer.endGroup(false);
            }
            // The caller's modifier comes first, so a clip from the caller also bounds the painted
            // background.
            Modifier artModifier = modifier.then(background);
            MeasurePolicy boxMeasure = BoxMeasure.measurePolicy(Alignment.center, false);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, artModifier);
            LayoutNodeFactories.companion.getClass();
            NodeConstructor nodeFactory = LayoutNodeFactories.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, boxMeasure);
            ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, localMap);
            NodeSetter setCompositeKey = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                Errors.recordNode(compositeKey, composer, compositeKey, setCompositeKey);
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, materialized);
            // Dispatch by ordinal: 0 wave, 1 grid, 2 gradient, 3 accent, 4 icon chip, 5 chip row
            // and 6 phone. Each case has its own replace group key.
            switch (stage.ordinal()) {
                case 0: {
                    composer.startReplaceGroup(963926217);
                    // dirtyAll >> 3 & 0x70 moves animate's bits from 0x380 into the
                    // second-parameter slot, which is animate in drawWaveArt and in drawPhoneArt.
                    drawWaveArt(progress, animate, composer, dirtyAll >> 3 & 0x70);
                    composer.endGroup(false);
                    break;
                }
                case 1: {
                    composer.startReplaceGroup(963928094);
                    // Passing changed 0 leaves every slot unknown, so the child compares progress
                    // itself.
                    drawGridArt(progress, composer, 0);
                    composer.endGroup(false);
                    break;
                }
                case 2: {
                    composer.startReplaceGroup(963929795);
                    drawGradientBackground(progress, composer, 0);
                    composer.endGroup(false);
                    break;
                }
                case 3: {
                    composer.startReplaceGroup(963931520);
                    drawAccentBackground(progress, composer, 0);
                    composer.endGroup(false);
                    break;
                }
                case 4: {
                    composer.startReplaceGroup(963933286);
                    // dirtyAll >> 6 & 0xe moves animate's bits into the first-parameter slot,
                    // which is animate in modeIconChip and modeChipRow.
                    modeIconChip(animate, composer, dirtyAll >> 6 & 0xe);
                    composer.endGroup(false);
                    break;
                }
                case 5: {
                    composer.startReplaceGroup(963935074);
                    modeChipRow(animate, composer, dirtyAll >> 6 & 0xe);
                    composer.endGroup(false);
                    break;
                }
                case 6: {
                    composer.startReplaceGroup(963936679);
                    drawPhoneArt(progress, animate, composer, dirtyAll >> 3 & 0x70);
                    composer.endGroup(false);
                    break;
                }
                default: {
                    composer.startReplaceGroup(963925188);
                    composer.endGroup(false);
                    ErrorLog.noWhenBranchMatched();
                    return;
                }
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // TourArtRestart keeps stage, modifier, animate and the caller's changed.
            scope.listener = new TourArtRestart(stage, modifier, animate, changed);
        }
    }

    /**
     * animate is passed on to tourArt.
     */
    public static final void tourPage(TourStep step, boolean animate, Composer composer, int changed) {
        composer.startRestartGroup(-838772747);
        // step is compared with composer.changed and animate with changedBoolean; 18 means both
        // are unchanged.
        int dirty = changed | (composer.changed(step) ? 4 : 2) | (composer.changedBoolean(animate) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            TourStage stage = step.stage;
            TourStage welcome = TourStage.WELCOME;
            Modifier modifierCompanion = BaseModifier.INSTANCE;
            Arrangements top = Arrangements.top;
            // WELCOME gets a start-aligned column with full-width art. Every other stage gets a
            // centred column with inset, clipped art and more padding.
            if (stage == welcome) {
                composer.startReplaceGroup(240956514);
                FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
                MeasurePolicy columnMeasure = ColumnPolicies.create(top, Alignment.start, composer, 0);
                int compositeKey = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ComposedModifiers.materialize(composer, fillMaxSize);
                LayoutNodeFactories.companion.getClass();
                NodeConstructor nodeFactory = LayoutNodeFactories.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, columnMeasure);
                ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, localMap);
                NodeSetter setCompositeKey = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                    Errors.recordNode(compositeKey, composer, compositeKey, setCompositeKey);
                }
                ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, materialized);
                // dirty << 3 & 0x380 moves animate's bits from 0x30 to 0x180, which is tourArt's
                // third slot. The stage and modifier slots stay zero, so tourArt compares them
                // itself.
                tourArt(stage, new LayoutWeightElement(1.0F, true).then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth), animate, composer,
                        dirty << 3 & 0x380);
                String title = step.title;
                CompositionLocalKey typographyLocal = TypographyLocals.LOCAL;
                TextStyleSpec titleStyle = ((TypeScale) composer.consume(typographyLocal)).headline;
                CompositionLocalKey colorSchemeLocal = ThemeLocals.colors;
                long titleColor = ((ColorPalette) composer.consume(colorSchemeLocal)).onSurface;
                // The title is padded 24 horizontally and uses the headline style in onSurface.
                TextCompose.Text(title, androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, 24.0F, 0.0F, 2), titleColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 48, 0, 131064);
                // A gap of 12 separates title and description, and 16 follows the description.
                SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, 12.0F));
                String description = step.description;
                TextStyleSpec bodyStyle = ((TypeScale) composer.consume(typographyLocal)).body;
                long bodyColor = ((ColorPalette) composer.consume(colorSchemeLocal)).onSurfaceVariant;
                TextCompose.Text(description, androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, 24.0F, 0.0F, 2), bodyColor, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, bodyStyle, composer, 48, 0, 131064);
                SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, 16.0F));
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(241872750);
                FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
                // Horizontal centring here is what sets the art, title and description in the
                // middle of the page.
                MeasurePolicy columnMeasure = ColumnPolicies.create(top, Alignment.centerHorizontally, composer, 48);
                int compositeKey = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ComposedModifiers.materialize(composer, fillMaxSize);
                LayoutNodeFactories.companion.getClass();
                NodeConstructor nodeFactory = LayoutNodeFactories.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, columnMeasure);
                ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, localMap);
                NodeSetter setCompositeKey = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                    Errors.recordNode(compositeKey, composer, compositeKey, setCompositeKey);
                }
                ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, materialized);
                // Non-welcome art is inset by 16 on each side and passed through ClipModifiers.clip
                // with the extraLarge shape read from ConstraintMapper.cache.
                tourArt(stage, ClipModifiers.clip(androidx.compose.foundation.layout.PaddingKt.padding(new LayoutWeightElement(1.0F, true).then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth), 16.0F, 0.0F, 2), ((ShapeScheme) composer.consume(ConstraintMapper.cache)).extraLarge), animate, composer,
                        dirty << 3 & 0x380);
                // A gap of 32 follows the art. Title and description are padded 32 horizontally,
                // with a gap of 8 between them.
                SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, 32.0F));
                String title = step.title;
                CompositionLocalKey typographyLocal = TypographyLocals.LOCAL;
                TextStyleSpec titleStyle = ((TypeScale) composer.consume(typographyLocal)).headline;
                CompositionLocalKey colorSchemeLocal = ThemeLocals.colors;
                long titleColor = ((ColorPalette) composer.consume(colorSchemeLocal)).onSurface;
                TextCompose.Text(title, androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, 32.0F, 0.0F, 2), titleColor, 0L, null, 0L, new TextAlignment(3), 0L,
                        0, false, 0, 0, titleStyle, composer, 48, 0, 130040);
                SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, 8.0F));
                String description = step.description;
                TextStyleSpec bodyStyle = ((TypeScale) composer.consume(typographyLocal)).body;
                long bodyColor = ((ColorPalette) composer.consume(colorSchemeLocal)).onSurfaceVariant;
                TextCompose.Text(description, androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, 32.0F, 0.0F, 2), bodyColor, 0L, null, 0L, new TextAlignment(3), 0L, 0,
                        false, 0, 0, bodyStyle, composer, 48, 0, 130040);
                SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifierCompanion, 16.0F));
                // Closes the column and then this branch's replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // TourPageRestart keeps step, animate and the caller's changed, with 2 as its last
            // argument.
            scope.listener = new TourPageRestart(step, animate, changed, 2);
        }
    }

    /**
     * Turns progress into one sample of a sine wave and passes it, with animate, to a full-size
     * BoxWithConstraints whose content is WaveArtContentLambda. tourArt calls this for ordinal 0.
     */
    public static final void drawWaveArt(float progress, boolean animate, Composer composer, int changed) {
        composer.startRestartGroup(1800611361);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedFloat(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(animate) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // wave = sin(2π·progress). Progress 0 gives 0, 0.25 gives 1, 0.5 gives about 0 and
            // 0.75 gives -1, so one full loop of progress is one full oscillation between -1 and
            // 1.
            float wave = (float) Math.sin(2.0F * progress * 3.1415927F);
            BoxWithConstraints.BoxWithConstraints(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, Alignment.center, false, ComposableLambdaCompose.rememberLambda(2069694091, new WaveArtContentLambda(wave, animate), composer), composer, 3126,
                    4);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new TourArtPieceRestart(progress, animate, changed, 0);
        }
    }
}
