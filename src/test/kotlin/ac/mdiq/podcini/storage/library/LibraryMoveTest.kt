/*
 * Moving the library to another media folder as the folders page does (LibraryMoves.prepare,
 * then the "library-moves" work): a downloaded episode's file is copied into the new folder, the
 * episode points at it, the move row is done and the old file is gone. A source file that has
 * vanished fails the work and keeps its error on the move.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.closeApp
import ac.mdiq.podcini.config.AppConfig
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.episodeById
import ac.mdiq.podcini.storage.database.initAppPrefs
import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.database.upsert
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryFileMove
import ac.mdiq.podcini.storage.utils.getMediaDir
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LibraryMoveTest {
    @get:Rule val dir = TemporaryFolder()

    @After
    fun tearDown() = closeApp()

    private fun episode(id: Long, name: String, bytes: ByteArray?): File = runBlocking {
        val file = File(getMediaDir().absPath, "Old/$name").apply { parentFile!!.mkdirs() }
        if (bytes != null) file.writeBytes(bytes)
        upsert(Episode().apply { this.id = id; title = name; downloadUrl = "https://cast.example/$name"; fileUrl = file.path }) {}
        file
    }

    private fun moveToNewFolder(): WorkInfo.State? = runBlocking {
        val target = dir.newFolder("music")
        upsert(appPrefsFlow.value) { it.customMediaUri = target.path; it.useCustomMediaFolder = true }
        // The preferences flow follows the stored row shortly after the write.
        withTimeout(10_000) { appPrefsFlow.first { it.useCustomMediaFolder } }
        val wm = WorkManager.getInstance(ApplicationProvider.getApplicationContext<Context>())
        // WorkManager outlives a test: earlier runs of the unique work are left out.
        val earlier = wm.getWorkInfosForUniqueWork("library-moves").get().map { it.id }.toSet()
        LibraryMoves.prepare()
        var state: WorkInfo.State? = null
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            state = wm.getWorkInfosForUniqueWork("library-moves").get().firstOrNull { it.id !in earlier }?.state
            if (state?.isFinished == true) break
            Thread.sleep(50)
        }
        state
    }

    @Test
    fun movesDownloadedFileIntoNewFolder() = runBlocking {
        AppConfig.awaitInitialized()
        initAppPrefs()
        val old = episode(41L, "ep41.mp3", byteArrayOf(5, 6, 7))
        assertEquals(WorkInfo.State.SUCCEEDED, moveToNewFolder())
        val moved = File(episodeById(41L)!!.fileUrl)
        assertEquals(File(dir.root, "music/Media/ep41.mp3"), moved)
        assertArrayEquals(byteArrayOf(5, 6, 7), moved.readBytes())
        assertFalse(old.exists())
        assertEquals(listOf("done"), realm.query(LibraryFileMove::class).find().map { it.state })
    }

    @Test
    fun missingSourceFailsAndKeepsError() = runBlocking {
        AppConfig.awaitInitialized()
        initAppPrefs()
        val old = episode(42L, "ep42.mp3", null)
        assertEquals(WorkInfo.State.FAILED, moveToNewFolder())
        assertEquals(old.path, episodeById(42L)!!.fileUrl)
        assertTrue(realm.query(LibraryFileMove::class).find().single().error.contains("Source is missing"))
    }
}
