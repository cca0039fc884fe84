/*
 * Acts as one three-argument callback whose behaviour is fixed at construction by the integer
 * screen. Cases 0 and 1 are layout measure steps that take a MeasureContext, a MeasurableItem and
 * a ConstraintsBox, and return whatever MeasureContext.layout returns. Cases 2 through 28 and the
 * default branch emit UI through a Composer and return Unit. Each of those branches casts its
 * first argument to a scope or RowReceiver, its second to the Composer and its third to a boxed
 * Integer of change bits. A wrong argument type therefore fails with a ClassCastException before
 * anything is emitted. Every numbered composable branch first asks the Composer whether to run,
 * and otherwise calls skipToGroupEnd.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable and layout lambdas of the app's screens, selected by {@code screen}.
 */
public final class ScreenComposer implements Function3 {
    /**
     * Branch selector, read once per invoke. The values 0 to 28 pick a numbered case, and any
     * other value, negative ones included, falls to the default surface branch. Because the field
     * is final, one instance always renders the same branch.
     */
    public final int screen;

    /**
     * No range check is done here. An out-of-range screen is only noticed at invoke time, where it
     * lands in the default branch.
     */
    public ScreenComposer(int screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int screen = this.screen;
        // Fetched once before the switch so the branches can share them. noLines is used only by
        // the two layout branches. modifier is the base that the spacer, icon and spinner sizes
        // are chained onto.
        EmptyAlignmentLines noLines = EmptyAlignmentLines.INSTANCE;
        BaseModifier modifier = BaseModifier.INSTANCE;
        Unit done = Unit.INSTANCE;
        // Always false, so the skip-test expression in every numbered composable case reduces to
        // "run unless (changed & 0x11) == 16". For changed = 16 the second argument is false; for
        // changed = 17 or changed = 0 it is true. The low bit, changed & 1, is passed alongside it
        // unchanged.
        boolean fallback = false;
        switch (screen) {
            case 0:
                {
                    MeasureContext scope = (MeasureContext) first;
                    MeasurableItem measurable = (MeasurableItem) second;
                    ConstraintsBox constraints = (ConstraintsBox) third;
                    // Rounds 10 dp to whole pixels. At a density of 2 this gives 20, so doubled
                    // below is 40.
                    int padding = scope.roundToPx(10.0F);
                    long value = constraints.value;
                    int doubled = padding * 2;
                    // The child is measured against the incoming constraints after
                    // ConstraintOps.offset is applied, with doubled as its first argument and 0 as
                    // its second.
                    PlaceableItem placed = measurable.measure(ConstraintOps.offset(doubled, 0, value));
                    int height = placed.height;
                    // The reported width is the child's width minus doubled, and the height is the
                    // child's own. With padding 20, a 300-pixel-wide child yields a 260-pixel-wide
                    // layout. PlaceAction receives the padding, the child and the flag 1, where
                    // case 1 passes 0.
                    return scope.layout(placed.width - doubled, height, noLines, new PlaceAction(padding, 1, placed));
                }
            case 1:
                {
                    MeasureContext scope = (MeasureContext) first;
                    MeasurableItem measurable = (MeasurableItem) second;
                    ConstraintsBox constraints = (ConstraintsBox) third;
                    int padding = scope.roundToPx(10.0F);
                    long value = constraints.value;
                    int doubled = padding * 2;
                    // Mirror of case 0 on the other argument: offset gets 0 first and doubled
                    // second.
                    PlaceableItem placed = measurable.measure(ConstraintOps.offset(0, doubled, value));
                    // Here the height, not the width, shrinks by doubled. With padding 20, a child
                    // 100 pixels tall gives a layout height of 60 at the child's full width.
                    int height = placed.height - doubled;
                    return scope.layout(placed.width, height, noLines, new PlaceAction(padding, 0, placed));
                }
            case 2:
                {
                    ComposeScope scope = (ComposeScope) first;
                    Composer composer = (Composer) second;
                    // Unboxing throws on a null third.
                    int changed = (Integer) third;
                    // getClass() is called only for its null check: a null scope throws
                    // NullPointerException here. The result is discarded.
                    scope.getClass();
                    // Emits the whole column only when the Composer agrees. Otherwise
                    // skipToGroupEnd moves past the group, so none of the node setup or child
                    // emission below runs on that pass.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // A full-width modifier with 24 dp horizontal and 16 dp vertical padding,
                        // using the two-value form of the Compose padding function.
                        Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth,
                                24.0F, 16.0F);
                        Alignment center = Alignment.centerHorizontally;
                        // Column measure policy: children are stacked from the top and centred
                        // horizontally.
                        MeasurePolicy policy = ColumnPolicies.create(Arrangements.top, center, composer, 48);
                        // Folds the composer's 64-bit compound key hash into an int. This value is
                        // compared with the remembered value and, when needed, written to the node
                        // below.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        // The padded modifier is materialized against this composer before it is
                        // stored on the node.
                        Modifier materialized = ComposedModifiers.materialize(composer, padded);
                        // Another getClass() null check; a null companion throws before any node
                        // work starts.
                        LayoutNodeFactories.companion.getClass();
                        NodeConstructor constructor = LayoutNodeFactories.constructor;
                        // Opens the node group that endGroup(true), at the end of this branch,
                        // closes. Every emission between the two belongs to this one column node.
                        composer.startReusableNode();
                        // On first composition a new node is built from the constructor. On later
                        // passes the existing node is reused, and only the setters below update
                        // it.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy and the composition locals are passed to
                        // ComposerSetter on every run of this branch, unlike the key hash below.
                        ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, policy);
                        ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, locals);
                        NodeSetter setHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
                        // Records the hash only when the node is new or the remembered value
                        // differs, so an unchanged hash costs one comparison and no write.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            Errors.recordNode(hashCode, composer, hashCode, setHash);
                        }
                        // The modifier is set after the policy, the locals and the hash.
                        ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, materialized);
                        // First of five children, emitted top to bottom: a logo of size 88, a 16
                        // dp spacer, the title, a 4 dp spacer and the body text.
                        LogoKt.BrandLogo(88.0F, null, false, composer, 6, 6);
                        SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 16.0F));
                        CompositionLocalKey typographyKey = TypographyLocals.LOCAL;
                        // Typography and colors come from composition locals, so the headline
                        // follows the current theme. The same typographyKey is consumed again for
                        // the body style.
                        TextStyleSpec headline = ((TypeScale) composer.consume(typographyKey)).headline;
                        CompositionLocalKey colorsKey = ThemeLocals.colors;
                        // Title text drawn in the palette's onSurface color with the headline
                        // style.
                        TextCompose.Text("Vistaloom View", null, ((ColorPalette) composer.consume(colorsKey)).onSurface,
                                0L, null, 0L, null, 0L, 0, false, 0, 0, headline, composer, 6, 0, 131066);
                        SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.height(modifier, 4.0F));
                        TextStyleSpec body = ((TypeScale) composer.consume(typographyKey)).body;
                        // Body text in onSurfaceVariant with the body style. It is the only text
                        // in this branch that is given a TextAlignment, built from 3.
                        TextCompose.Text("See your Vistaloom Designer designs in 3D, AR and VR.", null,
                                ((ColorPalette) composer.consume(colorsKey)).onSurfaceVariant, 0L, null, 0L,
                                new TextAlignment(3), 0L, 0, false, 0, 0, body, composer, 6, 0, 130042);
                        // Closes the column node group; the skipped path never opens one.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 3:
                {
                    ComposeScope scope = (ComposeScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // Section header with a null modifier argument. Cases 13 and 21 have the
                        // same shape with other titles.
                        SectionHeader.show("Application", null, null, composer, 6, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 4:
                {
                    ComposeScope scope = (ComposeScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // The header gets 8 dp of top padding. Because a modifier is supplied, the
                        // trailing int arguments differ from those in case 3.
                        SectionHeader.show("Legal", androidx.compose.foundation.layout.PaddingKt.padding(BaseModifier.INSTANCE, 0.0F,
                                8.0F, 0.0F, 0.0F, 13), null, composer, 54, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 5:
                {
                    // Cases 5 to 12, 14 to 16, 18, 22 to 25 and 28 hold one text label each and
                    // need a RowReceiver as first.
                    RowReceiver receiver = (RowReceiver) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // Null check on the receiver only; the receiver is never used for emission in
                    // this branch.
                    receiver.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // Plain label: every style argument is left at 0, null or false. Among the
                        // single-label cases only the string differs.
                        TextCompose.Text("Sign out", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 6:
                {
                    RowReceiver receiver = (RowReceiver) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    receiver.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // Same "Cancel" text as cases 12 and 15. Each is a separate screen value,
                        // so editing one label leaves the others unchanged.
                        TextCompose.Text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 7:
                {
                    RowReceiver receiver = (RowReceiver) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    receiver.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // Cases 7 and 8 give two short choices, "Not now" and "Allow", each as its
                        // own lambda.
                        TextCompose.Text("Not now", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 8:
                {
                    RowReceiver receiver = (RowReceiver) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    receiver.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextCompose.Text("Allow", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 9:
                {
                    RowReceiver receiver = (RowReceiver) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    receiver.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // Same plain style as the other single labels. The text length has no
                        // effect on any other argument.
                        TextCompose.Text("Open settings", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 10:
                {
                    RowReceiver receiver = (RowReceiver) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    receiver.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextCompose.Text("Back", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 11:
                {
                    RowReceiver receiver = (RowReceiver) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    receiver.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // "Open" here is distinct from case 28's "Open 3D" and case 11's neighbour
                        // "Back"; each is chosen only by its screen value.
                        TextCompose.Text("Open", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 12:
                {
                    RowReceiver receiver = (RowReceiver) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    receiver.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextCompose.Text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 13:
                {
                    ComposeScope scope = (ComposeScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // Section header with no modifier, the same call shape as cases 3 and 21.
                        SectionHeader.show("Your projects", null, null, composer, 6, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 14:
                {
                    RowReceiver receiver = (RowReceiver) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    receiver.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextCompose.Text("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 15:
                {
                    RowReceiver receiver = (RowReceiver) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    receiver.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextCompose.Text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 16:
                {
                    RowReceiver receiver = (RowReceiver) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    receiver.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextCompose.Text("Clear", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 17:
                {
                    ComposeScope scope = (ComposeScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // Like case 4, but with 16 dp of top padding instead of 8 dp.
                        SectionHeader.show("Tips", androidx.compose.foundation.layout.PaddingKt.padding(BaseModifier.INSTANCE, 0.0F,
                                16.0F, 0.0F, 0.0F, 13), null, composer, 54, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 18:
                {
                    RowReceiver receiver = (RowReceiver) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    receiver.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextCompose.Text("Take the tour", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 19:
                {
                    RowReceiver receiver = (RowReceiver) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    receiver.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // Row content in emission order: an 18 dp icon from LinkIcon.get(), an 8
                        // dp gap, then the label.
                        IconComposables.Icon(LinkIcon.get(), null, androidx.compose.foundation.layout.SizeKt.size(modifier, 18.0F), 0L,
                                composer, 432, 8);
                        SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifier, 8.0F));
                        TextCompose.Text("Open from link", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 20:
                {
                    ComposeScope scope = (ComposeScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // Style and color are read before the Text call, so the subtitle follows
                        // the theme's body style and onSurfaceVariant color.
                        TextStyleSpec subtitleStyle = ((TypeScale) composer.consume(TypographyLocals.LOCAL)).body;
                        long color = ((ColorPalette) composer.consume(ThemeLocals.colors)).onSurfaceVariant;
                        TextCompose.Text(
                                "Vistaloom View is built with these open source projects. Tap one to read its license.",
                                androidx.compose.foundation.layout.PaddingKt.padding(BaseModifier.INSTANCE, 32.0F, 0.0F, 32.0F, 8.0F, 2),
                                color, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 54, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 21:
                {
                    ComposeScope scope = (ComposeScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // Section header for the list that follows, with no modifier.
                        SectionHeader.show("Libraries", null, null, composer, 6, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 22:
                {
                    RowReceiver receiver = (RowReceiver) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    receiver.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextCompose.Text("Project", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 23:
                {
                    RowReceiver receiver = (RowReceiver) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    receiver.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // Cases 23 to 25 are plain labels of the same shape, "Retake", "Use photo"
                        // and "Try again", with no icon.
                        TextCompose.Text("Retake", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 24:
                {
                    RowReceiver receiver = (RowReceiver) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    receiver.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextCompose.Text("Use photo", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 25:
                {
                    RowReceiver receiver = (RowReceiver) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    receiver.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        TextCompose.Text("Try again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 26:
                {
                    RowReceiver receiver = (RowReceiver) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    receiver.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // A 16 dp spinner, an 8 dp gap, then the label. Nothing in this branch
                        // gates the spinner on any state, so it is drawn on every pass that is not
                        // skipped.
                        ProgressSpinner.show(androidx.compose.foundation.layout.SizeKt.size(modifier, 16.0F), 0L, 2.0F, 0L, 0,
                                0.0F, composer, 390, 58);
                        SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifier, 8.0F));
                        TextCompose.Text("Exporting 3D\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 27:
                {
                    RowReceiver receiver = (RowReceiver) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    receiver.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // Same layout as case 19 (18 dp icon, 8 dp gap, label) with the icon from
                        // ViewInArIcon.getViewInAr().
                        IconComposables.Icon(ViewInArIcon.getViewInAr(), null, androidx.compose.foundation.layout.SizeKt.size(modifier, 18.0F), 0L,
                                composer, 432, 8);
                        SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.width(modifier, 8.0F));
                        TextCompose.Text("View in 3D", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 28:
                {
                    RowReceiver receiver = (RowReceiver) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    receiver.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : fallback)) {
                        // Plain label, like the other single-label cases.
                        TextCompose.Text("Open 3D", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                                0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            // This branch needs an OverlayScope as first and runs with no skip test, so it emits on
            // every call.
            default:
                {
                    OverlayScope scope = (OverlayScope) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    scope.getClass();
                    // The shape is the large slot of the ShapeScheme read through
                    // ConstraintMapper.cache, and both colors come from ThemeLocals.colors, so the
                    // surface follows the theme.
                    CornerShape shape = ((ShapeScheme) composer.consume(ConstraintMapper.cache)).large;
                    CompositionLocalKey colorsKey = ThemeLocals.colors;
                    // A surface with surfaceContainer as its background and onSurface as its
                    // content color, wrapping SurfaceContents.CONTENT and taking no modifier.
                    SurfaceBox.show(null, shape, ((ColorPalette) composer.consume(colorsKey)).surfaceContainer,
                            ((ColorPalette) composer.consume(colorsKey)).onSurface, 0.0F, 6.0F, null,
                            SurfaceContents.CONTENT, composer, 12779520, 81);
                    return done;
                }
        }
    }
}
