/*
 * Draws an on-screen VR debug overlay and the small pieces it is built from. The overlay has a
 * collapsible panel with checkbox rows for head input, display mode and studio lights, sliders for
 * eye height and walk speed, and buttons for recenter, reset position and exit. VrDebugOverlay
 * keeps a remembered expanded flag and composes the other functions, handing each one packed
 * change bits so that a child whose inputs are all unchanged can skip its body. Every function
 * follows the same sequence: work out dirty bits, ask the composer whether to run, emit one layout
 * node (start, create or reuse, set policy, locals, key hash and modifier, then end), and register
 * a restart listener built from the original arguments. Checkbox and slider values are read from
 * DebugState, and their click and change callbacks are built around that same debugState, while
 * the Recenter and Reset Position buttons call methods on VrViewState.
 */
package unnamed;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Holds only static composables and two shared shapes, and is never instantiated, so any state
 * lives in the composer's remembered slots or in the objects passed in.
 */
public abstract class VrDebugPanels {
    /**
     * Built once when the class loads and shared by every composition. Only the expanded overlay
     * panel uses it, for its clip and its border.
     */
    public static final CornerShape tenDp = DpDefaults.roundedCorner(10.0F);
    /**
     * Shared 8 dp rounded shape used by the walk hint, by each checkbox row's clip and by each
     * action button's clip and border, so all of them have matching corners.
     */
    public static final CornerShape eightDp = DpDefaults.roundedCorner(8.0F);

    public static final void WalkHintText(VrViewState vrState, Composer $composer, int $changed) {
        $composer.startRestartGroup(1067660279);
        int $dirty;
        // Bits 1 to 3 of $changed describe vrState. When the caller left them as 0, the composer
        // compares the instance: 4 means it changed and 2 means it did not. A caller-supplied
        // value is kept unchanged.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changedInstance(vrState) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // The second argument is false only when bit 0 is clear and vrState's slot reads 2
        // (unchanged), because then $dirty & 3 equals 2. In that case the composer may skip the
        // body and jump to the group end.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Modifier clipped = ClipModifiers.clip(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, eightDp);
            CompositionLocalKey colorsLocal = ThemeLocals.colors;
            Modifier background = androidx.compose.foundation.FoundationModifiers.background(clipped,
                    ((ColorPalette) $composer.consume(colorsLocal)).primary, BasicShapes.rectangle);
            boolean stateChanged = $composer.changedInstance(vrState);
            Object handler = $composer.rememberedValue();
            // The pointer handler is rebuilt whenever the vrState instance changes, and also on
            // first composition when the slot still holds the empty marker, so the handler always
            // wraps the vrState currently passed in.
            if (stateChanged || handler == ComposeDefaults.empty) {
                handler = new PointerHandlerLambda(7, vrState);
                $composer.updateRememberedValue(handler);
            }
            // pointerInput is applied after the background and before the padding, so the whole
            // padded, clipped strip reacts to touches. Passing vrState as the key ties the input
            // handling to that instance.
            Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(
                    PointerInputModifiers.pointerInput(background, vrState, (PointerInputEventHandler) handler), 0.0F, 10.0F,
                    1);
            MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(Alignment.center, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize($composer, padded);
            NodeConstructor factory = LayoutNodeFactories.constructor;
            // Each node emission follows this fixed order: start a reusable node, create it while
            // inserting or reuse the existing one otherwise, then set measure policy, locals, key
            // hash and modifier. Changing the order would misalign the composer's slots.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerSetter.set($composer, LayoutNodeFactories.SET_MEASURE_POLICY, measurePolicy);
            ComposerSetter.set($composer, LayoutNodeFactories.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            // The key hash is recorded on insert, or when the remembered value no longer equals
            // it, which avoids rewriting the node on every pass.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                Errors.recordNode(keyHash, $composer, keyHash, setKeyHash);
            }
            ComposerSetter.set($composer, LayoutNodeFactories.SET_MODIFIER, materialized);
            TextCompose.Text("Hold to walk forward", null, ((ColorPalette) $composer.consume(colorsLocal)).onPrimary,
                    TextSizes.sp(12), FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597446, 0,
                    262058);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup can return null, and a listener is attached only when a scope exists.
        // The listener gets the caller's original $changed, not $dirty, so a restarted run
        // recomputes change bits from scratch.
        RequestHandle scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new ScopedRestartBlock($changed, 2, vrState);
        }
    }

