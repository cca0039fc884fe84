/*
 * Renders one of three Compose pieces of a host's connection status, chosen by caseIndex: a row
 * with a status icon, a status word and the device name; a 44dp rounded box holding a progress
 * spinner or a refresh icon; or a text telling when the host was last seen. invoke receives the
 * Composer and the changed bit mask as its two Function2 arguments. It reads the shared HostStatus
 * on each call, so colors, icons and text follow isConnected, working, deviceName and lastSeen as
 * they are at that moment. Cases 0 and 1 emit a layout node step by step, and case 0 caches its
 * offline icon in OfflineIcons.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeStatusLambda implements Function2 {
    /**
     * 0 picks the status row and 1 the refresh box; any other value falls to the last-seen text.
     */
    public final int caseIndex;
    /**
     * Stored as given and read on every invoke rather than captured field by field.
     */
    public final HostStatus connectionState;

    public ComposeStatusLambda(HostStatus connectionState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.connectionState = connectionState;
    }

    /**
     * Returns Unit in every case; all output happens through calls on the composer.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        BaseModifier companion = BaseModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        HostStatus state = this.connectionState;
        switch (caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // shouldExecute gets changed & 1 and a flag that is false only when the low
                    // two bits of changed are exactly 2, as for changed = 2 or 6. When it says no,
                    // the whole group is skipped instead.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Children are laid out as a row from the start edge and centered
                        // vertically.
                        Alignment verticalAlignment = Alignment.centerVertically;
                        MeasurePolicy measurePolicy =
                                RowMeasurePolicy.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
                        // The compound key hash is folded to an int so it can be compared against
                        // the remembered value below.
                        int currentHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composer, companion);
                        NodeConstructor layoutNodeFactory = LayoutNodeFactories.constructor;
                        // A new layout node is created only while the composer is inserting; on
                        // recomposition the existing node is reused, and the setters below update
                        // it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(layoutNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // These setters must come after startNode so they apply to the node just
                        // created or reused.
                        ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, measurePolicy);
                        ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, currentCompositionLocalMap);
                        NodeSetter nodeUpdater = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
                        // Store the key hash when inserting or when it changed
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentHash)) {
                            Errors.recordNode(currentHash, composer, currentHash, nodeUpdater);
                        }
                        ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, materialized);
                        // The icon and the status word share this tint: primary when connected,
                        // onSurfaceVariant when not. Each branch opens a replace group with its
                        // own key, and a single endGroup(false) after the if closes whichever was
                        // opened.
                        long tint;
                        if (state.isConnected()) {
                            composer.startReplaceGroup(-168877948);
                            tint = ((ColorPalette) composer.consume(ThemeLocals.colors)).primary;
                        } else {
                            composer.startReplaceGroup(-168876691);
                            tint = ((ColorPalette) composer.consume(ThemeLocals.colors)).onSurfaceVariant;
                        }
                        composer.endGroup(false);
                        ImageVector imageVector;
                        // The icon follows isConnected only, not working, so a working but
                        // disconnected host still gets the offline icon.
                        if (state.isConnected()) {
                            imageVector = ConnectionIcons.connected();
                        } else {
                            imageVector = OfflineIcons.offlineIcon;
                            if (imageVector == null) {
                                // Built once and cached
                                VectorBuilder builder = new VectorBuilder("Outlined.DesktopAccessDisabled",
                                        24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int defaultFillType = VectorDefaults.defaultFillType;
                                SolidBrush fill = new SolidBrush(ColorValue.black);
                                PathBuilder path = new PathBuilder(1);
                                // Three closed subpaths follow, each begun by moveTo and ended by
                                // close, and all are added together with one black solid fill.
                                path.moveTo(1.41F, 1.69F);
                                path.lineTo(0.0F, 3.1F);
                                path.lineToRelative(1.0F, 0.99F);
                                path.verticalLineTo(16.0F);
                                path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                                path.horizontalLineTo(10.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineTo(8.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineToRelative(8.0F);
                                path.verticalLineToRelative(-2.0F);
                                path.horizontalLineToRelative(-2.0F);
                                path.verticalLineToRelative(-2.0F);
                                path.horizontalLineToRelative(0.9F);
                                path.lineToRelative(6.0F, 6.0F);
                                path.lineToRelative(1.41F, -1.41F);
                                path.lineToRelative(-20.9F, -20.9F);
                                path.close();
                                path.moveTo(2.99F, 16.0F);
                                path.verticalLineTo(6.09F);
                                path.lineTo(12.9F, 16.0F);
                                path.horizontalLineTo(2.99F);
                                path.close();
                                path.moveTo(4.55F, 2.0F);
                                path.lineToRelative(2.0F, 2.0F);
                                path.horizontalLineTo(21.0F);
                                path.verticalLineToRelative(12.0F);
                                path.horizontalLineToRelative(-2.45F);
                                path.lineToRelative(2.0F, 2.0F);
                                path.horizontalLineToRelative(0.44F);
                                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.verticalLineTo(4.0F);
                                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                path.horizontalLineTo(4.55F);
                                path.close();
                                VectorBuilder.addPath(builder, path.nodes, fill);
                                imageVector = builder.build();
                                OfflineIcons.offlineIcon = imageVector;
                            }
                        }
                        // The icon is drawn at 16dp with no content description, followed by a 6dp
                        // gap before the text.
                        IconComposables.Icon(imageVector, null, androidx.compose.foundation.layout.SizeKt.size(companion, 16.0F), tint,
                                composer, 432, 0);
                        SpacerComposables.Spacer(composer, androidx.compose.foundation.layout.SizeKt.width(companion, 6.0F));
                        // Working takes precedence. A state that is working shows "Working"
                        // even if isConnected is true.
                        String status = state.working ? "Working" : state.isConnected() ? "Connected" : "Offline";
                        CompositionLocalKey textStyleLocal = TypographyLocals.LOCAL;
                        TextCompose.Text(status, null, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TypeScale) composer.consume(textStyleLocal)).label, composer, 0, 0, 131066);
                        // The device name is prefixed with a spaced middle dot, so a deviceName of
                        // Laptop shows as " · Laptop"; unlike the status word it passes 0L for
                        // color instead of tint.
                        TextCompose.Text(" \u00b7 ".concat(state.deviceName), null, 0L, 0L, null, 0L, null, 0L, 2, false,
                                1, 0, ((TypeScale) composer.consume(textStyleLocal)).label, composer, 0, 24960,
                                110590);
                        // endGroup(true) closes the node group begun by startNode, after both icon
                        // and texts were emitted.
                        composer.endGroup(true);
                    } else {
                        // On skip, the row from the previous composition is left in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // A 44dp square whose background is surfaceContainer when connected and
                        // surfaceContainerHigh otherwise, drawn with 14dp rounded corners.
                        Modifier sizedModifier = androidx.compose.foundation.layout.SizeKt.size(companion, 44.0F);
                        long backgroundColor;
                        // Here each color branch closes its own replace group inside the branch,
                        // unlike case 0, which closes once after the if.
                        if (state.isConnected()) {
                            composer.startReplaceGroup(546792658);
                            backgroundColor = ((ColorPalette) composer.consume(ThemeLocals.colors)).surfaceContainer;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(546795031);
                            backgroundColor =
                                    ((ColorPalette) composer.consume(ThemeLocals.colors)).surfaceContainerHigh;
                            composer.endGroup(false);
                        }
                        Modifier backgroundModifier = androidx.compose.foundation.FoundationModifiers.background(sizedModifier, backgroundColor,
                                DpDefaults.roundedCorner(14.0F));
                        // The box centers its content, whether spinner or icon.
                        MeasurePolicy boxMeasurePolicy = BoxMeasure.measurePolicy(Alignment.center, false);
                        int currentHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifiers.materialize(composer, backgroundModifier);
                        NodeConstructor layoutNodeFactory = LayoutNodeFactories.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(layoutNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(composer, LayoutNodeFactories.SET_MEASURE_POLICY, boxMeasurePolicy);
                        ComposerSetter.set(composer, LayoutNodeFactories.SET_LOCAL_MAP, currentCompositionLocalMap);
                        NodeSetter nodeUpdater = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
                        // Store the key hash when inserting or when it changed
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentHash)) {
                            Errors.recordNode(currentHash, composer, currentHash, nodeUpdater);
                        }
                        ComposerSetter.set(composer, LayoutNodeFactories.SET_MODIFIER, materialized);
                        // While working, a 20dp progress indicator takes the place of the
                        // refresh icon. Each branch has its own replace group.
                        if (state.working) {
                            composer.startReplaceGroup(-2116966499);
                            ProgressSpinner.show(
                                    androidx.compose.foundation.layout.SizeKt.size(companion, 20.0F), 0L, 2.0F, 0L, 0, 0.0F,
                                    composer, 390, 58);
                            composer.endGroup(false);
                        } else {
                            // The refresh branch nests a second pair of replace groups for its
                            // tint, and each inner group is closed before this outer one ends,
                            // keeping starts and ends balanced.
                            composer.startReplaceGroup(-2116845227);
                            ImageVector refreshIcon = RefreshIconKt.refreshIcon();
                            long tint;
                            if (state.isConnected()) {
                                composer.startReplaceGroup(-1176657522);
                                tint = ((ColorPalette) composer.consume(ThemeLocals.colors)).onSurface;
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-1176655094);
                                tint = ((ColorPalette) composer.consume(ThemeLocals.colors)).onSurfaceVariant;
                                composer.endGroup(false);
                            }
                            // The refresh icon has no content description and is tinted onSurface
                            // when connected, onSurfaceVariant otherwise.
                            IconComposables.Icon(refreshIcon, null, androidx.compose.foundation.layout.SizeKt.size(companion, 20.0F), tint,
                                    composer, 432, 0);
                            composer.endGroup(false);
                        }
                        // Closes the box node begun by startNode.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any caseIndex other than 0 or 1 lands here, not only 2.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        long lastSeen = state.lastSeen;
                        // One replace group wraps the label computation; both branches close it
                        // before the Text call, so the text sits outside it.
                        composer.startReplaceGroup(-791197180);
                        Context context = (Context) composer.consume(PlatformLocals.localContext);
                        String label;
                        // A zero or negative lastSeen yields an empty label, and the Text is still
                        // composed with nothing to show.
                        if (lastSeen <= 0L) {
                            composer.endGroup(false);
                            label = "";
                        } else {
                            long currentTimeMillis = System.currentTimeMillis();
                            // elapsed is negative when lastSeen is ahead of the clock; such values
                            // are below 60000 and show now.
                            long elapsed = currentTimeMillis - lastSeen;
                            // Under a minute, under a week, or an absolute month/day
                            if (elapsed < 60000L) {
                                label = "now";
                            } else if (elapsed < 604800000L) {
                                label = DateUtils.getRelativeTimeSpanString(
                                        lastSeen, currentTimeMillis, 60000L, 262144).toString();
                            } else {
                                label = DateFormat.format(DateFormat.getBestDateTimePattern(
                                        context.getResources().getConfiguration().getLocales().get(0), "MMMd"),
                                        lastSeen).toString();
                            }
                            composer.endGroup(false);
                        }
                        // Shown in the bodySmall style with default colors.
                        TextCompose.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TypeScale) composer.consume(TypographyLocals.LOCAL)).bodySmall, composer,
                                0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
