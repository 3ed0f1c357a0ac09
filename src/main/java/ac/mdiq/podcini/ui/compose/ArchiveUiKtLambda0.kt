/*
 * Supplies a parameterless callback whose returned value is picked by the kind byte fixed at
 * construction.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf

class ArchiveUiKtLambda0(private val kind: Byte) : Function0<Any> {
    // Kind 0 is a no-op callback; any other kind creates an empty state holder.
    override fun invoke(): Any = when (kind.toInt()) {
        0 -> Unit
        else -> mutableStateOf<Any?>(null)
    }
}