    /**
     * Draws one selectable row: a 14 dp square with a border, filled when checked, followed by a
     * label. The row's clickability and text colour follow enabled. $default bit 8 means enabled
     * was not supplied.
     */
    public static final void CheckboxRow(String label, boolean checked, Function0 onClick, boolean enabled,
            Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(690796174);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Each parameter owns a 3-bit slot: label 0xe, checked 0x70, onClick 0x380, enabled
        // 0x1c00. Inside each slot a 4-bit value means changed and a 2-bit value means unchanged,
        // shifted into place.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedBoolean(checked) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        int enabledDefault = $default & 8;
        if (enabledDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 plus the unchanged bit of each slot (2, 16, 128, 1024). The
        // body may be skipped only when all four slots report unchanged and bit 0 is clear, which
        // is exactly when the result equals 1170 (0x492).
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            if (enabledDefault != 0) {
                // Any argument passed for enabled is discarded when the default bit is set. The
                // overlay calls this with false and $default 8, so those rows end up enabled.
                enabled = true;
            }
            // The order is fill width, clip to eightDp, clickable, then padding of 2 horizontal
            // and 5 vertical. Because the padding comes after clickable, the padded margin is part
            // of the touch target, and when enabled is false clicks are not delivered.
            Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.FoundationModifiers.clickable(
                    ClipModifiers.clip(androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth, eightDp), enabled, null, onClick, 14),
                    2.0F, 5.0F);
            Alignment centerVertically = Alignment.centerVertically;
            MeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangements.start, centerVertically, $composer, 48);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize($composer, rowModifier);
            NodeConstructor factory = LayoutNodeFactories.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerSetter.set($composer, LayoutNodeFactories.SET_MEASURE_POLICY, rowPolicy);
            ComposerSetter.set($composer, LayoutNodeFactories.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                Errors.recordNode(keyHash, $composer, keyHash, setKeyHash);
            }
            ComposerSetter.set($composer, LayoutNodeFactories.SET_MODIFIER, materialized);
            BaseModifier companion = BaseModifier.INSTANCE;
            Modifier boxSize = androidx.compose.foundation.layout.SizeKt.size(companion, 14.0F);
            long borderColor;
            if (checked) {
                // Each branch opens a replace group with its own key, so switching between checked
                // and unchecked replaces that group instead of reusing slots from the other
                // branch.
                $composer.startReplaceGroup(1464833273);
                borderColor = ((ColorPalette) $composer.consume(ThemeLocals.colors)).primary;
            } else {
                $composer.startReplaceGroup(1464834530);
                borderColor = ((ColorPalette) $composer.consume(ThemeLocals.colors)).onSurfaceVariant;
            }
            $composer.endGroup(false);
            CornerShape roundShape = DpDefaults.defaultShape;
            SolidBrush borderBrush = new SolidBrush(borderColor);
            Modifier box = androidx.compose.foundation.layout.PaddingKt.padding(
                    boxSize.then(new BorderModifierNodeElement(1.5F, borderBrush, roundShape)), 3.5F);
            long fillColor;
            if (checked) {
                $composer.startReplaceGroup(1464838745);
                fillColor = ((ColorPalette) $composer.consume(ThemeLocals.colors)).primary;
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(1464839357);
                $composer.endGroup(false);
                // Unchecked rows get a transparent fill, so only the border ring shows.
                fillColor = ColorValue.transparent;
            }
            BoxMeasure.box(androidx.compose.foundation.FoundationModifiers.background(box, fillColor, roundShape), $composer, 0);
            SpacerComposables.Spacer($composer, androidx.compose.foundation.layout.SizeKt.width(companion, 10.0F));
            long textColor;
            // Disabled rows use the dimmer onSurfaceVariant for the label text. Together with the
            // clickable setting, this is the only visible sign of the disabled state.
            if (enabled) {
                $composer.startReplaceGroup(1464844219);
                textColor = ((ColorPalette) $composer.consume(ThemeLocals.colors)).onSurface;
            } else {
                $composer.startReplaceGroup(1464845538);
                textColor = ((ColorPalette) $composer.consume(ThemeLocals.colors)).onSurfaceVariant;
            }
            $composer.endGroup(false);
            // $dirty & 0xe passes the label's change slot straight through as Text's first slot,
            // so Text can skip work when the label is unchanged.
            TextCompose.Text(label, null, textColor, TextSizes.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, $composer,
                    $dirty & 0xe | 0x6000, 0, 262122);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RequestHandle scope = $composer.endRestartGroup();
        if (scope != null) {
            // The listener keeps both $changed and $default, so a restarted call applies the
            // enabled default again.
            scope.listener = new CheckboxRowRestart(label, checked, onClick, enabled, $changed, $default);
        }
    }

    /**
     * Draws a translucent, bordered, clickable box with a centred label. The modifier parameter is
     * optional: bit 4 of $default replaces it with the base modifier.
     */
    public static final void ActionButton(String label, Function0 onClick, Modifier modifier, Composer $composer,
            int $changed, int $default) {
        $composer.startRestartGroup(1724351630);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 32 : 16;
        }
        // Slots are label 0xe, onClick 0x70 and modifier 0x380. When modifier is defaulted, its
        // slot is set to 0x180 and no comparison is made.
        int modifierDefault = $default & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            currentModifier = modifier;
        } else if (($changed & 0x180) == 0) {
            currentModifier = modifier;
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // 0x93 keeps bit 0 plus the unchanged bits 2, 16 and 128. The body may be skipped only
        // when all three slots report unchanged, which makes the result 146.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                currentModifier = BaseModifier.INSTANCE;
            }
            CornerShape shape = eightDp;
            Modifier clipped = ClipModifiers.clip(currentModifier, shape);
            CompositionLocalKey colorsLocal = ThemeLocals.colors;
            // The surface colour at 0.88 alpha lets the scene behind show faintly through the
            // button.
            Modifier background = androidx.compose.foundation.FoundationModifiers.background(clipped,
                    ColorValue.withAlpha(((ColorPalette) $composer.consume(colorsLocal)).surface, 0.88F),
                    BasicShapes.rectangle);
            long borderColor = ((ColorPalette) $composer.consume(colorsLocal)).outline;
            SolidBrush borderBrush = new SolidBrush(borderColor);
            // The 1 dp outline border uses the same eightDp shape as the clip so their corners
            // line up. clickable wraps the padding of 12 horizontal and 9 vertical, so the whole
            // button face is clickable.
            Modifier content = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.FoundationModifiers.clickable(
                    background.then(new BorderModifierNodeElement(1.0F, borderBrush, shape)), false, null, onClick, 15),
                    12.0F, 9.0F);
            MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(Alignment.center, false);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize($composer, content);
            NodeConstructor factory = LayoutNodeFactories.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerSetter.set($composer, LayoutNodeFactories.SET_MEASURE_POLICY, measurePolicy);
            ComposerSetter.set($composer, LayoutNodeFactories.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                Errors.recordNode(keyHash, $composer, keyHash, setKeyHash);
            }
            ComposerSetter.set($composer, LayoutNodeFactories.SET_MODIFIER, materialized);
            // Forwards the label's change slot to Text, as CheckboxRow does.
            TextCompose.Text(label, null, ((ColorPalette) $composer.consume(colorsLocal)).onSurface, TextSizes.sp(12),
                    FontWeight.Medium, 0L, null, 0L, 0, false, 0, 0, null, $composer, $dirty & 0xe | 0x186000, 0,
                    262058);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RequestHandle scope = $composer.endRestartGroup();
        if (scope != null) {
            // currentModifier is passed along with $default, so a restart that still has bit 4 set
            // swaps in the base modifier again.
            scope.listener = new LabeledRestart(label, onClick, currentModifier, $changed, $default);
        }
    }

    /**
     * Draws a small bold upper-case label in the primary colour to head a group of rows.
     */
    public static final void SectionHeader(String label, Composer $composer, int $changed) {
        $composer.startRestartGroup(-436757032);
        // $changed is used directly, without asking the composer. The overlay passes 6, so
        // $changed & 3 is 2 and the body may be skipped on later passes even if a different label
        // were passed.
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            // Locale.ROOT makes the upper-casing the same on every device locale, for example
            // "Head input" becomes "HEAD INPUT".
            String upperCase = label.toUpperCase(Locale.ROOT);
            long headerColor = ((ColorPalette) $composer.consume(ThemeLocals.colors)).primary;
            long fontSize = TextSizes.sp(10);
            FontWeight weight = FontWeight.Bold;
            // A letter spacing of 1 sp spreads the small 10 sp capitals apart.
            long letterSpacing = TextSizes.sp(1);
            TextCompose.Text(upperCase,
                    androidx.compose.foundation.layout.PaddingKt.padding(BaseModifier.INSTANCE, 0.0F, 6.0F, 0.0F, 0.0F, 13),
                    headerColor, fontSize, weight, letterSpacing, null, 0L, 0, false, 0, 0, null, $composer, 102260784,
                    0, 261800);
        } else {
            $composer.skipToGroupEnd();
        }
        RequestHandle scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.listener = new StringRestartBlock(label, $changed, 5);
        }
    }

    /**
     * Draws a label above a 32 dp tall slider. The slider shows value within range and reports
     * moves through onValueChange.
     */
    public static final void SliderRow(String label, float value, ClosedFloatingPointRange range, Function1 onValueChange,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(1646814114);
        // The caller's bits are ORed with a fresh comparison for every slot: label 0xe, value
        // 0x70, range 0x380, onValueChange 0x1c00. The composer is asked even when the caller
        // already knew the answer, and the overlay passes 0.
        int $dirty = $changed | ($composer.changed(label) ? 4 : 2) | ($composer.changedFloat(value) ? 32 : 16)
                | ($composer.changed(range) ? 256 : 128) | ($composer.changedInstance(onValueChange) ? 2048 : 1024);
        // The body may be skipped only when all four slots report unchanged and bit 0 is clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            BaseModifier companion = BaseModifier.INSTANCE;
            Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13);
            MeasurePolicy columnPolicy = ColumnPolicies.create(Arrangements.top, Alignment.start,
                    $composer, 0);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize($composer, padded);
            NodeConstructor factory = LayoutNodeFactories.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerSetter.set($composer, LayoutNodeFactories.SET_MEASURE_POLICY, columnPolicy);
            ComposerSetter.set($composer, LayoutNodeFactories.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                Errors.recordNode(keyHash, $composer, keyHash, setKeyHash);
            }
            ComposerSetter.set($composer, LayoutNodeFactories.SET_MODIFIER, materialized);
            CompositionLocalKey colorsLocal = ThemeLocals.colors;
            TextCompose.Text(label, null, ((ColorPalette) $composer.consume(colorsLocal)).onSurface, TextSizes.sp(13), null,
                    0L, null, 0L, 0, false, 0, 0, null, $composer, $dirty & 0xe | 0x6000, 0, 262122);
            // The fixed height keeps each slider's touch area 32 dp tall whatever the default
            // slider size is.
            Modifier sliderModifier = androidx.compose.foundation.layout.SizeKt.height(companion, 32.0F);
            SliderDefaults defaults = SliderDefaults.INSTANCE;
            long thumbColor = ((ColorPalette) $composer.consume(colorsLocal)).primary;
            long activeTrackColor = ((ColorPalette) $composer.consume(colorsLocal)).primary;
            long inactiveTrackColor = ((ColorPalette) $composer.consume(colorsLocal)).outline;
            // Because overrideColor is set to ColorValue.unspecified, every tick and disabled
            // colour below resolves to the palette default from defaultColors.
            long overrideColor = ColorValue.unspecified;
            // Defaults are taken from the current theme palette. Only thumb, active track and
            // inactive track receive explicit colours.
            SliderColors defaultColors = SliderDefaults.colorsFor((ColorPalette) $composer.consume(colorsLocal));
            // 16L marks an unspecified color; those fall back to the defaults
            long thumb = thumbColor == ColorValue.unspecified ? defaultColors.thumb : thumbColor;
            long activeTrack = activeTrackColor == ColorValue.unspecified ? defaultColors.activeTrack : activeTrackColor;
            // Ticks and all disabled colors take ColorValue.unspecified whenever it is specified,
            // otherwise the palette defaults.
            long activeTick = overrideColor != ColorValue.unspecified ? overrideColor : defaultColors.activeTick;
            long inactiveTrack = inactiveTrackColor == ColorValue.unspecified ? defaultColors.inactiveTrack : inactiveTrackColor;
            long inactiveTick = overrideColor != ColorValue.unspecified ? overrideColor : defaultColors.inactiveTick;
            long disabledThumb = overrideColor != ColorValue.unspecified ? overrideColor : defaultColors.disabledThumb;
            long disabledActiveTrack = overrideColor != ColorValue.unspecified ? overrideColor : defaultColors.disabledActiveTrack;
            long disabledActiveTick = overrideColor != ColorValue.unspecified ? overrideColor : defaultColors.disabledActiveTick;
            long disabledInactiveTrack = overrideColor != ColorValue.unspecified ? overrideColor : defaultColors.disabledInactiveTrack;
            long disabledInactiveTick = overrideColor == ColorValue.unspecified ? defaultColors.disabledInactiveTick : overrideColor;
            // The slider is always enabled here. The range is passed through unchanged, so the
            // value and its clamping follow whatever range the caller built.
            SliderComponent.slider(value, onValueChange, sliderModifier, true, range,
                    new SliderColors(thumb, activeTrack, activeTick, inactiveTrack, inactiveTick, disabledThumb,
                            disabledActiveTrack, disabledActiveTick, disabledInactiveTrack, disabledInactiveTick),
                    null, $composer, $dirty >> 3 & 0xe | 0x180 | $dirty >> 6 & 0x70 | 0xe000 & $dirty << 6);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        RequestHandle scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart listener gets $changed, so after a restart the slots are compared again.
            scope.listener = new SliderRowRestart(label, value, range, onValueChange, $changed);
        }
    }

    /**
     * Shows the latest status line written by a collector tied to vrState and session. The
     * text is empty until the collector first writes.
     */
    public static final void StatusText(VrViewState vrState, ViewerSession session, Composer $composer,
            int $changed) {
        $composer.startRestartGroup(1156652151);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changedInstance(vrState) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(session) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the unchanged bits of vrState (2) and session (16). The body may be
        // skipped only when both report unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            Object remembered = $composer.rememberedValue();
            ComposeDefaults empty = ComposeDefaults.empty;
            if (remembered == empty) {
                // The state holder is created only on first composition and then reused on every
                // pass. It keeps the last status line even when vrState or session is replaced.
                remembered = StateFactory.mutableStateOf("");
                $composer.updateRememberedValue(remembered);
            }
            ContentState statusText = (ContentState) remembered;
            // The non-short-circuit | makes sure both changedInstance calls run, so each argument
            // gets its own comparison on every pass.
            boolean inputsChanged = $composer.changedInstance(vrState) | $composer.changedInstance(session);
            Object effect = $composer.rememberedValue();
            if (inputsChanged || effect == empty) {
                // The collector is rebuilt when either instance changes, so it always captures the
                // current vrState, session and the shared statusText holder.
                StatusCollector collector = new StatusCollector(vrState, session, statusText, null, 6);
                $composer.updateRememberedValue(collector);
                effect = collector;
            }
            // vrState and session are passed together with the collector, so the effect is tied to
            // that pair of instances.
            Effects.launchedEffect($composer, (Function2) effect, vrState, session);
            // The state is read during composition, so a value written later by the collector is
            // picked up by the next run of this function.
            String value = (String) statusText.getValue();
            long textColor = ((ColorPalette) $composer.consume(ThemeLocals.colors)).onSurfaceVariant;
            long fontSize = TextSizes.sp(11);
            long lineHeight = TextSizes.sp(15);
            TextCompose.Text(value, androidx.compose.foundation.layout.PaddingKt.padding(BaseModifier.INSTANCE, 0.0F, 4.0F, 1),
                    textColor, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, $composer, 24624, 48,
                    260072);
        } else {
            $composer.skipToGroupEnd();
        }
        RequestHandle scope = $composer.endRestartGroup();
        if (scope != null) {
            // The listener keeps both vrState and session along with the original $changed, so a
            // restart rebuilds the same call.
            scope.listener = new PairRestartBlock($changed, 14, vrState, session);
        }
    }

    /**
     * Draws either a collapsed two-button row or the full scrolling debug panel, depending on a
     * remembered expanded flag. It wires debugState and vrState into the checkbox rows, sliders
     * and buttons.
     */
    public static final void VrDebugOverlay(DebugState debugState, VrViewState vrState, ViewerSession session,
            boolean sensorsAvailable, Function0 onExit, Modifier modifier, Composer $composer, int $changed) {
        // These state holders are read from debugState before the restart group opens. Their
        // values are only read later, inside the panel branch.
        ContentState showLights = debugState.showLights;
        ContentState headInput = debugState.headInput;
        Alignment top = Alignment.top;
        MutableFloatState walkSpeed = debugState.walkSpeed;
        MutableFloatState eyeHeight = debugState.eyeHeight;
        $composer.startRestartGroup(2071233542);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(debugState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Slots are debugState 0xe, vrState 0x70, session 0x380, sensorsAvailable 0x1c00, onExit
        // 0xe000 and modifier 0x70000. The later shifts forwarding bits to children depend on this
        // layout.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(vrState) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(session) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedBoolean(sensorsAvailable) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onExit) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.changed(modifier) ? 131072 : 65536;
        }
        RequestHandle scope;
        DebugOverlayRestart restart;
        // The mask 0x12493 keeps bit 0 plus each slot's unchanged bit. 74898 is 0x12492, the value
        // when all six parameters are reported unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12493) != 74898)) {
            Object remembered = $composer.rememberedValue();
            ComposeDefaults empty = ComposeDefaults.empty;
            if (remembered == empty) {
                // The flag starts as TRUE, so the full panel shows on first composition. It lives
                // only in this composition's slot and is never stored in debugState.
                remembered = StateFactory.mutableStateOf(Boolean.TRUE);
                $composer.updateRememberedValue(remembered);
            }
            ContentState expanded = (ContentState) remembered;
            // The collapsed and expanded branches open replace groups with different keys, so
            // switching between them discards the other branch's slots.
            if (!(Boolean) expanded.getValue()) {
                // collapsed: only the buttons to reopen the panel and to leave VR
                $composer.startReplaceGroup(-1676398896);
                Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 12.0F);
                // Buttons are spaced 8 dp apart and aligned to the top.
                MeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(
                        new SpacedByArrangement(8.0F, true, new MergedAlignmentLambda(2, (byte) 0)), top, $composer, 6);
                int keyHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
                Modifier materialized = ComposedModifiers.materialize($composer, padded);
                NodeConstructor factory = LayoutNodeFactories.constructor;
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposerSetter.set($composer, LayoutNodeFactories.SET_MEASURE_POLICY, rowPolicy);
                ComposerSetter.set($composer, LayoutNodeFactories.SET_LOCAL_MAP, localMap);
                NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                    Errors.recordNode(keyHash, $composer, keyHash, setKeyHash);
                }
                ComposerSetter.set($composer, LayoutNodeFactories.SET_MODIFIER, materialized);
                Object showAction = $composer.rememberedValue();
                // The toggle is remembered only once because expanded is itself a remembered
                // holder that never changes identity.
                if (showAction == empty) {
                    showAction = new StateToggle(expanded, 13);
                    $composer.updateRememberedValue(showAction);
                }
                // 54 marks both the label slot (6) and the onClick slot (0x30) as unchanged.
                // $default 4 lets ActionButton use the base modifier.
                ActionButton("VR Debug", (Function0) showAction, null, $composer, 54, 4);
                // $dirty >> 9 & 0x70 moves onExit's 0xe000 slot into ActionButton's onClick slot,
                // and 6 marks the literal label as unchanged.
                ActionButton("Exit VR", onExit, null, $composer, $dirty >> 9 & 0x70 | 6, 4);
                $composer.endGroup(true);
                $composer.endGroup(false);
                // This branch returns early, so it must close the restart group and attach its own
                // listener. Otherwise the collapsed row could not be restarted.
                scope = $composer.endRestartGroup();
                if (scope != null) {
                    restart = new DebugOverlayRestart(debugState, vrState, session, sensorsAvailable, onExit,
                            modifier, $changed, 1);
                    scope.listener = restart;
                    return;
                }
                return;
            }
            // An empty replace group with its own key stands in for the expanded branch. The panel
            // content then follows directly inside the restart group.
            $composer.startReplaceGroup(-1678872324);
            $composer.endGroup(false);
            Modifier sized = androidx.compose.foundation.layout.SizeKt.width(
                    androidx.compose.foundation.layout.PaddingKt.padding(modifier, 12.0F), 250.0F)
                    .then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxHeight);
            CornerShape panelShape = tenDp;
            Modifier clipped = ClipModifiers.clip(sized, panelShape);
            CompositionLocalKey colorsLocal = ThemeLocals.colors;
            Modifier background = androidx.compose.foundation.FoundationModifiers.background(clipped,
                    ColorValue.withAlpha(((ColorPalette) $composer.consume(colorsLocal)).surface, 0.88F),
                    BasicShapes.rectangle);
            long borderColor = ((ColorPalette) $composer.consume(colorsLocal)).outline;
            SolidBrush borderBrush = new SolidBrush(borderColor);
            // The border is drawn before verticalScroll, so it stays fixed while the content
            // scrolls. The padding of 14 sits inside the scrolling area, and the scroll state is
            // remembered across passes.
            Modifier panel = androidx.compose.foundation.layout.PaddingKt.padding(ScrollModifiers.verticalScroll(
                    background.then(new BorderModifierNodeElement(1.0F, borderBrush, panelShape)),
                    ScrollModifiers.rememberScrollState($composer), true), 14.0F);
            // Column children are spaced 6 dp apart and start-aligned.
            MeasurePolicy columnPolicy = ColumnPolicies.create(
                    new SpacedByArrangement(6.0F, true, new MergedAlignmentLambda(2, (byte) 0)), Alignment.start, $composer, 6);
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize($composer, panel);
            NodeConstructor factory = LayoutNodeFactories.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutNodeFactories.SET_MEASURE_POLICY;
            ComposerSetter.set($composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = LayoutNodeFactories.SET_LOCAL_MAP;
            ComposerSetter.set($composer, setLocalMap, localMap);
            NodeSetter setKeyHash = LayoutNodeFactories.SET_COMPOSITE_KEY_HASH;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                Errors.recordNode(keyHash, $composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = LayoutNodeFactories.SET_MODIFIER;
            ComposerSetter.set($composer, setModifier, materialized);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            Alignment centerVertically = Alignment.centerVertically;
            // spaceBetween pushes the title to the start and the Hide link to the end of the
            // full-width row.
            MeasurePolicy titlePolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically,
                    $composer, 54);
            int titleKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap titleLocalMap = $composer.currentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifiers.materialize($composer, fillMaxWidth);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerSetter.set($composer, setMeasurePolicy, titlePolicy);
            ComposerSetter.set($composer, setLocalMap, titleLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), titleKeyHash)) {
                Errors.recordNode(titleKeyHash, $composer, titleKeyHash, setKeyHash);
            }
            ComposerSetter.set($composer, setModifier, titleMaterialized);
            long titleColor = ((ColorPalette) $composer.consume(colorsLocal)).onSurface;
            long titleSize = TextSizes.sp(15);
            FontWeight bold = FontWeight.Bold;
            TextCompose.Text("VR Debug Mode", null, titleColor, titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null,
                    $composer, 1597446, 0, 262058);
            long hideColor = ((ColorPalette) $composer.consume(colorsLocal)).primary;
            long hideSize = TextSizes.sp(12);
            Object hideAction = $composer.rememberedValue();
            if (hideAction == empty) {
                hideAction = new StateToggle(expanded, 12);
                $composer.updateRememberedValue(hideAction);
            }
            Function0 onHide = (Function0) hideAction;
            BaseModifier companion = BaseModifier.INSTANCE;
            // The Hide text is made clickable before its 4 dp padding, so the padding enlarges the
            // tap area around the word.
            TextCompose.Text("Hide",
                    androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.FoundationModifiers.clickable(companion, false, null, onHide, 15),
                    4.0F), hideColor, hideSize, bold, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597446, 0, 262056);
            // Closes the title row node, so the following rows become siblings in the column.
            $composer.endGroup(true);
            SectionHeader("Head input", $composer, 6);
            String sensorsLabel = sensorsAvailable ? "Device Sensors" : "Device Sensors (unavailable)";
            boolean sensorsSelected = (HeadInputMode) headInput.getValue() == HeadInputMode.DEVICE_SENSORS;
            // debug state changed since the last composition
            int stateBits = $dirty & 0xe;
            Object selectSensors = $composer.rememberedValue();
            // Each selector is rebuilt when debugState changed or the slot is still empty. Its
            // index, 0 to 5, matches the order of the rows: sensors, touch, mono, stereo, lights
            // on, lights off.
            if (stateBits == 4 || selectSensors == empty) {
                selectSensors = new DebugOptionSelector(debugState, 0);
                $composer.updateRememberedValue(selectSensors);
            }
            // $dirty & 0x1c00 passes sensorsAvailable's slot straight into CheckboxRow's enabled
            // slot, since both use the same 0x1c00 bits. $default 0 keeps the passed value.
            CheckboxRow(sensorsLabel, sensorsSelected, (Function0) selectSensors, sensorsAvailable, $composer,
                    $dirty & 0x1c00, 0);
            boolean touchSelected = (HeadInputMode) headInput.getValue() == HeadInputMode.TOUCH;
            Object selectTouch = $composer.rememberedValue();
            if (stateBits == 4 || selectTouch == empty) {
                selectTouch = new DebugOptionSelector(debugState, 1);
                $composer.updateRememberedValue(selectTouch);
            }
            // 6 marks the literal label as unchanged, and $default 8 makes CheckboxRow replace the
            // passed false with true, so this row is enabled.
            CheckboxRow("Touch / Mouse", touchSelected, (Function0) selectTouch, false, $composer, 6, 8);
            SectionHeader("Rendering", $composer, 6);
            boolean monoSelected = debugState.displayMode() == DisplayMode.MONO;
            Object selectMono = $composer.rememberedValue();
            if (stateBits == 4 || selectMono == empty) {
                selectMono = new DebugOptionSelector(debugState, 2);
                $composer.updateRememberedValue(selectMono);
            }
            CheckboxRow("Mono", monoSelected, (Function0) selectMono, false, $composer, 6, 8);
            boolean stereoSelected = debugState.displayMode() == DisplayMode.SIDE_BY_SIDE_STEREO;
            Object selectStereo = $composer.rememberedValue();
            if (stateBits == 4 || selectStereo == empty) {
                selectStereo = new DebugOptionSelector(debugState, 3);
                $composer.updateRememberedValue(selectStereo);
            }
            CheckboxRow("Side-by-side Stereo", stereoSelected, (Function0) selectStereo, false, $composer, 6, 8);
            SectionHeader("Studio lights", $composer, 6);
            boolean lightsOn = (Boolean) showLights.getValue();
            Object selectLightsOn = $composer.rememberedValue();
            if (stateBits == 4 || selectLightsOn == empty) {
                selectLightsOn = new DebugOptionSelector(debugState, 4);
                $composer.updateRememberedValue(selectLightsOn);
            }
            CheckboxRow("On - as designed", lightsOn, (Function0) selectLightsOn, false, $composer, 6, 8);
            // Both lighting rows read the same Boolean, so exactly one of "On" and "Off" is
            // checked at a time.
            boolean lightsOff = !(Boolean) showLights.getValue();
            Object selectLightsOff = $composer.rememberedValue();
            if (stateBits == 4 || selectLightsOff == empty) {
                selectLightsOff = new DebugOptionSelector(debugState, 5);
                $composer.updateRememberedValue(selectLightsOff);
            }
            CheckboxRow("Off - faster", lightsOff, (Function0) selectLightsOff, false, $composer, 6, 8);
            // String.format uses the default locale with two decimals. For example, 1.6 gives "Eye
            // height: 1.60 m", and locales that use a comma show "1,60".
            String eyeHeightLabel = HashUtils.concat("Eye height: ",
                    String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(eyeHeight.getValue())}, 1)), " m");
            float eyeHeightValue = eyeHeight.getValue();
            // A new range object is built on every pass. SliderRow compares it with changed, and
            // because it is passed 0 for $changed it compares every slot.
            ClosedFloatingPointRange eyeHeightRange = RangesKt.rangeTo(0.5F, 2.2F);
            Object setEyeHeight = $composer.rememberedValue();
            if (stateBits == 4 || setEyeHeight == empty) {
                setEyeHeight = new DebugValueSetter(debugState, 0);
                $composer.updateRememberedValue(setEyeHeight);
            }
            SliderRow(eyeHeightLabel, eyeHeightValue, eyeHeightRange, (Function1) setEyeHeight, $composer, 0);
            String walkSpeedLabel = HashUtils.concat("Walk speed: ",
                    String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(walkSpeed.getValue())}, 1)), " m/s");
            float walkSpeedValue = walkSpeed.getValue();
            ClosedFloatingPointRange walkSpeedRange = RangesKt.rangeTo(0.5F, 6.0F);
            Object setWalkSpeed = $composer.rememberedValue();
            if (stateBits == 4 || setWalkSpeed == empty) {
                setWalkSpeed = new DebugValueSetter(debugState, 1);
                $composer.updateRememberedValue(setWalkSpeed);
            }
            SliderRow(walkSpeedLabel, walkSpeedValue, walkSpeedRange, (Function1) setWalkSpeed, $composer, 0);
            // The button row reuses the collapsed row's layout: 8 dp spacing, top alignment, and
            // no modifier of its own.
            MeasurePolicy buttonsPolicy = RowMeasurePolicy.rowMeasurePolicy(
                    new SpacedByArrangement(8.0F, true, new MergedAlignmentLambda(2, (byte) 0)), top, $composer, 6);
            int buttonsKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap buttonsLocalMap = $composer.currentCompositionLocalMap();
            Modifier buttonsMaterialized = ComposedModifiers.materialize($composer, companion);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerSetter.set($composer, setMeasurePolicy, buttonsPolicy);
            ComposerSetter.set($composer, setLocalMap, buttonsLocalMap);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), buttonsKeyHash)) {
                Errors.recordNode(buttonsKeyHash, $composer, buttonsKeyHash, setKeyHash);
            }
            ComposerSetter.set($composer, setModifier, buttonsMaterialized);
            // The method reference is rebuilt whenever the vrState instance changes, so the button
            // calls recenter on the current instance.
            boolean viewChanged = $composer.changedInstance(vrState);
            Object recenter = $composer.rememberedValue();
            if (viewChanged || recenter == empty) {
                MethodReference recenterRef = new MethodReference(0, vrState, VrViewState.class, "recenter",
                        "recenter()V", 0, 0, 8);
                $composer.updateRememberedValue(recenterRef);
                recenter = recenterRef;
            }
            // A weight of 1 with fill set on both buttons makes Recenter and Reset Position share
            // the row width equally.
            ActionButton("Recenter", (Function0) recenter, new LayoutWeightElement(1.0F, true), $composer, 6, 0);
            boolean viewChangedAgain = $composer.changedInstance(vrState);
            Object resetPosition = $composer.rememberedValue();
            if (viewChangedAgain || resetPosition == empty) {
                MethodReference resetRef = new MethodReference(0, vrState, VrViewState.class, "resetPosition",
                        "resetPosition()V", 0, 0, 9);
                $composer.updateRememberedValue(resetRef);
                resetPosition = resetRef;
            }
            ActionButton("Reset Position", (Function0) resetPosition, new LayoutWeightElement(1.0F, true), $composer,
                    6, 0);
            // Closes the button row, so the hint, status line and exit button follow as column
            // children.
            $composer.endGroup(true);
            // Shifting by 3 moves vrState from slot 1 to slot 0 and session from slot 2 to
            // slot 1 for the two calls below.
            int shifted = $dirty >> 3;
            WalkHintText(vrState, $composer, shifted & 0xe);
            StatusText(vrState, session, $composer, shifted & 0x7e);
            // onExit's slot is shifted into the onClick slot. 0x186 marks both the literal label
            // (6) and the constant full-width modifier (0x180) as unchanged.
            ActionButton("Exit VR", onExit, fillMaxWidth, $composer, $dirty >> 9 & 0x70 | 0x186, 0);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        scope = $composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Same listener as the collapsed branch except for the final argument. It is reached only
        // on the expanded or skipped path.
        restart = new DebugOverlayRestart(debugState, vrState, session, sensorsAvailable, onExit, modifier,
                $changed, 0);
        scope.listener = restart;
    }
}
