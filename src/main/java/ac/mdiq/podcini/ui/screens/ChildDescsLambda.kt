/*
 * No-argument factory that builds a new XmlMapDescriptor.ChildDescs from the held codec config and
 * map descriptor on every call. Nothing is cached here.
 */
package ac.mdiq.podcini.ui.screens

import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.structure.XmlMapDescriptor

private class ChildDescsLambda(
    val config: XML.XmlCodecConfig,
    val descriptor: XmlMapDescriptor
) : Function0<XmlMapDescriptor.ChildDescs> {
    override fun invoke(): XmlMapDescriptor.ChildDescs {
        return XmlMapDescriptor.ChildDescs(config, descriptor)
    }
}
