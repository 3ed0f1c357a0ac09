/*
 * Runs a no-argument action that classId picks, using the captured object: 0 sets a Boolean state
 * to true, 1 sets it to false and then selects the Library screen as primary, and any other id
 * returns the combined size of the sticking items from a list's layout info.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.Library
import ac.mdiq.podcini.ui.screens.selectPrimary
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * captured must have the type that its classId expects, or the cast throws ClassCastException.
 */
class EpisodesActionLambda(private val captured: Any?, private val classId: Byte): Function0<Any> {
    override fun invoke(): Any {
        when (classId) {
            (0).toByte() -> { (captured as MutableState<Boolean>).value = true }
            (1).toByte() -> {
                (captured as MutableState<Boolean>).value = false
                selectPrimary(Library, true)
            }
            else -> return ((captured as LazyListState).layoutInfo as LazyListMeasureResult).stickingItemsCombinedSize
        }
        return Unit
    }
}
