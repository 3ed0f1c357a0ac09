/*
 * A no-argument action with three cases chosen by classId: 0 starts speech generation for the
 * button's episode, 1 runs a stream callback, and any other value launches the import launcher.
 */
package ac.mdiq.podcini.ui.actions

import ac.mdiq.podcini.playback.TTSEngine
import ac.mdiq.podcini.utils.UserError
import android.content.ActivityNotFoundException
import androidx.activity.compose.ManagedActivityResultLauncher

class ActionButtonLambda5(private val captured: Any, private val classId: Byte) : Function0<Unit> {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                val button = captured as ActionButton
                button.typeToCancel = ButtonTypes.TTS
                button.type = ButtonTypes.CANCEL
                // Progress goes to processing, and the resulting Episode refreshes the button.
                TTSEngine.doTTS(button.item, 2, ActionButtonLambda23(button), ActionButtonLambda24(button, 0))
            }
            1 -> {
                val onStream = captured as Function0<Unit>
                onStream()
            }
            else -> {
                val importLauncher = captured as ManagedActivityResultLauncher<String, Any?>
                try {
                    // The request accepts any MIME type; if no activity can handle it, the failure
                    // is reported rather than thrown.
                    importLauncher.launch("*/*")
                } catch (e: ActivityNotFoundException) {
                    UserError.ExternalApp.report("ImportExportScreen", "No activity found. Should never happen...", e)
                }
            }
        }
    }
}
