/*
 * Composable callable that draws an IconButton calling onClick when pressed, with its content
 * built from text by a separate lambda class.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.`AndroidParagraph$$ExternalSyntheticLambda0`

class SongDetailsEditorLambda11(private val text: String, private val onClick: () -> Unit) {
  @Composable
  public operator fun invoke() {
    IconButton(onClick = onClick, content = `AndroidParagraph$$ExternalSyntheticLambda0`(text, 1))
  }
}
