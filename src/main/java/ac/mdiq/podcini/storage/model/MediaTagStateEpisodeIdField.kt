/*
 * Reflective accessor for MediaTagState's episodeId; set takes any Number and applies toLong, so
 * an Int 5 is stored as 5L.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MediaTagStateEpisodeIdField : MutablePropertyReference1Impl(MediaTagState::class.java, "episodeId", "getEpisodeId()J", 0) {
    override fun get(obj: Any?): Any? = (obj as MediaTagState).episodeId

    override fun set(obj: Any?, value: Any?) {
        (obj as MediaTagState).episodeId = (value as Number).toLong()
    }
}
