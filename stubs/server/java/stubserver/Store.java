// Stand-in for the app's backend, its data: the seed files (stubdata/*.json) and the users' state in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Seed data by kind, the joined views of its items (names of the designer, building, counts, the
 * user's own flags), one filter/sort/page helper for every list, and the users.
 */
class Store {
    static final Gson GSON = new Gson();

    /** Kind codes, used as stype (collect / cancelcollect / getusercoll) and as share type. */
    static final int SHOP = 1, DESIGNER = 2, LOUPAN = 3, SITE = 4, IMG = 5, VR = 6, CASE = 7, ARTICLE = 8, VIDEO = 11;
    static final Map<Integer, String> KIND_FILE = new HashMap<>();
    static final Map<Integer, String> KIND_NAME = new HashMap<>();

    static {
        kind(SHOP, "shops", "门店");
        kind(DESIGNER, "designers", "设计师");
        kind(LOUPAN, "buildings", "楼盘");
        kind(SITE, "sites", "工地");
        kind(IMG, "caseimgs", "图片");
        kind(VR, "vr", "VR");
        kind(CASE, "cases", "案例");
        kind(ARTICLE, "articles", "文章");
        kind(VIDEO, "videos", "视频");
    }

    private static void kind(int code, String file, String name) {
        KIND_FILE.put(code, file);
        KIND_NAME.put(code, name);
    }

    /** One registered user and what he did. */
    static class User {
        int id;
        String mobile, password = "", city = "", channel = "", houseType = "", area = "";
        /** The profile: nickname and avatar (an image address, also a data: URI), empty until set. */
        String nickname = "", img = "";
        /** The styles followed. */
        final LinkedHashSet<String> styles = new LinkedHashSet<>();
        int logins;
        /** "stype:id" in the order collected. */
        final LinkedHashSet<String> collects = new LinkedHashSet<>();
        final LinkedHashSet<Integer> follows = new LinkedHashSet<>();
        /** stype -> ids of detail pages seen since the gift block was unlocked. */
        final Map<Integer, Set<Integer>> seen = new HashMap<>();
        /** New-user gift blocks 1..4: 1 locked, 2 unlocking, 3 issued. */
        final int[] unlock = {0, 1, 1, 1, 1};
        final List<JsonObject> coupons = new ArrayList<>(), gifts = new ArrayList<>(), shares = new ArrayList<>();
        final Set<Integer> readMsgs = new LinkedHashSet<>();

        String openid() {
            return "op" + Integer.toHexString(id * 7919);
        }
    }

    final Map<String, JsonElement> seed = new HashMap<>();
    final Map<String, User> usersByMobile = new HashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();

    Store() {
        for (String f : new String[]{"cities", "shops", "designers", "buildings", "sites", "cases", "caseimgs", "vr",
                "videos", "videotypes", "articles", "gifts", "coupons", "messages", "help", "searchkeys", "screening", "misc", "pages"}) {
            seed.put(f, read(f));
        }
    }

