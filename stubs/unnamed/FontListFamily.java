// Stand-in for Compose's FontListFontFamily: its fonts.
package unnamed;

import java.util.List;

public class FontListFamily extends FontFamilySpec {
    public final List fonts;

    public FontListFamily(List fonts) {
        this.fonts = fonts;
    }
}
