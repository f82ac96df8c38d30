// Stand-in for the crash reporting SDK's base event (io.sentry): the fields SignalCollector.parseSentryField fills.
package io.sentry;

import io.sentry.protocol.c0_2;
import io.sentry.protocol.c_2;
import io.sentry.protocol.d_2;
import io.sentry.protocol.n_2;
import io.sentry.protocol.q_2;
import io.sentry.protocol.s_2;

import java.util.List;
import java.util.Map;

public class a2_2 {
    public s_2 r;
    public final c_2 s = new c_2();
    public q_2 t;
    public n_2 u;
    public Map v;
    public String w;
    public String x;
    public String y;
    public c0_2 z;
    public String B;
    public String C;
    public List D;
    public d_2 E;
    public Map F;
}
