package unnamed;

public final class ComposeLambda implements ComposeContent {
  public final int index;
  public final UiModifier content;
  public final CardState state;

  public ComposeLambda(UiModifier content, CardState state, int changed, int index) {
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
    UnitResult unit = UnitResult.INSTANCE;
    CardState state = this.state;
    UiModifier content = this.content;
    UiComposer composer = (UiComposer) composerArg;
    switch (i) {
      case 0:
        TourScreenKt.tourCard(content, state, composer, ChangedFlags.update(49));
        return unit;
      case 1:
        OverviewCardKt.overviewCard(content, state, composer, ChangedFlags.update(49));
        return unit;
      default:
        DetailCardKt.detailCard(content, state, composer, ChangedFlags.update(49));
        return unit;
    }
  }
}
