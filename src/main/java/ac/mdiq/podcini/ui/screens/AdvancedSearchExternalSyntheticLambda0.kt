/*
 * Tag 0 returns the serializer for the AdvancedSearch object, which takes no type-argument
 * serializers. Any other tag returns the app's external "media" files directory.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.PodciniApp
import kotlinx.serialization.internal.ObjectSerializer
import okio.`GzipSource$$ExternalSyntheticBUOutline0`
import java.io.File

// kind 0: serializer of AdvancedSearch; otherwise the app's external media directory, or null.
class AdvancedSearchExternalSyntheticLambda0(private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> ObjectSerializer("ac.mdiq.podcini.ui.screens.AdvancedSearch", AdvancedSearch, emptyArray())
            else -> {
                val externalFilesDir: File? = PodciniApp.getAppContext().getExternalFilesDir("media")
                // Android returns null here when shared storage is not available; in that case a
                // message is passed to the helper call below.
                if (externalFilesDir == null) {
                    `GzipSource$$ExternalSyntheticBUOutline0`.m("Media storage is unavailable")
                }
                externalFilesDir
            }
        }
    }
}
