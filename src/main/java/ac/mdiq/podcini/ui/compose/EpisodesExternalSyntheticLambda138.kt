/*
 * Holds three one-argument callbacks chosen by classId: a String setter for a state, a filter that
 * tests whether a Provider accepts an episode's download URL, and a semantics block that publishes
 * progress taken from a supplier.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sources.Provider
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo

class EpisodesExternalSyntheticLambda138(val captured: Any?, val classId: Byte) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val state = captured as MutableState<String>
                val s = p1 as String
                state.value = s
                return Unit
            }
            1 -> {
                val episode = captured as Episode
                val provider = p1 as Provider
                // Only a result of exactly 1 counts as a match; any other return value yields
                // false.
                return provider.canHandleUrl(episode.downloadUrl) == 1
            }
            else -> {
                val function = captured as Function0<*>
                val receiver = p1 as SemanticsPropertyReceiver
                val value = function.invoke()
                // NaN progress is reported as 0
                val progress = if ((value as Number).toFloat().isNaN()) 0.0f else value as Float
                // The range is fixed at 0 to 1, so the supplier should report a fraction; values
                // outside it are passed on as given.
                receiver.progressBarRangeInfo = ProgressBarRangeInfo(progress, 0.0f..1.0f)
                return Unit
            }
        }
    }
}
