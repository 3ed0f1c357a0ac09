/*
 * Reflective get and set for MediaTagState's uri string; the setter's cast rejects null and
 * non-string values with an exception.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MediaTagStateUriField : MutablePropertyReference1Impl(MediaTagState::class.java, "uri", "getUri()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? = (obj as MediaTagState).uri

    override fun set(obj: Any?, value: Any?) {
        (obj as MediaTagState).uri = value as String
    }
}
