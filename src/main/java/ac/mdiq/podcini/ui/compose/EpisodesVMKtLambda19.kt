/*
 * A no-argument callback whose work is chosen by classId: 0 clears the captured flag, 1 clears it
 * and opens the providers page in settings, and any other value treats the state as a factory and
 * returns the item provider it builds.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.Settings
import ac.mdiq.podcini.ui.screens.navTo
import ac.mdiq.podcini.ui.screens.prefscreens.PFNav
import ac.mdiq.podcini.ui.screens.prefscreens.pfBackStack

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.MutableState

class EpisodesVMKtLambda19(private val state: MutableState<Any?>, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                state.value = false
                return Unit
            }
            1 -> {
                // Reset the unified search flag, then open the providers page in settings
                state.value = false
                // Clearing first and then pushing Portal before Providers leaves exactly those two
                // entries, with Providers last.
                pfBackStack.clear()
                pfBackStack.add(PFNav.Portal)
                pfBackStack.add(PFNav.Providers)
                navTo(Settings)
                return Unit
            }
            else -> {
                // The state holds the item provider factory
                return (state.value as () -> LazyLayoutItemProvider).invoke()
            }
        }
    }
}
