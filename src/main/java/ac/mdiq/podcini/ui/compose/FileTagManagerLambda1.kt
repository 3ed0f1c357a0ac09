/*
 * Holds a nullable Boolean state and, depending on classId, either clears it to null or flips it.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

public class FileTagManagerLambda1(
    public val confirmPackageVisibility: MutableState<Boolean?>,
    public val classId: Byte,
) : Function0<Unit> {
    public override operator fun invoke() {
        // The class id picks which of the shared lambda bodies runs
        when (classId.toInt()) {
            // Id 0 resets the flag to null; any other id negates it, so the flag must hold a
            // Boolean and not null at that point.
            0 -> confirmPackageVisibility.value = null
            else -> confirmPackageVisibility.value = !(confirmPackageVisibility.value as Boolean)
        }
    }
}
