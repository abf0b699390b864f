/*
 * Creates one implementation object bound to the given EditText and exposes it as impl for
 * callers.
 */
package w1;

import android.widget.EditText;

import com.xiaomi.push.service.EmojiEditTextHelperImpl;

/** The emoji EditText helper; impl is its implementation. */
public class EmojiEditTextHelper {
    public final EmojiEditTextHelperImpl impl;

    public EmojiEditTextHelper(EditText editText) {
        impl = new EmojiEditTextHelperImpl(editText);
    }
}
