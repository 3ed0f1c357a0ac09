/*
 * Depending on classId, either flips a captured Boolean and hides the software keyboard when it
 * turns false, or builds a lazy grid item provider from the grid state and its derived content.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.runtime.DerivedSnapshotState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class UnifiedLibraryLambda95(
    val firstCapture: Any?,  // captured keyboardController / derived content state
    val secondCapture: Any?,  // captured toggle state / listState
    val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? = when (classId.toInt()) {
        0 -> {
            val softwareKeyboardController = firstCapture as SoftwareKeyboardController?
            val mutableState = secondCapture as MutableState<Boolean>
            mutableState.value = !mutableState.value
            // The check reads the flipped value, so the keyboard hides only when the state goes
            // from true to false. A null controller is skipped.
            if (!mutableState.value) softwareKeyboardController?.hide()
            Unit
        }
        else -> {
            val state2 = firstCapture as DerivedSnapshotState<LazyGridIntervalContent>
            val lazyGridState = secondCapture as LazyGridState
            val content = state2.value
            // The key index map comes from the grid's current nearest range and the content read
            // from the derived state. The same content instance is passed to the provider, so the
            // keys and the items agree.
            val keyIndexMap = NearestRangeKeyIndexMap(lazyGridState.scrollPosition.nearestRangeState.value, content)
            LazyGridItemProviderImpl(lazyGridState, content, keyIndexMap)
        }
    }
}
