/*
 * Holds one-argument setters selected by classId: id 0 records a Boolean both in captured state
 * and in the persisted app preferences, and any other id converts a Dp size into the pixel size a
 * text field magnifier node uses.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsertBlk
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

class PlaybackSetMagnifierSize(val captured: Any, val classId: Byte) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (classId) {
            0.toByte() -> {
                val actual = captured as MutableState<Boolean>
                val newValue = p1 as Boolean
                // Inside the upsert block, it.useAlpha names the preferences field, while the
                // bare name refers to this local holding the incoming value.
                val useAlpha = newValue
                actual.value = newValue
                // The state is set first, then the current preferences value from appPrefsFlow is
                // upserted with the new flag.
                upsertBlk(appPrefsFlow.value) {
                    it.useAlpha = useAlpha
                }
                return kotlin.Unit
            }
            else -> {
                val actual = captured as TextFieldMagnifierNodeImpl28
                val size = p1 as DpSize
                // Density is read from the composition local at call time, so 100.dp at density
                // 2.5 becomes 250 px; width and height are rounded separately.
                val density = actual.currentValueOf(LocalDensity)
                actual.magnifierSize = IntSize(
                    density.roundToPx(size.width),
                    density.roundToPx(size.height)
                )
                return kotlin.Unit
            }
        }
    }
}
