/*
 * A zero-argument function whose id picks one of two actions on an untyped target: id 0 sets a
 * boolean state to false and returns Unit, and any other id passes a new bundle to the wrapper's
 * controller through performSave.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.core.os.bundleOf

/**
 * Shared lambda body; [id] selects the action applied to [target].
 */
class AppLanguageSettingLambda7(private val target: Any, private val id: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (this.id) {
            0.toByte() -> {
                (this.target as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                val wrapper: SaveableStateRegistryWrapper = this.target as SaveableStateRegistryWrapper
                val controller = wrapper._controller
                if (controller != null) {
                    val bundle = bundleOf()
                    controller.performSave(bundle)
                    // An empty bundle becomes null, so callers get null both when there is no
                    // controller and when performSave added nothing.
                    if (!bundle.isEmpty) return bundle
                }
                return null
            }
        }
    }
}
