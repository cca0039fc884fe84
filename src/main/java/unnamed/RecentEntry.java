/*
 * Holds one recent design and derives from it a display name, a key that matches links to the same
 * design, and edited copies.
 */
package unnamed;

import android.net.Uri;

import kotlin.text.MatchResult;

/**
 * One design in the recent list: its link (the id), the name the user gave it, when it was last
 * opened and its size once known.
 */
public final class RecentEntry {
    public final String id;
    public final String title;
    public final long openedAt;
    public final Long sizeBytes;
    public final String note;

    public RecentEntry(String id, String title, long openedAt, Long sizeBytes, String note) {
        this.id = id;
        this.title = title;
        this.openedAt = openedAt;
        this.sizeBytes = sizeBytes;
        this.note = note;
    }

    // Bits of mask keep the entry's own value: 2 the title, 16 the note
    public static RecentEntry copyWith(RecentEntry entry, String title, String note, int mask) {
        // id, openedAt and sizeBytes are always copied. For example, mask 2 keeps the title and
        // takes the new note, mask 18 keeps both, and mask 0 replaces both.
        return new RecentEntry(entry.id, (mask & 2) != 0 ? entry.title : title, entry.openedAt, entry.sizeBytes,
                (mask & 16) != 0 ? entry.note : note);
    }

    // The design id in a studio link, so that two links to one design count as one
    public String matchKey() {
        MatchResult match = BrowserConnection.designUrlPattern.find(id, 0);
        // Returns null when the link does not match the pattern.
        return match != null ? match.getGroupValues().get(2) : null;
    }

    // The given name, else the link's file name without its extension
    public String name() {
        // A title made only of whitespace counts as no title.
        if (title != null && !title.trim().isEmpty()) {
            return title;
        }
        String segment = Uri.parse(id).getLastPathSegment();
        if (segment == null || segment.isEmpty()) {
            return id;
        }
        int dot = segment.lastIndexOf('.');
        // A dot at index 0 is kept, so ".glb" stays ".glb", while "chair.glb" becomes "chair" and
        // "a.b.c" becomes "a.b".
        return dot > 0 ? segment.substring(0, dot) : segment;
    }
}
