/*
 * Composes one piece of a recent design's card chosen by kind: 0 its name in the title style, 1
 * its thumbnail with zero changed flags, and any other kind the thumbnail with the stored flags,
 * low bit set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A recent design's card pieces: kind 0 its name, kind 1 its thumbnail; made with changed flags it
 * restarts RecentDesignsKt.DesignThumbnail.
 */
public final class ItemTitle implements Function2 {
    public final RecentEntry design;
    public final int kind;
    public final int changed;

    /**
     * The byte parameter only separates this constructor's signature from the (design, changed)
     * one, which also takes a RecentEntry and an int; changed is fixed at 0.
     */
    public ItemTitle(RecentEntry design, int kind, byte unused) {
        this.design = design;
        this.kind = kind;
        this.changed = 0;
    }

    public ItemTitle(RecentEntry design, int changed) {
        this.design = design;
        this.kind = 2;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                TextCompose.Text(design.name(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                        ((TypeScale) composer.consume(TypographyLocals.LOCAL)).title, composer, 0, 0, 4);
                break;
            case 1:
                RecentDesignsKt.DesignThumbnail(design, composer, 0);
                break;
            default:
                RecentDesignsKt.DesignThumbnail(design, composer, ComposerUtils.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
