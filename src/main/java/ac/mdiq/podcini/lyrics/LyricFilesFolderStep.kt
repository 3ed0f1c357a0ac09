package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.PodciniApp
import android.net.Uri
import android.provider.DocumentsContract

class LyricFilesFolderStep(private val uri: Uri, private val folderUri: Uri?, private val mediaName: String) {

    /**
     * The folder to look in: the chosen one, or else the audio's own folder inside the audio's tree
     * or a tree the app holds a persisted grant for. The audio must be found in it by its name.
     */
    val folder: Uri by lazy {
        val documentId = DocumentsContract.getDocumentId(uri)
        val chosen = folderUri
        val tree = chosen
            ?: uri.takeIf { DocumentsContract.isTreeUri(it) }
            ?: PodciniApp.appContext.contentResolver.persistedUriPermissions.firstOrNull {
                it.uri.authority == uri.authority && DocumentsContract.isTreeUri(it.uri) &&
                    documentId.startsWith(DocumentsContract.getTreeDocumentId(it.uri).trimEnd('/') + "/")
            }?.uri
            ?: error("Folder required")
        require(tree.authority == uri.authority)
        var folderId = DocumentsContract.getTreeDocumentId(tree)
        // Without a chosen folder, use the audio's parent directory inside the tree.
        if (chosen == null) folderId = documentId.substringBeforeLast('/', folderId).ifEmpty { folderId }
        val folder = DocumentsContract.buildDocumentUriUsingTree(tree, folderId)
        if (LyricFiles.find(folder, mediaName) == documentId) folder else error("Select the audio folder")
    }

}
