/*
 * Gives reflective get and set access to SubscriptionsPrefs.sortDirCode. On an unmanaged object,
 * set assigns the field; on a managed one, it writes straight into the native database object. The
 * file-level suppression lets this code reach internal krdb members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc
import io.github.zentelin.krdb.internal.schema.ClassMetadata
import io.github.zentelin.krdb.internal.schema.PropertyMetadata

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for [SubscriptionsPrefs.sortDirCode]; writes go to the native object when it is managed.
 */
class SortDirCodeProperty(ownerClass: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference1Impl(ownerClass, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).sortDirCode

    override fun set(receiver: Any?, value: Any?) {
        val prefs = receiver as SubscriptionsPrefs
        // Any Number is narrowed to Int, so 3.7 becomes 3 and the Long 4294967297 keeps only its
        // low 32 bits and becomes 1; a null value throws.
        val intValue = (value as Number).toInt()
        val obj: RealmObjectReference<*>? = prefs.io_realm_kotlin_objectReference
        // With no object reference the instance is not in a database, so the plain setter runs and
        // no native call is made.
        if (obj == null) {
            prefs.sortDirCode = intValue
            return
        }
        obj.checkValid()
        val metadata: ClassMetadata = obj.metadata
        val objectPointer: LongPointerWrapper = obj.objectPointer
        // The column key is found by name, and getOrThrow fails if the class metadata has no
        // sortDirCode property.
        val propertyKey: PropertyKey = metadata.getOrThrow("sortDirCode").key

        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKeyPropertyKey: PropertyKey? = if (primaryKeyProperty != null) primaryKeyProperty.key else null

        // Writing a primary key in place is refused, with an error naming both the class and the
        // key property.
        if (primaryKeyPropertyKey != null && propertyKey == primaryKeyPropertyKey) {
            val className = obj.className
            val primaryKeyPropertyName = metadata[primaryKeyPropertyKey]!!.name
            throw IllegalArgumentException("Cannot update primary key property '$className.$primaryKeyPropertyName'")
        }
        // The value is widened to Long for the 64-bit integer transport, so 5 becomes 5L without
        // loss.
        val realmValue: Any = intValue.toLong()
        val allocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
        try {

        // The value is always a Long here, so the byte array branch is never taken
        if (realmValue is ByteArray) {
            val transport: realm_value_t = allocator.byteArrayTransport(realmValue).value
            realmc.realm_set_value(objectPointer.ptr, propertyKey.key, transport, false)
        } else {
            val transport: realm_value_t = allocator.longTransport(realmValue as Long).value
            realmc.realm_set_value(objectPointer.ptr, propertyKey.key, transport, false)
        }
        // The transport memory is owned by the allocator and is released only after
        // realm_set_value has returned.
        } finally {
            allocator.free()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = SortDirCodeProperty(SubscriptionsPrefs::class.java, "sortDirCode", "getSortDirCode()I", 0)
    }
}
