/*
 * Two callbacks on one shared flag. The first sets it false and then opens the everywhere search,
 * and the second sets it true.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.openEverywhereSearch
import androidx.compose.runtime.MutableState

class ShowSearchLambda(private val state: MutableState<Any?>): () -> Unit  {
    override fun invoke() {
        // The flag is written before openEverywhereSearch runs.
        state.value = false
        openEverywhereSearch()
    }
}

class ShowSearchLambda2(private val state: MutableState<Any?>): () -> Unit  {
    override fun invoke() {
        state.value = true
    }
}
