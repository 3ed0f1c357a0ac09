/*
 * Serves three zero-argument callbacks: opening MainActivity with a notifications route, wrapping
 * a captured string in mutable Compose state, and reading a selection controller's current text
 * layout result.
 */
package ac.mdiq.podcini.activity

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.text.modifiers.SelectionController
import androidx.compose.runtime.mutableStateOf

// Shared lambda body; classId selects which captured behaviour runs.
class EpisodeInfoActivityLambda4(val captured: Any?, val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                val context: Context = captured as EpisodeInfoActivity
                // The route is passed as the shortcut_route extra on an explicit intent to
                // MainActivity.
                context.startActivity(Intent(context, MainActivity::class.java).putExtra("shortcut_route", "Notifications"))
                Unit
            }
            // Each call creates a new state object, so the caller must keep the instance it gets
            // back.
            1 -> mutableStateOf(captured as String)
            else -> (captured as SelectionController).params.textLayoutResult
        }
    }
}
