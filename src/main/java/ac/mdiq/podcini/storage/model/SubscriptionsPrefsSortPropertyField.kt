/*
 * Exposes the sortProperty string of SubscriptionsPrefs as a mutable property reference. get reads
 * the Kotlin property. set stores the string directly on an unmanaged object. On a managed object
 * it resolves the column key, refuses the primary key, and writes the value natively with
 * stringTransport and realm_set_value, then frees the allocator.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.RealmInterop

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SubscriptionsPrefsSortPropertyField : MutablePropertyReference1Impl(
    SubscriptionsPrefs::class.java, "sortProperty", "getSortProperty()Ljava/lang/String;", 0) {
    override fun get(t: Any?): Any? {
        return (t as SubscriptionsPrefs).sortProperty
    }

    override fun set(t: Any?, value: Any?) {
        val host = t as SubscriptionsPrefs
        // The cast to non-null String makes a null value fail here, before any write.
        val targetValue = (value as String)

        // Without a Realm reference there is no native object, so only the Kotlin field is set.
        val ref = host.`io_realm_kotlin_objectReference` ?: run {
            host.sortProperty = targetValue
            return
        }
        ref.checkValid()
        val metadata = ref.metadata
        val key = metadata.getOrThrow("sortProperty").key
        if (key == metadata.primaryKeyProperty?.key) {
            val primaryKeyPropName =
                metadata[key]?.name
            throw IllegalArgumentException(
                "Cannot update primary key property '${ref.className}.${primaryKeyPropName}'"
            )
        }
        val allocator = JvmMemTrackingAllocator()
        // The string is copied into allocator-tracked memory that realm_set_value reads from.
        try {
            val realmValue = allocator.stringTransport(targetValue)
            RealmInterop.realm_set_value(
                ref.objectPointer,
                key,
                realmValue,
                false
            )
        } finally {
            // Freeing after the call releases that copied string memory.
            allocator.free()
        }
    }
}
