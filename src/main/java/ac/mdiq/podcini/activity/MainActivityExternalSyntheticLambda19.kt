/*
 * Runs one of two two-argument actions, chosen by classId. For 0, target is a click handler and
 * the arguments are a Composer and its changed flags, which are used to draw a text button
 * labelled by a shared composable from ComposableSingletonsMainActivity. Otherwise the second
 * argument is the preferences object, and the integer held in target is saved as the
 * previous-button setting.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState

// Holds several unrelated lambdas; classId selects which one runs.
class MainActivityExternalSyntheticLambda19(@JvmField val target: Any?, @JvmField val classId: Byte) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                val onClick = target as () -> Unit
                // The button is built as a lambda and run at once with the caller's Composer, so
                // it is emitted into the current composition.
                val button: @Composable () -> Unit = {
                    TextButton(
                        onClick = onClick,
                        content = ComposableSingletonsMainActivity.lambda928201312 as (@Composable RowScope.() -> Unit)
                    )
                }
                // A composable lambda runs as a function of (Composer, changed flags).
                (button as (Composer, Int) -> Unit)(first as Composer, second as Int)
                Unit
            }
            else -> {
                val prefs = second as AppPrefs
                // The integer is stored as its decimal text, so 88 becomes "88". The first
                // argument is ignored here.
                prefs.hardwarePreviousButton = (target as MutableIntState).intValue.toString()
                Unit
            }
        }
    }
}
