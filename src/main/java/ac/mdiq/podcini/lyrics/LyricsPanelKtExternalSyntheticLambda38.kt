/*
 * Handles a one-argument callback whose behaviour, and the expected types of captured and p1,
 * depend on syntheticClassId. Id 0 stores a string into a state, id 1 sets a semantics content
 * description, and other ids pass a Long to a captured function.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class LyricsPanelKtExternalSyntheticLambda38(
        val captured: Any, val syntheticClassId: Byte) : Function1<Any, Any?>  {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any? {
        // Ids 0 and 1 return Unit explicitly, since invoke must yield Any?. The else branch
        // returns whatever the captured function returns.
        return when (syntheticClassId.toInt()) {
            0 -> {
                (captured as MutableState<String>).value = p1 as String
                Unit
            }
            1 -> {
                (p1 as SemanticsPropertyReceiver).contentDescription = captured as String
                Unit
            }
            else -> (captured as (Long) -> Any?)(p1 as Long)
        }
    }
}
