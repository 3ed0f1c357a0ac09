/*
 * Removing a connected folder from the library (the folder screen's Remove): refused while the
 * folder holds the active download folder; otherwise its record, recorded locations, local feed and
 * songs leave the library while its files stay on the device.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.config.AppConfig
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.initAppPrefs
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.model.LibraryFolder
import ac.mdiq.podcini.storage.model.LibraryLocation
import android.content.Context
import android.provider.DocumentsContract
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Each test registers TempTreeProvider over a temp folder and connects folders through tree URIs
 * built on its "root" document.
 */
@RunWith(RobolectricTestRunner::class)
class LibraryFolderRemoveTest {
    @get:Rule val dir = TemporaryFolder()

    @After
    fun tearDown() = closeApp()

    @Test
    fun removeDropsFolderFromLibraryButKeepsFiles() = runBlocking {
        // The app's configuration must be ready before prefs are created and folders connected.
        AppConfig.awaitInitialized()
        initAppPrefs()
        val tunes = dir.newFolder("Tunes")
        // Twenty silent MPEG frames, untagged: the song takes its file name.
        val frame = ByteArray(417).also { it[0] = 0xFF.toByte(); it[1] = 0xFB.toByte(); it[2] = 0x90.toByte(); it[3] = 0xC4.toByte() }
        // Twenty 417-byte frames, 8,340 bytes in all.
        val song = File(tunes, "song.mp3").apply { outputStream().use { out -> repeat(20) { out.write(frame) } } }
        TempTreeProvider.register(tunes)
        LibraryFolders.addFolder(DocumentsContract.buildTreeDocumentUri(TempTreeProvider.AUTHORITY, "root"), null)
        // The callback is empty; scanAll finishes the scan before returning.
        LibraryFolders.scanAll {}
        val folder = realm.query(LibraryFolder::class).find().single()
        // The untagged file gives a title of its name without extension.
        assertEquals(listOf("song"), realm.query(Episode::class).find().map { it.title })

        // While the folder holds the download folder in use, it stays.
        upsert(folder) { it.downloadUri = "content://elsewhere/media" }
        // The prefs point the custom media folder at the URI the folder now holds and switch it
        // on; together these make the folder the download folder in use.
        upsert(appPrefsFlow.value) { it.customMediaUri = "content://elsewhere/media"; it.useCustomMediaFolder = true }
        val held = realm.query(LibraryFolder::class).find().single()
        // remove suspends, so it runs in its own runBlocking inside the lambda; it throws, and the
        // row stays.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { LibraryFolders.remove(held) } }
        assertEquals(1L, realm.query(LibraryFolder::class).count().find())

        // Clearing the folder's downloadUri releases the hold, so the removal below goes through.
        upsert(held) { it.downloadUri = "" }
        LibraryFolders.remove(realm.query(LibraryFolder::class).find().single())
        assertEquals(0L, realm.query(LibraryFolder::class).count().find())
        assertEquals(0L, realm.query(LibraryLocation::class).count().find())
        assertEquals(0L, realm.query(Episode::class).count().find())
        assertEquals(0L, realm.query(Feed::class, "isLocal == true").count().find())
        // The record, locations, songs and local feed are gone, but the file is still on disk.
        assertTrue(song.exists())
    }

    @Test
    fun reconnectedFolderStillHoldsTheDownloadFolder() = runBlocking<Unit> {
        AppConfig.awaitInitialized()
        initAppPrefs()
        TempTreeProvider.register(dir.root)
        val tree = DocumentsContract.buildTreeDocumentUri(TempTreeProvider.AUTHORITY, "root")
        LibraryFolders.addFolder(tree, null)
        upsert(realm.query(LibraryFolder::class).find().single()) { it.downloadUri = "content://elsewhere/media" }
        upsert(appPrefsFlow.value) { it.customMediaUri = "content://elsewhere/media"; it.useCustomMediaFolder = true }
        // Passing the existing id reconnects the same folder, so there is still one row, and it
        // must still hold the download folder.
        LibraryFolders.addFolder(tree, realm.query(LibraryFolder::class).find().single().id)
        val held = realm.query(LibraryFolder::class).find().single()
        assertThrows(IllegalArgumentException::class.java) { runBlocking { LibraryFolders.remove(held) } }
    }

    @Test
    fun removeKeepsTheGrantOfTheTreeAroundIt() = runBlocking {
        AppConfig.awaitInitialized()
        initAppPrefs()
        // Sub is created before registering, so the inner tree can be connected.
        TempTreeProvider.register(dir.root.also { File(it, "Sub").mkdir() })
        val outer = DocumentsContract.buildTreeDocumentUri(TempTreeProvider.AUTHORITY, "root")
        LibraryFolders.addFolder(outer, null)
        LibraryFolders.addFolder(DocumentsContract.buildTreeDocumentUri(TempTreeProvider.AUTHORITY, "root/Sub"), null)
        // Only the inner folder, whose URI contains "Sub", is removed.
        LibraryFolders.remove(realm.query(LibraryFolder::class).find().single { it.uri.contains("Sub") })
        val grants = ApplicationProvider.getApplicationContext<Context>().contentResolver.persistedUriPermissions
        // The outer tree's read grant survives removing the folder inside it.
        assertTrue(grants.any { it.uri == outer && it.isReadPermission })
    }
}
