/*
 * Wraps SubscriptionsPrefs.propertyAscending, a Boolean, in a mutable property reference. Its get
 * reads the Kotlin property, and its set writes either to the plain field or into the Realm
 * object. A null or non-null io_realm_kotlin_objectReference on prefs decides the path. In the
 * managed path, the key obtained for the name is compared with the class's primary key. Only then
 * is the value written with a boolean transport, whose memory the allocator releases after the
 * call.
 */
package ac.mdiq.podcini.storage.model

import ac.mdiq.podcini.lyrics.`RecordingLyrics$$ExternalSyntheticOutline0`
import ac.mdiq.podcini.lyrics.`RecordingLyrics$$ExternalSyntheticOutline1`

import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realmcJNI

import kotlin.jvm.internal.MutablePropertyReference1Impl

import kotlinx.io.`Buffer$$ExternalSyntheticBUOutline0`

import okio.`Buffer$$ExternalSyntheticBUOutline1`

public object PropertyAscendingPropertyReference
    : MutablePropertyReference1Impl(
    SubscriptionsPrefs::class.java,
    "propertyAscending",
    "getPropertyAscending()Z",
    0,
) {
    public override fun set(receiver: Any?, `value`: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        val booleanValue = `value` as Boolean
        val realmObjectReference = prefs.io_realm_kotlin_objectReference
        if (realmObjectReference == null) {
            prefs.propertyAscending = booleanValue
            return
        }
        val classMetadata = realmObjectReference.`metadata`
        val objectPointer = realmObjectReference.`objectPointer`
        val key = `RecordingLyrics$$ExternalSyntheticOutline0`.m(realmObjectReference, classMetadata,
            "propertyAscending")
        val primaryKeyProperty = classMetadata.getPrimaryKeyProperty()
        // A class without a primary key yields null here, which skips the guard and leaves every
        // property writable.
        val primaryKey = primaryKeyProperty?.let { PropertyKey(it.getKey_BeZ7ob8()) }
        if (primaryKey != null && PropertyKey.equals_impl(key, primaryKey)) {
            val propertyName = `Buffer$$ExternalSyntheticBUOutline0`.m(classMetadata, primaryKey.key)
            `Buffer$$ExternalSyntheticBUOutline1`.m("Cannot update primary key property '${realmObjectReference.className}.${propertyName}'")
            return
        }
        val allocator = `RecordingLyrics$$ExternalSyntheticOutline1`.m()
        try {
        if (`value` is ByteArray) {
            val transport = allocator.byteArrayTransport_KV5Rrko(`value`)
            realmcJNI.realm_set_value(objectPointer.`getPtr$io_github_zentelin_krdb_cinterop_release`(),
                key, transport.swigCPtr, transport, false)
        }
        else {
            // Writes booleanValue, the cast copy, through the object pointer and key obtained
            // above.
            val transport_0 = allocator.booleanTransport_KV5Rrko(booleanValue)
            realmcJNI.realm_set_value(objectPointer.`getPtr$io_github_zentelin_krdb_cinterop_release`(),
                key, transport_0.swigCPtr, transport_0, false)
        }
        // Reached only after a write. The refused primary-key path returned before the allocator
        // existed.
        } finally {
            allocator.free()
        }
        return
    }

    public override operator fun `get`(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).propertyAscending
}
