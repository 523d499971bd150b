// Stand-in for React Native's JavaOnlyArray: a ReadableArray/WritableArray backed by a plain list.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Only these readers and pushMap are here, whereas React Native's JavaOnlyArray also has getArray,
 * getType, isNull and a push method for each value kind.
 */
public class JavaOnlyArray implements WritableArray {
  private final List<Object> list = new ArrayList<>();

  /** Copies a plain list, turning nested maps and lists into bridge maps and arrays. */
  public static JavaOnlyArray from(List<?> source) {
    JavaOnlyArray result = new JavaOnlyArray();
    for (Object value : source) result.list.add(JavaOnlyMap.toBridge(value));
    return result;
  }

  @Override public int size() { return list.size(); }
  @Override public boolean getBoolean(int index) { return (Boolean) list.get(index); }
  @Override public double getDouble(int index) { return ((Number) list.get(index)).doubleValue(); }
  @Override public int getInt(int index) { return ((Number) list.get(index)).intValue(); }
  @Override public String getString(int index) { return (String) list.get(index); }
  @Override public ReadableMap getMap(int index) { return (ReadableMap) list.get(index); }

  @Override
  public ArrayList<Object> toArrayList() {
    ArrayList<Object> result = new ArrayList<>();
    for (Object value : list) result.add(JavaOnlyMap.toPlain(value));
    return result;
  }

  @Override public void pushMap(ReadableMap map) { list.add(map); }

  @Override public boolean equals(Object o) { return o instanceof JavaOnlyArray && list.equals(((JavaOnlyArray) o).list); }
  @Override public int hashCode() { return list.hashCode(); }
  @Override public String toString() { return list.toString(); }
}
