// Stand-in for Compose's IndicationInstance: shows the interactions it is handed.
package unnamed;

public interface IndicationHandle {
    void handle(Object interaction);
}
