/*
 * Dispatches on id to one of three unrelated actions and returns the result as Any. With id 0 it
 * builds a Song from an Episode, with id 1 it clicks an ActionButton and returns Unit, and with
 * any other id it wraps an empty open polymorphic descriptor, together with the serializer's base
 * class, in a ContextDescriptor.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.ActionButton
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class LyricsRepositoryAction(private val target: Any, val id: Byte = 0) : () -> Any {
    override fun invoke(): Any {
        return when (id.toInt()) {
            0 -> Song(target as Episode)
            // The target must be of the type its branch casts to, or the cast throws
            // ClassCastException.
            1 -> {
                (target as ActionButton).onClick(false)
                Unit
            }
            else -> {
                val serializer = target as PolymorphicSerializer<*>
                ContextDescriptor(buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN
                ) { } , serializer.baseClass)
            }
        }
    }
}
