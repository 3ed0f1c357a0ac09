/*
 * Property reference for Episode.trackNumber: set accepts any Number and stores toInt(), so 3L
 * becomes 3, while null or non-numbers fail the cast.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TrackNumberProperty : MutablePropertyReference1Impl(Episode::class.java, "trackNumber", "getTrackNumber()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Episode).trackNumber

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).trackNumber = (value as Number).toInt()
    }
}
