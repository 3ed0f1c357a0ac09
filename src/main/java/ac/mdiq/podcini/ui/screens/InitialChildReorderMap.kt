/*
 * Waits until it is invoked to ask the XmlConfig policy for the initial child reorder map of the
 * described type, and returns that map untyped.
 */
package ac.mdiq.podcini.ui.screens

import nl.adaptivity.xmlutil.serialization.XmlConfig
import nl.adaptivity.xmlutil.serialization.structure.XmlTypeDescriptor

class InitialChildReorderMap(
    private val my: XmlConfig,
    private val xmlDescriptor: XmlTypeDescriptor
) : () -> Any? {
    override fun invoke(): Any? = my.policy.initialChildReorderMap(xmlDescriptor.serialDescriptor)
}
