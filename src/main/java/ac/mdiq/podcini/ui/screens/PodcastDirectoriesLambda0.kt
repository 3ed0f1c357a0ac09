/*
 * Supplies the kotlinx.serialization object serializer for PodcastDirectories through a Function0;
 * the file-wide suppression lets it reach that library's internal ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.internal.ObjectSerializer

import kotlin.jvm.functions.Function0

// Id 0 builds the serializer of the PodcastDirectories object; any other id does nothing.
class PodcastDirectoriesLambda0(private val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        return when (classId.toInt()) {
            // The empty array attaches no class annotations to the descriptor.
            0 -> ObjectSerializer("ac.mdiq.podcini.ui.screens.PodcastDirectories",
                PodcastDirectories,
                arrayOf()
            )
            else -> Unit
        }
    }
}
