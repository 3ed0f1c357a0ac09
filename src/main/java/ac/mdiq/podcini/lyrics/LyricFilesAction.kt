package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.tags.TagFileAccess

import android.net.Uri
import android.provider.DocumentsContract

class LyricFilesAction(private val uri: Uri, private val folderUri: Uri?) {

        val access = TagFileAccess(uri.toString())

    /** The audio file's name, looked up through the chosen folder when the audio is not a local file. */
    val name: String by lazy {
            val chosen = folderUri
            if (chosen != null && access.localFile == null) {
                val uri = DocumentsContract.buildDocumentUriUsingTree(chosen, DocumentsContract.getDocumentId(access.uri))
                TagFileAccess(uri.toString()).stat().name
            } else access.stat().name
        }
}
