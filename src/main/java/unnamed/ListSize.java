/*
 * Gives the pager its page count as the list's current size, read on every call so a changed list
 * changes the count; an empty list yields zero pages.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** The number of tips (kind 5), the pager's page count. */
public final class ListSize implements Function0 {
    public final List list;
    public final int kind;

    public ListSize(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return list.size();
    }
}
