/*
 * Implements a two-argument function whose body is chosen by kind, with two values captured in
 * first and second whose types depend on kind. Most kinds treat arg1 as a Composer and arg2 as an
 * Integer of change flags. Those kinds either build UI directly through the composer's node and
 * group calls or forward the captured values to another render method. Kinds 4 and 16 return the
 * result of a measure call instead of Unit, kind 5 handles a value taken out of a slot, kind 20
 * applies a scroll delta, and the default branch resizes a scene viewport. The fields never change
 * after construction, so one instance can be invoked any number of times.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/**
 * Two-argument lambda body shared by several composables; {@code kind} selects which body runs.
 */
public final class ComposeLambdaBody implements Function2
{
    /**
     * Selects the branch in invoke; any value outside 0 to 28, negative ones included, reaches the
     * default branch, which treats first and second as a scene renderer and a camera node.
     */
    public final int kind;
    /**
     * First and second captured values, cast in the matching case; a value of the wrong type for
     * its kind fails with ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;

    /**
     * The tag argument is not stored; only kind, first and second decide behaviour.
     */
    public ComposeLambdaBody(final int tag, final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 14 and stores the click action in second and the state in first, which is the
     * order case 14 reads them back.
     */
    public ComposeLambdaBody(final Function0 onClick, final ContentState state) {
        this.kind = 14;
        this.second = onClick;
        this.first = state;
    }

    /**
     * Same as the four-argument form but with kind given last and no tag.
     */
    public ComposeLambdaBody(final Object first, final Object second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 28 and ignores n; firstAction goes into second and secondAction into first, and
     * case 28 passes second before first, so ConversationViews.actions receives them in
     * constructor order.
     */
    public ComposeLambdaBody(final Function0 firstAction, final Function0 secondAction, final int n) {
        this.kind = 28;
        this.second = firstAction;
        this.first = secondAction;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        // Loaded once for all branches: empty is the sentinel compared with
        // composer.rememberedValue() to detect a slot that has not been filled yet, and unit is
        // the result of every branch except kinds 4 and 16.
        final Arrangements top = Arrangements.top;
        final BaseModifier modifier = BaseModifier.INSTANCE;
        final ComposeDefaults empty = ComposeDefaults.empty;
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kind 0: renders the content spec screen with the captured action; arg1 must be a
            // Composer and arg2 a non-null Integer, or the casts throw.
            case 0: {
                final ContentSpec spec = (ContentSpec)this.first;
                final Function0 action = (Function0)this.second;
                final Composer composer = (Composer)arg1;
                ((Integer)arg2).getClass();
                // The incoming flags are only null-checked by the cast above. The callee gets a
                // fresh value from ComposerUtils.updateChangedFlags(49) instead.
                ContentSpecScreen.render(spec, action, composer, ComposerUtils.updateChangedFlags(49));
                return unit;
            }
            // Kind 1: progress dialog body. A null progress shows an indeterminate spinner with
            // connecting text, a progress with a fraction adds a determinate spinner and a
            // percentage, and the button at the bottom always calls onClick.
            case 1: {
                final LoadingInfo progress = (LoadingInfo)this.first;
                final Function0 onClick = (Function0)this.second;
                final Composer composer = (Composer)arg1;
                final int flags = (Integer)arg2;
                // The body runs only when shouldExecute accepts the lowest flag bit and whether
                // the low two bits differ from 2; for flags 2 the second argument is false. When
                // it returns false the branch only calls skipToGroupEnd.
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    // Outer column, padded 24 at the start, 28 at the top, 24 at the end and 12 at
                    // the bottom, in the foundation library's start, top, end, bottom order, with
                    // its children centred horizontally.
                    final Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 24.0f, 28.0f, 24.0f, 12.0f);
                    final MeasurePolicy columnPolicy = ColumnPolicies.create(top, Alignment.centerHorizontally, composer, 48);
                    final int keyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    final Modifier materialized = ComposedModifiers.materialize(composer, paddedModifier);
                    LayoutNodeFactories.companion.getClass();
                    final NodeConstructor factory = LayoutNodeFactories.constructor;
                    // Each startNode is followed by createNode while inserting or useNode
                    // otherwise, then the node setters; the matching endGroup(true) for this
                    // column is the last call of the branch.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    final NodeSetter setPolicy = LayoutNodeFactories.SET_MEASURE_POLICY;
                    ComposerSetter.set(composer, setPolicy, columnPolicy);
                    final NodeSetter setLocals = LayoutNodeFactories.SET_LOCAL_MAP;
                    ComposerSetter.set(composer, setLocals, locals);
                    final NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so an unchanged hash skips the setter.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Errors.recordNode(keyHash, composer, keyHash, setKeyHash);
                    }
                    final NodeSetter setModifier = LayoutNodeFactories.SET_MODIFIER;
                    ComposerSetter.set(composer, setModifier, materialized);
                    // Inner box that centres the spinner and, when there is a fraction, the
                    // percentage text; it is closed by the endGroup(true) after the two spinner
                    // branches.
                    final MeasurePolicy boxPolicy = BoxMeasure.measurePolicy(Alignment.center, false);
                    final int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                    final Modifier boxModifier = ComposedModifiers.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerSetter.set(composer, setPolicy, boxPolicy);
                    ComposerSetter.set(composer, setLocals, boxLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        Errors.recordNode(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    ComposerSetter.set(composer, setModifier, boxModifier);
                    Float fraction;
                    // fraction is null when progress is null and also when progress carries no
                    // fraction, so both cases take the indeterminate branch.
                    if (progress != null) {
                        fraction = progress.fraction;
                    }
                    else {
                        fraction = null;
                    }
                    if (fraction != null) {
                        // The determinate and indeterminate branches each open and close their own
                        // replace group under a distinct key.
                        composer.startReplaceGroup(-62669226);
                        final boolean changed = composer.changed(fraction);
                        Object remembered = composer.rememberedValue();
                        // The progress lambda is rebuilt only when the fraction changed or the
                        // slot is still empty, so an unchanged fraction reuses the same
                        // ConstantLambda.
                        if (changed || remembered == empty) {
                            remembered = new ConstantLambda(5, fraction);
                            composer.updateRememberedValue(remembered);
                        }
                        ProgressSpinner.show((Function0)remembered, androidx.compose.foundation.layout.SizeKt.size(modifier, 72.0f), 0L, 6.0f, 0L, 0, 0.0f, composer, 3120);
                        final StringBuilder sb = new StringBuilder();
                        // Rounds fraction times 100 to the nearest integer; for example 0.456
                        // gives 45.6, shown as 46%.
                        sb.append(MathKt.roundToInt(fraction * 100.0f));
                        sb.append("%");
                        final TextStyleSpec headline = ((TypeScale)composer.consume(TypographyLocals.LOCAL)).headline;
                        TextCompose.Text(sb.toString(), null, ((ColorPalette)composer.consume(ThemeLocals.colors)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, headline, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(-62250943);
                        ProgressSpinner.show(androidx.compose.foundation.layout.SizeKt.size(modifier, 72.0f), 0L, 6.0f, 0L, 0, 0.0f, composer, 390, 58);
                        composer.endGroup(false);
                    }
                    // Closes the inner box node.
                    composer.endGroup(true);
                    SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 20.0f));
                    String heading;
                    // Only a null progress picks the connecting heading; a progress object without
                    // a fraction still shows the downloading heading with an indeterminate
                    // spinner.
                    if (progress == null) {
                        heading = "Connecting to Studio";
                    }
                    else {
                        heading = "Downloading design";
                    }
                    final TextStyleSpec title = ((TypeScale)composer.consume(TypographyLocals.LOCAL)).title;
                    final long textPrimary = ((ColorPalette)composer.consume(ThemeLocals.colors)).onSurface;
                    TextCompose.Text(heading, null, textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, title, composer, 0, 0, 131066);
                    SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 4.0f));
                    String progressText;
                    if (progress == null) {
                        progressText = "Getting your model ready\u2026";
                    }
                    else {
                        final long downloaded = progress.downloadedBytes;
                        final Long total = progress.totalBytes;
                        // Shows downloaded of total only when the total is known and positive; a
                        // null or zero total shows just the downloaded amount.
                        if (total != null && total > 0L) {
                            progressText = SizeFormatter.format(downloaded) + " of " + SizeFormatter.format(total);
                        }
                        else {
                            progressText = SizeFormatter.format(downloaded);
                        }
                    }
                    final TextStyleSpec body = ((TypeScale)composer.consume(TypographyLocals.LOCAL)).body;
                    final long textSecondary = ((ColorPalette)composer.consume(ThemeLocals.colors)).onSurfaceVariant;
                    TextCompose.Text(progressText, null, textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 131066);
                    SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 12.0f));
                    // The label is a shared lambda, and onClick is passed straight to the button.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, ProgressLambdas.buttonLabel, composer, 805306368, 510);
                    // Closes the outer column node opened at the top of the branch.
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 2: segmented mode selector, at most 280 wide, whose row content is a remembered
            // composable lambda built from the selected mode and the selection callback.
            case 2: {
                final ViewMode selectedMode = (ViewMode)this.first;
                final Function1 function = (Function1)this.second;
                final Composer composer = (Composer)arg1;
                final int flags = (Integer)arg2;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    SingleChoiceSegmentedButtonRow.row(androidx.compose.foundation.layout.SizeKt.widthIn(modifier, 0.0f, 280.0f, 1), 0.0f, ComposableLambdaCompose.rememberLambda(-1879282735, new CompositeLambda(selectedMode, function, 1), composer), composer, 390, 2);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 3: passes the loaded model path to the AR scene content, together with a
            // callback that writes into state.
            case 3: {
                final DesignLoaded loaded = (DesignLoaded)this.first;
                final ContentState state = (ContentState)this.second;
                final Composer composer = (Composer)arg1;
                final int flags = (Integer)arg2;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    final String text = loaded.modelPath;
                    Object remembered = composer.rememberedValue();
                    // The StateSetter is created only while the slot is empty and is not keyed on
                    // state, so it keeps the state captured on the first pass.
                    if (remembered == empty) {
                        remembered = new StateSetter(state, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    ArDesignScreens.ArSceneContent(text, (Function1)remembered, composer, 48);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 4: measure lambda with arg1 a measure scope and arg2 boxed constraints. It
            // wraps the constraints in a box-with-constraints scope for the content, subcomposes
            // that content, and passes the measurables and the same constraints to policy.measure,
            // returning its result.
            case 4: {
                final LayoutPolicy policy = (LayoutPolicy)this.first;
                final ComposableSlot content = (ComposableSlot)this.second;
                final MeasureResultScope scope = (MeasureResultScope)arg1;
                final ConstraintsBox constraints = (ConstraintsBox)arg2;
                final androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl boxScope = new androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl(scope, constraints.value);
                final ScopedContent scoped = new ScopedContent(content, boxScope, 2);
                return policy.measure(scope, scope.subcompose(new ComposableSlot(-431986394, scoped, true), unit), constraints.value);
            }
            // Kind 5: arg1 is a slot index and arg2 the value held there. RememberEntry values are
            // queued in recorder.removed, RememberedHolder values are released and recorded unless
            // they wrap a ForgetIgnored, RequestHandle values are released from the slot and then
            // released themselves, and any other value is left alone.
            case 5: {
                final ChangeRecorder recorder = (ChangeRecorder)this.first;
                final SlotStore slots = (SlotStore)this.second;
                final int index = (Integer)arg1;
                if (arg2 instanceof RememberEntry) {
                    final RememberEntry entry = (RememberEntry)arg2;
                    recorder.removed.add(entry);
                }
                else if (arg2 instanceof RememberedHolder) {
                    final RememberedHolder holder = (RememberedHolder)arg2;
                    if (!(holder.value instanceof ForgetIgnored)) {
                        // The slot is released before recorder.record runs; a holder wrapping
                        // ForgetIgnored is neither released nor recorded.
                        SlotOps.releaseSlot(slots, index, arg2);
                        recorder.record(holder);
                    }
                }
                else if (arg2 instanceof RequestHandle) {
                    // After the slot is freed, release() marks the handle's owner dirty, requests
                    // an update and detaches the handle.
                    SlotOps.releaseSlot(slots, index, arg2);
                    ((RequestHandle)arg2).release();
                }
                return unit;
            }
            // Kinds 6 to 12 only null-check arg2 and forward both captured values with a fresh
            // value from ComposerUtils.updateChangedFlags instead of the incoming flags.
            case 6: {
                final DialogHost host = (DialogHost)this.first;
                final DialogModel model = (DialogModel)this.second;
                final Composer composer = (Composer)arg1;
                ((Integer)arg2).getClass();
                host.render(model, composer, ComposerUtils.updateChangedFlags(1));
                return unit;
            }
            // Kind 7: scaffold config with its content slot, using the same flag value as kind 0.
            case 7: {
                final ScaffoldConfig config = (ScaffoldConfig)this.first;
                final ComposableSlot content2 = (ComposableSlot)this.second;
                final Composer composer = (Composer)arg1;
                ((Integer)arg2).getClass();
                Scaffolds.render(config, content2, composer, ComposerUtils.updateChangedFlags(49));
                return unit;
            }
            // Kind 8: the panel renders itself for the given connection.
            case 8: {
                final BrowserPanel panel = (BrowserPanel)this.first;
                final BrowserConnection connection = (BrowserConnection)this.second;
                final Composer composer = (Composer)arg1;
                ((Integer)arg2).getClass();
                panel.render(connection, composer, ComposerUtils.updateChangedFlags(1));
                return unit;
            }
            // Kind 9: the section view renders the section model.
            case 9: {
                final SectionView sectionView = (SectionView)this.first;
                final SectionModel sectionModel = (SectionModel)this.second;
                final Composer composer = (Composer)arg1;
                ((Integer)arg2).getClass();
                sectionView.render(sectionModel, composer, ComposerUtils.updateChangedFlags(1));
                return unit;
            }
            // Kind 10: renders one row item with its row action.
            case 10: {
                final RowItem rowItem = (RowItem)this.first;
                final RowAction rowAction = (RowAction)this.second;
                final Composer composer = (Composer)arg1;
                ((Integer)arg2).getClass();
                ItemRows.render(rowItem, rowAction, composer, ComposerUtils.updateChangedFlags(1));
                return unit;
            }
            // Kind 11: the list section renders the list model.
            case 11: {
                final ListSection listSection = (ListSection)this.first;
                final ListModel listModel = (ListModel)this.second;
                final Composer composer = (Composer)arg1;
                ((Integer)arg2).getClass();
                listSection.render(listModel, composer, ComposerUtils.updateChangedFlags(1));
                return unit;
            }
            // Kind 12: passes the list and the collection to ListViews.render.
            case 12: {
                final List list = (List)this.first;
                final Collection collection = (Collection)this.second;
                final Composer composer = (Composer)arg1;
                ((Integer)arg2).getClass();
                ListViews.render(list, collection, composer, ComposerUtils.updateChangedFlags(1));
                return unit;
            }
            // Kind 13: mode switcher. A padded box holds a sliding highlight placed by
            // indicatorState and a row with one chip per entry of TourScreenKt.modeChips; the chip
            // whose index equals selection is drawn in the active colour.
            case 13: {
                final ReadableState indicatorState = (ReadableState)this.first;
                final MutableIntState selection = (MutableIntState)this.second;
                final Composer composer = (Composer)arg1;
                final int flags = (Integer)arg2;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    final Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 4.0f);
                    final MeasurePolicy boxPolicy = BoxMeasure.measurePolicy(Alignment.topStart, false);
                    final int keyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    final Modifier materialized = ComposedModifiers.materialize(composer, padded);
                    LayoutNodeFactories.companion.getClass();
                    final NodeConstructor factory = LayoutNodeFactories.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    final NodeSetter setPolicy = LayoutNodeFactories.SET_MEASURE_POLICY;
                    ComposerSetter.set(composer, setPolicy, boxPolicy);
                    final NodeSetter setLocals = LayoutNodeFactories.SET_LOCAL_MAP;
                    ComposerSetter.set(composer, setLocals, locals);
                    final NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Errors.recordNode(keyHash, composer, keyHash, setKeyHash);
                    }
                    final NodeSetter setModifier = LayoutNodeFactories.SET_MODIFIER;
                    ComposerSetter.set(composer, setModifier, materialized);
                    // The highlight is offset horizontally by the current Dp value of
                    // indicatorState and sized 72 by 40, the same size each chip gets below; it is
                    // the first child of the box, placed before the row.
                    BoxMeasure.box(androidx.compose.foundation.FoundationModifiers.background(androidx.compose.foundation.layout.SizeKt.size(androidx.compose.foundation.layout.PaddingKt.offset(((Dp)indicatorState.getValue()).value, 0.0f), 72.0f, 40.0f), ((ColorPalette)composer.consume(ThemeLocals.colors)).secondaryContainer, DpDefaults.defaultShape), composer, 0);
                    final MeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangements.start, Alignment.top, composer, 0);
                    final int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    final Modifier rowModifier = ComposedModifiers.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerSetter.set(composer, setPolicy, rowPolicy);
                    ComposerSetter.set(composer, setLocals, rowLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        Errors.recordNode(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposerSetter.set(composer, setModifier, rowModifier);
                    composer.startReplaceGroup(-1110901640);
                    // The chips are emitted inside one replace group, which is closed after the
                    // loop.
                    final Iterator iterator = TourScreenKt.modeChips.iterator();
                    int n = 0;
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        final int nextIndex = n + 1;
                        // n counts chips from 0; it only turns negative on int overflow, which
                        // throws through throwIndexOverflow.
                        if (n < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        final ModeChip modeChip = (ModeChip)next;
                        final Modifier chipSize = androidx.compose.foundation.layout.SizeKt.size(modifier, 72.0f, 40.0f);
                        final Alignment centerVertically = Alignment.centerVertically;
                        final MeasurePolicy chipPolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangements.center, centerVertically, composer, 54);
                        final int chipKeyHash = Long.hashCode(composer.compoundKeyHash);
                        final CompositionLocalMap chipLocals = composer.currentCompositionLocalMap();
                        final Modifier chipModifier = ComposedModifiers.materialize(composer, chipSize);
                        LayoutNodeFactories.companion.getClass();
                        final NodeConstructor chipFactory = LayoutNodeFactories.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(chipFactory);
                        }
                        else {
                            composer.useNode();
                        }
                        ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, chipPolicy);
                        ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, chipLocals);
                        final NodeSetter chipKeySetter = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), chipKeyHash)) {
                            Errors.recordNode(chipKeyHash, composer, chipKeyHash, chipKeySetter);
                        }
                        ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, chipModifier);
                        long color;
                        // Selection is by position: with three chips and selection 1, only the
                        // second chip uses ColorConstants.ACTIVE, and its icon and label share
                        // that colour.
                        if (n == selection.getIntValue()) {
                            // The selected branch opens and closes its group straight away and
                            // takes a constant colour, while the other branch reads the theme
                            // colour inside its group; either way each chip gets exactly one
                            // group.
                            composer.startReplaceGroup(1090774650);
                            composer.endGroup(false);
                            color = ColorConstants.ACTIVE;
                        }
                        else {
                            composer.startReplaceGroup(1090775845);
                            color = ((ColorPalette)composer.consume(ThemeLocals.colors)).onSurfaceVariant;
                            composer.endGroup(false);
                        }
                        IconComposables.Icon(modeChip.icon, null, androidx.compose.foundation.layout.SizeKt.size(modifier, 18.0f), color, composer, 432, 0);
                        SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifier, 6.0f));
                        TextCompose.Text(modeChip.label, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale)composer.consume(TypographyLocals.LOCAL)).label, composer, 0, 0, 131066);
                        // Closes this chip's row node.
                        composer.endGroup(true);
                        n = nextIndex;
                    }
                    // Closes, in order, the chip group, the row node and the outer box node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 14: toggle item whose checked value is read from checkedState on every pass;
            // that state must hold a Boolean, and onClick2 is passed through.
            case 14: {
                final Function0 onClick2 = (Function0)this.second;
                final ContentState checkedState = (ContentState)this.first;
                final Composer composer = (Composer)arg1;
                final int flags = (Integer)arg2;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    final boolean booleanValue = (Boolean)checkedState.getValue();
                    ToggleItems.item(ScreenLambdas.toggleIcon, ScreenLambdas.toggleLabel, onClick2, null, booleanValue, null, 0L, 0L, null, composer, 54);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 15: text button whose click action is an OpenAction built from function1 and
            // state2.
            case 15: {
                final Function1 function1 = (Function1)this.first;
                final ContentState state2 = (ContentState)this.second;
                final Composer composer = (Composer)arg1;
                final int flags = (Integer)arg2;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    // Only a change of function1 rebuilds the action; a different state2 on its
                    // own keeps the old one.
                    final boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new OpenAction(function1, state2, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ButtonKt.TextButton((Function0)remembered, null, false, null, null, null, ScreenLambdas.actionLabel, composer, 805306368, 510);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 16: measure lambda that wraps the scope with the item content factory and
            // delegates to measurer with the unboxed constraints, returning its result.
            case 16: {
                final ItemContentFactory contentFactory = (ItemContentFactory)this.first;
                final ItemMeasurer measurer = (ItemMeasurer)this.second;
                final MeasureResultScope scope2 = (MeasureResultScope)arg1;
                final ConstraintsBox constraints2 = (ConstraintsBox)arg2;
                return measurer.measure(new ItemMeasureScope(contentFactory, scope2), constraints2.value);
            }
            // Kind 17: forwards the item model and callback, asking updateChangedFlags for 7
            // rather than the 1 used by most forwards.
            case 17: {
                final ListItemModel itemModel = (ListItemModel)this.first;
                final Function1 function2 = (Function1)this.second;
                final Composer composer = (Composer)arg1;
                ((Integer)arg2).getClass();
                ListItems.render(itemModel, function2, composer, ComposerUtils.updateChangedFlags(7));
                return unit;
            }
            // Kind 18: padded panel around the content slot.
            case 18: {
                final PaddingValues paddingSpec = (PaddingValues)this.first;
                final ComposableSlot content3 = (ComposableSlot)this.second;
                final Composer composer = (Composer)arg1;
                ((Integer)arg2).getClass();
                Panels.render(paddingSpec, content3, composer, ComposerUtils.updateChangedFlags(1));
                return unit;
            }
            // Kind 19: shows the model at modelPath with the captured modifier.
            case 19: {
                final String modelPath = (String)this.first;
                final Modifier modifier3 = (Modifier)this.second;
                final Composer composer = (Composer)arg1;
                ((Integer)arg2).getClass();
                ObjectScreens.ModelView(modelPath, modifier3, composer, ComposerUtils.updateChangedFlags(1));
                return unit;
            }
            // Kind 20: arg1 is the target position and arg2 a Float that is only null-checked. It
            // asks the scroller to move by the gap between the target and holder.offset.
            case 20: {
                final OffsetHolder holder = (OffsetHolder)this.first;
                final ScrollHandler handler = (ScrollHandler)this.second;
                final float floatValue = (Float)arg1;
                ((Float)arg2).getClass();
                final float delta = floatValue - holder.offset;
                final float consumed = ((ScrollScopeHandle)handler.scrollable).scrollBy(delta);
                // Adding only what was consumed keeps offset in step with the real scroll: from
                // offset 10 and target 25 the delta is 15; if scrollBy consumes 9 the offset
                // becomes 19, so the next call with 25 asks for 6.
                holder.offset += consumed;
                return unit;
            }
            // Kind 21: header column with a title from the current thread and an optional subtitle
            // line.
            case 21: {
                final SessionInfo session = (SessionInfo)this.first;
                final ContentState appState = (ContentState)this.second;
                final Composer composer = (Composer)arg1;
                final int flags = (Integer)arg2;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    final MeasurePolicy columnPolicy = ColumnPolicies.create(top, Alignment.start, composer, 0);
                    final int keyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    final Modifier materialized = ComposedModifiers.materialize(composer, modifier);
                    LayoutNodeFactories.companion.getClass();
                    final NodeConstructor factory = LayoutNodeFactories.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, columnPolicy);
                    ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, locals);
                    final NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Errors.recordNode(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, materialized);
                    // appState must hold an AppState; with no current thread the title falls back
                    // to New chat.
                    final ThreadRecord thread = ((AppState)appState.getValue()).currentThread();
                    String title;
                    if (thread != null) {
                        title = thread.title;
                    }
                    else {
                        title = "New chat";
                    }
                    final TextStyleSpec headline = ((TypeScale)composer.consume(TypographyLocals.LOCAL)).headline;
                    TextCompose.Text(title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, headline, composer, 0, 24960, 110590);
                    String subtitle;
                    // The disconnected state takes priority over session details; with neither,
                    // subtitle stays null and no second line is drawn.
                    if (((AppState)appState.getValue()).isDisconnected()) {
                        subtitle = "Reconnecting\u2026";
                    }
                    else if (session != null) {
                        subtitle = session.name + " \u00b7 " + session.detail;
                    }
                    else {
                        subtitle = null;
                    }
                    // Each outcome opens a replace group under its own key, and the single
                    // endGroup(false) below closes whichever was opened; endGroup(true) then
                    // closes the column node.
                    if (subtitle == null) {
                        composer.startReplaceGroup(1947909127);
                    }
                    else {
                        composer.startReplaceGroup(1947909128);
                        final TextStyleSpec bodySmall = ((TypeScale)composer.consume(TypographyLocals.LOCAL)).bodySmall;
                        final long textSecondary = ((ColorPalette)composer.consume(ThemeLocals.colors)).onSurfaceVariant;
                        TextCompose.Text(subtitle, null, textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, bodySmall, composer, 0, 24960, 110586);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 22: camera preview with two remembered callbacks.
            case 22: {
                final ContentState state3 = (ContentState)this.first;
                final RemoteChatStore store = (RemoteChatStore)this.second;
                final Composer composer = (Composer)arg1;
                final int flags = (Integer)arg2;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    // The non-short-circuit | runs both change checks on every pass, and the
                    // MultiCaseFunction is rebuilt when the state or the store instance changed.
                    final boolean changed = composer.changed(state3) | composer.changedInstance(store);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new MultiCaseFunction(store, state3, 10);
                        composer.updateRememberedValue(remembered);
                    }
                    final Function1 function3 = (Function1)remembered;
                    final boolean stateChanged = composer.changed(state3);
                    Object rememberedAction = composer.rememberedValue();
                    // The DismissAction depends on state3 alone, so a new store rebuilds only the
                    // first callback.
                    if (stateChanged || rememberedAction == empty) {
                        rememberedAction = new DismissAction(state3, 28);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    // The arguments go in this order: flags, composer, the remembered
                    // DismissAction, then the MultiCaseFunction.
                    PhotoCaptureKt.CameraPreview(0, composer, (Function0)rememberedAction, function3);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 23: ignores the composer and calls showApprovalPrompt on every invocation, with
            // no skip check and nothing remembered.
            case 23: {
                final PendingApproval approval = (PendingApproval)this.first;
                final Function1 function4 = (Function1)this.second;
                final Composer composer = (Composer)arg1;
                ((Integer)arg2).getClass();
                ApprovalPreviewUi.INSTANCE.showApprovalPrompt(approval, function4);
                return unit;
            }
            // Kind 24: the click action is an ItemAction remembered against both function5 and the
            // item instance, so a change to either builds a new one.
            case 24: {
                final ConversationItem item = (ConversationItem)this.first;
                final Function1 function5 = (Function1)this.second;
                final Composer composer = (Composer)arg1;
                final int flags = (Integer)arg2;
                if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
                    final boolean changed = composer.changed(function5) | composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ItemAction(function5, item, 8);
                        composer.updateRememberedValue(remembered);
                    }
                    ConversationViews.item(item, (Function0)remembered, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 25: renders a conversation group header with its callback.
            case 25: {
                final ConversationGroup group = (ConversationGroup)this.first;
                final Function1 function6 = (Function1)this.second;
                final Composer composer = (Composer)arg1;
                ((Integer)arg2).getClass();
                ConversationViews.header(group, function6, composer, ComposerUtils.updateChangedFlags(1));
                return unit;
            }
            // Kind 26: renders session details with their action.
            case 26: {
                final SessionInfo session2 = (SessionInfo)this.first;
                final Function0 action4 = (Function0)this.second;
                final Composer composer = (Composer)arg1;
                ((Integer)arg2).getClass();
                ConversationViews.session(session2, action4, composer, ComposerUtils.updateChangedFlags(1));
                return unit;
            }
            // Kind 27: same item view as kind 24, but with a ready-made action and nothing
            // remembered.
            case 27: {
                final ConversationItem item2 = (ConversationItem)this.first;
                final Function0 action5 = (Function0)this.second;
                final Composer composer = (Composer)arg1;
                ((Integer)arg2).getClass();
                ConversationViews.item(item2, action5, composer, ComposerUtils.updateChangedFlags(1));
                return unit;
            }
            // Kind 28: passes second then first, matching the order given to the kind-28
            // constructor.
            case 28: {
                final Function0 action6 = (Function0)this.second;
                final Function0 action7 = (Function0)this.first;
                final Composer composer = (Composer)arg1;
                ((Integer)arg2).getClass();
                ConversationViews.actions(action6, action7, composer, ComposerUtils.updateChangedFlags(1));
                return unit;
            }
            // Any other kind: arg1 and arg2 are width and height. The viewport is resized only
            // when a renderer is present, but the camera update runs either way, so a null target
            // still updates controller.
            default: {
                final SceneRenderer target = (SceneRenderer)this.first;
                final CameraNode controller = (CameraNode)this.second;
                final int width = (Integer)arg1;
                final int height = (Integer)arg2;
                if (target != null) {
                    target.view.setViewport(width, height);
                }
                CameraNode.update(controller, 0.0, 0.0f, 0.0f, 15);
                return unit;
            }
        }
    }
}
