// What autolinking generates for the app: the React Native packages of the libraries it uses.
package com.facebook.react;

import android.app.Application;
import com.facebook.reactnative.androidsdk.FBSDKPackage;
import com.oney.WebRTCModule.WebRTCModulePackage;
import com.vallelix.modules.notifications.RNNotificationsPackage;
import com.welmenix.reactnativechromakeyview.ChromaKeyViewPackage;
import java.util.ArrayList;
import java.util.Arrays;
import net.norrorel.cmsdkreactnativev3.CmSdkReactNativeV3Package;

/**
 * Built with the Application; getPackages is what the React host reads to learn which native
 * packages to register.
 */
public class PackageList {
  private final Application application;

  public PackageList(Application application) {
    this.application = application;
  }

  /**
   * Each call returns a new mutable ArrayList with fresh package instances, always in this order,
   * so a caller may add its own packages without affecting later calls.
   */
  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>(Arrays.<ReactPackage>asList(
      new WebRTCModulePackage(),
      new FBSDKPackage(),
      new RNNotificationsPackage(),
      new ChromaKeyViewPackage(),
      new CmSdkReactNativeV3Package()
    ));
  }
}
