// Stand-in for React Native's bridge Promise: keeps what it was resolved or rejected with, as JavaScript would see it.
package com.facebook.react.bridge;

public class Promise {
  private boolean settled;
  private Object value;
  private String code;
  private String message;

  public void resolve(Object value) {
    settle(value, null, null);
  }

  public void reject(String code, String message) {
    settle(null, code, message);
  }

  public void reject(String code, String message, Throwable cause) {
    settle(null, code, message);
  }

  private void settle(Object value, String code, String message) {
    if (settled) throw new IllegalStateException("Promise settled twice");
    settled = true;
    this.value = value;
    this.code = code;
    this.message = message;
  }

  public boolean isSettled() {
    return settled;
  }

  public Object getValue() {
    return value;
  }

  /** The rejection code, null while pending or when resolved. */
  public String getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }
}
