// Stand-in for React Native's Arguments: makes bridge maps and arrays, and copies a Bundle into a map.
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

  private static Object makeNativeObject(Object value) {
    if (value instanceof Bundle) return makeNativeMap((Bundle) value);
    if (value instanceof List) value = ((List<?>) value).toArray();
    if (value == null || !value.getClass().isArray()) return value;
    List<Object> items = new ArrayList<>();
    for (int i = 0; i < Array.getLength(value); i++) items.add(makeNativeObject(Array.get(value, i)));
    return JavaOnlyArray.from(items);
  }
}
