/*
 * Exposes PlayQueue's previousIds list as a mutable property reference whose get and set take
 * untyped receivers and values. get reads the property directly. set takes one of two paths: an
 * unmanaged queue has the list assigned as-is, while a queue held in a realm has its stored list's
 * contents replaced.
 */
package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.UpdatePolicy
import io.github.zentelin.krdb.internal.CollectionOperatorType
import io.github.zentelin.krdb.internal.ManagedRealmList
import io.github.zentelin.krdb.internal.RealmObjectHelper
import io.github.zentelin.krdb.internal.interop.realmcJNI
import io.github.zentelin.krdb.internal.platform.realmObjectCompanionOrNull
import io.github.zentelin.krdb.schema.RealmClassKind
import io.github.zentelin.krdb.types.BaseRealmObject
import io.github.zentelin.krdb.types.RealmAny
import io.github.zentelin.krdb.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("DSL_SCOPE_VIOLATION", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
public object PlayQueueIoRealmKotlinFields29 : MutablePropertyReference1Impl(PlayQueue::class.java, "previousIds", "getPreviousIds()Lio/github/zentelin/krdb/types/RealmList;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as PlayQueue).previousIds
  }

  override fun set(receiver: Any?, value: Any?) {
    val castedReceiver = receiver as PlayQueue
    val castedValue = value as RealmList<Long>
    // A null object reference means the queue is not managed by a realm, so the plain field can
    // hold the list.
    if (castedReceiver.io_realm_kotlin_objectReference == null) {
      castedReceiver.previousIds = castedValue
    } else {
      val cache = mutableMapOf<BaseRealmObject, BaseRealmObject>()
      // For Long, which has no realm object companion and is not RealmAny, this chain resolves to
      // PRIMITIVE.
      val operatorType = 
                      if (Long::class.realmObjectCompanionOrNull()?.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
                        CollectionOperatorType.EMBEDDED_OBJECT
                      } else if (Long::class.realmObjectCompanionOrNull() == null) { // Applies to both primitives and RealmAny
                        if (Long::class == RealmAny::class) {
                          CollectionOperatorType.REALM_ANY
                        } else {
                          CollectionOperatorType.PRIMITIVE
                        }
                      } else {
                        CollectionOperatorType.REALM_OBJECT
                      }
                  
      // Finds the stored list by its column key; getOrThrow fails if the schema lacks a
      // previousIds property.
      var managedRealmList = RealmObjectHelper.getListByKey(castedReceiver.io_realm_kotlin_objectReference!!, castedReceiver.io_realm_kotlin_objectReference!!.metadata.getOrThrow("previousIds"), Long::class, operatorType, false)
      if (castedValue is ManagedRealmList<*>) {
        // When both lists are the same native list, nothing is done, since clear would otherwise
        // empty the source before copying it.
        if (!realmcJNI.realm_equals(managedRealmList.nativePointer.ptr, castedValue.nativePointer.ptr)) {
          managedRealmList.clear()
          managedRealmList.operator.insertAll(managedRealmList.size, castedValue, UpdatePolicy.ALL, cache)
        }
      } else {
        // Example: stored [1, 2, 3] set to [4, 5] is cleared, then insertAll at size (now 0)
        // leaves [4, 5].
        managedRealmList.clear()
        managedRealmList.operator.insertAll(managedRealmList.size, castedValue, UpdatePolicy.ALL, cache)
      }
    }
  }
}
