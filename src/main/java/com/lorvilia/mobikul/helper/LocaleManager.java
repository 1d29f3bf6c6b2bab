/*
 * Keeps the chosen locale in a static field and makes it the JVM default. On versions before Jelly
 * Bean MR1 it also pushes the locale into the application resources. restartWithLocale reads the
 * stored language code, applies it, and relaunches the splash screen in a fresh task.
 */
package com.lorvilia.mobikul.helper;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.lorvilia.mobikul.activity.BaseActivity;
import com.lorvilia.mobikul.activity.SplashScreenActivity;

import java.util.Locale;

public class LocaleManager {
    /**
     * Stays null until setLocale gets a locale; while it is null, the default locale and the
     * resources are left untouched.
     */
    private static Locale currentLocale;

    public static void setLocale(Locale locale) {
        currentLocale = locale;
        if (currentLocale != null) {
            Locale.setDefault(currentLocale);
        }
    }

    public static void applyLocaleConfiguration(Application application, Configuration baseConfiguration) {
        if (currentLocale != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Configuration updatedConfiguration = new Configuration(baseConfiguration);
            updatedConfiguration.locale = currentLocale;
            Resources resources = application.getBaseContext().getResources();
            resources.updateConfiguration(updatedConfiguration, resources.getDisplayMetrics());
        }
    }

    public static void restartWithLocale(Context context) {
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        BaseActivity baseActivity = (BaseActivity) context;
        String storeId = DeviceInfo.getLanguageCode(baseActivity.getApplication());
        setLocale(new Locale(storeId));
        applyLocaleConfiguration(baseActivity.getApplication(), baseActivity.getBaseContext().getResources().getConfiguration());
        Intent i = new Intent(context, SplashScreenActivity.class);
        // Clearing the task drops every existing activity, so all screens are rebuilt under the
        // new locale, starting from the splash screen.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
        baseActivity.finish();
    }
}
