// Stand-in for the crash reporting SDK's contexts (io.sentry.protocol): a concurrent map of context name to value.
package io.sentry.protocol;

import java.util.concurrent.ConcurrentHashMap;

public final class c_2 extends ConcurrentHashMap<String, Object> {
}
