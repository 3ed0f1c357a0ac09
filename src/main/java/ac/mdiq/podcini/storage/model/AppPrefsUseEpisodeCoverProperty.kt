/*
 * Gives untyped read and write access to AppPrefs.useEpisodeCover. Its set needs a Boolean value,
 * and a null or non-Boolean argument fails the cast.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsUseEpisodeCoverProperty: MutablePropertyReference1Impl(AppPrefs::class.java, "useEpisodeCover", "getUseEpisodeCover()Z", 0){
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).useEpisodeCover
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).useEpisodeCover = value as Boolean
    }
}
