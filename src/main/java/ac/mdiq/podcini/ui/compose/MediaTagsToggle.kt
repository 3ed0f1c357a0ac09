/*
 * Packs one of two no-argument actions, chosen by constructor: flipping a boolean state, or
 * opening the system folder picker through a result launcher. If starting the picker throws, the
 * exception is reported to the user as an import failure instead of propagating.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.utils.UserError
import ac.mdiq.podcini.utils.localizedString
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

internal class MediaTagsToggle private constructor(private val classId: Int, private val fn: Any) : () -> Unit {
    constructor(split: MutableState<Boolean>) : this(0, split)
    constructor(folderPickerLauncher: ManagedActivityResultLauncher<Intent?, ActivityResult?>) : this(1, folderPickerLauncher)
    override operator fun invoke() {
        when (classId) {
            0 -> (fn as MutableState<Boolean>).value = !fn.value
            else -> try {
                (fn as ManagedActivityResultLauncher<Intent?, ActivityResult?>).launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    addCategory(Intent.CATEGORY_DEFAULT)
                })
            } catch (e: Exception) {
                UserError.Import.report("ImportExportScreen", localizedString(R.string.message_import_failed), e)
            }
        }
    }
}
