/*
 * Composable lambda that, when invoked with a composer, renders one of three cards chosen by
 * index, passing the captured modifier and content plus fixed changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
  public final int index;
  public final Modifier modifier;
  public final ComposableSlot content;

  public ComposeLambda(Modifier modifier, ComposableSlot content, int changed, int index) {
    this.index = index;
    this.modifier = modifier;
    this.content = content;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int i = this.index;
    Unit unit = Unit.INSTANCE;
    ComposableSlot content = this.content;
    Modifier modifier = this.modifier;
    Composer composer = (Composer) composerArg;
    // Index 0 draws the tour card and 1 the overview card, so every other index, including
    // negative ones, falls through to the detail card.
    switch (i) {
      case 0:
        TourScreenKt.tourCard(modifier, content, composer, ComposerUtils.updateChangedFlags(49));
        return unit;
      case 1:
        OverviewCardKt.overviewCard(modifier, content, composer, ComposerUtils.updateChangedFlags(49));
        return unit;
      default:
        DetailCardKt.detailCard(modifier, content, composer, ComposerUtils.updateChangedFlags(49));
        return unit;
    }
  }
}
