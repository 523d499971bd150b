// Stand-in for Firebase In-App Messaging's display callbacks: what the message's display reports, each passed
// to the listeners registered with FirebaseInAppMessaging.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

/**
 * Hands each report to the matching listeners of the given FirebaseInAppMessaging; unlike
 * Firebase's, the methods return no Task and messageDismissed takes no dismiss type.
 */
public class FirebaseInAppMessagingDisplayCallbacks {
  public enum InAppMessagingErrorReason {
    UNSPECIFIED_RENDER_ERROR,
    IMAGE_FETCH_ERROR,
    IMAGE_DISPLAY_ERROR,
    IMAGE_UNSUPPORTED_FORMAT
  }

  private final FirebaseInAppMessaging messaging;
  private final InAppMessage message;

  FirebaseInAppMessagingDisplayCallbacks(FirebaseInAppMessaging messaging, InAppMessage message) {
    this.messaging = messaging;
    this.message = message;
  }

  public void impressionDetected() {
    for (FirebaseInAppMessagingImpressionListener l : messaging.impressionListeners) l.impressionDetected(message);
  }

  public void messageClicked(Action action) {
    for (FirebaseInAppMessagingClickListener l : messaging.clickListeners) l.messageClicked(message, action);
  }

  public void messageDismissed() {
    for (FirebaseInAppMessagingDismissListener l : messaging.dismissListeners) l.messageDismissed(message);
  }

  public void displayErrorEncountered(InAppMessagingErrorReason reason) {
    for (FirebaseInAppMessagingDisplayErrorListener l : messaging.displayErrorListeners) {
      l.displayErrorEncountered(message, reason);
    }
  }
}
