package web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.garrolix.MainActivity;

import shared.SettingsCallback;

/**
 * Opens a settings page as soon as it starts; by default in the TWA launcher.
 */
public abstract class WebPageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showSettings(new SettingsCallback(this));
    }

    public abstract Uri getSettingsUri();

    public void showSettings(SettingsCallback callback) {
        startActivity(new Intent(Intent.ACTION_VIEW, getSettingsUri()).setClass(this, MainActivity.class));
        callback.run();
    }
}
