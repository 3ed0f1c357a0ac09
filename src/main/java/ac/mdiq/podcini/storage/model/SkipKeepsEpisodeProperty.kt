/*
 * Gives property-reference access to AppPrefs.skipKeepsEpisode, casting the receiver to AppPrefs;
 * set throws on a null or non-Boolean value.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SkipKeepsEpisodeProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "skipKeepsEpisode", "getSkipKeepsEpisode()Z", 0) {

    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).skipKeepsEpisode

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).skipKeepsEpisode = value as Boolean
    }
}
