/*
 * Runs one of two click actions chosen by classId. Id 0 stores a captured TagKind into a shared
 * state. Any other id opens a captured directory in another app, using the Context held in the
 * state. The state parameter is loosely typed and cast in each branch, so the caller must pass a
 * state whose value matches the branch it selects.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.TagKind
import ac.mdiq.podcini.storage.utils.UnifiedFile
import ac.mdiq.podcini.storage.utils.toAndroidUri
import ac.mdiq.podcini.utils.UserError
import ac.mdiq.podcini.utils.localizedString
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

// classId selects which of the merged lambda bodies runs
class MediaTagsLambda75(private val captured: Any?, private val state: MutableState<Any?>, private val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> (state as MutableState<TagKind>).value = captured as TagKind
            else -> {
                run {
                    // The directory is turned into an Android Uri and sent with the directory
                    // document MIME type and read permission, so the receiving app can open it.
                    val directory = captured as UnifiedFile
                    // Any exception from building or starting the intent, such as no activity
                    // handling this type, is reported as a storage error with a localized message
                    // and does not propagate.
                    try {
                        (state as MutableState<Context>).value.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(
                            directory.toAndroidUri(), "vnd.android.document/directory").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
                    } catch (e: Exception) { UserError.Storage.report("ImportExportScreen", localizedString(R.string.message_can_t_select_custom_dir), e) }
                }
            }
        }
    }
}
