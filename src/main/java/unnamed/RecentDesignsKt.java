/*
 * Builds the Compose screen that lists recently opened designs, plus the dialogs, rows, thumbnails
 * and pager it uses, and ends with helpers for a compact hash table. GetStartedScreen is the entry
 * point. It keeps screen state in remembered mutable states, collects the recent designs and the
 * account flow, and hands them to scaffold slot lambdas. It shows UrlInputField or ConfirmDialog
 * when their state is set. Each composable follows one protocol: build a dirty mask from its
 * parameters, run or skip the body, then attach an updater so the runtime can re-invoke it. The
 * hash helpers keep bucket heads in a byte, short or int array chosen by capacity, and pack chain
 * links into an int array.
 */
package unnamed;

import android.text.format.DateUtils;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Has only static members and is abstract, so it is never instantiated. The composables are called
 * as static functions with a Composer and a changed-flags int as trailing arguments.
 */
public abstract class RecentDesignsKt {
    public static final ComposableSlot ComposableLambdaA;
    public static final ComposableSlot ComposableLambdaB;

    static {
        // Both slots are built once when the class loads, so every caller shares the same
        // instances. The first ComposableSlot argument is a fixed group key.
        SingletonLambda lambda = new SingletonLambda(4, (byte) 0);
        ComposableLambdaA = new ComposableSlot(-1935259291, lambda, false);
        SingletonLambda lambda1 = new SingletonLambda(5, (byte) 0);
        ComposableLambdaB = new ComposableSlot(200595504, lambda1, false);
    }

