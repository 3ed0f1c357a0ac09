/*
 * Exposes the Int feedsFiltered of SubscriptionsPrefs as a mutable property reference, shared
 * through INSTANCE. get reads the field as it stands. set narrows the value to Int and branches on
 * whether the object has a native reference. Without one it assigns the field; with one it checks
 * validity, refuses primary-key writes, and stores the value as a Long via a temporary native
 * allocator.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.RealmObjectReference
import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.PropertyKey
import io.github.zentelin.krdb.internal.interop.cptr
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc
import io.github.zentelin.krdb.internal.schema.ClassMetadata
import io.github.zentelin.krdb.internal.schema.PropertyMetadata
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to [SubscriptionsPrefs.feedsFiltered].
 * Writes go straight into the Realm object once the prefs object is managed.
 */
class SubscriptionsPrefsFeedsFilteredProperty(clazz: Class<*>, name: String, signature: String, flags: Int) :
        MutablePropertyReference1Impl(clazz, name, signature, flags) {
    /**
     * ClassCastException results when the receiver is not a SubscriptionsPrefs.
     */
    public override fun get(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).feedsFiltered

    public override fun set(receiver: Any?, value: Any?): Unit {
        receiver as SubscriptionsPrefs
        // A Double 1.9 is truncated to 1, and a Long larger than Int keeps only its low 32 bits.
        val intValue: Int = (value as Number).toInt()
        val io_realm_kotlin_objectReference: RealmObjectReference<*>? = receiver.`io_realm_kotlin_objectReference`
        // Unmanaged objects have no native row, so only the Kotlin field is assigned.
        if (io_realm_kotlin_objectReference == null) {
            receiver.feedsFiltered = intValue
        } else {
            val className: ClassMetadata = io_realm_kotlin_objectReference.metadata
            val owner = io_realm_kotlin_objectReference.objectPointer
            // Integers cross to the native layer as Long, so an Int 12 becomes 12L.
            val propertyValue: Any? = intValue.toLong()
            val memberName1: String = "feedsFiltered"
            // A deleted or closed object throws here, before any native pointer is dereferenced.
            io_realm_kotlin_objectReference.checkValid()
            // If the schema has no property of this name, getOrThrow throws.
            val propertyKey: PropertyKey = className.getOrThrow(memberName1).key
            val primaryKey: PropertyMetadata? = className.`primaryKeyProperty`
            val propertyMetadata: PropertyKey? = if (primaryKey != null) primaryKey.`key` else null
            // Writing the primary-key column of a managed object is refused with
            // IllegalArgumentException, whose message names the class and the property.
            if (propertyMetadata != null && propertyKey == propertyMetadata) {
                val string: String = "Cannot update primary key property '"
                val concatParts: String = string + io_realm_kotlin_objectReference.className + "." + className[propertyMetadata]!!.name + "'"
                throw IllegalArgumentException(concatParts)
            } else {
                // The transport value lives in memory this allocator owns, so it must be written
                // before the allocator is freed.
                val internalAllocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
                try {
                if (propertyValue is ByteArray) {
                    val propertyValue_1: ByteArray = propertyValue
                    val primaryKeyInfo: realm_value_t = internalAllocator.byteArrayTransport(propertyValue_1).value
                    val info = owner
                    val header: Long = info.cptr()
                    val ptr: Long = header
                    realmc.realm_set_value(ptr, propertyKey.key, primaryKeyInfo, false)
                } else {
                    val primaryKeyInfo: realm_value_t = internalAllocator.longTransport((propertyValue as Number).toLong()).value
                    val internalValue2 = owner
                    val ptr2: Long = internalValue2.cptr()
                    realmc.realm_set_value(ptr2, propertyKey.key, primaryKeyInfo, false)
                }
                // Released after the write, because the transported value depends on this memory.
                } finally {
                    internalAllocator.free()
                }
            }
        }
    }

    companion object {
        /**
         * JvmField exposes INSTANCE statically; "getFeedsFiltered()I" is the descriptor of the Int
         * getter.
         */
        @JvmField
        public val INSTANCE: SubscriptionsPrefsFeedsFilteredProperty = SubscriptionsPrefsFeedsFilteredProperty(SubscriptionsPrefs::class.java, "feedsFiltered", "getFeedsFiltered()I", 0)
    }
}
