/*
 * Builds fixed, stateless pieces of Compose UI as top-level ComposableLambda values. Each is
 * created once, when the file loads, by composableLambdaInstance with its own integer key and the
 * tracked flag false. Each wraps one body: an icon button, a text button, a Text bound to a string
 * resource, a centred placeholder row, or a button that holds a text field. None takes parameters
 * or holds state, so the same instance can be passed to any () -> Unit composable slot. Resources
 * and theme colours are resolved when the body is composed, not when the value is created.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.PlaylistAdd
import androidx.compose.material.icons.automirrored.outlined.PlaylistPlay
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material.icons.outlined.DownloadDone
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import studio.beldavan.podcini.R

/**
 * painterResource runs inside the composable body, so the microphone drawable is resolved at
 * composition rather than when the value is built. The icon is drawn at 30 dp inside the button.
 */
val lambda1255561321 = composableLambdaInstance(1255561321, false, @Composable {
    val icon = painterResource(R.drawable.ic_microphone_black)
    IconButton(onClick = { }, content = { Icon(icon, null, modifier = Modifier.size(30.dp)) })    })

val lambda509071910 = composableLambdaInstance(509071910, false, @Composable {
    IconButton(onClick = { }, content = { Icon(painterResource(R.drawable.ic_play_24dp), null, modifier = Modifier.size(30.dp)) })    })

/**
 * The key passed here is negative, while the property name carries only the digits. The runtime
 * sees only the key argument, so a key cannot be read from a name.
 */
val lambda657280393 = composableLambdaInstance(-657280393, false, @Composable {
    TextButton(onClick = { }, modifier = Modifier, content = { Text(stringResource(R.string.play_label)) })
})

/**
 * The label is a literal, so unlike the stringResource labels below it does not follow the device
 * language.
 */
val lambda2100008622 = composableLambdaInstance(2100008622, false, @Composable {
    Button(onClick = { }, content = { Text("Add to Queue") })    })

/**
 * The width is forced to 15 dp whatever the button's default size. The circle is tinted a fixed
 * green instead of a theme colour, so it keeps that colour in both light and dark themes.
 */
val lambda658001318 = composableLambdaInstance(658001318, false, @Composable {
    IconButton(onClick = {}, modifier = Modifier.width(15.dp), enabled = true, content = {
        Icon(Icons.Outlined.Circle, contentDescription = "Ignore Episodes", tint = Color.Green)    })    })

val lambda1157941574 = composableLambdaInstance(1157941574, false, @Composable {
    IconButton(onClick = {}, content = { Icon(Icons.AutoMirrored.Outlined.PlaylistPlay, contentDescription = "") })    })

val lambda903113212 = composableLambdaInstance(-903113212, false, @Composable {
    IconButton(onClick = { }, content = { Icon(MyIcons.BookmarkPlus, "") })    })

val lambda955113008 = composableLambdaInstance(-955113008, false, @Composable {
    TextButton(onClick = {}, modifier = Modifier, content = { Text("Drop Queue") })    })

val lambda2019067314 = composableLambdaInstance(2019067314, false, @Composable {
    IconButton(onClick = {}, content = { Icon(imageVector = Icons.Default.ContentCopy, contentDescription = "") })    })

/**
 * Centres the text across the full width. The 50 dp top padding and the 200 dp bottom padding make
 * the row at least 250 dp tall plus one text line, which pushes down anything placed below it.
 */
val lambda1081424659 = composableLambdaInstance(1081424659, false, @Composable {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        Text("Undefined", modifier = Modifier.padding(top = 50.dp, bottom = 200.dp))
    }    })

val lambda2110608051 = composableLambdaInstance(2110608051, false, @Composable {
    // Shows the same Delete icon as lambda550960350 further down, but only this one gives a
    // content description.
    IconButton(onClick = {}, content = { Icon(Icons.Default.Delete, contentDescription = "Delete") })
})

val lambda885152160 = composableLambdaInstance(-885152160, false, @Composable {
    IconButton(onClick = { }, content = { Icon(Icons.Default.PlayArrow, contentDescription = "Play Now") })    })

/**
 * This is the icon-only form of the Add to Queue action; both the icon and its description carry
 * that label.
 */
val lambda1496005734 = composableLambdaInstance(1496005734, false, @Composable {
    IconButton(onClick = { }, content = { Icon(Icons.AutoMirrored.Filled.PlaylistAdd, contentDescription = "Add to Queue") })    })

val lambda699223132 = composableLambdaInstance(-699223132, false, @Composable {
    IconButton(onClick = { }, content = { Icon(Icons.Default.CloudDownload, "") })    })

