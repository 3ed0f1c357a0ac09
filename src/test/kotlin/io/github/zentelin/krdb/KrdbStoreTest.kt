/*
 * Tests of the rules the app rests on in the object database stand-in: its query language, the
 * primary-key update policies, a results flow after a write, and committed state surviving a
 * reopen of the realm file.
 */
package io.github.zentelin.krdb

import io.github.zentelin.krdb.ext.query
import io.github.zentelin.krdb.ext.realmListOf
import io.github.zentelin.krdb.ext.realmSetOf
import io.github.zentelin.krdb.notifications.InitialResults
import io.github.zentelin.krdb.notifications.UpdatedResults
import io.github.zentelin.krdb.query.max
import io.github.zentelin.krdb.types.EmbeddedRealmObject
import io.github.zentelin.krdb.types.RealmInstant
import io.github.zentelin.krdb.types.RealmList
import io.github.zentelin.krdb.types.RealmObject
import io.github.zentelin.krdb.types.RealmSet
import io.github.zentelin.krdb.types.annotations.PrimaryKey
import io.github.zentelin.krdb.notifications.ResultsChange
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.nio.file.Files

/**
 * A linked object with its own primary key. Book reaches it through shelf, and queries follow that
 * link.
 */
class Shelf : RealmObject {
    @PrimaryKey var id: Long = 0
    var label: String = ""
}

/**
 * Embedded, so it has no primary key and is stored only inside the Book that owns it.
 */
class Note : EmbeddedRealmObject {
    var text: String = ""
}

/**
 * Holds one field of each kind the tests exercise: nullable string, int, boolean, link, set, list,
 * embedded object and instant.
 */
class Book : RealmObject {
    @PrimaryKey var id: Long = 0
    var title: String? = null
    var pages: Int = 0
    var read: Boolean = false
    var shelf: Shelf? = null
    var tags: RealmSet<String> = realmSetOf()
    var marks: RealmList<Long> = realmListOf()
    var note: Note? = null
    var added: RealmInstant? = null
}

class KrdbStoreTest {
    /**
     * JUnit builds a new instance per test, so each test gets its own temporary directory and
     * file.
     */
    private val dir: File = Files.createTempDirectory("krdb").toFile()
    /**
     * Each call builds the same directory, file name and schema, so reopening with a new config
     * reads the same file.
     */
    private fun config() = RealmConfiguration.Builder(setOf(Book::class, Shelf::class, Note::class))
        .directory(dir.path).name("test.realm").schemaVersion(1).build()
    /**
     * A var so committedStateSurvivesReopen can swap in a reopened realm. tearDown closes
     * whichever one is current.
     */
    private var realm = Realm.open(config())

    @After fun tearDown() { realm.close(); dir.deleteRecursively() }

    private fun book(id: Long, title: String?, pages: Int, read: Boolean = false, shelf: Shelf? = null) =
        Book().apply { this.id = id; this.title = title; this.pages = pages; this.read = read; this.shelf = shelf }

    /**
     * Returns ids in result order. The varargs bind to $0, $1 and so on in the query.
     */
    private fun ids(query: String, vararg args: Any?) = realm.query(Book::class, query, *args).find().map { it.id }

    @Test fun queryLanguage() {
        val attic = Shelf().apply { id = 7; label = "attic" }
        // Three books: 1 (100 pages, read, attic), 2 (empty title, 250 pages) and 3 (null title,
        // 400 pages, attic). The expected lists below follow from these values.
        realm.writeBlocking {
            copyToRealm(book(1, "Red Trailer", 100, read = true, shelf = attic))
            copyToRealm(book(2, "", 250))
            copyToRealm(book(3, null, 400, shelf = attic))
        }
        assertEquals(listOf(2L), ids("pages == 250"))
        assertEquals(listOf(1L, 3L), ids("pages != $0", 250))
        // 100 <= pages < 400 keeps books 1 and 2.
        assertEquals(listOf(1L, 2L), ids("pages < 400 AND pages >= $0", 100))
        assertEquals(listOf(3L), ids("pages > 250 || pages <= 0"))
        // Absent ids such as 9 are ignored, and the result follows stored order, 1 then 3, not the
        // argument order.
        assertEquals(listOf(1L, 3L), ids("id IN $0", listOf(3L, 1L, 9L)))
        // nil and '' are distinct: book 3 matches the first branch and book 2 the second.
        assertEquals(listOf(2L, 3L), ids("title == nil OR title == ''"))
        // read == true excludes book 1 and title == nil excludes book 3, leaving book 2.
        assertEquals(listOf(2L), ids("NOT (read == true OR title == nil)"))
        assertEquals(listOf(1L), ids("title contains[c] 'trailer'"))
        // Follows the shelf link. Sorting by pages descending gives 3 (400) before 1 (100).
        assertEquals(listOf(3L, 1L), ids("shelf.label == 'attic' SORT(pages DESC)"))
        assertEquals(listOf(3L), ids("TRUEPREDICATE SORT(pages DESC) LIMIT(1)"))
        val results = realm.query<Book>().sort("pages").find()
        // Querying the sorted results narrows them further. Book 1 is read, and book 3 fails id <
        // 3, so only 2 remains.
        assertEquals(listOf(2L), results.query("read == false AND id < $0", 3L).find().map { it.id })
        // The asserted 3 is the largest id, not a page count.
        assertEquals(3L, realm.query<Book>().max(Long::class).find())
        assertEquals(400, realm.query<Book>().max<Int>("pages").find())
    }

