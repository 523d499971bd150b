/*
 * Extends the stock WebRTC package in two ways. It keeps the library's native modules and adds
 * WebRTCVolumeModule when a WebRTCModule is among them. It also swaps the library's
 * RTCVideoViewManager for the app's own video view manager plus a compact variant.
 */
package com.vallelix.modules;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.oney.WebRTCModule.RTCVideoViewManager;
import com.oney.WebRTCModule.WebRTCModule;
import com.oney.WebRTCModule.WebRTCModulePackage;
import com.vallelix.views.RTCCompactVideoViewManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SdvWebRTCPackage extends WebRTCModulePackage {
    @Override
    public List createNativeModules(ReactApplicationContext reactContext) {
         // Copied into a new ArrayList so the volume module can be appended to it.
         List<NativeModule> modules = new ArrayList<>(super.createNativeModules(reactContext));

         WebRTCModule webRtcModule = null;

        for (NativeModule module : modules) {
            if (module instanceof WebRTCModule) {
                webRtcModule = (WebRTCModule) module;
                break;
            }
        }

        // The volume module looks up WebRTCModule at run time, so it is added only when the base
        // package produced one. The found reference is not used any further.
        if (webRtcModule != null) {
            modules.add(new WebRTCVolumeModule(reactContext));
        }

        return modules;
    }

    @Override
    public List createViewManagers(ReactApplicationContext reactContext) {
        List<ViewManager> managers = new ArrayList<>(super.createViewManagers(reactContext));

        Iterator<ViewManager> it = managers.iterator();

        while (it.hasNext()) {
            ViewManager vm = it.next();
            if(vm instanceof RTCVideoViewManager){
                // Removing through the iterator avoids ConcurrentModificationException while
                // walking the list.
                it.remove();
            }
        }

        // Fully qualified because the imported RTCVideoViewManager is the library class being
        // replaced here.
        com.vallelix.views.RTCVideoViewManager rtcVideoViewManager = new com.vallelix.views.RTCVideoViewManager();
        managers.add(rtcVideoViewManager);

        RTCCompactVideoViewManager rtcCompactVideoViewManager = new RTCCompactVideoViewManager();
        managers.add(rtcCompactVideoViewManager);
        return managers;
    }
}
