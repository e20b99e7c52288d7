// Stand-in for Firebase Remote Config (Google's servers, not reachable here). Each fetch reads the
// settings file named by the system property "firebase.remoteconfig.file" (default
// stubs/remote-config.properties); a missing file fails the fetch, as an unreachable server would.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

  private Properties active = new Properties();

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    return Tasks.forResult(null);
  }

  public synchronized Task<Boolean> fetchAndActivate() {
    String file = System.getProperty("firebase.remoteconfig.file", "stubs/remote-config.properties");
    Properties fetched = new Properties();
    try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
      fetched.load(in);
    } catch (IOException e) {
      return Tasks.forException(e);
    }
    boolean changed = !fetched.equals(active);
    active = fetched;
    return Tasks.forResult(changed);
  }

  public synchronized String getString(String key) {
    return active.getProperty(key, "");
  }

  public synchronized boolean getBoolean(String key) {
    return Boolean.parseBoolean(active.getProperty(key, "false").trim());
  }
}
