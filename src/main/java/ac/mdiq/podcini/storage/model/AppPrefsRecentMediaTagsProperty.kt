/*
 * Reads and writes AppPrefs.recentMediaTags through a property reference. Its set stores the given
 * String as it is, and a value that is not a String throws ClassCastException.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsRecentMediaTagsProperty: MutablePropertyReference1Impl(AppPrefs::class.java, "recentMediaTags", "getRecentMediaTags()Ljava/lang/String;", 0){
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).recentMediaTags
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).recentMediaTags = value as String
    }
}
