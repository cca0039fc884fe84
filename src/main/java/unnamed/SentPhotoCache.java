/*
 * put stores bitmaps only in an in-memory PhotoBitmapCache, while the disk side is read and
 * changed through photoFile, readIndex, writeIndex and evictOldPhotos. Eviction lists the .jpg
 * files, deletes enough of them to get under the size limit, then rewrites the index, keeping only
 * keys that still have a photo on disk. Index reads and writes log file failures and carry on
 * instead of throwing, so a damaged index simply starts empty.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Keeps sent photos as JPEG files in the cache directory, with a JSON index that maps each key to its photo hashes.
 * Once the files take more than [MAX_CACHE_SIZE] bytes, photos are deleted in sorted order until they fit again.
 */
public final class SentPhotoCache {
    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes; eviction stops as soon as the summed file lengths are
     * at or below this.
     */
    private static final long MAX_CACHE_SIZE = 20L * 1024 * 1024;

    private static final String INDEX_FILE_NAME = "index.json";
    private static final String TAG = "SentPhotoCache";
    public static volatile SentPhotoCache instance;
    public static final SentPhotoCacheCompanion Companion = new SentPhotoCacheCompanion(17);

    public final File dir;
    public final File indexFile;

    public final AsyncLock lock = new AsyncLock();

    /**
     * Constructed with 8 * 1024 * 1024 = 8,388,608; put writes only here, never to disk.
     */
    public final PhotoBitmapCache memoryCache = new PhotoBitmapCache(8 * 1024 * 1024);

    public SentPhotoCache(Context context) {
        this.dir = new File(context.getCacheDir(), "remote-photos");
        this.indexFile = new File(this.dir, INDEX_FILE_NAME);
    }

    public static SentPhotoCache instance(Context context) {
        return Companion.get(context);
    }

    public final void put(String id, Bitmap bitmap) {
        memoryCache.put(id, bitmap);
    }

    /**
     * Files are removed in the order set by the comparator from PhotoLastModifiedKey until the
     * total fits. Example: 23 MiB of files whose first two in that order are 2 MiB each; removing
     * the first leaves 21 MiB, removing the second leaves 19 MiB, which fits in 20 MiB, so exactly
     * two are deleted.
     */
    public static void evictOldPhotos(SentPhotoCache sentPhotoCache) {
        File[] files = sentPhotoCache.dir.listFiles(new JpgFileFilter());
        // listFiles returns null when the directory is missing or unreadable; treating that as no
        // files means nothing is evicted.
        if (files == null) {
            files = new File[0];
        }

        List<PhotoFile> photos = new ArrayList<>(files.length);
        for (File file : files) {
            photos.add(new PhotoFile(file.length(), file.lastModified(), file.getName()));
        }

        long totalSize = 0L;
        for (PhotoFile photo : photos) {
            totalSize += photo.size;
        }

        // Names of the first photos in sort order that must go to bring the total under the limit
        Iterable evicted;
        if (totalSize > MAX_CACHE_SIZE) {
            List<String> names = new ArrayList<>();
            for (PhotoFile photo : (List<PhotoFile>) CollectionsKt.sortedWith(photos, ComparisonsKt.compareBy(new PhotoLastModifiedKey(12)))) {
                if (totalSize <= MAX_CACHE_SIZE) {
                    break;
                }
                names.add(photo.name);
                totalSize -= photo.size;
            }
            evicted = names;
        } else {
            evicted = EmptyList.INSTANCE;
        }

        // No file over the limit means no deletion and no index rewrite.
        Set<String> set = CollectionsKt.toSet(evicted);
        if (set.isEmpty()) {
            return;
        }
        List<File> toDelete = new ArrayList();
        for (File file : files) {
            if (set.contains(file.getName())) {
                toDelete.add(file);
            }
        }
        // The result of File.delete is not checked; the pruning below checks each hash against the
        // disk again with isFile, so a file that survived keeps its key.
        for (File f : toDelete) {
            f.delete();
        }

        Map<String, List<String>> index = sentPhotoCache.readIndex();
        LinkedHashMap<String, List<String>> prunedIndex = new LinkedHashMap();
        for (Map.Entry<String, List<String>> entry : index.entrySet()) {
            List<String> hashes = entry.getValue();
            // Keys with an empty hash list are dropped; a key is kept only if at least one of its
            // hashes still names a file on disk, and then its full original list is kept.
            if (hashes != null && hashes.isEmpty()) {
                continue;
            }

            Iterator<String> it = hashes.iterator();
            while (it.hasNext()) {
                String hash = it.next();
                if (sentPhotoCache.photoFile(hash).isFile()) {
                    prunedIndex.put(entry.getKey(), entry.getValue());
                    break;
                }
            }
        }
        sentPhotoCache.writeIndex(prunedIndex);
    }

