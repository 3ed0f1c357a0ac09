/*
 * Kind 0 sets a boolean state to true and returns Unit. Any other kind returns a new boolean state
 * that is true only when the filter's maximum duration is above zero.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.FeedAutoDLEQFilter

internal class ArchivePlayerAutoDlLambda(private val value: Any, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            (value as androidx.compose.runtime.MutableState<Boolean>).value = true
            Unit
        }
        else -> androidx.compose.runtime.mutableStateOf((value as FeedAutoDLEQFilter).maxDurationFilter > 0)
    }
}
