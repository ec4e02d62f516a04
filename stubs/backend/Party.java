// Stand-in for the app server's routes of the organisation department (film screenings, deputies, their activities,
// the mass-work ledger, secretary projects, full-time cadres), the united front (categories 1–8) and the women's
// federation. Records come from data.json's "party…" keys and what the app saves; each is placed by its
// unit: streetId (a street's own record), comId (community) and wgId (grid), summed up the depts tree.
package backend;

import static backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class Party {
    static final String PLAYS = "partyPlays", DEPUTIES = "partyDeputies", ACTS = "partyActs", WORKS = "partyWorks",
            SECR = "partySecrWorks", CADRES = "partyCadres", WOMEN = "partyWomen", UNITED = "partyUnited";

    public static void routes(Backend b) {
        // organisation department: district → streets, street → itself ("jd") and its communities ("sq"), then a unit's records
        monthly(b, PLAYS, "playDate", "PLAYREGWBJ", "PLAYREGJD", true);
        monthly(b, ACTS, "date", "ACTWBJ", "ACTJD", false);
        monthly(b, WORKS, "date", "WORKWBJ", "WORKJD", false);
        monthly(b, SECR, "tbTime", "SECRWORKWBJ", "SECRWORKJD", true);
        monthly(b, CADRES, "tbTime", "ZGINFOWBJ", "ZGZINFOJZD", true);
        monthly(b, DEPUTIES, "", "NAMESWBJ", "NAMESJD", false);
        b.on("PLAYREGLIST", flag(r -> page10(own(b, PLAYS, "playDate", r, r.get("deptId")), r)));
        b.on("ACTLIST", flag(r -> page10(own(b, ACTS, "date", r, r.get("deptId")), r)));
        b.on("WORKLIST", flag(r -> page10(own(b, WORKS, "date", r, r.get("deptId")), r)));
        b.on("SECRWORKSQ", flag(r -> page10(own(b, SECR, "tbTime", r, r.get("comId")), r)));
        b.on("ZGINFOLIST", flag(r -> page10(own(b, CADRES, "tbTime", r, r.get("comId")), r)));
        b.on("NAMESSQ", flag(r -> {
            List<JsonObject> l = own(b, DEPUTIES, "", r, r.get("comId"));
            l.removeIf(d -> !s(d, "committeeName").contains(r.get("name")));
            return page10(l, r);
        }));
        b.on("PLAYREGINFO", flag(b.detail(PLAYS, "id")));
        b.on("WORKDETAIL", flag(b.detail(WORKS, "id")));
        b.on("GETNAMESDETAIL", flag(r -> {
            JsonObject d = found(b, DEPUTIES, r.get("id")).deepCopy();
            String[][] roles = {{"proDdb", "省党代表"}, {"cityDdb", "市党代表"}, {"areaDdb", "区党代表"}, {"proRd", "省人大代表"}, {"cityRd", "市人大代表"},
                    {"areaRd", "区人大代表"}, {"proZx", "省政协委员"}, {"cityZx", "市政协委员"}, {"areaZx", "区政协委员"}};
            List<String> sf = new ArrayList<>();
            for (String[] role : roles) if (s(d, role[0]).equals("1")) sf.add(role[1]);
            d.addProperty("sf", String.join("、", sf));
            return d;
        }));
        b.on("SAVEOFCPLAYREGINGO", flag(r -> {
            JsonObject p = save(b, PLAYS, r, "filmName", "影片名称不能为空", "playDate", "播放日期不能为空");
            p.add("cpcNames", r.get("cpcNames").isEmpty() ? new JsonArray() : new JsonParser().parse(r.get("cpcNames")).getAsJsonArray());
            return null;
        }));
        b.on("SAVENAMESDETAIL", flag(r -> save(b, DEPUTIES, r, "committeeName", "请输入委员姓名", "comId", "请选择社区")));
        b.on("SAVEZGINFO", flag(r -> { save(b, CADRES, r, "tbTime", "填报日期不能为空", "content", "专干信息内容不能为空"); return null; }));
        b.on("SAVESECRWORK", flag(r -> {
            JsonObject p = save(b, SECR, r, "secretaryName", "书记项目名称不能为空", "secretaryContent", "书记项目内容不能为空");
            if (!r.files.isEmpty()) {
                JsonArray imgs = new JsonArray();
                for (String url : b.keep(r)) imgs.add(b.obj("filePath", url));
                p.add("imgList", imgs);
            } else if (!p.has("imgList")) p.add("imgList", new JsonArray());
            return null;
        }));

        // women's federation: communities that reported this month, each community's activities
        b.on("FENERECWBJ", flag(r -> {
            String month = thisMonth();
            List<Object> rows = new ArrayList<>();
            for (JsonObject st : Justice.depts(b, "orgType", "3")) {
                int done = 0, coms = 0;
                for (JsonObject com : communities(b, s(st, "id"))) {
                    coms++;
                    if (!inMonth(of(b, WOMEN, s(com, "id")), "activeDate", month).isEmpty()) done++;
                }
                rows.add(env("id", s(st, "id"), "departname", s(st, "departname"), "countTj", done + "", "countNotTj", (coms - done) + ""));
            }
            return rows;
        }));
        b.on("FEMERECJD", flag(r -> {
            List<Object> rows = new ArrayList<>();
            for (JsonObject com : communities(b, r.get("deptId"))) {
                List<JsonObject> all = of(b, WOMEN, s(com, "id"));
                int month = inMonth(all, "activeDate", thisMonth()).size();
                rows.add(env("id", s(com, "id"), "departname", s(com, "departname"), "totalCount", all.size() + "", "monthCount", month + "",
                        "monthStatus", month == 0 ? "本月未上报" : "", "wgzName", ""));
            }
            return rows;
        }));
        b.on("FEMERECLIST", flag(r -> {
            List<JsonObject> l = newest(of(b, WOMEN, r.get("comId")), "activeDate");
            l.removeIf(w -> !(s(w, "activeTheme") + s(w, "activeForms") + s(w, "activeAddress")).contains(r.get("condition")));
            return page10(l, r);
        }));
        b.on("FEMERECINFO_DETAIL", flag(b.detail(WOMEN, "id")));
        b.on("FEMERECINFO", flag(r -> {
            boolean edit = !r.get("id").isEmpty();
            if (!edit && r.files.isEmpty()) throw no("请上传活动照片");
            JsonObject w = save(b, WOMEN, r, "activeDate", "活动时间不能为空", "activeTheme", "活动主题不能为空", "comId", "请选择社区");
            if (!r.files.isEmpty()) w.addProperty("activePhoto", b.keep(r).get(0));
            return null;
        }));

        // united front: the user's unit in all categories, then per category district → streets → communities → grids → people
        b.on("TOTALL_INFO", flag(r -> {
            String unit = r.get("orgType").matches("1|2") ? "" : r.get("deptId");
            int[] n = new int[9];
            for (JsonObject p : b.all(UNITED)) if (unit.isEmpty() || within(b, p, unit)) n[Integer.parseInt(s(p, "category"))]++;
            return env("nonparty", n[1] + "", "rsdt", n[3] + "", "flow", n[4] + "", "religious", n[5] + "", "overseas", n[6] + "",
                    "person", n[7] + "", "food", n[8] + "", "total", (n[1] + n[3] + n[4] + n[5] + n[6] + n[7] + n[8]) + "");
        }));
        String[][] families = {{"1", "UNITEDFRONTLEAD", "UNITEDFRONTROW", "UNITEDFRONTCOMMUNITY"}, {"3", "UNTIEDLEAD", "UNTIEDROWTHREE", ""},
                {"4", "UNTIEDLEADFOUR", "UNTIEDROWFOUR", ""}, {"5", "UNTIEDLEADFIVE", "UNTIEDROWFIVE", "UNTIEDCOMFIVE"},
                {"6", "UNTIEDLEADSIX", "UNTIEDROWSIX", "UNITEDFRONTCOMMUNITYSIX"}, {"7", "UNTIEDLEADSEVEN", "UNTIEDROWSEVEN", "UNITEDFRONTCOMMUNITYSEVEN"},
                {"8", "UNTIEDLEADEIGHT", "UNTIEDROWEIGHT", ""}};
        for (String[] f : families) {
            String cat = f[0];
            b.on(f[1], flag(r -> counts(b, r, cat, Justice.depts(b, "orgType", "3"))));
            b.on(f[2], flag(r -> counts(b, r, cat, communities(b, r.get("deptId")))));
            if (!f[3].isEmpty()) b.on(f[3], flag(r -> counts(b, r, cat, Justice.depts(b, "parentId", r.get("deptId")))));
        }
        String[][] lists = {{"1", "UNITEDFRONTWG", "UNITEDFRONTWGONE"}, {"3", "UNTIEDCOMMUNITY", ""}, {"4", "UNTIEDWGFOUR", ""},
                {"5", "UNITEDFRONTWGFIVE", "UNITEDFRONTWGFIVEONE"}, {"6", "UNTIEDWGSIX", "UNTIEDWGSIXWG"}, {"7", "UNTIEDWGSEVEN", "UNTIEDWGSEVENWG"},
                {"8", "UNTIEDWGEIGHT", ""}};
        for (String[] f : lists) {
            b.on(f[1], flag(r -> people(b, r, f[0], r.get("comId"))));
            if (!f[2].isEmpty()) b.on(f[2], flag(r -> people(b, r, f[0], r.get("wgId").isEmpty() ? userDept(b, r) : r.get("wgId"))));
        }
        String[][] details = {{"1", "UNTIEDDETAIL", "ADD", "name", "请输入姓名"}, {"3", "DETAILTHREE", "ADDTHREE", "name", "请输入姓名"},
                {"4", "DETAILFOUR", "ADDFOUR", "name", "请输入姓名"}, {"5", "DETAILFIVE", "ADDFIVE", "placeName", "请输入场所名称"},
                {"6", "DETAILSIX", "ADDSIX", "name", "请输入姓名"}, {"7", "DETAILSEVEN", "ADDSEVEN", "name", "请输入姓名"},
                {"8", "DETAILEIGHT", "ADDEIGHT", "receiveMoney", "请输入领取金额"}};
        for (String[] f : details) {
            b.on(f[1], flag(b.detail(UNITED, "id")));
            b.on(f[2], flag(r -> {
                if (f[0].equals("8") && r.files.isEmpty()) throw no("请签名");
                JsonObject p = save(b, UNITED, r, f[3], f[4], "comId", "请选择所属社区");
                p.addProperty("category", f[0]);
                JsonObject unit = b.find("depts", "id", s(p, "comId"));
                if (s(unit, "orgType").equals("5")) {
                    p.addProperty("wgId", s(unit, "id"));
                    p.addProperty("comId", s(unit, "parentId"));
                }
                if (f[0].equals("8")) p.addProperty("writeSign", b.keep(r).get(0));
                return null;
            }));
        }
        b.on("UNTIEDCOMTWO", flag(r -> {
            String[][] nations = {{"manzu", "满族"}, {"chaoxianzu", "朝鲜族"}, {"huizu", "回族"}, {"xibozu", "锡伯族"}, {"weiwuerzu", "维吾尔族"}, {"zangzu", "藏族"}};
            List<JsonObject> l = category(b, "3", r.get("deptId"));
            Map<String, Object> out = env("personToal", l.size());
            int minority = 0;
            for (String[] nation : nations) {
                int n = 0;
                for (JsonObject p : l) if (s(p, "nation").equals(nation[1])) n++;
                out.put(nation[0], n);
                minority += n;
            }
            int other = 0;
            for (JsonObject p : l) if (!s(p, "nation").matches("汉族|满族|朝鲜族|回族|锡伯族|维吾尔族|藏族|")) other++;
            out.put("other", other);
            out.put("minorityTotal", minority + other);
            return out;
        }));
    }

    /** The leader (all streets) and street (its communities as "sq", first itself as "jd" where streets keep records) counts, for r's month. */
    static void monthly(Backend b, String coll, String dateField, String leader, String street, boolean streetRecords) {
        b.on(leader, flag(r -> {
            List<Object> rows = new ArrayList<>();
            for (JsonObject st : Justice.depts(b, "orgType", "3")) rows.add(row(st, inMonth(of(b, coll, s(st, "id")), dateField, r.get("month")).size(), "jd"));
            return rows;
        }));
        b.on(street, flag(r -> {
            JsonObject st = found(b, "depts", r.get("deptId"));
            List<Object> rows = new ArrayList<>();
            if (streetRecords) rows.add(row(st, own(b, coll, dateField, r, s(st, "id"), "jd").size(), "jd"));
            for (JsonObject com : communities(b, s(st, "id"))) rows.add(row(com, inMonth(of(b, coll, s(com, "id")), dateField, r.get("month")).size(), "sq"));
            return rows;
        }));
    }

    static Map<String, Object> row(JsonObject unit, int n, String type) {
        return env("id", s(unit, "id"), "departname", s(unit, "departname"), "sbCount", n + "", "wycount", n + "", "type", type);
    }

    /** A unit's records, newest first: a street's own ("jd") or all within a community ("sq", or type unsent), in r's month. */
    static List<JsonObject> own(Backend b, String coll, String dateField, Req r, String unit) {
        return own(b, coll, dateField, r, unit, r.get("type"));
    }

    static List<JsonObject> own(Backend b, String coll, String dateField, Req r, String unit, String type) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : b.all(coll))
            if (type.equals("jd") ? s(o, "streetId").equals(unit) && s(o, "comId").isEmpty() : within(b, o, unit)) l.add(o);
        return dateField.isEmpty() ? l : newest(inMonth(l, dateField, r.get("month")), dateField);
    }

    /** Records of a collection within a unit (any level). */
    static List<JsonObject> of(Backend b, String coll, String unit) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : b.all(coll)) if (within(b, o, unit)) l.add(o);
        return l;
    }

    static List<JsonObject> inMonth(List<JsonObject> l, String dateField, String month) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) if (dateField.isEmpty() || month.isEmpty() || s(o, dateField).startsWith(month)) out.add(o);
        return out;
    }

    static List<JsonObject> newest(List<JsonObject> l, String dateField) {
        l.sort(Comparator.comparing((JsonObject o) -> s(o, dateField)).reversed());
        return l;
    }

    static String thisMonth() { return new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date()); }

    /** Whether a record's grid, community or street (or a unit above them) is unit. */
    static boolean within(Backend b, JsonObject o, String unit) {
        if (unit.isEmpty()) return false;
        for (String f : new String[]{"wgId", "comId", "streetId"})
            for (JsonObject d = b.find("depts", "id", s(o, f)); d != null; d = b.find("depts", "id", s(d, "parentId")))
                if (s(d, "id").equals(unit)) return true;
        return false;
    }

    static List<JsonObject> communities(Backend b, String street) {
        List<JsonObject> l = Justice.depts(b, "parentId", street);
        l.removeIf(d -> !s(d, "orgType").equals("4"));
        return l;
    }

    static JsonObject found(Backend b, String coll, String id) {
        JsonObject o = b.find(coll, "id", id);
        if (o == null) throw no("记录不存在");
        return o;
    }

    /** The unit the user belongs to (their dept's id). */
    static String userDept(Backend b, Req r) {
        return s(b.find("depts", "orgCode", s(b.find("users", "id", r.get("userId")), "orgCode")), "id");
    }

    /** Saves the request's fields as a record (a new one, or the one "id" names), after the required ones (field, message, …). */
    static JsonObject save(Backend b, String coll, Req r, String... required) {
        for (int i = 0; i < required.length; i += 2) if (r.get(required[i]).isEmpty()) throw no(required[i + 1]);
        JsonObject o = r.get("id").isEmpty() ? b.put(coll, b.obj("cuser", r.get("userId"))) : found(b, coll, r.get("id"));
        for (String k : r.p.keySet()) if (!k.equals("id") && !k.equals("userId")) o.addProperty(k, r.get(k));
        return o;
    }

    /**
     * A united-front category within a unit ("" = everywhere). People and places are counted as they stand; only the
     * subsidies (8) are per year, and for returned overseas Chinese (6) the year's new ones are counted apart.
     */
    static List<JsonObject> category(Backend b, String cat, String unit) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : b.all(UNITED)) if (s(p, "category").equals(cat) && (unit.isEmpty() || within(b, p, unit))) l.add(p);
        return l;
    }

    static List<JsonObject> ofYear(List<JsonObject> l, String year) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : l) if (year.isEmpty() || s(p, "create_time").startsWith(year)) out.add(p);
        return out;
    }

    /** Per unit: {id, departname, gridName, countTj, ccount} (6: the four overseas counts). */
    static List<Object> counts(Backend b, Req r, String cat, List<JsonObject> units) {
        List<Object> rows = new ArrayList<>();
        for (JsonObject u : units) {
            List<JsonObject> l = category(b, cat, s(u, "id"));
            if (cat.equals("8")) l = ofYear(l, r.get("year"));
            Map<String, Object> row = env("id", s(u, "id"), "departname", s(u, "departname"), "gridName", s(u, "departname"),
                    "countTj", l.size() + "", "ccount", l.size() + "");
            if (cat.equals("6")) {
                Function<List<JsonObject>, int[]> split = ps -> {
                    int[] n = new int[2];
                    for (JsonObject p : ps) n[s(p, "overseasIdentity").equals("归侨") ? 0 : 1]++;
                    return n;
                };
                int[] all = split.apply(l), year = split.apply(ofYear(l, r.get("year")));
                row.putAll(env("countAllGq", all[0] + "", "countAllQj", all[1] + "", "countYearGq", year[0] + "", "countYearQj", year[1] + ""));
            }
            rows.add(row);
        }
        return rows;
    }

    /** A unit's people (places for 5) of a category whose name holds condition, 10 a page. */
    static List<JsonObject> people(Backend b, Req r, String cat, String unit) {
        List<JsonObject> l = category(b, cat, unit);
        if (cat.equals("8")) l = ofYear(l, r.get("year"));
        l.removeIf(p -> !(s(p, "name") + s(p, "placeName")).contains(r.get("condition")));
        return page10(l, r);
    }

    static <T> List<T> page10(List<T> l, Req r) { return Justice.page10(l, r); }
}
