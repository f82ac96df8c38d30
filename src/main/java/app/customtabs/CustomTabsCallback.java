package app.customtabs;

import android.os.IInterface;

/**
 * The browser's callback interface into the app ("android.support.customtabs.ICustomTabsCallback").
 */
public interface CustomTabsCallback extends IInterface {
}
