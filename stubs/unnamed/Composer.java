// Stand-in for Compose's Composer and Recomposer: runs the composable code on the main looper, keeps
// remembered values in groups keyed by their path, and turns each pass's nodes into Android views.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.HorizontalScrollView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class Composer {
    // A remembered value that wants to know when it leaves the composition
    public interface Forgettable {
        void forget();
    }

    // The composition running its pass on this (the main) thread; states read now recompose it later
    static Composer composing;

    // Every group is reused in place, so remembered values are always read before they are written
    public final boolean inserting = false;
    public long compoundKeyHash;

    public final Activity activity;
    public final FrameLayout host;
    final Function2 content;
    final Handler handler = new Handler(Looper.getMainLooper());
    final HashMap<String, ArrayList<Object>> slots = new HashMap<>();
    final ArrayDeque<Frame> frames = new ArrayDeque<>();
    final ArrayDeque<UiNode> nodes = new ArrayDeque<>();
    final ArrayDeque<HashMap<CompositionLocalKey, Object>> provided = new ArrayDeque<>();
    final ArrayList<Runnable> afterPass = new ArrayList<>();
    // Back handlers of this pass; the last one registered is asked first
    final ArrayList<Function0> backHandlers = new ArrayList<>();
    HashSet<String> visited = new HashSet<>();
    // The dialogs and sheets of the last pass, by path, each able to compose its content once more
    HashMap<String, Runnable> subcompositions = new HashMap<>();
    boolean scheduled;
    boolean disposed;
    // While a finger is down the views it touches stay (Compose keeps its nodes); the new ones come after
    boolean touching;
    boolean renderPending;
    public UiNode root;
    // What the stand-in keeps of Compose's slot reader, change list, invalidations and reuse: groups are
    // numbered in the order a pass starts them, and nodes emitted in the current group are counted
    public final SlotReader reader = new SlotReader();
    public final ChangeWriter changeWriter = new ChangeWriter();
    public final ArrayList<Integer> invalidations = new ArrayList<>();
    public boolean reusing;
    public int reusingGroup = -1;
    public int emittedNodes;
    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));

    static final class Frame {
        final String path;
        final ArrayList<Object> values;
        final HashMap<String, Integer> counts = new HashMap<>();
        int index;
        int parentGroup;
        int emittedBefore;

        Frame(String path, ArrayList<Object> values) {
            this.path = path;
            this.values = values;
        }
    }

    public Composer(Activity activity, Function2 content) {
        this.activity = activity;
        this.content = content;
        this.host = new FrameLayout(activity) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                int action = event.getActionMasked();
                boolean handled = super.dispatchTouchEvent(event);
                touching = handled && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
                if (!touching && renderPending) {
                    renderPending = false;
                    handler.post(() -> {
                        if (!disposed) {
                            render();
                        }
                    });
                }
                return handled;
            }
        };
        // The content view holds its composition, so the states that it reads keep reaching it
        host.setTag(this);
        HashMap<CompositionLocalKey, Object> locals = new HashMap<>();
        locals.put(PlatformLocals.localContext, activity);
        locals.put(PlatformLocals.localClipboard, new Clipboard(activity));
        provided.push(locals);
    }

    // The composition whose pass is running now, for composables written without a composer parameter
    public static Composer current() {
        return composing;
    }

    public Context getContext() {
        return activity;
    }

    // Runs one pass now and schedules the later ones on state writes
    public void start() {
        compose();
    }

    public void dispose() {
        disposed = true;
        for (ArrayList<Object> values : slots.values()) {
            forgetAll(values);
        }
        slots.clear();
        CoroutineScopeKt.cancel(scope, null);
    }

    public CoroutineScope coroutineScope() {
        return scope;
    }

    // A state it read changed: it recomposes once, on the next turn of the looper
    public void invalidate() {
        // Compose's Recomposer waits for the next frame from the choreographer, but here the pass
        // is simply posted to the main handler.
        if (!scheduled && !disposed) {
            scheduled = true;
            handler.post(this::compose);
        }
    }

    void compose() {
        scheduled = false;
        if (disposed) {
            return;
        }
        visited = new HashSet<>();
        frames.clear();
        nodes.clear();
        backHandlers.clear();
        reader.currentGroup = 0;
        reader.parent = -1;
        changeWriter.changes.operations.clear();
        emittedNodes = 0;
        root = new UiNode(MeasurePolicy.box(Alignment.topStart));
        root.key = "";
        nodes.push(root);
        startGroup(0, null);
        Composer outer = composing;
        composing = this;
        HashMap<String, Runnable> left = subcompositions;
        subcompositions = new HashMap<>();
        try {
            content.invoke(this, 1);
            // A dialog that leaves is composed once more with the states as they are now, then forgotten with
            // the rest, as Compose recomposes a subcomposition before it applies its parent's removal of it
            left.keySet().removeAll(subcompositions.keySet());
            HashSet<String> kept = visited;
            visited = new HashSet<>(kept);
            int handlers = backHandlers.size();
            int effects = afterPass.size();
            for (Runnable replay : left.values()) {
                replay.run();
            }
            visited = kept;
            backHandlers.subList(handlers, backHandlers.size()).clear();
            afterPass.subList(effects, afterPass.size()).clear();
        } finally {
            composing = outer;
        }
        while (!frames.isEmpty()) {
            frames.pop();
        }
        // Groups not visited in this pass have left the composition
        for (Iterator<Map.Entry<String, ArrayList<Object>>> it = slots.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, ArrayList<Object>> entry = it.next();
            if (!visited.contains(entry.getKey())) {
                forgetAll(entry.getValue());
                it.remove();
            }
        }
        if (touching) {
            renderPending = true;
        } else {
            render();
        }
        ArrayList<Runnable> effects = new ArrayList<>(afterPass);
        afterPass.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    void render() {
        View focused = host.findFocus();
        Object focusKey = focused != null ? focused.getTag() : null;
        int selection = focused instanceof EditText ? ((EditText) focused).getSelectionStart() : -1;
        HashMap<Object, Integer> scrolls = new HashMap<>();
        collectScrolls(host, scrolls);
        ArrayList<View> overlays = new ArrayList<>();
        View tree = root.build(activity, overlays, false);
        host.removeAllViews();
        host.addView(tree, new FrameLayout.LayoutParams(-1, -1));
        for (View overlay : overlays) {
            host.addView(overlay, new FrameLayout.LayoutParams(-1, -1));
        }
        if (focusKey != null) {
            View again = host.findViewWithTag(focusKey);
            if (again != null) {
                again.requestFocus();
                if (again instanceof EditText && selection >= 0) {
                    ((EditText) again).setSelection(Math.min(selection, ((EditText) again).length()));
                }
            }
        }
        for (Map.Entry<Object, Integer> scroll : scrolls.entrySet()) {
            View again = host.findViewWithTag(scroll.getKey());
            if (again != null) {
                int y = scroll.getValue();
                again.post(() -> again.scrollTo(again instanceof HorizontalScrollView ? y : 0, again instanceof HorizontalScrollView ? 0 : y));
            }
        }
    }

    static void collectScrolls(View view, HashMap<Object, Integer> scrolls) {
        if (view instanceof ScrollView && view.getTag() != null) {
            scrolls.put(view.getTag(), view.getScrollY());
        } else if (view instanceof HorizontalScrollView && view.getTag() != null) {
            scrolls.put(view.getTag(), view.getScrollX());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectScrolls(group.getChildAt(i), scrolls);
            }
        }
    }

    static void forgetAll(ArrayList<Object> values) {
        for (Object value : values) {
            if (value instanceof Forgettable) {
                ((Forgettable) value).forget();
            }
        }
    }

    // Back goes to the innermost handler that takes it
    public boolean onBack() {
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            if (Boolean.TRUE.equals(backHandlers.get(i).invoke())) {
                return true;
            }
        }
        return false;
    }

    public void addBackHandler(Function0 handler) {
        backHandlers.add(handler);
    }

    public void afterPass(Runnable effect) {
        afterPass.add(effect);
    }

    // Groups

    void startGroup(int key, Object dataKey) {
        Frame parent = frames.peek();
        String id = dataKey == null ? Integer.toString(key) : key + ":" + dataKey;
        String path;
        if (parent == null) {
            path = id;
        } else {
            int n = parent.counts.merge(id, 1, Integer::sum) - 1;
            path = parent.path + "/" + id + (n > 0 ? "#" + n : "");
        }
        ArrayList<Object> values = slots.get(path);
        if (values == null) {
            values = new ArrayList<>();
            slots.put(path, values);
        }
        visited.add(path);
        Frame frame = new Frame(path, values);
        frame.parentGroup = reader.parent;
        frame.emittedBefore = emittedNodes;
        frames.push(frame);
        compoundKeyHash = path.hashCode();
        reader.parent = reader.currentGroup++;
        reader.currentEnd = reader.currentGroup;
        emittedNodes = 0;
    }

    void endGroup0() {
        if (frames.size() > 1) {
            Frame frame = frames.pop();
            reader.parent = frame.parentGroup;
            emittedNodes += frame.emittedBefore;
        }
    }

    public String currentPath() {
        return frames.peek().path;
    }

    public void startRestartGroup(int key) {
        startGroup(key, null);
    }

    // Every pass starts from the root, so no scope restarts on its own
    public RequestHandle endRestartGroup() {
        endGroup0();
        return null;
    }

    public void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, null);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    // A group told apart from its siblings by a key object: other keys never share its slots
    public void startKeyedGroup(Object dataKey) {
        startGroup(0, dataKey);
    }

    public void endReplaceGroup() {
        endGroup0();
    }

    public void endReplaceableGroup() {
        endGroup0();
    }

    public void endMovableGroup() {
        endGroup0();
    }

    // true ends a node and its group, false a plain group
    public void endGroup(boolean node) {
        if (node) {
            endNode();
        } else {
            endGroup0();
        }
    }

    /**
     * Always true here, so every composable body runs again on each pass; Compose returns false
     * when the parameters are unchanged and the group is not invalidated, and the body is skipped.
     */
    public boolean shouldExecute(int restart, boolean changed) {
        return true;
    }

    /**
     * Does nothing here, while Compose moves the reader past the rest of the group and keeps its
     * slots as they were.
     */
    public void skipToGroupEnd() {
    }

    // A skipped group keeps what its children remembered
    public void skipReaderToGroupEnd() {
        String prefix = currentPath() + "/";
        for (String path : slots.keySet()) {
            if (path.startsWith(prefix)) {
                visited.add(path);
            }
        }
        reader.skipGroup();
    }

    // Content with a composition of its own (a dialog's or a sheet's)
    public void subcompose(Runnable content) {
        Frame parent = frames.peek();
        Frame at = new Frame(parent.path, parent.values);
        at.counts.putAll(parent.counts);
        ArrayList<HashMap<CompositionLocalKey, Object>> locals = new ArrayList<>(provided);
        UiNode node = nodes.peek();
        content.run();
        subcompositions.put(node.children.get(node.children.size() - 1).key, () -> {
            ArrayList<HashMap<CompositionLocalKey, Object>> outer = new ArrayList<>(provided);
            provided.clear();
            provided.addAll(locals);
            frames.push(at);
            nodes.push(new UiNode());
            content.run();
            nodes.pop();
            frames.pop();
            provided.clear();
            provided.addAll(outer);
        });
    }

    // Nodes

    public void startNode() {
        startGroup(125, null);
    }

    public void startReusableNode() {
        startGroup(125, null);
    }

    public void createNode(Function0 factory) {
        // The factory is never called here, while Compose calls it to make the node when the group
        // is being inserted.
        useNode();
    }

    public void useNode() {
        push(new UiNode((MeasurePolicy) null));
    }

    public void endNode() {
        if (nodes.size() > 1) {
            nodes.pop();
        }
        endGroup0();
    }

    public UiNode currentNode() {
        return nodes.peek();
    }

    // Adds a node under the current one and makes it current
    public UiNode push(UiNode node) {
        node.key = currentPath();
        emittedNodes++;
        nodes.peek().children.add(node);
        nodes.push(node);
        return node;
    }

    // A whole node with its own group: a leaf view, or a container whose children the block emits
    public UiNode emit(UiNode node, Runnable children) {
        startNode();
        push(node);
        if (children != null) {
            children.run();
        }
        endNode();
        return node;
    }

    // Slots

    public Object rememberedValue() {
        Frame frame = frames.peek();
        if (frame.index < frame.values.size()) {
            return frame.values.get(frame.index++);
        }
        frame.values.add(ComposeDefaults.empty);
        frame.index++;
        return ComposeDefaults.empty;
    }

    public void updateRememberedValue(Object value) {
        Frame frame = frames.peek();
        Object old = frame.values.set(frame.index - 1, value);
        // The old value is told at once, during the pass; Compose dispatches
        // RememberObserver.onForgotten only after the pass's changes are applied, and also calls
        // onRemembered for new values, which has no counterpart here.
        if (old != value && old instanceof Forgettable) {
            ((Forgettable) old).forget();
        }
    }

    public Object remember(Function0 calculation) {
        Object value = rememberedValue();
        if (value == ComposeDefaults.empty) {
            value = calculation.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == ComposeDefaults.empty || !Intrinsics.areEqual(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    // Locals

    public Object consume(CompositionLocalKey key) {
        for (HashMap<CompositionLocalKey, Object> map : provided) {
            if (map.containsKey(key)) {
                return map.get(key);
            }
        }
        return key.defaultValue();
    }

    public void provide(CompositionLocalKey key, Object value, Runnable content) {
        HashMap<CompositionLocalKey, Object> map = new HashMap<>();
        map.put(key, value);
        provided.push(map);
        try {
            content.run();
        } finally {
            provided.pop();
        }
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        // The same map is returned wherever this is called; Compose returns the locals provided at
        // the current position, including values given by provide.
        return CompositionLocalMap.INSTANCE;
    }
}
