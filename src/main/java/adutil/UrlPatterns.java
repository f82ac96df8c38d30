package adutil;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

// Click and impression URL patterns, each compiled from its flag value and kept until the value changes.
public final class UrlPatterns {
    public final AtomicReference<Pattern> clickPatterns = new AtomicReference<>();
    public final AtomicReference<Pattern> impressionPatterns = new AtomicReference<>();

    // An empty regex matches nothing; the whole URL must match.
    public static boolean matches(String url, AtomicReference<Pattern> cache, String regex) {
        if (TextUtils.isEmpty(regex)) {
            return false;
        }
        Pattern pattern = cache.get();
        if (pattern == null || !regex.equals(pattern.pattern())) {
            pattern = Pattern.compile(regex);
            cache.set(pattern);
        }
        return pattern.matcher(url).matches();
    }
}
