/*
 * Reflective get and set for MediaTagState's stagedHash string; passing null or a non-string to
 * the setter fails on the cast.
 */
package ac.mdiq.podcini.storage.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MediaTagStateStagedHashField : MutablePropertyReference1Impl(MediaTagState::class.java, "stagedHash", "getStagedHash()Ljava/lang/String;", 0) {
    override fun get(obj: Any?): Any? = (obj as MediaTagState).stagedHash

    override fun set(obj: Any?, value: Any?) {
        (obj as MediaTagState).stagedHash = value as String
    }
}
