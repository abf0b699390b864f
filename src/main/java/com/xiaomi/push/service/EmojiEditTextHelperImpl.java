/*
 * Wraps an EditText's input connection and key listener. The connection wrapper sends
 * deleteSurroundingText to the code-point variant while enabled is true, so the counts the IME
 * gives are treated as code points rather than UTF-16 units. It reads enabled on each call, so
 * setEnabled takes effect immediately. The key listener wrapper passes every call through
 * unchanged.
 */
package com.xiaomi.push.service;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/** Emoji-aware EditText helper: while enabled, deletions never split a code point. */
public class EmojiEditTextHelperImpl {
    public final EditText editText;
    public boolean enabled = true;

    public EmojiEditTextHelperImpl(EditText editText) {
        this.editText = editText;
    }

    public InputConnection onCreateInputConnection(InputConnection connection, EditorInfo info) {
        // false makes the wrapper immutable, so setTarget cannot swap in another target later.
        return new InputConnectionWrapper(connection, false) {
            @Override
            public boolean deleteSurroundingText(int before, int after) {
                // Example: before=1 right after a two-unit emoji removes both units here, while
                // the plain call would remove one unit and leave half a surrogate pair.
                return enabled ? deleteSurroundingTextInCodePoints(before, after)
                        : super.deleteSurroundingText(before, after);
            }
        };
    }

    public KeyListener getKeyListener(KeyListener listener) {
        // Each method delegates to the captured listener unchanged, so that listener must be
        // non-null by the time keys arrive.
        return new KeyListener() {
            public int getInputType() { return listener.getInputType(); }

            public boolean onKeyDown(View v, Editable t, int k, KeyEvent e) { return listener.onKeyDown(v, t, k, e); }

            public boolean onKeyUp(View v, Editable t, int k, KeyEvent e) { return listener.onKeyUp(v, t, k, e); }

            public boolean onKeyOther(View v, Editable t, KeyEvent e) { return listener.onKeyOther(v, t, e); }

            public void clearMetaKeyState(View v, Editable t, int states) { listener.clearMetaKeyState(v, t, states); }
        };
    }

    /**
     * Applies to the next deletion, since the connection wrapper checks the field on every call.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
