/*
 * Runs one of two two-argument actions, chosen by classId, and captures no target. For 0 the
 * second argument is the preferences object, and the do-not-ask-again flag for unrestricted
 * background activity is set to true while the first argument is ignored. For any other value it
 * draws a file tag inheritance label with the given Composer and changed flags.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

// Holds several unrelated lambdas; classId selects which one runs.
class MainActivityExternalSyntheticLambda24(@JvmField val classId: Byte) :
        Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                val prefs = second as AppPrefs
                prefs.dont_ask_again_unrestricted_background = true
                Unit
            }
            else -> {
                // stringResource reads the text during composition, so the label follows the
                // current configuration's language.
                val label: @Composable () -> Unit = {
                    Text(stringResource(R.string.file_tags_inheritance))
                }
                // A composable lambda runs as a function of (Composer, changed flags).
                (label as (Composer, Int) -> Unit)(first as Composer, second as Int)
                Unit
            }
        }
    }
}
