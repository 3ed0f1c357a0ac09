/*
 * Wraps a target as a callable. A classId of 0 runs the target as a lambda; any other value
 * completes it as a CompletableDeferred.
 */
package ac.mdiq.podcini.ui.compose

import kotlinx.coroutines.CompletableDeferred

private class EpisodesAction(private val target: Any?, val classId: Byte): () -> Any? {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {(target as () -> Unit)() }
            else -> {(target as CompletableDeferred<Unit>).complete(Unit)}
        }
        return Unit
    }
}
