/*
 * Callback over a captured MutableState. Id 0 sets it to false. Any other id treats its value as a
 * factory and returns the LazyLayoutItemProvider that the factory builds.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.MutableState

class EpisodesVMKtExternalSyntheticLambda56(@JvmField val state: MutableState<Any?>, b: Byte) : Function0<Any?> {
    // Selects which of the merged lambda bodies this instance runs
    @JvmField
    val classId: Byte = b

    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                state.value = false
                Unit
            }
            else -> (state.value as () -> LazyLayoutItemProvider).invoke()
        }
    }
}
