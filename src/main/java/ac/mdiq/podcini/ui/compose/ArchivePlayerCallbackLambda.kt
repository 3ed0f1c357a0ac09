/*
 * Kind 0 sets a boolean state to true. Any other kind treats the value as a no-argument function
 * and calls it.
 */
package ac.mdiq.podcini.ui.compose

internal class ArchivePlayerCallbackLambda(private val value: Any, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> (value as androidx.compose.runtime.MutableState<Boolean>).value = true
            else -> (value as () -> Unit)()
        }
    }
}