    @Test fun primaryKeyPolicies() {
        realm.writeBlocking { copyToRealm(book(1, "first", 10)) }
        // A duplicate key under ERROR must throw IllegalArgumentException. The failed write leaves
        // the stored title as first.
        val thrown = runCatching { realm.writeBlocking { copyToRealm(book(1, "again", 20), UpdatePolicy.ERROR) } }.exceptionOrNull()
        assertTrue(thrown is IllegalArgumentException)
        assertEquals("first", realm.query<Book>("id == 1").first().find()?.title)
        // ALL overwrites the existing row in place, so one book remains.
        realm.writeBlocking { copyToRealm(book(1, "updated", 30), UpdatePolicy.ALL) }
        assertEquals(listOf("updated"), realm.query<Book>().find().map { it.title })
    }

    @Test fun flowEmitsChangesAfterWrite() = runBlocking {
        realm.writeBlocking { copyToRealm(book(1, "a", 10)); copyToRealm(book(2, "b", 20)) }
        // Unlimited capacity keeps send from ever suspending the collector.
        val seen = Channel<ResultsChange<Book>>(Channel.UNLIMITED)
        val job = launch { realm.query<Book>("pages > 5 SORT(id ASC)").asFlow().collect { seen.send(it) } }
        val initial = seen.receive()
        // One write changes book 1, inserts 3 and deletes 2. The old list [1, 2] becomes [1, 3],
        // so deletion index 1 is old book 2, insertion index 1 is new book 3, and change index 0
        // is book 1.
        realm.write {
            // findLatest yields the live copy of the frozen result inside the write, which is what
            // lets pages be set.
            findLatest(query<Book>("id == 1").first().find())!!.pages = 15
            copyToRealm(book(3, "c", 30))
            delete(query<Book>("id == 2").find())
        }
        val updated = seen.receive()
        // Cancelling the collector lets runBlocking return.
        job.cancel()
        assertTrue(initial is InitialResults)
        assertEquals(listOf(1L, 2L), initial.list.map { it.id })
        updated as UpdatedResults
        assertEquals(listOf(1L, 3L), updated.list.map { it.id })
        assertArrayEquals(intArrayOf(1), updated.deletions)
        assertArrayEquals(intArrayOf(1), updated.insertions)
        assertArrayEquals(intArrayOf(0), updated.changes)
    }

    @Test fun committedStateSurvivesReopen() {
        realm.writeBlocking {
            copyToRealm(book(1, "kept", 99, shelf = Shelf().apply { id = 5; label = "hall" }).apply {
                tags.addAll(listOf("x", "y")); marks.add(42L); note = Note().apply { text = "hi" }
                // Set from a seconds value and a nanoseconds part. Both must survive the reopen.
                added = RealmInstant.from(1_700_000_000, 5)
            })
        }
        // The first realm is closed before the same file is opened again.
        realm.close()
        realm = Realm.open(config())
        val b = realm.query<Book>("id == $0", 1L).first().find()!!
        assertEquals(listOf("kept", "hall", "hi"), listOf(b.title, b.shelf?.label, b.note?.text))
        assertEquals(setOf("x", "y"), b.tags)
        assertEquals(listOf(42L), b.marks)
        assertEquals(RealmInstant.from(1_700_000_000, 5), b.added)
        // No book 2 was ever written, so first().find() gives null.
        assertNull(realm.query<Book>("id == 2").first().find())
    }
}
