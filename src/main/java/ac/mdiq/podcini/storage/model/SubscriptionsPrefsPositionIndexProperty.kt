/*
 * Provides get and set for the Int positionIndex of SubscriptionsPrefs as a property reference,
 * shared through INSTANCE. set coerces its argument to Int, then chooses a path. An object with no
 * native reference gets a direct assignment. A managed object is checked for validity and for a
 * primary-key clash, then receives the value as a Long through realm_set_value, with the native
 * memory freed afterwards.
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
 * Property reference to [SubscriptionsPrefs.positionIndex].
 * Writes go straight into the Realm object once the prefs object is managed.
 */
class SubscriptionsPrefsPositionIndexProperty(clazz: Class<*>, name: String, signature: String, flags: Int) :
        MutablePropertyReference1Impl(clazz, name, signature, flags) {
    /**
     * The cast fails with ClassCastException for any receiver other than SubscriptionsPrefs.
     */
    public override fun get(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).positionIndex

    public override fun set(receiver: Any?, value: Any?): Unit {
        receiver as SubscriptionsPrefs
        // Any Number is narrowed, so 5.5 becomes 5 and an oversized Long wraps to its low 32 bits.
        val intValue: Int = (value as Number).toInt()
        val io_realm_kotlin_objectReference: RealmObjectReference<*>? = receiver.`io_realm_kotlin_objectReference`
        // A missing reference marks an unmanaged object, so the field is assigned directly.
        if (io_realm_kotlin_objectReference == null) {
            receiver.positionIndex = intValue
        } else {
            val className: ClassMetadata = io_realm_kotlin_objectReference.metadata
            val owner = io_realm_kotlin_objectReference.objectPointer
            // Widened for the Long transport, so index 9 is written as 9L.
            val propertyValue: Any? = intValue.toLong()
            val memberName1: String = "positionIndex"
            // Stops with an exception on an object that has been deleted or whose realm is closed,
            // before the pointer is read.
            io_realm_kotlin_objectReference.checkValid()
            // Looks the column key up by name and throws if the schema has no such property.
            val propertyKey: PropertyKey = className.getOrThrow(memberName1).key
            val primaryKey: PropertyMetadata? = className.`primaryKeyProperty`
            val propertyMetadata: PropertyKey? = if (primaryKey != null) primaryKey.`key` else null
            // The primary key of a managed object may not change, so this case throws
            // IllegalArgumentException naming the class and the key property.
            if (propertyMetadata != null && propertyKey == propertyMetadata) {
                val string: String = "Cannot update primary key property '"
                val concatParts: String = string + io_realm_kotlin_objectReference.className + "." + className[propertyMetadata]!!.name + "'"
                throw IllegalArgumentException(concatParts)
            } else {
                // This allocator backs the transported value, so realm_set_value must run before
                // it is freed.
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
                // Freed after the native call, which is the last use of the transported value.
                } finally {
                    internalAllocator.free()
                }
            }
        }
    }

    companion object {
        /**
         * INSTANCE is static through JvmField; "getPositionIndex()I" is the JVM descriptor of the
         * Int getter.
         */
        @JvmField
        public val INSTANCE: SubscriptionsPrefsPositionIndexProperty = SubscriptionsPrefsPositionIndexProperty(SubscriptionsPrefs::class.java, "positionIndex", "getPositionIndex()I", 0)
    }
}
