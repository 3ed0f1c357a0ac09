/*
 * A no-argument action split by classId: 0 allows mobile data for streaming and then streams, and
 * any other value shows the mobile warning dialog.
 */
package ac.mdiq.podcini.ui.actions

import ac.mdiq.podcini.utils.NetworkUtils
import androidx.compose.runtime.MutableState

class ActionButtonLambda33(private val captured: Any, private val classId: Byte) : Function0<Unit> {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                val onStream = captured as Function0<Unit>
                // The permission is set first so that the stream call sees it.
                NetworkUtils.setAllowMobileFor("streaming")
                onStream()
            }
            else -> {
                val showMobileWarningDialog = captured as MutableState<Boolean>
                showMobileWarningDialog.value = true
            }
        }
    }
}
