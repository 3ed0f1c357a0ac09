package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Element type is taken from the assignment target; the RealmList type itself is still checked at the call site.
@Suppress("UNCHECKED_CAST")
private fun <T : RealmList<*>> castValue(value: Any?): T = value as T

object TodosProperty : MutablePropertyReference1Impl(
    Episode::class.java, "todos", "getTodos()Lio/github/zentelin/krdb/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Episode).todos
    }
    /**
     * Replaces the whole list rather than merging entries. A value that is not a RealmList throws
     * ClassCastException here, and element types are not checked at runtime.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Episode).todos = castValue(value)
    }
}
