// Stand-in for the video backend, its stream hosts and the IP, firewall and log services (none of which can be
// had here): a small HTTP server on 127.0.0.1 that computes every answer from stubs/backend-data.json and the
// request, sends it in the encrypted envelope the app decrypts (EncryptionManager's scheme is the protocol),
// and records what the app sends it (favourites, locked categories, error logs, firewall registrations).
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class StubBackend {
  /** The port stubs/remote-config.properties names; -Dstub.port picks another (see TestApp). */
  public static final int PORT = Integer.getInteger("stub.port", 8765);
  private static final String KEY = "12345678901234567890123456789012";
  private static final String IV = "0000000000000000";
  private static final Pattern MEDIA = Pattern.compile("/(movie|series|live)/([^/]+)/([^/]+)/(\\d+)(\\.\\w+)?");

  /** One request as the stub received it. */
  public static final class Request {
    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final String body;
    /** The User-Agent header the request carried. */
    public final String userAgent;

    Request(String method, String path, Map<String, String> query, String body, String userAgent) {
      this.method = method;
      this.path = path;
      this.query = query;
      this.body = body;
      this.userAgent = userAgent;
    }
  }

  private static StubBackend running;

  public final List<Request> requests = new CopyOnWriteArrayList<>();
  /** Favourites as the app last sent them in bulk: "type:id". */
  public final Set<String> favourites = Collections.synchronizedSet(new HashSet<>());
  public final Set<Integer> lockedCategories = Collections.synchronizedSet(new HashSet<>());
  public final List<JsonObject> errorLogs = new CopyOnWriteArrayList<>();
  /** The decrypted firewall registrations ({uid, code, ip}). */
  public final List<JsonObject> registrations = new CopyOnWriteArrayList<>();
  /** Device ids (serial or MAC) registered for the MAC login, with their activation code. */
  public final Map<String, String> devices = Collections.synchronizedMap(new LinkedHashMap<>());
  /** Media ids the stream host refuses, like an expired or blocked stream. */
  public final Set<String> refusedStreams = Collections.synchronizedSet(new HashSet<>());
  public volatile boolean refuseSync;

  private final JsonObject data;
  private final HttpServer server;
  private final String base;

  private StubBackend(String dataFile, int port) throws IOException {
    data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
    for (JsonElement f : data.getAsJsonArray("favourites")) {
      favourites.add(f.getAsString());
    }
    for (Map.Entry<String, JsonElement> d : data.getAsJsonObject("devices").entrySet()) {
      devices.put(d.getKey(), d.getValue().getAsString());
    }
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    base = "http://127.0.0.1:" + server.getAddress().getPort();
    server.createContext("/", this::handle);
    server.start();
  }

  /** Starts the stub once per process. */
  public static synchronized StubBackend start() throws IOException {
    if (running == null) {
      running = new StubBackend("stubs/backend-data.json", PORT);
    }
    return running;
  }

  /** Forgets what was sent and restores the data file's state. */
  public synchronized void reset() {
    requests.clear();
    favourites.clear();
    for (JsonElement f : data.getAsJsonArray("favourites")) {
      favourites.add(f.getAsString());
    }
    lockedCategories.clear();
    errorLogs.clear();
    registrations.clear();
    refusedStreams.clear();
    refuseSync = false;
    devices.clear();
    for (Map.Entry<String, JsonElement> d : data.getAsJsonObject("devices").entrySet()) {
      devices.put(d.getKey(), d.getValue().getAsString());
    }
  }

  public List<Request> requestsTo(String path) {
    List<Request> out = new ArrayList<>();
    for (Request r : requests) {
      if (r.path.equals(path)) {
        out.add(r);
      }
    }
    return out;
  }

  public JsonObject data() {
    return data;
  }

  // ------------------------------------------------------------------------------------------------ routing

  private void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
      Map<String, String> q = query(ex.getRequestURI().getRawQuery());
      String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      requests.add(new Request(ex.getRequestMethod(), path, q, body, ex.getRequestHeaders().getFirst("User-Agent")));
      Matcher media = MEDIA.matcher(path);
      if (media.matches()) {
        media(ex, media.group(1), media.group(2), media.group(3), media.group(4));
        return;
      }
      boolean post = "POST".equals(ex.getRequestMethod());
      switch (path) {
        case "/api/active-codes/actions/get-data": login(ex, q); return;
        case "/api/active-codes/actions/get-data/mac-address": macLogin(ex, q); return;
        case "/ip": send(ex, 200, "{\"ip\":\"127.0.0.1\"}", "application/json"); return;
        case "/firewall/api/media/": firewall(ex, body); return;
        case "/logs/api/logs": logs(ex, body); return;
        case "/subtitles/en.vtt": send(ex, 200, "WEBVTT\n\n00:00.000 --> 00:05.000\nSubtitle line\n", "text/vtt"); return;
        default: break;
      }
      if (path.endsWith(".png")) {
        image(ex, path);
        return;
      }
      if (!path.startsWith("/api/mobile/")) {
        send(ex, 404, "", "text/plain");
        return;
      }
      // the lock sync sends its code in the body, every other call in the query
      boolean bodyCode = post && path.endsWith("/lock_categories");
      if (!bodyCode && !codes().has(q.getOrDefault("code", ""))) {
        envelope(ex, null, "Invalid activation code");
        return;
      }
      switch (path.substring("/api/mobile/".length())) {
        case "get-last-updated-streams": envelope(ex, lastUpdates(), null); return;
        case "lock_categories":
          if (post) {
            lockCategories(ex, body);
          } else {
            envelope(ex, categories(), null);
          }
          return;
        case "get-movies-streams": envelope(ex, movies(), null); return;
        case "get-movies-streams/single": envelope(ex, movie(q.get("movie_id")), null); return;
        case "get-series-streams": envelope(ex, seriesList(), null); return;
        case "get-series-streams/single": envelope(ex, series(q.get("series_id")), null); return;
        case "get-live-streams": envelope(ex, channels(), null); return;
        case "get-short-epg-streams": envelope(ex, epg(q.get("channel_id")), null); return;
        case "get-youtube_link": trailer(ex, q.get("imdb_id")); return;
        case "favourites": envelope(ex, favouriteList(), null); return;
        case "favourites/bulk": bulkFavourites(ex, body); return;
        case "qr_codes": envelope(ex, qrCodes(), null); return;
        default: send(ex, 404, "", "text/plain");
      }
    } catch (RuntimeException e) {
      send(ex, 500, String.valueOf(e), "text/plain");
    }
  }

  // ------------------------------------------------------------------------------------------------ answers

  private JsonObject codes() {
    return data.getAsJsonObject("codes");
  }

  private void login(HttpExchange ex, Map<String, String> q) throws IOException {
    JsonObject account = codes().getAsJsonObject(q.getOrDefault("code", ""));
    if (account == null) {
      envelope(ex, null, "Invalid activation code");
      return;
    }
    JsonObject login = new JsonObject();
    login.addProperty("domain_name", "127.0.0.1");
    login.addProperty("port", server.getAddress().getPort());
    login.addProperty("host", base);
    login.addProperty("username", account.get("username").getAsString());
    login.addProperty("password", account.get("password").getAsString());
    login.addProperty("exp_date", account.get("exp_date").getAsString());
    login.addProperty("host_name", account.get("host_name").getAsString());
    login.addProperty("status", "Active");
    login.addProperty("extra_http_request", "");
    envelope(ex, login, null);
  }

  private void macLogin(HttpExchange ex, Map<String, String> q) throws IOException {
    String mac = q.getOrDefault("new_mac_address", "");
    String code = devices.get(q.getOrDefault("new_uid", ""));
    if (code == null) {
      code = devices.get(mac);
    }
    JsonObject out = new JsonObject();
    out.addProperty("status", code != null);
    if (code != null) {
      out.addProperty("data", code);
    } else {
      out.addProperty("message", "Device not registered, Mac address " + mac);
    }
    send(ex, 200, out.toString(), "application/json");
  }

  private JsonArray categories() {
    JsonArray out = new JsonArray();
    for (JsonElement e : data.getAsJsonArray("categories")) {
      JsonObject c = e.getAsJsonObject().deepCopy();
      c.addProperty("locked", lockedCategories.contains(c.get("id").getAsInt()));
      out.add(c);
    }
    return out;
  }

  private String categoryName(int id) {
    for (JsonElement e : data.getAsJsonArray("categories")) {
      if (e.getAsJsonObject().get("id").getAsInt() == id) {
        return e.getAsJsonObject().get("category_name").getAsString();
      }
    }
    return "";
  }

  private JsonArray movies() {
    JsonArray out = new JsonArray();
    for (JsonElement e : data.getAsJsonArray("movies")) {
      JsonObject m = e.getAsJsonObject();
      JsonObject o = new JsonObject();
      o.add("id", m.get("id"));
      o.add("category_id", m.get("category_id"));
      o.add("stream_display_name", m.get("name"));
      o.add("movie_image", m.get("image"));
      o.addProperty("stream_url", "." + m.get("container").getAsString());
      o.add("target_container", single(m.get("container").getAsString()));
      out.add(o);
    }
    return out;
  }

  private JsonObject find(String list, String id) {
    for (JsonElement e : data.getAsJsonArray(list)) {
      if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
        return e.getAsJsonObject();
      }
    }
    return null;
  }

  private JsonObject movie(String id) {
    JsonObject m = find("movies", id);
    if (m == null) {
      return null;
    }
    JsonObject p = new JsonObject();
    p.add("name", m.get("name"));
    p.add("plot", m.get("plot"));
    p.add("description", m.get("plot"));
    p.add("rating", m.get("rating"));
    p.add("releasedate", m.get("year"));
    p.add("duration", m.get("duration"));
    p.add("genre", m.get("genre"));
    p.add("movie_image", m.get("image"));
    p.add("cover_big", m.get("image"));
    p.add("tmdb_id", m.get("tmdb_id"));
    p.add("actors", m.get("actors"));
    p.add("backdrop_path", single(m.get("image").getAsString()));
    JsonObject o = new JsonObject();
    o.add("id", m.get("id"));
    o.add("category_id", m.get("category_id"));
    o.add("stream_display_name", m.get("name"));
    o.addProperty("stream_url", "." + m.get("container").getAsString());
    o.add("target_container", single(m.get("container").getAsString()));
    o.add("tmdb_id", m.get("tmdb_id"));
    o.add("genre", single(m.get("genre").getAsString()));
    o.add("movie_propeties", p);
    o.add("subtitles", subtitles(m));
    o.addProperty("type", 1);
    return o;
  }

  private JsonArray subtitles(JsonObject media) {
    JsonArray out = new JsonArray();
    if (media.has("subtitles")) {
      for (JsonElement lang : media.getAsJsonArray("subtitles")) {
        JsonObject s = new JsonObject();
        s.add("lang", lang);
        s.add("name", lang);
        s.addProperty("url", base + "/subtitles/" + lang.getAsString() + ".vtt");
        out.add(s);
      }
    }
    return out;
  }

  private JsonArray seriesList() {
    JsonArray out = new JsonArray();
    int num = 1;
    for (JsonElement e : data.getAsJsonArray("series")) {
      JsonObject s = e.getAsJsonObject();
      JsonObject o = new JsonObject();
      o.add("id", s.get("id"));
      o.add("category_id", s.get("category_id"));
      o.add("title", s.get("title"));
      o.add("cover", s.get("cover"));
      o.addProperty("num", num++);
      out.add(o);
    }
    return out;
  }

  private JsonObject series(String id) {
    JsonObject s = find("series", id);
    if (s == null) {
      return null;
    }
    JsonObject info = new JsonObject();
    for (String k : new String[] {"id", "category_id", "title", "cover", "plot", "rating", "year", "tmdb_id", "cast"}) {
      info.add(k, s.get(k));
    }
    info.add("cover_big", s.get("cover"));
    info.add("genre", s.has("genre") ? single(s.get("genre").getAsString()) : null);
    info.add("actors", s.get("actors"));
    info.add("releaseDate", s.get("year"));
    JsonObject seasons = new JsonObject();
    for (Map.Entry<String, JsonElement> season : s.getAsJsonObject("seasons").entrySet()) {
      JsonArray episodes = new JsonArray();
      int n = 1;
      for (JsonElement e : season.getValue().getAsJsonArray()) {
        JsonObject ep = e.getAsJsonObject();
        JsonObject o = new JsonObject();
        o.add("id", ep.get("id"));
        o.add("stream_id", ep.get("id"));
        o.add("episode_name", ep.get("name"));
        o.addProperty("episode_num", n++);
        o.addProperty("season_num", Integer.parseInt(season.getKey()));
        o.add("series_id", s.get("id"));
        o.add("series_image", s.get("cover"));
        o.addProperty("stream_url", base + "/series/");
        o.add("target_container", single("mp4"));
        o.add("subtitles", subtitles(ep));
        episodes.add(o);
      }
      seasons.add(season.getKey(), episodes);
    }
    JsonObject o = new JsonObject();
    o.add("series", info);
    o.add("seasons", seasons);
    return o;
  }

  private JsonArray channels() {
    JsonArray out = new JsonArray();
    int num = 1;
    for (JsonElement e : data.getAsJsonArray("channels")) {
      JsonObject c = e.getAsJsonObject();
      JsonObject o = new JsonObject();
      o.add("id", c.get("id"));
      o.add("category_id", c.get("category_id"));
      o.add("stream_display_name", c.get("name"));
      o.add("stream_icon", c.get("icon"));
      o.addProperty("channel_id", c.get("id").getAsString());
      o.addProperty("epg_id", c.get("id").getAsInt());
      o.addProperty("has_epg", c.has("epg"));
      o.addProperty("has_archive", 0);
      o.addProperty("num", num++);
      o.addProperty("stream_url", base + "/live/");
      o.addProperty("type", 2);
      out.add(o);
    }
    return out;
  }

  private JsonObject epg(String channelId) {
    JsonObject c = find("channels", String.valueOf(channelId));
    JsonArray listings = new JsonArray();
    if (c != null && c.has("epg")) {
      long now = System.currentTimeMillis() / 1000;
      int i = 0;
      for (JsonElement e : c.getAsJsonArray("epg")) {
        JsonObject l = new JsonObject();
        long start = now - 600 + i * 3600L;
        l.addProperty("id", channelId + "-" + i);
        l.addProperty("epg_id", channelId);
        l.addProperty("channel_id", channelId);
        l.addProperty("stream_id", channelId);
        l.add("title", e);
        l.add("description", e);
        l.addProperty("lang", "en");
        l.addProperty("day", "");
        l.addProperty("start", String.valueOf(start));
        l.addProperty("end", String.valueOf(start + 3600));
        l.addProperty("start_timestamp", String.valueOf(start));
        l.addProperty("stop_timestamp", String.valueOf(start + 3600));
        l.addProperty("now_playing", i == 0 ? 1 : 0);
        l.addProperty("playback_url", "");
        listings.add(l);
        i++;
      }
    }
    JsonObject o = new JsonObject();
    o.add("epg_listings", listings);
    return o;
  }

  /** The newest movies and series of the data file: the last entries of each list. */
  private JsonArray lastUpdates() {
    JsonArray out = new JsonArray();
    for (String list : new String[] {"movies", "series"}) {
      boolean movies = list.equals("movies");
      for (JsonElement e : data.getAsJsonArray(list)) {
        JsonObject m = e.getAsJsonObject();
        if (!m.has("date")) {
          continue;
        }
        int category = m.get("category_id").getAsInt();
        JsonObject stream = new JsonObject();
        stream.addProperty("category", category);
        stream.add("stream_display_name", m.get(movies ? "name" : "title"));
        stream.add("target_container", single(movies ? m.get("container").getAsString() : "mp4"));
        JsonObject o = new JsonObject();
        o.add("id", m.get("id"));
        o.addProperty("category_id", category);
        o.addProperty("category_name", categoryName(category));
        o.add("date", m.get("date"));
        o.add("genre", m.has("genre") ? single(m.get("genre").getAsString()) : null);
        o.add("rating", m.get("rating"));
        o.add("stream_display_name", m.get(movies ? "name" : "title"));
        o.add("stream_icon", m.get(movies ? "image" : "cover"));
        o.add("stream", stream);
        o.add("actors", new JsonArray());
        o.addProperty("type", movies ? "movie" : "series");
        out.add(o);
      }
    }
    return out;
  }

  private void trailer(HttpExchange ex, String tmdbId) throws IOException {
    for (String list : new String[] {"movies", "series"}) {
      for (JsonElement e : data.getAsJsonArray(list)) {
        JsonObject m = e.getAsJsonObject();
        if (m.has("tmdb_id") && m.get("tmdb_id").getAsString().equals(tmdbId)) {
          envelope(ex, new com.google.gson.JsonPrimitive(base + "/movie/trailer/trailer/" + m.get("id").getAsString() + ".mp4"), null);
          return;
        }
      }
    }
    envelope(ex, null, "No trailer");
  }

  private JsonArray favouriteList() {
    JsonArray out = new JsonArray();
    int id = 1;
    synchronized (favourites) {
      for (String f : favourites) {
        String[] p = f.split(":");
        JsonObject media = find(p[0].equals("live") ? "channels" : p[0].equals("movie") ? "movies" : "series", p[1]);
        JsonObject o = new JsonObject();
        o.addProperty("id", id++);
        o.addProperty("stream_id", Integer.parseInt(p[1]));
        o.addProperty("stream_type", p[0]);
        o.addProperty("fav", 1);
        o.add("category_id", media == null ? null : media.get("category_id"));
        out.add(o);
      }
    }
    return out;
  }

  private void bulkFavourites(HttpExchange ex, String body) throws IOException {
    if (refuseSync) {
      send(ex, 503, "", "text/plain");
      return;
    }
    JsonArray streams = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("streams");
    synchronized (favourites) {
      favourites.clear();
      for (JsonElement e : streams) {
        JsonObject s = e.getAsJsonObject();
        favourites.add(s.get("stream_type").getAsString() + ":" + s.get("stream_id").getAsString());
      }
    }
    envelope(ex, new JsonObject(), null);
  }

  private void lockCategories(HttpExchange ex, String body) throws IOException {
    if (refuseSync) {
      send(ex, 503, "", "text/plain");
      return;
    }
    JsonObject request = JsonParser.parseString(body).getAsJsonObject();
    if (!codes().has(request.get("code").getAsString())) {
      envelope(ex, null, "Invalid activation code");
      return;
    }
    synchronized (lockedCategories) {
      lockedCategories.clear();
      for (JsonElement id : request.getAsJsonArray("category_id")) {
        lockedCategories.add(id.getAsInt());
      }
    }
    envelope(ex, new JsonObject(), null);
  }

  private JsonObject qrCodes() {
    JsonObject o = data.getAsJsonObject("qr_codes").deepCopy();
    o.addProperty("storage_firebase_link", base + "/rtdb");
    return o;
  }

  private void logs(HttpExchange ex, String body) throws IOException {
    errorLogs.add(JsonParser.parseString(body).getAsJsonObject());
    send(ex, 200, "{\"status\":true,\"message\":\"stored\"}", "application/json");
  }

  /** The firewall payload is decrypted with the key the app derives from the viewer's IP. */
  private void firewall(HttpExchange ex, String body) throws IOException {
    JsonObject request = JsonParser.parseString(body).getAsJsonObject();
    String key = String.format("%32s", "KEY-PREFIX-127.0.0.1").replace(' ', '0');
    String json = new String(Base64.getMimeDecoder().decode(
        aes(Cipher.DECRYPT_MODE, key, Base64.getMimeDecoder().decode(request.get("code_data").getAsString()))), StandardCharsets.UTF_8);
    registrations.add(JsonParser.parseString(json).getAsJsonObject());
    send(ex, 200, "{\"success\":true,\"message\":\"registered\",\"errors\":null}", "application/json");
  }

  /** Streams: a short silent WAV for every known id; refused ids answer 403. */
  private void media(HttpExchange ex, String kind, String user, String pass, String id) throws IOException {
    boolean account = false;
    for (Map.Entry<String, JsonElement> c : codes().entrySet()) {
      JsonObject a = c.getValue().getAsJsonObject();
      account |= a.get("username").getAsString().equals(user) && a.get("password").getAsString().equals(pass);
    }
    boolean trailer = kind.equals("movie") && user.equals("trailer");
    if (!(account || trailer) || refusedStreams.contains(id)) {
      send(ex, 403, "", "text/plain");
      return;
    }
    byte[] wav = silentWav(2);
    ex.getResponseHeaders().add("Content-Type", "audio/wav");
    ex.sendResponseHeaders(200, wav.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(wav);
    }
  }

  /** Pictures (posters, icons, QR codes): a small square whose colour comes from the path. */
  private void image(HttpExchange ex, String path) throws IOException {
    java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(32, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
    java.awt.Graphics2D g = img.createGraphics();
    g.setColor(new java.awt.Color(path.hashCode() & 0xffffff));
    g.fillRect(0, 0, 32, 32);
    g.dispose();
    java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
    javax.imageio.ImageIO.write(img, "png", png);
    ex.getResponseHeaders().add("Content-Type", "image/png");
    ex.sendResponseHeaders(200, png.size());
    try (OutputStream out = ex.getResponseBody()) {
      png.writeTo(out);
    }
  }

  // ------------------------------------------------------------------------------------------------ wire

  private void envelope(HttpExchange ex, JsonElement payload, String error) throws IOException {
    JsonObject o = new JsonObject();
    if (payload == null) {
      o.addProperty("success", false);
      o.addProperty("message", error == null ? "Not found" : error);
    } else {
      o.addProperty("success", true);
      o.addProperty("is_encrypted", true);
      o.addProperty("message", "");
      o.addProperty("data", encrypt(new Gson().toJson(payload)));
    }
    send(ex, 200, o.toString(), "application/json");
  }

  /** base64(AES-CBC(base64(json))), what EncryptionManager.decrypt undoes. */
  public static String encrypt(String json) {
    byte[] inner = Base64.getEncoder().encode(json.getBytes(StandardCharsets.UTF_8));
    return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, KEY, inner));
  }

  private static byte[] aes(int mode, String key, byte[] input) {
    try {
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
          new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
      return cipher.doFinal(input);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  private static JsonArray single(String value) {
    JsonArray a = new JsonArray();
    a.add(value);
    return a;
  }

  private static Map<String, String> query(String raw) {
    Map<String, String> out = new LinkedHashMap<>();
    if (raw != null) {
      for (String pair : raw.split("&")) {
        int eq = pair.indexOf('=');
        String k = eq < 0 ? pair : pair.substring(0, eq);
        String v = eq < 0 ? "" : pair.substring(eq + 1);
        out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
      }
    }
    return out;
  }

  private static byte[] silentWav(int seconds) {
    int rate = 8000;
    int samples = rate * seconds;
    ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
    b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
    b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
        .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
    b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
    return b.array();
  }

  private static void send(HttpExchange ex, int status, String body, String type) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().add("Content-Type", type);
    ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** Runs the stub on its own, for the README's start command or by hand. */
  public static void main(String[] args) throws Exception {
    StubBackend stub = start();
    System.out.println("stub backend on " + stub.base);
    Thread.currentThread().join();
  }
}
