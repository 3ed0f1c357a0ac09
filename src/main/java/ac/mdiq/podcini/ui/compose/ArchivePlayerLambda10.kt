/*
 * Acts as a no-argument callback whose branch is picked by classId. With 0, it passes the Episode
 * in valueState to ArchivePlayerToolsAction on the IO scope and clears showState. Otherwise, it
 * sets feedOperationText from a string resource, starts FeedDetailsTopHeaderAction, and calls
 * topHeaderLambda52.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.screens.FeedDetailsTopHeaderAction
import ac.mdiq.podcini.ui.screens.topHeaderLambda52
import android.content.Context
import androidx.compose.runtime.MutableState
import studio.beldavan.podcini.R

class ArchivePlayerLambda10(
    private val valueState: MutableState<*>,
    private val resultState: MutableState<*>,
    private val showState: MutableState<Boolean>,
    private val classId: Byte
): Function0<Unit> {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                (valueState.value as Episode?)?.let {
                    runOnIOScope(ArchivePlayerToolsAction(it, resultState))
                }
                showState.value = false
            }
            else -> {
                // This branch requires valueState to hold a Context, or the cast throws.
                val feedOpText = (valueState.value as Context).getString(R.string.clean_up)
                feedOperationText = feedOpText
                runOnIOScope(FeedDetailsTopHeaderAction(resultState))
                topHeaderLambda52(showState, false)
            }
        }
    }
}
