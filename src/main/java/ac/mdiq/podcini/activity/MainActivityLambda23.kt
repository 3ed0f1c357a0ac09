/*
 * Runs one of two actions chosen by classId. One is the confirm step of the
 * unrestricted-background prompt. The other hands a cursor handle drag stop to
 * TextFieldSelectionState, together with its two LongRef values.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.MutableState
import androidx.core.net.toUri
import io.github.zentelin.krdb.MutableRealm
import kotlin.jvm.internal.Ref.LongRef

/* Several small lambdas sharing one class; classId picks the body */
class MainActivityLambda23(val first: Any, val second: Any, val third: Any, val classId: Byte) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                val context: Context = first as MainActivity
                val nextPage = second as () -> Unit
                val doConfirm = third as MutableState<Boolean>
                // When the don't-ask-again choice is set, the stored AppPrefs get
                // dont_ask_again_unrestricted_background set to true before the system screen
                // opens.
                if (doConfirm.value) {
                    upsertBlk(appPrefsFlow.value, MainActivityLambda24(0) as MutableRealm.(AppPrefs) -> Unit)
                }

                // Asks the system to exempt this app's package from battery optimizations; the
                // data URI is "package:" followed by the package name.
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply { data = "package:${context.packageName}".toUri() }
                context.startActivity(intent)
                // The next page is shown right away, without waiting for the user's answer in the
                // system screen.
                nextPage()
            }
            else -> TextFieldSelectionState.`detectCursorHandleDragGestures$onDragStop`(
                third as TextFieldSelectionState, first as LongRef, second as LongRef)
        }
    }
}
