/*
 * Kind 0 returns Unit. Other kinds return a new coroutine scope with an empty context that is
 * already cancelled.
 */
package ac.mdiq.podcini.ui.compose

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class MediaTagsLambda6(
    private val kind: Byte
) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> {}
        else -> CoroutineScope(EmptyCoroutineContext).apply { cancel() }
    }
}
