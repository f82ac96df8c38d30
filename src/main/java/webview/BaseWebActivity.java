package webview;

import android.app.Activity;

/**
 * Base of the activities that show pages in the app's own web view.
 */
public class BaseWebActivity extends Activity {
}
