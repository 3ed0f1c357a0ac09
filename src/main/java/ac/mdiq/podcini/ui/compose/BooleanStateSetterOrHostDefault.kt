/*
 * A single callback dispatches on classId: it either writes a Boolean into a Compose state or,
 * given a CompositionLocalAccessorScope, reads the host default registered for a
 * ViewTreeHostDefaultKey.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.runtime.LocalHostDefaultProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ViewTreeHostDefaultKey

// classId 0 stores the boolean in the state, otherwise looks up the host default for the key.
class BooleanStateSetterOrHostDefault(val first: Any?,
                                      val classId: Byte): Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (this.classId.toInt()) {
        0 -> return run {
            val value = it as Boolean
            (first as MutableState<Boolean>).value = value
            Unit
        }
        else -> return run {
            val key = first as ViewTreeHostDefaultKey<*>
            // Reading currentValue needs the accessor scope passed as the argument; any other
            // argument fails the cast.
            with(it as CompositionLocalAccessorScope) { LocalHostDefaultProvider.currentValue.getHostDefault(key) }
        }
    }
    }
}
