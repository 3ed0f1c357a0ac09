/*
 * Gives reflective read and write access to SyncPrefs.PREF_HOSTPORT, casting each receiver to
 * SyncPrefs.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reflective accessor for [SyncPrefs.PREF_HOSTPORT], used in the Realm field map of [SyncPrefs].
 */
object SyncPrefsPrefHostportReference :
    MutablePropertyReference1Impl(SyncPrefs::class.java, "PREF_HOSTPORT", "getPREF_HOSTPORT()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SyncPrefs).PREF_HOSTPORT

    /**
     * Any Number is accepted and narrowed with toInt, so a Long of 8080 is stored as Int 8080.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SyncPrefs).PREF_HOSTPORT = (value as Number).toInt()
    }
}
