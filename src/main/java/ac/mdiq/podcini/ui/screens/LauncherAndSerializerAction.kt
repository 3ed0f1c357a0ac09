/*
 * LauncherAndSerializerAction is a no-argument function object whose behaviour is chosen by kind.
 * Kind 0 sets a boolean state to true, and kind 1 opens a file picker through an activity result
 * launcher. Any other kind returns the child serializers of a plugin-generated descriptor. The
 * target is cast inside each branch, so a mismatched target throws ClassCastException.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.UserError
import android.content.ActivityNotFoundException
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Dispatches on kind to one of several unrelated actions.
internal class LauncherAndSerializerAction(
    private val target: Any,
    private val kind: Byte
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind.toInt()) {
            0 -> {
                val stateObj = target as MutableState<Boolean>
                stateObj.value = true
                Unit
            }
            1 -> {
                val launcherObj = target as ManagedActivityResultLauncher<String, *>
                try {
                    launcherObj.launch("*/*")
                } catch (e: ActivityNotFoundException) {
                    UserError.ExternalApp.report(TAG, "No activity found. Should never happen...", e)
                }
                Unit
            }
            else -> {
                val descObj = target as PluginGeneratedSerialDescriptor
                // A descriptor without a generated serializer yields an empty array, never null.
                descObj.generatedSerializer?.childSerializers() ?: EMPTY_SERIALIZER_ARRAY
            }
        }
    }

    companion object {
        private const val TAG = "ImportExportScreen"
    }
}
