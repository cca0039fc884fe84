// Stand-in for Compose navigation's NavHostController: a back stack of routes in a graph; navigate
// parses a route's arguments by the destination's pattern, Back pops.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class NavigationController {
    public DestinationGraph graph;
    private final ContentState entries = new ContentState(new ArrayList<BackStackEntry>());
    public ControllerObserver lifecycleObserver = new ControllerObserver();
    public LifecycleHost lifecycleOwner;

    @SuppressWarnings("unchecked")
    public List<BackStackEntry> entries() {
        return (List<BackStackEntry>) entries.getValue();
    }

    // The graph the back stack runs in
    public DestinationGraph backStack() {
        return graph;
    }

    public BackStackEntry currentEntry() {
        List<BackStackEntry> list = entries();
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public Destination currentDestination() {
        BackStackEntry entry = currentEntry();
        return entry != null ? entry.destination : null;
    }

    public void navigate(String route) {
        navigate(route, null);
    }

    public void navigate(String route, Function1 optionsBuilder) {
        for (Destination destination : graph.nodes) {
            Bundle arguments = match(destination, route);
            if (arguments != null) {
                NavigateOptions options = new NavigateOptions();
                if (optionsBuilder != null) {
                    optionsBuilder.invoke(options);
                }
                ArrayList<BackStackEntry> next = new ArrayList<>(entries());
                // A popUpTo id that is not on the stack empties it here, where navigation ignores
                // the pop and keeps the stack.
                if (options.popUpToId != -1) {
                    while (!next.isEmpty() && next.get(next.size() - 1).destination.info.id != options.popUpToId) {
                        next.remove(next.size() - 1);
                    }
                    if (options.popInclusive && !next.isEmpty()) {
                        next.remove(next.size() - 1);
                    }
                }
                // launchSingleTop and saveState are never read, so a route already on top is
                // pushed again, unlike navigation.
                next.add(new BackStackEntry(destination, arguments));
                entries.setValue(next);
                return;
            }
        }
        throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found");
    }

    public boolean popBackStack() {
        List<BackStackEntry> list = entries();
        if (list.size() <= 1) {
            return false;
        }
        entries.setValue(new ArrayList<>(list.subList(0, list.size() - 1)));
        return true;
    }

    // ComposeNavigator's prepareForTransition: the entries a back gesture is moving between
    public final ArrayList<BackStackEntry> transitioning = new ArrayList<>();

    public void prepare(BackStackEntry entry) {
        transitioning.add(entry);
    }

    // ComposeNavigator's popBackStack(entry, saveState): the entry and those above it go
    public void pop(BackStackEntry entry, boolean saveState) {
        List<BackStackEntry> list = entries();
        int index = list.indexOf(entry);
        if (index >= 0) {
            // saveState is ignored, so a popped entry keeps no state to restore, unlike
            // navigation's ComposeNavigator.
            entries.setValue(new ArrayList<>(list.subList(0, index)));
        }
        transitioning.clear();
    }

    // The route's arguments by the destination's pattern ("ar/{modelUrl}?recent={recent}"), or null
    static Bundle match(Destination destination, String route) {
        String[] pattern = destination.route.split("\\?", 2);
        String[] actual = route.split("\\?", 2);
        String[] patternPath = pattern[0].split("/", -1);
        String[] actualPath = actual[0].split("/", -1);
        if (patternPath.length != actualPath.length) {
            return null;
        }
        HashMap<String, String> values = new HashMap<>();
        for (int i = 0; i < patternPath.length; i++) {
            String segment = patternPath[i];
            if (segment.startsWith("{") && segment.endsWith("}")) {
                if (actualPath[i].isEmpty()) {
                    return null;
                }
                values.put(segment.substring(1, segment.length() - 1), Uri.decode(actualPath[i]));
            } else if (!segment.equals(actualPath[i])) {
                return null;
            }
        }
        if (pattern.length > 1 && actual.length > 1) {
            HashMap<String, String> query = new HashMap<>();
            for (String pair : actual[1].split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(Uri.decode(kv[0]), kv.length > 1 ? Uri.decode(kv[1]) : "");
            }
            for (String pair : pattern[1].split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length > 1 && kv[1].startsWith("{") && query.containsKey(kv[0])) {
                    values.put(kv[1].substring(1, kv[1].length() - 1), query.get(kv[0]));
                }
            }
        }
        Bundle arguments = new Bundle();
        for (NamedArgument argument : destination.arguments) {
            String value = values.get(argument.name);
            if (value == null) {
                put(arguments, argument.name, argument.defaultValue);
            } else if (argument.type.equals("int")) {
                try {
                    arguments.putInt(argument.name, Integer.parseInt(value));
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if (argument.type.equals("bool")) {
                // Text other than true or false gives false here, where navigation's bool type
                // throws on it.
                arguments.putBoolean(argument.name, Boolean.parseBoolean(value));
            } else {
                arguments.putString(argument.name, value);
            }
        }
        for (HashMap.Entry<String, String> value : values.entrySet()) {
            if (!arguments.containsKey(value.getKey())) {
                arguments.putString(value.getKey(), value.getValue());
            }
        }
        return arguments;
    }

    static void put(Bundle bundle, String name, Object value) {
        if (value instanceof Integer) {
            bundle.putInt(name, (Integer) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(name, (Boolean) value);
        } else if (value != null) {
            bundle.putString(name, value.toString());
        }
    }
}
