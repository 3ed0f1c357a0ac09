/*
 * Runs one of two jobs picked by classId: branch 0 starts a file launcher with a name taken from a
 * media tag's URI, and other values build a message about too few digits being parsed.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.MediaTagState
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import kotlin.jvm.internal.Ref
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation

class MediaTagsKtExternalSyntheticLambda105(
    val first: Any?,
    val second: Any?,
    val classId: Byte
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val launcher = this.first as ManagedActivityResultLauncher<Any?, *>
                val state = this.second as MediaTagState
                val lastPathSegment = Uri.parse(state.uri).lastPathSegment
                // The last path segment is decoded, so it may still hold a slash; only the text
                // after the last slash is kept. A URI with no path yields null and the fallback
                // name.
                launcher.launch(lastPathSegment?.substringAfterLast('/', lastPathSegment) ?: "tagged-media")
                return Unit
            }
            else -> {
                val index = this.first as Ref.IntRef
                val digits = this.second as NumberSpanParserOperation
                return "Only found ${index.element} digits in a row, but need to parse ${digits.whatThisExpects}"
            }
        }
    }
}
