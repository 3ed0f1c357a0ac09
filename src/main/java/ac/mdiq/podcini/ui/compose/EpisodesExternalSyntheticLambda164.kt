/*
 * Holds three two-argument callbacks picked by classId: a composable showing a discovered
 * receiver's name as a chip label, a setter writing a captured URL into a Feed's downloadUrl, and
 * a drag handle with tooltip built from captured content.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.DiscoveredReceiver
import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.material3.DragHandleWithTooltip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

class EpisodesExternalSyntheticLambda164(val captured: Any?, val classId: Byte) : Function2<Any?, Any?, Any?> {

    /**
     * Always takes the drag-handle branch; the flags argument is not kept.
     */
    constructor(impl: ComposableLambdaImpl, flags: Int) : this(impl, 2)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val receiver = captured as DiscoveredReceiver
                val composer = p1 as Composer
                val changed = p2 as Int
                // The text is drawn unless the low change bits allow skipping; with changed = 2,
                // changed and 3 equals 2, so the first argument is false.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Text(receiver.name)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val url = captured as String
                (p2 as Feed).downloadUrl = url
                return Unit
            }
            else -> {
                // Recomposes the drag handle with the captured content
                val impl = captured as ComposableLambdaImpl
                DragHandleWithTooltip(impl as @Composable () -> Unit)
                return Unit
            }
        }
    }
}
