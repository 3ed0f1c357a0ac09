/*
 * One-argument callback chosen by id. Id 0 stores a String in a text state. Other ids publish the
 * progress returned by the target as progress-bar semantics on the receiver.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo

@Suppress("UNCHECKED_CAST")
class EpisodesKtExternalSyntheticLambda138(private val target: Any, private val id: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (id.toInt()) {
            0 -> {
                val state = target as MutableState<String>
                val text = value as String
                state.value = text
            }
            else -> {
                val progress = target as Function0<*>
                val receiver = value as SemanticsPropertyReceiver
                val current = progress.invoke()
                // A NaN progress becomes 0, so the semantics never hold NaN. The cast needs the
                // progress function to return a Float; any other Number type throws.
                val nonNaN = (if ((current as Number).toFloat().isNaN()) null else current) as Float?
                val current01 = nonNaN ?: 0.0f
                // The range is always 0 to 1, whatever the current value is.
                val range = 0.0f..1.0f
                receiver.progressBarRangeInfo = ProgressBarRangeInfo(current01, range)
            }
        }
    }
}
