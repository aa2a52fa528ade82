/*
 * A TextView that shows one line and scrolls it as a repeating marquee. Both constructors apply
 * the same setup, and the view always reports itself as focused.
 */
package com.oblavel.clear.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ScrollTextView extends AppCompatTextView {

    public ScrollTextView(Context context) {
        super(context, null);
        formatText();
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        formatText();
    }

    private void formatText(){
        setSingleLine(true);
        setLines(1);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setSelected(true);
        setSelectAllOnFocus(true);
        // A limit of -1 makes the marquee repeat without end.
        setMarqueeRepeatLimit(-1);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }

    @Override
    public boolean isFocused() {
        // Always reporting focus keeps the marquee scrolling even while another view has the real
        // focus.
        return true;
    }
}
