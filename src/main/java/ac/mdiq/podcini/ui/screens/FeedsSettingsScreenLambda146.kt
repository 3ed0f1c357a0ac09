/*
 * Returns Unit for classId 0. Any other id wraps the native invalid class key from realmcJNI in a
 * new ClassKey, reading it again on every call.
 */
package ac.mdiq.podcini.ui.screens

import io.github.zentelin.krdb.internal.interop.ClassKey
import io.github.zentelin.krdb.internal.interop.realmcJNI

internal class FeedsSettingsScreenLambda146(
    private val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> return Unit
            else -> return ClassKey(realmcJNI.RLM_INVALID_CLASS_KEY_get())
        }
    }
}
