// Stand-in for the material3 composable that ScaffoldContentLambda replays: a surface in its colours and
// shape holding the header over the content over the footer, the header's text in the first style and
// the footer's in the second.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScaffoldComposables {
    private ScaffoldComposables() {
    }

    public static void scaffold(Modifier modifier, Function2 content, TextStyleSpec headerStyle, TextStyleSpec footerStyle,
            OutlineShape shape, Function2 header, Function2 footer, float elevation, ColorsSpec colors, BorderStroke border,
            Composer composer, int changed, int changed1) {
        SurfaceKt.surface(composer, modifier, shape, colors.containerColor, colors.contentColor, true, () -> {
            if (header != null) {
                composer.provide(TypographyLocals.textStyle, headerStyle, () -> header.invoke(composer, 6));
            }
            content.invoke(composer, 6);
            if (footer != null) {
                composer.provide(TypographyLocals.textStyle, footerStyle, () -> footer.invoke(composer, 6));
            }
        });
    }
}
