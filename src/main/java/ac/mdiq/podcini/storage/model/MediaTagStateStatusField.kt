/*
 * Gives get and set access to MediaTagState's status string by property reference; set throws on
 * null or non-string input.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MediaTagStateStatusField : MutablePropertyReference1Impl(MediaTagState::class.java, "status", "getStatus()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? = (obj as MediaTagState).status

    override fun set(obj: Any?, value: Any?) {
        (obj as MediaTagState).status = value as String
    }
}
