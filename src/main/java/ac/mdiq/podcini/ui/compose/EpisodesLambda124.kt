/*
 * Handles text input or semantics depending on the selector. Selector 0 parses the incoming text
 * into an int state. The other selectors write accessibility properties onto the semantics
 * receiver passed in.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo

class EpisodesLambda124(
    private val captured0: Any,
    private val captured1: Byte,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any =
        run {
            when (captured1.toInt()) {
                0 -> {
                    (captured0 as MutableIntState).intValue = (p1 as String).toIntOrNull() ?: 0
                }
                1 -> {
                    (p1 as SemanticsPropertyReceiver).contentDescription = captured0 as String
                }
                else -> {
                    (p1 as SemanticsPropertyReceiver).progressBarRangeInfo = ProgressBarRangeInfo(((captured0 as () -> Float)().let { if (it.isNaN()) null else it } ?: 0f).toFloat(), 0f..1f)
                }
            }
        }
}
