/*
 * Declares top-level composable content: wrapped lambda instances plus two RowScope lambdas that
 * each render one string resource as Text.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.ui.compose.MediaTagsLambda0
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import kotlin.coroutines.CombinedContextLambda0
import studio.beldavan.podcini.R

/**
 * The integer is a fixed group key and false turns tracking off; being top-level, each instance is
 * created once and shared by every caller.
 */
val mainActivityLambda1 = composableLambdaInstance(-968778146, false, MediaTagsLambda0(1))

val cancelLabelLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.cancel_label))
}
val mainActivityLambda3 = composableLambdaInstance(-56251163, false, CombinedContextLambda0(1))

val fileTagsRestoreLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.file_tags_restore))
}
