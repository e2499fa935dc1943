// Stand-in for the Compose runtime's composer: a small slot table kept from one pass to the next.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A tree of groups. Each group holds its slots (the values rememberedValue and changed read, in
 * call order) and its child groups; on the next pass a started group takes over the first unused
 * child of the same key, so its slots survive. Slots and children a pass leaves unused are
 * forgotten. A remembered RememberObserver is told onRemembered after the pass that stored it and
 * onForgotten when it leaves. Drive it with compose(content), recompose() and dispose(); locals
 * holds the composition locals in scope (value by local). No group is ever reused for another key,
 * so reusing stays false.
 */
public class ComposerState implements ComposerApi {
    public interface RememberObserver {
        void onRemembered();

        void onForgotten();
    }

    public static final class Reader {
        /** Index of the group open at the cursor. */
        public int parent;
    }

    static final class Group {
        final Object key;
        final int index;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        ArrayList<Group> unused;
        Map<Object, Object> locals;
        ScopeUpdate scope;
        Group parent;
        int slot;

        Group(Object key, int index) {
            this.key = key;
            this.index = index;
        }
    }

    public final Reader reader = new Reader();
    public boolean reusing;
    public int reusingGroup = -1;
    public Map<Object, Object> locals = new HashMap<>();
    /** The nodes emitted and still in the composition, in the order they were remembered. */
    public final ArrayList<Object> nodes = new ArrayList<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private Group root = new Group(null, 0);
    private Group current;
    private int groups;

    /** Runs a pass of content at the root; restart groups whose inputs are unchanged skip. */
    public void compose(ComposableContent content) {
        locals = new HashMap<>();
        open(root);
        content.invoke(this, 0);
        end(false);
        dispatch();
    }

    /** Re-runs, through its scope's block, each restart group at the root. */
    public void recompose() {
        for (int i = 0; i < root.children.size(); i++) {
            Group group = root.children.get(i);
            if (group.scope != null) {
                Group holder = new Group(null, 0);
                holder.children.add(group);
                open(holder);
                locals = group.locals;
                group.scope.block.invoke(this, 1);
                end(false);
                root.children.set(i, holder.children.get(0));
            }
        }
        dispatch();
    }

    /** Forgets every group, last first, running the dispose part of each effect. */
    public void dispose() {
        drop(root);
        root = new Group(null, 0);
    }

    public void startRestartGroup(int key) {
        start(key);
    }

    public void startReusableGroup(Object key) {
        start(key);
    }

    public ScopeUpdate endRestartGroup() {
        Group group = current;
        end(false);
        if (group.scope == null) {
            group.scope = new ScopeUpdate();
        }
        return group.scope;
    }

    public void end(boolean isNode) {
        Group group = current;
        while (group.slots.size() > group.slot) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
        for (int i = group.unused.size() - 1; i >= 0; i--) {
            drop(group.unused.get(i));
        }
        current = group.parent;
        reader.parent = current == null ? 0 : current.index;
    }

    /** Keeps the open group's slots and children as the last pass left them. */
    public void skipToGroupEnd() {
        current.children.addAll(current.unused);
        current.unused.clear();
        current.slot = current.slots.size();
    }

    public boolean shouldExecute(int forced, boolean changed) {
        return forced != 0 || changed;
    }

    /** Whether value differs from what the last pass stored at this slot; stores value. */
    public boolean changed(Object value) {
        if (Objects.equals(rememberedValue(), value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public Object rememberedValue() {
        if (current.slot == current.slots.size()) {
            current.slots.add(EmptyMarker.EMPTY);
        }
        return current.slots.get(current.slot++);
    }

    public void updateRememberedValue(Object value) {
        forget(current.slots.set(current.slot - 1, value));
        if (value instanceof RememberObserver observer) {
            remembered.add(observer);
        }
    }

    private void start(Object key) {
        Group group = null;
        for (Group child : current.unused) {
            if (Objects.equals(child.key, key)) {
                group = child;
                break;
            }
        }
        if (group == null) {
            group = new Group(key, ++groups);
        } else {
            current.unused.remove(group);
        }
        current.children.add(group);
        group.locals = locals;
        open(group);
    }

    private void open(Group group) {
        group.parent = current;
        group.slot = 0;
        group.unused = group.children;
        group.children = new ArrayList<>();
        current = group;
        reader.parent = group.index;
    }

    private void dispatch() {
        for (RememberObserver observer : remembered) {
            observer.onRemembered();
        }
        remembered.clear();
    }

    private void drop(Group group) {
        for (int i = group.children.size() - 1; i >= 0; i--) {
            drop(group.children.get(i));
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forget(group.slots.get(i));
        }
    }

    private static void forget(Object value) {
        if (value instanceof RememberObserver observer) {
            observer.onForgotten();
        }
    }
}
