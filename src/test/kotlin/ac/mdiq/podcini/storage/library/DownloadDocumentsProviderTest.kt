/*
 * The downloads root other apps see through the documents provider the manifest registers: its
 * root lists the media folder's files, a file reads back as written, writing is refused and a
 * document outside the folder is not found.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.closeApp
import android.content.Context
import android.os.Bundle
import android.provider.DocumentsContract
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.FileNotFoundException

@RunWith(RobolectricTestRunner::class)
class DownloadDocumentsProviderTest {
    private val authority = "studio.beldavan.podcini.downloads"

    @After
    fun tearDown() = closeApp()

    @Test
    fun downloadsRootListsAndReadsMediaFiles() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val media = context.getExternalFilesDir("media")!!
        File(media, "Show").mkdirs()
        File(media, "Show/ep1.mp3").writeBytes(byteArrayOf(1, 2, 3, 4))
        Robolectric.buildContentProvider(DownloadDocumentsProvider::class.java).create()
        val resolver = context.contentResolver

        val roots = resolver.query(DocumentsContract.buildRootsUri(authority), null, null as Bundle?, null)!!
        roots.use { assertEquals(listOf("downloads"), generateSequence { if (it.moveToNext()) it.getString(it.getColumnIndexOrThrow(DocumentsContract.Root.COLUMN_DOCUMENT_ID)) else null }.toList()) }
        val children = resolver.query(DocumentsContract.buildChildDocumentsUri(authority, "downloads/Show"), null, null as Bundle?, null)!!
        children.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("downloads/Show/ep1.mp3", it.getString(it.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_DOCUMENT_ID)))
            assertEquals(4L, it.getLong(it.getColumnIndexOrThrow(DocumentsContract.Document.COLUMN_SIZE)))
        }
        val uri = DocumentsContract.buildDocumentUri(authority, "downloads/Show/ep1.mp3")
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), resolver.openInputStream(uri)!!.use { it.readBytes() })

        assertThrows(FileNotFoundException::class.java) { resolver.openOutputStream(uri) }
        // The framework answers a document the provider can't resolve with no cursor.
        assertNull(resolver.query(DocumentsContract.buildDocumentUri(authority, "downloads/../x"), null, null as Bundle?, null))
    }
}
