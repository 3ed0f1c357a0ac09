/*
 * Exposes AppPrefs.backButtonOpensDrawer as a mutable property reference. get reads the getter,
 * and set stores a boolean either in the field or, for an object with an object reference, in the
 * native store. The descriptor getBackButtonOpensDrawer()Z marks a getter that returns a boolean.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.JvmMemTrackingAllocator
import io.github.zentelin.krdb.internal.interop.realmc

import kotlin.jvm.internal.MutablePropertyReference1Impl

public object AppPrefsBackButtonOpensDrawerProperty :
  MutablePropertyReference1Impl(AppPrefs::class.java, "backButtonOpensDrawer", "getBackButtonOpensDrawer()Z", 0) {

  override public fun get(receiver: Any?): Any? {
    return (receiver as AppPrefs).backButtonOpensDrawer
  }

  override public fun set(receiver: Any?, `value`: Any?) {
    val prefs = receiver as AppPrefs
    // The cast throws ClassCastException for anything that is not a Boolean, before any state
    // changes.
    val booleanValue = value as Boolean
    val obj = prefs.io_realm_kotlin_objectReference
    if (obj == null) {
      prefs.backButtonOpensDrawer = booleanValue
      return
    }
    val metadata = obj.metadata
    val objectPointer = obj.objectPointer
    obj.checkValid()
    val propertyKey = metadata.getOrThrow(name).key
    val primaryKeyPropertyKey = metadata.primaryKeyProperty?.key
    // Writing the primary key is refused, and for this property that only happens if the schema
    // made backButtonOpensDrawer the primary key.
    if (primaryKeyPropertyKey != null && primaryKeyPropertyKey == propertyKey) {
      throw IllegalArgumentException("Cannot update primary key property '${obj.className}.$name'")
    }
    // A fresh allocator per call holds the transport memory for this single write.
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
    } finally {
      transportAllocator.free()
    }
  }
}
