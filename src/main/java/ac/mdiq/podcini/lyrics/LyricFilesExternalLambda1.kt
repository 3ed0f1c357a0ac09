/*
 * Runs one of two jobs, chosen by classId. Case 0 finds the URI of the directory that holds a
 * LyricFiles' audio document, reached through a tree grant. Any other value writes the diagnostics
 * report and completes a CompletableDeferred<String> with the report's tail.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.PodciniApp
import ac.mdiq.podcini.utils.AppDiagnostics
import android.net.Uri
import android.provider.DocumentsContract
import kotlinx.coroutines.CompletableDeferred
import java.io.ByteArrayOutputStream

class `LyricFiles$$ExternalSyntheticLambda1`(val f0: Any?, val classId: Byte) : (() -> Any?) {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                val files = f0 as LyricFiles
                val audioDocId: String = DocumentsContract.getDocumentId(files.access.uri)
                // The tree is taken from chosenFolder first, then from the audio URI if it is
                // itself a tree URI, then from the first persisted grant that contains the audio.
                // If none applies, error("Folder required") throws IllegalStateException.
                val treeUri: Uri = files.chosenFolder.let {
                    it ?: run {
                        val audioTree: Uri? = if (DocumentsContract.isTreeUri(files.access.uri)) files.access.uri else null
                        audioTree ?: run {
                            val grantedTree: Uri? = PodciniApp.appContext.contentResolver.persistedUriPermissions.firstNotNullOfOrNull {
                                // A persisted tree grant only counts if the audio file lives inside that tree.
                                val tUri: Uri = it.uri.takeIf { it0 -> it0.authority == files.access.uri.authority && DocumentsContract.isTreeUri(it0) } ?: return@firstNotNullOfOrNull null
                                val treeDocId: String = DocumentsContract.getTreeDocumentId(tUri)
                                // For example, tree id "primary:Music/" is trimmed to
                                // "primary:Music", so audio "primary:Music/a.mp3" matches but
                                // "primary:MusicX/a.mp3" does not.
                                if (!audioDocId.startsWith("${treeDocId.trimEnd('/')}/")) return@firstNotNullOfOrNull null
                                return@firstNotNullOfOrNull tUri
                            }
                            grantedTree ?: error("Folder required")
                        }
                    }
                }
                // require throws IllegalArgumentException on an authority mismatch, which can only
                // come from chosenFolder, since the other sources already match.
                require(treeUri.authority == files.access.uri.authority)
                var directoryDocId: String = DocumentsContract.getTreeDocumentId(treeUri)
                if (files.chosenFolder == null) {
                    // Without a chosen folder, the audio's parent is used: "primary:Music/a.mp3"
                    // gives "primary:Music". With no '/', or an empty prefix, the tree root id
                    // stays.
                    directoryDocId = audioDocId.substringBeforeLast(delimiter = '/', missingDelimiterValue = directoryDocId).ifEmpty { directoryDocId }
                }
                val directoryUri: Uri = DocumentsContract.buildDocumentUriUsingTree(treeUri, directoryDocId)
                // The lookup of mediaName in this directory must return the audio's own id,
                // otherwise the directory is rejected.
                if (LyricFiles.find(directoryUri, files.mediaName) != audioDocId) {
                    error("Select the audio folder")
                }
                return directoryUri
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val deferred = f0 as CompletableDeferred<String>
                val result = runCatching {
                    val output = ByteArrayOutputStream()
                    AppDiagnostics.writeReport(output)
                    val text = output.toString("UTF-8")
                    // Only the last 24576 characters are kept; shorter text is returned whole.
                    text.takeLast(24576)
                }
                val error = result.exceptionOrNull()
                // getOrThrow cannot throw here, because error is null.
                if (error == null) deferred.complete(result.getOrThrow()) else deferred.completeExceptionally(error)
                return Unit
            }
        }
    }
}
