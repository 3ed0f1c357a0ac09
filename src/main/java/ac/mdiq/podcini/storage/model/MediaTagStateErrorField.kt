/*
 * Reads and writes MediaTagState's nullable error string by property reference; reads on a managed
 * object take the raw stored value instead of going through the getter, while writes always use
 * the setter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.storage.model

import io.github.zentelin.krdb.internal.interop.LongPointerWrapper
import io.github.zentelin.krdb.internal.interop.realm_value_t
import io.github.zentelin.krdb.internal.interop.realmc
import kotlin.jvm.internal.MutablePropertyReference1Impl

object MediaTagStateErrorField : MutablePropertyReference1Impl(MediaTagState::class.java, "error", "getError()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? {
        val state = obj as MediaTagState
        // Unmanaged objects keep the value in the backing field
        val reference = state.io_realm_kotlin_objectReference ?: return state.error
        // getOrThrow throws when the object's metadata has no property named error, so the read
        // fails rather than returning null.
        val propertyKey = reference.metadata.getOrThrow("error").key.key
        val value = realm_value_t()
        realmc.realm_get_value((reference.objectPointer as LongPointerWrapper<*>).ptr, propertyKey, value)
        // Type 0 is the null value type
        return if (value.type == 0) null else value.string
    }

    /**
     * The cast to String? lets null through, so set can clear the error.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as MediaTagState).error = value as String?
    }
}
