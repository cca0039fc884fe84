package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListCollector implements ClickAction {
  public final int kind;
  public final ModeMapper owner;

  public ListCollector(ModeMapper owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  /**
   * Flattens what every action collects, then empties the source list, so a second call returns an
   * empty list. Kind 0 drains mode and any other kind drains owner.
   */
  @Override
  public final Object collect() {
    EmptyList emptyList = EmptyList.INSTANCE;
    ModeMapper mapper = this.owner;
    switch (this.kind) {
      case 0:
        List list = mapper.mode;
        ArrayList arrayList = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
          ListUtils.addAll(arrayList, (List) ((ClickAction) list.get(i)).collect());
        }
        mapper.mode = emptyList;
        return arrayList;
      default:
        List list2 = mapper.owner;
        ArrayList arrayList2 = new ArrayList<>();
        int size2 = list2.size();
        for (int i2 = 0; i2 < size2; i2++) {
          ListUtils.addAll(arrayList2, (List) ((ClickAction) list2.get(i2)).collect());
        }
        mapper.owner = emptyList;
        return arrayList2;
    }
  }
}
