/*
 * Supplies, on each call, a new serializer for lists of RetroTagSong, typed only as Any.
 */
package ac.mdiq.podcini.storage.tags

import kotlinx.serialization.builtins.ListSerializer

internal val songListSerializer: kotlin.jvm.functions.Function0<Any> = object : kotlin.jvm.functions.Function0<Any> {
    override operator fun invoke(): Any {
        return ListSerializer(RetroTagSong.serializer())
    }
}
