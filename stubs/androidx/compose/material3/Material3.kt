// Stand-in for material3's Kotlin API: the theme's colours, type and shapes, and Text, Surface,
// TextButton, Icon and the progress indicators over the Java stand-in's widgets.
package androidx.compose.material3

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.TypedValue
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.selection.LocalSelectable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import unnamed.BasicShapes
import unnamed.ButtonKt
import unnamed.ColorPalette
import unnamed.ConstraintMapper
import unnamed.ColorValue
import unnamed.IconComposables
import unnamed.ProgressSpinner
import unnamed.ShapeScheme
import unnamed.SurfaceKt
import unnamed.TextCompose
import unnamed.TextStyleSpec
import unnamed.ThemeLocals
import unnamed.TypeScale
import unnamed.TypographyLocals
import unnamed.UiNode

class ColorScheme(private val palette: ColorPalette) {
    val error get() = Color(palette.error)
    val onSurfaceVariant get() = Color(palette.onSurfaceVariant)
    val secondaryContainer get() = Color(palette.secondaryContainer)
    val onSecondaryContainer get() = Color(palette.onSecondaryContainer)
    val surfaceContainerLow get() = Color(palette.surfaceContainerLow)
    val surfaceContainerHigh get() = Color(palette.surfaceContainerHigh)
    val surfaceContainerHighest get() = Color(palette.surfaceContainerHighest)
}

class Typography(private val scale: TypeScale) {
    val titleMedium: TextStyleSpec get() = scale.title
    val bodyMedium: TextStyleSpec get() = scale.body
    val labelLarge: TextStyleSpec get() = scale.label
}

object MaterialTheme {
    val colorScheme get() = ColorScheme(currentComposer.consume(ThemeLocals.colors) as ColorPalette)
    val typography get() = Typography(currentComposer.consume(TypographyLocals.LOCAL) as TypeScale)
    val shapes get() = currentComposer.consume(ConstraintMapper.cache) as ShapeScheme
}

fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, style: TextStyleSpec? = null) =
    TextCompose.Text(text, modifier.value, color.value, 0L, null, 0L, null, 0L, 0, true, 0, 0, style, currentComposer, 0, 0, 0)

/** The styled ranges become spans of the text view. */
fun Text(text: AnnotatedString, modifier: Modifier = Modifier, style: TextStyleSpec? = null) {
    val composer = currentComposer
    val spec = style ?: composer.consume(TypographyLocals.textStyle) as TextStyleSpec
    val spannable = SpannableString(text.text)
    for (range in text.spanStyles) {
        val span = range.item
        val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        // Any weight, even a normal one, gives bold here, and span colours and sizes are dropped;
        // Compose applies each span style as given.
        if (span.fontWeight != null) spannable.setSpan(StyleSpan(Typeface.BOLD), range.start, range.end, flags)
        if (span.fontStyle?.italic == true) spannable.setSpan(StyleSpan(Typeface.ITALIC), range.start, range.end, flags)
        if (span.fontFamily != null) spannable.setSpan(TypefaceSpan(span.fontFamily.name), range.start, range.end, flags)
        if (span.background.value != ColorValue.unspecified) {
            spannable.setSpan(BackgroundColorSpan(ColorValue.toArgb(span.background.value)), range.start, range.end, flags)
        }
    }
    val view = TextView(composer.context)
    view.text = spannable
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, spec.fontSize)
    view.setTextColor(ColorValue.toArgb(composer.consume(ThemeLocals.contentColor) as Long))
    view.setTextIsSelectable(composer.consume(LocalSelectable) == true)
    composer.emit(UiNode.leaf(view, modifier.value), null)
}

/**
 * Compose defaults color to the theme's surface colour and contentColor to the colour matching it;
 * here both default to Color(0L).
 */
fun Surface(
    modifier: Modifier = Modifier,
    shape: Any = BasicShapes.rectangle,
    color: Color = Color(0L),
    contentColor: Color = Color(0L),
    content: () -> Unit,
) = SurfaceKt.Surface(modifier.value, shape, color.value, contentColor.value, null, { _, _ -> content() }, currentComposer, 0)

private object Row : RowScope

fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: RowScope.() -> Unit) =
    ButtonKt.TextButton(onClick, modifier.value, true, { _, _, _ -> Row.content() }, currentComposer)

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    IconComposables.Icon(imageVector, contentDescription, modifier.value, tint.value, currentComposer, 0, 0)

fun CircularProgressIndicator(modifier: Modifier = Modifier) =
    ProgressSpinner.show(modifier.value, ColorValue.unspecified, 0f, 0L, 0, 0f, currentComposer, 0, 0)

/** A determinate bar: the progress is read as it composes. */
fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier) {
    val bar = ProgressBar(currentComposer.context, null, android.R.attr.progressBarStyleHorizontal)
    bar.max = 1000
    // Compose reads this lambda while drawing, so progress updates without recomposing; here a
    // change shows only after a new composition.
    bar.progress = (progress() * 1000).toInt()
    currentComposer.emit(UiNode.leaf(bar, modifier.value), null)
}

fun LinearProgressIndicator(modifier: Modifier = Modifier) {
    val bar = ProgressBar(currentComposer.context, null, android.R.attr.progressBarStyleHorizontal)
    bar.isIndeterminate = true
    currentComposer.emit(UiNode.leaf(bar, modifier.value), null)
}
