/*
 * Tests SentPhotoCache's disk eviction, its index mapping message ids to photo ids, and its
 * in-memory bitmap cache. The singleton is cleared before each test so every test builds its cache
 * from the current context.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.RandomAccessFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SentPhotoCacheTest {
  private val context: Context get() = RuntimeEnvironment.getApplication()

  @Before
  fun freshCache() {
    SentPhotoCache.instance = null
  }

  /**
   * Lists only the .jpg files, sorted, so the index file in the same directory is left out.
   */
  private fun photos(cache: SentPhotoCache) = cache.dir.list()!!.filter { it.endsWith(".jpg") }.sorted()

  @Test
  fun photosPastTwentyMebibytesAreEvictedLeastRecentFirstAndTheIndexFollows() {
    val cache = SentPhotoCache.instance(context)
    assertSame(cache, SentPhotoCache.Companion.get(context))
    cache.dir.mkdirs()
    // Five 6 MiB photos; "a" was seen longest ago.
    listOf("c", "a", "e", "b", "d").forEach { hash ->
      val file = cache.photoFile(hash)
      RandomAccessFile(file, "rw").use { it.setLength(6L * 1024 * 1024) }
      // Modification times rise with the letter, so a is oldest and e newest whatever the order of
      // creation.
      file.setLastModified(1_000_000L + (hash[0] - 'a') * 1000L)
    }
    cache.writeIndex(linkedMapOf("m1" to listOf("a"), "m2" to listOf("b", "c"), "m3" to listOf(), "m4" to listOf("e")))

    // That is 30 MiB against a 20 MiB limit, so a and then b are deleted, leaving 18 MiB. An index
    // entry stays unchanged while any of its photos remain, so m2 keeps b, while m1 and the empty
    // m3 go.
    SentPhotoCache.evictOldPhotos(cache)
    assertEquals(listOf("c.jpg", "d.jpg", "e.jpg"), photos(cache))
    assertEquals(mapOf("m2" to listOf("b", "c"), "m4" to listOf("e")), cache.readIndex())

    // Within the limit nothing is touched, not even the index; an unreadable index reads as empty.
    cache.indexFile.writeText("{ not json")
    SentPhotoCache.evictOldPhotos(cache)
    assertEquals(3, photos(cache).size)
    assertEquals("{ not json", cache.indexFile.readText())
    assertEquals(emptyMap<String, List<String>>(), cache.readIndex())
    // photoFile strips the slashes and dots from the hash, so ab/../c names abc.jpg inside the
    // directory.
    assertEquals(File(cache.dir, "abc.jpg"), cache.photoFile("ab/../c"))
  }

  @Test
  fun photoBitmapsAreKeptInMemoryWithinEightMebibytes() {
    val cache = SentPhotoCache.instance(context)
    // Each 1024 by 1024 ARGB_8888 bitmap is 4 MiB, so two fit in 8 MiB and the third pushes out
    // the least recently used one, photo-0.
    val bitmaps = List(3) { Bitmap.createBitmap(1024, 1024, Bitmap.Config.ARGB_8888) }
    bitmaps.forEachIndexed { i, bitmap -> cache.put("photo-$i", bitmap) }
    assertNull(cache.memoryCache.get("photo-0"))
    assertSame(bitmaps[2], cache.memoryCache.get("photo-2"))
  }
}
