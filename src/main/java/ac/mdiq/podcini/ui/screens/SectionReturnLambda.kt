/*
 * Maps an input to a result by the captured destination byte: byte 0 rewrites browse preferences,
 * and any other byte yields the stored label.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences

class SectionReturnLambda(
    private val label: Any?,
    private val destination: Byte
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (destination) {
            // Replaces only the first field of the browse preferences with the captured string
            0.toByte() -> {
                val preferences = input as LibraryBrowsePreferences
                preferences.copy(label as String)
            }
            // Ignores the given index and returns the captured value
            else -> {
                // The cast throws ClassCastException when input is not an Int, even though its
                // value is unused.
                input as Int
                label
            }
        }
    }
}
