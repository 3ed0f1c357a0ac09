/*
 * Gives reflective get and set access to MediaTagState's key string; set casts to String, so a
 * null or non-string value throws.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MediaTagStateKeyField : MutablePropertyReference1Impl(MediaTagState::class.java, "key", "getKey()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? = (obj as MediaTagState).key

    override fun set(obj: Any?, value: Any?) {
        (obj as MediaTagState).key = value as String
    }
}
