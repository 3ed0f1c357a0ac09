/*
 * Packs two unrelated callbacks into one function that takes a single argument, with classId
 * choosing between them. Branch 0 marks state as true and then passes the incoming TextFieldValue
 * to a captured handler. Every other id builds a magnifier Modifier: the captured Density and the
 * state go to a size-change callback, and the argument becomes the magnifier's center source
 * through Lambda67.
 */
package ac.mdiq.podcini.ui.compose

import android.os.Build
import androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl
import androidx.compose.foundation.PlatformMagnifierFactoryApi29Impl
import androidx.compose.foundation.isPlatformMagnifierSupported
import androidx.compose.foundation.magnifier
import androidx.compose.foundation.text.selection.`TextFieldSelectionManager_androidKt$$ExternalSyntheticLambda4`
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import org.conscrypt.`HpkeImpl$$ExternalSyntheticBUOutline1`

class `ComposablesKt$$ExternalSyntheticLambda64`(
    @JvmField val classId: Byte,
    @JvmField val state: MutableState<Any?>,
    @JvmField val captured: Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        // classId selects which of the merged lambda bodies runs
        when (classId.toInt()) {
            0 -> {
                val function = captured as (TextFieldValue) -> Any?
                val value = obj as TextFieldValue
                // The flag is set before the handler runs, so anything that reads state during the
                // call already sees true.
                state.value = true
                function(value)
                return Unit
            }
            else -> {
                val density = captured as Density
                val function = obj as () -> Any?
                val sourceCenter = ComposablesKtExternalSyntheticLambda67(function, 1.toByte())
                val onSizeChanged = `TextFieldSelectionManager_androidKt$$ExternalSyntheticLambda4`(density, state)
                val sdkVersion = Build.VERSION.SDK_INT
                var modifier: Modifier? = null
                if (isPlatformMagnifierSupported()) {
                    // API level 28 gets its own factory, and any other level that passes the
                    // support check uses the Api29 factory.
                    modifier = Modifier.magnifier(
                        sourceCenter = sourceCenter as Density.() -> Offset,
                        onSizeChanged = onSizeChanged as (DpSize) -> Unit,
                        platformMagnifierFactory = if (sdkVersion == 28) PlatformMagnifierFactoryApi28Impl else PlatformMagnifierFactoryApi29Impl
                    )
                } else {
                    `HpkeImpl$$ExternalSyntheticBUOutline1`.m("Magnifier is only supported on API level 28 and higher.")
                }
                // The modifier stays null when the platform check fails, so callers of this branch
                // can receive null instead of a Modifier.
                return modifier
            }
        }
    }
}
