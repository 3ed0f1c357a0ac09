/*
 * Holds four composable lambdas as fields of a singleton object for reuse. The first only emits
 * DrawerDragHandle. The other three render the same placeholder: a full-size Surface in the
 * theme's surface color, padded 20.dp top and bottom, that holds a circular TextButton with 32.dp
 * padding around a red Error icon. The button's onClick does nothing. They differ only in
 * signature: lambda2 and lambda3 take no parameters, while lambda4 receives a ColumnScope and
 * ignores it, so it fits a slot whose content runs inside a Column.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ComposableSingletonsNavDrawerScreen {
    val lambda1 = composableLambdaInstance(
        -1544553877,
        false
    ) @Composable {
        DrawerDragHandle()
    }

    val lambda2 = composableLambdaInstance(
        -661845785,
        false
    ) @Composable {
        // fillMaxSize comes before padding, so the Surface claims all available space and its
        // colored area is inset 20.dp from the top and bottom of it.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 20.dp),
            color = MaterialTheme.colorScheme.surface
        ) {
            TextButton(
                modifier = Modifier.padding(32.dp),
                onClick = {},
                shape = CircleShape,
            ) {
                // A null contentDescription makes accessibility services skip the icon, so the
                // button has no spoken label.
                Icon(
                    imageVector = Icons.Filled.Error,
                    contentDescription = null, // decorative
                    tint = Color.Red
                )
            }
        }
    }

    val lambda3 = composableLambdaInstance(
        -1356617516,
        false
    ) @Composable {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 20.dp),
            color = MaterialTheme.colorScheme.surface
        ) {
            TextButton(
                modifier = Modifier.padding(32.dp),
                onClick = {},
                shape = CircleShape,
            ) {
                Icon(
                    imageVector = Icons.Filled.Error,
                    contentDescription = null, // decorative
                    tint = Color.Red
                )
            }
        }
    }

    /**
     * The ColumnScope is discarded, so the Surface gets no weight or alignment within the column.
     */
    val lambda4 = composableLambdaInstance(
        817301584,
        false
    ) @Composable { _: ColumnScope ->
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 20.dp),
            color = MaterialTheme.colorScheme.surface
        ) {
            TextButton(
                modifier = Modifier.padding(32.dp),
                onClick = {},
                shape = CircleShape,
            ) {
                Icon(
                    imageVector = Icons.Filled.Error,
                    contentDescription = null, // decorative
                    tint = Color.Red
                )
            }
        }
    }
}
