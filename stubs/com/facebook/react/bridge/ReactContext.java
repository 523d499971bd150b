// Stand-in for React Native's ReactContext: the Context native modules and views get. It passes the host
// activity's lifecycle and new intents to the registered listeners, and its JavaScript modules deliver their
// calls to the ReactHost, where a caller sees them as JavaScript would.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import com.facebook.react.ReactHost;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactContext extends ContextWrapper {
  private final ReactHost host;
  private final List<LifecycleEventListener> lifecycleEventListeners;
  private final List<ActivityEventListener> activityEventListeners;

  protected ReactContext(Context base, ReactHost host, ReactContext shared) {
    super(base);
    this.host = host;
    lifecycleEventListeners = shared == null ? new CopyOnWriteArrayList<>() : shared.lifecycleEventListeners;
    activityEventListeners = shared == null ? new CopyOnWriteArrayList<>() : shared.activityEventListeners;
  }

  public void addLifecycleEventListener(LifecycleEventListener listener) {
    lifecycleEventListeners.add(listener);
  }

  public void addActivityEventListener(ActivityEventListener listener) {
    activityEventListeners.add(listener);
  }

  public ReactHost getHost() {
    return host;
  }

  public boolean hasActiveCatalystInstance() {
    return host.isRunning();
  }

  public Activity getCurrentActivity() {
    return host.getCurrentActivity();
  }

  public <T extends NativeModule> T getNativeModule(Class<T> moduleClass) {
    return host.getNativeModule(moduleClass);
  }

  /** Each call on the returned interface reaches JavaScript, that is the host's event list. */
  @SuppressWarnings("unchecked")
  public <T extends JavaScriptModule> T getJSModule(Class<T> moduleInterface) {
    return (T) Proxy.newProxyInstance(
        moduleInterface.getClassLoader(),
        new Class<?>[] {moduleInterface},
        (proxy, method, args) -> {
          if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
          host.receiveJsCall(method.getName(), args);
          return null;
        });
  }

  public void onHostResume() {
    for (LifecycleEventListener listener : lifecycleEventListeners) listener.onHostResume();
  }

  public void onHostPause() {
    for (LifecycleEventListener listener : lifecycleEventListeners) listener.onHostPause();
  }

  public void onHostDestroy() {
    for (LifecycleEventListener listener : lifecycleEventListeners) listener.onHostDestroy();
  }

  public void onNewIntent(Intent intent) {
    for (ActivityEventListener listener : activityEventListeners) listener.onNewIntent(intent);
  }

  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    for (ActivityEventListener listener : activityEventListeners) {
      listener.onActivityResult(activity, requestCode, resultCode, data);
    }
  }
}
