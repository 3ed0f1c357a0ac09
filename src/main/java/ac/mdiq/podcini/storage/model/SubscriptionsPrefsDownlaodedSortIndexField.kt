/*
 * Exposes the downlaodedSortIndex integer of SubscriptionsPrefs as a mutable property reference.
 * get reads the Kotlin property. set assigns the field directly on an unmanaged object. On a
 * managed object it looks up the column key by name, rejects the primary key, and passes the value
 * to realm_set_value as a native long transport. The allocator is then freed.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.RealmInterop

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SubscriptionsPrefsDownlaodedSortIndexField : MutablePropertyReference1Impl(
    SubscriptionsPrefs::class.java, "downlaodedSortIndex", "getDownlaodedSortIndex()I", 0) {
    override fun get(t: Any?): Any? {
        return (t as SubscriptionsPrefs).downlaodedSortIndex
    }

    override fun set(t: Any?, value: Any?) {
        val host = t as SubscriptionsPrefs
        // Any Number is accepted and narrowed with toInt, so 4294967297L becomes 1. The Int is
        // then widened to Long because the native write below uses longTransport.
        val targetValue = (value as Number).toInt()
        var transport: Any = targetValue.toLong()
        // Without a Realm reference the value stays in the Kotlin field only.
        val ref = host.`io_realm_kotlin_objectReference` ?: run {
            host.downlaodedSortIndex = targetValue
            return
        }
        val metadata = ref.metadata
        val objectPointer = ref.objectPointer
        ref.checkValid()
        val key = metadata.getOrThrow("downlaodedSortIndex").key
        if (key == metadata.primaryKeyProperty?.key) {
            val primaryKeyPropName =
                metadata[key]?.name
            throw IllegalArgumentException(
                "Cannot update primary key property '${ref.className}.${primaryKeyPropName}'"
            )
        }
        val allocator = JvmMemTrackingAllocator()
        try {
            val realmValue = if (transport is ByteArray) {
                allocator.byteArrayTransport(transport)
            } else {
                allocator.longTransport(transport as Long)
            }
            RealmInterop.realm_set_value(
                objectPointer,
                key,
                realmValue,
                false
            )
        } finally {
            // This releases the transport memory allocated for realmValue once the native write has
            // returned.
            allocator.free()
        }
    }
}
