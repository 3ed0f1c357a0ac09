/*
 * Runs one of two two-argument actions, chosen by classId. For 0 it uses the given Composer and
 * changed flags to draw a column with the unrestricted background permission text above a
 * do-not-show-again checkbox that is bound to state. For any other value it writes the integer
 * held in state to the forward-button preference as decimal text.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

// Holds several unrelated lambdas; classId selects which one runs.
class MainActivityExternalSyntheticLambda20(@JvmField val state: MutableState<*>, @JvmField val classId: Byte) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                // The content is built as a lambda and run at once with the caller's Composer, so
                // it joins the current composition.
                val content: @Composable () -> Unit = {
                    Column {
                        Text(stringResource(R.string.unrestricted_background_permission_text))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(
                                checked = state.value as Boolean,
                                onCheckedChange = remember { MainActivityExternalSyntheticLambda22(state) }
                            )
                            Text(stringResource(R.string.checkbox_do_not_show_again))
                        }
                    }
                }
                // A composable lambda runs as a function of (Composer, changed flags).
                (content as (Composer, Int) -> Unit)(first as Composer, second as Int)
                Unit
            }
            else -> {
                val prefs = second as AppPrefs
                // In this branch state must be a MutableIntState, or the cast throws. The first
                // argument is ignored, and a value of 5 is stored as "5".
                prefs.hardwareForwardButton = (state as MutableIntState).intValue.toString()
                Unit
            }
        }
    }
}
