/*
 * App state that owns one operation queue and, on apply, runs that queue against the given
 * applier, slot writer and change list.
 */
package R;

import state.AppState;
import runtime.Applier;
import runtime.ChangeList;
import runtime.SlotWriter;

public final class Composer extends AppState {
    public final OpQueue writer = new OpQueue();

    public final void apply(Applier applier, SlotWriter slotWriter, ChangeList changeList) {
        this.writer.run(applier, slotWriter, changeList);
    }
}
