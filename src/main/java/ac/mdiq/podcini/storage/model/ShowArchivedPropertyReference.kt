/*
 * Exposes SubscriptionsPrefs.showArchived as a mutable property object. Its get reads the Kotlin
 * property. Its set either assigns the field directly or writes into the backing Realm object. The
 * choice depends on io_realm_kotlin_objectReference: null means the object lives only in memory,
 * so plain assignment is enough. Non-null means the value must go through a native transport built
 * by an allocator. Every managed write keeps the same order: get the key for the name, refuse the
 * primary key, allocate, write, free.
 */
package ac.mdiq.podcini.storage.model

import ac.mdiq.podcini.lyrics.`RecordingLyrics$$ExternalSyntheticOutline0`
import ac.mdiq.podcini.lyrics.`RecordingLyrics$$ExternalSyntheticOutline1`

import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realmcJNI

import kotlin.jvm.internal.MutablePropertyReference1Impl

import kotlinx.io.`Buffer$$ExternalSyntheticBUOutline0`

import okio.`Buffer$$ExternalSyntheticBUOutline1`

/**
 * The descriptor getShowArchived()Z names a getter that returns a JVM boolean, matching the
 * Boolean cast in set.
 */
public object ShowArchivedPropertyReference
    : MutablePropertyReference1Impl(
    SubscriptionsPrefs::class.java,
    "showArchived",
    "getShowArchived()Z",
    0,
) {
    public override fun set(receiver: Any?, `value`: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        // A non-Boolean value fails this cast with ClassCastException before any state is touched.
        val booleanValue = `value` as Boolean
        val realmObjectReference = prefs.io_realm_kotlin_objectReference
        if (realmObjectReference == null) {
            prefs.showArchived = booleanValue
            return
        }
        val classMetadata = realmObjectReference.`metadata`
        val objectPointer = realmObjectReference.`objectPointer`
        val key = `RecordingLyrics$$ExternalSyntheticOutline0`.m(realmObjectReference, classMetadata,
            "showArchived")
        val primaryKeyProperty = classMetadata.getPrimaryKeyProperty()
        val primaryKey = primaryKeyProperty?.let { PropertyKey(it.getKey_BeZ7ob8()) }
        // Writes to the primary key are refused. The message is built from the class name and the
        // key's property name, and the method returns before anything is allocated or written.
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
            val transport_0 = allocator.booleanTransport_KV5Rrko(booleanValue)
            realmcJNI.realm_set_value(objectPointer.`getPtr$io_github_zentelin_krdb_cinterop_release`(),
                key, transport_0.swigCPtr, transport_0, false)
        }
        // Releases what the allocator handed out, after the write call has returned.
        } finally {
            allocator.free()
        }
        return
    }

    public override operator fun `get`(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).showArchived
}
