package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ListCollector implements Function0 {
  public final int kind;
  public final PendingLists owner;

  public ListCollector(PendingLists owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  /**
   * Flattens what every action collects, then empties the source list, so a second call returns an
   * empty list. Kind 0 drains mode and any other kind drains owner.
   */
  @Override
  public final Object invoke() {
    EmptyList emptyList = EmptyList.INSTANCE;
    PendingLists pending = this.owner;
    switch (this.kind) {
      case 0:
        List list = pending.mode;
        ArrayList arrayList = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
          CollectionsKt.addAll(arrayList, (List) ((Function0) list.get(i)).invoke());
        }
        pending.mode = emptyList;
        return arrayList;
      default:
        List list2 = pending.owner;
        ArrayList arrayList2 = new ArrayList<>();
        int size2 = list2.size();
        for (int i = 0; i < size2; i++) {
          CollectionsKt.addAll(arrayList2, (List) ((Function0) list2.get(i)).invoke());
        }
        pending.owner = emptyList;
        return arrayList2;
    }
  }
}
