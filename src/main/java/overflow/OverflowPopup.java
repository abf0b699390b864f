/*
 * Adds no behaviour to PopupHelper; content and anchor go straight to its constructor.
 */
package overflow;

import android.view.View;

import menus.PopupHelper;

/** The overflow menu's popup. */
public class OverflowPopup extends PopupHelper {
    public OverflowPopup(View content, View anchorView) {
        super(content, anchorView);
    }
}
