// Stand-in for Firebase Realtime Database (Google's servers, not reachable here): one in-memory tree per
// database address, shared by everything in the process; listeners hear every value set on their node.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
  static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

  final Map<String, Object> values = new HashMap<>();
  final Map<String, java.util.List<ValueEventListener>> listeners = new HashMap<>();

  public static synchronized FirebaseDatabase getInstance(String url) {
    FirebaseDatabase db = INSTANCES.get(url);
    if (db == null) {
      db = new FirebaseDatabase();
      INSTANCES.put(url, db);
    }
    return db;
  }

  public DatabaseReference getReference() {
    return new DatabaseReference(this, "");
  }

  public DatabaseReference getReference(String path) {
    return getReference().child(path);
  }
}
