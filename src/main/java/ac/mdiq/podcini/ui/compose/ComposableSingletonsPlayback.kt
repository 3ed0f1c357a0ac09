/*
 * Defines more top-level ComposableLambda values, each created once by composableLambdaInstance
 * with its own integer key, wrapping icon buttons, plain labels and headings. Three of them
 * declare a RowScope parameter and ignore it, so their type fits RowScope.() -> Unit slots such as
 * button content; the rest fit plain () -> Unit slots. Labels come either from string resources or
 * from fixed English literals.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.outlined.DriveFileMove
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import studio.beldavan.podcini.R

/**
 * A literal label, fixed in English, with no styling beyond the surrounding text style.
 */
val lambda1522975698 = composableLambdaInstance(1522975698, false, @Composable { Text("Items Per Refresh") })

val lambda949499895 = composableLambdaInstance(-949499895, false, @Composable {
    IconButton(onClick = { }, content = { Icon(Icons.Outlined.DriveFileMove, contentDescription = "Transcribe All") })    })

val lambda280593404 = composableLambdaInstance(-280593404, false, @Composable {
    IconButton(onClick = {}, content = { Icon(imageVector = Icons.Default.List, contentDescription = "Select All") })    })

val lambda1039733012 = composableLambdaInstance(1039733012, false, @Composable {
    // Same body as lambda212140584 below. Each has its own key, so the runtime treats the two as
    // separate composable groups.
    IconButton(modifier = Modifier, onClick = { }, content = { Icon(Icons.Default.Info, "Info") })    })

/**
 * Takes the RowScope receiver as an explicit, ignored parameter so that the lambda's type matches
 * row-scoped slots. The heading uses the theme's headlineSmall style.
 */
val lambda1553371299 = composableLambdaInstance(-1553371299, false, @Composable { _: RowScope ->
    Text(text = stringResource(R.string.ui_more), style = MaterialTheme.typography.headlineSmall)    })

val lambda212140584 = composableLambdaInstance(212140584, false, @Composable {
    IconButton(modifier = Modifier, onClick = { }, content = { Icon(Icons.Default.Info, "Info") })    })

val lambda529891141 = composableLambdaInstance(-529891141, false, @Composable { _: RowScope ->
    Text(text = stringResource(R.string.close))    })

val lambda646702228 = composableLambdaInstance(646702228, false, @Composable {
    IconButton(onClick = {}, content = { Icon(Icons.Default.PlayArrow, "") })    })

val lambda262625813 = composableLambdaInstance(-262625813, false, @Composable {
    // The content description is a string resource, so screen readers announce it in the device
    // language, unlike the literal descriptions around it.
    IconButton(onClick = {}, modifier = Modifier, content = { Icon(Icons.AutoMirrored.Filled.QueueMusic, contentDescription = stringResource(R.string.add_to_queue_label)) })    })

val lambda572316608 = composableLambdaInstance(572316608, false, @Composable {
    IconButton(enabled = true, onClick = {}, modifier = Modifier, content = { Icon(Icons.Default.Info, contentDescription = "Info") })    })

/**
 * This label and the next are literals, so they stay in English whatever the locale.
 */
val lambda691208443 = composableLambdaInstance(691208443, false, @Composable { Text("Skip To Beginning") })

val lambda1474565143 = composableLambdaInstance(1474565143, false, @Composable { Text("Skip To End") })

val lambda1272125376 = composableLambdaInstance(1272125376, false, @Composable {
    IconButton(onClick = {}, content = { Icon(Icons.Default.ArrowBack, "") })    })

val lambda93899338 = composableLambdaInstance(93899338, false, @Composable {
    IconButton(onClick = {}, content = { Icon(Icons.Default.ArrowForward, "") })    })

/**
 * The description "Episode stats" is a literal, so it is not localised.
 */
val lambda161233139 = composableLambdaInstance(161233139, false, @Composable {
    IconButton(onClick = {}, content = { Icon(Icons.Default.BarChart, contentDescription = "Episode stats") })    })

/**
 * Same close label as lambda529891141, but fixed at 22 sp, which overrides the size from the
 * ambient text style.
 */
val lambda1420303544 = composableLambdaInstance(-1420303544, false, @Composable { _: RowScope ->
    Text(text = stringResource(R.string.close), fontSize = 22.sp)
})
