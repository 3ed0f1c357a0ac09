/*
 * Packs three unrelated zero-argument actions into one class and picks the branch from classId on
 * each call. captured must have the type that branch casts it to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ac.mdiq.podcini.ui.compose

import android.app.RemoteAction
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.runtime.MutableState

// Shared body of several small lambdas; classId selects which one runs
class ArchiveUiLambda43(val captured: Any?, val classId: Byte) : () -> Any {

    override fun invoke(): Any {
        when (classId.toInt()) {
            // Clamps a percentage to 0..100 and scales it to a fraction, so 150 gives 1.0f and 42
            // gives 0.42f.
            0 -> return (captured as Int).coerceIn(0, 100) / 100.0f
            1 -> {
                (captured as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                TextClassificationHelperApi28.sendPendingIntent((captured as RemoteAction).actionIntent)
                return Unit
            }
        }
    }
}
