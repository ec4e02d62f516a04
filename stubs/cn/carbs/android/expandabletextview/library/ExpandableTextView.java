// Stand-in for ExpandableTextView (cn.carbs.android, not served): text longer than 3 lines at the given width
// is shown cut with "...展开" while shrunk (state 0); a tap expands it (with " 收起") and shrinks it again.
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
    private static final int STATE_SHRINK = 0, STATE_EXPAND = 1;
    /**
     * Fixed here at three lines, and the hint texts below are fixed too; this stub reads no XML
     * attribute for them, unlike the library, where both can be set in layout XML.
     */
    private static final int MAX_LINES_ON_SHRINK = 3;
    private static final String ELLIPSIS_HINT = "...", TO_EXPAND = "展开", TO_SHRINK = " 收起";
    private CharSequence origText = "";
    private int width, state;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            state = state == STATE_SHRINK ? STATE_EXPAND : STATE_SHRINK;
            render();
        });
    }

    public void updateForRecyclerView(CharSequence text, int width, int state) {
        origText = text == null ? "" : text;
        this.width = width;
        this.state = state;
        render();
    }

    private void render() {
        int w = width - getPaddingLeft() - getPaddingRight();
        if (w <= 0) {
            setText(origText);
            return;
        }
        Layout layout = new StaticLayout(origText, getPaint(), w, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        if (layout.getLineCount() <= MAX_LINES_ON_SHRINK) {
            setText(origText);
        } else if (state == STATE_EXPAND) {
            setText(new SpannableStringBuilder(origText).append(TO_SHRINK));
        } else {
            int end = layout.getLineEnd(MAX_LINES_ON_SHRINK - 1);
            String tail = ELLIPSIS_HINT + TO_EXPAND;
            float room = w - getPaint().measureText(tail);
            int start = layout.getLineStart(MAX_LINES_ON_SHRINK - 1);
            while (end > start && getPaint().measureText(origText, start, end) > room) end--;
            setText(new SpannableStringBuilder(origText, 0, end).append(tail));
        }
    }
}
