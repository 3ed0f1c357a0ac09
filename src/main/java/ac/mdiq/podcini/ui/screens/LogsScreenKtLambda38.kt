/*
 * For classId 0, runs a captured function; otherwise uses the captured PlayerUIActivity as a
 * context to start MainActivity with a "shortcut_route" extra naming Notifications.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.activity.MainActivity
import ac.mdiq.podcini.activity.PlayerUIActivity
import android.content.Context
import android.content.Intent

// Several lambdas share this class; classId selects the one that runs.
@Suppress("ClassName")
class LogsScreenKtLambda38(val captured: Any?, val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                (captured as Function0<*>).invoke()
                return Unit
            }
            else -> {
                // The capture must be a PlayerUIActivity; any other type fails the cast before the
                // intent is built.
                val context: Context = captured as PlayerUIActivity
                context.startActivity(Intent(context, MainActivity::class.java).putExtra("shortcut_route", "Notifications"))
                return Unit
            }
        }
    }
}
