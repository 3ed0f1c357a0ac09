/*
 * Gives Episode's parentTitle a mutable property reference whose reads go through the Episode's
 * own getter and whose writes depend on whether the Episode has an object reference. Without one,
 * the value is stored on the Episode itself. With one, the object is checked for validity and the
 * column key is looked up by name. The string, or a null transport, is then written natively
 * through a tracking allocator, which is freed afterward.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.RealmInterop

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ParentTitleProperty: MutablePropertyReference1Impl(Episode::class.java, "parentTitle", "getParentTitle()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Episode).parentTitle
    override fun set(receiver: Any?, value: Any?) {
        val episode = receiver as Episode
        val stringValue = value as String?

        val ref = episode.io_realm_kotlin_objectReference
        if (ref == null) {
            // Unmanaged object: keep the value locally
            episode.parentTitle = stringValue
            return
        }

        val nativePointer = ref.objectPointer
        ref.checkValid()
        val propertyKey = ref.metadata.getOrThrow("parentTitle").key
        val primaryKeyPropertyKey = ref.metadata.primaryKeyProperty?.key
        // Writing through this path is refused when parentTitle is the primary key, and the
        // message names the class and that property.
        if (propertyKey == primaryKeyPropertyKey) throw IllegalArgumentException("Cannot update primary key property '${ref.className}.${ref.metadata[primaryKeyPropertyKey]?.name}'")

        // This allocator provides the transport memory for either the string or the null, and is
        // released once the native write returns.
        val allocator = JvmMemTrackingAllocator()
        try {
        stringValue?.let { it: String ->
            RealmInterop.realm_set_value(nativePointer, propertyKey, allocator.stringTransport(it), false)
        } ?: RealmInterop.realm_set_value(nativePointer, propertyKey, allocator.nullTransport(), false)
        } finally {
            allocator.free()
        }
    }
}
