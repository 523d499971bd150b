// Stand-in for React Native's PixelUtil: converts density-independent pixels to pixels.
package com.facebook.react.uimanager;

import android.content.res.Resources;

public class PixelUtil {
  public static float toPixelFromDIP(float value) {
    return value * Resources.getSystem().getDisplayMetrics().density;
  }
}
