/*
 * Exposes AppPrefs.id as a mutable property reference. Its set accepts any Number, so an Int 7 is
 * stored as the Long 7L.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AppPrefsIdProperty: MutablePropertyReference1Impl(AppPrefs::class.java, "id", "getId()J", 0){
    override fun get(receiver: Any?): Any? = (receiver as AppPrefs).id
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppPrefs).id = (value as Number).toLong()
    }
}
