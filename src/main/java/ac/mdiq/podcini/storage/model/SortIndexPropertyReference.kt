/*
 * Provides get and set for the Int property SubscriptionsPrefs.sortIndex through a mutable
 * property reference. set first converts any Number to Int. On an unmanaged object it then assigns
 * the value directly. On an object backed by Realm, it widens the value to Long and writes it
 * through a long transport at the property's key. The primary-key check runs before any native
 * allocation, so a refused write allocates nothing.
 */
package ac.mdiq.podcini.storage.model

import ac.mdiq.podcini.lyrics.`RecordingLyrics$$ExternalSyntheticOutline0`
import ac.mdiq.podcini.lyrics.`RecordingLyrics$$ExternalSyntheticOutline1`

import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realmcJNI

import kotlin.jvm.internal.MutablePropertyReference1Impl

import kotlinx.io.`Buffer$$ExternalSyntheticBUOutline0`

import okio.`Buffer$$ExternalSyntheticBUOutline1`

public object SortIndexPropertyReference
    : MutablePropertyReference1Impl(
    SubscriptionsPrefs::class.java,
    "sortIndex",
    "getSortIndex()I",
    0,
) {
    public override fun set(receiver: Any?, `value`: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        // Accepting any Number truncates silently. A Long 5_000_000_000 becomes 705032704, and a
        // Double 3.9 becomes 3.
        val intValue = (`value` as Number).toInt()
        val realmObjectReference = prefs.io_realm_kotlin_objectReference
        if (realmObjectReference == null) {
            prefs.sortIndex = intValue
            return
        }
        val classMetadata = realmObjectReference.`metadata`
        val objectPointer = realmObjectReference.`objectPointer`
        // The native write takes a 64-bit value, so the Int is widened. A sortIndex of -1 becomes
        // -1L and keeps its sign.
        val longValue = intValue.toLong()
        val key = `RecordingLyrics$$ExternalSyntheticOutline0`.m(realmObjectReference, classMetadata,
            "sortIndex")
        val primaryKeyProperty = classMetadata.getPrimaryKeyProperty()
        val primaryKey = primaryKeyProperty?.let { PropertyKey(it.getKey_BeZ7ob8()) }
        if (primaryKey != null && PropertyKey.equals_impl(key, primaryKey)) {
            val propertyName = `Buffer$$ExternalSyntheticBUOutline0`.m(classMetadata, primaryKey.key)
            `Buffer$$ExternalSyntheticBUOutline1`.m("Cannot update primary key property '${realmObjectReference.className}.${propertyName}'")
            return
        }
        val allocator = `RecordingLyrics$$ExternalSyntheticOutline1`.m()
        try {
        if ((longValue as Any) is ByteArray) {
            val transport = allocator.byteArrayTransport_KV5Rrko(longValue as ByteArray)
            realmcJNI.realm_set_value(objectPointer.`getPtr$io_github_zentelin_krdb_cinterop_release`(),
                key, transport.swigCPtr, transport, false)
        }
        else {
            // Sends the widened value, so the stored integer always equals intValue and never
            // exceeds Int range.
            val transport_0 = allocator.longTransport_KV5Rrko(longValue)
            realmcJNI.realm_set_value(objectPointer.`getPtr$io_github_zentelin_krdb_cinterop_release`(),
                key, transport_0.swigCPtr, transport_0, false)
        }
        } finally {
            allocator.free()
        }
        return
    }

    public override operator fun `get`(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).sortIndex
}
