/*
 * Writes incoming values into a captured Compose state: a string for variant 0, otherwise a list.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.Logd

import androidx.compose.runtime.MutableState

internal class UnifiedLibraryScreenLambda58(
    private val state: MutableState<*>,
    private val variant: Byte,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        val target = state as MutableState<Any?>
        when (variant.toInt()) {
            0 -> target.value = arg as String
            else -> {
                val list = arg as List<*>
                // An empty list leaves the previous value in place and logs nothing. Only a
                // non-empty list replaces the value and logs its size.
                if (list.isNotEmpty()) {
                    target.value = list
                    Logd("MulticastDialog", "number of receivers: ${list.size}")
                }
            }
        }
    }
}
