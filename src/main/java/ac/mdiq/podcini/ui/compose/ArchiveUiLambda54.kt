/*
 * Runs one of two no-argument actions chosen by classId. With 0 it clears a Boolean state and
 * reloads all archive items through runOnIOScope. Any other value turns a text classification's
 * intent into a PendingIntent and sends it.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope

import android.app.PendingIntent
import android.content.Context
import android.view.textclassifier.TextClassification

import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.runtime.MutableState

internal class ArchiveUiLambda54(private val first: Any, private val second: Any, private val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0.toByte() -> {
                val showFilterDialog = first as MutableState<Boolean>
                val vm_ = second as Lazy<ArchiveVM>
                showFilterDialog.value = false
                // vm_.value is read inside the block, so the Lazy view model is first resolved
                // when the block runs.
                runOnIOScope { vm_.value.loadAllItems() }
            }
            else -> {
                val context = first as Context
                val textClassification = second as TextClassification
                // The request code is the classified text's hash, or 0 when the text is null, and
                // FLAG_UPDATE_CURRENT refreshes the extras of a matching pending intent.
                val pendingIntent = PendingIntent.getActivity(context,
                    textClassification.text?.hashCode() ?: 0, textClassification.intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
                TextClassificationHelperApi28.sendPendingIntent(pendingIntent)
            }
        }
    }
}
