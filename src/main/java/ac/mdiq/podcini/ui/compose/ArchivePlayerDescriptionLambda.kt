/*
 * Serves two unrelated one-argument callbacks chosen by kind. Both branches cast the captured
 * values and the argument unchecked, so a mismatched type throws ClassCastException.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription

/** Semantics block setting the content/state descriptions, or a text setter that also resets an int state to 30. */
internal class ArchivePlayerDescriptionLambda(private val value: Any, private val other: Any, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind.toInt()) {
            // Kind 0 must be called as a semantics block, with p1 as its receiver. Value and other
            // must both be strings.
            0 -> (p1 as SemanticsPropertyReceiver).also {
                it.contentDescription = value as String
                it.stateDescription = other as String
            }
            else -> {
                // For other kinds, value is the text state and other the int state. The text is
                // written first and the int state is then set to 30 on every call.
                val shouldPause = value as MutableState<String>
                val seekSig = other as MutableIntState
                (p1 as String).also { shouldPause.value = it; seekSig.intValue = 30 }
            }
        }
    }
}
