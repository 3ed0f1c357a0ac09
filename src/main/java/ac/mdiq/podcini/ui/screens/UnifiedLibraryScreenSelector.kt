/*
 * A single function object whose behavior is picked by a byte tag, so one class can serve as two
 * unrelated one-argument lambdas.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Id 0 maps a podcast row to its id; any other id is an empty semantics block.
class UnifiedLibraryScreenSelector(private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        return when (classId) {
            0.toByte() -> {
                // The cast throws ClassCastException for any other type, and a null input also
                // fails here because PodcastRow is non-nullable.
                val row = p as PodcastRow
                row.id
            }
            else -> {
                // The cast only checks the receiver type; nothing is set on it.
                p as SemanticsPropertyReceiver
                Unit
            }
        }
    }
}
