// Stand-in for the AndroidX data binding runtime: the text binding adapter the generated
// bindings call; it sets the text only when it changed.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        // Null text on an empty view still calls setText here; AndroidX skips it.
        if (!TextUtils.equals(text, view.getText())) {
            view.setText(text);
        }
    }
}
