/*
 * Exposes the prefFeedGridLayout flag of SubscriptionsPrefs as a mutable property reference. get
 * reads the Kotlin property. set either writes the field directly on an unmanaged object or
 * updates the stored object natively. The native path finds the column key by name, refuses the
 * primary key, wraps the Boolean with booleanTransport, calls realm_set_value, and frees the
 * allocator.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.RealmInterop

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SubscriptionsPrefsPrefFeedGridLayoutField : MutablePropertyReference1Impl(
    SubscriptionsPrefs::class.java, "prefFeedGridLayout", "getPrefFeedGridLayout()Z", 0) {
    override fun get(t: Any?): Any? {
        return (t as SubscriptionsPrefs).prefFeedGridLayout
    }

    override fun set(t: Any?, value: Any?) {
        val host = t as SubscriptionsPrefs
        // A non-Boolean value fails this cast before any state is touched.
        val targetValue = (value as Boolean)
        var transport: Any = targetValue
        // Unmanaged objects keep the value only in their Kotlin field.
        val ref = host.`io_realm_kotlin_objectReference` ?: run {
            host.prefFeedGridLayout = targetValue
            return
        }
        ref.checkValid()
        val metadata = ref.metadata
        val objectPointer = ref.objectPointer
        val key = metadata.getOrThrow("prefFeedGridLayout").key
        // Primary key columns cannot be updated, and the exception names the class and property.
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
            // The allocator owns the transport memory, so it is freed only after the native call has
            // finished with it.
            allocator.free()
        }
    }
}
