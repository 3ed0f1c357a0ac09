/*
 * Composable callable that renders one text label inside a row, picking between two string
 * resources by a byte fixed at construction.
 */
package ac.mdiq.podcini.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class MainActivityLambda0(private val classId:Byte) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Zero shows the OK string; every other byte value shows the file tags review string.
        when (classId) {
            0.toByte() ->  Text(stringResource(R.string.OK))
            else ->  Text(stringResource(R.string.file_tags_review))
        }
    }
}
