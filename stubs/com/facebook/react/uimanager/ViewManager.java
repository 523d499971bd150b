// Stand-in for React Native's ViewManager: makes the views of one native component and sets the props
// JavaScript gives, through the manager's delegate when it has one, else through its @ReactProp setters.
package com.facebook.react.uimanager;

import android.view.View;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.annotations.ReactProp;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ViewManager<T extends View, C> {
  public abstract String getName();

  protected abstract T createViewInstance(ThemedReactContext reactContext);

  /**
   * Unlike React Native's createView, it takes no tag and no initial props, so it sets no view id.
   */
  public T createView(ThemedReactContext reactContext) {
    return createViewInstance(reactContext);
  }

  protected ViewManagerDelegate<T> getDelegate() {
    return null;
  }

  public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
    return null;
  }

  public Map<String, Object> getExportedCustomBubblingEventTypeConstants() {
    return null;
  }

  public void updateExtraData(T root, Object extraData) {}

  /** Prop name to type name, from the @ReactProp setters. */
  public Map<String, String> getNativeProps() {
    Map<String, String> props = new HashMap<>();
    for (Method method : getClass().getMethods()) {
      ReactProp prop = method.getAnnotation(ReactProp.class);
      if (prop != null) props.put(prop.name(), typeName(method.getParameterTypes()[1]));
    }
    return props;
  }

  private static String typeName(Class<?> type) {
    if (type == boolean.class) return "boolean";
    if (type == String.class) return "String";
    if (type == ReadableMap.class) return "Map";
    if (type == ReadableArray.class) return "Array";
    return type.isPrimitive() ? "number" : "mixed";
  }

  @SuppressWarnings("unchecked")
  public void updateProperties(T view, Map<String, Object> props) {
    ViewManagerDelegate<T> delegate = getDelegate();
    for (Map.Entry<String, Object> entry : props.entrySet()) {
      Object value = entry.getValue();
      if (value instanceof Map) value = JavaOnlyMap.from((Map<String, ?>) value);
      if (value instanceof List) value = JavaOnlyArray.from((List<?>) value);
      if (delegate != null) delegate.setProperty(view, entry.getKey(), value);
      else setByReactProp(view, entry.getKey(), value);
    }
  }

  private void setByReactProp(T view, String name, Object value) {
    for (Method method : getClass().getMethods()) {
      ReactProp prop = method.getAnnotation(ReactProp.class);
      if (prop == null || !prop.name().equals(name)) continue;
      Class<?> type = method.getParameterTypes()[1];
      Object arg = value;
      // Double props fall back to defaultFloat and int props to 0, while React Native's @ReactProp
      // has defaultDouble and defaultInt for these.
      if (type == float.class) arg = value == null ? prop.defaultFloat() : ((Number) value).floatValue();
      else if (type == double.class) arg = value == null ? (double) prop.defaultFloat() : ((Number) value).doubleValue();
      else if (type == int.class) arg = value == null ? 0 : ((Number) value).intValue();
      else if (type == boolean.class) arg = value == null ? prop.defaultBoolean() : value;
      try {
        method.invoke(this, view, arg);
      } catch (InvocationTargetException e) {
        throw new RuntimeException("Error while updating prop " + name, e.getCause());
      } catch (IllegalAccessException e) {
        throw new RuntimeException(e);
      }
      return;
    }
  }
}
