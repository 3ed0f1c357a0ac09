/*
 * Holds three shared composable lambdas as static fields, each built once by
 * composableLambdaInstance with its own integer key; two have empty bodies and one renders the
 * app-language label.
 */
@file:JvmName("ComposableSingletons\$AppLanguageSettingLambdasKt")

package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

@JvmField
val `lambda$461993911`: ComposableLambda =
composableLambdaInstance(461993911, false, @Composable {
    })

@JvmField
val `lambda$8122102`: ComposableLambda =
composableLambdaInstance(8122102, false, @Composable {
    })

@JvmField
val `_lambda$_407017285`: ComposableLambda = composableLambdaInstance(
-407017285, false, @Composable {
        // The label comes from stringResource each time this runs, so it follows the current
        // configuration's locale.
        Text(text = stringResource(R.string.app_language))
    })
