/*
 * Wraps a PopupWindow around fixed content and shows it as a drop-down from anchorView; the anchor
 * is read at show time, so it can be swapped after construction.
 */
package menus;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** A popup of content dropped down from anchorView. */
public class PopupHelper {
    public View anchorView;
    public final PopupWindow popup;

    public PopupHelper(View content, View anchorView) {
        this.anchorView = anchorView;
        // The popup is sized to wrap its content, and the focusable flag is true, so it takes
        // focus while shown.
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        if (useOffsets)
            popup.showAsDropDown(anchorView, xOffset, yOffset);
        else
            popup.showAsDropDown(anchorView);
    }
}
