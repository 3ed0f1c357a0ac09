/*
 * A zero-argument function whose classId selects either a guarded callback or a buffered reader
 * built over an XML string decoder's text.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

import nl.adaptivity.xmlutil.serialization.XmlDecoderBase
import nl.adaptivity.xmlutil.serialization.impl.PseudoBufferedReader

class PlaylistControlsLambda18(private val first: Any?, private val second: Any?, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any {
        return when (classId) {
            0.toByte() -> {
                val block = first as () -> Unit
                // Runs the action only while the dialog's flag is not set
                if (!(second as MutableState<Boolean>).value) block()
                // Returns Unit whether or not the block ran, so this branch still gives an Any
                // result.
                Unit
            }
            else -> {
                val decoder = second as XmlDecoderBase.StringDecoder
                // The reader is given the decoder's location info and error context together with
                // its string value.
                PseudoBufferedReader((first as XmlDecoderBase)
                    .XmlStringReader(decoder.locationInfo,
                        decoder.errorContext(), decoder.stringValue))
            }
        }
    }
}
