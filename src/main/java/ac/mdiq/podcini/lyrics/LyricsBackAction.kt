/*
 * Acts as a no-argument callback typed to return Any?. One branch can therefore return Unit, and
 * the other a new OnBackPressedEventInput from the captured dispatcher.
 */
package ac.mdiq.podcini.lyrics

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.MutableState

// classId 0 clears a text state, otherwise a back event input of the dispatcher is created
internal class LyricsBackAction(
    private val `$searchState`: Any,
    private val classId: Byte
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                (`$searchState` as MutableState<Any?>).value = ""
                // Unit is returned explicitly because the when expression is the function's
                // result.
                Unit
            }
            else -> {
                val dispatcher = `$searchState` as OnBackPressedDispatcher
                dispatcher.OnBackPressedEventInput()
            }
        }
    }
}
