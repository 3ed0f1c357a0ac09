/*
 * Binds SubscriptionsPrefs.feedsFilter, a String, as a mutable property reference, so callers can
 * read and write it through get and set. A prefs object with no Realm object reference takes a
 * plain field assignment. A managed one gets the string packed into a native transport and written
 * at the property's key. The guard order matches the other references: key lookup, primary-key
 * refusal, allocation, write, free.
 */
package ac.mdiq.podcini.storage.model

import ac.mdiq.podcini.lyrics.`RecordingLyrics$$ExternalSyntheticOutline0`
import ac.mdiq.podcini.lyrics.`RecordingLyrics$$ExternalSyntheticOutline1`

import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realmcJNI

import kotlin.jvm.internal.MutablePropertyReference1Impl

import kotlinx.io.`Buffer$$ExternalSyntheticBUOutline0`

import okio.`Buffer$$ExternalSyntheticBUOutline1`

public object FeedsFilterPropertyReference
    : MutablePropertyReference1Impl(
    SubscriptionsPrefs::class.java,
    "feedsFilter",
    "getFeedsFilter()Ljava/lang/String;",
    0,
) {
    public override fun set(receiver: Any?, `value`: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        // Casting to non-null String means a null value throws here, so this setter cannot store
        // null.
        val stringValue = `value` as String
        val realmObjectReference = prefs.io_realm_kotlin_objectReference
        // A null reference means no Realm object backs prefs, so no native call is made.
        if (realmObjectReference == null) {
            prefs.feedsFilter = stringValue
            return
        }
        val classMetadata = realmObjectReference.`metadata`
        val key = `RecordingLyrics$$ExternalSyntheticOutline0`.m(realmObjectReference, classMetadata, "feedsFilter")
        val primaryKeyProperty = classMetadata.getPrimaryKeyProperty()
        val primaryKey = primaryKeyProperty?.let { PropertyKey(it.getKey_BeZ7ob8()) }
        if (primaryKey != null && PropertyKey.equals_impl(key, primaryKey)) {
            val propertyName = `Buffer$$ExternalSyntheticBUOutline0`.m(classMetadata, primaryKey.key)
            `Buffer$$ExternalSyntheticBUOutline1`.m("Cannot update primary key property '${realmObjectReference.className}.${propertyName}'")
            return
        }
        // There is no byte-array branch here. Every value goes through the string transport.
        val allocator = `RecordingLyrics$$ExternalSyntheticOutline1`.m()
        try {
        val transport = allocator.stringTransport_KV5Rrko(stringValue)
        realmcJNI.realm_set_value(realmObjectReference.`objectPointer`.`getPtr$io_github_zentelin_krdb_cinterop_release`(),
            key, transport.swigCPtr, transport, false)
        } finally {
            allocator.free()
        }
        return
    }

    public override operator fun `get`(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).feedsFilter
}
