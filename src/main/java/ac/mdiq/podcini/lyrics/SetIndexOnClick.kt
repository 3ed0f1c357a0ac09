/*
 * A click callback that writes its fixed index into a shared selection state.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState

internal class SetIndexOnClick(private val i: Int, private val selectedIndex: MutableIntState) : () -> Unit {
    override fun invoke() {
        selectedIndex.intValue = i
    }
}
