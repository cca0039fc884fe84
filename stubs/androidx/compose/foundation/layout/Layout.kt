// Stand-in for Compose foundation-layout's Kotlin API: Column, Row, Box, Spacer, Arrangement, the
// size and padding modifiers, over the Java stand-in's nodes and modifiers.
package androidx.compose.foundation.layout

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import unnamed.Arrangements
import unnamed.MeasurePolicy
import unnamed.UiNode

object Arrangement {
    class Spacing(@JvmField val value: Arrangements)

    val Top = Spacing(Arrangements.top)
    val Start = Spacing(Arrangements.start)
    val Center = Spacing(Arrangements.center)
    val End = Spacing(Arrangements.end)
    val Bottom = Spacing(Arrangements.bottom)

    fun spacedBy(space: Dp): Spacing = Spacing(Arrangements.spacedBy(space.value))
}

interface ColumnScope

interface RowScope

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = Modifier(BoxScopeInstance.INSTANCE.align(value, alignment.value))
}

private object Scopes : ColumnScope, RowScope, BoxScope

private fun layout(policy: MeasurePolicy, modifier: Modifier, content: () -> Unit) {
    currentComposer.emit(UiNode.layout(policy, modifier.value)) { content() }
}

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Spacing = Arrangement.Top,
    horizontalAlignment: Alignment = Alignment.Start,
    content: ColumnScope.() -> Unit,
) = layout(MeasurePolicy.column(verticalArrangement.value, horizontalAlignment.value), modifier) { Scopes.content() }

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Spacing = Arrangement.Start,
    verticalAlignment: Alignment = Alignment.Top,
    content: RowScope.() -> Unit,
) = layout(MeasurePolicy.row(horizontalArrangement.value, verticalAlignment.value), modifier) { Scopes.content() }

fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, content: BoxScope.() -> Unit = {}) =
    layout(MeasurePolicy.box(contentAlignment.value), modifier) { Scopes.content() }

fun Spacer(modifier: Modifier) = unnamed.SpacerComposables.Spacer(currentComposer, modifier.value)

/**
 * These take no fraction here, unlike Compose, whose fillMax functions take one that defaults to
 * 1f.
 */
fun Modifier.fillMaxWidth(): Modifier = then(SizeKt.FillWholeMaxWidth)

fun Modifier.fillMaxSize(): Modifier = then(SizeKt.FillWholeMaxSize)

fun Modifier.height(height: Dp): Modifier = Modifier(SizeKt.height(value, height.value))

fun Modifier.width(width: Dp): Modifier = Modifier(SizeKt.width(value, width.value))

fun Modifier.size(size: Dp): Modifier = Modifier(SizeKt.size(value, size.value))

fun Modifier.padding(all: Dp): Modifier = Modifier(PaddingKt.padding(value, all.value))

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = Modifier(PaddingKt.padding(value, horizontal.value, vertical.value))

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    Modifier(PaddingKt.padding(value, start.value, top.value, end.value, bottom.value, 0))
