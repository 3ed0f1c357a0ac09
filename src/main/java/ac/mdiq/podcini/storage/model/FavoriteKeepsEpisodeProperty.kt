/*
 * Gives property-reference access to AppPrefs.favoriteKeepsEpisode, casting the receiver to
 * AppPrefs; set throws unless given a non-null Boolean.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FavoriteKeepsEpisodeProperty : MutablePropertyReference1Impl(AppPrefs::class.java, "favoriteKeepsEpisode", "getFavoriteKeepsEpisode()Z", 0) {

    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).favoriteKeepsEpisode

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).favoriteKeepsEpisode = value as Boolean
    }
}
