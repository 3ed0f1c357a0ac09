/*
 * Exposes the Boolean showArchived of SubscriptionsPrefs as a mutable property reference whose get
 * and set take the receiver as Any. Reading returns the field directly. Writing depends on whether
 * the object is managed. An unmanaged object gets a plain assignment. A managed one has the value
 * packed into a native transport and written through realm_set_value by column key, and the
 * transport memory is released once that call returns.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmcJNI
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ShowArchivedProperty: MutablePropertyReference1Impl(SubscriptionsPrefs::class.java, "showArchived", "getShowArchived()Z", 0) {
    @Suppress("UNCHECKED_CAST")
    override operator fun get(receiver: Any?): Any? {
        return (receiver as SubscriptionsPrefs).showArchived
    }
    override operator fun set(receiver: Any?, value: Any?) {
        val obj: SubscriptionsPrefs = receiver as SubscriptionsPrefs
        val value = value as Boolean
        // A null object reference means the instance is not bound to a realm, so the field itself
        // holds the value.
        val objRef = obj.io_realm_kotlin_objectReference
        if (objRef == null) {
            obj.showArchived = value
            return
        }
        objRef.checkValid()
        val propertyInfo = objRef.metadata.getOrThrow("showArchived")
        // The primary key of a managed object must not be changed
        val key = objRef.metadata.primaryKeyProperty?.key
        require(key == null || key != propertyInfo.key) { "Cannot update primary key property '${objRef.className}.${objRef.metadata[key!!]?.name}'" }
        val allocatorHolder = JvmMemTrackingAllocator()
        try {
        val operatorSet = {
            when (val setValue: Any = value) {
                is ByteArray -> {
                    val transport = allocatorHolder.byteArrayTransport(setValue).value
                    realmcJNI.realm_set_value((objRef.objectPointer as LongPointerWrapper).ptr, propertyInfo.key.key, transport.swigCPtr, transport, false)
                }
                else -> {
                    val transport = allocatorHolder.booleanTransport(value).value
                    realmcJNI.realm_set_value((objRef.objectPointer as LongPointerWrapper).ptr, propertyInfo.key.key, transport.swigCPtr, transport, false)
                }
            }
        }
        operatorSet()
        // Frees every transport the allocator created; it runs after operatorSet so the native
        // call still sees live memory.
        } finally {
            allocatorHolder.free()
        }
    }
}
