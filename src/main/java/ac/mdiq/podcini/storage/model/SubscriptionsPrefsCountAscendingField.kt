/*
 * Exposes the countAscending flag of SubscriptionsPrefs as a mutable property reference. get reads
 * the Kotlin property. set assigns the field directly when the object has no Realm reference;
 * otherwise it writes the Boolean into the stored object through RealmInterop. The steps are: look
 * up the column key, refuse the primary key, build a native transport, call realm_set_value, then
 * free the allocator.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.RealmInterop

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SubscriptionsPrefsCountAscendingField : MutablePropertyReference1Impl(
    SubscriptionsPrefs::class.java, "countAscending", "getCountAscending()Z", 0) {
    override fun get(t: Any?): Any? {
        return (t as SubscriptionsPrefs).countAscending
    }

    override fun set(t: Any?, value: Any?) {
        val host = t as SubscriptionsPrefs
        val targetValue = (value as Boolean)
        var transport: Any = targetValue
        // A null object reference marks an unmanaged object, so the plain setter is used and
        // nothing native is touched.
        val ref = host.`io_realm_kotlin_objectReference` ?: run {
            host.countAscending = targetValue
            return
        }
        ref.checkValid()
        val metadata = ref.metadata
        val objectPointer = ref.objectPointer
        val key = metadata.getOrThrow("countAscending").key
        // The primary key check runs before any native memory is allocated, so a rejected write
        // leaves nothing to free.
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
                allocator.booleanTransport(targetValue)
            }
            RealmInterop.realm_set_value(
                objectPointer,
                key,
                realmValue,
                false
            )
        } finally {
            // Freeing releases the memory behind realmValue, so realmValue must not be used after this
            // line.
            allocator.free()
        }
    }
}
