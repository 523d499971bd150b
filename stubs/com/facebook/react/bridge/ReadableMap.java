// Stand-in for React Native's ReadableMap: a map received from JavaScript.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Set;

public interface ReadableMap {
  boolean getBoolean(String name);

  double getDouble(String name);

  int getInt(String name);

  String getString(String name);

  ReadableMap getMap(String name);

  Set<String> keySet();

  HashMap<String, Object> toHashMap();
}
