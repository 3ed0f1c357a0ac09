/*
 * Zero-argument callback chosen by classId. With 0 it runs a wrapped Unit function and returns
 * Unit. Otherwise it returns an XML composite descriptor's tag name as a string.
 */
package ac.mdiq.podcini.ui.compose

import nl.adaptivity.xmlutil.serialization.structure.XmlCompositeDescriptor

internal class EpisodesTagLambda(private val target: Any, private val classId: Byte) : () -> Any {
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                (target as () -> Unit).invoke()
                return Unit
            }
            else -> {
                return (target as XmlCompositeDescriptor).tagName.toString()
            }
        }
    }
}
