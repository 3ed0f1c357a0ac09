/*
 * Exposes the commentedSortIndex integer of SubscriptionsPrefs as a mutable property reference.
 * get reads the Kotlin property. set assigns the field directly on an unmanaged object. On a
 * managed object it resolves the column key, refuses the primary key, and writes the value through
 * realm_set_value as a long transport held by a JvmMemTrackingAllocator. The allocator is then
 * freed.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.RealmInterop

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SubscriptionsPrefsCommentedSortIndexField : MutablePropertyReference1Impl(
    SubscriptionsPrefs::class.java, "commentedSortIndex", "getCommentedSortIndex()I", 0) {
    override fun get(t: Any?): Any? {
        return (t as SubscriptionsPrefs).commentedSortIndex
    }

    override fun set(t: Any?, value: Any?) {
        val host = t as SubscriptionsPrefs
        // Narrowing happens before widening, so a Double 3.9 is stored as 3 and sent natively as
        // 3L.
        val targetValue = (value as Number).toInt()
        var transport: Any = targetValue.toLong()
        // An object with no Realm reference is unmanaged, and only its Kotlin field changes.
        val ref = host.`io_realm_kotlin_objectReference` ?: run {
            host.commentedSortIndex = targetValue
            return
        }
        ref.checkValid()
        val metadata = ref.metadata
        val objectPointer = ref.objectPointer
        // The key identifies the column inside the object's class metadata, and it is compared
        // with the primary key's key next.
        val key = metadata.getOrThrow("commentedSortIndex").key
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
            allocator.free()
        }
    }
}
