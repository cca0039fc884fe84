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
   * empty list. Kind 0 drains the first list and any other kind the second.
   */
  @Override
  public final Object invoke() {
    EmptyList emptyList = EmptyList.INSTANCE;
    PendingLists pending = this.owner;
    switch (this.kind) {
      case 0:
        List list = pending.first;
        ArrayList arrayList = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
          CollectionsKt.addAll(arrayList, (List) ((Function0) list.get(i)).invoke());
        }
        pending.first = emptyList;
        return arrayList;
      default:
        List list2 = pending.second;
        ArrayList arrayList2 = new ArrayList<>();
        int size2 = list2.size();
        for (int i = 0; i < size2; i++) {
          CollectionsKt.addAll(arrayList2, (List) ((Function0) list2.get(i)).invoke());
        }
        pending.second = emptyList;
        return arrayList2;
    }
  }
}
