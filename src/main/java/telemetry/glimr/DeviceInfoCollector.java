/*
 * Gathers device, app, network, telephony, Wi-Fi and battery details while the constructor runs,
 * keeping only the package name in a field. Each group sits in its own try block, so a failure is
 * logged under GlimrSDK with that group's label and the following groups still run. The telephony,
 * Wi-Fi and battery groups run only when the matching CommonUtils flag is set, and the
 * connection-type and Wi-Fi reads also need the matching permission.
 */
package telemetry.glimr;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class DeviceInfoCollector {
  public static DeviceInfoCollector instance;
  public String packageName;

  /**
   * The no-argument constructor collects nothing and leaves packageName null.
   */
  public DeviceInfoCollector() {
  }
  public DeviceInfoCollector(Context context) {


    /* Set package name */
    try {
      final String advertParam = CommonUtils.advertisingId;
      // If this throws, packageName stays null for the bundle step below.
      packageName = context.getApplicationContext().getPackageName();

    } catch (Exception e) {
      Log.e("GlimrSDK", "#Failed to set advert params: " + e.getMessage());
    }

    /* Set all basic parameters */
    try {
      final String manufacturer = Build.MANUFACTURER;
      final String model = Build.MODEL;

      // Example: manufacturer Google with model Pixel 7 gives the capitalized manufacturer;
      // manufacturer Samsung with model Samsung X gives the capitalized model. The prefix test is
      // case-sensitive.
      final String deviceName = model.startsWith(manufacturer) ?
          CommonUtils.capitalize(model) : CommonUtils.capitalize(manufacturer);

      final String locale = Locale.getDefault().toString();

      final String versionRelease = Build.VERSION.RELEASE;

      /* If we have a permission to check connection type */
      if (context.getPackageManager().checkPermission(Manifest.permission.ACCESS_NETWORK_STATE,
          context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {

        /* Check connected or connecting state */
        final ConnectivityManager cm =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        final NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        final NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // Mobile state is read only when Wi-Fi is neither connected nor connecting. getNetworkInfo
        // can return null for a network type the device lacks, and the resulting exception is
        // logged as a basic-params failure.
        if (!wifiNetwork.isConnectedOrConnecting()) {
          mobileNetwork.isConnectedOrConnecting();
        }
      }
    } catch (Exception e) {
      Log.e("GlimrSDK", "#Failed to set basic params: " + e.getMessage());
    }

    /* Set params from bundle */
    try {
      // Only NameNotFoundException is caught here, for a package the package manager does not
      // know; other exceptions leave the constructor.
      int versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;

    } catch (PackageManager.NameNotFoundException e) {
      Log.e("GlimrSDK", "#Failed to set bundle params: " + e.getMessage());
    }

    if (CommonUtils.telephonyEnabled) {
      /* Get telephony manager reference */
      try {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        final boolean roaming = telephonyManager.isNetworkRoaming();
        if (telephonyManager.getSimOperatorName() != null) {
          final String simOperatorName = telephonyManager.getSimOperatorName();
        }
        if (telephonyManager.getSimOperator() != null) {
          final String simOperator = telephonyManager.getSimOperator();
        }
        final int networkType = telephonyManager.getNetworkType();
        if (telephonyManager.getNetworkOperator() != null) {
          final String networkOperator = telephonyManager.getNetworkOperator();
        }
      } catch (Exception e) {
        Log.e("GlimrSDK", "#Failed to set telephony params: " + e.getMessage());
      }
    }

    if (CommonUtils.networkEnabled) {
      try {
        final ArrayList<Map<String, String>> wifiNetworkList = new ArrayList<>();

        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {

          WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

          // A null WifiManager or connection info throws and is logged as a network-params
          // failure; otherwise one map holding ssid and bssid is added to the list.
          final WifiInfo connectionInfo = wifiManager.getConnectionInfo();

          Map<String, String> accessNetwork = new HashMap<>();

          accessNetwork.put("ssid", connectionInfo.getSSID());

          accessNetwork.put("bssid", connectionInfo.getBSSID());

          wifiNetworkList.add(accessNetwork);
        }
      } catch (Exception e) {
        Log.e("GlimrSDK", "#Failed to set network params: " + e.getMessage());
      }
    }

    if (CommonUtils.batteryEnabled) {
      try {

        // Passing a null receiver returns the current sticky battery intent without registering
        // anything, or null if there is none, which each read below checks.
        Intent batteryStatus = context.getApplicationContext().
            registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        if (batteryStatus != null) {
          // Each read falls back to -1 when the intent lacks that extra.
          int chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        }

        if (batteryStatus != null) {
          int batteryLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        }

        if (batteryStatus != null) {
          int batteryScale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        }

      } catch (Exception e) {
        Log.e("GlimrSDK", "#Failed to set battery params: " + e.getMessage());
      }
    }
  }

}
