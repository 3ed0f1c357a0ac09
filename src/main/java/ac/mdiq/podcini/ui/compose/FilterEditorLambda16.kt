/*
 * Stands in for three callbacks, chosen by classId: setting a semantics state description, placing
 * child placeables, or turning a flat key-value list into a map for a callback.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription
import okio.`Buffer$$ExternalSyntheticBUOutline3`

class FilterEditorLambda16(
    val value: Any?,
    val classId: Byte,
): Function1<Any?, Any?> {
    // classId selects which of the merged lambdas this instance represents
    override fun invoke(p: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                val state = value as String
                val stateDescription = p as SemanticsPropertyReceiver
                stateDescription.stateDescription = state
                return Unit
            }
            1.toByte() -> {
                val content = value as ArrayList<Placeable>
                val selectedFlags = p as Placeable.PlacementScope
                val size = content.size
                for (index in 0 until size) {
                    // Every placeable goes at offset 0,0, so the children stack at the origin;
                    // placeRelative mirrors that position in right-to-left layouts.
                    selectedFlags.placeRelative(content[index], 0, 0)
                }
                return Unit
            }
            else -> {
                // Rebuilds a map from a flat list of alternating keys and values
                val onValueChange = value as EpisodeFilterEditorLambda12
                val opts = p as List<Any?>
                val labels = mutableMapOf<String, Any?>()
                // An odd count leaves a key without a value, so the helper is called and null is
                // returned without reaching onValueChange.
                if (opts.size % 2 != 0) {
                    `Buffer$$ExternalSyntheticBUOutline3`.m("non-zero remainder")
                    return null
                } else {
                    for (index in 0 until opts.size step 2) {
                        // For ["a", 1, "b", 2] this yields {a=1, b=2}; a repeated key keeps its
                        // later value, and a non-String key fails the cast.
                        labels[opts[index] as String] = opts[index + 1]
                    }
                    return onValueChange.invoke(labels)
                }
            }
        }
    }
}
