/*
 * Backs reflective reads and writes of positionOffset on SubscriptionsPrefs, with visibility
 * errors suppressed so internal database interop can be used. Unless the instance lacks an object
 * reference, writes reach the native object through the column key taken from class metadata.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PositionOffsetFieldReference : MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "positionOffset", "getPositionOffset()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).positionOffset
    override fun set(receiver: Any?, value: Any?) {
        // receiver must be a SubscriptionsPrefs and value a Number, otherwise the casts throw; a
        // null value also fails the cast.
        val primitiveValue = (value as Number).toInt()
        // Unmanaged object: the value is kept on the instance itself
        val `$io_realm_kotlin_objectReference` = (receiver as SubscriptionsPrefs).io_realm_kotlin_objectReference ?: run {
            receiver.positionOffset = primitiveValue
            return
        }
        val metadata = `$io_realm_kotlin_objectReference`.metadata
        val objectReference = `$io_realm_kotlin_objectReference`.objectPointer
        val container = primitiveValue.toLong()
        `$io_realm_kotlin_objectReference`.checkValid()
        val key = metadata.getOrThrow("positionOffset").key
        if (key == metadata.primaryKeyProperty?.key) {
            val fieldName = metadata[key]!!.name
            throw IllegalArgumentException("Cannot update primary key property '${`$io_realm_kotlin_objectReference`.className}.$fieldName'")
        }
        // Each write gets its own allocator, released right after the native call has consumed the
        // transport.
        val allocator = JvmMemTrackingAllocator()
        try {
        val cinteropTransport = allocator.longTransport(container).value
        realmc.realm_set_value(objectReference.ptr, key.key, cinteropTransport, false)
        } finally {
            allocator.free()
        }
    }
}
