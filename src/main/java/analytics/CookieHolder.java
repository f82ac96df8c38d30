package analytics;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * The panel cookies, kept for the tag requests; stored as Set-Cookie lines, one a line.
 */
public final class CookieHolder {
    public static final String PANEL_DOMAIN = ".research-int.se";
    public static final CookieManager cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);

    /**
     * Adds each stored cookie to the store; a cookie without a domain gets the panel's.
     */
    public static List<HttpCookie> restore(String stored) {
        List<HttpCookie> cookies = new ArrayList<>();
        if (stored == null) {
            return cookies;
        }
        for (String line : stored.split("\n")) {
            if (line.trim().isEmpty()) {
                continue;
            }
            try {
                for (HttpCookie cookie : HttpCookie.parse(line)) {
                    if (cookie.getDomain() == null) {
                        cookie.setDomain(PANEL_DOMAIN);
                    }
                    cookieManager.getCookieStore().add(URI.create("https://" + cookie.getDomain().replaceFirst("^\\.", "")), cookie);
                    cookies.add(cookie);
                }
            } catch (IllegalArgumentException e) {
                android.util.Log.w("MobileAppTagging", "Skipped cookie: " + line);
            }
        }
        return cookies;
    }
}