val lambda498908865 = composableLambdaInstance(-498908865, false, @Composable {
    IconButton(onClick = { }, content = { Icon(Icons.Outlined.DownloadDone, "") })    })

val lambda550960350 = composableLambdaInstance(550960350, false, @Composable {
    IconButton(onClick = { }, content = { Icon(Icons.Default.Delete, "") })    })

val lambda1215351340 = composableLambdaInstance(-1215351340, false, @Composable {
    IconButton(onClick = { }, content = { Icon(MyIcons.FeedPlus, "") })    })

val lambda1845774545 = composableLambdaInstance(-1845774545, false, @Composable {
    // Uses a drawable resource instead of a Material vector, so the icon goes through
    // painterResource like the microphone and play icons above.
    IconButton(onClick = { }, content = { Icon(painterResource(id = R.drawable.baseline_auto_delete_24), "")  })    })

val lambda1116450634 = composableLambdaInstance(1116450634, false, @Composable {
    // The content description comes from a string resource, so it is localised, unlike the literal
    // descriptions elsewhere in this file.
    IconButton(onClick = { }, content = { Icon(Icons.Outlined.Search, stringResource(R.string.search_label))})    })

/**
 * The drawer and feed labels from here on each render a single Text from a string resource. They
 * take no modifier, so size and placement come from the slot they fill.
 */
val lambda1687527809 = composableLambdaInstance(1687527809, false, @Composable { Text(stringResource(R.string.drawer_sub_podcasts))    })

val lambda1046441666 = composableLambdaInstance(1046441666, false, @Composable { Text(stringResource(R.string.drawer_sub_episodes))    })

val lambda405355523 = composableLambdaInstance(405355523, false, @Composable { Text(stringResource(R.string.drawer_sub_functions))    })

val lambda703745498 = composableLambdaInstance(-703745498, false, @Composable { Text(stringResource(R.string.drawer_feed_order))    })

val lambda1223037785 = composableLambdaInstance(-1223037785, false, @Composable { Text(stringResource(R.string.drawer_sub_settings))    })

/**
 * Shows the same string resource as lambda405355523. The two are still separate instances with
 * different keys, so the runtime keeps them as distinct groups.
 */
val lambda1141864499 = composableLambdaInstance(1141864499, false, @Composable { Text(stringResource(R.string.drawer_sub_functions))    })

val lambda712206193 = composableLambdaInstance(712206193, false, @Composable { Text(stringResource(R.string.drawer_feed_refresh))    })

val lambda837361932 = composableLambdaInstance(837361932, false, @Composable { Text(stringResource(R.string.add_feed_label))    })

val lambda622532779 = composableLambdaInstance(622532779, false, @Composable { Text(stringResource(R.string.remove_feed_label))    })

val lambda933605238 = composableLambdaInstance(-933605238, false, @Composable { Text(stringResource(R.string.delete_label))    })

val lambda445670925 = composableLambdaInstance(-445670925, false, @Composable { Text(stringResource(R.string.refresh_label))    })

/**
 * Lays out a 152 dp text button that holds one row: an input on the left and a "Number" label on
 * the right, pushed apart by SpaceBetween. textColor is read from the theme once, outside the
 * nested lambdas, so the field text, the hint and the label all share the onSurface colour.
 */
val lambda1333708462 = composableLambdaInstance(-1333708462, false, @Composable {
    val textColor = MaterialTheme.colorScheme.onSurface
    TextButton(onClick = {}, modifier = Modifier.width(152.dp), content = {
        Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            // The value is the constant empty string and onValueChange discards what it gets, so
            // the shown text is empty on every recomposition. The decoration box therefore always
            // draws the "Progress under:" hint first and the inner field after it.
            BasicTextField(value = "", modifier = Modifier.padding(start = 2.dp), onValueChange = {},
                textStyle = TextStyle(color = textColor, fontSize = 14.sp), decorationBox = { innerTextField ->
                if ("".isEmpty()) Text(text = "Progress under:", color = textColor, fontSize = 14.sp)
                innerTextField() })
            Text(text = "Number", modifier = Modifier.padding(end = 4.dp), color = textColor)    }
    })    })

/**
 * These last two labels follow the same single-Text pattern as the drawer entries above.
 */
val lambda2043085363 = composableLambdaInstance(-2043085363, false, @Composable { Text(stringResource(R.string.drawer_bin))    })

val lambda469750927 = composableLambdaInstance(469750927, false, @Composable { Text(stringResource(R.string.downloads_label))    })
