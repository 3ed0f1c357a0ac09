/*
 * Reads and writes AppPrefs.defaultPage through a property reference. Its set casts the value to a
 * non-null String, so a null value fails instead of being stored.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsDefaultPageProperty: MutablePropertyReference1Impl(AppPrefs::class.java, "defaultPage", "getDefaultPage()Ljava/lang/String;", 0){
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).defaultPage
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).defaultPage = value as String
    }
}
