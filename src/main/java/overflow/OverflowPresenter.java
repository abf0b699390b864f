/*
 * Plain mutable fields without logic; all of them start null until assigned.
 */
package overflow;

import android.view.View;

import menus.MenuModel;

/** The overflow menu's state: the menu, the view it opens from, its popup and the pending open. */
public class OverflowPresenter {
    public MenuModel menu;
    public View menuView;
    public OverflowPopup overflowPopup;
    public Runnable postedOpenRunnable;
}
