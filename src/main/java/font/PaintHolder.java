package font;

import android.graphics.Paint;

// One Paint per thread for applying variation settings.
public final class PaintHolder {
    public static final ThreadLocal<Paint> paint = new ThreadLocal<>();
}
