/*
 * Mutable property reference for Episode.chapters whose setter handles both detached and
 * database-managed episodes. A detached episode just gets the list assigned. For a managed one,
 * the setter looks up the stored list by its "chapters" column. It returns early when the new
 * value is that very list, and otherwise clears the stored list and copies every element of the
 * new one in.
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

public object EpisodeChaptersProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(Episode::class.java, "chapters", "getChapters()Lio/github/zentelin/krdb/types/RealmList;", 0) {

  override fun get(receiver: Any?): Any? = (receiver as Episode).chapters



  @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
  override fun set(receiver: Any?, value: Any?) {

    val obj = receiver as Episode
    val newValue = value as RealmList<Chapter>

    if (obj.io_realm_kotlin_objectReference == null) {

      obj.chapters = newValue

      return

    }

    val cached = mutableMapOf<BaseRealmObject, BaseRealmObject>()

    // Resolve kClass and type for copyToRealm

    val kClass = Chapter::class

    val realmType = kClass.realmObjectCompanionOrNull()?.let {

      when(it.io_realm_kotlin_classKind) {

        RealmClassKind.EMBEDDED -> CollectionOperatorType.EMBEDDED_OBJECT

        else -> CollectionOperatorType.REALM_OBJECT

      }

    } ?: if (kClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE

    val targetRealmList = RealmObjectHelper.getListByKey<Chapter>(obj.io_realm_kotlin_objectReference!!,
      obj.io_realm_kotlin_objectReference!!.metadata.getOrThrow("chapters"), Chapter::class, realmType, false)

    if (newValue is ManagedRealmList<*>) {

      // If both lists point at the same native list, clearing the target would also empty the
      // source, so this case does nothing.
      if (realmcJNI.realm_equals(targetRealmList.nativePointer.ptr, (newValue as ManagedRealmList<Chapter>).nativePointer.ptr)) return

    }

    // This will import the list if it is unmanaged

    targetRealmList.clear()

    // After clear the size is 0, so elements go in from the start in their given order;
    // UpdatePolicy.ALL and the cache map apply to objects copied during this call.
    targetRealmList.operator.insertAll(targetRealmList.size, newValue, UpdatePolicy.ALL, cached)

  }

}
