// Stand-in for Ktor's HttpTimeout settings of a request: connect and socket timeouts in ms (null: unset).
package unnamed;

public final class TimeoutOverrides {
    public final Long connect;
    public final Long read;

    public TimeoutOverrides(Long connect, Long read) {
        this.connect = connect;
        this.read = read;
    }
}
