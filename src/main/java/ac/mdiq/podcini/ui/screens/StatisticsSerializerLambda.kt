/*
 * Supplies a serializer on demand, picked by a byte id; the suppression lets this file use the
 * internal ObjectSerializer and ArrayListSerializer classes of kotlinx.serialization.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.EpisodeDTO
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Lazily builds serializers: id 0 yields the serializer of the [Statistics] object,
 * any other id a list serializer for [EpisodeDTO].
 */
class StatisticsSerializerLambda(val classId: Byte) : Function0<Any> {
    /**
     * Each call constructs a new ObjectSerializer or ArrayListSerializer, because this class
     * caches nothing.
     */
    override fun invoke(): Any {
        // Any id other than 0, negative values included, takes the list branch.
        return when (classId.toInt()) {
            // The empty array gives the object serializer no class annotations.
            0 -> ObjectSerializer<Statistics>("ac.mdiq.podcini.ui.screens.Statistics", Statistics, arrayOf())
            else -> ArrayListSerializer(EpisodeDTO.serializer())
        }
    }
}
