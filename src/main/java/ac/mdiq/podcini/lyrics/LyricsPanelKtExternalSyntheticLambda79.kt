/*
 * A callback that, by its construction byte, clears a mutable state to an empty string (0) or sets
 * it to true (1). For any other byte, it returns the search view model's selected tab index.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.SearchVM
import androidx.compose.runtime.MutableState

class LyricsPanelKtExternalSyntheticLambda79 : Function0<Any> {

    val `f$0`: Any

    val `$classId`: Byte

    constructor(value: Any, b: Byte) {
        this.`$classId` = b
        this.`f$0` = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (this.`$classId`.toInt()) {
            0 -> {
                (`f$0` as MutableState<Any?>).value = ""
            }
            1 -> {
                (`f$0` as MutableState<Any?>).value = true
            }
            else -> return (`f$0` as SearchVM).selectedTabIndex
        }
        // Both state-setting branches return Unit.
        return Unit
    }
}
