// Stand-in for Firebase Realtime Database: a path in the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
  private final FirebaseDatabase db;
  private final String path;

  DatabaseReference(FirebaseDatabase db, String path) {
    this.db = db;
    this.path = path;
  }

  public DatabaseReference child(String child) {
    return new DatabaseReference(db, path.isEmpty() ? child : path + "/" + child);
  }

  public DatabaseReference getRoot() {
    return new DatabaseReference(db, "");
  }

  public String getKey() {
    return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
  }

  /** Like Firebase, the listener hears the current value first, then each change, on the main thread. */
  public ValueEventListener addValueEventListener(ValueEventListener listener) {
    synchronized (db) {
      List<ValueEventListener> list = db.listeners.get(path);
      if (list == null) {
        list = new ArrayList<>();
        db.listeners.put(path, list);
      }
      list.add(listener);
      post(listener, db.values.get(path));
    }
    return listener;
  }

  public void removeEventListener(ValueEventListener listener) {
    synchronized (db) {
      List<ValueEventListener> list = db.listeners.get(path);
      if (list != null) {
        list.remove(listener);
      }
    }
  }

  /**
   * In this stub only listeners on this exact path are told, and they get back the very object
   * given; Firebase also tells listeners on parent and child paths and returns converted values,
   * such as Long for whole numbers and maps for objects.
   */
  public void setValue(Object value) {
    synchronized (db) {
      if (value == null) {
        db.values.remove(path);
      } else {
        db.values.put(path, value);
      }
      List<ValueEventListener> list = db.listeners.get(path);
      if (list != null) {
        for (ValueEventListener listener : new ArrayList<>(list)) {
          post(listener, value);
        }
      }
    }
  }

  public void removeValue() {
    setValue(null);
  }

  private void post(ValueEventListener listener, Object value) {
    DataSnapshot snapshot = new DataSnapshot(getKey(), value);
    new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
  }

  @Override
  public String toString() {
    return path;
  }
}
