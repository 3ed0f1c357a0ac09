/*
 * Packs two untyped values and a selector byte into one no-argument function whose behaviour
 * classId picks at call time.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState

import kotlin.Unit
import kotlin.jvm.functions.Function0

import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.structure.XmlMapDescriptor

class LibraryPanelAction(
    private val first: Any?,
    private val second: Any?,
    private val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // The casts assume the pair stored for that classId, so a mismatch fails when invoked, not
        // when constructed.
        when (classId) {
            0.toByte() -> {
                val fun1 = first as Function0<*>
                val state1 = second as MutableIntState
                // The counter is incremented before the callback runs, so the callback sees the
                // new value.
                state1.intValue++
                fun1.invoke()
                return Unit
            }
            else -> {
                val config = first as XML.XmlCodecConfig
                val desc = second as XmlMapDescriptor
                return XmlMapDescriptor.ChildDescs(config, desc)
            }
        }
    }
}
