/*
 * Implements a mutable property reference for Episode.parentURL in which both the getter and the
 * setter choose between the plain field and the stored object. An Episode with no object reference
 * reads or writes parentURL directly. For a managed one, get looks up the column key by name, lets
 * realmc.realm_get_value fill a fresh realm_value_t and returns its string. set follows the same
 * path as EpisodeParentTitleProperty: a primary key check, a null or string transport from a
 * tracked allocator, realm_set_value, then free.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeParentUrlProperty : MutablePropertyReference1Impl(Episode::class.java, "parentURL", "getParentURL()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? {
        val episode = receiver as Episode
        val objectReference = episode.io_realm_kotlin_objectReference
        if (objectReference == null) {
            // Unmanaged object: read the plain field
            return episode.parentURL
        }
        val propertyKey = objectReference.metadata.getOrThrow("parentURL").key
        val objectPointer = objectReference.objectPointer as LongPointerWrapper
        // No allocator is used here; realm_get_value writes into this transport in place rather
        // than returning a value.
        val transport = realm_value_t()
        realmc.realm_get_value(objectPointer.ptr, propertyKey.key, transport)
        // Value type 0 marks a null value
        if (transport.type == 0) return null
        // Any nonzero type is returned through transport.string.
        return transport.string
    }

    override fun set(receiver: Any?, value: Any?) {
        val episode = receiver as Episode
        val newValue = value as String?
        val objectReference = episode.io_realm_kotlin_objectReference
        if (objectReference == null) {
            // Unmanaged object: keep the value in the plain field
            episode.parentURL = newValue
            return
        }
        val objectPointer = objectReference.objectPointer as LongPointerWrapper
        val metadata = objectReference.metadata
        // The validity check runs before any metadata lookup or native write on the object
        // pointer.
        objectReference.checkValid()
        val propertyKey = metadata.getOrThrow("parentURL").key
        val primaryKey = metadata.primaryKeyProperty?.key
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = metadata[primaryKey]?.name
            throw IllegalArgumentException("Cannot update primary key property '${objectReference.className}.$primaryKeyName'")
        }
        val allocator = JvmMemTrackingAllocator()
        // A null newValue is written as a null transport, not an empty string, so reading it back
        // through get yields type 0 and returns null.
        try {
            if (newValue == null) {
                val transport = allocator.nullTransport().value
                realmc.realm_set_value(objectPointer.ptr, propertyKey.key, transport, false)
            } else {
                val transport = allocator.stringTransport(newValue).value
                realmc.realm_set_value(objectPointer.ptr, propertyKey.key, transport, false)
            }
        } finally {
            allocator.free()
        }
    }
}
