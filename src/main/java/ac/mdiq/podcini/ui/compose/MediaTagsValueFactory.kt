/*
 * Builds its result afresh on each call, with only the kind byte fixed at construction, so every
 * kind-0 call returns a new state rather than a shared one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.json.JsonLiteralSerializer

/**
 * Kind 0 creates a new `false` state, any other kind yields the JSON literal serializer's descriptor.
 */
class MediaTagsValueFactory(private val kind: Byte) : () -> Any {
    override fun invoke(): Any {
        return when (kind.toInt()) {
            0 -> mutableStateOf(false)
            else -> JsonLiteralSerializer.descriptor
        }
    }
}
