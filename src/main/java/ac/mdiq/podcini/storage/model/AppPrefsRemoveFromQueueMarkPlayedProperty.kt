/*
 * Backs AppPrefs.removeFromQueueMarkPlayed with a mutable property reference. An object with no
 * object reference gets a plain field assignment. Otherwise the reference is checked, the key is
 * resolved from name, primary-key writes are rejected, and the boolean goes through a freshly
 * allocated transport.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsRemoveFromQueueMarkPlayedProperty :
  MutablePropertyReference1Impl(AppPrefs::class.java, "removeFromQueueMarkPlayed", "getRemoveFromQueueMarkPlayed()Z", 0) {

  override public fun get(receiver: Any?): Any? {
    return (receiver as AppPrefs).removeFromQueueMarkPlayed
  }

  override public fun set(receiver: Any?, `value`: Any?) {
    val prefs = receiver as AppPrefs
    val booleanValue = value as Boolean
    val obj = prefs.io_realm_kotlin_objectReference
    if (obj == null) {
      prefs.removeFromQueueMarkPlayed = booleanValue
      return
    }
    val metadata = obj.metadata
    val objectPointer = obj.objectPointer
    // Validity is checked before the key lookup, so a reference that fails checkValid never
    // reaches getOrThrow or the native write.
    obj.checkValid()
    val propertyKey = metadata.getOrThrow(name).key
    val primaryKeyPropertyKey = metadata.primaryKeyProperty?.key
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
      // realm_set_value receives the boolean transport's value, addressed by the object pointer
      // and the property key.
      realmc.realm_set_value(objectPointer.ptr, propertyKey.key, transport.value, false)
    }
    } finally {
      transportAllocator.free()
    }
  }
}
