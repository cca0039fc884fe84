// Stand-in for a library-internal callback interface that takes one parsed payload.
package unnamed;

public interface PayloadHandler {
    void handle(Payload payload);
}
