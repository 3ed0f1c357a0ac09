/*
 * Composable two-argument lambda whose behaviour depends on classId. With kind 0 it draws first as
 * Text and returns Unit. With any other kind it reads the label of first, taken as a
 * TextClassification, inside a replace group and returns that label as a String.
 */
package ac.mdiq.podcini.ui.compose

import android.view.textclassifier.TextClassification
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

internal class LibraryBrowseControlsLambda83(private val first: Any?,
                                             private val classId: Byte
) : Function2<Composer, Int, Any> {
    override fun invoke(composer: Composer, changed: Int): Any {
        when (classId) {
            0.toByte() -> {
                // Drawing is skipped only when changed masked with 3 equals 2 and the composer
                // allows it.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    Text(first as String, composer = composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                composer.startReplaceGroup(950061013)
                val label = (first as TextClassification).label.toString()
                composer.endReplaceGroup()
                return label
            }
        }
    }
}
