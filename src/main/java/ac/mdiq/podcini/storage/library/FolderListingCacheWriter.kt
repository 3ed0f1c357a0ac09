/*
 * Turns a documents-provider child listing into a binary cache stream and reports scan progress
 * through a shared float counter. Rows carry no count or separator, so a reader must take the
 * fields in the written order and types.
 */
package ac.mdiq.podcini.storage.library

import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import java.io.DataOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Writes one record per child document of the listing: name, mime type, document uri,
 * last modified and size. The cursor is closed afterwards.
 */
class FolderListingCacheWriter(
    private val filesCursor: Cursor,
    private val documentsTreeUri: Uri
) : Function1<DataOutputStream, Unit> {
    override fun invoke(cacheOut: DataOutputStream) {
        // The use block closes the cursor even if the listing is rejected or a write throws.
        filesCursor.use { c ->
            // A listing that is still loading or reported an error is not usable
            if (c.extras.getBoolean("loading") || c.extras.containsKey("error")) {
                throw IOException("Incomplete folder listing")
            }
            while (c.moveToNext()) {
                // Null names and mime types are replaced because writeUTF needs a non-null string.
                val name = c.getString(1) ?: ""
                cacheOut.writeUTF(name)

                val mime = c.getString(2) ?: ""
                cacheOut.writeUTF(mime)

                // Column 0 supplies the document id that is joined with the tree uri.
                val documentUri =
                    DocumentsContract.buildDocumentUriUsingTree(
                        documentsTreeUri,
                        c.getString(0)
                    )
                cacheOut.writeUTF(documentUri.toString())

                val lastModified = c.getLong(3)
                cacheOut.writeLong(lastModified)

                val size = c.getLong(4)
                cacheOut.writeLong(size)
            }
        }
    }
}

class LibraryFoldersScanAllProgressLambda(
    private val progress: Ref.FloatRef,
    private val onProgress: (Float) -> Unit
) : Function1<Float, Unit> {
    override fun invoke(percent: Float) {
        // Each report is subtracted, so the value counts down: starting at 100, reports of 20 then
        // 30 pass on 80 then 50.
        progress.element -= percent
        onProgress(progress.element)
    }
}
