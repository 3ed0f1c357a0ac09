/*
 * Singleton property reference that reads and writes the String PREF_USERNAME on a SyncPrefs
 * receiver.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("UNCHECKED_CAST")
object SyncPrefsPrefUsernameProperty: MutablePropertyReference1Impl(SyncPrefs::class.java, "PREF_USERNAME", "getPREF_USERNAME()Ljava/lang/String;", 0) {
    /**
     * get returns the value typed as Any?, so callers cast it back to String.
     */
    override fun get(receiver: Any?): Any? = (receiver as SyncPrefs).`PREF_USERNAME`
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SyncPrefs).`PREF_USERNAME` = value as String
    }
}
