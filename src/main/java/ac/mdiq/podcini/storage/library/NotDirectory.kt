/*
 * Keeps only documents whose MIME type is not the directory type.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.sourcing.feed.DocFile
import android.provider.DocumentsContract

internal class NotDirectory : Function1<DocFile, Boolean> {
    override fun invoke(it: DocFile): Boolean = it.type != DocumentsContract.Document.MIME_TYPE_DIR
}
