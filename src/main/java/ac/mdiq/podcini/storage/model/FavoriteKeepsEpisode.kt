/*
 * Wraps AppPrefs.favoriteKeepsEpisode in a mutable property reference so generic code can fetch
 * and assign its Boolean.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective accessor for AppPrefs.favoriteKeepsEpisode
class `AppPrefs$Companion$io_realm_kotlin_fields$31`(owner: Class<*>, name: String, signature: String, flags: Int) : MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).favoriteKeepsEpisode

    /**
     * Writing requires a Boolean value. An Int such as 1, or a String, fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).favoriteKeepsEpisode = value as Boolean
    }

    companion object {
        @JvmField
        val INSTANCE = `AppPrefs$Companion$io_realm_kotlin_fields$31`(AppPrefs::class.java, "favoriteKeepsEpisode", "getFavoriteKeepsEpisode()Z", 0)
    }
}
