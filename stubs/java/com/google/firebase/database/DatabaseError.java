// Stand-in for Firebase Realtime Database: an error a listener may be told of.
package com.google.firebase.database;

public class DatabaseError {
  private final String message;

  public DatabaseError(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
