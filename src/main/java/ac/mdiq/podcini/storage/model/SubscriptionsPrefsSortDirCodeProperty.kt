/*
 * Reads and writes the Int sortDirCode of a SubscriptionsPrefs through one shared INSTANCE. get
 * reads the property directly. set narrows the value to Int, then takes one of two paths: an
 * unmanaged object gets a plain field assignment, while a managed one is validated, checked
 * against its primary key, and written natively as a Long.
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
 * Property reference to [SubscriptionsPrefs.sortDirCode].
 * Writes go straight into the Realm object once the prefs object is managed.
 */
class SubscriptionsPrefsSortDirCodeProperty(clazz: Class<*>, name: String, signature: String, flags: Int) :
        MutablePropertyReference1Impl(clazz, name, signature, flags) {
    /**
     * The cast throws ClassCastException when the receiver is not a SubscriptionsPrefs.
     */
    public override fun get(receiver: Any?): Any? = (receiver as SubscriptionsPrefs).sortDirCode

    public override fun set(receiver: Any?, value: Any?): Unit {
        receiver as SubscriptionsPrefs
        // Any Number is accepted and narrowed, so 2.9 becomes 2 and a Long keeps only its low 32
        // bits.
        val intValue: Int = (value as Number).toInt()
        val io_realm_kotlin_objectReference: RealmObjectReference<*>? = receiver.`io_realm_kotlin_objectReference`
        // No object reference means the object is not managed, so the ordinary field assignment is
        // enough.
        if (io_realm_kotlin_objectReference == null) {
            receiver.sortDirCode = intValue
        } else {
            val className: ClassMetadata = io_realm_kotlin_objectReference.metadata
            val owner = io_realm_kotlin_objectReference.objectPointer
            // The integer is widened before transport, so an Int 7 is written as 7L.
            val propertyValue: Any? = intValue.toLong()
            val memberName1: String = "sortDirCode"
            // Validity is checked before the object pointer is used, so a deleted or closed object
            // fails here instead of in the native call.
            io_realm_kotlin_objectReference.checkValid()
            // Throws if the class schema has no property with this name.
            val propertyKey: PropertyKey = className.getOrThrow(memberName1).key
            val primaryKey: PropertyMetadata? = className.`primaryKeyProperty`
            val propertyMetadata: PropertyKey? = if (primaryKey != null) primaryKey.`key` else null
            // A managed object's primary key cannot change, so writing to the key column throws
            // IllegalArgumentException naming the class and the property.
            if (propertyMetadata != null && propertyKey == propertyMetadata) {
                val string: String = "Cannot update primary key property '"
                val concatParts: String = string + io_realm_kotlin_objectReference.className + "." + className[propertyMetadata]!!.name + "'"
                throw IllegalArgumentException(concatParts)
            } else {
                // The allocator holds the native memory behind the transported value, so it must
                // stay alive until realm_set_value returns.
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
                } finally {
                // Freed only after the native write has used the value.
                internalAllocator.free()
                }
            }
        }
    }

    companion object {
        /**
         * JvmField makes INSTANCE a static field; the descriptor "getSortDirCode()I" names a
         * getter that returns Int.
         */
        @JvmField
        public val INSTANCE: SubscriptionsPrefsSortDirCodeProperty = SubscriptionsPrefsSortDirCodeProperty(SubscriptionsPrefs::class.java, "sortDirCode", "getSortDirCode()I", 0)
    }
}
