/*
 * One action class serves two callbacks, chosen by id: 0 runs a captured proceed function, and any
 * other id clears a search text state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

/**
 * target is cast per id, so it must match the type that id expects.
 */
class EpisodesExternalSyntheticLambda172(private val target: Any?, private val id: Byte) : () -> Unit {
    override fun invoke() {
        when (id) {
            (0).toByte() -> {
                val onProceed = target as () -> Unit
                onProceed()
            }
            else -> {
                val searchText = target as MutableState<String>
                searchText.value = ""
            }
        }
    }
}
