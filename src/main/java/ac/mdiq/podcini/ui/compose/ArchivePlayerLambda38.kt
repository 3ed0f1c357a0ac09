/*
 * Runs a one-argument callback chosen by classId: id 0 writes the incoming TextFieldValue into a
 * captured state, and any other id places a captured Placeable within the given placement scope.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.TextFieldValue

internal class ArchivePlayerLambda38 internal constructor(captured: Any, classId: Byte) : (Any?) -> Any? {
    private val captured: Any
    private val classId: Byte

    init {
        this.captured = captured
        this.classId = classId
    }

    override fun invoke(arg: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                (captured as MutableState<TextFieldValue?>).value = arg as TextFieldValue
                return Unit
            }
            else -> {
                val placeable = captured as Placeable
                (arg as Placeable.PlacementScope).run { placeable.place(0, 0) }
                return Unit
            }
        }
    }
}
