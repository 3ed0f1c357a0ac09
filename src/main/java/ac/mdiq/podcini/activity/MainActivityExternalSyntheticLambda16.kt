/*
 * Runs one of three no-argument actions, chosen by classId: asking for the notification permission
 * through MainActivity's launcher, wrapping a string in Compose state, or reporting library scan
 * progress as a fraction.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.storage.library.LibraryScanProgress
import androidx.compose.runtime.mutableStateOf

// Holds several unrelated lambdas; classId selects which one runs.
class MainActivityExternalSyntheticLambda16(@JvmField val target: Any?, @JvmField val classId: Byte) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                (target as MainActivity).requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                // Unit is returned so that every branch gives a value of the Any? result type.
                Unit
            }
            1 -> mutableStateOf(target as String)
            else -> {
                val progress = target as LibraryScanProgress
                // This is float division, so 3 done of 4 gives 0.75. A zero total gives NaN or
                // Infinity instead of throwing.
                progress.mediaDone.toFloat() / progress.mediaTotal
            }
        }
    }
}
