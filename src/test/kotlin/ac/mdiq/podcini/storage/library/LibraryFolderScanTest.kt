/*
 * Connecting a device folder from the app's start and browsing what its scan found: the
 * LibraryFolders route opens the Library's folder management, whose Add folder button starts the
 * folder picker (answered here with a tree over a temp folder of small MP3 files whose tags
 * jaudiotagger wrote); the scan work runs, and the folder, its songs, albums and creators show in
 * the Library's sections.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.clickText
import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.idleMain
import ac.mdiq.podcini.layoutPass
import ac.mdiq.podcini.screenTexts
import ac.mdiq.podcini.semanticsNodes
import ac.mdiq.podcini.click
import ac.mdiq.podcini.startMain
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.LibraryFolder
import android.app.Activity
import android.content.Intent
import android.provider.DocumentsContract
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.io.File

@RunWith(RobolectricTestRunner::class)
// A tall screen, so the index shows all its sections.
@Config(application = PodciniApp::class, qualifiers = "w400dp-h1600dp")
class LibraryFolderScanTest {
    @get:Rule val dir = TemporaryFolder()

    @After
    fun tearDown() = closeApp()

    /**
     * About a second of silent MPEG-1 layer III frames (128 kbit/s, 44.1 kHz, mono), tagged with
     * title, artist and album.
     */
    private fun song(file: File, title: String, artist: String, album: String) {
        file.parentFile!!.mkdirs()
        val frame = ByteArray(417).also { it[0] = 0xFF.toByte(); it[1] = 0xFB.toByte(); it[2] = 0x90.toByte(); it[3] = 0xC4.toByte() }
        file.outputStream().use { out -> repeat(40) { out.write(frame) } }
        val audio = AudioFileIO.read(file)
        val tag = audio.tagOrCreateAndSetDefault
        tag.setField(FieldKey.TITLE, title)
        tag.setField(FieldKey.ARTIST, artist)
        tag.setField(FieldKey.ALBUM, album)
        audio.commit()
    }

    /** Clicks the clickable node around the one with this content description (an icon button). */
    private fun clickDescription(view: View, description: String) =
        click(semanticsNodes(view).first { node -> node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
            .let { generateSequence(it) { n -> n.parent }.first { n -> n.config.contains(SemanticsActions.OnClick) } })

    private fun open(view: View, text: String): List<String> {
        clickText(view, text)
        idleMain(10)
        layoutPass(view)
        return screenTexts(view)
    }

    @Test
    fun connectScanAndBrowseFolder() {
        val tunes = dir.newFolder("Tunes")
        song(File(tunes, "morning.mp3"), "Morning Song", "Ada Lark", "First Light")
        song(File(tunes, "evening.mp3"), "Evening Song", "Ada Lark", "First Light")
        song(File(tunes, "Late/night.mp3"), "Night Song", "Bo Crane", "After Dark")
        File(tunes, "notes.txt").writeText("not media")
        TempTreeProvider.register(tunes)

        ShadowChoreographer.setPaused(true)
        val activity = startMain("LibraryFolders", settleSteps = 0)
        val view = activity.window.decorView
        idleMain(10)
        layoutPass(view)
        val manage = screenTexts(view)
        assertTrue(manage.toString(), "Manage folders" in manage && "Folders empty" in manage)

        // The picker the Add folder button starts is answered with the tree of the temp folder.
        clickDescription(view, "Add folder")
        idleMain(2)
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        val tree = DocumentsContract.buildTreeDocumentUri(TempTreeProvider.AUTHORITY, "root")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))

        // The connect queues the scan work; wait for the folder's scan to be recorded.
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline &&
            realm.query(LibraryFolder::class).find().none { it.scannedAt > 0 && it.status == "ready" }) idleMain(2)
        val folder = realm.query(LibraryFolder::class).find().single()
        assertEquals(listOf("Tunes", "ready", "3"), listOf(folder.name, folder.status, folder.mediaCount.toString()))
        idleMain(10)
        layoutPass(view)
        val list = screenTexts(view)
        assertTrue(list.toString(), "Tunes" in list && "Folders ready" in list)

        // The folder's top level: its subfolder and its two songs (the text file is no media).
        val top = open(view, "Tunes")
        assertTrue(top.toString(), listOf("Late", "Morning Song", "Evening Song").all { it in top })
        assertTrue(top.toString(), "Night Song" !in top && "notes" !in top.joinToString())

        // Back at the index (from the folder, then the management view): the songs, albums and creators sections.
        activity.onBackPressedDispatcher.onBackPressed(); idleMain(5)
        activity.onBackPressedDispatcher.onBackPressed(); idleMain(5)
        layoutPass(view)
        val songs = open(view, "Library music")
        assertTrue(songs.toString(), listOf("Morning Song", "Evening Song", "Night Song").all { it in songs })
        activity.onBackPressedDispatcher.onBackPressed(); idleMain(5); layoutPass(view)
        val albums = open(view, "Albums")
        assertTrue(albums.toString(), "First Light" in albums && "After Dark" in albums)
        activity.onBackPressedDispatcher.onBackPressed(); idleMain(5); layoutPass(view)
        val creators = open(view, "Creators")
        assertTrue(creators.toString(), "Ada Lark" in creators && "Bo Crane" in creators)
    }
}
