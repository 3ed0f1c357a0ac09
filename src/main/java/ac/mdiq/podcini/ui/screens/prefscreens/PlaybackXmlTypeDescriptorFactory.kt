/*
 * Each call builds a new XmlTypeDescriptor from the held config, serial descriptor and namespace,
 * and no instance is cached or shared between calls.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import kotlinx.serialization.descriptors.SerialDescriptor

import nl.adaptivity.xmlutil.XmlEvent
import nl.adaptivity.xmlutil.serialization.XmlConfig
import nl.adaptivity.xmlutil.serialization.structure.XmlTypeDescriptor

class PlaybackXmlTypeDescriptorFactory(
    private val config: XmlConfig,
    private val descriptor: SerialDescriptor,
    private val impl: XmlEvent.NamespaceImpl
) : () -> XmlTypeDescriptor {
    override fun invoke(): XmlTypeDescriptor {
        return XmlTypeDescriptor(config, descriptor, impl)
    }
}
