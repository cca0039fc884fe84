/*
 * Keeps a caller-owned list of active interactions in step with a flow and mirrors whether that
 * list is non-empty into a ContentState. Each emit casts the value to Interaction, adds or removes
 * an entry according to the mode fixed at construction, then writes the state. The list and state
 * are shared with whoever passed them in.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * evntType 0 handles Press, PressRelease and PressCancel. Any other value handles Focus
 * and Unfocus. Unmatched events leave the list unchanged.
 */
public final class ItemListTracker implements FlowCollector {

    public final int evntType;

    public final ArrayList tgt;

    public final ContentState state;

    public ItemListTracker(ArrayList arrayList, ContentState state, int type) {
        this.evntType = type;
        this.tgt = arrayList;
        this.state = state;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int evntType = this.evntType;
        Unit unit = Unit.INSTANCE;
        ContentState state = this.state;
        ArrayList tgt = this.tgt;
        switch (evntType) {
            case 0: {
                Interaction evnt = (Interaction) obj;
                if(evnt instanceof Press){
                    tgt.add(evnt);
                }else if(evnt instanceof PressRelease){
                    // remove drops only the first matching Press, so a Press added twice needs two
                    // releases; an unknown Press leaves the list as it is.
                    tgt.remove(((PressRelease) evnt).press);
                }else if(evnt instanceof PressCancel){
                    tgt.remove(((PressCancel) evnt).press);
                }
                // The state is rewritten after every event. For example, Press A, Press B, then
                // the release of A leaves [B] and true, and releasing B gives false.
                state.setValue(!tgt.isEmpty());
                break;
            }

            default: {
                Interaction evnt = (Interaction) obj;
                if(evnt instanceof Focus){
                    tgt.add(evnt);
                }else if(evnt instanceof Unfocus){
                    tgt.remove(((Unfocus) evnt).focus);
                }
                state.setValue(!tgt.isEmpty());
                break;
            }
        }
        return unit;
    }
}
