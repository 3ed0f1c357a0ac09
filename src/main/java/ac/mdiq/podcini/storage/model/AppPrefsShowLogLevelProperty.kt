@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsShowLogLevelProperty :
  MutablePropertyReference1Impl(AppPrefs::class.java, "showLogLevel", "getShowLogLevel()I", 0) {

  override public fun get(receiver: Any?): Any? {
    return (receiver as AppPrefs).showLogLevel
  }

  override public fun set(receiver: Any?, `value`: Any?) {
    val prefs = receiver as AppPrefs
    // Taking Number lets callers pass Short, Long or Double, and toInt converts them, so 2.9
    // becomes 2.
    val intValue = (value as Number).toInt()
    val obj = prefs.io_realm_kotlin_objectReference
    if (obj == null) {
      // Here the Int is stored as is, and the Long conversion below is never reached.
      prefs.showLogLevel = intValue
      return
    }
    val metadata = obj.metadata
    val objectPointer = obj.objectPointer
    // The widening happens before the validity check, so for a value of 4 the native write
    // receives 4L.
    val longValue: Long = intValue.toLong()
    obj.checkValid()
    val propertyKey = metadata.getOrThrow(name).key
    val primaryKeyPropertyKey = metadata.primaryKeyProperty?.key
    if (primaryKeyPropertyKey != null && primaryKeyPropertyKey == propertyKey) {
      throw IllegalArgumentException("Cannot update primary key property '${obj.className}.$name'")
    }
    val transportAllocator = JvmMemTrackingAllocator()
    try {
      // Generic setter path: the byte array branch is never taken for this property type
      if ((longValue as Any) is ByteArray) {
        val transport = transportAllocator.byteArrayTransport(longValue as ByteArray)
        realmc.realm_set_value(objectPointer.ptr, propertyKey.key, transport.value, false)
      } else {
        val transport = transportAllocator.longTransport(longValue)
        realmc.realm_set_value(objectPointer.ptr, propertyKey.key, transport.value, false)
      }
    } finally {
      transportAllocator.free()
    }
  }
}
