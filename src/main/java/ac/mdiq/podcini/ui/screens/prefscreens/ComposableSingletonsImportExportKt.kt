/*
 * Keeps eleven composable blocks as static fields, all built together the first time any field is
 * read. Each wrapper pairs an integer key with a block object. The Compose runtime uses the key to
 * identify that block's group, so each key here is distinct.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.glance.layout.ColumnLambda2
import androidx.glance.layout.RowLambda0
import androidx.glance.layout.SpacerLambda0

object `ComposableSingletons$ImportExportKt` {

    /**
     * The false argument leaves the wrapper untracked. Each field is a val, so its block is never
     * swapped and there is nothing to invalidate.
     */
    @JvmField
    val `lambda$1468758400` = ComposableLambdaImpl(1468758400, false, ImportExportLambda0())

    @JvmField
    val `lambda$1956805506` = ComposableLambdaImpl(1956805506, false, ImportExportLambda2())

    /**
     * A key below zero shows up as a leading underscore in the field name.
     */
    @JvmField
    val `_lambda$_505418489` = ComposableLambdaImpl(-505418489, false, RowLambda0(1.toByte()))

    @JvmField
    val `_lambda$_1088635159` = ComposableLambdaImpl(-1088635159, false, ImportExportLambda4())

    @JvmField
    val `_lambda$_226801557` = ComposableLambdaImpl(-226801557, false, ImportExportLambda5())

    @JvmField
    val `lambda$102919344` = ComposableLambdaImpl(102919344, false, ImportExportLambda6())

    @JvmField
    val `lambda$267450001` = ComposableLambdaImpl(267450001, false, SpacerLambda0(1.toByte()))

    @JvmField
    val `_lambda$_249814516` = ComposableLambdaImpl(-249814516, false, ImportExportLambda8())

    @JvmField
    val `_lambda$_451475463` = ComposableLambdaImpl(-451475463, false, ImportExportLambda9())

    @JvmField
    val `lambda$1306151675` = ComposableLambdaImpl(1306151675, false, ImportExportLambda10())

    @JvmField
    val `lambda$1150066432` = ComposableLambdaImpl(1150066432, false, ColumnLambda2(1.toByte()))
}
