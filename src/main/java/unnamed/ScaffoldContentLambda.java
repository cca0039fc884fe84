/*
 * Calls ScaffoldComposables.scaffold again with the same captured arguments each time it is
 * invoked with a Composer, so the scaffold can be recomposed from unchanged inputs. The second
 * invocation argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldContentLambda
implements Function2 {
    public final Modifier modifier;
    public final ComposableSlot contentBlock;
    public final TextStyleSpec headerStyle;
    public final TextStyleSpec footerStyle;
    public final OutlineShape shape;
    public final ComposableSlot header;
    public final ComposableSlot footer;
    public final float elevation;
    public final ColorsSpec colors;
    public final BorderStroke border;
    /**
     * changed and changedBits are the flag words captured with the arguments; being final, they
     * are reused on every call and never modified.
     */
    public final int changed;
    public final int changedBits;

    public ScaffoldContentLambda(Modifier modifier,
                                 ComposableSlot contentBlock,
                                 TextStyleSpec headerStyle,
                                 TextStyleSpec footerStyle,
                                 OutlineShape shape,
                                 ComposableSlot header,
                                 ComposableSlot footer,
                                 float elevation,
                                 ColorsSpec colors,
                                 BorderStroke border,
                                 int changed,
                                 int changedBits) {
        this.modifier = modifier;
        this.contentBlock = contentBlock;
        this.headerStyle = headerStyle;
        this.footerStyle = footerStyle;
        this.shape = shape;
        this.header = header;
        this.footer = footer;
        this.elevation = elevation;
        this.colors = colors;
        this.border = border;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The stored changed value has its lowest bit set before updateChangedFlags, while
        // changedBits goes through updateChangedFlags as is. For example, a changed value of 4
        // becomes 5 before the update.
        int updatedChanged = ComposerUtils.updateChangedFlags(this.changed | 1);
        int updatedChangedBits = ComposerUtils.updateChangedFlags(this.changedBits);
        ScaffoldComposables.scaffold(this.modifier, this.contentBlock, this.headerStyle, this.footerStyle, this.shape,
                this.header, this.footer, this.elevation, this.colors, this.border, composer,
                updatedChanged, updatedChangedBits);
        return Unit.INSTANCE;
    }
}
