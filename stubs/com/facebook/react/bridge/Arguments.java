// Stand-in for React Native's Arguments: makes bridge maps and arrays, and copies a Bundle into a map and back.
package com.facebook.react.bridge;

import android.os.Bundle;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Arguments {
  public static WritableMap createMap() {
    return new JavaOnlyMap();
  }

  public static WritableArray createArray() {
    return new JavaOnlyArray();
  }

  /** Nested bundles become maps, arrays and lists become arrays, numbers become doubles. */
  public static WritableMap makeNativeMap(Bundle bundle) {
    Map<String, Object> map = new LinkedHashMap<>();
    if (bundle != null) {
      for (String key : bundle.keySet()) map.put(key, makeNativeObject(bundle.get(key)));
    }
    return JavaOnlyMap.from(map);
  }

  /** The reverse: nested maps become bundles, arrays become lists (of bundles for maps), numbers doubles. */
  public static Bundle toBundle(ReadableMap map) {
    return map == null ? null : toBundle(map.toHashMap());
  }

  private static Bundle toBundle(Map<String, ?> map) {
    Bundle bundle = new Bundle();
    for (Map.Entry<String, ?> e : map.entrySet()) {
      Object value = toBundleValue(e.getValue());
      if (value instanceof Bundle) bundle.putBundle(e.getKey(), (Bundle) value);
      else if (value instanceof Boolean) bundle.putBoolean(e.getKey(), (Boolean) value);
      else if (value instanceof Number) bundle.putDouble(e.getKey(), ((Number) value).doubleValue());
      else if (value instanceof ArrayList) bundle.putSerializable(e.getKey(), (ArrayList<?>) value);
      else bundle.putString(e.getKey(), (String) value);
    }
    return bundle;
  }

  @SuppressWarnings("unchecked")
  private static Object toBundleValue(Object value) {
    if (value instanceof Map) return toBundle((Map<String, ?>) value);
    if (!(value instanceof List)) return value;
    ArrayList<Object> items = new ArrayList<>();
    for (Object item : (List<?>) value) items.add(toBundleValue(item));
    return items;
  }

  private static Object makeNativeObject(Object value) {
    if (value instanceof Bundle) return makeNativeMap((Bundle) value);
    if (value instanceof List) value = ((List<?>) value).toArray();
    if (value == null || !value.getClass().isArray()) return value;
    List<Object> items = new ArrayList<>();
    for (int i = 0; i < Array.getLength(value); i++) items.add(makeNativeObject(Array.get(value, i)));
    return JavaOnlyArray.from(items);
  }
}
