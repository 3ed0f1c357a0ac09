/*
 * Callback with one argument, picked by classId: 0 copies the String argument into a String state,
 * and any other value sets the episode sort order on an OnlineFeedVM.
 */
@file:Suppress("UNCHECKED_CAST")

package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.specs.EpisodeSortOrder
import ac.mdiq.podcini.ui.screens.OnlineFeedVM

import androidx.compose.runtime.MutableState

class LyricsPanelSyntheticLambda85(val first: Any?, val classId: Byte) : Function1<Any?, Any?> {

    override fun invoke(param: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val state = first as MutableState<String>
                // A null or non-String argument makes this cast throw.
                val s = param as String
                state.value = s
                return Unit
            }
            else -> {
                val vm = first as OnlineFeedVM
                // Null is allowed here and falls back to DATE_DESC.
                val order = param as EpisodeSortOrder?
                vm.episodeSortOrder = order ?: EpisodeSortOrder.DATE_DESC
                return Unit
            }
        }
    }
}
