/*
 * Wraps AppPrefs.deleteRemovesFromQueue in a property reference usable where a KMutableProperty1
 * is expected. get returns the field. set stores the boolean directly for an object without an
 * object reference, and otherwise writes it through the native store using the key found for name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsDeleteRemovesFromQueueProperty :
  MutablePropertyReference1Impl(AppPrefs::class.java, "deleteRemovesFromQueue", "getDeleteRemovesFromQueue()Z", 0) {

  override public fun get(receiver: Any?): Any? {
    return (receiver as AppPrefs).deleteRemovesFromQueue
  }

  override public fun set(receiver: Any?, `value`: Any?) {
    val prefs = receiver as AppPrefs
    // Non-Boolean input fails here with ClassCastException, leaving both the field and the store
    // unchanged.
    val booleanValue = value as Boolean
    val obj = prefs.io_realm_kotlin_objectReference
    if (obj == null) {
      prefs.deleteRemovesFromQueue = booleanValue
      return
    }
    val metadata = obj.metadata
    val objectPointer = obj.objectPointer
    obj.checkValid()
    val propertyKey = metadata.getOrThrow(name).key
    val primaryKeyPropertyKey = metadata.primaryKeyProperty?.key
    // primaryKeyProperty is null when the class has no primary key, and then the check is skipped.
    if (primaryKeyPropertyKey != null && primaryKeyPropertyKey == propertyKey) {
      throw IllegalArgumentException("Cannot update primary key property '${obj.className}.$name'")
    }
    val transportAllocator = JvmMemTrackingAllocator()
    try {
    // Generic setter path: the byte array branch is never taken for this property type
    if ((booleanValue as Any) is ByteArray) {
      val transport = transportAllocator.byteArrayTransport(booleanValue as ByteArray)
      realmc.realm_set_value(objectPointer.ptr, propertyKey.key, transport.value, false)
    } else {
      val transport = transportAllocator.booleanTransport(booleanValue)
      realmc.realm_set_value(objectPointer.ptr, propertyKey.key, transport.value, false)
    }
    // One allocator per call, released once the single write is done.
    } finally {
      transportAllocator.free()
    }
  }
}
