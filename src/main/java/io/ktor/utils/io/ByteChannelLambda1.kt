/*
 * A one-argument function object with three behaviours picked by classId: cancel a captured byte
 * channel on a failure, save a boolean into captured app preferences, or return a captured XML
 * root descriptor's decoder properties.
 */
package io.ktor.utils.io

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.ui.screens.prefscreens.PlaybackLambda47
import androidx.compose.runtime.State
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlRootDescriptor

// Shared lambda body; classId selects which captured behaviour runs.
class ByteChannelLambda1(
    private val captured: Any,
    private val classId: Byte) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        // Each id fixes the captured and input types, and a mismatch throws ClassCastException at
        // the cast.
        return when (classId) {
            0.toByte() -> {
                val channel = captured as ByteChannel
                val e = input as Throwable?
                if (e != null) channel.cancel(e)
                Unit
            }
            1.toByte() -> {
                val state = captured as State<AppPrefs>
                val checked = input as Boolean
                state.value.upsertBlk(PlaybackLambda47(checked))
                Unit
            }
            else -> {
                val root = captured as XmlRootDescriptor
                // The argument must not be null; only the root's properties are returned.
                input as XmlDescriptor
                root._decoderProperties
            }
        }
    }
}
