/*
 * Runs one of two actions chosen by kind, returning Any so both fit one function type.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import nl.adaptivity.xmlutil.serialization.structure.XmlCompositeDescriptor

// Kind 0 sets the flag in target to true; any other kind returns the descriptor's tag name.
class SetFlagOrTagName(private val target: Any, private val kind: Byte) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (kind.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = true
                // Returns Unit so the flag-setting branch still gives the caller a value.
                Unit
            }
            else -> (target as XmlCompositeDescriptor).tagName.toString()
        }
    }
}
