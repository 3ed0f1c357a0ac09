/*
 * Holds two two-argument bodies chosen by classId: a realm upsert block that sets the
 * don't-ask-again flag on AppPrefs, and a composable that shows the tag-browse label.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/* Several small lambdas sharing one class; classId picks the body */
class MainActivityLambda24(val classId: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                // The first argument, the realm, is not used here; only the prefs object is
                // changed.
                val prefs = second as AppPrefs
                prefs.dont_ask_again_unrestricted_background = true
            }
            else -> {
                val composer = first as Composer
                val changed = second as Int
                // Draws the text only when Compose reports that this group must run; otherwise
                // skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) Text(stringResource(R.string.tag_browse))
                else composer.skipToGroupEnd()
            }
        }
        return Unit
    }
}
