// What Expo's autolinking generates for the app: its Expo modules.
package expo.modules;

import expo.modules.kotlin.modules.Module;
import java.util.Arrays;
import java.util.List;

public class ExpoModulesPackageList {
  /**
   * Returns module classes, not instances, for Expo to instantiate; Arrays.asList gives a
   * fixed-size list, so callers cannot add or remove entries.
   */
  public static List<Class<? extends Module>> getModulesList() {
    return Arrays.<Class<? extends Module>>asList(
      app.modules.AppStateModule.class,
      app.modules.InAppMessagingModule.class,
      app.modules.UserDefaultsModule.class,
      app.modules.ApplicationCacheModule.class,
      app.modules.EmailModule.class,
      app.modules.SoundPlayerModule.class,
      app.modules.SalesforceChatModule.class
    );
  }
}
