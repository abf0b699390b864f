/*
 * Holds one public, replaceable callback field, which is null until assigned.
 */
package menus;

/** The menu; callback hears of its mode changes. */
public class MenuModel {
    public MenuCallback callback;
}
