// Stand-in for the anet SDK's stat record: the monitored cookie is missing from the header for url.
package anet.channel.statist;

public class CookieMonitorStat {
    public final String url;
    public String cookieName, cookieText, setCookie;
    public int missType;

    public CookieMonitorStat(String url) {
        this.url = url;
    }
}
