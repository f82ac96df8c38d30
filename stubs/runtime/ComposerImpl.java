// Stand-in for the Compose runtime's ComposerImpl (runtime): runs a composition over plain groups, keeps remembered
// values per group in call order across recompositions, answers composition locals and builds the layout nodes.
package runtime;

import functions.Lambda0;
import functions.Lambda2;

import io.sentry.hints.h_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import layoutnode.LayoutNode;

public final class ComposerImpl implements Composer {
    /** The composer now composing; state reads subscribe it. */
    static ComposerImpl current;

    private static final class Group {
        final List<Object> slots = new ArrayList<>();
        LayoutNode node;
    }

    private static final class Frame {
        final String id;
        final Group group;
        final RecomposeScope scope;
        final boolean inserting;
        final Map<Integer, Integer> counts = new HashMap<>();
        int cursor;
        boolean justRead;

        Frame(String id, Group group, RecomposeScope scope, boolean inserting) {
            this.id = id;
            this.group = group;
            this.scope = scope;
            this.inserting = inserting;
        }
    }

    public final Applier applier;
    public final CompositionContext parentContext = new CompositionContext();
    public final Map<CompositionLocal, Object> locals;
    /** True inside a group that this pass creates. */
    public boolean inserting;
    public boolean nodeExpected;
    private final Lambda2 content;
    private final Map<String, Group> groups = new HashMap<>();
    private final HashSet<String> visited = new HashSet<>();
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final List<RememberObserver> remembering = new ArrayList<>();
    private boolean composing;
    private boolean invalid;
    private boolean disposed;

    public ComposerImpl(Applier applier, Map<CompositionLocal, Object> locals, Lambda2 content) {
        this.applier = applier;
        this.locals = locals;
        this.content = content;
    }

    /** Runs the content again from the root, until no state it read has changed meanwhile. */
    public void compose() {
        ComposerImpl outer = current;
        do {
            invalid = false;
            composing = true;
            current = this;
            // Each pass empties the host view and rebuilds it from the root, unlike Compose, which
            // recomposes only invalidated scopes and applies changes to the existing nodes.
            applier.clear();
            visited.clear();
            try {
                startReplaceableGroup(0);
                content.invoke(this, 0);
                end(false);
            } finally {
                composing = false;
                current = outer;
                frames.clear();
            }
            Iterator<Map.Entry<String, Group>> it = groups.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Group> entry = it.next();
                if (!visited.contains(entry.getKey())) {
                    forget(entry.getValue());
                    it.remove();
                }
            }
            List<RememberObserver> added = new ArrayList<>(remembering);
            remembering.clear();
            for (RememberObserver observer : added) {
                observer.onRemembered();
            }
        } while (invalid && !disposed);
    }

    public void invalidate() {
        if (composing) {
            invalid = true;
        } else if (!disposed) {
            // This recomposes at once on the calling thread, whereas Compose schedules
            // recomposition for a later frame.
            compose();
        }
    }

    /** Forgets every remembered value; the composition no longer recomposes. */
    public void dispose() {
        disposed = true;
        for (Group group : groups.values()) {
            forget(group);
        }
        groups.clear();
    }

    private static void forget(Group group) {
        for (Object slot : group.slots) {
            if (slot instanceof RememberObserver) {
                ((RememberObserver) slot).onForgotten();
            }
        }
    }

    private void start(int key, RecomposeScope scope) {
        Frame parent = frames.peek();
        String id = parent == null ? String.valueOf(key) : parent.id + "/" + key + ":" + parent.counts.merge(key, 1, Integer::sum);
        Group group = groups.get(id);
        boolean created = group == null;
        if (created) {
            group = new Group();
            groups.put(id, group);
        }
        visited.add(id);
        inserting = created || (parent != null && parent.inserting);
        frames.push(new Frame(id, group, scope, inserting));
    }

    private Frame pop() {
        Frame frame = frames.pop();
        inserting = !frames.isEmpty() && frames.peek().inserting;
        return frame;
    }

    public ComposerImpl startRestartGroup(int key) {
        start(key, new RecomposeScope(this));
        return this;
    }

    public RecomposeScope endRestartGroup() {
        // This always returns the scope, while Compose returns null when the group read no state.
        return pop().scope;
    }

    public void startReplaceableGroup(int key) {
        start(key, null);
    }

    public void startDefaults() {
        start(-127, null);
    }

    public void endDefaults() {
        pop();
    }

    public boolean isDefaultsInvalid() {
        return false;
    }

    /** Every pass runs every group, so nothing is skipped. */
    public boolean isSkipping() {
        return false;
    }

    /**
     * This does nothing, unlike Compose, where it moves past the remaining slots of the current
     * group.
     */
    public void skipToGroupEnd() {
    }

    /** end(true) closes a node group, end(false) any other group. */
    public void end(boolean node) {
        pop();
    }

    public void startNode() {
        start(125, null);
    }

    public void createNode(Lambda0 factory) {
        Group group = frames.peek().group;
        group.node = (LayoutNode) factory.invoke();
        attach(group.node);
    }

    public void useNode() {
        attach(frames.peek().group.node);
    }

    /** The node's own values are set; its content follows up to end(true). */
    public void endNode() {
    }

    private void attach(LayoutNode node) {
        node.children.clear();
        LayoutNode parent = applier.root;
        Iterator<Frame> it = frames.iterator();
        it.next();
        while (it.hasNext()) {
            LayoutNode candidate = it.next().group.node;
            if (candidate != null) {
                parent = candidate;
                break;
            }
        }
        parent.children.add(node);
    }

    public LayoutNode currentNode() {
        for (Frame frame : frames) {
            if (frame.group.node != null) {
                return frame.group.node;
            }
        }
        return applier.root;
    }

    public int getCompoundKeyHash() {
        return frames.peek().id.hashCode();
    }

    public Object consume(CompositionLocal local) {
        // This looks only in the map given at construction, unlike Compose, where values provided
        // by an enclosing CompositionLocalProvider apply within its scope.
        return locals.containsKey(local) ? locals.get(local) : local.defaultValue;
    }

    public Object rememberedValue() {
        Frame frame = frames.peek();
        int index = frame.cursor++;
        frame.justRead = true;
        return index < frame.group.slots.size() ? frame.group.slots.get(index) : h_2.K;
    }

    public void updateRememberedValue(Object value) {
        Object old = setSlot(value);
        if (old != value) {
            if (old instanceof RememberObserver) {
                ((RememberObserver) old).onForgotten();
            }
            if (value instanceof RememberObserver) {
                remembering.add((RememberObserver) value);
            }
        }
    }

    /** Writes the slot just read, or the next one when none was read (while inserting). */
    private Object setSlot(Object value) {
        Frame frame = frames.peek();
        int index = frame.justRead ? frame.cursor - 1 : frame.cursor++;
        frame.justRead = false;
        List<Object> slots = frame.group.slots;
        while (slots.size() <= index) {
            slots.add(h_2.K);
        }
        return slots.set(index, value);
    }

    public boolean changed(Object value) {
        if (!Objects.equals(rememberedValue(), value)) {
            setSlot(value);
            return true;
        }
        frames.peek().justRead = false;
        return false;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        if (rememberedValue() != value) {
            setSlot(value);
            return true;
        }
        frames.peek().justRead = false;
        return false;
    }
}
