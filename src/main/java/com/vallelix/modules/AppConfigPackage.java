/*
 * Supplies React Native with one native module, ApplicationConfigurationModule, and no view
 * managers. The start time given to the constructor is passed into that module each time modules
 * are created.
 */
package com.vallelix.modules;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppConfigPackage implements ReactPackage {
    private long appStartTime;

    public AppConfigPackage(long appStartTime) {
        this.appStartTime = appStartTime;
    }

    @Override
    public List createViewManagers(ReactApplicationContext reactApplicationContext) {
        return Collections.emptyList();
    }

    @Override
    public List createNativeModules(ReactApplicationContext reactApplicationContext) {
        List modules = new ArrayList();
        // Every module instance created here gets the same, unchanged appStartTime value.
        modules.add(new ApplicationConfigurationModule(reactApplicationContext, appStartTime));
        return modules;
    }
}