    /**
     * Draws a full-width card with a history icon inside a 56 dp box, a title, a body line and a
     * tonal button that calls onScanClick. No parameter is compared here, so skipping depends only
     * on the flags the caller passes in changed.
     */
    public static final void RecentEmptyState(Function0 onScanClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1584096878);
        // 0x13 keeps bit 0 and bits 1 and 4. The result 18 means bits 1 and 4 are set and bit 0 is
        // clear. For example, changed = 18 skips to the group end, while changed = 0 runs the
        // body.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Clip is applied after fill-max-width and before background, so the surface colour is
            // painted inside the theme's large shape. The padding then insets the content by 24
            // and 28.
            Modifier clipped = ClipModifiers.clip(modifier.then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth),
                    ((ShapeScheme) composer.consume(ConstraintMapper.cache)).large);
            CompositionLocalKey colorsLocal = ThemeLocals.colors;
            Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.FoundationModifiers.background(clipped,
                    ((ColorPalette) composer.consume(colorsLocal)).surfaceContainer, BasicShapes.rectangle), 24.0F, 28.0F);
            Alignment centerHorizontally = Alignment.centerHorizontally;
            // The column stacks its children from the top and centres each one horizontally.
            MeasurePolicy columnPolicy = ColumnPolicies.create(Arrangements.top, centerHorizontally, composer, 48);
            // The compound key hash is captured before the node starts. It is written to the node
            // only on insert, or when it differs from the remembered value.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionContext = composer.currentCompositionLocalMap();
            Modifier resolved = ComposedModifiers.materialize(composer, padded);
            LayoutNodeFactories.companion.getClass();
            NodeConstructor factory = LayoutNodeFactories.constructor;
            // startNode must come before createNode or useNode. On first composition (inserting) a
            // new layout node is built from factory; on later passes the existing node is reused.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutNodeFactories.SET_MEASURE_POLICY;
            // The measure policy, composition locals, key hash and modifier are set on the node in
            // that order, and the inner box below repeats the same sequence.
            ComposerSetter.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setCompositionLocals = LayoutNodeFactories.SET_LOCAL_MAP;
            ComposerSetter.set(composer, setCompositionLocals, compositionContext);
            NodeSetter setCompositeKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Errors.recordNode(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            NodeSetter setModifier = LayoutNodeFactories.SET_MODIFIER;
            ComposerSetter.set(composer, setModifier, resolved);
            BaseModifier base = BaseModifier.INSTANCE;
            // The 56 dp icon holder uses surfaceContainerHigh and the default shape. Its box
            // policy centres the single icon.
            Modifier circle = androidx.compose.foundation.FoundationModifiers.background(androidx.compose.foundation.layout.SizeKt.size(base, 56.0F),
                    ((ColorPalette) composer.consume(colorsLocal)).surfaceContainerHigh, DpDefaults.defaultShape);
            MeasurePolicy boxPolicy = BoxMeasure.measurePolicy(Alignment.center, false);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionContext1 = composer.currentCompositionLocalMap();
            Modifier resolved1 = ComposedModifiers.materialize(composer, circle);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, setMeasurePolicy, boxPolicy);
            ComposerSetter.set(composer, setCompositionLocals, compositionContext1);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                Errors.recordNode(hashCode1, composer, hashCode1, setCompositeKeyHash);
            }
            ComposerSetter.set(composer, setModifier, resolved1);
            // The vector is built only while IconCache.cachedIcon is null, then stored there, so
            // later compositions reuse the same ImageVector.
            ImageVector icon = IconCache.cachedIcon;
            if (icon == null) {
                // The icon uses a 24 by 24 viewport and is drawn with one solid black brush.
                VectorBuilder builder = new VectorBuilder("Outlined.History", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidBrush brush = new SolidBrush(ColorValue.black);
                // The path has two closed subpaths, the outer shape first and then the second one
                // starting at (12, 8). Both are added as a single path.
                PathBuilder path = new PathBuilder(1);
                path.moveTo(13.0F, 3.0F);
                path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                path.lineTo(1.0F, 12.0F);
                path.lineToRelative(3.89F, 3.89F);
                path.lineToRelative(0.07F, 0.14F);
                path.lineTo(9.0F, 12.0F);
                path.lineTo(6.0F, 12.0F);
                path.curveToRelative(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                path.reflectiveCurveToRelative(7.0F, 3.13F, 7.0F, 7.0F);
                path.reflectiveCurveToRelative(-3.13F, 7.0F, -7.0F, 7.0F);
                path.curveToRelative(-1.93F, 0.0F, -3.68F, -0.79F, -4.94F, -2.06F);
                path.lineToRelative(-1.42F, 1.42F);
                path.curveTo(8.27F, 19.99F, 10.51F, 21.0F, 13.0F, 21.0F);
                path.curveToRelative(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
                path.reflectiveCurveToRelative(-4.03F, -9.0F, -9.0F, -9.0F);
                path.close();
                path.moveTo(12.0F, 8.0F);
                path.verticalLineToRelative(5.0F);
                path.lineToRelative(4.25F, 2.52F);
                path.lineToRelative(0.77F, -1.28F);
                path.lineToRelative(-3.52F, -2.09F);
                path.lineTo(13.5F, 8.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, brush);
                icon = builder.build();
                IconCache.cachedIcon = icon;
            }
            IconComposables.Icon(icon, null, null, ((ColorPalette) composer.consume(colorsLocal)).onSurfaceVariant, composer, 48, 4);
            // This endGroup(true) closes the icon box node; the one at the end of the branch
            // closes the outer column node.
            composer.endGroup(true);
            SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 16.0F));
            CompositionLocalKey typographyLocal = TypographyLocals.LOCAL;
            TextStyleSpec titleStyle = ((TypeScale) composer.consume(typographyLocal)).title;
            // The title colour comes from onSurface and the style from the theme's title
            // typography, both read through composition locals.
            TextCompose.Text("No recent previews", null, ((ColorPalette) composer.consume(colorsLocal)).onSurface, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
            SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 4.0F));
            TextStyleSpec bodyStyle = ((TypeScale) composer.consume(typographyLocal)).body;
            TextCompose.Text("Designs you open appear here, so you can jump back in without scanning again.", null,
                    ((ColorPalette) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, 0L, new TextAlignment(3), 0L, 0,
                    false, 0, 0, bodyStyle, composer, 6, 0, 130042);
            SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(base, 12.0F));
            // The button's content is the shared DesignsDefaults.scanButtonContent slot, and
            // onScanClick is its click handler.
            ButtonKt.FilledTonalButton(onScanClick, null, false, null, null, null, DesignsDefaults.scanButtonContent, composer, 805306374, 510);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null handle means this scope cannot be restarted on its own. Otherwise the update
        // block re-invokes the function with the original arguments and the caller's flags (changed), not
        // the locally extended flags.
        RequestHandle restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.listener = new EmptyStateUpdater(onScanClick, modifier, changed, 0);
        }
    }

    /**
     * Wraps caller content in a full-width card whose colours come from the theme. The content
     * lambda receives both click callbacks.
     */
    public static final void ThemedContainer(Function0 onPrimaryClick, Function0 onSecondaryClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(977815186);
        // Each parameter has its own 3-bit group in dirty: 4 if it changed since the last
        // composition, 2 if not. onPrimaryClick uses bits 1–3, onSecondaryClick bits 4–6 and
        // modifier bits 7–9.
        int dirty = changed | (composer.changedInstance(onPrimaryClick) ? 4 : 2) | (composer.changedInstance(onSecondaryClick) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the 'unchanged' bit of each group, and 146 is all three unchanged
        // with bit 0 clear. For example, 2|16|128 = 146 skips the body. A changed modifier gives
        // 2|16|256 = 274, and 274 & 0x93 = 18, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier filled = modifier.then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth);
            CornerShape shape = ((ShapeScheme) composer.consume(ConstraintMapper.cache)).large;
            CompositionLocalKey colorsLocal = ThemeLocals.colors;
            long containerColor = ((ColorPalette) composer.consume(colorsLocal)).surfaceContainerHigh;
            // The content colour is derived from the container colour, and the disabled content
            // colour is that value at 38% alpha.
            long contentColor = ThemeLocals.currentContentColorFor(containerColor, composer);
            long disabledContainerColor = ColorValue.unspecified;
            long disabledContentColor = ColorValue.withAlpha(contentColor, 0.38F);
            ColorPalette palette = (ColorPalette) composer.consume(colorsLocal);
            // The default card colours are cached on the palette object, so they are computed once
            // for each palette instance and reused on every composition.
            CardColors defaults = palette.cachedCardColors;
            if (defaults == null) {
                ColorToken token;
                // The default disabled container is the disabled-token colour at its token alpha,
                // composited over the enabled container colour. The disabled content is the
                // content colour at 38% alpha.
                defaults = new CardColors(ThemeLocals.tokenColor(palette, token = CardTokens.container),
                        ThemeLocals.contentColorFor(palette, ThemeLocals.tokenColor(palette, token)),
                        ColorMath.compositeOver(ColorValue.withAlpha(ThemeLocals.tokenColor(palette, CardTokens.disabledContainer),
                                CardTokens.disabledContainerAlpha), ThemeLocals.tokenColor(palette, token)),
                        ColorValue.withAlpha(ThemeLocals.contentColorFor(palette, ThemeLocals.tokenColor(palette, token)), 0.38F));
                palette.cachedCardColors = defaults;
            }
            // 16L marks an unspecified color, which falls back to the theme default
            long resolvedContainer = containerColor != ColorValue.unspecified ? containerColor : defaults.containerColor;
            // Each resolved colour keeps the explicit value unless it equals
            // ColorValue.unspecified. disabledContainerColor is set to unspecified above, so it
            // always takes the default from the cached card colours.
            long resolvedContent = contentColor == ColorValue.unspecified ? defaults.contentColor : contentColor;
            long resolvedDisabledContainer = disabledContainerColor == ColorValue.unspecified ? defaults.disabledContainerColor : disabledContainerColor;
            long resolvedDisabledContent = disabledContentColor == ColorValue.unspecified ? defaults.disabledContentColor : disabledContentColor;
            // The card content is wrapped with rememberLambda under a fixed key, so the same slot
            // is kept across recompositions while its captured callbacks are updated.
            SurfaceKt.card(filled, shape, new CardColors(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent), null,
                    ComposableLambdaCompose.rememberLambda(-1968111868, new CompositeLambda(onSecondaryClick, onPrimaryClick, 7), composer),
                    composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.listener = new ThemedUpdater(onPrimaryClick, onSecondaryClick, modifier, changed, 5);
        }
    }

    public static final void GetStartedScreen(Function0 onScanClick, Function1 onOpenPreviewUrl, Function1 onOpenArchive, Function0 onOpenRecent, Function0 onReportBug, Composer composer, int changed) {
        // The five getClass() calls throw NullPointerException for any null callback before any
        // group is opened.
        onScanClick.getClass();
        onOpenPreviewUrl.getClass();
        onOpenArchive.getClass();
        onOpenRecent.getClass();
        onReportBug.getClass();
        composer.startRestartGroup(1552322927);
        // Five 3-bit groups at bits 1–3, 4–6, 7–9, 10–12 and 13–15. Each one is 4 when its
        // callback instance changed and 2 when it did not.
        int dirty = changed | (composer.changedInstance(onScanClick) ? 4 : 2) | (composer.changedInstance(onOpenPreviewUrl) ? 32 : 16)
                | (composer.changedInstance(onOpenArchive) ? 256 : 128) | (composer.changedInstance(onOpenRecent) ? 2048 : 1024)
                | (composer.changedInstance(onReportBug) ? 16384 : 8192);
        // If all five callbacks are unchanged, dirty is 2+16+128+1024+8192 = 9362. Masked with
        // 0x2493 that stays 9362, so the body is skipped. Any changed callback clears one of these
        // bits and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            BrowserState browserState = BrowserConnection.rememberBrowserState(composer);
            ContentState recentItems = StateFactory.collectAsState(browserState.recentDesigns, composer);
            UiSettings settings = BrowserConnection.rememberSettings(composer);
            // rememberedValue reads the next slot in composition order. Adding, removing or
            // reordering these remember blocks shifts which stored object each block gets back.
            Object value = composer.rememberedValue();
            ComposeDefaults composerEmpty = ComposeDefaults.empty;
            if (value == composerEmpty) {
                // Set once from the stored get_started_dismissed preference, which defaults to
                // false, and inverted. The intro shows until that flag is true. Later preference
                // edits are not read again while this state stays remembered.
                value = StateFactory.mutableStateOf(!settings.preferences.getBoolean("get_started_dismissed", false));
                composer.updateRememberedValue(value);
            }
            ContentState showGetStarted = (ContentState) value;
            Object value2 = composer.rememberedValue();
            if (value2 == composerEmpty) {
                value2 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value2);
            }
            // bodyFlag is passed only to the body slot.
            ContentState bodyFlag = (ContentState) value2;
            Object value3 = composer.rememberedValue();
            if (value3 == composerEmpty) {
                value3 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value3);
            }
            ContentState showUrlDialog = (ContentState) value3;
            Object value4 = composer.rememberedValue();
            if (value4 == composerEmpty) {
                value4 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(value4);
            }
            // Holds the RecentEntry being renamed, or null. A non-null value makes the rename
            // dialog appear further down.
            ContentState renameTarget = (ContentState) value4;
            Object value5 = composer.rememberedValue();
            if (value5 == composerEmpty) {
                value5 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value5);
            }
            ContentState topBarFlag = (ContentState) value5;
            AuthSessionManager session = JsonFields.rememberSession(composer);
            ContentState accountState = StateFactory.collectAsState(session.getAccountFlow(), composer);
            Object value6 = composer.rememberedValue();
            if (value6 == composerEmpty) {
                value6 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value6);
            }
            ContentState showSheet = (ContentState) value6;
            Object value7 = composer.rememberedValue();
            if (value7 == composerEmpty) {
                // One snackbar host is shared by the snackbar slot, the body and the sheet, so
                // messages posted from any of them appear in the same place.
                value7 = new SnackbarHostState();
                composer.updateRememberedValue(value7);
            }
            SnackbarHostState snackbarHost = (SnackbarHostState) value7;
            Object value8 = composer.rememberedValue();
            if (value8 == composerEmpty) {
                // The scope is remembered with the other slots and passed to the body for work
                // launched from its callbacks.
                value8 = Effects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(value8);
            }
            CoroutineScope scope = (CoroutineScope) value8;
            // The scroll behaviour links the scaffold's nested scroll to the remembered bar state.
            // Its connection is attached to the scaffold modifier below.
            ScrollBehavior scrollBehavior = ScrollBehaviors.create(ScaffoldKt.rememberBarState(composer), composer);
            ListScrollState listState = SessionHandle.remember(composer);
            Object value9 = composer.rememberedValue();
            if (value9 == composerEmpty) {
                // Readers of a derived state recompose only when the derived result changes, not
                // on every list state update.
                value9 = StateFactory.derivedStateOf(new ListAtTopCheck(listState, 0));
                composer.updateRememberedValue(value9);
            }
            // timerState holds the derived at-top result, and only the floating-button slot
            // receives it.
            ReadableState timerState = (ReadableState) value9;
            // The launched effect below is keyed on this flag. It restarts whenever the account
            // switches between signed in and not.
            boolean isAuthenticated = (AppState.Auth) accountState.getValue() instanceof AppState.Auth.SignedIn;
            Boolean authenticatedKey = isAuthenticated;
            // The non-short-circuit | makes both changed calls run on every pass. A changed call
            // reads a slot, so skipping one would misalign the slots that follow. The effect block
            // is rebuilt when the flag or the session instance changes.
            boolean authChanged = composer.changed(isAuthenticated) | composer.changedInstance(session);
            Object result = composer.rememberedValue();
            if (authChanged || result == composerEmpty) {
                result = new AuthEffect(isAuthenticated, session, null);
                composer.updateRememberedValue(result);
            }
            Effects.launchedEffect(composer, (Function2) result, authenticatedKey);
            AppState.Auth value10 = (AppState.Auth) accountState.getValue();
            AppState.Auth.SignedIn account;
            // The project list is only available from a signed-in account. In any other state,
            // designs is null.
            if (value10 instanceof AppState.Auth.SignedIn) {
                account = (AppState.Auth.SignedIn) value10;
            } else {
                account = null;
            }
            List designs;
            if (account != null) {
                designs = account.getProjects();
            } else {
                designs = null;
            }
            // Same rule as for the auth effect: both calls always run. The coroutine object is
            // recreated when the list instance or the browser state changes.
            boolean designsChanged = composer.changedInstance(designs) | composer.changedInstance(browserState);
            Object result2 = composer.rememberedValue();
            if (designsChanged || result2 == composerEmpty) {
                result2 = new CameraSetupCoroutine(designs, browserState, null, 2);
                composer.updateRememberedValue(result2);
            }
            // Keyed on designs, so the effect restarts whenever that key changes, including a
            // switch between null and a list.
            Effects.launchedEffect(composer, (Function2) result2, designs);
            // The scaffold gets the nested-scroll modifier and four remembered slots: top content,
            // snackbar host, floating button and body. The body lambda captures most of the screen
            // state, including every flag it can toggle.
            ScaffoldState.scaffold(androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(BaseModifier.INSTANCE, scrollBehavior.nestedScrollConnection, null),
                    ComposableLambdaCompose.rememberLambda(67211051, new ScaffoldContent(scrollBehavior, onReportBug, onOpenArchive,
                            accountState, showSheet, topBarFlag, onOpenRecent, showUrlDialog), composer), null,
                    ComposableLambdaCompose.rememberLambda(-1550229399, new ScaffoldBar(snackbarHost, 0), composer),
                    ComposableLambdaCompose.rememberLambda(-211465976, new ScaffoldFab(onScanClick, timerState), composer), 0, 0L, 0L, null,
                    ComposableLambdaCompose.rememberLambda(154009920,
                            new ScaffoldBody(listState, onOpenArchive, settings, accountState, onOpenPreviewUrl, scope, session, recentItems,
                                    browserState, showGetStarted, snackbarHost, showUrlDialog, bodyFlag, renameTarget), composer),
                    composer, 805334064, 484);
            // showSheet never changes identity, so its dismiss action is remembered once and never
            // rebuilt.
            boolean booleanValue = (Boolean) showSheet.getValue();
            Object value14 = composer.rememberedValue();
            if (value14 == composerEmpty) {
                value14 = new DismissAction(showSheet, 10);
                composer.updateRememberedValue(value14);
            }
            SheetComposables.sheet(booleanValue, (Function0) value14, snackbarHost, composer, 432);
            // Each branch opens a replaceable group with its own key, so the slot layouts of the
            // dialog and no-dialog states stay apart. The else branch opens an empty group so that
            // the endGroup below always has a group to close.
            if ((Boolean) showUrlDialog.getValue()) {
                composer.startReplaceableGroup(1349749634);
                Object value15 = composer.rememberedValue();
                if (value15 == composerEmpty) {
                    value15 = new DismissAction(showUrlDialog, 11);
                    composer.updateRememberedValue(value15);
                }
                Function0 dismissUrlDialog = (Function0) value15;
                // Bits 4 to 6 hold the onOpenPreviewUrl group, and 32 marks it changed. The submit
                // handler is rebuilt only then or on first use.
                int urlCallbackChanged = (dirty & 0x70) != 32 ? 0 : 1;
                Object value16 = composer.rememberedValue();
                if (urlCallbackChanged != 0 || value16 == composerEmpty) {
                    value16 = new UrlUpdater(onOpenPreviewUrl, showUrlDialog, 0);
                    composer.updateRememberedValue(value16);
                }
                // UrlInputField takes changed first. The submit handler is the one remembered
                // above, built from onOpenPreviewUrl and showUrlDialog.
                UrlInputField(6, composer, dismissUrlDialog, (Function1) value16);
            } else {
                composer.startReplaceableGroup(1334461395);
            }
            composer.endGroup(false);
            // The rename dialog follows the same branch pattern, with two group keys chosen by
            // whether a target is set.
            RecentEntry value17 = (RecentEntry) renameTarget.getValue();
            if (value17 == null) {
                composer.startReplaceableGroup(1349974693);
            } else {
                composer.startReplaceableGroup(1349974694);
                // The dialog text is seeded with the current name of the entry being renamed.
                String s = value17.name();
                Object value18 = composer.rememberedValue();
                if (value18 == composerEmpty) {
                    value18 = new DismissAction(renameTarget, 12);
                    composer.updateRememberedValue(value18);
                }
                Function0 dismissRename = (Function0) value18;
                // The confirm handler is rebuilt when the browser state or the target entry
                // changes, and both checks always run because of the non-short-circuit |.
                boolean renameChanged = composer.changedInstance(browserState) | composer.changed(value17);
                Object value19 = composer.rememberedValue();
                if (renameChanged || value19 == composerEmpty) {
                    value19 = new ConfirmUpdater(browserState, value17, renameTarget, 13);
                    composer.updateRememberedValue(value19);
                }
                ConfirmDialog(s, dismissRename, (Function1) value19, composer, 48);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // RecentDesignsRestart is shared with RecentItemCard, which builds it with different
            // arguments. Here it gets the original changed, not dirty.
            restartScope.listener = new RecentDesignsRestart(onScanClick, onOpenPreviewUrl, onOpenArchive, onOpenRecent, onReportBug, changed, 2);
        }
    }

    /**
     * Shows an alert dialog with a URL text field and confirm and dismiss buttons. The validity
     * flag is recomputed from the trimmed text on every composition and passed to both the confirm
     * button and the field.
     */
    public static final void UrlInputField(int changed, Composer composer, Function0 onDismiss, Function1 onSubmit) {
        composer.startRestartGroup(-293351189);
        // Only onSubmit is compared, and its result lands in bits 4–6. The onDismiss bits come
        // only from the caller's changed value.
        int dirty = (composer.changedInstance(onSubmit) ? 32 : 16) | changed;
        // Starts true and can be cleared only inside the executing branch. When the body is
        // skipped, the value is not read.
        boolean isValidUrl = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object value = composer.rememberedValue();
            ComposeDefaults composerEmpty = ComposeDefaults.empty;
            if (value == composerEmpty) {
                value = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(value);
            }
            ContentState urlText = (ContentState) value;
            // The text is trimmed before validation, so leading or trailing spaces do not make an
            // address invalid.
            String s = StringsKt.trim((String) urlText.getValue()).toString();
            // only http(s) addresses that look like a web URL are accepted
            if (!StringsKt.startsWith(s, "https://", false) && !StringsKt.startsWith(s, "http://", false)
                    || !Patterns.WEB_URL.matcher(s).matches()) {
                isValidUrl = false;
            }
            Object value1 = composer.rememberedValue();
            if (value1 == composerEmpty) {
                // The focus requester is remembered so the effect and the text field share the
                // same instance.
                value1 = new FocusRequester();
                composer.updateRememberedValue(value1);
            }
            FocusRequester focusHolder = (FocusRequester) value1;
            Object value2 = composer.rememberedValue();
            if (value2 == composerEmpty) {
                // The effect object is created once with focusHolder and launched with the
                // constant Unit key. It runs when the dialog enters composition and is not
                // restarted by recomposition.
                value2 = new UrlEffect(focusHolder, null, 0);
                composer.updateRememberedValue(value2);
            }
            Effects.launchedEffect(composer, (Function2) value2, Unit.INSTANCE);
            // All three slots are remembered under fixed keys. The confirm button and the field
            // capture isValidUrl and the text state, so they see each new validity result.
            ComposableSlot confirmButton = ComposableLambdaCompose.rememberLambda(-781909709, new UrlConfirmButton(onSubmit, isValidUrl, urlText), composer);
            ComposableSlot dismissButton = ComposableLambdaCompose.rememberLambda(1865694645, new ClickWrapper(2, onDismiss), composer);
            ComposableSlot textField = ComposableLambdaCompose.rememberLambda(-605349768, new UrlTextField(isValidUrl, onSubmit, focusHolder, urlText), composer);
            // onDismiss is both the dialog's dismiss request and the dismiss button's action. The
            // icon and title come from shared DesignsDefaults slots.
            AlertDialog.show(onDismiss, confirmButton, null, dismissButton, DesignsDefaults.urlDialogIcon, DesignsDefaults.urlDialogTitle,
                    textField, null, 0L, 0L, 0L, 0L, null, composer, 1797174, 16260);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.listener = new UrlFieldUpdater(onDismiss, onSubmit, changed, 0);
        }
    }

    /**
     * Renders one recent design as a clickable list row with a subtitle and an actions slot. The
     * actions slot gets the clipboard, a coroutine scope, the share, rename and delete callbacks,
     * and a menu-expanded flag.
     */
    public static final void RecentItemCard(RecentEntry design, Function0 onOpenClick, Function0 onShareClick, Function0 onRenameClick, Function0 onDeleteClick, Composer composer, int changed) {
        composer.startRestartGroup(1812598458);
        // Same 3-bit layout as GetStartedScreen. design is compared with changed, which uses
        // equality, while the four callbacks are compared by instance.
        int dirty = changed | (composer.changed(design) ? 4 : 2) | (composer.changedInstance(onOpenClick) ? 32 : 16)
                | (composer.changedInstance(onShareClick) ? 256 : 128) | (composer.changedInstance(onRenameClick) ? 2048 : 1024)
                | (composer.changedInstance(onDeleteClick) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The clipboard is read from a composition local and passed to the actions slot.
            Clipboard clipboard = (Clipboard) composer.consume(PlatformLocals.localClipboard);
            Object value = composer.rememberedValue();
            ComposeDefaults composerEmpty = ComposeDefaults.empty;
            if (value == composerEmpty) {
                value = Effects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(value);
            }
            CoroutineScope scope = (CoroutineScope) value;
            Object value1 = composer.rememberedValue();
            if (value1 == composerEmpty) {
                value1 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(value1);
            }
            // Each row keeps its own remembered menuExpanded state, starting collapsed.
            ContentState menuExpanded = (ContentState) value1;
            // The relative time is computed against the current clock with a minimum resolution of
            // 60000 ms, so times are shown at minute steps or coarser.
            String relativeTime = DateUtils.getRelativeTimeSpanString(design.openedAt, System.currentTimeMillis(), 60000L, 262144).toString();
            Number fileSizeText = design.sizeBytes;
            // listOfNotNull drops the size when sizeBytes is null, so the subtitle is then just
            // the relative time. With a size, the two parts are joined as '<time> · <size>'.
            String subtitle = ListUtils.joinToString(CollectionsKt.listOfNotNull(new String[]{relativeTime,
                    fileSizeText != null ? BrowserConnection.formatSize(fileSizeText.longValue()) : null}), " · ", null, null, null, 62);
            // The whole row is clickable and calls onOpenClick.
            Modifier modifier = androidx.compose.foundation.FoundationModifiers.clickable(BaseModifier.INSTANCE, false, null, onOpenClick, 15);
            // A transparent container colour lets the row show whatever background it sits on.
            ItemColorSet colors = ItemColors.colors(ColorValue.transparent, composer);
            // ItemTitle fills two slots and is told apart by its second argument, 0 or 1. The
            // subtitle slot gets the joined string built above.
            ListItemKt.item(ComposableLambdaCompose.rememberLambda(1373399448, new ItemTitle(design, 0, (byte) 0), composer), modifier,
                    ComposableLambdaCompose.rememberLambda(1477871259, new ItemSubtitle(subtitle, 0), composer),
                    ComposableLambdaCompose.rememberLambda(1512695196, new ItemTitle(design, 1, (byte) 0), composer),
                    ComposableLambdaCompose.rememberLambda(1547519133, new ItemActions(clipboard, scope, onShareClick, onDeleteClick,
                            onRenameClick, menuExpanded, design), composer), colors, composer, 224262, 388);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.listener = new RecentDesignsRestart(design, onOpenClick, onShareClick, onRenameClick, onDeleteClick, changed, 1);
        }
    }

    /**
     * Draws a 56 dp thumbnail clipped to 12 dp rounded corners. It shows the remote image when the
     * design id yields a URL, and a placeholder otherwise.
     */
    public static final void DesignThumbnail(RecentEntry design, Composer composer, int changed) {
        composer.startRestartGroup(-345833124);
        int dirty = (composer.changed(design) ? 4 : 2) | changed;
        // With one parameter, (dirty & 3) == 2 means the design is unchanged and bit 0 is clear,
        // so the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            CornerShape shape = DpDefaults.roundedCorner(12.0F);
            Modifier background = androidx.compose.foundation.FoundationModifiers.background(ClipModifiers.clip(androidx.compose.foundation.layout.SizeKt.size(BaseModifier.INSTANCE, 56.0F), shape),
                    ((ColorPalette) composer.consume(ThemeLocals.colors)).surfaceContainerHighest, BasicShapes.rectangle);
            MeasurePolicy boxPolicy = BoxMeasure.measurePolicy(Alignment.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionContext = composer.currentCompositionLocalMap();
            Modifier resolved = ComposedModifiers.materialize(composer, background);
            LayoutNodeFactories.companion.getClass();
            NodeConstructor factory = LayoutNodeFactories.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, boxPolicy);
            ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, compositionContext);
            NodeSetter setCompositeKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Errors.recordNode(hashCode, composer, hashCode, setCompositeKeyHash);
            }
            ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, resolved);
            // getClass() throws NullPointerException for a null design before the id is read.
            design.getClass();
            // The pattern is searched from index 0 of design.id. Group 1 is used as the host and
            // group 2 as the design id.
            MatchResult match = BrowserConnection.designUrlPattern.find(design.id, 0);
            String thumbnailUrl;
            if (match != null) {
                Object host = match.getGroupValues().get(1);
                Object designId = match.getGroupValues().get(2);
                long openedAt = design.openedAt;
                // For example, host 'H', id 'D' and openedAt 1700 give
                // 'H/thumbnails/D.png?v=1700'. A new openedAt therefore produces a different URL
                // for the same design.
                thumbnailUrl = host + "/thumbnails/" + designId + ".png?v=" + openedAt;
            } else {
                thumbnailUrl = null;
            }
            // The placeholder and image branches use different replaceable-group keys, so
            // switching between them replaces that part of the slot table.
            if (thumbnailUrl == null) {
                composer.startReplaceableGroup(-1345485986);
                Integer integer = 6;
                DesignsDefaults.thumbnailPlaceholder.invoke(composer, integer);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1345438773);
                // The image fills the 56 dp box, and a remembered ThumbnailError slot is given for
                // the error case.
                ImageKt.asyncImage(thumbnailUrl, androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize, null,
                        ComposableLambdaCompose.rememberLambda(1513648131, new ThumbnailError(3), composer), composer, 1573296, 63416);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ItemTitle's two-argument constructor serves as this function's restart updater.
            restartScope.listener = new ItemTitle(design, changed);
        }
    }

    /**
     * A rename dialog with a text field seeded from initialValue, a confirm button that uses
     * onConfirm and the text state, and a cancel button plus outside dismiss that call onCancel.
     */
    public static final void ConfirmDialog(String initialValue, Function0 onCancel, Function1 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(701060530);
        // initialValue uses bits 1–3 and onConfirm bits 7–9. The onCancel group, bits 4–6, comes
        // only from the caller's changed value.
        int dirty = changed | (composer.changed(initialValue) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object value = composer.rememberedValue();
            ComposeDefaults composerEmpty = ComposeDefaults.empty;
            if (value == composerEmpty) {
                // Seeded from initialValue on first composition only. Later changes to
                // initialValue do not reset text the user is editing.
                value = StateFactory.mutableStateOf(initialValue);
                composer.updateRememberedValue(value);
            }
            ContentState currentValue = (ContentState) value;
            Object value1 = composer.rememberedValue();
            if (value1 == composerEmpty) {
                value1 = new FocusRequester();
                composer.updateRememberedValue(value1);
            }
            FocusRequester focusHolder = (FocusRequester) value1;
            Object value2 = composer.rememberedValue();
            if (value2 == composerEmpty) {
                // Same UrlEffect class as the URL dialog, with 1 as its last argument. It is keyed
                // on Unit, so it runs once when the dialog enters composition.
                value2 = new UrlEffect(focusHolder, null, 1);
                composer.updateRememberedValue(value2);
            }
            Effects.launchedEffect(composer, (Function2) value2, Unit.INSTANCE);
            // The confirm slot captures onConfirm together with the text state, and the text field
            // slot captures onConfirm, the focus requester and the text state.
            ComposableSlot confirmButton = ComposableLambdaCompose.rememberLambda(1325601386, new ScaffoldFab(onConfirm, currentValue, 15), composer);
            ComposableSlot dismissButton = ComposableLambdaCompose.rememberLambda(992958248, new ClickWrapper(3, onCancel), composer);
            ComposableSlot textField = ComposableLambdaCompose.rememberLambda(-1653490107, new ThemedUpdater(onConfirm, focusHolder, currentValue, 6), composer);
            AlertDialog.show(onCancel, confirmButton, null, dismissButton, null, DesignsDefaults.renameDialogTitle, textField, null,
                    0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.listener = new ThemedUpdater(initialValue, onCancel, onConfirm, changed, 7);
        }
    }

    /**
     * Shows a horizontal pager of the tour steps that have a tipLabel. onOpenCard is handed to the
     * item slot for each card.
     */
    public static final void RecentDesignsList(Function1 onOpenCard, Composer composer, int changed) {
        composer.startRestartGroup(851734091);
        // Only onOpenCard is compared, and it lands in bits 1–3. The body is skipped when (dirty &
        // 3) == 2.
        int dirty = (composer.changedInstance(onOpenCard) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Object value = composer.rememberedValue();
            ComposeDefaults composerEmpty = ComposeDefaults.empty;
            if (value == composerEmpty) {
                // The filtered list is computed once and remembered, so steps added to
                // TourScreenKt.tourSteps later are not picked up. Entries stay IndexedItem wrappers rather
                // than bare TourStep values.
                Iterable steps = TourScreenKt.tourSteps;
                steps.getClass();
                // IndexingIterator pairs each step with its position, so the list holds
                // IndexedItem values.
                ArrayList list = new ArrayList<>();
                IndexingIterator iterator = new IndexingIterator(steps.iterator());
                // keep only steps that point at a tab
                while (iterator.source.hasNext()) {
                    Object entry = iterator.next();
                    // Entries whose TourStep has a null tipLabel are dropped. Positions carried in
                    // IndexedItem still count the dropped steps.
                    if (((TourStep) ((IndexedItem) entry).value).tipLabel != null) {
                        list.add(entry);
                    }
                }
                // The list is stored in its slot only on first composition and returned unchanged
                // afterwards.
                composer.updateRememberedValue(list);
                value = list;
            }
            List list = (List) value;
            // Because the list is remembered, its instance is the same on every pass after the
            // first, so the ListSize provider is normally built once.
            boolean listChanged = composer.changedInstance(list);
            Object value1 = composer.rememberedValue();
            if (listChanged || value1 == composerEmpty) {
                value1 = new ListSize(list, 5);
                composer.updateRememberedValue(value1);
            }
            // The pager state gets the provider function, from which it obtains the list size as
            // its page count.
            DefaultPagerState pagerState = ScrollStateKt.rememberState((Function0) value1, composer);
            PaddingValues padding = androidx.compose.foundation.layout.PaddingKt.PaddingValues(2, 16.0F);
            // The pager fills the width at a fixed height of 236.
            Modifier height = androidx.compose.foundation.layout.SizeKt.height(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, 236.0F);
            ComposableSlot items = ComposableLambdaCompose.rememberLambda(1468731515, new ListItems(list, onOpenCard, 1), composer);
            StateCompanion companion = DefaultPagerState.companion;
            // 208 and 8 are passed as the pager's page-size and spacing values. Each page is drawn
            // by the remembered items slot, which captures the list and onOpenCard.
            LazyRowKt.horizontalList(pagerState, 208.0F, height, 8.0F, null, false, padding, items, composer, 14159288);
        } else {
            composer.skipToGroupEnd();
        }
        RequestHandle restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.listener = new ListUpdater(changed, onOpenCard);
        }
    }

    // Unlinks the entry matching the key (and value, if given) from its hash chain; returns its index or -1
    public static int unlinkEntry(Object obj, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        // The mask argument works as a bit mask, not a size. The bucket is hash & mask and
        // the remaining high bits form the prefix. With mask 15 and hash 0x1234, the bucket is 4
        // and the prefix is 0x1230. A bucket can equal mask itself, so table must have more
        // than mask slots.
        int hash = HashUtils.hash(obj);
        // The masked bucket value is used directly as the table index.
        int bucket = hash & mask;
        // The table holds the 1-based index of each bucket's chain head, with 0 for an empty
        // bucket, so a miss returns -1 right away.
        int index = readTableEntry(bucket, table);
        if (index == 0) {
            return -1;
        }
        // Each entry in entries packs two fields. The bits outside the mask hold that entry's hash
        // prefix. The bits inside hold the 1-based position of the next entry in the chain, and 0
        // ends the chain.
        int hashPrefix = ~mask;
        // Comparing stored prefix bits first avoids calling equals on entries whose high hash bits
        // already differ.
        int prefix = hash & hashPrefix;
        int lastIndex = -1;
        while (true) {
            // Stored links are 1-based, so subtracting 1 gives the array position in entries, keys
            // and values.
            int currentIndex = index - 1;
            int entry = entries[currentIndex];
            // The successor link is read before any match test so that it is ready for relinking
            // when this entry is removed.
            index = entry & mask;
            if ((entry & hashPrefix) == prefix) {
                boolean keysMatch = Intrinsics.areEqual(obj, keys[currentIndex]);
                if (keysMatch) {
                    // With values null, only keys are compared. Otherwise the key and value must
                    // both match, and a same-key entry with a different value is passed over while
                    // the search continues.
                    if (values == null || Intrinsics.areEqual(value, values[currentIndex])) {
                        if (lastIndex == -1) {
                            // Removing the chain head points the bucket at its successor. A
                            // successor of 0 leaves the bucket empty.
                            writeTableEntry(bucket, index, table);
                        } else {
                            // The predecessor keeps its own prefix bits and takes the successor
                            // link. With mask 15, entries[lastIndex] = 0x1233 and a successor of
                            // 5, it becomes 0x1235.
                            entries[lastIndex] = (index & mask) | (entries[lastIndex] & hashPrefix);
                        }
                        // Returns the 0-based position of the unlinked entry. Its slots in
                        // entries, keys and values are not cleared here.
                        return currentIndex;
                    }
                }
            }
            // A link of 0 ends the chain without a match.
            if (index == 0) {
                return -1;
            }
            // The current entry becomes the predecessor for the next step, so a later match can be
            // unlinked from it.
            lastIndex = currentIndex;
        }
    }

    public static int readTableEntry(int index, Object table) {
        if (table instanceof byte[]) {
            // The masks read stored values as unsigned, so a byte holding -56 reads back as 200
            // and a short holding -1 reads as 65535.
            return ((byte[]) table)[index] & 0xff;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xffff;
        }
        return ((int[]) table)[index];
    }

    // Picks the smallest element type that can hold indexes for the given capacity
    public static Object createTable(int capacity) {
        // Accepts powers of two from 2 to 2^30 (the binary literal). For example, 100 fails the
        // highestOneBit check because highestOneBit(100) is 64.
        if (capacity < 2 || capacity > 0b100_00_00_00_00_00_00_00_00_00_00_00_00_00_00 || Integer.highestOneBit(capacity) != capacity) {
            // The message puts the rejected capacity after the prefix text. If fail returns, the
            // caller gets null.
            ErrorLog.fail(NumberFormatter.append(capacity, "must be power of 2 between 2^1 and 2^30: "));
            return null;
        }
        // For example, 256 gives a byte table, 512 and 65536 give short tables, and 131072 gives
        // an int table.
        if (capacity > 256) {
            return (capacity <= 65536 ? new short[capacity] : new int[capacity]);
        }
        return new byte[capacity];
    }

    /**
     * Stores the value in the element width of the table passed in. readTableEntry must be given
     * the same table to read it back.
     */
    public static void writeTableEntry(int index, int value, Object table) {
        // The narrowing casts keep only the low 8 or 16 bits. 200 is stored as the byte -56, and
        // readTableEntry's mask turns it back into 200.
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
            return;
        }
        if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
            return;
        }
        ((int[]) table)[index] = value;
    }
}
