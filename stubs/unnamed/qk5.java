// Stand-in for kotlinx.coroutines' Channel(capacity) factory (generated name).
package unnamed;

public final class qk5 {
    private qk5() {
    }

    public static on3 a(int capacity, int mask, Object onUndeliveredElement) {
        return new on3(capacity);
    }
}
