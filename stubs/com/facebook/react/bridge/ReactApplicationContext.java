// Stand-in for React Native's ReactApplicationContext: the application-wide ReactContext of one ReactHost.
package com.facebook.react.bridge;

import android.content.Context;
import com.facebook.react.ReactHost;

public class ReactApplicationContext extends ReactContext {
  public ReactApplicationContext(Context context, ReactHost host) {
    super(context.getApplicationContext(), host, null);
  }
}
