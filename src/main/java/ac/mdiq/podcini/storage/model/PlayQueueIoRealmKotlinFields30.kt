/*
 * Exposes PlayQueue's previousOrigins list as a mutable property reference taking untyped
 * receivers and values. get reads the property directly. set assigns the list to an unmanaged
 * queue, but for a queue held in a realm it rewrites the stored list's contents in place.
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
public object PlayQueueIoRealmKotlinFields30 : MutablePropertyReference1Impl(PlayQueue::class.java, "previousOrigins", "getPreviousOrigins()Lio/github/zentelin/krdb/types/RealmList;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as PlayQueue).previousOrigins
  }

  override fun set(receiver: Any?, value: Any?) {
    val castedReceiver = receiver as PlayQueue
    val castedValue = value as RealmList<Long>
    // No object reference means the queue is unmanaged, so direct field assignment is enough.
    if (castedReceiver.io_realm_kotlin_objectReference == null) {
      castedReceiver.previousOrigins = castedValue
    } else {
      val cache = mutableMapOf<BaseRealmObject, BaseRealmObject>()
      // Long has no realm object companion and is not RealmAny, so this selects PRIMITIVE.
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
                  
      // Fetches the stored list by the column key of previousOrigins; getOrThrow fails if that
      // property is absent from the schema.
      var managedRealmList = RealmObjectHelper.getListByKey(castedReceiver.io_realm_kotlin_objectReference!!, castedReceiver.io_realm_kotlin_objectReference!!.metadata.getOrThrow("previousOrigins"), Long::class, operatorType, false)
      if (castedValue is ManagedRealmList<*>) {
        // Assigning a managed list to itself is skipped, because clearing first would wipe the
        // very elements about to be inserted.
        if (!realmcJNI.realm_equals(managedRealmList.nativePointer.ptr, castedValue.nativePointer.ptr)) {
          managedRealmList.clear()
          managedRealmList.operator.insertAll(managedRealmList.size, castedValue, UpdatePolicy.ALL, cache)
        }
      } else {
        // Example: stored [7, 8] set to [9] is cleared, and insertAll at index 0 leaves [9].
        managedRealmList.clear()
        managedRealmList.operator.insertAll(managedRealmList.size, castedValue, UpdatePolicy.ALL, cache)
      }
    }
  }
}