    /**
     * Keeps only letters, digits and '-', so characters such as '/' and '.' are dropped; for
     * example "a/b.c" maps to "abc.jpg" inside dir.
     */
    public final File photoFile(String hash) {
        StringBuilder builder = new StringBuilder();
        int length = hash.length();
        for (int i = 0; i < length; i++) {
            char c = hash.charAt(i);
            if (Character.isLetterOrDigit(c) || c == '-') {
                builder.append(c);
            }
        }
        return new File(this.dir, builder.toString() + ".jpg");
    }

    /**
     * Returns MapsKt.emptyMap() both when the index file is missing and when reading or parsing it fails.
     * Failures are logged, never thrown.
     */
    public final Map<String, List<String>> readIndex() {
        if (!this.indexFile.isFile()) {
            return MapsKt.emptyMap();
        }
        Object result;
        try {
            Reader reader = new InputStreamReader(new FileInputStream(this.indexFile), Charsets.UTF_8);
            String text;
            try {
                text = IoUtils.readAll(reader);
            } catch (Throwable exception) {
                CloseableKt.closeFinally(reader, exception);
                throw exception;
            }
            reader.close();
            JSONObject json = new JSONObject(text);
            Iterator it = json.keys();
            Map<String, List<String>> result2 = new LinkedHashMap();
            for (Iterator keys = SequencesKt.asSequence(it).iterator(); keys.hasNext(); ) {
                String messageId = (String) keys.next();
                // A value that is not a JSON array becomes an empty list, and blank entries are
                // skipped, so a key may map to an empty list.
                JSONArray array = json.optJSONArray(messageId);
                if (array == null) {
                    array = new JSONArray();
                }
                List<String> hashes = new ArrayList();
                for (int i = 0; i < array.length(); i++) {
                    String str = array.optString(i);
                    if (!StringsKt.isBlank(str)) {
                        hashes.add(str);
                    }
                }
                result2.put(messageId, hashes);
            }
            result = result2;
        } catch (Throwable exception3) {
            // Any failure while opening, reading or parsing is captured as a Result.Failure and
            // handled below in the manner of kotlin.runCatching.
            result = new Result.Failure(exception3);
        }
        Throwable tm = ResultUtils.exceptionOrNull(result);
        if (tm == null) {
            return (Map) result;
        }
        Log.w(TAG, "Unreadable photo index; starting over", tm);
        return MapsKt.emptyMap();
    }

    public final void writeIndex(LinkedHashMap<String, List<String>> linkedHashMap) {
        Object result;
        JSONObject index = new JSONObject();
        try {
            for (Map.Entry<String, List<String>> entry : linkedHashMap.entrySet()) {
                String messageId = entry.getKey();
                List<String> hashes = entry.getValue();
                JSONArray array = new JSONArray(hashes);
                index.put(messageId, array);
            }
        } catch (Throwable exception) {
            // Errors while building the JSON are rethrown to the caller, unlike the file errors
            // below, which are only logged.
            throw sneakyThrow(exception);
        }

        try {
            this.dir.mkdirs();
            // The text goes to index.json.tmp first and replaces indexFile only through renameTo
            // after the stream is closed, so a failed write leaves the previous index in place.
            File temp = new File(this.dir, "index.json.tmp");
            String jString = index.toString();
            Charset charset = Charsets.UTF_8;
            FileOutputStream stream = new FileOutputStream(temp);
            try {
                FilesKt.writeTextImpl(stream, jString, charset);
            } catch (Throwable exception2) {
                CloseableKt.closeFinally(stream, exception2);
                throw exception2;
            }
            stream.close();
            result = temp.renameTo(this.indexFile);
        } catch (Throwable exception) {
            result = new Result.Failure(exception);
        }

        Throwable tm = ResultUtils.exceptionOrNull(result);
        if (tm != null) {
            Log.w(TAG, "Couldn't save the photo index", tm);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
