package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
  public final int index;
  public final Modifier content;
  public final ComposableSlot state;

  public ComposeLambda(Modifier content, ComposableSlot state, int changed, int index) {
    this.index = index;
    this.content = content;
    this.state = state;
  }

  /**
   * The index picks the card: 0 is the tour card, 1 the overview card, and any other value the
   * detail card. All of them receive the same fixed changed flags.
   */
  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    int i = this.index;
    Unit unit = Unit.INSTANCE;
    ComposableSlot state = this.state;
    Modifier content = this.content;
    Composer composer = (Composer) composerArg;
    switch (i) {
      case 0:
        TourScreenKt.tourCard(content, state, composer, ComposerUtils.updateChangedFlags(49));
        return unit;
      case 1:
        OverviewCardKt.overviewCard(content, state, composer, ComposerUtils.updateChangedFlags(49));
        return unit;
      default:
        DetailCardKt.detailCard(content, state, composer, ComposerUtils.updateChangedFlags(49));
        return unit;
    }
  }
}
