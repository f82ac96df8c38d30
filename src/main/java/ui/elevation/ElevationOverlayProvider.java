/*
 * Reads the theme's elevation overlay settings, surface color and screen density once at
 * construction and keeps them in final fields.
 */
package ui.elevation;

import android.content.Context;
import android.util.TypedValue;

import utils.DebugLogger;

import colors.ContextColors;

import se.promedia.AT.R;

public final class ElevationOverlayProvider {

  /**
   * Alpha of the accent overlay: 2% of full alpha, which rounds to 5.
   */
  public static final int OVERLAY_ACCENT_ALPHA = (int) Math.round(0.02 * 255);

  public final boolean enabled;

  public final int overlayColor;

  public final int overlayAccentColor;

  public final int surfaceColor;

  public final float displayDensity;

  /** Creates a new instance using the current theme. */
  public ElevationOverlayProvider(Context context) {
    TypedValue enabledValue = DebugLogger.resolveAttribute(context, R.attr.elevationOverlayEnabled);
    // Enabled only when the attribute resolves to a boolean with nonzero data; a missing or
    // non-boolean attribute means disabled.
    this.enabled =
        enabledValue != null
            && enabledValue.type == TypedValue.TYPE_INT_BOOLEAN
            && enabledValue.data != 0;
    TypedValue overlayColorValue = DebugLogger.resolveAttribute(context, R.attr.elevationOverlayColor);
    // A nonzero resourceId means the attribute points to a color resource, which is looked up;
    // otherwise the raw data holds the color. An unresolved attribute yields 0, a fully
    // transparent color. The accent and surface colors below follow the same rule.
    this.overlayColor =
        overlayColorValue != null
            ? (overlayColorValue.resourceId != 0
                ? ContextColors.getColor(context, overlayColorValue.resourceId)
                : overlayColorValue.data)
            : 0;
    TypedValue overlayAccentColorValue =
        DebugLogger.resolveAttribute(context, R.attr.elevationOverlayAccentColor);
    this.overlayAccentColor =
        overlayAccentColorValue != null
            ? (overlayAccentColorValue.resourceId != 0
                ? ContextColors.getColor(context, overlayAccentColorValue.resourceId)
                : overlayAccentColorValue.data)
            : 0;
    TypedValue surfaceColorValue = DebugLogger.resolveAttribute(context, R.attr.colorSurface);
    this.surfaceColor =
        surfaceColorValue != null
            ? (surfaceColorValue.resourceId != 0
                ? ContextColors.getColor(context, surfaceColorValue.resourceId)
                : surfaceColorValue.data)
            : 0;
    // Pixels per dp, such as 2.0, where 4 dp spans 8 px.
    this.displayDensity = context.getResources().getDisplayMetrics().density;
  }

}
