/*
 * Gathers app, device and build facts into one constants map, which React Native exposes to
 * JavaScript under the module name AppConfig. getConstants builds the map and calls three helpers:
 * one counts CPU cores from sysfs, one hashes the app's first signing certificate with SHA-1, and
 * one lists the localized language names across the app's asset locales. Resource strings come
 * from the i18n R class. The version, version code and HTTP engine values are fixed literals. The
 * start time comes in through the constructor and is copied into the map as it is.
 */
package com.vallelix.modules;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.io.File;
import java.io.FileFilter;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class ApplicationConfigurationModule extends ReactContextBaseJavaModule {

    private static final String APPLICATION_ID_CONSTANT_NAME = "app-id";
    private static final String PRODUCT_NAME_CONSTANT_NAME = "product-name";
    private static final String APPLICATION_VERSION_CONSTANT_NAME = "app-version";
    private static final String APPLICATION_VERSION_CODE_CONSTANT_NAME = "app-version-code";
    private static final String MODULE_NAME = "AppConfig";
    private static final String GOOGLE_CONFIG_CONSTANT_NAME = "google";
    private static final String GOOGLE_CONFIG_CLIENT_ID_PARAMETER_NAME = "client-id";
    private static final String CURRENT_DEVICE_CONSTANT_NAME = "current-device";
    private static final String CURRENT_DEVICE_BRAND_CONSTANT_NAME = "current-device-brand";
    private static final String CURRENT_DEVICE_MODEL_CONSTANT_NAME = "current-device-model";
    private static final String CPU_CORES_CONSTANT_NAME = "cpu-cores";
    private static final String HTTP_ENGINE_CONSTANT_NAME = "http-engine";
    private static final String DEVELOPER_MODE_ENABLED_CONSTANT_NAME = "developer-mode-enabled";
    private static final String FINGERPRINT_CONSTANT_NAME = "fingerprint";
    private static final String SIGNING_CERTIFICATE_SHA1_CONSTANT_NAME = "signing-certificate-sha1";
    private static final String SUPPORTED_LOCALIZATIONS = "supported-localizations";
    private static final String APP_START_TIME_NAME = "app-start-time";
    /**
     * Start time passed in by the owning package; it is stored only so it can be returned under
     * app-start-time.
     */
    private long appStartTime;

    ApplicationConfigurationModule(ReactApplicationContext reactContext, long appStartTime) {
        super(reactContext);
        this.appStartTime = appStartTime;
    }

    /**
     * Returns the larger of two counts: the sysfs CPU entries and the runtime's available
     * processors. A core missing from one count can still show up in the other.
     */
    private int getCpuCores() {
        class CpuCoreFilter implements FileFilter {
            @Override
            public boolean accept(File pathname) {
                String path = pathname.getName();

                // Pattern.matches must match the whole name, so cpu0 and cpu12 pass while cpufreq,
                // cpuidle and a bare cpu do not.
                return Pattern.matches("cpu[0-9]+", path);
            }
        }

        String path = "/sys/devices/system/cpu/";
        try {
            File cpuDir = new File(path);
            // listFiles returns null when the directory can't be read. Reading length then throws
            // NullPointerException, and the catch turns that into the runtime-count fallback.
            File[] cpuFiles = cpuDir.listFiles(new CpuCoreFilter());

            // Example: entries cpu0 to cpu7 give 8; if availableProcessors reports 4, the result
            // is 8.
            return Math.max(cpuFiles.length, Runtime.getRuntime().availableProcessors());
        } catch (Exception e) {
            return Runtime.getRuntime().availableProcessors();
        }
    }

    /**
     * Returns the hex SHA-1 of the first APK content signer. It returns the empty string when
     * there is no signing info, when there are no signers, or when any step throws.
     */
    private String getSigningCertificateSha1() {
        String result = "";

        try {
            PackageInfo packageInfo = this.getReactApplicationContext().getPackageManager().getPackageInfo(
                    this.getReactApplicationContext().getPackageName(),
                    PackageManager.GET_SIGNING_CERTIFICATES);

            SigningInfo signingInfo = packageInfo.signingInfo;

            if (signingInfo == null) {
                return "";
            }

            Signature[] signatures = signingInfo.getApkContentsSigners();
            if (signatures == null || signatures.length == 0) {
                return "";
            }

            // Only the first signer is hashed; any further signers in the array are ignored.
            Signature signature = signatures[0];

            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] digest = md.digest(signature.toByteArray());

            // SHA-1 yields 20 bytes, each written as two hex digits, so a full result is 40
            // lowercase characters.
            StringBuilder sb = new StringBuilder(digest.length * 2);

            for (byte b : digest) {
                // Formatter adds 256 to a negative byte, so byte -1 prints ff and byte 10 prints
                // 0a. Locale.US keeps the digits ASCII whatever the device locale is.
                sb.append(String.format(Locale.US, "%02x", b));
            }

            result = sb.toString();

        } catch (Exception e) {
            // do nothing since empty string is returned
        }

        return result;
    }

    /**
     * The default language_name_iso value always comes first, followed by each asset locale whose
     * localized value is not listed yet. Locales are language tags, so regional ones such as
     * "de-CH" resolve too, and all of them that resolve to one value list it once.
     */
    private List<String> getSupportedLocalizations() {
        Context applicationContext = this.getReactApplicationContext();
        // This value is resolved with the context's current configuration, not with a forced
        // locale.
        String defaultLanguage = this.getReactApplicationContext().getString(i18n.R.string.language_name_iso);

        ArrayList<String> supportedLocalizations = new ArrayList<>();
        supportedLocalizations.add(defaultLanguage);

        String[] availableLanguages = applicationContext.getAssets().getLocales();

        // Copied so that setLocale in the loop changes only this copy and not the live resources
        // configuration.
        Configuration config = new Configuration(applicationContext.getResources().getConfiguration());

        for (String availableLanguage : availableLanguages) {
            config.setLocale(Locale.forLanguageTag(availableLanguage));
            // A configuration context resolves resources for the chosen locale without touching
            // the application context's own resources.
            Context context = applicationContext.createConfigurationContext(config);
            String languageName = context.getString(i18n.R.string.language_name_iso);

            // contains is a linear scan over a list, so the result keeps the order in which names
            // were first seen.
            if (!supportedLocalizations.contains(languageName)) {
                supportedLocalizations.add(languageName);
            }
        }

        return supportedLocalizations;
    }

    @Override
    public Map<String, Object> getConstants() {
        // The values mix strings, an integer, a boolean, a long, a nested map and a list, and each
        // entry becomes a key on the JavaScript AppConfig constants.
        final Map<String, Object> constants = new HashMap<>();

        Map<String, Object> googleConfig = new HashMap<>();
        // Nested map, so JavaScript reads the client id as google['client-id'] rather than as a
        // top-level key.
        googleConfig.put(
                GOOGLE_CONFIG_CLIENT_ID_PARAMETER_NAME,
                this.getReactApplicationContext().getString(i18n.R.string.google_client_id));

        constants.put(GOOGLE_CONFIG_CONSTANT_NAME, googleConfig);
        constants.put(APPLICATION_ID_CONSTANT_NAME, this.getReactApplicationContext().getPackageName());
        constants.put(PRODUCT_NAME_CONSTANT_NAME, this.getReactApplicationContext().getString(i18n.R.string.app_name));
        constants.put(APPLICATION_VERSION_CONSTANT_NAME, "8.948.0");
        // The version code is stored as a string, not a number.
        constants.put(APPLICATION_VERSION_CODE_CONSTANT_NAME, Integer.toString(167803));
        // Produces text of the form Android/<release>; <manufacturer> <model>.
        constants.put(CURRENT_DEVICE_CONSTANT_NAME, String.format("Android/%s; %s %s", Build.VERSION.RELEASE, Build.MANUFACTURER, Build.MODEL));
        constants.put(CURRENT_DEVICE_BRAND_CONSTANT_NAME, Build.BRAND);
        constants.put(CURRENT_DEVICE_MODEL_CONSTANT_NAME, Build.MODEL);
        // Stored as an Integer, unlike the version code, which is a string.
        constants.put(CPU_CORES_CONSTANT_NAME, getCpuCores());
        constants.put(HTTP_ENGINE_CONSTANT_NAME, String.format("okhttp/%s", "4.12.0"));
        // Always false, whatever the device settings are.
        constants.put(DEVELOPER_MODE_ENABLED_CONSTANT_NAME, false);
        // Settings.Secure.ANDROID_ID is read afresh on every getConstants call.
        constants.put(
                FINGERPRINT_CONSTANT_NAME,
                Settings.Secure.getString(this.getReactApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        constants.put(SIGNING_CERTIFICATE_SHA1_CONSTANT_NAME, getSigningCertificateSha1());
        // A List of strings, which reaches JavaScript as an array.
        constants.put(SUPPORTED_LOCALIZATIONS, getSupportedLocalizations());
        // Stored as the long received from the package constructor.
        constants.put(APP_START_TIME_NAME, appStartTime);

        return constants;
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }
}
