// Stand-in for React Native's JavaOnlyMap: a ReadableMap/WritableMap backed by a plain map. Numbers are kept
// as Double, as JavaScript has them.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Only these accessors are here, whereas React Native's JavaOnlyMap also has hasKey, isNull,
 * getType, getArray, putDouble, putNull, putArray and merge, so callers of those do not build
 * here.
 */
public class JavaOnlyMap implements WritableMap {
  private final Map<String, Object> map = new LinkedHashMap<>();

  /** Copies a plain map, turning nested maps and lists into bridge maps and arrays. */
  public static JavaOnlyMap from(Map<String, ?> source) {
    JavaOnlyMap result = new JavaOnlyMap();
    for (Map.Entry<String, ?> e : source.entrySet()) result.map.put(e.getKey(), toBridge(e.getValue()));
    return result;
  }

  @SuppressWarnings("unchecked")
  static Object toBridge(Object value) {
    if (value instanceof Map) return from((Map<String, ?>) value);
    if (value instanceof List) return JavaOnlyArray.from((List<?>) value);
    if (value instanceof Number) return ((Number) value).doubleValue();
    return value;
  }

  static Object toPlain(Object value) {
    if (value instanceof ReadableMap) return ((ReadableMap) value).toHashMap();
    if (value instanceof ReadableArray) return ((ReadableArray) value).toArrayList();
    return value;
  }

  @Override public boolean getBoolean(String name) { return (Boolean) map.get(name); }
  @Override public double getDouble(String name) { return ((Number) map.get(name)).doubleValue(); }
  @Override public int getInt(String name) { return ((Number) map.get(name)).intValue(); }
  @Override public String getString(String name) { return (String) map.get(name); }
  @Override public ReadableMap getMap(String name) { return (ReadableMap) map.get(name); }
  @Override public Set<String> keySet() { return map.keySet(); }

  @Override
  public HashMap<String, Object> toHashMap() {
    HashMap<String, Object> result = new HashMap<>();
    for (Map.Entry<String, Object> e : map.entrySet()) result.put(e.getKey(), toPlain(e.getValue()));
    return result;
  }

  @Override public void putBoolean(String key, boolean value) { map.put(key, value); }
  @Override public void putInt(String key, int value) { map.put(key, (double) value); }
  @Override public void putString(String key, String value) { map.put(key, value); }
  @Override public void putMap(String key, ReadableMap value) { map.put(key, value); }

  @Override public boolean equals(Object o) { return o instanceof JavaOnlyMap && map.equals(((JavaOnlyMap) o).map); }
  @Override public int hashCode() { return map.hashCode(); }
  @Override public String toString() { return map.toString(); }
}
