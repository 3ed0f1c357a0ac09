/*
 * A single click handler class that serves two shapes, chosen by classId. With 0, first and second
 * are the dialog and menu flags, and a click opens the dialog and closes the menu. With any other
 * value, first is called as a function with second as its EpisodeActionGroup.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.EpisodeActionGroup
import androidx.compose.runtime.MutableState

class AVPlayerScreenKtExternalSyntheticLambda114(val first: Any,
                                                 val second: Any,
                                                 val classId: Byte
) : () -> Unit {
    override fun invoke(): Unit {
        // The casts are unchecked, so a selector that does not fit the stored arguments fails with
        // ClassCastException only when clicked.
        when (classId.toInt()) {
            0 -> {
                val showDialog = first as MutableState<Boolean>
                val showMenu = second as MutableState<Boolean>
                showDialog.value = true
                showMenu.value = false
            }
            else -> {
                (first as Function1<EpisodeActionGroup, Unit?>).invoke(second as EpisodeActionGroup)
            }
        }
    }
}
