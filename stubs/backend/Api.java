/*
 * Part of the stand-in for the app's REST back end (see BackendServer): the endpoints of
 * app/api2/TokenApi.java, each computed from the state in Db and the request. Lists take page and
 * per_page (pages start at 1) and the filters and orders their callers send (order_by, type,
 * order_direction, sort_by, q, store_ids, system_groups_ids, forum_ids, user_id, status).
 */
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

import static backend.Db.arr;
import static backend.Db.b;
import static backend.Db.i;
import static backend.Db.l;
import static backend.Db.s;
import static backend.Db.strings;

final class Api {

    private final BackendServer srv;
    private final Db db;

    Api(BackendServer srv) {
        this.srv = srv;
        this.db = srv.db;
    }

    // ------------------------------------------------------------------------------------------
    // Helpers
    // ------------------------------------------------------------------------------------------

    static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject ok(String message, String key, JsonElement value) {
        JsonObject o = ok(message);
        o.add(key, value);
        return o;
    }

    static Fail bad(String message) {
        return new Fail(422, "unprocessable_entity", message);
    }

    static Fail forbidden(String message) {
        return new Fail(403, "forbidden", message);
    }

    static String required(Req r, String... names) {
        for (String n : names) {
            String v = r.p(n);
            if (v != null && !v.trim().isEmpty()) return v.trim();
        }
        throw bad(names[0].replace('_', ' ') + " can't be blank");
    }

    static String any(Req r, String... names) {
        for (String n : names) {
            String v = r.p(n);
            if (v != null && !v.trim().isEmpty()) return v.trim();
        }
        return null;
    }

