/*
 * Kind 0 makes a null-initialised state, kind 1 returns Unit, and other kinds return a new named
 * Ktor logger.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf
import io.ktor.util.logging.KtorSimpleLogger

class MediaTagsLambda53(
    private val kind: Byte
) : () -> Any {
    override fun invoke(): Any = when (kind.toInt()) {
        0 -> mutableStateOf<Any?>(null)
        1 -> {}
        else -> KtorSimpleLogger("io.ktor.client.plugins.SaveBody")
    }
}
