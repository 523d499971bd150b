// Stand-in for Firebase In-App Messaging's Action: what a click on a message asks for (nothing here reads it).
package com.google.firebase.inappmessaging.model;

public class Action {}
