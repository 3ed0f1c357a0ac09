/*
 * Exposes PlayQueue's unshuffledEntryIds list as a mutable property reference taking untyped
 * receivers and values. get reads the property directly. set assigns the list outright when the
 * queue is unmanaged, and otherwise replaces the contents of the list already stored in the realm,
 * leaving the stored list object itself in place.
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
public object PlayQueueIoRealmKotlinFields36 : MutablePropertyReference1Impl(PlayQueue::class.java, "unshuffledEntryIds", "getUnshuffledEntryIds()Lio/github/zentelin/krdb/types/RealmList;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as PlayQueue).unshuffledEntryIds
  }

  override fun set(receiver: Any?, value: Any?) {
    val castedReceiver = receiver as PlayQueue
    val castedValue = value as RealmList<Long>
    // A queue with no object reference is not held in a realm, so the field can simply take the
    // given list.
    if (castedReceiver.io_realm_kotlin_objectReference == null) {
      castedReceiver.unshuffledEntryIds = castedValue
    } else {
      val cache = mutableMapOf<BaseRealmObject, BaseRealmObject>()
      // Since Long has no realm object companion and is not RealmAny, the chosen operator type is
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
                  
      // Looks up the stored list by the column key of unshuffledEntryIds; getOrThrow fails if the
      // schema has no such property.
      var managedRealmList = RealmObjectHelper.getListByKey(castedReceiver.io_realm_kotlin_objectReference!!, castedReceiver.io_realm_kotlin_objectReference!!.metadata.getOrThrow("unshuffledEntryIds"), Long::class, operatorType, false)
      if (castedValue is ManagedRealmList<*>) {
        // If the value is this same native list, the copy is skipped, because clear would
        // otherwise erase the source before insertAll reads it.
        if (!realmcJNI.realm_equals(managedRealmList.nativePointer.ptr, castedValue.nativePointer.ptr)) {
          managedRealmList.clear()
          managedRealmList.operator.insertAll(managedRealmList.size, castedValue, UpdatePolicy.ALL, cache)
        }
      } else {
        // Example: stored [4, 1, 3] set to [1, 3, 4] is cleared, then insertAll at size 0 leaves
        // [1, 3, 4].
        managedRealmList.clear()
        managedRealmList.operator.insertAll(managedRealmList.size, castedValue, UpdatePolicy.ALL, cache)
      }
    }
  }
}
