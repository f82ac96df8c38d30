/*
 * Abstract Binder base for the service side, with only a zero flags constant.
 */
package app.customtabs;

import android.os.Binder;

public abstract class CustomTabsServiceStub extends Binder implements CustomTabsService {
    public static final int DEFAULT_FLAGS = 0;
}
