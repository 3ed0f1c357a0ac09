/*
 * Reads and writes MediaTagState's originalHash string through a property reference; set casts to
 * String, so null or other types throw.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MediaTagStateOriginalHashField : MutablePropertyReference1Impl(MediaTagState::class.java, "originalHash", "getOriginalHash()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? = (obj as MediaTagState).originalHash

    override fun set(obj: Any?, value: Any?) {
        (obj as MediaTagState).originalHash = value as String
    }
}
