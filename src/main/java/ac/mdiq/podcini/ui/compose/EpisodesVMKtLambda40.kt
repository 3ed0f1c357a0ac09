/*
 * A no-argument callback: classId 0 sets the captured Boolean state to false, and any other value
 * switches the captured EverywhereSearchVM to the episodes search scope; both return Unit.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.searcher.SearchScope
import ac.mdiq.podcini.ui.screens.EverywhereSearchVM

import androidx.compose.runtime.MutableState

class EpisodesVMKtLambda40(private val captured: Any?, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (captured as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                (captured as EverywhereSearchVM).changeScope(SearchScope.Episodes)
                return Unit
            }
        }
    }
}
