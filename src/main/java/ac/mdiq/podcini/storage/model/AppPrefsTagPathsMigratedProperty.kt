/*
 * Exposes the Boolean AppPrefs.tagPathsMigrated as a mutable property reference. Its get returns
 * the value boxed, and its set accepts only a Boolean.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsTagPathsMigratedProperty: MutablePropertyReference1Impl(AppPrefs::class.java, "tagPathsMigrated", "getTagPathsMigrated()Z", 0){
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).tagPathsMigrated
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).tagPathsMigrated = value as Boolean
    }
}
