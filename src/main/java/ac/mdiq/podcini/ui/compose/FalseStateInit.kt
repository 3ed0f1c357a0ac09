/*
 * Supplies a new Boolean state that always starts as false.
 */
package ac.mdiq.podcini.ui.compose

class FalseStateInit : () -> androidx.compose.runtime.MutableState<Boolean> {
    override fun invoke(): androidx.compose.runtime.MutableState<Boolean> =
        androidx.compose.runtime.mutableStateOf(false)
}
