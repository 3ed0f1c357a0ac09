/*
 * The picker contract behind "Add folder" and "Reconnect": the storage access framework's tree
 * picker, asking for a grant that can be persisted with read and write access, so a connected
 * library folder stays reachable after the app restarts. The result is the picked tree URI, or
 * null when the pick was cancelled.
 */
package ac.mdiq.podcini.storage.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts

class AddLocalFolder : ActivityResultContracts.OpenDocumentTree() {
    override fun createIntent(context: Context, input: Uri?): Intent =
        super.createIntent(context, input).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
}
