/*
 * Holds the state of one of two Compose callbacks in four shared fields, and the constructor
 * chosen sets the role. The queue constructor (id 0) stores an id, name, count and widget. It
 * later renders a bold label of the form name: count in the widget's text color. The style
 * constructor (id 1) stores a color, text style, content and flags, and later forwards them to
 * ProvideContentColorTextStyle with recomputed flags. What each field means depends entirely on
 * classId.
 */
package ac.mdiq.podcini.receiver;

import ac.mdiq.podcini.storage.model.QueueDisplayNameKt;

import androidx.compose.material3.internal.ProvideContentColorTextStyleKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.glance.color.DayNightColorProvider;
import androidx.glance.text.FontWeight;
import androidx.glance.text.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two lambdas sharing one class; {@link #classId} selects which body runs.
 * Body 0 shows a queue name with its size, body 1 provides content color and text style.
 */
public final class PodciniWidgetLambda6 implements Function2<Object, Object, Unit> {
    public final byte classId;
    /**
     * Holds the queue id for id 0 and the color for id 1.
     */
    public final long idOrColor;
    public final Object nameOrStyle;
    public final Object widgetOrContent;
    /**
     * Holds the item count shown in the label for id 0 and the incoming change flags for id 1.
     */
    public final int countOrFlags;

    public PodciniWidgetLambda6(long color, TextStyle style, Function2 content, int changed) {
        classId = 1;
        idOrColor = color;
        nameOrStyle = style;
        widgetOrContent = content;
        countOrFlags = changed;
    }

    @Override
    public final Unit invoke(Object first, Object second) {
        switch (classId) {
            case 0:
                {
                    String name = (String) nameOrStyle;
                    PodciniWidget widget = (PodciniWidget) widgetOrContent;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        String displayName = QueueDisplayNameKt.queueDisplayName(idOrColor, name);
                        // Example: a display name Morning with countOrFlags 5 yields the text
                        // Morning: 5.
                        String text = displayName + ": " + countOrFlags;
                        DayNightColorProvider textColorProvider = widget.textColorProvider;
                        // The label is fixed at 18 sp and weight 700 whatever the count or name
                        // length.
                        TextUnit fontSize = new TextUnit(TextUnitKt.getSp(18));
                        FontWeight weight = new FontWeight(700);
                        TextKt.Text(text, null, new androidx.glance.text.TextStyle(textColorProvider, fontSize, weight, 120),
                                1, composer, 3072);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    TextStyle style = (TextStyle) nameOrStyle;
                    Function2 content = (Function2) widgetOrContent;
                    Composer composer = (Composer) first;
                    // OR-ing in 1 sets the lowest flag bit before updateChangedFlags, so stored
                    // flags 6 become 7.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(countOrFlags | 1);
                    ProvideContentColorTextStyleKt.ProvideContentColorTextStyle_3J_VO9M(idOrColor, style, content, composer,
                            updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the id 0 label callback; queueDisplayName later combines queueId with name when the
     * label is composed.
     */
    public PodciniWidgetLambda6(long queueId, String name, int count, PodciniWidget widget) {
        classId = 0;
        idOrColor = queueId;
        nameOrStyle = name;
        countOrFlags = count;
        widgetOrContent = widget;
    }
}
