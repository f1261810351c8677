/*
 * Part of the stand-in for the app's REST back end (see BackendServer): the in-memory state, loaded
 * from the one seed file stubs/backend/seed.json, the tokens it issues, and the JSON views of its
 * records as the app's model classes read them (snake_case keys, counts computed from the state).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Predicate;

final class Db {

    /** Seconds an access token lives (system property backend.tokenTtlSeconds). */
    static final long TOKEN_TTL = Long.getLong("backend.tokenTtlSeconds", 3600L);
    /** Votes a deal needs to count as hot. */
    static final int HOT_VOTES = 3;

    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final Map<String, Integer> nextIds = new HashMap<>();
    final JsonObject config;

    /** access token -> {user_id, expires_at}; refresh token -> user id. */
    final Map<String, long[]> accessTokens = new HashMap<>();
    final Map<String, Integer> refreshTokens = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final Map<String, String> shortLinks = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> uploadTypes = new HashMap<>();
    /** Relations, each entry "a:b": user follows topic, post, user; mutes; store recommendations; group subscriptions; community members. */
    final Set<String> topicFollows = new HashSet<>();
    final Set<String> postFollows = new HashSet<>();
    final Set<String> topicMutes = new HashSet<>();
    final Set<String> userFollows = new HashSet<>();
    final Set<String> storeRecommends = new HashSet<>();
    final Set<String> groupSubs = new HashSet<>();
    final Set<String> communityMembers = new HashSet<>();
    final Set<String> devices = new HashSet<>();
    private final SecureRandom random = new SecureRandom();

    Db(JsonObject seed) {
        JsonObject cfg = seed.has("config") ? seed.getAsJsonObject("config") : new JsonObject();
        config = cfg;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = table(e.getKey());
            for (JsonElement el : e.getValue().getAsJsonArray()) {
                JsonObject o = el.getAsJsonObject().deepCopy();
                rows.add(o);
                if (o.has("id") && o.get("id").isJsonPrimitive() && o.get("id").getAsJsonPrimitive().isNumber()) {
                    nextIds.merge(e.getKey(), o.get("id").getAsInt() + 1, Math::max);
                }
            }
        }
        long now = System.currentTimeMillis();
        // Seed times are given as minutes before start ("minutes_ago"), so lists sort by age.
        for (List<JsonObject> rows : tables.values()) {
            for (JsonObject o : rows) {
                if (o.has("minutes_ago")) {
                    o.addProperty("created_at_in_millis", now - o.get("minutes_ago").getAsLong() * 60000L);
                    o.remove("minutes_ago");
                } else if (!o.has("created_at_in_millis")) {
                    o.addProperty("created_at_in_millis", now);
                }
            }
        }
        for (List<JsonObject> rows : tables.values()) for (JsonObject o : rows) relativeTimes(o, now);
        for (JsonObject s : table("group_subscriptions")) groupSubs.add(s.get("user_id").getAsInt() + ":" + s.get("group_id").getAsInt());
        for (JsonObject s : table("user_follows")) userFollows.add(s.get("user_id").getAsInt() + ":" + s.get("followed_id").getAsInt());
    }

    /** Seed keys "x_in_minutes" (minutes from start, negative for the past) become "x_in_millis", at any depth. */
    private static void relativeTimes(JsonElement e, long now) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) relativeTimes(x, now);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) {
                if (k.endsWith("_in_minutes")) {
                    long m = o.get(k).getAsLong();
                    o.remove(k);
                    o.addProperty(k.substring(0, k.length() - "_in_minutes".length()) + "_in_millis", now + m * 60000L);
                } else {
                    relativeTimes(o.get(k), now);
                }
            }
        }
    }

    static JsonObject loadSeed() {
        try {
            String prop = System.getProperty("backend.seed");
            if (prop != null) return parse(Files.readString(new File(prop).toPath()));
            File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
            for (File d = dir; d != null; d = d.getParentFile()) {
                File f = new File(d, "stubs/backend/seed.json");
                if (f.isFile()) return parse(Files.readString(f.toPath()));
            }
            InputStream in = Db.class.getResourceAsStream("/backend/seed.json");
            if (in == null) in = Db.class.getResourceAsStream("seed.json");
            if (in != null) {
                try (InputStreamReader rd = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return BackendServer.GSON.fromJson(rd, JsonObject.class);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the back-end seed file", e);
        }
        throw new IllegalStateException("seed file stubs/backend/seed.json not found (set -Dbackend.seed=PATH)");
    }

    private static JsonObject parse(String s) {
        return BackendServer.GSON.fromJson(s, JsonObject.class);
    }

    // ------------------------------------------------------------------------------------------
    // Tables
    // ------------------------------------------------------------------------------------------

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    int nextId(String table) {
        int id = nextIds.getOrDefault(table, 1);
        nextIds.put(table, id + 1);
        return id;
    }

    JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) row.addProperty("id", nextId(table));
        if (!row.has("created_at_in_millis")) row.addProperty("created_at_in_millis", System.currentTimeMillis());
        table(table).add(row);
        return row;
    }

    JsonObject find(String table, Predicate<JsonObject> p) {
        for (JsonObject o : table(table)) if (p.test(o)) return o;
        return null;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) if (p.test(o)) out.add(o);
        return out;
    }

    JsonObject byId(String table, int id) {
        return find(table, o -> o.has("id") && o.get("id").getAsInt() == id);
    }

    /** A record by numeric id or by permalink (or slug / tenant). */
    JsonObject byKey(String table, String key) {
        if (key == null) return null;
        return find(table, o -> key.equals(s(o, "permalink")) || key.equals(s(o, "slug")) || key.equals(s(o, "tenant"))
                || key.equals(s(o, "brand_slug")) || (o.has("id") && key.equals(o.get("id").getAsString())));
    }

    JsonObject need(String table, String key, String what) {
        JsonObject o = byKey(table, key);
        if (o == null) throw new BackendServer.Fail(404, "not_found", what + " not found");
        return o;
    }

    // ------------------------------------------------------------------------------------------
    // Tokens
    // ------------------------------------------------------------------------------------------

    String randomToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String otp() {
        return String.format("%06d", random.nextInt(1000000));
    }

    int random(int bound) {
        return random.nextInt(bound);
    }

    JsonObject issueTokens(JsonObject user) {
        String access = randomToken();
        String refresh = randomToken();
        long now = System.currentTimeMillis();
        accessTokens.put(access, new long[]{user.get("id").getAsInt(), now + TOKEN_TTL * 1000L});
        refreshTokens.put(refresh, user.get("id").getAsInt());
        JsonObject t = new JsonObject();
        t.addProperty("access_token", access);
        t.addProperty("refresh_token", refresh);
        t.addProperty("token_type", "Bearer");
        t.addProperty("expires_in", TOKEN_TTL);
        t.addProperty("created_at", now / 1000L);
        return t;
    }

    /** A refresh token stays good until it is revoked (logout): calls that got 401 at once each refresh with it. */
    JsonObject refresh(String refreshToken) {
        Integer uid = refreshToken == null ? null : refreshTokens.get(refreshToken);
        JsonObject user = uid == null ? null : byId("users", uid);
        if (user == null) throw new BackendServer.Fail(401, "invalid_grant", "The refresh token is invalid, expired or revoked");
        return issueTokens(user);
    }

    JsonObject userForToken(String token) {
        long[] t = accessTokens.get(token);
        if (t == null || t[1] < System.currentTimeMillis()) return null;
        return byId("users", (int) t[0]);
    }

    void revokeTokens(String accessToken) {
        long[] t = accessTokens.remove(accessToken);
        if (t != null) refreshTokens.values().removeIf(id -> id == t[0]);
    }

    void expireAccessTokens() {
        for (long[] t : accessTokens.values()) t[1] = 0;
    }

    // ------------------------------------------------------------------------------------------
    // Small JSON helpers
    // ------------------------------------------------------------------------------------------

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        try {
            JsonElement e = o.get(k);
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (Exception ex) {
            return 0;
        }
    }

    static long l(JsonObject o, String k) {
        try {
            JsonElement e = o.get(k);
            return e == null || e.isJsonNull() ? 0 : e.getAsLong();
        } catch (Exception ex) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return false;
        String v = e.getAsString();
        return v.equals("true") || v.equals("1");
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) {
            if (x instanceof JsonElement) a.add((JsonElement) x);
            else if (x instanceof Number) a.add((Number) x);
            else if (x == null) a.add(JsonNull.INSTANCE);
            else a.add(String.valueOf(x));
        }
        return a;
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        } else {
            for (String x : e.getAsString().split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        }
        return out;
    }

    static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static String html(String text) {
        if (text == null) return "";
        if (text.trim().startsWith("<")) return text;
        return "<p>" + text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>") + "</p>";
    }

    static String plain(String html) {
        return html == null ? "" : html.replaceAll("<[^>]*>", "").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&").trim();
    }

    static String slug(String text) {
        String s = text == null ? "" : text.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
        return s.isEmpty() ? "item" : s;
    }

    String uniquePermalink(String table, String text) {
        String base = slug(text);
        if (base.length() > 60) base = base.substring(0, 60);
        String p = base;
        int n = 2;
        while (byKey(table, p) != null) p = base + "-" + n++;
        return p;
    }

    // ------------------------------------------------------------------------------------------
    // Counts computed from the state
    // ------------------------------------------------------------------------------------------

    int voteValue(String type, Object target) {
        int sum = 0;
        String t = String.valueOf(target);
        for (JsonObject v : table("votes")) {
            if (type.equals(s(v, "type")) && t.equals(s(v, "target"))) sum += i(v, "value");
        }
        return sum;
    }

    JsonObject vote(String type, Object target, int userId) {
        String t = String.valueOf(target);
        return find("votes", v -> type.equals(s(v, "type")) && t.equals(s(v, "target")) && i(v, "user_id") == userId);
    }

    /** The viewer's own vote (1, -1, or 0 when none): what the app reads as vote_value. */
    int myVote(String type, Object target, int userId) {
        JsonObject v = vote(type, target, userId);
        return v == null ? 0 : i(v, "value");
    }

    List<JsonObject> postsOf(String topicPermalink) {
        return where("posts", p -> topicPermalink.equals(s(p, "topic")));
    }

    int hotness(JsonObject topic) {
        return voteValue("topic", s(topic, "permalink")) * 10 + postsOf(s(topic, "permalink")).size() * 3 + i(topic, "view_count");
    }

    long lastActivity(JsonObject topic) {
        long last = l(topic, "created_at_in_millis");
        for (JsonObject p : postsOf(s(topic, "permalink"))) last = Math.max(last, l(p, "created_at_in_millis"));
        return last;
    }

    boolean isDeal(JsonObject topic) {
        JsonObject f = byKey("forums", s(topic, "forum"));
        return f == null || "deal".equals(s(f, "forum_type"));
    }

    /** A topic's path on the routes the app has: /deals/PERMALINK or /discussions/PERMALINK by its kind. */
    String topicPath(JsonObject topic) {
        return (isDeal(topic) ? "/deals/" : "/discussions/") + s(topic, "permalink");
    }

    // ------------------------------------------------------------------------------------------
    // Views: the JSON the app's model classes read
    // ------------------------------------------------------------------------------------------

    JsonObject userBrief(JsonObject u) {
        if (u == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("id", i(u, "id"));
        o.addProperty("login", s(u, "login"));
        o.addProperty("username", s(u, "login"));
        o.addProperty("name", s(u, "name"));
        o.addProperty("image_medium", s(u, "image_medium"));
        o.addProperty("image_url", s(u, "image_medium"));
        o.addProperty("karma", i(u, "karma"));
        o.addProperty("online", b(u, "online"));
        o.addProperty("current_title", s(u, "current_title"));
        o.addProperty("display_title", s(u, "current_title"));
        o.addProperty("badge_url", s(u, "badge_url"));
        o.addProperty("bookmarks_count", count(topicFollows, i(u, "id")));
        o.addProperty("app_user_id", i(u, "id"));
        JsonObject add = new JsonObject();
        add.addProperty("joined_in_millis", l(u, "created_at_in_millis"));
        add.addProperty("bio", s(u, "bio"));
        o.add("additional_info", add);
        return o;
    }

    JsonObject userBrief(int id) {
        return userBrief(byId("users", id));
    }

    static int count(Set<String> rel, int left) {
        int n = 0;
        for (String r : rel) if (r.startsWith(left + ":")) n++;
        return n;
    }

    static int countRight(Set<String> rel, Object right) {
        int n = 0;
        for (String r : rel) if (r.endsWith(":" + right)) n++;
        return n;
    }

    JsonObject unreadCounts(int userId) {
        JsonObject o = new JsonObject();
        o.addProperty("unread_notifications_count", where("notifications", n -> i(n, "user_id") == userId && !b(n, "read")).size());
        int convs = 0;
        Set<String> seen = new HashSet<>();
        for (JsonObject m : table("messages")) {
            if (i(m, "recipient_id") == userId && !b(m, "read") && seen.add(s(m, "conversation_id"))) convs++;
        }
        o.addProperty("unread_conversations_count", convs);
        return o;
    }

    /** The signed-in user's own profile or another user's public one (DDUser). */
    JsonObject userFull(JsonObject u, int viewer) {
        int id = i(u, "id");
        boolean self = id == viewer;
        JsonObject o = userBrief(u);
        o.addProperty("dimes", i(u, "dimes"));
        o.addProperty("gold_dimes", i(u, "gold_dimes"));
        o.addProperty("is_following", userFollows.contains(viewer + ":" + id));
        o.addProperty("fpd_notification", i(u, "fpd_notification"));
        o.addProperty("display_onboard_groups", count(groupSubs, id) == 0);
        o.addProperty("interests", s(u, "interests"));
        JsonObject basic = new JsonObject();
        basic.addProperty("name", s(u, "name"));
        basic.addProperty("username", s(u, "login"));
        if (self) {
            basic.addProperty("email", s(u, "email"));
            basic.addProperty("fcm_topic", "user_" + id);
            basic.addProperty("two_factor_authentication_enabled", b(u, "two_factor_enabled"));
            basic.addProperty("two_factor_authentication_needed", b(u, "two_factor_enabled"));
            basic.addProperty("deal_baba_pick", s(u, "deal_baba_pick") == null ? "unsubscribed" : s(u, "deal_baba_pick"));
        }
        o.add("basic_info", basic);
        JsonObject add = o.getAsJsonObject("additional_info");
        add.addProperty("gender", i(u, "gender"));
        add.addProperty("website", s(u, "website"));
        add.addProperty("occupation", s(u, "occupation"));
        add.addProperty("date_of_birth_in_millis", l(u, "date_of_birth_in_millis"));
        add.addProperty("last_seen_at_in_millis", l(u, "last_seen_at_in_millis"));
        JsonObject c = new JsonObject();
        c.addProperty("fans", countRight(userFollows, id));
        c.addProperty("fans_of", count(userFollows, id));
        List<JsonObject> mine = where("topics", t -> i(t, "user_id") == id);
        int deals = 0, hot = 0;
        for (JsonObject t : mine) {
            if (isDeal(t)) {
                deals++;
                if (voteValue("topic", s(t, "permalink")) >= HOT_VOTES) hot++;
            }
        }
        c.addProperty("deals", deals);
        c.addProperty("hot_deals", hot);
        c.addProperty("discussion", mine.size() - deals);
        c.addProperty("coupons", where("coupons", x -> i(x, "user_id") == id).size());
        c.addProperty("groups", count(groupSubs, id));
        c.addProperty("posts", where("posts", p -> i(p, "user_id") == id).size());
        c.addProperty("recommended_stores", count(storeRecommends, id));
        c.addProperty("store_reviews", where("store_reviews", r -> i(r, "user_id") == id).size());
        o.add("global_counters", c);
        if (self) {
            JsonObject m = new JsonObject();
            m.addProperty("mobile_number", s(u, "mobile_number"));
            m.addProperty("mobile_verified", b(u, "mobile_verified"));
            o.add("mobile_info", m);
            JsonObject ref = new JsonObject();
            ref.addProperty("referral_code", s(u, "login"));
            ref.addProperty("referral_link", "https://www.dealhub.example/signup?referrer=" + s(u, "login"));
            ref.addProperty("referrals_count", where("users", x -> s(u, "login").equals(s(x, "referrer"))).size());
            o.add("referral_info", ref);
            o.add("unread_notifications", unreadCounts(id));
        }
        JsonObject rep = reputationFor(i(u, "karma"));
        if (rep != null) o.add("reputation", rep);
        o.add("limited_activity_badges", badgesOf(u, "activity"));
        o.add("limited_vip_badges", badgesOf(u, "vip"));
        o.add("limited_ipl_badges", badgesOf(u, "ipl"));
        return o;
    }

    JsonObject reputationFor(int karma) {
        JsonObject best = null;
        for (JsonObject r : table("reputations")) {
            if (i(r, "min_karma") <= karma && (best == null || i(r, "level") > i(best, "level"))) best = r;
        }
        if (best == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("level", i(best, "level"));
        o.addProperty("name", s(best, "name"));
        o.addProperty("photo", s(best, "photo"));
        o.addProperty("current_level", true);
        o.addProperty("selected", true);
        return o;
    }

    JsonArray badgesOf(JsonObject u, String kind) {
        JsonArray a = new JsonArray();
        List<String> given = strings(u, "badge_ids");
        for (JsonObject bd : table("badges")) {
            if (!kind.equals(s(bd, "badge_type"))) continue;
            JsonObject o = badge(bd, u);
            if (o.get("given_to_user").getAsBoolean()) a.add(o);
        }
        return a;
    }

    JsonObject badge(JsonObject bd, JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", i(bd, "id"));
        o.addProperty("name", s(bd, "name"));
        o.addProperty("level", s(bd, "level"));
        o.addProperty("description", s(bd, "description"));
        o.addProperty("image", s(bd, "image"));
        o.addProperty("badge_type", s(bd, "badge_type"));
        boolean given = i(u, "karma") >= i(bd, "min_karma");
        o.addProperty("given_to_user", given);
        o.addProperty("selected", given && strings(u, "selected_badges").contains(String.valueOf(i(bd, "id"))));
        return o;
    }

    JsonObject store(JsonObject st, int viewer) {
        if (st == null) return null;
        JsonObject o = new JsonObject();
        String p = s(st, "permalink");
        o.addProperty("id", i(st, "id"));
        o.addProperty("name", s(st, "name"));
        o.addProperty("permalink", p);
        o.addProperty("image", s(st, "image"));
        o.addProperty("is_popular", b(st, "is_popular"));
        o.addProperty("recommendation_count", countRight(storeRecommends, p));
        o.addProperty("is_current_user_recommend", storeRecommends.contains(viewer + ":" + p));
        List<JsonObject> reviews = where("store_reviews", r -> p.equals(s(r, "store")));
        o.addProperty("approved_merchant_reviews_count", reviews.size());
        String[] kinds = {"product_and_service_pricing_rating", "customer_service_rating", "chance_of_future_purchase_rating",
                "shipping_and_packaging_rating", "returns_and_replacement_policy_rating", "ease_of_use_rating"};
        double all = 0;
        for (String k : kinds) {
            double sum = 0;
            int n = 0;
            for (JsonObject r : reviews) {
                if (r.has(k)) {
                    sum += i(r, k);
                    n++;
                }
            }
            o.addProperty(k, String.format("%.1f", n == 0 ? 0 : sum / n));
        }
        for (JsonObject r : reviews) all += reviewAverage(r);
        o.addProperty("average_rating", String.format("%.1f", reviews.isEmpty() ? 0 : all / reviews.size()));
        o.addProperty("deals_count", where("topics", t -> p.equals(s(t, "store"))).size());
        o.addProperty("coupons_count", where("coupons", c -> p.equals(s(c, "store"))).size());
        return o;
    }

    static double reviewAverage(JsonObject r) {
        String[] kinds = {"product_and_service_pricing_rating", "customer_service_rating", "chance_of_future_purchase_rating",
                "shipping_and_packaging_rating", "returns_and_replacement_policy_rating"};
        double sum = 0;
        int n = 0;
        for (String k : kinds) {
            if (r.has(k)) {
                sum += i(r, k);
                n++;
            }
        }
        return n == 0 ? 0 : sum / n;
    }

    JsonObject review(JsonObject r, int viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", i(r, "id"));
        o.addProperty("permalink", s(r, "permalink"));
        o.add("store", store(byKey("stores", s(r, "store")), viewer));
        o.addProperty("title", s(r, "title"));
        o.addProperty("content", plain(s(r, "content_html")));
        o.addProperty("content_html", s(r, "content_html"));
        o.addProperty("vote_value", myVote("review", i(r, "id"), viewer));
        o.addProperty("average_rating", (float) reviewAverage(r));
        o.addProperty("created_at_in_millis", l(r, "created_at_in_millis"));
        o.add("user", userBrief(i(r, "user_id")));
        for (String k : new String[]{"product_and_service_pricing_rating", "customer_service_rating", "chance_of_future_purchase_rating",
                "shipping_and_packaging_rating", "returns_and_replacement_policy_rating", "ease_of_use_rating"}) {
            o.addProperty(k, i(r, k));
        }
        return o;
    }

    JsonObject forum(JsonObject f) {
        if (f == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("id", i(f, "id"));
        o.addProperty("permalink", s(f, "permalink"));
        o.addProperty("name", s(f, "name"));
        o.addProperty("forum_type", s(f, "forum_type"));
        o.addProperty("icon_url", s(f, "icon_url"));
        o.addProperty("is_default", b(f, "is_default"));
        o.addProperty("is_title", false);
        return o;
    }

    JsonObject group(JsonObject g, int viewer) {
        if (g == null) return null;
        int id = i(g, "id");
        String p = s(g, "permalink");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", s(g, "name"));
        o.addProperty("permalink", p);
        o.addProperty("group_type", s(g, "group_type"));
        o.addProperty("description", s(g, "description"));
        o.addProperty("photo_medium", s(g, "photo_medium"));
        o.addProperty("image_url", s(g, "photo_medium"));
        o.addProperty("cover_photo_medium", s(g, "cover_photo_medium"));
        int subs = countRight(groupSubs, id);
        o.addProperty("subscriptions_count", subs);
        o.addProperty("subscribed_by_current_user", groupSubs.contains(viewer + ":" + id));
        List<JsonObject> deals = dealsOfGroup(g);
        o.addProperty("deals_count", deals.size());
        long hot = 0, last = 0;
        for (JsonObject t : deals) {
            hot += hotness(t);
            last = Math.max(last, l(t, "created_at_in_millis"));
        }
        o.addProperty("hotness", (double) hot);
        o.addProperty("last_deal_added_at_in_millis", last);
        o.addProperty("last_deal_added_at", last == 0 ? null : iso(last));
        o.addProperty("coupons_count", where("coupons", c -> strings(c, "categories").contains(p)).size());
        o.addProperty("created_at_in_millis", l(g, "created_at_in_millis"));
        o.addProperty("created_at", iso(l(g, "created_at_in_millis")));
        o.addProperty("is_current_user_group", viewer != 0 && i(g, "user_id") == viewer);
        List<JsonObject> coOwners = where("group_co_owners", c -> i(c, "group_id") == id);
        boolean coOwner = false;
        JsonArray co = new JsonArray();
        for (JsonObject c : coOwners) {
            if (i(c, "user_id") == viewer && "accepted".equals(s(c, "state"))) coOwner = true;
            co.add(coOwner(c, g, viewer));
        }
        o.addProperty("is_current_user_co_owner_of_group", coOwner);
        o.addProperty("co_owners_count", coOwners.size());
        o.add("group_co_owners", co);
        o.addProperty("is_popular", b(g, "is_popular"));
        o.addProperty("is_system_group", b(g, "is_system_group"));
        o.addProperty("priority", i(g, "priority"));
        o.addProperty("default_select", b(g, "default_select"));
        o.addProperty("paused", b(g, "paused"));
        o.addProperty("active", !g.has("active") || b(g, "active"));
        if (i(g, "user_id") != 0) o.add("user", userBrief(i(g, "user_id")));
        JsonArray children = new JsonArray();
        for (JsonObject c : where("groups", x -> p.equals(s(x, "parent")))) {
            JsonObject ch = new JsonObject();
            ch.addProperty("id", i(c, "id"));
            ch.addProperty("name", s(c, "name"));
            ch.addProperty("permalink", s(c, "permalink"));
            ch.addProperty("photo_medium", s(c, "photo_medium"));
            children.add(ch);
        }
        o.add("child_groups", children);
        return o;
    }

    JsonObject coOwner(JsonObject c, JsonObject g, int viewer) {
        JsonObject u = byId("users", i(c, "user_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", i(c, "id"));
        o.addProperty("state", s(c, "state"));
        o.addProperty("user_id", i(c, "user_id"));
        o.addProperty("username", s(u, "login"));
        o.addProperty("reputation_name", s(u, "current_title"));
        o.addProperty("image_medium", s(u, "image_medium"));
        o.add("user", userBrief(u));
        boolean owner = i(g, "user_id") == viewer;
        o.addProperty("should_show_tags", true);
        o.addProperty("should_show_leave", i(c, "user_id") == viewer);
        o.addProperty("should_show_delete", owner);
        o.addProperty("should_show_pending", "pending".equals(s(c, "state")));
        return o;
    }

    /** Deals in a group: those filed under its category plus those added to it with groups/add_deal. */
    List<JsonObject> dealsOfGroup(JsonObject g) {
        String p = s(g, "permalink");
        int id = i(g, "id");
        Set<String> added = new HashSet<>();
        for (JsonObject gd : table("group_deals")) if (i(gd, "group_id") == id) added.add(s(gd, "topic"));
        return where("topics", t -> strings(t, "categories").contains(p) || added.contains(s(t, "permalink")));
    }

    JsonObject reaction(JsonObject r, int count) {
        JsonObject o = new JsonObject();
        o.addProperty("id", i(r, "id"));
        o.addProperty("name", s(r, "name"));
        o.addProperty("reaction_url", s(r, "reaction_url"));
        o.addProperty("url", s(r, "reaction_url"));
        o.addProperty("status", "active");
        o.addProperty("count", count);
        return o;
    }

    /** top_reactions (reactions on the target, most used first) and reacted (the viewer's own). */
    void addReactions(JsonObject o, String type, Object target, int viewer) {
        String t = String.valueOf(target);
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        Integer mine = null;
        for (JsonObject v : table("votes")) {
            if (!type.equals(s(v, "type")) || !t.equals(s(v, "target")) || i(v, "value") <= 0) continue;
            int rid = i(v, "reaction_id");
            if (rid == 0) continue;
            counts.merge(rid, 1, Integer::sum);
            if (i(v, "user_id") == viewer) mine = rid;
        }
        List<Map.Entry<Integer, Integer>> sorted = new ArrayList<>(counts.entrySet());
        sorted.sort((a, b2) -> b2.getValue() - a.getValue());
        JsonArray top = new JsonArray();
        for (Map.Entry<Integer, Integer> e : sorted) {
            JsonObject r = byId("reactions", e.getKey());
            if (r != null && top.size() < 3) top.add(reaction(r, e.getValue()));
        }
        JsonArray reacted = new JsonArray();
        if (mine != null && byId("reactions", mine) != null) reacted.add(reaction(byId("reactions", mine), counts.get(mine)));
        o.add("top_reactions", top);
        o.add("reacted", reacted);
    }

    JsonObject topic(JsonObject t, int viewer) {
        JsonObject o = new JsonObject();
        String p = s(t, "permalink");
        o.addProperty("id", i(t, "id"));
        o.addProperty("permalink", p);
        for (String k : new String[]{"title", "secondary_title", "coupon_code", "retail_price", "current_price", "percent_off",
                "deal_url", "image_medium", "deal_tag", "tag_color_code", "dark_theme_tag_color_code", "referral_state"}) {
            if (t.has(k)) o.add(k, t.get(k));
        }
        if (t.has("deal_url")) o.addProperty("deal_url_raw", s(t, "deal_url"));
        String body = s(t, "description");
        o.addProperty("description", body);
        o.addProperty("content", plain(body));
        o.addProperty("content_html", html(body));
        o.addProperty("wiki_html", s(t, "wiki"));
        if (t.has("wiki_updated_by")) {
            JsonObject w = new JsonObject();
            w.add("user", userBrief(i(t, "wiki_updated_by")));
            w.addProperty("updated_at_in_millis", l(t, "wiki_updated_at"));
            o.add("wiki_created_or_updated_details", w);
        }
        o.addProperty("workflow_state", s(t, "workflow_state") == null ? "published" : s(t, "workflow_state"));
        int votes = voteValue("topic", p);
        o.addProperty("vote_value", myVote("topic", p, viewer));
        JsonObject myVote = vote("topic", p, viewer);
        o.addProperty("current_user_vote", myVote == null ? 0 : i(myVote, "value"));
        List<JsonObject> posts = postsOf(p);
        o.addProperty("comments_count", posts.size());
        o.addProperty("posts_count", posts.size());
        o.addProperty("first_post_id", posts.isEmpty() ? 0 : i(posts.get(0), "id"));
        o.addProperty("view_count", i(t, "view_count"));
        int hot = hotness(t);
        o.addProperty("life_time_hotness", hot);
        o.addProperty("display_hotness_icon", votes >= HOT_VOTES);
        o.addProperty("top_deal", votes >= HOT_VOTES);
        o.addProperty("is_current_user_following", topicFollows.contains(viewer + ":" + p));
        o.addProperty("topic_muted", topicMutes.contains(viewer + ":" + p));
        o.addProperty("has_admin_alerted", find("admin_alerts", a -> p.equals(s(a, "topic")) && i(a, "user_id") == viewer) != null);
        boolean own = viewer != 0 && i(t, "user_id") == viewer;
        o.addProperty("is_current_user_allow_to_edit", own);
        o.addProperty("is_current_user_allow_to_edit_deal_wiki", viewer != 0);
        o.addProperty("show_create_poll_option", own && !t.has("poll_id"));
        o.addProperty("created_at_in_millis", l(t, "created_at_in_millis"));
        // the app reads a topic's created_at as DateUtils.DATE_FORMAT (DealItem, DealsTabFragment)
        o.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(l(t, "created_at_in_millis"))));
        o.addProperty("expiry_date_in_millis", t.has("expiry_date_in_millis") ? s(t, "expiry_date_in_millis") : null);
        o.add("deal_types", t.has("deal_types") ? t.get("deal_types") : new JsonArray());
        o.add("user", userBrief(i(t, "user_id")));
        JsonObject st = byKey("stores", s(t, "store"));
        if (st != null) {
            o.add("store", store(st, viewer));
            o.addProperty("stores_permalink", s(st, "permalink"));
        }
        o.add("forum", forum(byKey("forums", s(t, "forum"))));
        List<String> cats = strings(t, "categories");
        JsonArray sys = new JsonArray();
        JsonArray sysIds = new JsonArray();
        for (String c : cats) {
            JsonObject g = byKey("groups", c);
            if (g == null) continue;
            if (sys.size() == 0) {
                o.add("category", group(g, viewer));
                o.addProperty("category_permalink", c);
                o.addProperty("group_permalink", c);
            }
            JsonObject gb = new JsonObject();
            gb.addProperty("id", i(g, "id"));
            gb.addProperty("name", s(g, "name"));
            gb.addProperty("permalink", c);
            sys.add(gb);
            sysIds.add(String.valueOf(i(g, "id")));
        }
        o.add("system_groups", sys);
        o.add("system_groups_ids", sysIds);
        JsonArray fests = new JsonArray();
        for (String f : strings(t, "festivals")) {
            JsonObject fe = byKey("festivals", f);
            if (fe != null) {
                fests.add(festival(fe));
                if (!o.has("festival_permalink")) o.addProperty("festival_permalink", f);
            }
        }
        o.add("festivals", fests);
        o.addProperty("share_url", "https://www.dealhub.example/" + (isDeal(t) ? "deals/" : "discussions/") + p);
        if (t.has("poll_id")) {
            JsonObject poll = byId("polls", i(t, "poll_id"));
            if (poll != null) o.add("poll", poll(poll, viewer));
        }
        JsonObject ref = find("referrals", r -> p.equals(s(r, "topic")) && i(r, "user_id") == viewer);
        o.addProperty("referral_submitted", ref != null);
        if (ref != null) o.add("current_referral", referral(ref));
        addReactions(o, "topic", p, viewer);
        return o;
    }

    JsonObject referral(JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", i(r, "id"));
        o.addProperty("user_id", i(r, "user_id"));
        o.addProperty("username", s(byId("users", i(r, "user_id")), "login"));
        o.addProperty("topic_permalink", s(r, "topic"));
        JsonObject t = byKey("topics", s(r, "topic"));
        o.addProperty("merchant_permalink", t == null ? null : s(t, "store"));
        o.addProperty("referral_text", s(r, "referral_text"));
        return o;
    }

    JsonObject post(JsonObject p, int viewer) {
        JsonObject o = new JsonObject();
        int id = i(p, "id");
        o.addProperty("id", id);
        String html = html(s(p, "content"));
        o.addProperty("content", plain(html));
        o.addProperty("content_html", html);
        o.addProperty("created_at_in_millis", l(p, "created_at_in_millis"));
        o.addProperty("created_at", iso(l(p, "created_at_in_millis")));
        int votes = voteValue("post", id);
        o.addProperty("vote_value", myVote("post", id, viewer));
        o.addProperty("score", votes);
        o.addProperty("follow", postFollows.contains(viewer + ":" + id));
        o.add("user", userBrief(i(p, "user_id")));
        JsonObject t = byKey("topics", s(p, "topic"));
        if (t != null) {
            JsonObject tb = new JsonObject();
            tb.addProperty("permalink", s(t, "permalink"));
            tb.addProperty("title", s(t, "title"));
            tb.addProperty("vote_value", myVote("topic", s(t, "permalink"), viewer));
            o.add("topic", tb);
            o.add("forum", forum(byKey("forums", s(t, "forum"))));
        }
        if (p.has("parent_post_id")) {
            JsonObject parent = byId("posts", i(p, "parent_post_id"));
            JsonObject q = new JsonObject();
            q.add("user", parent == null ? null : userBrief(i(parent, "user_id")));
            q.addProperty("quote_html", html(p.has("quote") ? s(p, "quote") : parent == null ? "" : s(parent, "content")));
            o.add("blockquote", q);
        }
        o.addProperty("new_topic", b(p, "new_topic"));
        o.addProperty("approved_flag", true);
        o.addProperty("is_current_user_allow_to_edit", viewer != 0 && i(p, "user_id") == viewer);
        addReactions(o, "post", id, viewer);
        return o;
    }

    JsonObject poll(JsonObject poll, int viewer) {
        JsonObject o = new JsonObject();
        int id = i(poll, "id");
        o.addProperty("id", id);
        o.addProperty("name", s(poll, "name"));
        o.addProperty("approved", true);
        o.addProperty("expiry_date", s(poll, "expiry_date"));
        List<JsonObject> responses = where("poll_responses", r -> i(r, "poll_id") == id);
        o.addProperty("total_votes", responses.size());
        JsonArray qs = new JsonArray();
        JsonObject q = new JsonObject();
        q.addProperty("id", id);
        q.addProperty("question", s(poll, "name"));
        q.addProperty("question_type", "poll");
        JsonObject mine = find("poll_responses", r -> i(r, "poll_id") == id && i(r, "user_id") == viewer);
        q.addProperty("current_user_response", mine == null ? 0 : i(mine, "answer_id"));
        JsonArray answers = new JsonArray();
        for (JsonElement a : poll.getAsJsonArray("answers")) {
            JsonObject ans = a.getAsJsonObject();
            int aid = i(ans, "id");
            int n = 0;
            for (JsonObject r : responses) if (i(r, "answer_id") == aid) n++;
            JsonObject x = new JsonObject();
            x.addProperty("id", aid);
            x.addProperty("answer", s(ans, "answer"));
            x.addProperty("count", n);
            x.addProperty("percentage", responses.isEmpty() ? "0" : String.valueOf(Math.round(n * 100.0 / responses.size())));
            x.addProperty("is_selected", mine != null && i(mine, "answer_id") == aid);
            answers.add(x);
        }
        q.add("answers", answers);
        q.add("choices", answers);
        qs.add(q);
        o.add("questions", qs);
        return o;
    }

    JsonObject coupon(JsonObject c, int viewer) {
        JsonObject o = new JsonObject();
        int id = i(c, "id");
        o.addProperty("id", id);
        for (String k : new String[]{"title", "description", "discount", "coupon_code", "coupon_url", "image", "expiry_date"}) {
            if (c.has(k)) o.add(k, c.get(k));
        }
        o.addProperty("coupon_type", s(c, "coupon_code") == null || s(c, "coupon_code").isEmpty() ? "DealCoupon" : "CodeCoupon");
        o.addProperty("expiry_date_in_millis", l(c, "expiry_date_in_millis"));
        o.addProperty("redemption_count", i(c, "redemption_count"));
        o.addProperty("vote_value", myVote("coupon", id, viewer));
        int total = 0;
        for (JsonObject v : table("votes")) if ("coupon".equals(s(v, "type")) && String.valueOf(id).equals(s(v, "target"))) total++;
        o.addProperty("total_votes", total);
        o.addProperty("share_url", "https://www.dealhub.example/stores/" + s(c, "store") + "/coupons/" + id);
        o.addProperty("mobile_verification_required", false);
        o.add("store", store(byKey("stores", s(c, "store")), viewer));
        o.add("user", userBrief(i(c, "user_id")));
        o.addProperty("created_at_in_millis", l(c, "created_at_in_millis"));
        return o;
    }

    JsonObject festival(JsonObject f) {
        JsonObject o = new JsonObject();
        o.addProperty("id", i(f, "id"));
        o.addProperty("permalink", s(f, "permalink"));
        o.addProperty("name", s(f, "name"));
        o.addProperty("image", s(f, "image"));
        o.addProperty("date_info", s(f, "date_info"));
        o.add("live_banners", f.has("banners") ? f.get("banners") : new JsonArray());
        return o;
    }

    JsonObject community(JsonObject c, int viewer) {
        JsonObject o = c.deepCopy();
        int id = i(c, "id");
        int members = countRight(communityMembers, id);
        o.addProperty("user_count", members);
        o.addProperty("subscribers_count", String.valueOf(members));
        o.addProperty("subscribed", communityMembers.contains(viewer + ":" + id));
        o.addProperty("community_owner", viewer != 0 && i(c, "owner_id") == viewer);
        return o;
    }

    JsonObject dealAlert(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("user_id");
        List<String> names = new ArrayList<>();
        for (String sp : strings(a, "store_ids")) {
            JsonObject st = byKey("stores", sp);
            if (st != null) names.add(s(st, "name"));
        }
        o.addProperty("stores_display_string", String.join(", ", names));
        List<String> cats = new ArrayList<>();
        for (String cp : strings(a, "category_ids")) {
            JsonObject g = byKey("groups", cp);
            if (g != null) cats.add(s(g, "name"));
        }
        o.addProperty("categories_display_string", String.join(", ", cats));
        for (String k : new String[]{"store_ids", "category_ids", "forum_ids"}) o.add(k, arr(strings(a, k)));
        o.add("user", userBrief(i(a, "user_id")));
        return o;
    }

    /** Deals an alert finds: keyword in the title, store, category, forum and hotness, as set. */
    boolean alertMatches(JsonObject a, JsonObject t) {
        String kw = s(a, "keywords");
        if (kw != null && !kw.trim().isEmpty()) {
            boolean any = false;
            String title = (s(t, "title") + " " + s(t, "description")).toLowerCase();
            for (String w : kw.toLowerCase().split("[,\\s]+")) if (!w.isEmpty() && title.contains(w)) any = true;
            if (!any) return false;
        }
        List<String> stores = strings(a, "store_ids");
        if (!stores.isEmpty() && !matchesAny(stores, "stores", s(t, "store"))) return false;
        List<String> cats = strings(a, "category_ids");
        if (!cats.isEmpty()) {
            boolean any = false;
            for (String c : strings(t, "categories")) if (matchesAny(cats, "groups", c)) any = true;
            if (!any) return false;
        }
        List<String> forums = strings(a, "forum_ids");
        if (!forums.isEmpty() && !matchesAny(forums, "forums", s(t, "forum"))) return false;
        return hotness(t) >= i(a, "hotness");
    }

    /** Whether the record named by permalink is among the given ids or permalinks. */
    /** The title rows of the app's forum lists (its forum spinner) name every forum of one type. */
    static final Map<String, String> FORUM_GROUPS = Map.of("hot-deals-online", "deal", "all", "discussion",
            "trading-classifieds", "trading", "suggestions-issues-questions-galroro", "feedback", "news-articles", "news");

    boolean matchesAny(List<String> idsOrPermalinks, String table, String permalink) {
        if (permalink == null) return false;
        JsonObject rec = byKey(table, permalink);
        for (String x : idsOrPermalinks) {
            if (x.equals(permalink)) return true;
            if ("forums".equals(table) && rec != null && FORUM_GROUPS.containsKey(x) && FORUM_GROUPS.get(x).equals(s(rec, "forum_type"))) return true;
            if (rec != null && rec.has("id") && x.equals(rec.get("id").getAsString())) return true;
        }
        return false;
    }

    JsonObject notify(int userId, int actorId, String type, String message, String url) {
        if (userId == 0 || userId == actorId) return null;
        JsonObject n = new JsonObject();
        n.addProperty("user_id", userId);
        n.addProperty("actor_id", actorId);
        n.addProperty("notification_type", type);
        n.addProperty("message", message);
        n.addProperty("url", url.startsWith("/") ? "https://www.dealhub.example" + url : url);
        n.addProperty("read", false);
        n.addProperty("identifier_key", randomToken().substring(0, 16));
        return insert("notifications", n);
    }

    JsonObject notification(JsonObject n) {
        JsonObject o = new JsonObject();
        o.addProperty("id", i(n, "id"));
        o.addProperty("identifier_key", s(n, "identifier_key"));
        o.addProperty("message", s(n, "message"));
        o.addProperty("url", s(n, "url"));
        o.addProperty("notification_type", s(n, "notification_type"));
        o.addProperty("read", b(n, "read"));
        o.addProperty("created_at", l(n, "created_at_in_millis"));
        o.addProperty("created_at_in_millis", l(n, "created_at_in_millis"));
        o.addProperty("action", s(n, "notification_type"));
        o.add("user", userBrief(i(n, "actor_id")));
        return o;
    }

    static JsonPrimitive str(Object x) {
        return new JsonPrimitive(String.valueOf(x));
    }
}
