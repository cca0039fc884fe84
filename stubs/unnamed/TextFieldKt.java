// Stand-in for material3's OutlinedTextField: an EditText whose edits go to onValueChange; the label
// is its hint, the supporting text shows under it. TextField (material3's filled one): the same EditText on
// its container colour, the placeholder composed over it while the value is empty.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class TextFieldKt {
    private TextFieldKt() {
    }

    public static void OutlinedTextField(String value, Function1 onValueChange, Modifier modifier, String label, String supportingText,
            boolean isError, boolean singleLine, Function0 onDone, Composer composer) {
        // The field keeps the EditText's own background, while material3's OutlinedTextField draws
        // an outline around it.
        EditText field = new EditText(composer.getContext());
        field.setText(value);
        field.setHint(label);
        field.setSingleLine(singleLine);
        if (onDone != null) {
            field.setImeOptions(EditorInfo.IME_ACTION_DONE);
            field.setOnEditorActionListener((v, actionId, event) -> {
                onDone.invoke();
                return true;
            });
        }
        watch(field, value, onValueChange);
        ColorPalette palette = (ColorPalette) composer.consume(ThemeLocals.colors);
        composer.emit(UiNode.layout(MeasurePolicy.column(Arrangements.top, Alignment.start), androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth), () -> {
            composer.emit(UiNode.leaf(field, modifier), null);
            if (supportingText != null) {
                // isError only recolours the supporting text here; material3's OutlinedTextField
                // also draws the outline and label in the error colour.
                TextCompose.Text(supportingText, null, isError ? palette.error : palette.onSurfaceVariant, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, ((TypeScale) composer.consume(TypographyLocals.LOCAL)).body, composer, 0, 0, 0);
            }
        });
    }

    public static void TextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            Function2 placeholder, Object leadingIcon, KeyboardSpec keyboardOptions, Object keyboardActions, int maxLines, int minLines,
            Object shape, FieldColorSet colors, Composer composer, int changed) {
        // textStyle, leadingIcon, keyboardOptions, keyboardActions and minLines are ignored here,
        // unlike material3's TextField, which applies them all.
        EditText field = new EditText(composer.getContext());
        field.setText(value);
        field.setEnabled(enabled);
        field.setMaxLines(maxLines);
        field.setTextColor(ColorValue.toArgb(colors.textColor(enabled)));
        field.setBackground(null);
        watch(field, value, onValueChange);
        Modifier box = androidx.compose.foundation.FoundationModifiers.background(modifier, colors.containerColor(enabled), shape);
        composer.emit(UiNode.layout(MeasurePolicy.box(Alignment.centerStart), box), () -> {
            composer.emit(UiNode.leaf(field, androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth), null);
            if (value.isEmpty() && placeholder != null) {
                placeholder.invoke(composer, 0);
            }
        });
    }

    // A change of the text that differs from the value shown goes to onValueChange
    private static void watch(EditText field, String value, Function1 onValueChange) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals(value)) {
                    onValueChange.invoke(s.toString());
                }
            }
        });
    }
}
