/*
 * Runs one of three no-argument actions picked by kind: clear a captured string state to an empty
 * string, set a captured boolean state to false, or call a captured callback.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

// Several small callbacks share this class; kind selects the one that runs.
class ClearStateAction(
    val captured: Any?,
    val kind: Byte,
) : () -> Unit {

    override fun invoke() {
        when (kind.toInt()) {
            0 -> (captured as MutableState<String?>).value = ""
            1 -> (captured as MutableState<Boolean>).value = false
            else -> {
                // Any kind other than 0 or 1 lands here, so captured must then be a no-argument
                // function or the cast fails.
                val callback = captured as () -> Unit
                callback()
            }
        }
    }
}
