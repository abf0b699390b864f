package w1;

import android.widget.EditText;

import com.xiaomi.push.service.s1_2;

/** The emoji EditText helper; c is its implementation. */
public class b_2 {
    public final Object c;

    public b_2(EditText editText) {
        c = new s1_2(editText);
    }
}
