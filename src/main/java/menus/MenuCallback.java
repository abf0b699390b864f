/*
 * A single callback that receives the menu whose mode changed.
 */
package menus;

public interface MenuCallback {
    void onMenuModeChange(MenuModel menu);
}
