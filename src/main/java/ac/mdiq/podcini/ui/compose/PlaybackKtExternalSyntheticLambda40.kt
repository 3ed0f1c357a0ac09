/*
 * A one-argument callback that picks its job by kind. Kind 0 writes the incoming Float into a
 * float state. Kind 1 ignores its argument and reports whether the Android Compose view has scroll
 * capture in progress. Any other kind returns the decoder properties of an XML root descriptor.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.platform.AndroidComposeView
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import nl.adaptivity.xmlutil.serialization.structure.XmlRootDescriptor

class PlaybackKtExternalSyntheticLambda40(private val target: Any?, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                (target as MutableFloatState).floatValue = value as Float
                return Unit
            }
            1 -> {
                val view = target as AndroidComposeView
                return view.scrollCaptureInProgress
            }
            else -> {
                val descriptor: XmlDescriptor = target as XmlRootDescriptor
                return descriptor._decoderProperties
            }
        }
    }
}
