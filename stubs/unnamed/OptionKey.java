// Stand-in for CameraX's Config.Option: an option's id and the token (a camera2 key) it stands for.
package unnamed;

public final class OptionKey {
    public final String id;
    public final Object token;

    public OptionKey(String id, Object token) {
        this.id = id;
        this.token = token;
    }
}
