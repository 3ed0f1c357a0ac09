/*
 * A callback that, by its construction byte, clears a mutable state to an empty string (0) or sets
 * it to true (1). For any other byte, it returns the search view model's selected tab index.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.SearchVM
import androidx.compose.runtime.MutableState

class LyricsPanelKtExternalSyntheticLambda79 : Function0<Any> {

    val captured: Any

    val classId: Byte

    constructor(value: Any, classId: Byte) {
        this.classId = classId
        this.captured = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (this.classId.toInt()) {
            0 -> {
                (captured as MutableState<Any?>).value = ""
            }
            1 -> {
                (captured as MutableState<Any?>).value = true
            }
            else -> return (captured as SearchVM).selectedTabIndex
        }
        // Both state-setting branches return Unit.
        return Unit
    }
}
