// Stand-in for an unidentified library dialog's controller: it takes the actions its buttons send.
package unnamed;

public interface DialogController {
    void dispatch(Object action);
}
