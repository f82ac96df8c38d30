// Stand-in for the crash reporting SDK's value helpers (io.sentry.util): the default charset and calendar fields.
package io.sentry.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

public final class c_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    private c_2() {
    }

    public static Map<String, Object> a(final Calendar calendar) {
        final Map<String, Object> map = new LinkedHashMap<>();
        map.put("year", calendar.get(Calendar.YEAR));
        map.put("month", calendar.get(Calendar.MONTH));
        map.put("dayOfMonth", calendar.get(Calendar.DAY_OF_MONTH));
        map.put("hourOfDay", calendar.get(Calendar.HOUR_OF_DAY));
        map.put("minute", calendar.get(Calendar.MINUTE));
        map.put("second", calendar.get(Calendar.SECOND));
        return map;
    }
}
