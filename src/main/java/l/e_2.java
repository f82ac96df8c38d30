package l;

import android.content.Context;

import com.google.android.gms.internal.ads.om;

import m5.x_2;

// Runs a put-off ad load (kind 8: a banner through om).
public final class e_2 implements Runnable {
    private final Context context;
    private final e5.a_2 format;
    private final e5.e_2 request;
    private final x_2 callback;

    public e_2(final Context context, final e5.a_2 format, final e5.e_2 request, final x_2 callback, final int kind, final int extra) {
        this.context = context;
        this.format = format;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new om(this.context, this.format, this.request.a, 0).m(this.callback);
    }
}
