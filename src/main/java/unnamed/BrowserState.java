/*
 * A persisted, observable list of recently opened designs. The constructor reads the stored JSON
 * into recentDesigns, and update applies a transform, writes the result back and publishes it;
 * read and write are the two halves of that JSON format.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The recent designs, newest first, kept in the app's preferences. Every change goes through a
 * transform of the whole list (record, rename, remove, sync with the account's projects).
 */
public final class BrowserState {
    /**
     * The preferences file and key that hold the list as one JSON array string.
     */
    static final String PREFS = "recent_designs";
    static final String KEY = "recent";

    final Context context;
    private final SharedPreferences preferences;
    public final MutableStateFlow recentDesigns;

    public BrowserState(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A missing key reads as "[]", an empty list.
        recentDesigns = StateFlowKt.MutableStateFlow(read(preferences.getString(KEY, "[]")));
    }

    /**
     * Synchronized so that two updates cannot both transform the same old list and lose a change.
     * The preferences are written with apply, which saves in the background, before the flow
     * changes.
     */
    public synchronized void update(Function1 transform) {
        List next = (List) transform.invoke(recentDesigns.getValue());
        preferences.edit().putString(KEY, write(next)).apply();
        recentDesigns.setValue(next);
    }

    /**
     * Drops every entry with this id, duplicates too; an unknown id still rewrites the same list.
     */
    public void remove(String id) {
        update(list -> {
            ArrayList<RecentEntry> kept = new ArrayList<>();
            for (Object entry : (List) list) {
                if (!((RecentEntry) entry).id.equals(id)) {
                    kept.add((RecentEntry) entry);
                }
            }
            return kept;
        });
    }

    static List<RecentEntry> read(String json) {
        ArrayList<RecentEntry> entries = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // id and openedAt are required; title, sizeBytes and note are null when absent or
                // JSON null.
                entries.add(new RecentEntry(item.getString("id"), item.isNull("title") ? null : item.getString("title"),
                        item.getLong("openedAt"), item.isNull("sizeBytes") ? null : item.getLong("sizeBytes"),
                        item.isNull("note") ? null : item.getString("note")));
            }
        } catch (JSONException e) {
            // A list that can't be read starts again empty
            entries.clear();
        }
        // Because the catch clears the list, one bad entry also discards those read before it: the
        // result holds every entry or none.
        return entries;
    }

    static String write(List entries) {
        JSONArray array = new JSONArray();
        try {
            for (Object value : entries) {
                RecentEntry entry = (RecentEntry) value;
                // Nulls are written as JSON null, which read turns back into null.
                array.put(new JSONObject().put("id", entry.id).put("title", entry.title == null ? JSONObject.NULL : entry.title)
                        .put("openedAt", entry.openedAt).put("sizeBytes", entry.sizeBytes == null ? JSONObject.NULL : entry.sizeBytes)
                        .put("note", entry.note == null ? JSONObject.NULL : entry.note));
            }
        } catch (JSONException e) {
            // Rethrown unchecked, so update and its callers need not handle JSONException.
            throw new IllegalStateException(e);
        }
        return array.toString();
    }
}
