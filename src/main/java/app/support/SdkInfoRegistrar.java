/*
 * Builds components for a registration container, choosing its path by kind. One path reads a
 * single device or app property through the container's Context and pairs it with name. The other
 * runs the wrapped component's factory inside a trace section labelled with name. For property
 * reads, the r field of the n1_2 payload picks which property is read.
 */
package app.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import io.sentry.n1_2;

import m.ComponentContainer;

import app.support.NamedVersion;

/**
 * Produces one value per registration. Kind 0 reads a device or app property into an NamedVersion under
 * name, and any other kind runs the wrapped component's factory.
 */
public final class SdkInfoRegistrar implements w7.ComponentFactory {
    public final String name;
    public final Object payload;
    /**
     * With 0 the payload must be an n1_2; any other value needs a w7.RegisteredComponent payload,
     * or the cast fails.
     */
    public final int kind;

    public SdkInfoRegistrar(final int kind, final Object payload, final String name) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object create(final ComponentContainer container) {
        switch (this.kind) {
            default: {
                final w7.RegisteredComponent component = (w7.RegisteredComponent)this.payload;
                try {
                    // beginSection and endSection must pair on the same thread. The finally block
                    // closes the section even when the factory throws.
                    Trace.beginSection(this.name);
                    return component.factory.create(container);
                }
                finally {
                    Trace.endSection();
                }
            }
            case 0: {
                final Context context = (Context)container.get(Context.class);
                String value = null;
                extraction: {
                    // r 17 reads targetSdkVersion and 18 reads minSdkVersion. r 19 reads the
                    // device form factor. Any other value reads the installer package name, passed
                    // through FirebaseCommonRegistrar.a.
                    switch (((n1_2)this.payload).r) {
                        default: {
                            final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                            // When no installer package name is reported, the value is an empty
                            // string.
                            if (installerPackageName != null) {
                                value = FirebaseCommonRegistrar.a(installerPackageName);
                                break extraction;
                            }
                            value = "";
                            break extraction;
                        }
                        case 19: {
                            final int sdkInt = Build.VERSION.SDK_INT;
                            // Television is checked first and wins, then watch, then automotive
                            // from API 23 and embedded from API 26. A device with none of these
                            // features gets an empty string.
                            if (!context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                                if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                                    value = "watch";
                                    break extraction;
                                }
                                if (sdkInt >= Build.VERSION_CODES.M && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                                    value = "auto";
                                    break extraction;
                                }
                                if (sdkInt >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                                    value = "embedded";
                                    break extraction;
                                }
                                value = "";
                                break extraction;
                            }
                            value = "tv";
                            break extraction;
                        }
                        case 18: {
                            final ApplicationInfo applicationInfo = context.getApplicationInfo();
                            // ApplicationInfo.minSdkVersion exists only from API 24, so older
                            // devices report an empty string here.
                            if (applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                value = String.valueOf(applicationInfo.minSdkVersion);
                                break extraction;
                            }
                            value = "";
                            break extraction;
                        }
                        case 17: {
                            final ApplicationInfo applicationInfo = context.getApplicationInfo();
                            if (applicationInfo != null) {
                                value = String.valueOf(applicationInfo.targetSdkVersion);
                                break extraction;
                            }
                            value = "";
                            break extraction;
                        }
                    }
                }
                // Pairs the registration's name with the extracted string.
                return new NamedVersion(this.name, value);
            }
        }
    }
}
