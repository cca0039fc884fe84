// Stand-in for protobuf-lite's raw message info: the default instance, the field layout and its objects.
package unnamed;

public final class MessageLayout {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageLayout(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
