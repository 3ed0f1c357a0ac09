/*
 * Reflective accessor for MediaTagState's revision; set accepts any Number and truncates with
 * toLong, so a Double 2.9 becomes 2.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MediaTagStateRevisionField : MutablePropertyReference1Impl(MediaTagState::class.java, "revision", "getRevision()J", 0) {
    override fun get(obj: Any?): Any? = (obj as MediaTagState).revision

    override fun set(obj: Any?, value: Any?) {
        (obj as MediaTagState).revision = (value as Number).toLong()
    }
}
