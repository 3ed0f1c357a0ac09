/*
 * Wraps two no-argument callbacks in one class, chosen by classId: id 0 sets the held Boolean
 * state to true and returns Unit, and any other id returns the current data of the held text
 * context menu data provider.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.MutableState

class MediaTagsLambda104(private val first: Any, private val classId: Byte): Function0<Any?> {
    override fun invoke():Any? {
        when (classId.toInt()) {
            0 -> {
                val state = first as MutableState<Boolean>
                state.value = true
                return Unit
            }
            else -> {
                val dataProvider = first as TextContextMenuDataProvider
                return dataProvider.data()
            }
        }
    }
}
