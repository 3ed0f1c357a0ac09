/*
 * Runs one of three callbacks chosen by classId, casting target to the type each branch expects.
 * Branch 0 clears a boolean flag, branch 1 copies a fixed version label to the clipboard, and any
 * other value restores a text node's original text. The first two return Unit and the last returns
 * true.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.Logt
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.requireLayoutNode
import studio.beldavan.podcini.R

class FolderScreenCallback(private val target: Any, private val classId: Byte) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any {
        when (classId) {
            0.toByte() -> {
                val state = target as MutableState<Boolean>
                state.value = false
                return Unit
            }

            1.toByte() -> {
                val context = target as Context
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText(context.getString(R.string.podcini_version), "Podcini.C 12.12.59 (185)")
                clipboard.setPrimaryClip(clipData)
                // The confirmation is logged only on API 32 and below, because newer Android
                // versions show their own clipboard notice.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2)
                    Logt("PrefsMainScreen", context.getString(R.string.copied_to_clipboard))
                return Unit
            }

            else -> {
                val node = target as TextAnnotatedStringNode
                // Dropping the substitution and then invalidating semantics, measurement and draw
                // makes the node lay out and draw its original text again.
                node.textSubstitution = null
                node.requireLayoutNode().invalidateSemantics()
                node.requireLayoutNode().invalidateMeasurements()
                node.invalidateDraw()
                return true
            }
        }
    }
}
