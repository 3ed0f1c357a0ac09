/*
 * Keeps a fixed set of composable lambdas as static fields on the JVM class named by the file
 * annotation, so callers can pass the same instances on every composition instead of allocating
 * new ones. Each is created once, when the class initializes, by composableLambdaInstance with an
 * integer key matching the digits in its field name and false as the second argument. Most bodies
 * are empty and emit nothing when invoked. Three draw text: a host label, and the episode-cleanup
 * and sync-service titles in the theme's large title style.
 */
@file:JvmName("ComposableSingletons\$NetworkStorageKt")

package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

/**
 * Every key in this file is distinct, and no body captures local values, which is what lets one
 * instance serve every caller.
 */
@JvmField
val `_lambda$_421480648`: ComposableLambda =
composableLambdaInstance(-421480648, false, @Composable {
    })

@JvmField
val `lambda$524702995`: ComposableLambda =
composableLambdaInstance(524702995, false, @Composable {
    })

@JvmField
val `_lambda$_757843248`: ComposableLambda = composableLambdaInstance(
-757843248, false, @Composable {
        // Reads R.string.host_label through stringResource when invoked; with no style argument,
        // Text falls back to the ambient text style.
        Text(text = stringResource(R.string.host_label))
    })

@JvmField
val `lambda$48714873`: ComposableLambda =
composableLambdaInstance(48714873, false, @Composable {
    })

@JvmField
val `_lambda$_122124584`: ComposableLambda =
composableLambdaInstance(-122124584, false, @Composable {
    })

@JvmField
val `lambda$943473323`: ComposableLambda =
composableLambdaInstance(943473323, false, @Composable {
    })

@JvmField
val `_lambda$_292964041`: ComposableLambda =
composableLambdaInstance(-292964041, false, @Composable {
    })

@JvmField
val `lambda$772633866`: ComposableLambda =
composableLambdaInstance(772633866, false, @Composable {
    })

@JvmField
val `lambda$1945427099`: ComposableLambda =
composableLambdaInstance(1945427099, false, @Composable {
    })

@JvmField
val `_lambda$_1622607201`: ComposableLambda =
composableLambdaInstance(-1622607201, false, @Composable {
    })

@JvmField
val `_lambda$_1440873952`: ComposableLambda =
composableLambdaInstance(-1440873952, false, @Composable {
    })

@JvmField
val `lambda$93981163`: ComposableLambda =
composableLambdaInstance(93981163, false, @Composable {
    })

@JvmField
val `_lambda$_1873823763`: ComposableLambda =
composableLambdaInstance(-1873823763, false, @Composable {
    })

@JvmField
val `_lambda$_1450387598`: ComposableLambda =
composableLambdaInstance(-1450387598, false, @Composable {
    })

@JvmField
val `_lambda$_286806413`: ComposableLambda =
composableLambdaInstance(-286806413, false, @Composable {
    })

@JvmField
val `_lambda$_383937196`: ComposableLambda =
composableLambdaInstance(-383937196, false, @Composable {
    })

@JvmField
val `_lambda$_1658860842`: ComposableLambda =
composableLambdaInstance(-1658860842, false, @Composable {
    })

@JvmField
val `lambda$1536367899`: ComposableLambda =
composableLambdaInstance(1536367899, false, @Composable {
    })

@JvmField
val `lambda$1717710543`: ComposableLambda =
composableLambdaInstance(1717710543, false, @Composable {
    })

@JvmField
val `lambda$1847575121`: ComposableLambda =
composableLambdaInstance(1847575121, false, @Composable {
    })

/**
 * Unlike the host label, this text takes titleLarge from MaterialTheme.typography, which is looked
 * up in the enclosing theme each time the lambda runs, so the look follows the theme rather than
 * being fixed here.
 */
@JvmField
val `_lambda$_342687850`: ComposableLambda = composableLambdaInstance(
-342687850, false, @Composable {
        Text(
            text = stringResource(R.string.pref_episode_cleanup_title),
            style = MaterialTheme.typography.titleLarge
        )
    })

@JvmField
val `lambda$664252969`: ComposableLambda =
composableLambdaInstance(664252969, false, @Composable {
    })

@JvmField
val `_lambda$_1303551957`: ComposableLambda =
composableLambdaInstance(-1303551957, false, @Composable {
    })

@JvmField
val `_lambda$_880115792`: ComposableLambda =
composableLambdaInstance(-880115792, false, @Composable {
    })

@JvmField
val `_lambda$_26778841`: ComposableLambda =
composableLambdaInstance(-26778841, false, @Composable {
    })

@JvmField
val `_lambda$_852725810`: ComposableLambda =
composableLambdaInstance(-852725810, false, @Composable {
    })

@JvmField
val `lambda$1581870547`: ComposableLambda =
composableLambdaInstance(1581870547, false, @Composable {
    })

@JvmField
val `lambda$1298406209`: ComposableLambda =
composableLambdaInstance(1298406209, false, @Composable {
    })

@JvmField
val `_lambda$_1621262013`: ComposableLambda = composableLambdaInstance(
-1621262013, false, @Composable {
    })

@JvmField
val `_lambda$_1546783388`: ComposableLambda =
composableLambdaInstance(-1546783388, false, @Composable {
    })

/**
 * Same shape as the episode-cleanup title: a titleLarge Text, here showing the sync-service
 * chooser title string.
 */
@JvmField
val `_lambda$_775511361`: ComposableLambda = composableLambdaInstance(
-775511361, false, @Composable {
        Text(
            text = stringResource(R.string.dialog_choose_sync_service_title),
            style = MaterialTheme.typography.titleLarge
        )
    })

@JvmField
val `lambda$1214821143`: ComposableLambda =
composableLambdaInstance(1214821143, false, @Composable {
    })

@JvmField
val `_lambda$_921062059`: ComposableLambda =
composableLambdaInstance(-921062059, false, @Composable {
    })

@JvmField
val `lambda$1645665904`: ComposableLambda =
composableLambdaInstance(1645665904, false, @Composable {
    })

/**
 * The last entry, like most others, has an empty body, so invoking it adds nothing to the layout.
 */
@JvmField
val `_lambda$_1569759345`: ComposableLambda =
composableLambdaInstance(-1569759345, false, @Composable {
    })
