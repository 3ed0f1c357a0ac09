/*
 * Singleton property reference that reads and writes the String PREF_DEVICEID on a SyncPrefs
 * receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
object SyncPrefsPrefDeviceidProperty: MutablePropertyReference1Impl(SyncPrefs::class.java, "PREF_DEVICEID", "getPREF_DEVICEID()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SyncPrefs).`PREF_DEVICEID`
    /**
     * Unlike the other String references, the cast to String? lets null be stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SyncPrefs).`PREF_DEVICEID` = value as String?
    }
}
