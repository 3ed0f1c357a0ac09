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

public object EpisodeTodosProperty :
    kotlin.jvm.internal.MutablePropertyReference1Impl(Episode::class.java, "todos", "getTodos()Lio/github/zentelin/krdb/types/RealmList;", 0) {

  override fun get(receiver: Any?): Any? = (receiver as Episode).todos



  @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
  override fun set(receiver: Any?, value: Any?) {

    val obj = receiver as Episode
    val newValue = value as RealmList<Todo>

    if (obj.io_realm_kotlin_objectReference == null) {

      obj.todos = newValue

      return

    }

    // This empty cache is handed to insertAll for this single call and is not kept between set
    // calls.
    val cached = mutableMapOf<BaseRealmObject, BaseRealmObject>()

    // Resolve kClass and type for copyToRealm

    val kClass = Todo::class

    val realmType = kClass.realmObjectCompanionOrNull()?.let {

      when(it.io_realm_kotlin_classKind) {

        RealmClassKind.EMBEDDED -> CollectionOperatorType.EMBEDDED_OBJECT

        else -> CollectionOperatorType.REALM_OBJECT

      }

    } ?: if (kClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE

    val targetRealmList = RealmObjectHelper.getListByKey<Todo>(obj.io_realm_kotlin_objectReference!!,
      obj.io_realm_kotlin_objectReference!!.metadata.getOrThrow("todos"), Todo::class, realmType, false)

    if (newValue is ManagedRealmList<*>) {

      if (realmcJNI.realm_equals(targetRealmList.nativePointer.ptr, (newValue as ManagedRealmList<Todo>).nativePointer.ptr)) return

    }

    // This will import the list if it is unmanaged

    targetRealmList.clear()

    targetRealmList.operator.insertAll(targetRealmList.size, newValue, UpdatePolicy.ALL, cached)

  }

}
