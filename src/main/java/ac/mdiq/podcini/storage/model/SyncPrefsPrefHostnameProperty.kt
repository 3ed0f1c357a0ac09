/*
 * Singleton property reference that reads and writes the String PREF_HOSTNAME on a SyncPrefs
 * receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
object SyncPrefsPrefHostnameProperty: MutablePropertyReference1Impl(SyncPrefs::class.java, "PREF_HOSTNAME", "getPREF_HOSTNAME()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SyncPrefs).`PREF_HOSTNAME`
    /**
     * Both get and set cast the receiver, so passing anything other than SyncPrefs throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SyncPrefs).`PREF_HOSTNAME` = value as String
    }
}
