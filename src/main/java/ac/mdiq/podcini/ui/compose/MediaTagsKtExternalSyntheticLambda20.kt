/*
 * Runs one of three one-argument actions. Id 0 stores the given boolean in a Compose state. Id 1
 * does the same and then starts work on the IO scope with that state. Any other id completes a
 * captured job.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.ui.screens.FeedsSettingsScreenKtFeedSettingsContent5113311
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.JobImpl

// Several lambda bodies share this class; classId selects the one that runs.
class MediaTagsKtExternalSyntheticLambda20(val first: Any?, val classId: Byte) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> (first as MutableState<Boolean>).value = p1 as Boolean
            1 -> {
                val state = first as MutableState<Boolean>
                state.value = p1 as Boolean
                // The state is written before the work is launched, so the launched coroutine
                // already sees the new value.
                runOnIOScope(FeedsSettingsScreenKtFeedSettingsContent5113311(state, null))
            }
            else -> {
                // The cause is ignored; the job completes either way
                (first as JobImpl).complete()
            }
        }
        return Unit
    }
}
