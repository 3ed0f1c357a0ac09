/*
 * Handles two unrelated tasks, chosen by id. With id 0 it stores a Lyrics value as JSON in a row's
 * manual field. With any other id it fills a class descriptor builder with the two elements of a
 * sealed-class serializer: a string type and a contextual value.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.model.libraryJson
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class LyricsRepositorySerialLambda(private val target: Any?, val id: Byte = 0) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (id.toInt()) {
            0 -> {
                (arg as RecordingLyrics).manual = libraryJson.encodeToString(Lyrics.serializer(), target as Lyrics)   // id = 0
                // Clearing the timing fields makes the manual text replace any pending timing
                // proposal for the row.
                arg.timingProposal = ""
                arg.timingId = ""
                arg.timingInput = ""
                arg.timingLocation = ""
            }
            else -> {
                val serializer = target as SealedClassSerializer<*>
                val descriptor = arg as ClassSerialDescriptorBuilder
                descriptor.element("type", String.serializer().descriptor)
                // The name embeds the base class's simple name, so a base class Foo yields
                // "kotlinx.serialization.Sealed<Foo>", and a class with no simple name yields
                // "Sealed<null>".
                descriptor.element("value", buildSerialDescriptor(
                    "kotlinx.serialization.Sealed<" + serializer.baseClass.simpleName + '>',
                    SerialKind.CONTEXTUAL
                ) { })
                descriptor.annotations = serializer._annotations
            }
        }
    }
}
