/*
 * Implements a mutable property reference for Episode.parentTitle whose setter sends a write
 * either to the plain field or to the stored object. get always reads the Kotlin property
 * directly. set looks for an object reference. With none, it assigns the field. Otherwise it finds
 * the column key in the object's metadata, rejects the primary key, builds a null or string
 * transport in a tracked allocator, passes it to realmc.realm_set_value and then frees the
 * allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

object EpisodeParentTitleProperty : MutablePropertyReference1Impl(Episode::class.java, "parentTitle", "getParentTitle()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? = (receiver as Episode).parentTitle

    override fun set(receiver: Any?, value: Any?) {
        val episode = receiver as Episode
        val newValue = value as String?
        val objectReference = episode.io_realm_kotlin_objectReference
        if (objectReference == null) {
            // Unmanaged object: keep the value in the plain field
            episode.parentTitle = newValue
            return
        }
        val objectPointer = objectReference.objectPointer as LongPointerWrapper
        val metadata = objectReference.metadata
        objectReference.checkValid()
        val propertyKey = metadata.getOrThrow("parentTitle").key
        val primaryKey = metadata.primaryKeyProperty?.key
        // The key is compared only after getOrThrow has resolved it, so an unknown name fails
        // first. A match is refused with an IllegalArgumentException naming the class and primary
        // key.
        if (primaryKey != null && propertyKey == primaryKey) {
            val primaryKeyName = metadata[primaryKey]?.name
            throw IllegalArgumentException("Cannot update primary key property '${objectReference.className}.$primaryKeyName'")
        }
        val allocator = JvmMemTrackingAllocator()
        try {
            if (newValue == null) {
                val transport = allocator.nullTransport().value
                realmc.realm_set_value(objectPointer.ptr, propertyKey.key, transport, false)
            } else {
                val transport = allocator.stringTransport(newValue).value
                realmc.realm_set_value(objectPointer.ptr, propertyKey.key, transport, false)
            }
        } finally {
            // The transport memory belongs to this allocator, so it is released only after
            // realm_set_value has used it.
            allocator.free()
        }
    }
}
