// Stand-in for material3's TextFieldColors: its colours in copy()'s order (text, container, cursor, selection,
// indicator, ...); the stand-in's text field draws the text and container colours.
package unnamed;

public final class FieldColorSet {
    public final Object[] colors;

    public FieldColorSet(Object[] colors) {
        this.colors = colors;
    }

    // Unspecified colours (and a null selection) keep this set's
    public FieldColorSet copy(Object... changes) {
        Object[] next = colors.clone();
        for (int i = 0; i < changes.length && i < next.length; i++) {
            Object change = changes[i];
            if (change != null && !(change instanceof Long && (Long) change == ColorValue.unspecified)) {
                next[i] = change;
            }
        }
        return new FieldColorSet(next);
    }

    public long textColor(boolean enabled) {
        return (Long) colors[enabled ? 1 : 2];
    }

    public long containerColor(boolean enabled) {
        return (Long) colors[enabled ? 5 : 6];
    }
}