    private static JsonElement read(String name) {
        String res = "stubdata/" + name + ".json";
        try (InputStream in = open(res, new File("stubs/server/data/" + name + ".json"))) {
            return GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonElement.class);
        } catch (Exception e) {
            throw new IllegalStateException("seed file " + res + ": " + e, e);
        }
    }

    private static InputStream open(String res, File fallback) throws Exception {
        InputStream in = Store.class.getClassLoader().getResourceAsStream(res);
        return in != null ? in : new FileInputStream(fallback);
    }

    List<JsonObject> raw(String file) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.get(file).getAsJsonArray()) list.add(e.getAsJsonObject());
        return list;
    }

    JsonObject obj(String file) {
        return seed.get(file).getAsJsonObject();
    }

    JsonObject find(String file, int id) {
        for (JsonObject o : raw(file)) if (o.get("id").getAsInt() == id) return o;
        return null;
    }

    // ---- views: a seed item joined with its relations and the user's flags ----

    List<JsonObject> all(int kind, User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : raw(KIND_FILE.get(kind))) list.add(view(kind, o, u));
        return list;
    }

    JsonObject view(int kind, int id, User u) {
        JsonObject o = find(KIND_FILE.get(kind), id);
        return o == null ? null : view(kind, o, u);
    }

    int collectors(int kind, int id) {
        int n = 0;
        for (User x : usersByMobile.values()) if (x.collects.contains(kind + ":" + id)) n++;
        return n;
    }

    /** The item's designer, and its building's name and district under the names the screens read; the building. */
    private JsonObject buildingInto(JsonObject o) {
        designerInto(o);
        JsonObject b = find("buildings", i(o, "loupanid"));
        if (b != null) {
            o.addProperty("loupanname", str(b, "name"));
            o.addProperty("dishname", str(b, "name"));
            o.addProperty("district", str(b, "district"));
            o.addProperty("areaname", str(b, "district"));
        }
        return b;
    }

    JsonObject view(int kind, JsonObject s, User u) {
        JsonObject o = s.deepCopy();
        int id = o.get("id").getAsInt();
        int mine = u != null && u.collects.contains(kind + ":" + id) ? 1 : 0;
        int count = i(o, "collectcount") + collectors(kind, id);
        o.addProperty("collectcount", count);
        o.addProperty("favorites", mine);
        o.addProperty("iscollect", mine);
        o.addProperty("favorite", mine);
        JsonObject b;
        switch (kind) {
            case CASE:
                buildingInto(o);
                o.addProperty("Type", 1);
                break;
            case IMG:
                JsonObject c = find("cases", i(o, "caseid"));
                if (c != null) {
                    for (String f : new String[]{"dstyle", "designerid", "cityname", "housetype"}) o.add(f, c.get(f));
                }
                break;
            case VR:
            case SITE:
                b = buildingInto(o);
                if (b != null) {
                    o.addProperty("cityname", str(b, "cityname"));
                    // a site stands a little off its building's centre
                    o.addProperty("lat", String.format("%.6f", d(b, "lat") + (id % 7 - 3) * 0.0011));
                    o.addProperty("lng", String.format("%.6f", d(b, "lng") + (id % 5 - 2) * 0.0013));
                    o.addProperty("latitude", str(o, "lat"));
                    o.addProperty("longitude", str(o, "lng"));
                }
                break;
            case DESIGNER:
                JsonArray imgs = new JsonArray();
                int cases = 0;
                for (JsonObject x : raw("cases")) {
                    if (i(x, "designerid") != id) continue;
                    cases++;
                    JsonObject ci = new JsonObject();
                    ci.addProperty("commonid", i(x, "id"));
                    ci.addProperty("commontype", 1);
                    ci.addProperty("commonvalue", str(x, "img"));
                    imgs.add(ci);
                }
                o.addProperty("casecount", cases);
                o.add("caseimgs", imgs);
                o.addProperty("style", str(o, "dstyle"));
                JsonObject shop = find("shops", i(o, "shopid"));
                if (shop != null) o.addProperty("siteid", siteId(str(shop, "cityname")));
                break;
            case SHOP:
                o.addProperty("casecount", count("cases", "shopid", id));
                o.addProperty("constructcount", count("sites", "shopid", id));
                o.addProperty("designercount", count("designers", "shopid", id));
                o.addProperty("latitude", str(o, "lat"));
                o.addProperty("longitude", str(o, "lng"));
                o.addProperty("address", str(o, "shopaddr"));
                break;
            case LOUPAN:
                o.addProperty("casecount", count("cases", "loupanid", id));
                o.addProperty("constructioncount", count("sites", "loupanid", id));
                o.addProperty("analysiscount", o.has("houselist") ? o.getAsJsonArray("houselist").size() : 0);
                o.addProperty("loupanname", str(o, "name"));
                o.addProperty("stationid", siteId(str(o, "cityname")));
                o.addProperty("latitude", str(o, "lat"));
                o.addProperty("longitude", str(o, "lng"));
                o.addProperty("areaname", str(o, "district"));
                break;
            case VIDEO:
                o.addProperty("name", str(o, "title"));
                o.addProperty("favoriteCount", count);
                o.addProperty("collect_count", String.valueOf(count));
                o.addProperty("share_count", String.valueOf(i(o, "share_count") + shares(VIDEO, id)));
                o.addProperty("is_show", i(o, "isShow"));
                JsonObject t = find("videotypes", i(o, "type"));
                if (t != null) o.addProperty("typeString", str(t, "name"));
                break;
            default:
                break;
        }
        return o;
    }

    private void designerInto(JsonObject o) {
        JsonObject dz = find("designers", i(o, "designerid"));
        if (dz == null) return;
        o.addProperty("designername", str(dz, "name"));
        o.addProperty("designerimg", str(dz, "img"));
        o.addProperty("designerlevel", str(dz, "dlevel"));
    }

    /** The share records of the item, by all users. */
    int shares(int kind, int id) {
        int n = 0;
        for (User x : usersByMobile.values()) {
            for (JsonObject sh : x.shares) if (i(sh, "type") == kind && i(sh, "id") == id) n++;
        }
        return n;
    }

    int count(String file, String field, int id) {
        int n = 0;
        for (JsonObject x : raw(file)) if (i(x, field) == id) n++;
        return n;
    }

    /** The site id (SITEID, cityId) of a city, 0 if unknown. */
    int siteId(String city) {
        for (JsonObject c : raw("cities")) if (str(c, "name").equals(city)) return i(c, "id");
        return 0;
    }

    // ---- the one list helper: filter, sort, page ----

    /** A filtered selection of views; every filter with an empty value (or 全部) lets all pass. */
    static class Sel {
        List<JsonObject> items;
        final Map<String, String> p;

        Sel(List<JsonObject> items, Map<String, String> p) {
            this.items = items;
            this.p = p;
        }

        String arg(String name) {
            String v = p.get(name);
            v = v == null ? "" : v.trim();
            return "全部".equals(v) || "不限".equals(v) ? "" : v;
        }

        Sel where(Predicate<JsonObject> keep) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : items) if (keep.test(o)) out.add(o);
            items = out;
            return this;
        }

        /** Text filter: the item's field holds the parameter's value (e.g. dstyle "现代简约,北欧" holds "北欧"). */
        Sel has(String param, String field) {
            String v = arg(param);
            return v.isEmpty() ? this : where(o -> str(o, field).contains(v));
        }

        /** Id filter: the item's field is the parameter's number. */
        Sel is(String param, String field) {
            String v = arg(param);
            return v.isEmpty() ? this : where(o -> str(o, field).equals(v));
        }

        /** Area filter: the parameter names a range ("90-120㎡", "60㎡以下", "150㎡以上"), the field holds "128㎡". */
        Sel area(String param, String field) {
            String v = arg(param);
            if (v.isEmpty()) return this;
            List<Double> n = numbers(v);
            if (n.isEmpty()) return this;
            double lo = n.get(0), hi = n.size() > 1 ? n.get(1) : lo + 1;
            if (v.contains("以下")) {
                lo = 0;
                hi = n.get(0);
            } else if (v.contains("以上")) {
                hi = Double.MAX_VALUE;
            }
            final double a = lo, b = hi;
            return where(o -> {
                List<Double> s = numbers(str(o, field));
                return !s.isEmpty() && s.get(0) >= a && s.get(0) < b;
            });
        }

        /** Keyword search over some fields; the keyword is the parameter name, or else search_key. */
        Sel search(String... fields) {
            String key = arg("name").isEmpty() ? arg("search_key") : arg("name");
            if (key.isEmpty()) return this;
            return where(o -> {
                for (String f : fields) if (str(o, f).contains(key)) return true;
                return false;
            });
        }

        /** ordertype lists sort keys (1 time, 2 popularity, as the VR list's 最新 "1,2" and 人气最高 "2,1" give them, or a number field such as casecount), sorttype their directions (1 up, 2 down). */
        Sel sort() {
            String[] keys = arg("ordertype").split(","), dirs = arg("sorttype").split(",");
            Comparator<JsonObject> cmp = null;
            for (int k = 0; k < keys.length; k++) {
                Comparator<JsonObject> c;
                if ("1".equals(keys[k].trim())) c = Comparator.comparing(o -> str(o, "createtime"));
                else if ("2".equals(keys[k].trim())) c = Comparator.comparingInt(o -> i(o, "hot") + i(o, "collectcount"));
                else if (keys[k].trim().matches("[a-z]+")) {
                    String field = keys[k].trim();
                    c = Comparator.comparingDouble(o -> d(o, field));
                } else continue;
                String dir = k < dirs.length ? dirs[k].trim() : "";
                if ("2".equals(dir)) c = c.reversed();
                else if (!"1".equals(dir)) continue;
                cmp = cmp == null ? c : cmp.thenComparing(c);
            }
            if (cmp != null) items.sort(cmp);
            return this;
        }

        Sel hottest() {
            items.sort(Comparator.comparingInt((JsonObject o) -> i(o, "hot") + i(o, "collectcount")).reversed());
            return this;
        }

        int page() {
            return Math.max(1, num(arg("page"), 1));
        }

        int size() {
            int s = num(arg("size"), 10);
            return s <= 0 ? 10 : s;
        }

        /** The requested page (page 1-based, size items), each item told the total count. */
        JsonArray paged() {
            JsonArray out = new JsonArray();
            int from = (page() - 1) * size();
            for (int k = from; k < Math.min(items.size(), from + size()); k++) {
                JsonObject o = items.get(k).deepCopy();
                o.addProperty("totalcount", items.size());
                out.add(o);
            }
            return out;
        }
    }

    // ---- small readers ----

    static String str(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String f) {
        return num(str(o, f), 0);
    }

    static double d(JsonObject o, String f) {
        try {
            return Double.parseDouble(str(o, f));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static List<Double> numbers(String s) {
        List<Double> out = new ArrayList<>();
        Matcher m = Pattern.compile("\\d+(\\.\\d+)?").matcher(s);
        while (m.find()) out.add(Double.parseDouble(m.group()));
        return out;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }
}
