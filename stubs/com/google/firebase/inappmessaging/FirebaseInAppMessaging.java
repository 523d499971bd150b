// Stand-in for Firebase In-App Messaging, whose messages come from Firebase's servers: it keeps the app's
// listeners, and display(message) stands in for the server sending a message to show; the display's callbacks
// reach the listeners.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.InAppMessage;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseInAppMessaging {
  private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

  final List<FirebaseInAppMessagingImpressionListener> impressionListeners = new CopyOnWriteArrayList<>();
  final List<FirebaseInAppMessagingClickListener> clickListeners = new CopyOnWriteArrayList<>();
  final List<FirebaseInAppMessagingDismissListener> dismissListeners = new CopyOnWriteArrayList<>();
  final List<FirebaseInAppMessagingDisplayErrorListener> displayErrorListeners = new CopyOnWriteArrayList<>();

  public static FirebaseInAppMessaging getInstance() {
    return INSTANCE;
  }

  public void addImpressionListener(FirebaseInAppMessagingImpressionListener listener) {
    impressionListeners.add(listener);
  }

  public void addClickListener(FirebaseInAppMessagingClickListener listener) {
    clickListeners.add(listener);
  }

  public void addDismissListener(FirebaseInAppMessagingDismissListener listener) {
    dismissListeners.add(listener);
  }

  public void addDisplayErrorListener(FirebaseInAppMessagingDisplayErrorListener listener) {
    displayErrorListeners.add(listener);
  }

  public void removeAllListeners() {
    impressionListeners.clear();
    clickListeners.clear();
    dismissListeners.clear();
    displayErrorListeners.clear();
  }

  public FirebaseInAppMessagingDisplayCallbacks display(InAppMessage message) {
    return new FirebaseInAppMessagingDisplayCallbacks(this, message);
  }
}
