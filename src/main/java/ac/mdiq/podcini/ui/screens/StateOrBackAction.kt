/*
 * The result depends on actionKind: 0 returns a new int state starting at 0, and any other value
 * calls navBack and returns Unit.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.mutableIntStateOf

private class StateOrBackAction(
    private val actionKind: Byte,
) : () -> Any {
    override fun invoke(): Any {
        return when (actionKind.toInt()) {
            0 -> mutableIntStateOf(0)
            else -> {
                navBack()
                Unit
            }
        }
    }
}