    /** The page the request asks for (page from 1, per_page default 20). */
    static <T> List<T> page(List<T> all, Req r) {
        int per = Math.max(1, r.pInt("per_page", 20));
        int page = Math.max(1, r.pInt("page", 1));
        int from = Math.min(all.size(), (page - 1) * per);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + per)));
    }

    JsonArray view(List<JsonObject> rows, Function<JsonObject, JsonObject> f) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(f.apply(o));
        return a;
    }

    static List<String> ids(Req r, String name) {
        List<String> out = new ArrayList<>();
        for (String v : r.all(name)) for (String x : v.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        for (String v : r.all(name + "[]")) if (!v.trim().isEmpty()) out.add(v.trim());
        return out;
    }

    JsonObject user(Req r, String idOrLogin) {
        JsonObject u = db.find("users", x -> idOrLogin.equals(x.get("id").getAsString()) || idOrLogin.equalsIgnoreCase(s(x, "login")));
        if (u == null) throw new Fail(404, "not_found", "User not found");
        return u;
    }

    String saveUpload(Req r, byte[] data, String type) {
        String name = db.randomToken().substring(0, 12) + (type != null && type.contains("png") ? ".png" : ".jpg");
        db.uploads.put(name, data);
        db.uploadTypes.put(name, type == null ? "image/jpeg" : type);
        return r.baseUrl + "uploads/" + name;
    }

    /** The first file part of a multipart request, stored; null when there is none. */
    String firstUpload(Req r) {
        for (Map.Entry<String, byte[]> e : r.files.entrySet()) {
            if (e.getValue().length > 0) return saveUpload(r, e.getValue(), r.fileTypes.get(e.getKey()));
        }
        return null;
    }

    // ------------------------------------------------------------------------------------------
    // Topic lists: filters and orders
    // ------------------------------------------------------------------------------------------

    List<JsonObject> filterTopics(List<JsonObject> list, Req r) {
        List<String> stores = ids(r, "store_ids");
        stores.addAll(ids(r, "store_permalinks"));
        List<String> groups = ids(r, "system_groups_ids");
        List<String> forums = ids(r, "forum_ids");
        if (r.has("forum_permalink")) forums.add(r.p("forum_permalink"));
        String q = any(r, "q");
        int uid = r.pInt("user_id", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : list) {
            if (!java.util.Objects.equals(r.tenant, s(t, "tenant"))) continue;
            if (!"published".equals(s(t, "workflow_state") == null ? "published" : s(t, "workflow_state"))
                    && i(t, "user_id") != r.myId()) continue;
            if (!stores.isEmpty() && !db.matchesAny(stores, "stores", s(t, "store"))) continue;
            if (!groups.isEmpty()) {
                boolean any = false;
                for (String c : strings(t, "categories")) if (db.matchesAny(groups, "groups", c)) any = true;
                if (!any) continue;
            }
            if (!forums.isEmpty() && !db.matchesAny(forums, "forums", s(t, "forum"))) continue;
            if ("sticky".equals(r.p("type")) && !b(t, "sticky")) continue;
            if (uid != 0 && i(t, "user_id") != uid) continue;
            if (q != null && !(s(t, "title") + " " + s(t, "description")).toLowerCase().contains(q.toLowerCase())) continue;
            out.add(t);
        }
        return out;
    }

    /** Orders topics by order_by (or type when it names an order): hot/hotness, new, discussed. */
    List<JsonObject> sortTopics(List<JsonObject> list, Req r, String def) {
        String order = any(r, "order_by");
        if (order == null || !isOrder(order)) order = isOrder(r.p("type")) ? r.p("type") : def;
        Comparator<JsonObject> c;
        switch (order) {
            case "hot":
            case "hotness":
                c = Comparator.comparingInt(db::hotness);
                break;
            case "discussed":
                c = Comparator.<JsonObject>comparingInt(t -> db.postsOf(s(t, "permalink")).size()).thenComparingLong(db::lastActivity);
                break;
            default:
                c = Comparator.comparingLong(t -> l(t, "created_at_in_millis"));
        }
        c = c.thenComparingInt(t -> i(t, "id"));
        if (!"asc".equalsIgnoreCase(r.p("order_direction"))) c = c.reversed();
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(c);
        return out;
    }

    static boolean isOrder(String s) {
        return s != null && (s.equals("hot") || s.equals("hotness") || s.equals("new") || s.equals("discussed"));
    }

    List<JsonObject> deals() {
        return db.where("topics", db::isDeal);
    }

    List<JsonObject> discussions() {
        return db.where("topics", t -> !db.isDeal(t));
    }

    JsonObject topicList(List<JsonObject> list, Req r, String def) {
        List<JsonObject> rows = page(sortTopics(filterTopics(list, r), r, def), r);
        JsonObject o = ok(null);
        o.add("deals", view(rows, t -> db.topic(t, r.myId())));
        return o;
    }

    JsonObject topic(String key) {
        return db.need("topics", key, "Topic");
    }

    JsonObject ownTopic(Req r, String key) {
        JsonObject t = topic(key);
        if (i(t, "user_id") != r.myId()) throw forbidden("You are not allowed to edit this topic");
        return t;
    }

    // ------------------------------------------------------------------------------------------
    // Routes
    // ------------------------------------------------------------------------------------------

    void register() {
        auth();
        users();
        topics();
        dealLists();
        stores();
        coupons();
        groups();
        alertsAndNotifications();
        chat();
        games();
        gifts();
        misc();
    }

    // ---- OAuth and accounts -------------------------------------------------------------------

    private void auth() {
        // Password, refresh_token grants; the absolute auth URL and the base-URL login both land here.
        srv.postOpen("oauth/token", r -> {
            String grant = r.p("grant_type", "password");
            if (grant.equals("refresh_token")) return db.refresh(r.p("refresh_token"));
            if (!grant.equals("password")) throw new Fail(400, "unsupported_grant_type", "Sign-in with " + grant + " is not available");
            String login = required(r, "login", "username", "email");
            JsonObject u = db.find("users", x -> login.equalsIgnoreCase(s(x, "login")) || login.equalsIgnoreCase(s(x, "email")));
            if (u == null || !r.p("password", "").equals(s(u, "password"))) {
                throw new Fail(400, "invalid_grant", "Invalid login or password");
            }
            if (b(u, "two_factor_enabled")) {
                String uuid = r.p("two_factor_uuid");
                JsonObject tf = uuid == null ? null : db.find("two_factor", x -> uuid.equals(s(x, "uuid")));
                if (tf == null || !b(tf, "verified") || i(tf, "user_id") != i(u, "id")) {
                    throw new Fail(400, "two_factor_required", "Please verify the one time password sent to you");
                }
            }
            JsonObject t = db.issueTokens(u);
            t.addProperty("success", true);
            t.add("user", db.userFull(u, i(u, "id")));
            return t;
        });
        srv.postOpen("oauth/token/regenerate", r -> db.refresh(r.p("refresh_token")));
        srv.postOpen("oauth/revoke", r -> {
            if (r.token != null) db.revokeTokens(r.token);
            return ok("Signed out");
        });

        srv.postOpen("users/send_two_factor_otp", r -> {
            String login = required(r, "login", "email");
            JsonObject u = db.find("users", x -> login.equalsIgnoreCase(s(x, "login")) || login.equalsIgnoreCase(s(x, "email")));
            if (u == null || (r.has("password") && !r.p("password").equals(s(u, "password")))) {
                throw new Fail(400, "invalid_grant", "Invalid login or password");
            }
            String uuid = r.p("two_factor_uuid");
            JsonObject tf = uuid == null ? null : db.find("two_factor", x -> uuid.equals(s(x, "uuid")) && i(x, "user_id") == i(u, "id"));
            if (tf == null) {
                tf = new JsonObject();
                tf.addProperty("uuid", UUID.randomUUID().toString());
                tf.addProperty("user_id", i(u, "id"));
                tf.addProperty("otp_requests", 0);
                tf.addProperty("failed_attempts", 0);
                tf.addProperty("verified", !b(u, "two_factor_enabled"));
                db.insert("two_factor", tf);
            }
            boolean enabled = b(u, "two_factor_enabled");
            if (enabled) {
                if (i(tf, "otp_requests") >= 5) throw bad("You have asked for too many one time passwords. Try again later.");
                String otp = db.otp();
                tf.addProperty("otp", otp);
                tf.addProperty("otp_requests", i(tf, "otp_requests") + 1);
                db.otps.put(s(u, "login"), otp);
                System.out.println("backend stand-in: OTP for " + s(u, "login") + " is " + otp);
            }
            JsonObject o = ok(enabled ? "We have sent a one time password to your registered mobile number" : "Two factor authentication is off");
            o.addProperty("two_factor_enabled", enabled);
            o.addProperty("two_factor_uuid", s(tf, "uuid"));
            o.addProperty("otp_requests", i(tf, "otp_requests"));
            o.addProperty("maximum_allowed_opt_requests", 5);
            o.addProperty("failed_attempts", i(tf, "failed_attempts"));
            o.addProperty("maximum_allowed_failed_attempts", 5);
            return o;
        });
        srv.postOpen("users/verify_two_factor_otp", r -> {
            String uuid = required(r, "two_factor_uuid", "uuid");
            JsonObject tf = db.find("two_factor", x -> uuid.equals(s(x, "uuid")));
            if (tf == null) throw new Fail(404, "not_found", "Verification not found");
            if (i(tf, "failed_attempts") >= 5) throw bad("Too many failed attempts");
            boolean good = s(tf, "otp") != null && s(tf, "otp").equals(any(r, "otp", "code"));
            if (good) {
                tf.addProperty("verified", true);
                tf.remove("otp");
            } else {
                tf.addProperty("failed_attempts", i(tf, "failed_attempts") + 1);
            }
            JsonObject o = new JsonObject();
            o.addProperty("success", good);
            o.addProperty("otp_verified", good);
            o.addProperty("two_factor_uuid", uuid);
            o.addProperty("failed_attempts", i(tf, "failed_attempts"));
            o.addProperty("message", good ? "Verified" : "The one time password is wrong");
            return o;
        });
        srv.postOpen("users/update_two_factor_status", r -> {
            JsonObject u = r.me();
            u.addProperty("two_factor_enabled", r.pBool("status"));
            return ok("Two factor authentication " + (r.pBool("status") ? "enabled" : "disabled"), "user", db.userFull(u, r.myId()));
        });

        // 200 when the login or email is taken, 404 when it is free (AuthPresenter.checkEmailStatus).
        srv.get("users/validate", r -> {
            String login = any(r, "login");
            String email = any(r, "email");
            if (login == null && email == null) throw bad("login or email can't be blank");
            boolean valid = login != null ? login.matches("[A-Za-z0-9_.]{3,30}") : email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
            JsonObject u = db.find("users", x -> (login != null && login.equalsIgnoreCase(s(x, "login")))
                    || (email != null && email.equalsIgnoreCase(s(x, "email"))));
            if (u == null && !valid) throw bad((login != null ? "Username" : "Email") + " is invalid");
            if (u == null) throw new Fail(404, "not_found", (login != null ? "Username" : "Email") + " is available");
            JsonObject o = ok((login != null ? "Username" : "Email") + " has already been taken");
            o.addProperty("exists", true);
            return o;
        });
        srv.postOpen("users/registration", r -> {
            String login = required(r, "login", "username", "user_name");
            String email = required(r, "email");
            String pw = required(r, "password");
            List<String> errors = new ArrayList<>();
            if (!login.matches("[A-Za-z0-9_.]{3,30}")) errors.add("Username is invalid");
            if (db.find("users", x -> login.equalsIgnoreCase(s(x, "login"))) != null) errors.add("Username has already been taken");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add("Email is invalid");
            if (db.find("users", x -> email.equalsIgnoreCase(s(x, "email"))) != null) errors.add("Email has already been taken");
            if (pw.length() < 6) errors.add("Password is too short (minimum is 6 characters)");
            if (r.has("password_confirmation") && !pw.equals(r.p("password_confirmation"))) errors.add("Password confirmation doesn't match Password");
            if (!errors.isEmpty()) {
                JsonObject e = new JsonObject();
                e.addProperty("success", false);
                e.addProperty("error", String.join(", ", errors));
                e.addProperty("message", String.join(", ", errors));
                e.add("errors", arr(errors));
                e.addProperty("code", 422);
                return new Object[]{422, e};
            }
            JsonObject u = new JsonObject();
            u.addProperty("login", login);
            u.addProperty("name", login);
            u.addProperty("email", email);
            u.addProperty("password", pw);
            u.addProperty("karma", 0);
            u.addProperty("dimes", db.config.has("signup_dimes") ? db.config.get("signup_dimes").getAsInt() : 0);
            u.addProperty("current_title", "Newbie");
            if (r.has("referrer")) u.addProperty("referrer", r.p("referrer"));
            db.insert("users", u);
            return ok("Welcome! Your account has been created", "user", db.userFull(u, i(u, "id")));
        });
        srv.postOpen("forgot_password", r -> {
            String email = required(r, "email", "login");
            JsonObject u = db.find("users", x -> email.equalsIgnoreCase(s(x, "email")) || email.equalsIgnoreCase(s(x, "login")));
            if (u == null) throw new Fail(404, "not_found", "No account with that email or username");
            JsonObject reset = new JsonObject();
            reset.addProperty("user_id", i(u, "id"));
            reset.addProperty("token", db.randomToken());
            db.insert("password_resets", reset);
            return ok("Reset password instructions have been sent to your email");
        });
        srv.post("users/resend_confirmation_email", r -> {
            JsonObject u = user(r, required(r, "login"));
            return ok("Confirmation email sent to " + s(u, "email"));
        });
        srv.postOpen("devices/login", r -> {
            String d = required(r, "device_number");
            if (r.user != null) db.devices.add(r.myId() + ":" + d);
            return ok("Device signed in");
        });
        srv.delete("devices/logout", r -> {
            String d = required(r, "device_number");
            boolean removed = db.devices.remove(r.myId() + ":" + d);
            db.revokeTokens(r.token);
            return ok(removed ? "Device signed out" : "Signed out");
        });
    }

    // ---- Users and profile ----------------------------------------------------------------------

    private void users() {
        srv.getAuth("me", r -> ok(null, "user", db.userFull(r.me(), r.myId())));
        srv.put("me/update", r -> {
            JsonObject u = r.me();
            for (String k : new String[]{"name", "bio", "website", "occupation", "gender", "interests", "email"}) {
                String v = r.p(k);
                if (v == null) v = r.p("user[" + k + "]");
                if (v == null && k.equals("name")) v = r.p("full_name");
                if (v != null) u.addProperty(k, v);
            }
            String dob = any(r, "date_of_birth_in_millis", "date_of_birth");
            if (dob != null && dob.matches("\\d+")) u.addProperty("date_of_birth_in_millis", Long.parseLong(dob));
            String image = firstUpload(r);
            if (image != null) u.addProperty("image_medium", image);
            return ok("Profile updated", "user", db.userFull(u, r.myId()));
        });
        srv.put("me/update/login", r -> {
            String login = required(r, "login");
            if (!login.matches("[A-Za-z0-9_.]{3,30}")) throw bad("Username is invalid");
            if (db.find("users", x -> login.equalsIgnoreCase(s(x, "login")) && i(x, "id") != r.myId()) != null) throw bad("Username has already been taken");
            r.me().addProperty("login", login);
            return ok("Username updated", "user", db.userFull(r.me(), r.myId()));
        });
        srv.post("me/update/password", r -> {
            JsonObject u = r.me();
            if (!r.p("old_password", "").equals(s(u, "password"))) throw bad("Current password is wrong");
            String pw = required(r, "password");
            if (pw.length() < 6) throw bad("Password is too short (minimum is 6 characters)");
            if (!pw.equals(r.p("password_confirmation"))) throw bad("Password confirmation doesn't match Password");
            u.addProperty("password", pw);
            return ok("Password changed");
        });
        srv.post("me/mobile_verification", r -> {
            String mobile = required(r, "mobile_no", "mobile_number");
            if (!mobile.replaceAll("[\\s+-]", "").matches("\\d{10,13}")) throw bad("Mobile number is invalid");
            JsonObject u = r.me();
            u.addProperty("pending_mobile", mobile);
            String otp = db.otp();
            u.addProperty("mobile_otp", otp);
            db.otps.put(mobile, otp);
            System.out.println("backend stand-in: OTP for " + mobile + " is " + otp);
            JsonObject m = new JsonObject();
            m.addProperty("mobile_number", mobile);
            m.addProperty("mobile_verified", false);
            return ok("A one time password has been sent to " + mobile, "mobile_number", m);
        });
        srv.post("me/confirm_mobile_verification", r -> {
            JsonObject u = r.me();
            if (s(u, "mobile_otp") == null || !s(u, "mobile_otp").equals(any(r, "otp"))) throw bad("The one time password is wrong");
            u.addProperty("mobile_number", s(u, "pending_mobile"));
            u.addProperty("mobile_verified", true);
            u.remove("mobile_otp");
            JsonObject m = new JsonObject();
            m.addProperty("mobile_number", s(u, "mobile_number"));
            m.addProperty("mobile_verified", true);
            return ok("Mobile number verified", "mobile_number", m);
        });
        srv.post("me/dimes_to_gold_dimes", r -> {
            JsonObject u = r.me();
            // The converter's rule (GoldDimesConverterActivity's preview): each dime gives gold_dimes_per_dime gold dimes.
            int rate = db.config.has("gold_dimes_per_dime") ? db.config.get("gold_dimes_per_dime").getAsInt() : 4;
            int dimes = r.pInt("dimes", 0);
            if (dimes <= 0) throw bad("Enter the dimes to convert");
            if (dimes > i(u, "dimes")) throw bad("You do not have enough dimes");
            u.addProperty("dimes", i(u, "dimes") - dimes);
            u.addProperty("gold_dimes", i(u, "gold_dimes") + dimes * rate);
            JsonObject o = ok("Converted " + dimes + " dimes");
            o.addProperty("current_dimes", i(u, "dimes"));
            o.addProperty("total_gold_dimes", i(u, "gold_dimes"));
            return o;
        });
        srv.getAuth("me/karma_log", r -> {
            List<JsonObject> log = db.where("karma_logs", k -> i(k, "user_id") == r.myId());
            log.sort(Comparator.comparingLong((JsonObject k) -> l(k, "created_at_in_millis")).thenComparingInt(k -> i(k, "id")).reversed());
            JsonObject o = ok(null);
            o.add("karma_log", view(page(log, r), k -> {
                JsonObject x = k.deepCopy();
                x.add("user", db.userBrief(i(k, "giver_id")));
                return x;
            }));
            return o;
        });
        srv.get("users/{id}", r -> ok(null, "user", db.userFull(user(r, r.var("id")), r.myId())));
        srv.get("users/{id}/badges", r -> {
            JsonObject u = user(r, r.var("id"));
            JsonObject badges = new JsonObject();
            for (String kind : new String[]{"activity", "vip", "ipl"}) {
                JsonArray a = new JsonArray();
                for (JsonObject bd : db.table("badges")) if (kind.equals(s(bd, "badge_type"))) a.add(db.badge(bd, u));
                badges.add(kind + "_badges", a);
            }
            JsonArray levels = new JsonArray();
            for (JsonObject rep : db.table("reputations")) {
                JsonObject x = new JsonObject();
                x.addProperty("level", i(rep, "level"));
                x.addProperty("name", s(rep, "name"));
                x.addProperty("photo", s(rep, "photo"));
                JsonObject cur = db.reputationFor(i(u, "karma"));
                x.addProperty("current_level", cur != null && i(cur, "level") == i(rep, "level"));
                x.addProperty("selected", i(u, "karma") >= i(rep, "min_karma"));
                levels.add(x);
            }
            badges.add("reputations", levels);
            JsonObject o = ok(null, "badges", badges);
            o.add("user", db.userFull(u, r.myId()));
            return o;
        });
        srv.post("users/{id}/badge_selection", r -> {
            JsonObject u = r.me();
            if (!String.valueOf(r.myId()).equals(r.var("id")) && !r.var("id").equalsIgnoreCase(s(u, "login"))) throw forbidden("Not your profile");
            int badgeId = r.pInt("badge_id", 0);
            JsonObject bd = db.byId("badges", badgeId);
            if (bd == null) throw new Fail(404, "not_found", "Badge not found");
            if (i(u, "karma") < i(bd, "min_karma")) throw bad("You have not earned this badge yet");
            List<String> sel = new ArrayList<>();
            for (String x : strings(u, "selected_badges")) {
                JsonObject other = db.byId("badges", Integer.parseInt(x));
                if (other != null && !s(other, "badge_type").equals(s(bd, "badge_type"))) sel.add(x);
            }
            sel.add(String.valueOf(badgeId));
            u.add("selected_badges", arr(sel));
            return ok("Badge selected", "user", db.userFull(u, r.myId()));
        });
        srv.post("users/{id}/follow", r -> {
            JsonObject u = user(r, r.var("id"));
            if (i(u, "id") == r.myId()) throw bad("You cannot follow yourself");
            if (!db.userFollows.add(r.myId() + ":" + i(u, "id"))) throw bad("You already follow " + s(u, "login"));
            db.notify(i(u, "id"), r.myId(), "follow", s(r.me(), "login") + " is now your fan", "/users/" + r.myId());
            return ok("You are now a fan of " + s(u, "login"));
        });
        srv.delete("users/{id}/unfollow", r -> {
            JsonObject u = user(r, r.var("id"));
            if (!db.userFollows.remove(r.myId() + ":" + i(u, "id"))) throw bad("You do not follow " + s(u, "login"));
            return ok("You are no longer a fan of " + s(u, "login"));
        });
        srv.get("users/{userId}/fans_of", r -> {
            int id = i(user(r, r.var("userId")), "id");
            List<JsonObject> list = new ArrayList<>();
            for (String f : db.userFollows) if (f.startsWith(id + ":")) list.add(db.byId("users", Integer.parseInt(f.split(":")[1])));
            list.sort(Comparator.comparingInt(u -> i(u, "id")));
            return ok(null, "fans_of", view(page(list, r), db::userBrief));
        });
        srv.get("users/{userId}/fans", r -> {
            int id = i(user(r, r.var("userId")), "id");
            List<JsonObject> list = new ArrayList<>();
            for (String f : db.userFollows) if (f.endsWith(":" + id)) list.add(db.byId("users", Integer.parseInt(f.split(":")[0])));
            list.sort(Comparator.comparingInt(u -> i(u, "id")));
            return ok(null, "fans", view(page(list, r), db::userBrief));
        });
        srv.post("users/{id}/give_karma", r -> {
            JsonObject u = user(r, r.var("id"));
            if (i(u, "id") == r.myId()) throw bad("You cannot give karma to yourself");
            int points = r.pInt("points", r.pInt("karma", 1));
            if (points < 1 || points > 10) throw bad("Karma must be between 1 and 10 points");
            JsonObject me = r.me();
            if (i(me, "karma") < points) throw bad("You do not have enough karma to give");
            me.addProperty("karma", i(me, "karma") - points);
            u.addProperty("karma", i(u, "karma") + ("negative".equals(r.p("rep_type")) ? -points : points));
            JsonObject log = new JsonObject();
            log.addProperty("user_id", i(u, "id"));
            log.addProperty("giver_id", r.myId());
            log.addProperty("points", points);
            log.addProperty("rep_type", r.p("rep_type", "give_karma"));
            log.addProperty("message", r.p("message", r.p("note", "")));
            log.addProperty("permalink", r.p("permalink"));
            db.insert("karma_logs", log);
            db.notify(i(u, "id"), r.myId(), "karma", s(me, "login") + " gave you " + points + " karma", "/users/" + i(u, "id"));
            return ok("Karma given");
        });
        srv.post("me/deal_baba_pick", r -> {
            String state = r.pBool("subscription") ? "subscribed" : "unsubscribed";
            r.me().addProperty("deal_baba_pick", state);
            JsonObject o = ok("Deal baba pick " + state);
            JsonObject pick = db.config.getAsJsonObject("deal_baba_pick");
            o.addProperty("deal_baba_pick", r.pBool("subscription") ? s(pick, "collection") : "");
            o.addProperty("fcm_topic", s(pick, "fcm_topic"));
            if (r.pBool("subscription")) {
                JsonArray text = pick.getAsJsonArray("subscribe_text").deepCopy();
                for (JsonElement e : text) e.getAsJsonObject().addProperty("created_at", System.currentTimeMillis());
                o.add("subscribe_text", text);
            }
            o.add("user", db.userFull(r.me(), r.myId()));
            return o;
        });
    }

    // ---- Topics (deals and discussions), comments, votes, polls ----------------------------------

    private JsonObject createTopic(Req r) {
        JsonObject me = r.me();
        String title = required(r, "title");
        String forumKey = any(r, "forum_id", "forum_permalink", "forum");
        JsonObject forum = forumKey == null ? db.find("forums", f -> "deal".equals(s(f, "forum_type"))) : db.byKey("forums", forumKey);
        if (forum == null) throw bad("Forum not found");
        if (title.length() < 5) throw bad("Title is too short (minimum is 5 characters)");
        JsonObject t = new JsonObject();
        t.addProperty("title", title);
        t.addProperty("permalink", db.uniquePermalink("topics", title));
        t.addProperty("forum", s(forum, "permalink"));
        t.addProperty("user_id", i(me, "id"));
        t.addProperty("description", any(r, "body", "description", "content"));
        t.addProperty("tenant", r.tenant);
        applyTopicFields(t, r);
        String image = firstUpload(r);
        if (image != null) t.addProperty("image_medium", image);
        t.addProperty("workflow_state", "published");
        t.addProperty("view_count", 0);
        db.insert("topics", t);
        if (r.pBool("poll") || !r.all("poll_answers[]").isEmpty()) {
            List<String> answers = r.all("poll_answers[]");
            if (answers.size() < 2) throw bad("A poll needs at least two answers");
            t.addProperty("poll_id", i(createPoll(any(r, "poll_question", "question") == null ? title : any(r, "poll_question", "question"), answers, r.p("expiry_date")), "id"));
        }
        for (String u : strings(t, "categories")) {
            JsonObject g = db.byKey("groups", u);
            if (g == null) continue;
            for (String sub : db.groupSubs) {
                if (sub.endsWith(":" + i(g, "id"))) {
                    db.notify(Integer.parseInt(sub.split(":")[0]), i(me, "id"), "group_deal",
                            "New in " + s(g, "name") + ": " + title, db.topicPath(t));
                }
            }
        }
        for (JsonObject a : db.table("deal_alerts")) {
            if (b(a, "alert_status") && i(a, "user_id") != i(me, "id") && db.isDeal(t) && db.alertMatches(a, t)) {
                db.notify(i(a, "user_id"), i(me, "id"), "deal_alert", "Deal alert " + s(a, "keywords") + ": " + title, db.topicPath(t));
            }
        }
        return t;
    }

    private void applyTopicFields(JsonObject t, Req r) {
        for (String k : new String[]{"current_price", "retail_price", "deal_url", "coupon_code", "image_medium", "secondary_title", "expiry_date_in_millis"}) {
            if (r.has(k)) t.addProperty(k, r.p(k));
        }
        if (r.has("url") && !t.has("deal_url")) t.addProperty("deal_url", r.p("url"));
        try {
            double cur = Double.parseDouble(s(t, "current_price"));
            double ret = Double.parseDouble(s(t, "retail_price"));
            if (ret > 0 && cur <= ret) t.addProperty("percent_off", String.valueOf(Math.round((ret - cur) * 100 / ret)));
        } catch (Exception ignored) {
            // prices are free text; no discount then
        }
        List<String> stores = ids(r, "store_ids");
        String merchant = any(r, "merchant_id", "store_permalink");
        if (merchant != null) stores.add(0, merchant);
        for (String sp : stores) {
            JsonObject st = db.byKey("stores", sp);
            if (st != null) {
                t.addProperty("store", s(st, "permalink"));
                break;
            }
        }
        List<String> cats = new ArrayList<>();
        for (String g : ids(r, "system_groups_ids")) {
            JsonObject grp = db.byKey("groups", g);
            if (grp != null) cats.add(s(grp, "permalink"));
        }
        if (!cats.isEmpty()) t.add("categories", arr(cats));
        if (r.has("title") && !r.p("title").trim().isEmpty()) t.addProperty("title", r.p("title").trim());
        String body = any(r, "body", "description", "content");
        if (body != null) t.addProperty("description", body);
    }

    private JsonObject createPoll(String question, List<String> answers, String expiry) {
        JsonObject poll = new JsonObject();
        poll.addProperty("name", question);
        poll.addProperty("expiry_date", expiry);
        JsonArray a = new JsonArray();
        int n = 1;
        for (String ans : answers) {
            if (ans == null || ans.trim().isEmpty()) continue;
            JsonObject x = new JsonObject();
            x.addProperty("id", db.nextId("poll_answers"));
            x.addProperty("answer", ans.trim());
            a.add(x);
            n++;
        }
        poll.add("answers", a);
        return db.insert("polls", poll);
    }

    private JsonObject addPost(Req r, JsonObject t) {
        JsonObject me = r.me();
        String body = required(r, "body", "content");
        if (Db.plain(body).isEmpty()) throw bad("Body can't be blank");
        JsonObject p = new JsonObject();
        p.addProperty("topic", s(t, "permalink"));
        p.addProperty("user_id", i(me, "id"));
        p.addProperty("content", body);
        JsonObject parent = null;
        if (r.has("parent_post_id")) {
            parent = db.byId("posts", r.pInt("parent_post_id", 0));
            if (parent == null) throw bad("The quoted comment does not exist");
            p.addProperty("parent_post_id", i(parent, "id"));
            if (r.has("quote")) p.addProperty("quote", r.p("quote"));
        }
        db.insert("posts", p);
        String url = db.topicPath(t);
        db.notify(i(t, "user_id"), i(me, "id"), "comment", s(me, "login") + " commented on " + s(t, "title"), url);
        if (parent != null) db.notify(i(parent, "user_id"), i(me, "id"), "quote", s(me, "login") + " replied to your comment", url);
        for (String f : new ArrayList<>(db.topicFollows)) {
            String[] x = f.split(":", 2);
            int uid = Integer.parseInt(x[0]);
            if (x[1].equals(s(t, "permalink")) && uid != i(t, "user_id") && !db.topicMutes.contains(f)) {
                db.notify(uid, i(me, "id"), "followed_topic", s(me, "login") + " commented on " + s(t, "title"), url);
            }
        }
        return p;
    }

    /** One vote per user and target; voting the same way twice is refused, the other way changes it. */
    private JsonObject castVote(Req r, String type, Object target, int value, int ownerId) {
        if (ownerId == r.myId()) throw bad("You cannot vote on your own post");
        JsonObject v = db.vote(type, target, r.myId());
        int reaction = r.pInt("reaction_id", 0);
        if (v != null && i(v, "value") == value && (value < 0 || reaction == 0 || reaction == i(v, "reaction_id"))) {
            throw bad("You have already voted");
        }
        if (v == null) {
            v = new JsonObject();
            v.addProperty("type", type);
            v.addProperty("target", String.valueOf(target));
            v.addProperty("user_id", r.myId());
            db.insert("votes", v);
        }
        v.addProperty("value", value);
        v.addProperty("reaction_id", value > 0 ? reaction : 0);
        if (value < 0) {
            v.addProperty("reason_id", r.p("reason_id"));
            v.addProperty("other_reason", r.p("other_reason"));
        }
        return v;
    }

    private void topics() {
        srv.post("topics", r -> ok("Your post has been submitted", "deal", db.topic(createTopic(r), r.myId())));
        srv.get("topics/{permalink}", r -> {
            JsonObject t = topic(r.var("permalink"));
            t.addProperty("view_count", i(t, "view_count") + 1);
            JsonObject o = ok(null, "deal", db.topic(t, r.myId()));
            List<JsonObject> posts = db.postsOf(s(t, "permalink"));
            posts.sort(Comparator.comparingInt((JsonObject p) -> db.voteValue("post", i(p, "id"))).reversed());
            o.add("top_three_comments", view(posts.subList(0, Math.min(3, posts.size())), p -> db.post(p, r.myId())));
            List<JsonObject> recent = db.where("topics", x -> x != t && "news".equals(s(db.byKey("forums", s(x, "forum")), "forum_type")));
            recent.sort(Comparator.comparingLong((JsonObject x) -> l(x, "created_at_in_millis")).reversed());
            o.add("recent_articles", view(recent.subList(0, Math.min(5, recent.size())), x -> {
                JsonObject a = new JsonObject();
                a.addProperty("id", i(x, "id"));
                a.addProperty("permalink", s(x, "permalink"));
                a.addProperty("title", s(x, "title"));
                a.addProperty("image_medium", s(x, "image_medium"));
                a.addProperty("comments_count", db.postsOf(s(x, "permalink")).size());
                a.addProperty("created_at_in_millis", l(x, "created_at_in_millis"));
                a.add("user", db.userBrief(i(x, "user_id")));
                return a;
            }));
            return o;
        });
        srv.getAuth("topics/{permalink}/edit", r -> ok(null, "deal", db.topic(ownTopic(r, r.var("permalink")), r.myId())));
        srv.put("topics/{permalink}", r -> {
            JsonObject t = ownTopic(r, r.var("permalink"));
            applyTopicFields(t, r);
            String image = firstUpload(r);
            if (image != null) t.addProperty("image_medium", image);
            List<String> answers = r.all("poll_answers[]");
            if (!answers.isEmpty() && !t.has("poll_id")) {
                t.addProperty("poll_id", i(createPoll(s(t, "title"), answers, r.p("expiry_date")), "id"));
            }
            return ok("Your post has been updated", "deal", db.topic(t, r.myId()));
        });
        srv.put("topics/{permalink}/wiki", r -> {
            JsonObject t = topic(r.var("permalink"));
            t.addProperty("wiki", Db.html(r.p("wiki", "")));
            t.addProperty("wiki_updated_by", r.myId());
            t.addProperty("wiki_updated_at", System.currentTimeMillis());
            return ok("Wiki updated", "deal", db.topic(t, r.myId()));
        });
        srv.post("topics/{id}/reply", r -> {
            JsonObject t = topic(r.var("id"));
            if ("closed".equals(s(t, "workflow_state"))) throw bad("This topic is closed for comments");
            return ok("Your comment has been posted", "post", db.post(addPost(r, t), r.myId()));
        });
        srv.get("topics/{permalink}/comments", r -> {
            JsonObject t = topic(r.var("permalink"));
            List<JsonObject> posts = db.postsOf(s(t, "permalink"));
            String q = any(r, "q");
            if (q != null) posts.removeIf(p -> !Db.plain(s(p, "content")).toLowerCase().contains(q.toLowerCase()));
            Comparator<JsonObject> c = Comparator.comparingLong((JsonObject p) -> l(p, "created_at_in_millis")).thenComparingInt(p -> i(p, "id"));
            if ("desc".equalsIgnoreCase(r.p("sort_by"))) c = c.reversed();
            else if ("popular".equalsIgnoreCase(r.p("sort_by")) || "top".equalsIgnoreCase(r.p("sort_by"))) {
                c = Comparator.comparingInt((JsonObject p) -> db.voteValue("post", i(p, "id"))).reversed().thenComparing(c);
            }
            posts.sort(c);
            JsonObject o = ok(null, "posts", view(page(posts, r), p -> db.post(p, r.myId())));
            o.add("deal", db.topic(t, r.myId()));
            return o;
        });
        srv.get("topics/{permalink}/comments/{id}", r -> {
            JsonObject p = db.byId("posts", parse(r.var("id")));
            if (p == null || !s(p, "topic").equals(s(topic(r.var("permalink")), "permalink"))) throw new Fail(404, "not_found", "Comment not found");
            return ok(null, "post", db.post(p, r.myId()));
        });
        srv.put("topics/{topic_id}/reply/{post_id}", r -> {
            JsonObject p = db.byId("posts", parse(r.var("post_id")));
            if (p == null) throw new Fail(404, "not_found", "Comment not found");
            if (i(p, "user_id") != r.myId()) throw forbidden("You can only edit your own comments");
            String body = required(r, "body", "content");
            p.addProperty("content", body);
            p.addProperty("updated_at_in_millis", System.currentTimeMillis());
            return ok("Comment updated", "post", db.post(p, r.myId()));
        });
        srv.post("topics/{permalink}/vote_up", r -> {
            JsonObject t = topic(r.var("permalink"));
            castVote(r, "topic", s(t, "permalink"), 1, i(t, "user_id"));
            int v = db.myVote("topic", s(t, "permalink"), r.myId());
            JsonObject o = ok("Voted up");
            o.addProperty("vote_value", v);
            return o;
        });
        srv.post("topics/{permalink}/vote_down", r -> {
            JsonObject t = topic(r.var("permalink"));
            castVote(r, "topic", s(t, "permalink"), -1, i(t, "user_id"));
            JsonObject o = ok("Voted down");
            o.addProperty("vote_value", db.myVote("topic", s(t, "permalink"), r.myId()));
            return o;
        });
        srv.post("topics/{permalink}/follow", r -> {
            String p = s(topic(r.var("permalink")), "permalink");
            if (!db.topicFollows.add(r.myId() + ":" + p)) throw bad("You already follow this topic");
            return ok("You are now following this topic");
        });
        srv.post("topics/{permalink}/unfollow", r -> {
            String p = s(topic(r.var("permalink")), "permalink");
            if (!db.topicFollows.remove(r.myId() + ":" + p)) throw bad("You do not follow this topic");
            return ok("You have unfollowed this topic");
        });
        srv.put("topics/{permalink}/mute", r -> {
            String p = s(topic(r.var("permalink")), "permalink");
            boolean unmute = r.p("remove") != null && !r.p("remove").isEmpty();
            if (unmute) db.topicMutes.remove(r.myId() + ":" + p);
            else db.topicMutes.add(r.myId() + ":" + p);
            return ok(unmute ? "Notifications for this topic are back on" : "Notifications for this topic are muted");
        });
        srv.post("topics/{permalink}/alert_admin", r -> {
            JsonObject t = topic(r.var("permalink"));
            return alertAdmin(r, "topic", s(t, "permalink"));
        });
        srv.post("posts/{permalink}/alert_admin", r -> {
            JsonObject p = db.byId("posts", parse(r.var("permalink")));
            if (p == null) throw new Fail(404, "not_found", "Comment not found");
            return alertAdmin(r, "post", String.valueOf(i(p, "id")));
        });
        srv.post("posts/{comment_id}/follow_post", r -> {
            JsonObject p = post(r.var("comment_id"));
            if (!db.postFollows.add(r.myId() + ":" + i(p, "id"))) throw bad("You already bookmarked this comment");
            return ok("Comment bookmarked");
        });
        srv.post("posts/{comment_id}/unfollow_post", r -> {
            JsonObject p = post(r.var("comment_id"));
            if (!db.postFollows.remove(r.myId() + ":" + i(p, "id"))) throw bad("This comment is not bookmarked");
            return ok("Bookmark removed");
        });
        srv.post("posts/{id}/vote_up", r -> {
            JsonObject p = post(r.var("id"));
            castVote(r, "post", i(p, "id"), 1, i(p, "user_id"));
            if (i(p, "user_id") != 0) {
                db.notify(i(p, "user_id"), r.myId(), "reaction", s(r.me(), "login") + " reacted to your comment", db.topicPath(topic(s(p, "topic"))));
            }
            return reactionResponse(r, p, "Reaction added");
        });
        srv.post("posts/{id}/vote_down", r -> {
            JsonObject p = post(r.var("id"));
            castVote(r, "post", i(p, "id"), -1, i(p, "user_id"));
            return reactionResponse(r, p, "Reported");
        });
        srv.get("posts/{id}/post_reactions", r -> {
            JsonObject p = post(r.var("id"));
            JsonArray a = new JsonArray();
            for (JsonObject re : db.table("reactions")) {
                JsonArray users = new JsonArray();
                for (JsonObject v : db.table("votes")) {
                    if ("post".equals(s(v, "type")) && String.valueOf(i(p, "id")).equals(s(v, "target")) && i(v, "value") > 0
                            && i(v, "reaction_id") == i(re, "id")) users.add(db.userBrief(i(v, "user_id")));
                }
                if (users.size() == 0) continue;
                JsonObject x = db.reaction(re, users.size());
                x.add("users", users);
                a.add(x);
            }
            return ok(null, "post_reactions", a);
        });
        srv.get("reactions", r -> ok(null, "reactions", view(db.table("reactions"), x -> db.reaction(x, 0))));

        srv.post("polls", r -> {
            JsonObject t = ownTopic(r, required(r, "topic_permalink", "topic_id"));
            if (t.has("poll_id")) throw bad("This topic already has a poll");
            List<String> answers = new ArrayList<>();
            for (int n = 0; n < 20; n++) if (r.has("answer_" + n)) answers.add(r.p("answer_" + n));
            answers.addAll(r.all("answers[]"));
            answers.removeIf(a -> a.trim().isEmpty());
            if (answers.size() < 2) throw bad("A poll needs at least two answers");
            JsonObject poll = createPoll(required(r, "question", "name"), answers, r.p("expiry_date"));
            t.addProperty("poll_id", i(poll, "id"));
            JsonObject o = ok("Poll created", "poll", db.poll(poll, r.myId()));
            o.add("deal", db.topic(t, r.myId()));
            return o;
        });
        srv.post("responses", r -> {
            int pollId = r.pInt("question_id", 0);
            int answerId = r.pInt("answer_id", 0);
            JsonObject poll = db.byId("polls", pollId);
            if (poll == null) throw new Fail(404, "not_found", "Poll not found");
            boolean valid = false;
            for (JsonElement a : poll.getAsJsonArray("answers")) if (i(a.getAsJsonObject(), "id") == answerId) valid = true;
            if (!valid) throw bad("That answer is not part of this poll");
            if (db.find("poll_responses", x -> i(x, "poll_id") == pollId && i(x, "user_id") == r.myId()) != null) throw bad("You have already voted");
            JsonObject resp = new JsonObject();
            resp.addProperty("poll_id", pollId);
            resp.addProperty("answer_id", answerId);
            resp.addProperty("user_id", r.myId());
            db.insert("poll_responses", resp);
            return ok("Thanks for voting", "poll", db.poll(poll, r.myId()));
        });
        srv.post("referrals", r -> {
            JsonObject t = topic(required(r, "topic_id", "topic_permalink"));
            String text = required(r, "referral_text");
            if (db.find("referrals", x -> s(t, "permalink").equals(s(x, "topic")) && i(x, "user_id") == r.myId()) != null) {
                throw bad("You have already submitted a referral for this deal");
            }
            JsonObject ref = new JsonObject();
            ref.addProperty("topic", s(t, "permalink"));
            ref.addProperty("user_id", r.myId());
            ref.addProperty("referral_text", text);
            db.insert("referrals", ref);
            JsonObject o = ok("Referral submitted", "referral", db.referral(ref));
            o.add("deal", db.topic(t, r.myId()));
            return o;
        });
        srv.get("posts", r -> {
            List<JsonObject> posts = db.table("posts");
            String forum = any(r, "forum_permalink");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : posts) {
                JsonObject t = db.byKey("topics", s(p, "topic"));
                if (!java.util.Objects.equals(r.tenant, t == null ? null : s(t, "tenant"))) continue;
                if (forum != null && (t == null || !db.matchesAny(List.of(forum), "forums", s(t, "forum")))) continue;
                out.add(p);
            }
            out.sort(Comparator.comparingLong((JsonObject p) -> l(p, "created_at_in_millis")).thenComparingInt(p -> i(p, "id")).reversed());
            return ok(null, "posts", view(page(out, r), p -> db.post(p, r.myId())));
        });
        srv.get("users/{id}/posts", r -> {
            int uid = i(user(r, r.var("id")), "id");
            List<JsonObject> out;
            if ("bookmarks".equals(r.p("type")) || "bookmarked".equals(r.p("type"))) {
                out = db.where("posts", p -> db.postFollows.contains(uid + ":" + i(p, "id")));
            } else {
                out = db.where("posts", p -> i(p, "user_id") == uid);
            }
            out.sort(Comparator.comparingLong((JsonObject p) -> l(p, "created_at_in_millis")).thenComparingInt(p -> i(p, "id")).reversed());
            return ok(null, "posts", view(page(out, r), p -> db.post(p, r.myId())));
        });
    }

    static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return -1;
        }
    }

    private JsonObject post(String id) {
        JsonObject p = db.byId("posts", parse(id));
        if (p == null) throw new Fail(404, "not_found", "Comment not found");
        return p;
    }

    private JsonObject reactionResponse(Req r, JsonObject p, String message) {
        JsonObject o = ok(message);
        db.addReactions(o, "post", i(p, "id"), r.myId());
        o.addProperty("vote_value", db.myVote("post", i(p, "id"), r.myId()));
        return o;
    }

    private Object alertAdmin(Req r, String type, String target) {
        String note = any(r, "note");
        if (note == null) throw bad("Please tell us what is wrong");
        if (db.find("admin_alerts", a -> target.equals(s(a, "topic")) && type.equals(s(a, "type")) && i(a, "user_id") == r.myId()) != null) {
            throw bad("You have already alerted the moderators");
        }
        JsonObject a = new JsonObject();
        a.addProperty("type", type);
        a.addProperty("topic", target);
        a.addProperty("user_id", r.myId());
        a.addProperty("note", note);
        db.insert("admin_alerts", a);
        return ok("Thanks, the moderators have been alerted");
    }

    // ---- Deal lists ------------------------------------------------------------------------------

    private void dealLists() {
        srv.get("home", r -> {
            List<JsonObject> rows = page(sortTopics(filterTopics(deals(), r), r, "hot"), r);
            JsonObject o = ok(null);
            o.add("deals", view(rows, t -> db.topic(t, r.myId())));
            JsonArray slots = new JsonArray();
            int n = 0;
            JsonArray ads = db.config.has("home_ads") ? db.config.getAsJsonArray("home_ads") : new JsonArray();
            for (JsonObject t : rows) {
                JsonObject slot = new JsonObject();
                slot.addProperty("type", "deal");
                JsonObject data = new JsonObject();
                data.addProperty("deal_id", s(t, "permalink"));
                slot.add("data", data);
                slots.add(slot);
                // a configured ad after every fifth deal of the first page
                if (++n % 5 == 0 && r.pInt("page", 1) == 1 && n / 5 <= ads.size()) {
                    JsonObject ad = new JsonObject();
                    ad.addProperty("type", "static_ad");
                    ad.add("data", ads.get(n / 5 - 1));
                    slots.add(ad);
                }
            }
            o.add("slots", slots);
            o.add("banners", db.config.has("banners") ? db.config.get("banners") : new JsonArray());
            o.add("community_banners", db.config.has("community_banners") ? db.config.get("community_banners") : new JsonArray());
            if (db.config.has("app_versions")) o.add("app_versions", db.config.get("app_versions"));
            if (db.config.has("seo_settings")) {
                o.add("seo_settings", db.config.get("seo_settings"));
                o.add("app_index", db.config.get("seo_settings"));
            }
            if (db.config.has("event")) o.add("event", db.config.get("event"));
            return o;
        });
        srv.get("home/new", r -> topicList(deals(), r, "new"));
        srv.get("home/discussed", r -> topicList(deals(), r, "discussed"));
        srv.get("topics/discussions", r -> {
            JsonObject o = topicList(discussions(), r, "new");
            o.add("discussions", o.get("deals"));
            return o;
        });
        srv.getAuth("topics/bookmarked_topics", r -> {
            List<JsonObject> list = db.where("topics", t -> db.topicFollows.contains(r.myId() + ":" + s(t, "permalink")));
            return topicList(list, r, "new");
        });
        srv.get("users/{id}/deals", r -> {
            int uid = i(user(r, r.var("id")), "id");
            String type = r.p("type", "deals");
            List<JsonObject> list;
            if (type.equals("discussions")) list = db.where("topics", t -> i(t, "user_id") == uid && !db.isDeal(t));
            else if (type.equals("hot_deals")) list = db.where("topics", t -> i(t, "user_id") == uid && db.isDeal(t) && db.voteValue("topic", s(t, "permalink")) >= Db.HOT_VOTES);
            else list = db.where("topics", t -> i(t, "user_id") == uid && db.isDeal(t));
            JsonObject o = topicList(list, r, "new");
            if (type.equals("discussions")) o.add("discussions", o.get("deals"));
            return o;
        });
        srv.getAuth("me/my_deals", r -> {
            Set<String> cats = new HashSet<>();
            for (JsonObject g : db.table("groups")) if (db.groupSubs.contains(r.myId() + ":" + i(g, "id"))) cats.add(s(g, "permalink"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : deals()) {
                boolean in = false;
                for (String c : strings(t, "categories")) if (cats.contains(c)) in = true;
                for (JsonObject gd : db.table("group_deals")) {
                    JsonObject g = db.byId("groups", i(gd, "group_id"));
                    if (g != null && cats.contains(s(g, "permalink")) && s(t, "permalink").equals(s(gd, "topic"))) in = true;
                }
                if (in) list.add(t);
            }
            JsonObject o = topicList(list, r, "new");
            if (o.getAsJsonArray("deals").size() == 0) {
                List<JsonObject> popular = db.where("groups", g -> b(g, "is_popular"));
                o.add("popular_groups", view(popular, g -> db.group(g, r.myId())));
                o.addProperty("display", cats.isEmpty() ? "popular_groups" : "No new deals in your groups yet");
            }
            return o;
        });
        srv.get("stores/{permalink}/deals", r -> {
            String p = s(db.need("stores", r.var("permalink"), "Store"), "permalink");
            List<JsonObject> list = db.where("topics", t -> p.equals(s(t, "store")));
            if (!"discussed".equals(r.p("type"))) list.removeIf(t -> !db.isDeal(t));
            return topicList(list, r, "new");
        });
        srv.get("groups/{permalink}/deals", r -> topicList(db.dealsOfGroup(db.need("groups", r.var("permalink"), "Group")), r, "hot"));
        srv.get("festivals/{permalink}/deals", r -> {
            String p = s(db.need("festivals", r.var("permalink"), "Festival"), "permalink");
            return topicList(db.where("topics", t -> strings(t, "festivals").contains(p)), r, "hot");
        });
        srv.get("forums/{permalink}/deals", r -> {
            List<String> p = List.of(Db.FORUM_GROUPS.containsKey(r.var("permalink")) ? r.var("permalink") : s(db.need("forums", r.var("permalink"), "Forum"), "permalink"));
            JsonObject o = topicList(db.where("topics", t -> db.matchesAny(p, "forums", s(t, "forum"))), r, "new");
            o.add("discussions", o.get("deals"));
            return o;
        });
        srv.getAuth("deal_alerts/{alert_id}/search_results", r -> {
            JsonObject a = myAlert(r, r.var("alert_id"));
            return topicList(db.where("topics", t -> db.isDeal(t) && db.alertMatches(a, t)), r, "new");
        });
        srv.get("search", r -> {
            String type = r.p("type", "deals");
            String q = r.p("q", "").toLowerCase();
            switch (type) {
                case "users": {
                    List<JsonObject> users = db.where("users", u -> s(u, "login").toLowerCase().contains(q) || String.valueOf(s(u, "name")).toLowerCase().contains(q));
                    return ok(null, "users", view(page(users, r), u -> {
                        JsonObject x = new JsonObject();
                        x.addProperty("id", i(u, "id"));
                        x.addProperty("image_medium", s(u, "image_medium"));
                        JsonObject basic = new JsonObject();
                        basic.addProperty("name", s(u, "name"));
                        basic.addProperty("username", s(u, "login"));
                        x.add("basic_info", basic);
                        return x;
                    }));
                }
                case "coupons":
                    return ok(null, "coupons", view(page(filterCoupons(db.table("coupons"), r), r), c -> db.coupon(c, r.myId())));
                case "stores":
                    return ok(null, "stores", view(page(db.where("stores", st -> s(st, "name").toLowerCase().contains(q)), r), st -> db.store(st, r.myId())));
                case "groups":
                    return ok(null, "groups", view(page(db.where("groups", g -> s(g, "name").toLowerCase().contains(q)), r), g -> db.group(g, r.myId())));
                case "discussions": {
                    JsonObject o = topicList(discussions(), r, "new");
                    o.add("discussions", o.get("deals"));
                    return o;
                }
                default:
                    return topicList(deals(), r, "new");
            }
        });
        srv.get("communities", r -> ok(null, "communities", view(db.table("communities"), c -> db.community(c, r.myId()))));
        srv.get("communities/{tenant}", r -> ok(null, "community", db.community(db.need("communities", r.var("tenant"), "Community"), r.myId())));
        srv.post("communities/{tenant}/join", r -> {
            JsonObject c = db.need("communities", r.var("tenant"), "Community");
            if (!db.communityMembers.add(r.myId() + ":" + i(c, "id"))) throw bad("You are already a member");
            return ok("Welcome to " + s(c, "name"), "community", db.community(c, r.myId()));
        });
        srv.post("communities/{tenant}/unjoin", r -> {
            JsonObject c = db.need("communities", r.var("tenant"), "Community");
            if (!db.communityMembers.remove(r.myId() + ":" + i(c, "id"))) throw bad("You are not a member");
            return ok("You have left " + s(c, "name"), "community", db.community(c, r.myId()));
        });
    }

    // ---- Stores and reviews -----------------------------------------------------------------------

    private void stores() {
        srv.get("stores", r -> {
            List<JsonObject> list = new ArrayList<>(db.table("stores"));
            if ("popular".equals(r.p("type"))) list.removeIf(st -> !b(st, "is_popular"));
            if ("recommended".equals(r.p("type"))) list.removeIf(st -> !db.storeRecommends.contains(r.myId() + ":" + s(st, "permalink")));
            list.sort(Comparator.comparing(st -> s(st, "name").toLowerCase()));
            return ok(null, "stores", view(list, st -> db.store(st, r.myId())));
        });
        srv.get("stores/{id}", r -> ok(null, "store", db.store(db.need("stores", r.var("id"), "Store"), r.myId())));
        srv.post("stores/{id}/recommend", r -> {
            JsonObject st = db.need("stores", r.var("id"), "Store");
            if (!db.storeRecommends.add(r.myId() + ":" + s(st, "permalink"))) throw bad("You already recommend " + s(st, "name"));
            return ok("You recommend " + s(st, "name"), "store", db.store(st, r.myId()));
        });
        srv.post("stores/{id}/unrecommend", r -> {
            JsonObject st = db.need("stores", r.var("id"), "Store");
            if (!db.storeRecommends.remove(r.myId() + ":" + s(st, "permalink"))) throw bad("You do not recommend " + s(st, "name"));
            return ok("Recommendation removed", "store", db.store(st, r.myId()));
        });
        srv.get("users/{permalink}/recommended_stores", r -> {
            int uid = i(user(r, r.var("permalink")), "id");
            List<JsonObject> list = db.where("stores", st -> db.storeRecommends.contains(uid + ":" + s(st, "permalink")));
            JsonArray a = view(page(list, r), st -> db.store(st, r.myId()));
            JsonObject o = ok(null, "recommended_stores", a);
            o.add("stores", a);
            return o;
        });
        srv.get("stores/{permalink}/reviews", r -> {
            String p = s(db.need("stores", r.var("permalink"), "Store"), "permalink");
            List<JsonObject> list = db.where("store_reviews", x -> p.equals(s(x, "store")));
            sortReviews(list, r);
            JsonObject o = ok(null, "store_reviews", view(page(list, r), x -> db.review(x, r.myId())));
            o.add("store", db.store(db.byKey("stores", p), r.myId()));
            return o;
        });
        srv.get("users/{permalink}/store_reviews", r -> {
            int uid = i(user(r, r.var("permalink")), "id");
            List<JsonObject> list = db.where("store_reviews", x -> i(x, "user_id") == uid);
            sortReviews(list, r);
            return ok(null, "store_reviews", view(page(list, r), x -> db.review(x, r.myId())));
        });
        srv.post("stores/{permalink}/reviews", r -> {
            JsonObject st = db.need("stores", r.var("permalink"), "Store");
            if (db.find("store_reviews", x -> s(st, "permalink").equals(s(x, "store")) && i(x, "user_id") == r.myId()) != null) {
                throw bad("You have already reviewed " + s(st, "name"));
            }
            JsonObject rv = new JsonObject();
            rv.addProperty("store", s(st, "permalink"));
            rv.addProperty("user_id", r.myId());
            applyReview(rv, r, true);
            rv.addProperty("permalink", db.uniquePermalink("store_reviews", s(st, "permalink") + "-" + s(r.me(), "login")));
            db.insert("store_reviews", rv);
            JsonObject o = db.review(rv, r.myId());
            o.addProperty("success", true);
            o.addProperty("message", "Thanks for your review");
            return o;
        });
        srv.getAuth("stores/{permalink}/reviews/edit", r -> {
            JsonObject st = db.need("stores", r.var("permalink"), "Store");
            JsonObject rv = db.find("store_reviews", x -> s(st, "permalink").equals(s(x, "store")) && i(x, "user_id") == r.myId());
            if (rv == null) throw new Fail(404, "not_found", "You have not reviewed this store");
            JsonObject o = ok(null, "store_review", db.review(rv, r.myId()));
            o.add("store", db.store(st, r.myId()));
            return o;
        });
        srv.put("stores/{permalink}/reviews/{id}", r -> {
            JsonObject rv = review(r);
            if (i(rv, "user_id") != r.myId()) throw forbidden("You can only edit your own review");
            applyReview(rv, r, false);
            return ok("Review updated", "store_review", db.review(rv, r.myId()));
        });
        srv.post("stores/{permalink}/reviews/{id}/vote_up", r -> {
            JsonObject rv = review(r);
            castVote(r, "review", i(rv, "id"), 1, i(rv, "user_id"));
            return ok("Marked helpful");
        });
        srv.post("stores/{permalink}/reviews/{id}/vote_down", r -> {
            JsonObject rv = review(r);
            castVote(r, "review", i(rv, "id"), -1, i(rv, "user_id"));
            return ok("Marked not helpful");
        });
    }

    private JsonObject review(Req r) {
        JsonObject st = db.need("stores", r.var("permalink"), "Store");
        String id = r.var("id");
        JsonObject rv = db.find("store_reviews", x -> s(st, "permalink").equals(s(x, "store"))
                && (id.equals(s(x, "permalink")) || id.equals(String.valueOf(i(x, "id")))));
        if (rv == null) throw new Fail(404, "not_found", "Review not found");
        return rv;
    }

    private void sortReviews(List<JsonObject> list, Req r) {
        Comparator<JsonObject> c = Comparator.comparingLong(x -> l(x, "created_at_in_millis"));
        if ("helpful".equals(r.p("order_by")) || "vote_value".equals(r.p("order_by"))) {
            c = Comparator.comparingInt(x -> db.voteValue("review", i(x, "id")));
        } else if ("rating".equals(r.p("order_by"))) {
            c = Comparator.comparingDouble(Db::reviewAverage);
        }
        c = c.thenComparingInt(x -> i(x, "id"));
        list.sort("asc".equalsIgnoreCase(r.p("order_direction")) ? c : c.reversed());
    }

    private void applyReview(JsonObject rv, Req r, boolean create) {
        String title = any(r, "title", "review[title]");
        String content = any(r, "content", "body", "review[content]");
        if (create && (title == null || content == null)) throw bad("Title and review can't be blank");
        if (title != null) rv.addProperty("title", title);
        if (content != null) rv.addProperty("content_html", Db.html(content));
        for (String k : new String[]{"product_and_service_pricing_rating", "customer_service_rating", "chance_of_future_purchase_rating",
                "shipping_and_packaging_rating", "returns_and_replacement_policy_rating", "ease_of_use_rating"}) {
            String v = any(r, k, "review[" + k + "]");
            if (v == null) continue;
            int n = parse(v.endsWith(".0") ? v.substring(0, v.length() - 2) : v);
            if (n < 1 || n > 5) throw bad("Ratings must be between 1 and 5");
            rv.addProperty(k, n);
        }
        if (create && Db.reviewAverage(rv) == 0) throw bad("Please rate the store");
    }

    // ---- Coupons ---------------------------------------------------------------------------------

    List<JsonObject> filterCoupons(List<JsonObject> all, Req r) {
        List<String> stores = ids(r, "store_ids");
        List<String> groups = ids(r, "system_groups_ids");
        String q = any(r, "q");
        long now = System.currentTimeMillis();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : all) {
            if (l(c, "expiry_date_in_millis") != 0 && l(c, "expiry_date_in_millis") < now && !"expired".equals(r.p("type"))) continue;
            if (!stores.isEmpty() && !db.matchesAny(stores, "stores", s(c, "store"))) continue;
            if (!groups.isEmpty()) {
                boolean any = false;
                for (String g : strings(c, "categories")) if (db.matchesAny(groups, "groups", g)) any = true;
                if (!any) continue;
            }
            if (q != null && !(s(c, "title") + " " + s(c, "description") + " " + s(c, "store")).toLowerCase().contains(q.toLowerCase())) continue;
            out.add(c);
        }
        Comparator<JsonObject> cmp = "new".equals(r.p("order_by"))
                ? Comparator.comparingLong(c -> l(c, "created_at_in_millis"))
                : Comparator.<JsonObject>comparingInt(c -> db.voteValue("coupon", i(c, "id"))).thenComparingInt(c -> i(c, "redemption_count"));
        out.sort(cmp.thenComparingInt(c -> i(c, "id")).reversed());
        return out;
    }

    JsonObject couponList(List<JsonObject> list, Req r) {
        return ok(null, "coupons", view(page(filterCoupons(list, r), r), c -> db.coupon(c, r.myId())));
    }

    private void coupons() {
        srv.get("coupons", r -> couponList(db.table("coupons"), r));
        srv.get("coupons/{id}", r -> {
            JsonObject c = coupon(r.var("id"));
            c.addProperty("redemption_count", i(c, "redemption_count") + (r.pBool("redeem") ? 1 : 0));
            return ok(null, "coupon", db.coupon(c, r.myId()));
        });
        srv.get("users/{id}/coupons", r -> {
            int uid = i(user(r, r.var("id")), "id");
            return couponList(db.where("coupons", c -> i(c, "user_id") == uid), r);
        });
        srv.get("stores/{permalink}/coupons", r -> {
            String p = s(db.need("stores", r.var("permalink"), "Store"), "permalink");
            return couponList(db.where("coupons", c -> p.equals(s(c, "store"))), r);
        });
        srv.get("groups/{id}/coupons", r -> {
            String p = s(db.need("groups", r.var("id"), "Group"), "permalink");
            return couponList(db.where("coupons", c -> strings(c, "categories").contains(p)), r);
        });
        srv.get("festivals/{id}/coupons", r -> {
            String p = s(db.need("festivals", r.var("id"), "Festival"), "permalink");
            return couponList(db.where("coupons", c -> strings(c, "festivals").contains(p)), r);
        });
        srv.post("coupons", r -> {
            JsonObject c = new JsonObject();
            String title = required(r, "discount_description", "title");
            JsonObject st = db.byKey("stores", required(r, "merchant_id", "store_permalink", "store_id"));
            if (st == null) throw bad("Store not found");
            String url = any(r, "coupon_url");
            if (url != null && !url.matches("https?://\\S+")) throw bad("Coupon link is not a valid URL");
            c.addProperty("title", title);
            c.addProperty("discount", title);
            c.addProperty("description", any(r, "detail_description", "description"));
            c.addProperty("coupon_code", any(r, "coupon_code"));
            c.addProperty("coupon_url", url);
            c.addProperty("store", s(st, "permalink"));
            c.addProperty("image", s(st, "image"));
            c.addProperty("user_id", r.myId());
            c.addProperty("redemption_count", 0);
            String expiry = any(r, "expiry_date");
            if (expiry != null) {
                c.addProperty("expiry_date", expiry);
                long millis = parseDate(expiry);
                if (millis > 0 && millis < System.currentTimeMillis()) throw bad("Expiry date must be in the future");
                c.addProperty("expiry_date_in_millis", millis);
            }
            List<String> cats = new ArrayList<>();
            for (String g : ids(r, "system_groups_ids")) {
                JsonObject grp = db.byKey("groups", g);
                if (grp != null) cats.add(s(grp, "permalink"));
            }
            c.add("categories", arr(cats));
            db.insert("coupons", c);
            return ok("Coupon submitted", "coupon", db.coupon(c, r.myId()));
        });
        srv.post("coupons/{id}/vote_up", r -> {
            JsonObject c = coupon(r.var("id"));
            castVote(r, "coupon", i(c, "id"), 1, i(c, "user_id"));
            return ok("Thanks, marked as working");
        });
        srv.post("coupons/{id}/vote_down", r -> {
            JsonObject c = coupon(r.var("id"));
            castVote(r, "coupon", i(c, "id"), -1, i(c, "user_id"));
            return ok("Thanks, marked as not working");
        });
    }

    private JsonObject coupon(String id) {
        JsonObject c = db.byId("coupons", parse(id));
        if (c == null) throw new Fail(404, "not_found", "Coupon not found");
        return c;
    }

    static long parseDate(String s) {
        for (String f : new String[]{"dd/MM/yyyy", "yyyy-MM-dd", "dd-MM-yyyy", "dd MMM yyyy"}) {
            try {
                java.text.SimpleDateFormat df = new java.text.SimpleDateFormat(f, java.util.Locale.ENGLISH);
                df.setLenient(false);
                return df.parse(s).getTime() + 86_399_000L;
            } catch (Exception ignored) {
                // next format
            }
        }
        return 0;
    }

    // ---- Groups ----------------------------------------------------------------------------------

    List<JsonObject> sortGroups(List<JsonObject> list, Req r) {
        String q = any(r, "q");
        if (q != null) list.removeIf(g -> !s(g, "name").toLowerCase().contains(q.toLowerCase()));
        String order = r.p("order_by", "");
        Comparator<JsonObject> c;
        switch (order) {
            case "hotness":
                c = Comparator.comparingLong(g -> {
                    long h = 0;
                    for (JsonObject t : db.dealsOfGroup(g)) h += db.hotness(t);
                    return h;
                });
                break;
            case "total_deals":
                c = Comparator.comparingInt(g -> db.dealsOfGroup(g).size());
                break;
            case "subscription_count":
                c = Comparator.comparingInt(g -> Db.countRight(db.groupSubs, i(g, "id")));
                break;
            case "name":
                c = Comparator.comparing((JsonObject g) -> s(g, "name").toLowerCase()).reversed();
                break;
            default:
                c = Comparator.comparingLong(g -> l(g, "created_at_in_millis"));
        }
        c = c.thenComparingInt(g -> -i(g, "id"));
        List<JsonObject> out = new ArrayList<>(list);
        out.sort("asc".equalsIgnoreCase(r.p("order_direction")) ? c : c.reversed());
        return out;
    }

    JsonObject groupList(List<JsonObject> list, Req r) {
        JsonObject o = ok(null, "groups", view(page(sortGroups(list, r), r), g -> db.group(g, r.myId())));
        o.addProperty("is_current_user_have_group", r.user != null && db.find("groups", g -> i(g, "user_id") == r.myId()) != null);
        o.addProperty("is_current_user_allowed_to_create_group", r.user != null && i(r.user, "karma") >= minKarmaForGroup());
        return o;
    }

    int minKarmaForGroup() {
        return db.config.has("min_karma_to_create_group") ? db.config.get("min_karma_to_create_group").getAsInt() : 0;
    }

    JsonObject ownGroup(Req r, String id) {
        JsonObject g = db.need("groups", id, "Group");
        boolean coOwner = db.find("group_co_owners", c -> i(c, "group_id") == i(g, "id") && i(c, "user_id") == r.myId() && "accepted".equals(s(c, "state"))) != null;
        if (i(g, "user_id") != r.myId() && !coOwner) throw forbidden("Only the group's owners can do that");
        return g;
    }

    private void groups() {
        srv.get("groups", r -> {
            String type = r.p("type", r.p("personal_or_available", "available"));
            List<JsonObject> list;
            if (type.equals("personal") || type.equals("my")) list = db.where("groups", g -> i(g, "user_id") == r.myId());
            else if (type.equals("subscribed")) list = db.where("groups", g -> db.groupSubs.contains(r.myId() + ":" + i(g, "id")));
            else if (type.equals("system") || type.equals("category")) list = db.where("groups", g -> b(g, "is_system_group"));
            else list = db.where("groups", g -> !b(g, "is_system_group"));
            JsonObject o = groupList(list, r);
            if (r.pInt("page", 1) == 1) o.add("popular_groups", view(db.where("groups", g -> b(g, "is_popular")), g -> db.group(g, r.myId())));
            return o;
        });
        srv.get("groups/system_groups", r -> {
            List<JsonObject> list = db.where("groups", g -> b(g, "is_system_group") && s(g, "parent") == null);
            list.sort(Comparator.comparingInt(g -> i(g, "priority")));
            JsonArray a = view(page(list, r), g -> db.group(g, r.myId()));
            JsonObject o = ok(null, "system_groups", a);
            o.add("groups", a);
            o.add("popular_groups", view(db.where("groups", g -> b(g, "is_popular")), g -> db.group(g, r.myId())));
            return o;
        });
        srv.get("groups/on_boarding_groups", r -> groupList(db.where("groups", g -> b(g, "on_boarding")), r));
        srv.post("groups/follow_on_boarding_groups", r -> {
            List<String> ids = ids(r, "groups");
            ids.addAll(ids(r, "group_ids"));
            int n = 0;
            for (String id : ids) {
                JsonObject g = db.byKey("groups", id);
                if (g != null && db.groupSubs.add(r.myId() + ":" + i(g, "id"))) n++;
            }
            return ok("You now follow " + n + " groups");
        });
        srv.get("groups/groups_to_add_deal", r -> {
            JsonObject t = topic(required(r, "topic_id"));
            List<JsonObject> list = db.where("groups", g -> !b(g, "is_system_group") && (i(g, "user_id") == r.myId()
                    || db.find("group_co_owners", c -> i(c, "group_id") == i(g, "id") && i(c, "user_id") == r.myId() && "accepted".equals(s(c, "state"))) != null));
            JsonArray a = new JsonArray();
            for (JsonObject g : list) {
                JsonObject x = db.group(g, r.myId());
                x.addProperty("deal_added", db.dealsOfGroup(g).contains(t));
                a.add(x);
            }
            return ok(null, "groups", a);
        });
        srv.post("groups/add_deal", r -> {
            JsonObject t = topic(required(r, "topic_id"));
            List<String> ids = ids(r, "group_ids");
            if (ids.isEmpty()) throw bad("Choose at least one group");
            int n = 0;
            for (String id : ids) {
                JsonObject g = ownGroup(r, id);
                if (db.dealsOfGroup(g).contains(t)) continue;
                JsonObject gd = new JsonObject();
                gd.addProperty("group_id", i(g, "id"));
                gd.addProperty("topic", s(t, "permalink"));
                gd.addProperty("note", r.p("note"));
                gd.addProperty("broadcast", r.pBool("broadcast"));
                gd.addProperty("user_id", r.myId());
                db.insert("group_deals", gd);
                n++;
                for (String sub : db.groupSubs) {
                    if (sub.endsWith(":" + i(g, "id"))) {
                        db.notify(Integer.parseInt(sub.split(":")[0]), r.myId(), "group_deal", "New in " + s(g, "name") + ": " + s(t, "title"), db.topicPath(t));
                    }
                }
            }
            if (n == 0) throw bad("The deal is already in those groups");
            return ok("Deal added to " + n + " group" + (n == 1 ? "" : "s"), "deal", db.topic(t, r.myId()));
        });
        srv.post("groups", r -> {
            JsonObject me = r.me();
            if (i(me, "karma") < minKarmaForGroup()) throw forbidden("You need " + minKarmaForGroup() + " karma to create a group");
            String name = required(r, "name", "group[name]");
            if (db.find("groups", g -> name.equalsIgnoreCase(s(g, "name"))) != null) throw bad("Name has already been taken");
            JsonObject g = new JsonObject();
            g.addProperty("name", name);
            g.addProperty("permalink", db.uniquePermalink("groups", name));
            g.addProperty("group_type", "user");
            g.addProperty("description", any(r, "description", "group[description]"));
            g.addProperty("user_id", r.myId());
            g.addProperty("active", true);
            String image = firstUpload(r);
            if (image != null) g.addProperty("photo_medium", image);
            db.insert("groups", g);
            db.groupSubs.add(r.myId() + ":" + i(g, "id"));
            for (String u : ids(r, "co_owner_ids")) addCoOwner(g, u, r);
            return ok("Group created", "group", db.group(g, r.myId()));
        });
        srv.get("groups/{id}", r -> {
            JsonObject g = db.need("groups", r.var("id"), "Group");
            JsonObject o = ok(null, "group", db.group(g, r.myId()));
            if (b(g, "is_system_group")) o.add("category", o.get("group"));
            return o;
        });
        srv.put("groups/{id}", r -> {
            JsonObject g = ownGroup(r, r.var("id"));
            String name = any(r, "name", "group[name]");
            if (name != null) g.addProperty("name", name);
            String d = any(r, "description", "group[description]");
            if (d != null) g.addProperty("description", d);
            if (r.has("paused")) g.addProperty("paused", r.pBool("paused"));
            String image = firstUpload(r);
            if (image != null) g.addProperty("photo_medium", image);
            for (String u : ids(r, "co_owner_ids")) addCoOwner(g, u, r);
            return ok("Group updated", "group", db.group(g, r.myId()));
        });
        srv.delete("groups/{id}", r -> {
            JsonObject g = db.need("groups", r.var("id"), "Group");
            if (i(g, "user_id") != r.myId()) throw forbidden("Only the group's owner can delete it");
            db.table("groups").remove(g);
            db.groupSubs.removeIf(x -> x.endsWith(":" + i(g, "id")));
            db.table("group_deals").removeIf(x -> i(x, "group_id") == i(g, "id"));
            return ok("Group deleted");
        });
        srv.post("groups/{id}/subscribe", r -> {
            JsonObject g = db.need("groups", r.var("id"), "Group");
            if (!db.groupSubs.add(r.myId() + ":" + i(g, "id"))) throw bad("You already follow " + s(g, "name"));
            return ok("You now follow " + s(g, "name"), "group", db.group(g, r.myId()));
        });
        srv.post("groups/{id}/unsubscribe", r -> {
            JsonObject g = db.need("groups", r.var("id"), "Group");
            if (!db.groupSubs.remove(r.myId() + ":" + i(g, "id"))) throw bad("You do not follow " + s(g, "name"));
            return ok("You no longer follow " + s(g, "name"), "group", db.group(g, r.myId()));
        });
        srv.get("users/{id}/groups", r -> {
            int uid = i(user(r, r.var("id")), "id");
            return groupList(db.where("groups", g -> i(g, "user_id") == uid
                    || db.find("group_co_owners", c -> i(c, "group_id") == i(g, "id") && i(c, "user_id") == uid && "accepted".equals(s(c, "state"))) != null), r);
        });
        srv.get("users/{id}/subscribed_groups", r -> {
            int uid = i(user(r, r.var("id")), "id");
            return groupList(db.where("groups", g -> db.groupSubs.contains(uid + ":" + i(g, "id"))), r);
        });
        srv.put("groups/{id}/group_co_owners/{group_co_owner_id}", r -> {
            JsonObject g = db.need("groups", r.var("id"), "Group");
            int cid = parse(r.var("group_co_owner_id"));
            JsonObject c = db.find("group_co_owners", x -> i(x, "group_id") == i(g, "id") && i(x, "user_id") == cid); // the app sends the co-owner's user id
            if (c == null) throw new Fail(404, "not_found", "Co-owner not found");
            String state = required(r, "state");
            boolean self = i(c, "user_id") == r.myId();
            boolean owner = i(g, "user_id") == r.myId();
            if (state.equals("accepted") || state.equals("rejected")) {
                if (!self) throw forbidden("Only the invited user can answer the invitation");
                if (!"pending".equals(s(c, "state"))) throw bad("The invitation was already answered");
            } else if (state.equals("owner_removed") || state.equals("ownership_leaved")) {
                if (!self && !owner) throw forbidden("Only the owner can remove a co-owner");
            } else {
                throw bad("Unknown state " + state);
            }
            if (state.equals("owner_removed") || state.equals("ownership_leaved") || state.equals("rejected")) db.table("group_co_owners").remove(c);
            else c.addProperty("state", state);
            JsonObject o = ok("Co-owner " + state, "group_co_owner", db.coOwner(c, g, r.myId()));
            o.add("group", db.group(g, r.myId()));
            return o;
        });
    }

    private void addCoOwner(JsonObject g, String userKey, Req r) {
        JsonObject u = user(r, userKey);
        if (i(u, "id") == i(g, "user_id")) return;
        if (db.find("group_co_owners", c -> i(c, "group_id") == i(g, "id") && i(c, "user_id") == i(u, "id")) != null) return;
        JsonObject c = new JsonObject();
        c.addProperty("group_id", i(g, "id"));
        c.addProperty("user_id", i(u, "id"));
        c.addProperty("state", "pending");
        db.insert("group_co_owners", c);
        db.notify(i(u, "id"), r.myId(), "co_owner_invitation", s(r.me(), "login") + " invited you to co-own " + s(g, "name"), "/groups/" + s(g, "permalink"));
    }

    // ---- Deal alerts, notifications, settings ------------------------------------------------------

    JsonObject myAlert(Req r, String key) {
        JsonObject a = db.find("deal_alerts", x -> key.equals(s(x, "permalink")) || key.equals(String.valueOf(i(x, "id"))));
        if (a == null || i(a, "user_id") != r.myId()) throw new Fail(404, "not_found", "Deal alert not found");
        return a;
    }

    private void applyAlert(JsonObject a, Req r) {
        if (r.has("keywords")) a.addProperty("keywords", r.p("keywords").trim());
        for (String k : new String[]{"alert_status", "mobile_alert", "desktop_alert", "alert_frequency", "chat_alert"}) {
            if (r.has(k)) a.addProperty(k, r.pBool(k));
        }
        if (r.has("hotness")) a.addProperty("hotness", r.pInt("hotness", 0));
        List<String> stores = ids(r, "store_permalinks");
        stores.addAll(ids(r, "store_ids"));
        stores.remove("all");
        if (r.has("store_permalinks") || r.has("store_ids")) a.add("store_ids", arr(stores));
        if (r.has("category_ids") || r.has("system_groups_ids")) {
            List<String> c = ids(r, "category_ids");
            c.addAll(ids(r, "system_groups_ids"));
            a.add("category_ids", arr(c));
        }
        if (r.has("forum_ids")) a.add("forum_ids", arr(ids(r, "forum_ids")));
    }

    private void alertsAndNotifications() {
        srv.getAuth("deal_alerts", r -> {
            List<JsonObject> list = db.where("deal_alerts", a -> i(a, "user_id") == r.myId());
            String type = r.p("type", "all");
            if (type.equals("active")) list.removeIf(a -> !b(a, "alert_status"));
            if (type.equals("inactive") || type.equals("paused")) list.removeIf(a -> b(a, "alert_status"));
            list.sort(Comparator.comparingLong((JsonObject a) -> l(a, "created_at_in_millis")).thenComparingInt(a -> i(a, "id")).reversed());
            return ok(null, "deal_alerts", view(page(list, r), db::dealAlert));
        });
        srv.post("deal_alerts", r -> {
            String kw = required(r, "keywords");
            if (db.find("deal_alerts", a -> i(a, "user_id") == r.myId() && kw.equalsIgnoreCase(s(a, "keywords"))) != null) {
                throw bad("You already have an alert for " + kw);
            }
            JsonObject a = new JsonObject();
            a.addProperty("user_id", r.myId());
            a.addProperty("alert_status", true);
            a.addProperty("mobile_alert", true);
            a.addProperty("hotness", 0);
            applyAlert(a, r);
            a.addProperty("permalink", db.uniquePermalink("deal_alerts", kw));
            db.insert("deal_alerts", a);
            return ok("Deal alert created", "deal_alert", db.dealAlert(a));
        });
        srv.getAuth("deal_alerts/{alert_id}", r -> ok(null, "deal_alert", db.dealAlert(myAlert(r, r.var("alert_id")))));
        srv.put("deal_alerts/{alert_id}", r -> {
            JsonObject a = myAlert(r, r.var("alert_id"));
            applyAlert(a, r);
            return ok("Deal alert updated", "deal_alert", db.dealAlert(a));
        });
        srv.delete("deal_alerts/{alert_id}", r -> {
            JsonObject a = myAlert(r, r.var("alert_id"));
            db.table("deal_alerts").remove(a);
            JsonObject o = ok("Deal alert deleted");
            o.addProperty("permalink", s(a, "permalink"));
            return o;
        });

        srv.getAuth("notifications", r -> {
            List<JsonObject> list = db.where("notifications", n -> i(n, "user_id") == r.myId());
            list.sort(Comparator.comparingLong((JsonObject n) -> l(n, "created_at_in_millis")).thenComparingInt(n -> i(n, "id")).reversed());
            JsonObject o = ok(null, "notifications", view(page(list, r), db::notification));
            o.add("unread_notifications", db.unreadCounts(r.myId()));
            return o;
        });
        srv.post("notifications/mark_as_read", r -> {
            String key = required(r, "identifier_key");
            JsonObject n = db.find("notifications", x -> key.equals(s(x, "identifier_key")) && i(x, "user_id") == r.myId());
            if (n == null) throw new Fail(404, "not_found", "Notification not found");
            n.addProperty("read", !r.has("read") || r.pBool("read"));
            JsonObject o = ok("Marked");
            o.add("unread_notifications", db.unreadCounts(r.myId()));
            o.add("notifications", view(List.of(n), db::notification));
            return o;
        });
        srv.post("notifications/mark_as_all_read", r -> {
            int n = 0;
            for (JsonObject x : db.where("notifications", x -> i(x, "user_id") == r.myId() && !b(x, "read"))) {
                x.addProperty("read", true);
                n++;
            }
            return ok(n + " notifications marked as read");
        });
        srv.post("notifications/delete_popup_key", r -> {
            r.me().remove("popup_message_html");
            return ok("Popup dismissed");
        });
        srv.get("notifications/settings", r -> {
            return ok(null, "settings", view(settingsFor(r), x -> {
                JsonObject v = x.deepCopy();
                v.remove("owner");
                return v;
            }));
        });
        srv.postOpen("notifications/settings", r -> {
            List<JsonObject> mine = settingsFor(r);
            String raw = r.p("settings");
            if (raw != null) {
                JsonObject changes = BackendServer.GSON.fromJson(raw, JsonObject.class);
                for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
                    JsonObject ch = e.getValue().getAsJsonObject();
                    for (JsonObject st : mine) {
                        if (i(st, "id") != i(ch, "id")) continue;
                        for (Map.Entry<String, JsonElement> en : ch.entrySet()) if (!en.getKey().equals("id")) st.add(en.getKey(), en.getValue());
                    }
                }
            }
            for (JsonObject st : mine) {
                for (String k : new String[]{"notify_on_app", "notify_on_site", "notify_on_email", "notify_on_sms", "notify_on_whatsapp", "enabled"}) {
                    String v = r.p(s(st, "permalink") + "[" + k + "]");
                    if (v != null) st.addProperty(k, v.equals("true") || v.equals("1"));
                }
            }
            return ok("Settings saved");
        });
        srv.postOpen("devices/update_settings", r -> {
            JsonObject d = device(required(r, "device_number"));
            for (Map.Entry<String, List<String>> e : r.params.entrySet()) if (!e.getKey().equals("device_number")) d.addProperty(e.getKey(), e.getValue().get(0));
            if (r.user != null && r.has("fpd_notification")) r.user.addProperty("fpd_notification", r.pInt("fpd_notification", 0));
            return ok("Settings saved");
        });
    }

    /** Notification settings of the signed-in user (or of the device), created from the seed's defaults. */
    List<JsonObject> settingsFor(Req r) {
        String owner = r.user != null ? "u" + r.myId() : "d" + r.p("device_number", "none");
        List<JsonObject> mine = db.where("user_settings", x -> owner.equals(s(x, "owner")));
        if (mine.isEmpty()) {
            for (JsonObject def : db.table("notification_settings")) {
                JsonObject x = def.deepCopy();
                x.addProperty("owner", owner);
                db.table("user_settings").add(x);
                mine.add(x);
            }
        }
        return mine;
    }

    JsonObject device(String number) {
        JsonObject d = db.find("devices", x -> number.equals(s(x, "device_number")));
        if (d == null) {
            d = new JsonObject();
            d.addProperty("device_number", number);
            db.insert("devices", d);
        }
        return d;
    }

    // ---- Chat --------------------------------------------------------------------------------------

    static String conversationId(int a, int b2) {
        return Math.min(a, b2) + "_" + Math.max(a, b2);
    }

    JsonObject chatUser(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("name", s(u, "login"));
        o.addProperty("image_url", s(u, "image_medium"));
        o.addProperty("app_user_id", i(u, "id"));
        o.addProperty("online", b(u, "online"));
        return o;
    }

    JsonObject message(JsonObject m, int viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", i(m, "id"));
        o.addProperty("message_for_app", s(m, "message"));
        o.addProperty("conversation_id", s(m, "conversation_id"));
        o.addProperty("created_at_in_millis", l(m, "created_at_in_millis"));
        o.addProperty("unread_message", i(m, "recipient_id") == viewer && !b(m, "read"));
        o.addProperty("status", b(m, "read") ? 2 : 1);
        o.add("sender", chatUser(db.byId("users", i(m, "sender_id"))));
        return o;
    }

    JsonObject conversation(String cid, int viewer) {
        List<JsonObject> msgs = db.where("messages", m -> cid.equals(s(m, "conversation_id")));
        String[] ids = cid.split("_");
        int other = Integer.parseInt(ids[0]) == viewer ? Integer.parseInt(ids[1]) : Integer.parseInt(ids[0]);
        JsonObject o = new JsonObject();
        o.addProperty("conversation_id", cid);
        o.add("recipient_user", chatUser(db.byId("users", other)));
        if (!msgs.isEmpty()) {
            JsonObject last = msgs.get(msgs.size() - 1);
            o.add("last_message", message(last, viewer));
            o.addProperty("date_in_string", Db.iso(l(last, "created_at_in_millis")));
        }
        boolean unread = false;
        for (JsonObject m : msgs) if (i(m, "recipient_id") == viewer && !b(m, "read")) unread = true;
        o.addProperty("unread_conversation", unread);
        return o;
    }

    List<String> conversationsOf(int uid) {
        List<JsonObject> msgs = new ArrayList<>(db.table("messages"));
        msgs.sort(Comparator.comparingLong((JsonObject m) -> l(m, "created_at_in_millis")).thenComparingInt(m -> i(m, "id")).reversed());
        List<String> out = new ArrayList<>();
        for (JsonObject m : msgs) {
            String cid = s(m, "conversation_id");
            if ((i(m, "sender_id") == uid || i(m, "recipient_id") == uid) && !out.contains(cid)) out.add(cid);
        }
        return out;
    }

    private void chat() {
        srv.getAuth("chats/get_chat_user", r -> {
            JsonObject u = r.me();
            JsonObject o = new JsonObject();
            o.addProperty("app_user_id", i(u, "id"));
            o.addProperty("chat_user_id", "chat_" + i(u, "id"));
            o.addProperty("name", s(u, "login"));
            o.addProperty("image_url", s(u, "image_medium"));
            o.addProperty("online", true);
            return o;
        });
        srv.getAuth("chats", r -> {
            List<String> convs = page(conversationsOf(r.myId()), r);
            JsonArray a = new JsonArray();
            for (String c : convs) a.add(conversation(c, r.myId()));
            JsonObject o = ok(null, "conversations", a);
            o.add("unread_notifications", db.unreadCounts(r.myId()));
            return o;
        });
        srv.getAuth("chats/search", r -> {
            String q = r.p("q", "").toLowerCase();
            JsonArray a = new JsonArray();
            for (String c : conversationsOf(r.myId())) {
                JsonObject conv = conversation(c, r.myId());
                if (s(conv.getAsJsonObject("recipient_user"), "name").toLowerCase().contains(q)) a.add(conv);
            }
            JsonObject o = ok(null, "conversations", a);
            if (r.pBool("required_related_users")) {
                List<JsonObject> users = db.where("users", u -> i(u, "id") != r.myId() && s(u, "login").toLowerCase().contains(q));
                o.add("related_users", view(users.subList(0, Math.min(20, users.size())), db::userBrief));
            }
            return o;
        });
        srv.getAuth("chats/get_channel/{recipient_id}", r -> {
            JsonObject other = user(r, r.var("recipient_id"));
            if (i(other, "id") == r.myId()) throw bad("You cannot chat with yourself");
            String cid = conversationId(r.myId(), i(other, "id"));
            JsonObject o = ok(null, "conversation", conversation(cid, r.myId()));
            o.addProperty("conversation_id", cid);
            o.addProperty("channel_id", cid);
            return o;
        });
        srv.getAuth("chats/messages/{conversation_id}", r -> {
            String cid = r.var("conversation_id");
            if (!List.of(cid.split("_")).contains(String.valueOf(r.myId()))) throw forbidden("Not your conversation");
            List<JsonObject> msgs = db.where("messages", m -> cid.equals(s(m, "conversation_id")));
            msgs.sort(Comparator.comparingLong((JsonObject m) -> l(m, "created_at_in_millis")).thenComparingInt(m -> i(m, "id")).reversed());
            JsonObject o = ok(null, "messages", view(page(msgs, r), m -> message(m, r.myId())));
            return o;
        });
        srv.post("chats/messages", r -> {
            String cid = required(r, "conversation_id");
            String text = required(r, "message");
            String[] ids = cid.split("_");
            if (ids.length != 2 || !List.of(ids).contains(String.valueOf(r.myId()))) throw forbidden("Not your conversation");
            int other = Integer.parseInt(ids[0]) == r.myId() ? parse(ids[1]) : parse(ids[0]);
            if (db.byId("users", other) == null) throw new Fail(404, "not_found", "User not found");
            JsonObject m = new JsonObject();
            m.addProperty("conversation_id", cid);
            m.addProperty("sender_id", r.myId());
            m.addProperty("recipient_id", other);
            m.addProperty("message", text);
            m.addProperty("read", false);
            db.insert("messages", m);
            return ok("Message sent", "messages", view(List.of(m), x -> message(x, r.myId())));
        });
        srv.post("chats/mark_as_read_conversation", r -> {
            String key = required(r, "recipient_id");
            String cid = key.contains("_") ? key : conversationId(r.myId(), i(user(r, key), "id"));
            int n = 0;
            for (JsonObject m : db.where("messages", m -> cid.equals(s(m, "conversation_id")) && i(m, "recipient_id") == r.myId() && !b(m, "read"))) {
                m.addProperty("read", true);
                n++;
            }
            return ok(n + " messages read");
        });
    }

    // ---- Games ---------------------------------------------------------------------------------------

    JsonObject housieGame(JsonObject g, int viewer) {
        JsonObject o = g.deepCopy();
        long start = l(g, "start_time_in_millis");
        long now = System.currentTimeMillis();
        List<Integer> drawn = drawn(g);
        o.addProperty("remaining_time_in_millis", Math.max(0, start - now));
        boolean allClaimed = true;
        for (JsonElement e : g.getAsJsonArray("rules")) {
            String rule = s(e.getAsJsonObject(), "id");
            if (db.find("housie_winners", w -> i(w, "game_id") == i(g, "id") && rule.equals(s(w, "rule"))) == null) allClaimed = false;
        }
        // The app's states: new_game for the current game (before and during its draw), finished_game after it.
        o.addProperty("workflow_state", allClaimed || drawn.size() == 90 ? "finished_game" : "new_game");
        o.add("drawn_numbers", arr(drawn));
        o.addProperty("current_users_tickets_count", db.where("housie_tickets", t -> i(t, "game_id") == i(g, "id") && i(t, "user_id") == viewer).size());
        publishHousie(g, s(o, "workflow_state"));
        return o;
    }

    /**
     * Writes the live game where the game screen reads it, /housie/games/{id} of the Realtime Database: its state,
     * prize pool, winners count, the rules with their winners, and once it has started the numbers with the time
     * each is called (the app calls each one when its declare_time comes).
     */
    void publishHousie(JsonObject g, String state) {
        JsonObject live = new JsonObject();
        live.addProperty("workflow_state", state);
        int pool = 0, winners = 0;
        JsonArray rules = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("rules")) {
            JsonObject rule = e.getAsJsonObject();
            pool += i(rule, "prize");
            JsonObject r = new JsonObject();
            r.addProperty("id", i(rule, "id"));
            r.addProperty("name", s(rule, "name"));
            r.addProperty("image", s(rule, "image"));
            JsonArray users = new JsonArray();
            for (JsonObject w : db.where("housie_winners", w -> i(w, "game_id") == i(g, "id") && s(rule, "id").equals(s(w, "rule")))) {
                JsonObject u = new JsonObject();
                u.addProperty("id", i(w, "user_id"));
                u.addProperty("name", s(db.byId("users", i(w, "user_id")), "login"));
                u.addProperty("prize", i(rule, "prize"));
                users.add(u);
                winners++;
            }
            r.add("users", users);
            rules.add(r);
        }
        live.addProperty("prize_pool", pool);
        live.addProperty("winners_count", winners);
        live.add("rules", rules);
        long start = l(g, "start_time_in_millis");
        if (start <= System.currentTimeMillis()) {
            JsonArray numbers = new JsonArray();
            List<Integer> order = drawOrder(g);
            for (int k = 0; k < order.size(); k++) {
                JsonObject n = new JsonObject();
                n.addProperty("id", k + 1);
                n.addProperty("value", order.get(k));
                n.addProperty("declare_time", start + k * Math.max(1, i(g, "time_intervals_for_draw")) * 1000L);
                numbers.add(n);
            }
            live.add("numbers", numbers);
        }
        realtime("housie/games/" + i(g, "id"), live);
    }

    /**
     * Stores value at path in the Realtime Database stand-in (stubs/com/google/firebase/database) that the app reads,
     * when that runs in this process (the tests, the start command); run alone (run.sh) there is none to write to.
     */
    static void realtime(String path, JsonElement value) {
        try {
            Class<?> database = Class.forName("com.google.firebase.database.FirebaseDatabase", true, Api.class.getClassLoader());
            Object root = database.getMethod("getReference").invoke(database.getMethod("getInstance").invoke(null));
            Object ref = root.getClass().getMethod("child", String.class).invoke(root, path);
            ref.getClass().getMethod("setValue", Object.class).invoke(ref, value);
        } catch (ClassNotFoundException e) {
            // no app in this process
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The numbers called so far: one every time_intervals_for_draw seconds from the start, in a fixed order per game. */
    static List<Integer> drawn(JsonObject g) {
        long start = l(g, "start_time_in_millis");
        long now = System.currentTimeMillis();
        List<Integer> all = drawOrder(g);
        if (now < start) return new ArrayList<>();
        long k = (now - start) / (Math.max(1, i(g, "time_intervals_for_draw")) * 1000L) + 1;
        return new ArrayList<>(all.subList(0, (int) Math.min(90, k)));
    }

    static List<Integer> drawOrder(JsonObject g) {
        List<Integer> all = new ArrayList<>();
        for (int n = 1; n <= 90; n++) all.add(n);
        java.util.Collections.shuffle(all, new java.util.Random(i(g, "id") * 7919L));
        return all;
    }

    /**
     * The ticket's numbers that a rule needs, by the app's rule ids (HousieClaimFragment): 1 any five, 2 the first
     * and last of the top and bottom rows, 3, 4, 5 the top, middle or bottom row, 6 and 7 every number. A ticket is
     * 27 cells, three rows of nine, -1 for a blank. Null for an unknown rule.
     */
    static List<Integer> ruleNumbers(int rule, List<Integer> cells, Set<Integer> drawn) {
        List<List<Integer>> rows = new ArrayList<>();
        for (int row = 0; row < 3; row++) {
            List<Integer> numbers = new ArrayList<>();
            for (int c = row * 9; c < row * 9 + 9 && c < cells.size(); c++) if (cells.get(c) != -1) numbers.add(cells.get(c));
            rows.add(numbers);
        }
        List<Integer> all = new ArrayList<>();
        for (List<Integer> row : rows) all.addAll(row);
        switch (rule) {
            case 1:
                List<Integer> called = new ArrayList<>();
                for (int n : all) if (drawn.contains(n)) called.add(n);
                return called.size() >= 5 ? called.subList(0, 5) : all.subList(0, Math.min(5, all.size()));
            case 2:
                return java.util.Arrays.asList(rows.get(0).get(0), rows.get(0).get(rows.get(0).size() - 1), rows.get(2).get(0), rows.get(2).get(rows.get(2).size() - 1));
            case 3: case 4: case 5:
                return rows.get(rule - 3);
            case 6: case 7:
                return all;
            default:
                return null;
        }
    }

    JsonObject ticket(JsonObject t) {
        JsonObject o = t.deepCopy();
        o.remove("user_id");
        return o;
    }

    JsonObject giveaway(JsonObject g, int viewer) {
        JsonObject o = g.deepCopy();
        o.addProperty("available_tickets", viewer == 0 ? 0 : i(db.byId("users", viewer), "gold_dimes") / Math.max(1, i(g, "ticket_cost")));
        return o;
    }

    JsonObject contest(JsonObject c, int viewer) {
        JsonObject o = c.deepCopy();
        o.remove("questions");
        o.addProperty("questions_count", c.has("questions") ? c.getAsJsonArray("questions").size() : 0);
        o.addProperty("participants_count", scores(c).size());
        return o;
    }

    JsonObject question(JsonObject q, int contestId, int viewer) {
        JsonObject o = q.deepCopy();
        JsonObject mine = db.find("predictions", p -> i(p, "question_id") == i(q, "id") && i(p, "user_id") == viewer);
        o.addProperty("current_user_response", mine == null ? 0 : i(mine, "answer_id"));
        boolean closed = l(q, "end_time_in_millis") != 0 && l(q, "end_time_in_millis") < System.currentTimeMillis();
        if (!closed) o.remove("correct_answer_id");
        JsonArray answers = new JsonArray();
        List<JsonObject> all = db.where("predictions", p -> i(p, "question_id") == i(q, "id"));
        for (JsonElement e : q.getAsJsonArray("answers")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            int n = 0;
            for (JsonObject p : all) if (i(p, "answer_id") == i(a, "id")) n++;
            a.addProperty("count", n);
            a.addProperty("percentage", all.isEmpty() ? "0" : String.valueOf(Math.round(n * 100.0 / all.size())));
            a.addProperty("is_selected", mine != null && i(mine, "answer_id") == i(a, "id"));
            answers.add(a);
        }
        o.add("answers", answers);
        o.add("choices", answers);
        return o;
    }

    /** user id -> {score, correct, incorrect, total} for a contest, from the answers whose questions are closed. */
    Map<Integer, int[]> scores(JsonObject c) {
        Map<Integer, int[]> out = new java.util.LinkedHashMap<>();
        for (JsonElement e : c.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            boolean closed = l(q, "end_time_in_millis") != 0 && l(q, "end_time_in_millis") < System.currentTimeMillis();
            for (JsonObject p : db.where("predictions", p -> i(p, "question_id") == i(q, "id"))) {
                int[] s = out.computeIfAbsent(i(p, "user_id"), k -> new int[4]);
                s[3]++;
                if (!closed) continue;
                if (i(p, "answer_id") == i(q, "correct_answer_id")) {
                    s[1]++;
                    s[0] += Math.max(1, i(q, "cost"));
                } else {
                    s[2]++;
                }
            }
        }
        return out;
    }

    /** The day of a time, as the leaderboards key their days ("yyyy-MM-dd HH:mm:ss", DateUtils.DATE_FORMAT). */
    static String day(long millis) {
        return java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneId.systemDefault()).toLocalDate() + " 00:00:00";
    }

    /** A leaderboard of user id -> score, highest first: login, image and score of each. */
    JsonArray board(Map<Integer, Integer> scores) {
        List<Map.Entry<Integer, Integer>> list = new ArrayList<>(scores.entrySet());
        list.sort((a, b2) -> !b2.getValue().equals(a.getValue()) ? b2.getValue() - a.getValue() : a.getKey() - b2.getKey());
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, Integer> e : list) {
            JsonObject u = db.byId("users", e.getKey()), x = new JsonObject();
            x.addProperty("login", s(u, "login"));
            x.addProperty("image", s(u, "image_medium"));
            x.addProperty("score", e.getValue());
            out.add(x);
        }
        return out;
    }

    JsonObject contestOf(String id) {
        JsonObject c = db.byKey("contests", id);
        if (c == null) throw new Fail(404, "not_found", "Contest not found");
        return c;
    }

    private void games() {
        srv.get("games", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject g : db.table("games")) {
                JsonObject o = g.deepCopy();
                String type = s(g, "type");
                if ("housie".equals(type) && !db.table("housie_games").isEmpty()) {
                    List<JsonObject> hg = new ArrayList<>(db.table("housie_games"));
                    hg.sort(Comparator.comparingLong(x -> l(x, "start_time_in_millis")));
                    o.add("housie_game", housieGame(hg.get(hg.size() - 1), r.myId()));
                }
                if ("malamaal_weekly".equals(type) && !db.table("giveaways").isEmpty()) o.add("giveaway", giveaway(db.table("giveaways").get(0), r.myId()));
                if ("predict_and_win".equals(type) && !db.table("contests").isEmpty()) o.add("contest", contest(db.table("contests").get(0), r.myId()));
                if ("spin_wheel".equals(type)) o.add("spin_wheel", spinWheel(r));
                a.add(o);
            }
            return ok(null, "games", a);
        });

        // The games the viewer can still play: a game already drawing is listed only to those who hold a ticket in it
        // (the ticket screen takes the first new_game, so the others get the next game and its ticket).
        srv.get("housie/games", r -> {
            JsonArray games = new JsonArray();
            for (JsonObject g : db.table("housie_games")) {
                JsonObject o = housieGame(g, r.myId());
                if (l(o, "remaining_time_in_millis") > 0 || i(o, "current_users_tickets_count") > 0 || "finished_game".equals(s(o, "workflow_state"))) games.add(o);
            }
            return ok(null, "housie_games", games);
        });
        srv.post("housie/tickets", r -> {
            JsonObject g = db.byId("housie_games", r.pInt("game_id", 0));
            if (g == null) throw new Fail(404, "not_found", "Game not found");
            if (l(g, "start_time_in_millis") <= System.currentTimeMillis()) throw bad("Tickets are sold only before the game starts");
            List<JsonObject> mine = db.where("housie_tickets", t -> i(t, "game_id") == i(g, "id") && i(t, "user_id") == r.myId());
            if (mine.size() >= Math.max(1, i(g, "max_tickets"))) throw bad("You already have the most tickets allowed for this game");
            // The first ticket is free (the ticket screen takes it unasked); each further one costs ticket_cost gold dimes.
            JsonObject me = r.me();
            int cost = mine.isEmpty() ? 0 : i(g, "ticket_cost");
            if (i(me, "gold_dimes") < cost) throw bad("You do not have enough gold dimes for a ticket");
            me.addProperty("gold_dimes", i(me, "gold_dimes") - cost);
            // 27 cells, three rows of nine (the app's grid): five numbers a row, column c holding c*10..c*10+9
            // (1..9 in the first, 80..90 in the last), rising down each column; -1 for a blank
            List<Integer> nums = new ArrayList<>(java.util.Collections.nCopies(27, -1));
            for (int row = 0; row < 3; row++) {
                List<Integer> columns = new ArrayList<>();
                while (columns.size() < 5) {
                    int c = db.random(9);
                    if (!columns.contains(c)) columns.add(c);
                }
                for (int c : columns) nums.set(row * 9 + c, 0);
            }
            for (int c = 0; c < 9; c++) {
                List<Integer> column = new ArrayList<>();
                int low = c == 0 ? 1 : c * 10, high = c == 8 ? 90 : c * 10 + 9;
                int need = 0;
                for (int row = 0; row < 3; row++) if (nums.get(row * 9 + c) == 0) need++;
                while (column.size() < need) {
                    int n = low + db.random(high - low + 1);
                    if (!column.contains(n)) column.add(n);
                }
                column.sort(Integer::compare);
                for (int row = 0, k = 0; row < 3; row++) if (nums.get(row * 9 + c) == 0) nums.set(row * 9 + c, column.get(k++));
            }
            JsonObject t = new JsonObject();
            t.addProperty("game_id", i(g, "id"));
            t.addProperty("user_id", r.myId());
            t.addProperty("banned", false);
            t.add("numbers", arr(nums));
            t.add("selected_numbers", new JsonArray());
            db.insert("housie_tickets", t);
            return ok("Ticket bought", "ticket", ticket(t));
        });
        srv.getAuth("housie/tickets", r -> {
            int gid = r.pInt("game_id", 0);
            return ok(null, "tickets", view(db.where("housie_tickets", t -> i(t, "game_id") == gid && i(t, "user_id") == r.myId()), this::ticket));
        });
        srv.post("housie/tickets/{ticket_id}/submissions", r -> {
            JsonObject t = db.byId("housie_tickets", parse(r.var("ticket_id")));
            if (t == null || i(t, "user_id") != r.myId()) throw new Fail(404, "not_found", "Ticket not found");
            if (b(t, "banned")) throw bad("This ticket is banned for a wrong claim");
            JsonObject g = db.byId("housie_games", i(t, "game_id"));
            String rule = required(r, "rule");
            JsonObject found = null;
            for (JsonElement e : g.getAsJsonArray("rules")) if (rule.equals(s(e.getAsJsonObject(), "id")) || rule.equals(s(e.getAsJsonObject(), "name"))) found = e.getAsJsonObject();
            if (found == null) throw bad("Unknown rule");
            final JsonObject ruleDef = found;
            Set<Integer> drawn = new HashSet<>(drawn(g));
            List<Integer> cells = new ArrayList<>();
            for (String n : strings(t, "numbers")) cells.add(Integer.parseInt(n));
            List<Integer> picked = ruleNumbers(i(ruleDef, "id"), cells, drawn);
            boolean valid = picked != null && drawn.containsAll(picked);
            JsonObject winner = db.find("housie_winners", w -> i(w, "game_id") == i(g, "id") && s(ruleDef, "id").equals(s(w, "rule")));
            if (winner != null) {
                JsonObject e = new JsonObject();
                e.addProperty("success", false);
                e.addProperty("message", "This prize has already been claimed");
                e.addProperty("error", "This prize has already been claimed");
                e.addProperty("code", 8);
                JsonObject extra = new JsonObject();
                extra.addProperty("ticket_banned", false);
                extra.addProperty("rule", s(ruleDef, "id"));
                extra.addProperty("winner", s(db.byId("users", i(winner, "user_id")), "login"));
                e.add("extra_info", extra);
                return new Object[]{422, e};
            }
            if (!valid) {
                // code 8 with extra_info.ticket_banned: the game screen's invalid-claim dialog
                t.addProperty("banned", true);
                JsonObject e = new JsonObject();
                e.addProperty("success", false);
                e.addProperty("message", "Those numbers do not complete " + s(ruleDef, "name") + "; the ticket is banned");
                e.addProperty("error", s(e, "message"));
                e.addProperty("code", 8);
                JsonObject extra = new JsonObject();
                extra.addProperty("ticket_banned", true);
                e.add("extra_info", extra);
                return new Object[]{422, e};
            }
            t.add("selected_numbers", arr(picked));
            JsonObject w = new JsonObject();
            w.addProperty("game_id", i(g, "id"));
            w.addProperty("rule", s(ruleDef, "id"));
            w.addProperty("user_id", r.myId());
            db.insert("housie_winners", w);
            r.me().addProperty("dimes", i(r.me(), "dimes") + i(ruleDef, "prize"));
            housieGame(g, r.myId());
            JsonObject win = new JsonObject();
            win.addProperty("id", i(w, "id"));
            win.addProperty("name", s(r.me(), "login"));
            win.addProperty("prize", i(ruleDef, "prize"));
            win.addProperty("prize_text", i(ruleDef, "prize") + " dimes for " + s(ruleDef, "name"));
            JsonObject o = ok("You won " + s(ruleDef, "name"), "winner", win);
            o.add("ticket", ticket(t));
            return o;
        });

        srv.get("predict_and_win/{id}", r -> ok(null, "contest", contest(contestOf(r.var("id")), r.myId())));
        srv.get("predict_and_win/{id}/questions", r -> {
            JsonObject c = contestOf(r.var("id"));
            List<JsonObject> upcoming = new ArrayList<>(), recent = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (JsonElement e : c.getAsJsonArray("questions")) {
                JsonObject q = e.getAsJsonObject();
                if (l(q, "end_time_in_millis") == 0 || l(q, "end_time_in_millis") > now) upcoming.add(q);
                else recent.add(q);
            }
            recent.sort(Comparator.comparingLong((JsonObject q) -> l(q, "end_time_in_millis")).reversed());
            JsonObject o = ok(null);
            o.add("upcoming_questions", view(page(upcoming, r), q -> question(q, i(c, "id"), r.myId())));
            o.add("recent_questions", view(page(recent, r), q -> question(q, i(c, "id"), r.myId())));
            o.add("contest", contest(c, r.myId()));
            return o;
        });
        srv.post("predict_and_win/{id}/give_answer", r -> {
            JsonObject c = contestOf(r.var("id"));
            int qid = r.pInt("question_id", 0), aid = r.pInt("answer_id", 0);
            JsonObject q = null;
            for (JsonElement e : c.getAsJsonArray("questions")) if (i(e.getAsJsonObject(), "id") == qid) q = e.getAsJsonObject();
            if (q == null) throw new Fail(404, "not_found", "Question not found");
            if (l(q, "end_time_in_millis") != 0 && l(q, "end_time_in_millis") < System.currentTimeMillis()) throw bad("This question is closed");
            boolean valid = false;
            for (JsonElement e : q.getAsJsonArray("answers")) if (i(e.getAsJsonObject(), "id") == aid) valid = true;
            if (!valid) throw bad("That answer is not part of this question");
            if (db.find("predictions", p -> i(p, "question_id") == qid && i(p, "user_id") == r.myId()) != null) throw bad("You have already answered");
            JsonObject me = r.me();
            // Only a paid question costs anything (the app shows the others as free), in gold dimes, as the app checks.
            int cost = "paid_question".equals(s(q, "question_type")) ? i(q, "cost") : 0;
            if (i(me, "gold_dimes") < cost) throw bad("You do not have enough gold dimes");
            me.addProperty("gold_dimes", i(me, "gold_dimes") - cost);
            JsonObject p = new JsonObject();
            p.addProperty("question_id", qid);
            p.addProperty("answer_id", aid);
            p.addProperty("user_id", r.myId());
            db.insert("predictions", p);
            JsonObject o = ok("Your prediction is in");
            o.add("upcoming_questions", view(List.of(q), x -> question(x, i(c, "id"), r.myId())));
            o.addProperty("user_dimes", String.valueOf(i(me, "dimes")));
            return o;
        });
        srv.getAuth("predict_and_win/{id}/my_contest", r -> {
            JsonObject c = contestOf(r.var("id"));
            int[] s = scores(c).getOrDefault(r.myId(), new int[4]);
            JsonObject o = new JsonObject();
            o.addProperty("total_predictions", s[3]);
            o.addProperty("correct_predictions", s[1]);
            o.addProperty("incorrect_predictions", s[2]);
            o.addProperty("score", s[0]);
            o.add("contest", contest(c, r.myId()));
            return o;
        });
        srv.get("predict_and_win/{id}/leaderboard", r -> {
            JsonObject c = contestOf(r.var("id"));
            List<Map.Entry<Integer, int[]>> list = new ArrayList<>(scores(c).entrySet());
            list.sort((a, b2) -> b2.getValue()[0] != a.getValue()[0] ? b2.getValue()[0] - a.getValue()[0] : a.getKey() - b2.getKey());
            JsonArray a = new JsonArray();
            JsonObject mine = null;
            int rank = 0;
            for (Map.Entry<Integer, int[]> e : list) {
                JsonObject x = new JsonObject();
                x.addProperty("id", String.valueOf(e.getKey()));
                x.addProperty("score", String.valueOf(e.getValue()[0]));
                x.addProperty("rank", String.valueOf(++rank));
                x.add("user", db.userBrief(e.getKey()));
                a.add(x);
                if (e.getKey() == r.myId()) mine = x;
            }
            JsonObject o = ok(null, "contest_scores", a);
            if (mine != null) o.add("current_user_rank", mine);
            JsonObject boards = new JsonObject();
            JsonArray overall = new JsonArray();
            for (JsonElement e : a) {
                JsonObject x = e.getAsJsonObject();
                JsonObject info = new JsonObject();
                info.addProperty("login", s(x.getAsJsonObject("user"), "login"));
                info.addProperty("image", s(x.getAsJsonObject("user"), "image_medium"));
                info.addProperty("score", Integer.parseInt(s(x, "score")));
                overall.add(info);
            }
            boards.add("overall", overall);
            JsonObject days = new JsonObject();
            days.add(java.time.LocalDate.now().toString(), overall);
            boards.add("days", days);
            o.add("leaderboards", boards);
            return o;
        });

        srv.get("malamaal_weekly/active_giveaway", r -> {
            if (db.table("giveaways").isEmpty()) throw new Fail(404, "not_found", "No active giveaway");
            JsonObject g = db.table("giveaways").get(0);
            JsonObject o = ok(null, "giveaway", giveaway(g, r.myId()));
            // the reels: two rounds of the giveaway's symbols, the first symbol the jackpot
            JsonArray slots = new JsonArray();
            for (int k = 0; k < 2 * i(g, "symbols"); k++) {
                JsonObject x = new JsonObject();
                x.addProperty("image", r.baseUrl + "img/slot-" + (1 + k % i(g, "symbols")) + ".png");
                x.addProperty("jackpot", k % i(g, "symbols") == 0);
                slots.add(x);
            }
            o.add("slots", slots);
            return o;
        });
        srv.get("malamaal_weekly/recent_winners", r -> {
            List<JsonObject> list = new ArrayList<>(db.table("giveaway_winners"));
            list.sort(Comparator.comparingLong((JsonObject w) -> l(w, "created_at_in_millis")).thenComparingInt(w -> i(w, "id")).reversed());
            JsonArray a = view(list, w -> {
                JsonObject x = new JsonObject();
                x.addProperty("id", i(w, "id"));
                x.addProperty("prize_won", s(w, "prize"));
                x.add("user", db.userBrief(i(w, "user_id")));
                x.addProperty("created_at_in_millis", l(w, "created_at_in_millis"));
                return x;
            });
            JsonObject o = ok(null, "winners", a);
            o.add("jackpots_winners", view(db.where("giveaway_winners", w -> b(w, "jackpot")), w -> {
                JsonObject x = new JsonObject();
                x.addProperty("id", i(w, "id"));
                x.addProperty("prize_won", s(w, "prize"));
                x.add("user", db.userBrief(i(w, "user_id")));
                return x;
            }));
            return o;
        });
        srv.post("malamaal_weekly/get_prize", r -> {
            JsonObject g = db.byId("giveaways", r.pInt("id", 0));
            if (g == null) throw new Fail(404, "not_found", "Giveaway not found");
            int tickets = Math.max(1, r.pInt("no_of_tickets", 1));
            JsonObject me = r.me();
            int cost = tickets * i(g, "ticket_cost");
            // the screen's tickets are gold dimes: the spin spends them and pays its prize in them
            if (i(me, "gold_dimes") < cost) throw bad("You do not have enough gold dimes");
            me.addProperty("gold_dimes", i(me, "gold_dimes") - cost);
            List<Integer> combo = new ArrayList<>();
            Set<Integer> symbols = new HashSet<>();
            for (int k = 0; k < 3; k++) {
                combo.add(db.random(2 * Math.max(2, i(g, "symbols"))));
                symbols.add(combo.get(k) % Math.max(2, i(g, "symbols")));
            }
            int distinct = symbols.size();
            int prize = distinct == 1 ? i(g, "jackpot_prize") * tickets : distinct == 2 ? i(g, "pair_prize") * tickets : 0;
            me.addProperty("gold_dimes", i(me, "gold_dimes") + prize);
            if (prize > 0) {
                JsonObject w = new JsonObject();
                w.addProperty("user_id", r.myId());
                w.addProperty("prize", prize + " gold dimes");
                w.addProperty("jackpot", distinct == 1);
                db.insert("giveaway_winners", w);
            }
            JsonObject o = new JsonObject();
            o.add("combination", arr(combo));
            if (prize > 0) o.addProperty("prize", String.valueOf(prize));
            o.addProperty("tickets", i(me, "gold_dimes") / Math.max(1, i(g, "ticket_cost")));
            o.add("unread_notifications", db.unreadCounts(r.myId()));
            return o;
        });

        srv.getAuth("spinwheel", r -> spinWheel(r));
        // The wheel screen's load: its eligibility says whether to offer a spin or show the reason instead.
        srv.getAuth("spinwheel/play", r -> spinWheel(r));
        srv.post("spinwheel/get-prize", r -> {
            // A refused spin is an answer, not an error: eligible_to_spin false with the reason, which the wheel shows.
            JsonObject wheel = spinWheel(r);
            if (!wheel.get("eligible_to_spin").getAsBoolean()) {
                JsonObject refused = ok(null);
                refused.addProperty("eligible_to_spin", false);
                refused.add("reason", wheel.getAsJsonObject("eligibility").get("reason"));
                return refused;
            }
            List<JsonObject> prizes = db.table("spin_prizes");
            int total = 0;
            for (JsonObject p : prizes) total += Math.max(1, i(p, "weight"));
            int pick = db.random(Math.max(1, total));
            JsonObject won = prizes.get(0);
            for (JsonObject p : prizes) {
                pick -= Math.max(1, i(p, "weight"));
                if (pick < 0) {
                    won = p;
                    break;
                }
            }
            JsonObject spin = new JsonObject();
            spin.addProperty("user_id", r.myId());
            spin.addProperty("prize_id", i(won, "id"));
            spin.addProperty("day", java.time.LocalDate.now().toString());
            spin.addProperty("claimed", false);
            db.insert("spins", spin);
            return prizeResponse(spin, won, null);
        });
        srv.post("spinwheel/claim-prize", r -> {
            int id = r.pInt("id", 0);
            JsonObject spin = db.find("spins", x -> i(x, "user_id") == r.myId() && (i(x, "id") == id || i(x, "prize_id") == id) && !b(x, "claimed"));
            if (spin == null) throw bad("There is no prize to claim");
            spin.addProperty("claimed", true);
            JsonObject prize = db.byId("spin_prizes", i(spin, "prize_id"));
            r.me().addProperty("dimes", i(r.me(), "dimes") + i(prize, "dimes"));
            return prizeResponse(spin, prize, false);
        });

        srv.get("spot_deal_baba", r -> {
            JsonObject sp = db.table("spot_deal_baba").isEmpty() ? null : db.table("spot_deal_baba").get(0);
            if (sp == null) throw new Fail(404, "not_found", "No spot deal baba now");
            JsonObject o = ok(null);
            for (String k : new String[]{"image_url", "prize_urls", "daily_prize_url", "pv_image", "nv_image"}) if (sp.has(k)) o.add(k, sp.get(k));
            o.addProperty("start_date", l(sp, "start_date_in_millis"));
            o.addProperty("end_date", l(sp, "end_date_in_millis"));
            int score = 0;
            boolean won = false;
            for (JsonObject x : db.where("spot_entries", e -> i(e, "user_id") == r.myId())) {
                score += i(x, "score");
                won |= i(x, "score") > 0 && day(l(x, "created_at_in_millis")).equals(day(System.currentTimeMillis()));
            }
            o.addProperty("score", score);
            o.addProperty("won", won);
            // his showing on the app's screens (DDModel.spotDealBaba, drawn by BaseHomeActivity.drawDealBaba)
            JsonObject baba = new JsonObject();
            baba.addProperty("id", i(sp, "id"));
            baba.addProperty("display_time", l(sp, "display_time_in_millis"));
            for (String k : new String[]{"display_for_millis", "pv_image", "nv_image", "class_name"}) if (sp.has(k)) baba.add(k, sp.get(k));
            o.add("spot_deal_baba", baba);
            return o;
        });
        srv.post("spot_deal_baba/{id}", r -> {
            JsonObject sp = db.byId("spot_deal_baba", parse(r.var("id")));
            if (sp == null) throw new Fail(404, "not_found", "Spot deal baba not found");
            if (db.find("spot_entries", e -> i(e, "spot_id") == i(sp, "id") && i(e, "user_id") == r.myId()) != null) throw bad("You have already played this round");
            long taken = Math.max(0, r.pInt("time_taken", r.pInt("time", 0)));
            boolean won = r.pBool("spotted") || r.pBool("is_deal_baba_positive") || s(sp, "class_name") != null && s(sp, "class_name").equals(r.p("class_name"));
            int score = won ? (int) Math.max(1, 100 - taken / 100) : 0;
            JsonObject e = new JsonObject();
            e.addProperty("spot_id", i(sp, "id"));
            e.addProperty("user_id", r.myId());
            e.addProperty("score", score);
            e.addProperty("created_at_in_millis", System.currentTimeMillis());
            db.insert("spot_entries", e);
            JsonObject o = ok(won ? "You spotted Deal Baba!" : "Missed him this time");
            o.addProperty("won", won);
            o.addProperty("score", score);
            // the deals he points to, which the app opens (DealBabaSpottedActivity), with his picture
            o.add("deals", view(db.where("topics", t -> strings(sp, "deals").contains(s(t, "permalink"))), t -> db.topic(t, r.myId())));
            o.addProperty("deal_baba_url", s(sp, won ? "pv_image" : "nv_image"));
            return o;
        });
        srv.get("spot_deal_baba/leaderboard", r -> {
            Map<Integer, Integer> totals = new java.util.HashMap<>();
            for (JsonObject e : db.table("spot_entries")) totals.merge(i(e, "user_id"), i(e, "score"), Integer::sum);
            List<Map.Entry<Integer, Integer>> list = new ArrayList<>(totals.entrySet());
            list.sort((a, b2) -> !b2.getValue().equals(a.getValue()) ? b2.getValue() - a.getValue() : a.getKey() - b2.getKey());
            JsonArray a = new JsonArray();
            int rank = 0;
            JsonObject mine = null;
            for (Map.Entry<Integer, Integer> e : list) {
                JsonObject x = new JsonObject();
                x.addProperty("id", String.valueOf(e.getKey()));
                x.addProperty("score", String.valueOf(e.getValue()));
                x.addProperty("rank", String.valueOf(++rank));
                x.add("user", db.userBrief(e.getKey()));
                a.add(x);
                if (e.getKey() == r.myId()) mine = x;
            }
            JsonObject o = ok(null, "contest_scores", a);
            if (mine != null) o.add("current_user_rank", mine);
            JsonObject boards = new JsonObject(), days = new JsonObject();
            Map<String, Map<Integer, Integer>> byDay = new java.util.TreeMap<>();
            for (JsonObject e : db.table("spot_entries")) byDay.computeIfAbsent(day(l(e, "created_at_in_millis")), k -> new java.util.HashMap<>()).merge(i(e, "user_id"), i(e, "score"), Integer::sum);
            for (Map.Entry<String, Map<Integer, Integer>> d : byDay.entrySet()) days.add(d.getKey(), board(d.getValue()));
            boards.add("days", days);
            boards.add("overall", board(totals));
            o.add("leaderboards", boards);
            return o;
        });

        srv.post("tic_tac_toes", r -> {
            JsonObject invitee = user(r, required(r, "invitee_id"));
            if (i(invitee, "id") == r.myId()) throw bad("You cannot play against yourself");
            JsonObject g = new JsonObject();
            g.addProperty("invited_by", r.myId());
            g.addProperty("invitee_id", i(invitee, "id"));
            g.addProperty("state", "invited");
            JsonObject score = new JsonObject();
            g.add("score", score);
            db.insert("tic_tac_toes", g);
            // The game document both players' screens read (TicTacToeViewModel): players, X for the inviter, round 1, pending
            Map<String, Object> doc = new java.util.LinkedHashMap<>();
            doc.put("invited_by", r.myId());
            doc.put("invitee", i(invitee, "id"));
            doc.put("invitedByName", s(r.me(), "login"));
            doc.put("inviteeName", s(invitee, "login"));
            doc.put("invitedByImg", s(r.me(), "image_medium"));
            doc.put("inviteeImg", s(invitee, "image_medium"));
            doc.put("user_1_input", "X");
            doc.put("user_1_score", 0);
            doc.put("user_2_score", 0);
            doc.put("tie_score", 0);
            doc.put("current_round", 1);
            doc.put("winner", 0);
            doc.put("game_state", "pending");
            firestore("tic_tac_toe/game_" + i(g, "id"), doc, true);
            db.notify(i(invitee, "id"), r.myId(), "tic_tac_toe", s(r.me(), "login") + " invited you to Tic-tac-toe", "https://www.dealhub.example/games/tic-tac-toe/" + i(g, "id"));
            return ok("Invitation sent", "tic_tac_toe", g);
        });
        srv.put("tic_tac_toes/{game_id}/accept_invitation", r -> {
            JsonObject g = db.byId("tic_tac_toes", parse(r.var("game_id")));
            if (g == null) throw new Fail(404, "not_found", "Game not found");
            if (i(g, "invitee_id") != r.myId()) throw forbidden("This invitation is not for you");
            if (!"invited".equals(s(g, "state"))) throw bad("The invitation was already accepted");
            g.addProperty("state", "playing");
            firestore("tic_tac_toe/game_" + i(g, "id"), java.util.Collections.singletonMap("game_state", "active"), false);
            openRound(g, 1);
            return ok("Invitation accepted", "tic_tac_toe", g);
        });
        srv.put("tic_tac_toes/{game_id}/update_round_score", r -> {
            JsonObject g = db.byId("tic_tac_toes", parse(r.var("game_id")));
            if (g == null) throw new Fail(404, "not_found", "Game not found");
            if (i(g, "invitee_id") != r.myId() && i(g, "invited_by") != r.myId()) throw forbidden("Not your game");
            int round = r.pInt("round", 0);
            if (round < 1 || round > 3) throw bad("Round must be 1, 2 or 3");
            int winner = r.pInt("winner_id", 0);
            if (winner != 0 && winner != i(g, "invitee_id") && winner != i(g, "invited_by")) throw bad("The winner must be one of the players");
            // Both players report each round; the first report of a round opens the next one, the third round ends the game.
            boolean first = !g.getAsJsonObject("score").has(String.valueOf(round));
            g.getAsJsonObject("score").addProperty(String.valueOf(round), winner);
            if (g.getAsJsonObject("score").size() == 3 && !"finished".equals(s(g, "state"))) {
                g.addProperty("state", "finished");
                int inviter = 0, invited = 0;
                for (Map.Entry<String, JsonElement> e : g.getAsJsonObject("score").entrySet()) {
                    if (e.getValue().getAsInt() == i(g, "invited_by")) inviter++;
                    if (e.getValue().getAsInt() == i(g, "invitee_id")) invited++;
                }
                Map<String, Object> end = new java.util.LinkedHashMap<>();
                end.put("winner", inviter > invited ? i(g, "invited_by") : invited > inviter ? i(g, "invitee_id") : 0);
                end.put("game_state", "finished");
                firestore("tic_tac_toe/game_" + i(g, "id"), end, false);
            } else if (first && round < 3) {
                openRound(g, round + 1);
            }
            return ok("Score saved", "tic_tac_toe", g);
        });
    }

    /** A new round's document with no player to move yet: the first screen to read it starts the round. */
    static void openRound(JsonObject g, int round) {
        firestore("tic_tac_toe/game_" + i(g, "id") + "/round/game_" + i(g, "id") + "_" + round, java.util.Collections.singletonMap("round", round), true);
    }

    /**
     * Sets (replace) or updates the fields of the document at path ("collection/document/...") in the Firestore
     * stand-in (stubs/com/google/firebase/firestore) that the app reads, when that runs in this process.
     */
    static void firestore(String path, Map<String, ?> fields, boolean replace) {
        try {
            Class<?> store = Class.forName("com.google.firebase.firestore.FirebaseFirestore", true, Api.class.getClassLoader());
            Object at = store.getMethod("getInstance").invoke(null);
            String[] segments = path.split("/");
            for (int k = 0; k < segments.length; k++) at = at.getClass().getMethod(k % 2 == 0 ? "collection" : "document", String.class).invoke(at, segments[k]);
            if (replace) at.getClass().getMethod("set", Object.class).invoke(at, fields);
            else at.getClass().getMethod("update", Map.class).invoke(at, fields);
        } catch (ClassNotFoundException e) {
            // no app in this process
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    JsonObject spinWheel(Req r) {
        String today = java.time.LocalDate.now().toString();
        boolean spun = r.user != null && db.find("spins", x -> i(x, "user_id") == r.myId() && today.equals(s(x, "day"))) != null;
        JsonObject o = db.config.has("spin_wheel") ? db.config.getAsJsonObject("spin_wheel").deepCopy() : new JsonObject();
        JsonObject elig = new JsonObject();
        elig.addProperty("eligible_to_spin", r.user != null && !spun);
        elig.addProperty("reason", r.user == null ? "Please sign in to spin" : spun ? "You have already spun the wheel today" : null);
        o.add("eligibility", elig);
        o.addProperty("eligible_to_spin", r.user != null && !spun);
        o.add("prizes", view(db.table("spin_prizes"), p -> {
            JsonObject x = p.deepCopy();
            x.remove("weight");
            return x;
        }));
        JsonArray vouchers = new JsonArray();
        for (JsonObject sp : db.where("spins", x -> i(x, "user_id") == r.myId() && b(x, "claimed"))) {
            JsonObject p = db.byId("spin_prizes", i(sp, "prize_id"));
            if (p != null && s(p, "voucher_code") != null) vouchers.add(s(p, "voucher_code"));
        }
        o.add("voucher_codes", vouchers);
        if (r.user != null) o.add("user", db.userBrief(r.user));
        return o;
    }

    /** eligible null (a won prize still to claim) leaves eligible_to_spin out, as the wheel reads it. */
    JsonObject prizeResponse(JsonObject spin, JsonObject prize, Boolean eligible) {
        JsonObject o = ok(b(spin, "claimed") ? "Prize claimed" : "You won " + s(prize, "name"));
        JsonObject info = new JsonObject();
        info.addProperty("id", i(prize, "id"));
        info.addProperty("message", s(prize, "name"));
        info.addProperty("description", i(prize, "dimes") > 0 ? i(prize, "dimes") + " dimes are added to your balance" : s(prize, "name"));
        info.addProperty("voucher_code", s(prize, "voucher_code"));
        info.addProperty("voucher_description", s(prize, "voucher_description"));
        o.add("prize_info", info);
        o.addProperty("prize_id", i(spin, "id"));
        o.addProperty("prize_image", s(prize, "image"));
        if (eligible != null) o.addProperty("eligible_to_spin", eligible);
        o.addProperty("reason", b(spin, "claimed") ? "claimed" : "won");
        return o;
    }

    // ---- Gift cards: brands, cart, orders --------------------------------------------------------------

    JsonObject brand(JsonObject b2, boolean withProducts, int viewer) {
        JsonObject o = b2.deepCopy();
        JsonArray products = new JsonArray();
        int active = 0;
        for (JsonElement e : b2.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            int pid = i(p, "id");
            int inCart = 0;
            for (JsonObject c : db.where("cart_items", c -> i(c, "user_id") == viewer && i(c, "product_id") == pid)) inCart += i(c, "quantity");
            p.addProperty("cart_count", inCart);
            p.addProperty("allowed_to_add", !b(p, "out_of_stock"));
            if (!b(p, "out_of_stock")) active++;
            products.add(p);
        }
        o.addProperty("active_products_count", active);
        if (withProducts) o.add("products", products);
        else o.remove("products");
        return o;
    }

    JsonObject[] product(int productId) {
        for (JsonObject b2 : db.table("gc_brands")) {
            for (JsonElement e : b2.getAsJsonArray("products")) {
                if (i(e.getAsJsonObject(), "id") == productId) return new JsonObject[]{b2, e.getAsJsonObject()};
            }
        }
        throw new Fail(404, "not_found", "Product not found");
    }

    JsonObject cart(Req r) {
        JsonObject me = r.me();
        List<JsonObject> items = db.where("cart_items", c -> i(c, "user_id") == r.myId());
        int dimes = 0, count = 0;
        JsonArray a = new JsonArray();
        for (JsonObject c : items) {
            JsonObject[] bp = product(i(c, "product_id"));
            JsonObject x = new JsonObject();
            x.addProperty("id", i(c, "id"));
            x.addProperty("product_id", i(c, "product_id"));
            x.addProperty("quantity", i(c, "quantity"));
            x.addProperty("brand_name", s(bp[0], "brand_name"));
            x.addProperty("brand_image_url", s(bp[0], "brand_image_url"));
            x.addProperty("denomination", i(bp[1], "denomination"));
            x.addProperty("total_dimes", i(bp[1], "dimes") * i(c, "quantity"));
            dimes += i(bp[1], "dimes") * i(c, "quantity");
            count += i(c, "quantity");
            a.add(x);
        }
        JsonObject o = ok(null, "cart_items", a);
        o.addProperty("cart_dimes", dimes);
        o.addProperty("cart_count", count);
        o.addProperty("user_dimes", String.valueOf(i(me, "dimes")));
        o.addProperty("balance_dimes", String.valueOf(i(me, "dimes") - dimes));
        o.addProperty("user_email", s(me, "email"));
        return o;
    }

    JsonObject order(JsonObject ord) {
        JsonObject o = ord.deepCopy();
        o.remove("user_id");
        // shown as it is by the request status screen (OrderStatusItem)
        o.addProperty("created_at", new java.text.SimpleDateFormat("dd MMM yyyy").format(new java.util.Date(l(ord, "created_at_in_millis"))));
        return o;
    }

    private void gifts() {
        srv.get("gc_brands", r -> {
            String q = r.p("q", "").toLowerCase();
            List<JsonObject> list = db.where("gc_brands", b2 -> s(b2, "brand_name").toLowerCase().contains(q));
            JsonObject o = ok(null, "brands", view(page(list, r), b2 -> brand(b2, false, r.myId())));
            if (r.user != null) {
                o.addProperty("user_dimes", String.valueOf(i(r.me(), "dimes")));
                o.addProperty("cart_count", cart(r).get("cart_count").getAsInt());
                o.addProperty("orders_count", db.where("gc_orders", x -> i(x, "user_id") == r.myId()).size());
            }
            return o;
        });
        srv.get("gc_brands/gc_bottom_sheet", r -> {
            JsonObject o = db.config.has("gc_bottom_sheet") ? db.config.getAsJsonObject("gc_bottom_sheet").deepCopy() : new JsonObject();
            o.add("brands", view(db.table("gc_brands"), b2 -> brand(b2, false, r.myId())));
            if (r.user != null) {
                List<JsonObject> orders = db.where("gc_orders", x -> i(x, "user_id") == r.myId());
                o.add("orders", view(orders, this::order));
            }
            return o;
        });
        srv.get("gc_brands/{brand_slug}", r -> {
            JsonObject brand = brand(db.need("gc_brands", r.var("brand_slug"), "Brand"), true, r.myId());
            JsonObject o = ok(null, "brand", brand);
            o.add("products", brand.get("products"));
            if (r.user != null) {
                JsonObject c = cart(r);
                for (String k : new String[]{"user_dimes", "balance_dimes", "cart_count"}) o.add(k, c.get(k));
            }
            return o;
        });
        srv.post("gc_orders/add_to_cart", r -> {
            int pid = r.pInt("product_id", 0);
            int qty = r.pInt("quantity", 1);
            JsonObject[] bp = product(pid);
            if (b(bp[1], "out_of_stock")) throw bad("This gift card is out of stock");
            JsonObject item = db.find("cart_items", c -> i(c, "user_id") == r.myId() && i(c, "product_id") == pid);
            // quantity is the product's new count in the cart (the store's +/- send the count +/- 1)
            int newQty = qty;
            if (newQty <= 0) {
                if (item != null) db.table("cart_items").remove(item);
                JsonObject o = cart(r);
                o.addProperty("message", "Removed from cart");
                return o;
            }
            int cartDimes = cart(r).get("cart_dimes").getAsInt() + (newQty - (item == null ? 0 : i(item, "quantity"))) * i(bp[1], "dimes");
            if (cartDimes > i(r.me(), "dimes")) throw bad("You do not have enough dimes for this");
            if (item == null) {
                item = new JsonObject();
                item.addProperty("user_id", r.myId());
                item.addProperty("product_id", pid);
                db.insert("cart_items", item);
            }
            item.addProperty("quantity", newQty);
            JsonObject o = cart(r);
            o.addProperty("message", "Added to cart");
            return o;
        });
        srv.getAuth("gc_orders/get_cart_details", this::cart);
        srv.delete("gc_orders/delete_cart_item/{id}", r -> {
            int id = parse(r.var("id"));
            JsonObject item = db.find("cart_items", c -> i(c, "user_id") == r.myId() && (i(c, "id") == id || i(c, "product_id") == id));
            if (item == null) throw new Fail(404, "not_found", "Cart item not found");
            db.table("cart_items").remove(item);
            JsonObject o = cart(r);
            o.addProperty("message", "Removed from cart");
            return o;
        });
        srv.post("gc_orders/create_order", r -> {
            JsonObject c = cart(r);
            int dimes = c.get("cart_dimes").getAsInt();
            if (c.getAsJsonArray("cart_items").size() == 0) throw bad("Your cart is empty");
            JsonObject me = r.me();
            if (dimes > i(me, "dimes")) throw bad("You do not have enough dimes");
            if (!b(me, "mobile_verified")) throw bad("Please verify your mobile number first");
            me.addProperty("dimes", i(me, "dimes") - dimes);
            JsonObject ord = new JsonObject();
            ord.addProperty("user_id", r.myId());
            ord.addProperty("gc_request_id", "GC" + (100000 + db.nextIds.getOrDefault("gc_orders", 1)));
            ord.addProperty("status", "open");
            ord.addProperty("status_reason", "Processing");
            ord.addProperty("total_value", dimes);
            List<String> brands = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("cart_items")) brands.add(s(e.getAsJsonObject(), "brand_name"));
            ord.add("brands", arr(brands));
            ord.add("items", c.getAsJsonArray("cart_items"));
            db.insert("gc_orders", ord);
            db.table("cart_items").removeIf(x -> i(x, "user_id") == r.myId());
            JsonObject o = ok("Your order has been placed");
            o.add("orders", view(List.of(ord), this::order));
            o.add("brands", view(db.table("gc_brands"), b2 -> brand(b2, false, r.myId())));
            if (db.config.has("gc_bottom_sheet")) o.add("banners", db.config.getAsJsonObject("gc_bottom_sheet").get("banners"));
            o.add("admin_list", db.config.has("gc_admins") ? db.config.get("gc_admins") : new JsonArray());
            o.addProperty("text_one", "Order " + s(ord, "gc_request_id") + " placed");
            o.addProperty("text_two", dimes + " dimes used");
            o.addProperty("dimes_used", String.valueOf(dimes));
            o.addProperty("balance_dimes", String.valueOf(i(me, "dimes")));
            return o;
        });
        srv.getAuth("gc_orders/user_orders", r -> {
            List<JsonObject> list = db.where("gc_orders", x -> i(x, "user_id") == r.myId());
            // The statuses are the words the request status screen maps; the app filters by a value above zero.
            String[] names = {"open", "confirmed", "partial_confirmed", "delivered", "partial_delivered", "rejected"};
            if (r.pInt("status", 0) > 0) list.removeIf(x -> !names[r.pInt("status", 0) - 1].equals(s(x, "status")));
            list.sort(Comparator.comparingLong((JsonObject x) -> l(x, "created_at_in_millis")).thenComparingInt(x -> i(x, "id")).reversed());
            JsonObject o = ok(null, "orders", view(page(list, r), this::order));
            o.addProperty("orders_count", list.size());
            JsonArray statuses = new JsonArray();
            for (int k = 0; k < names.length; k++) {
                JsonObject st = new JsonObject();
                st.addProperty("key", names[k]);
                st.addProperty("value", k + 1);
                final int kk = k;
                st.addProperty("count", db.where("gc_orders", x -> i(x, "user_id") == r.myId() && names[kk].equals(s(x, "status"))).size());
                statuses.add(st);
            }
            o.add("status_list", statuses);
            return o;
        });
    }

    // ---- Filters, festivals, devices, feedback, links, images ---------------------------------------

    private void misc() {
        srv.get("filters", r -> {
            JsonObject o = ok(null);
            List<JsonObject> news = db.where("forums", f -> "news".equals(s(f, "forum_type")));
            List<JsonObject> disc = db.where("forums", f -> !"deal".equals(s(f, "forum_type")) && !"news".equals(s(f, "forum_type")));
            o.add("news_forums", view(news, db::forum));
            o.add("discussion_forums", view(disc, db::forum));
            o.add("forums", view(db.table("forums"), db::forum));
            o.add("stores", view(db.table("stores"), st -> db.store(st, r.myId())));
            List<JsonObject> cats = db.where("groups", g -> b(g, "is_system_group"));
            o.add("groups", view(cats, g -> db.group(g, r.myId())));
            o.add("system_groups", o.get("groups"));
            List<String> popCats = new ArrayList<>(), popStores = new ArrayList<>();
            for (JsonObject g : cats) if (b(g, "is_popular")) popCats.add(s(g, "permalink"));
            for (JsonObject st : db.table("stores")) if (b(st, "is_popular")) popStores.add(s(st, "permalink"));
            o.add("popular_categories", arr(popCats));
            o.add("popular_stores", arr(popStores));
            o.add("popular_price_compare", db.config.has("popular_price_compare") ? db.config.get("popular_price_compare") : new JsonArray());
            if (db.config.has("app_versions")) o.add("app_versions", db.config.get("app_versions"));
            return o;
        });
        srv.get("festivals", r -> ok(null, "festivals", view(db.table("festivals"), db::festival)));
        srv.get("festivals/{permalink}", r -> ok(null, "festival", db.festival(db.need("festivals", r.var("permalink"), "Festival"))));
        srv.postOpen("devices", r -> {
            String number = required(r, "device_number", "device_id");
            boolean isNew = db.find("devices", x -> number.equals(s(x, "device_number"))) == null;
            JsonObject d = device(number);
            for (Map.Entry<String, List<String>> e : r.params.entrySet()) d.addProperty(e.getKey(), e.getValue().get(0));
            if (r.user != null) d.addProperty("user_id", r.myId());
            JsonObject o = ok(isNew ? "Device registered" : "Device updated");
            o.addProperty("new_user", isNew);
            o.addProperty("fcm_topic", r.user == null ? "all" : "user_" + r.myId());
            return o;
        });
        srv.postOpen("feedbacks", r -> {
            String msg = required(r, "message", "body", "content");
            JsonObject f = new JsonObject();
            for (Map.Entry<String, List<String>> e : r.params.entrySet()) f.addProperty(e.getKey(), e.getValue().get(0));
            f.addProperty("message", msg);
            if (r.user != null) f.addProperty("user_id", r.myId());
            db.insert("feedbacks", f);
            return ok("Thanks for your feedback");
        });
        srv.get("feedbacks", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject fq : db.table("feedback_questions")) a.add(fq);
            return ok(null, "feedback_questions", a);
        });
        srv.post("topics/fetch_deal_details", r -> {
            String url = required(r, "url");
            URI u;
            try {
                u = URI.create(url.trim());
                if (u.getHost() == null) throw new IllegalArgumentException();
            } catch (Exception e) {
                throw bad("That is not a valid link");
            }
            String host = u.getHost().toLowerCase().replaceFirst("^www\\.", "");
            JsonObject st = db.find("stores", x -> strings(x, "domains").contains(host));
            JsonObject deal = new JsonObject();
            deal.addProperty("deal_url", url);
            String path = u.getPath() == null ? "" : u.getPath();
            String last = path.replaceAll("/+$", "");
            last = last.substring(last.lastIndexOf('/') + 1).replaceAll("\\.\\w+$", "").replace('-', ' ').replace('_', ' ').trim();
            if (!last.isEmpty()) deal.addProperty("title", Character.toUpperCase(last.charAt(0)) + last.substring(1));
            if (st != null) deal.add("store", db.store(st, r.myId()));
            JsonObject existing = db.find("topics", t -> url.equals(s(t, "deal_url")));
            if (existing != null) deal.addProperty("permalink", s(existing, "permalink"));
            return ok(existing != null ? "This deal has already been posted" : null, "deal", deal);
        });
        srv.post("topics/fetch_deal_groups", r -> {
            String title = r.p("title", "").toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : db.where("groups", g -> b(g, "is_system_group"))) {
                for (String kw : strings(g, "keywords")) {
                    if (title.matches(".*\\b" + java.util.regex.Pattern.quote(kw.toLowerCase()) + "\\b.*")) {
                        found.add(g);
                        break;
                    }
                }
            }
            return ok(null, "system_groups", view(found, g -> db.group(g, r.myId())));
        });
        srv.get("whatsapp/mobile_subscription_number", r -> {
            JsonObject o = ok(null);
            o.addProperty("mobile_number", db.config.has("whatsapp_number") ? db.config.get("whatsapp_number").getAsString() : "");
            return o;
        });
        srv.get("shorten", r -> {
            String url = required(r, "url");
            String code = null;
            for (Map.Entry<String, String> e : db.shortLinks.entrySet()) if (e.getValue().equals(url)) code = e.getKey();
            if (code == null) {
                code = Integer.toString(db.shortLinks.size() + 1000, 36);
                db.shortLinks.put(code, url);
            }
            JsonObject o = ok(null);
            o.addProperty("url", r.baseUrl + "s/" + code);
            return o;
        });
        srv.post("image/upload", r -> {
            JsonArray urls = new JsonArray();
            for (Map.Entry<String, byte[]> e : r.files.entrySet()) {
                if (e.getValue().length == 0) continue;
                urls.add(saveUpload(r, e.getValue(), r.fileTypes.get(e.getKey())));
            }
            if (urls.size() == 0) throw bad("No image received");
            JsonObject o = ok("Uploaded");
            JsonObject iu = new JsonObject();
            iu.addProperty("original", urls.get(0).getAsString());
            o.add("image_urls", iu);
            o.addProperty("image_url", urls.get(0).getAsString());
            return o;
        });
    }
}
