/*
 * With classId 0, the string in captured becomes the semantics content description. With any other
 * value, the Placeable in captured is placed at offset (0, 0) within the given placement scope. Because
 * placeRelative is used, that placement is mirrored in right-to-left layouts.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionOrPlacement(private val captured: Any?, private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (classId) {
            0x0.toByte() -> {
                val contentDesc = captured as String
                (it as SemanticsPropertyReceiver).contentDescription = contentDesc
                return Unit
            }
            else -> {
                val placeable = captured as Placeable
                with(it as Placeable.PlacementScope) {
                    placeable.placeRelative(0, 0)
                }
                return Unit
            }
        }
    }
}
