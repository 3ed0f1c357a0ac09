/*
 * Toggles music-favourite on a lazily supplied Episode, or tells whether a link scope's text
 * equals its laid-out text.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.foundation.text.TextLinkScope

/** Several unrelated lambdas in one class; [classId] selects which body runs. */
class ArchiveUiLambda32(
    val captured: Any?,
    val classId: Byte,
) : () -> Any {
    override fun invoke(): Any = when (classId) {
        0.toByte() -> {
            // Reading value resolves the Lazy on first use.
            toggleMusicFavourite((captured as Lazy<Episode>).value)
            Unit
        }

        else -> (captured as TextLinkScope).let { it.text == it.textLayoutResult?.layoutInput?.text }
    }
}
