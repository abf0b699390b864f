/*
 * Plain mutable holder of four strings, all null until assigned.
 */
package cookies;

/** The settings of the monitored cookie. */
public class CookieMonitorInfo {
    public String cookieName, domain, cookieText, setCookie;
}
