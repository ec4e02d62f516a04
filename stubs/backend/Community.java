// Stand-in for the app server's community office routes: the address tree (communities, grids,
// neighbourhoods, buildings, units, rooms), residents, the four collected forms (disabled persons, released
// prisoners, grid patrols, party members) with their lists, details and statistics, grid staff, responsible
// units and small places (九小场所). Records live in the collections named by data.json's "community…" keys.
package backend;

import static backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

public final class Community {
    static final String DISABLED = "communityDisabled", RESCUE = "communityRescue", PATROL = "communityPatrol", PARTY = "communityParty",
            PERSONS = "communityPersons", PLACES = "communityPlaces", DUTIES = "communityDuties";

    public static void routes(Backend b) {
        // address tree: pickers of the search dialogs and of the population form
        b.on("SQLSIT", flag(r -> rows(b, "depts", o -> s(o, "orgType").equals("4") && related(s(o, "orgCode"), org(b, r)), "id", "departname")));
        b.on("WGLSIT", flag(r -> rows(b, "depts", o -> s(o, "orgType").equals("5") && s(o, "parentId").equals(r.get("sqId")), "id", "departname=gridName")));
        b.on("NEILIST", flag(r -> rows(b, "communityNeis", o -> related(s(b.find("depts", "id", s(o, "sqId")), "orgCode"), org(b, r)), "id", "neiName")));
        b.on("FLOORLIST", flag(r -> rows(b, "communityBuildings", o -> s(o, "neiId").equals(r.get("neiId")), "id", "buildingName")));
        b.on("LHLSIT", flag(r -> rows(b, "communityBuildings", o -> s(o, "wgId").equals(r.get("wgId")), "id", "buildingName")));
        b.on("DYLSIT", flag(r -> rows(b, "communityUnits", o -> s(o, "lhId").equals(r.get("lhId")), "id", "unitName")));
        H rooms = flag(r -> rows(b, "communityRooms", o -> s(o, "dyId").equals(r.get("dyId")), "id", "householdNo"));
        b.on("FJLSIT", rooms).on("FJLIST", rooms);
        b.on("WG_LIST_USER", flag(r -> {
            List<Object> l = new ArrayList<>();
            for (JsonObject g : grids(b, org(b, r))) l.add(env("id", s(g, "id"), "gridName", s(g, "departname"), "departname", s(g, "departname"), "name", worker(b, g, "nickname")));
            return l;
        }));

        // statistics of the office homes
        b.on("WGTJ_LIST", flag(r -> home(b, org(b, r), statRows(b, grids(b, org(b, r))))));
        b.on("JDTJ_LIST", flag(r -> {
            JsonObject u = Start.member(b, r.get("userId"));
            if (u == null || !(s(u, "roleId").equals("1") || s(u, "roleId").equals("4"))) throw no("您暂无权限");
            return home(b, s(u, "orgCode"), children(b, b.find("depts", "orgCode", s(u, "orgCode"))));
        }));
        b.on("JDTJ_LIST_BYDATA", flag(r -> {
            JsonObject d = b.find("depts", "id", r.get("departId"));
            if (d == null || !s(d, "orgCode").equals(r.get("orgCode"))) throw no("街道不存在");
            return home(b, s(d, "orgCode"), children(b, d));
        }));
        b.on("SQ_LIST", flag(r -> {
            JsonObject sq = r.get("sqId").isEmpty() ? b.find("depts", "orgCode", org(b, r)) : b.find("depts", "id", r.get("sqId"));
            if (sq == null || !s(sq, "orgType").equals("4")) throw no("社区不存在");
            List<Object> l = new ArrayList<>();
            for (JsonObject g : grids(b, s(sq, "orgCode"))) l.add(env("id", s(g, "id"), "gridId", s(g, "id"), "gridName", s(g, "departname")));
            return home(b, s(sq, "orgCode"), l);
        }));
        b.on("SQTJ_LIST_GRID", flag(r -> {
            JsonObject sq = b.find("depts", "id", r.get("sqId"));
            if (sq == null) throw no("社区不存在");
            return home(b, s(sq, "orgCode"), statRows(b, grids(b, s(sq, "orgCode"))));
        }));

        // residents
        b.on("SEARCH_PERSON", flag(r -> {
            String scope = r.get("jdId").isEmpty() ? org(b, r) : s(b.find("depts", "id", r.get("jdId")), "orgCode");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : b.all(PERSONS)) {
                JsonObject room = b.find("communityRooms", "id", s(p, "roomNo")), g = b.find("depts", "id", gridOf(b, p));
                if (inScope(b, gridOf(b, p), scope) && eq(r, "wgId", s(g, "id")) && eq(r, "sqId", s(g, "parentId")) && eq(r, "lhId", s(p, "floorNo"))
                        && eq(r, "dyId", s(p, "unitNo")) && eq(r, "fjId", s(room, "id")) && s(p, "name").contains(r.get("xm"))) l.add(person(b, p));
            }
            l.sort(Comparator.comparing(p -> s(p, "roomNoName")));
            return page10(l, r);
        }));
        b.on("PERSON_LIST", flag(r -> page10(filter(b, PERSONS, org(b, r), p -> s(p, "name").contains(r.get("xm")), p -> person(b, p)), r)));
        b.on("PERSON_DETAIL", flag(r -> person(b, found(b, PERSONS, r.get("personId")))));
        b.on("PERSON_INFO", flag(r -> {
            JsonObject p = b.find(PERSONS, "idNo", r.get("idNo"));
            if (p == null) throw no("未查询到该人员信息");
            return env("id", s(p, "id"), "id_no", s(p, "idNo"), "name", s(p, "name"), "sex", s(p, "sex"), "mobile_no", s(p, "mobileNo"),
                    "address", s(person(b, p), "roomNoName"), "eco_source", s(p, "ecoSource"), "birthday", s(p, "birthday"), "res_type", s(p, "resType"));
        }));
        b.on("SAVE_PERSON", flag(r -> {
            JsonObject p = json(r);
            require(p, "name", "姓名不能为空", "idNo", "身份证号不能为空");
            if (!s(p, "roomNo").isEmpty() && b.find("communityRooms", "id", s(p, "roomNo")) == null) throw no("房间不存在");
            for (String f : new String[]{"roomNoName", "sqmc"}) p.remove(f);
            return save(b, PERSONS, p);
        }));
        b.on("PERSON_PIC", flag(r -> {
            if (b.find("communityRooms", "id", r.get("roomNo")) == null) throw no("房间不存在");
            if (r.files.isEmpty()) throw no("请选择照片");
            for (String url : b.keep(r)) b.put("communityRoomPics", b.obj("roomNo", r.get("roomNo"), "url", url));
            return null;
        }));
        b.on("BUILDING_TJ", flag(r -> {
            if (b.find("communityBuildings", "id", r.get("buildingId")) == null) throw no("楼栋不存在");
            List<Object> units = new ArrayList<>();
            for (JsonObject u : b.all("communityUnits")) {
                if (!s(u, "lhId").equals(r.get("buildingId"))) continue;
                List<Object> rooms2 = new ArrayList<>();
                for (JsonObject room : b.all("communityRooms")) {
                    if (!s(room, "dyId").equals(s(u, "id"))) continue;
                    List<Object> people = new ArrayList<>();
                    for (JsonObject p : b.all(PERSONS))
                        if (s(p, "roomNo").equals(s(room, "id")))
                            people.add(env("pAge", age(s(p, "birthday")), "sex", s(p, "sex"), "jcTime", s(p, "whenCome"), "ifAz", s(p, "ifAz"), "ifCz", s(p, "ifCz"),
                                    "ifGz", s(p, "ifGz"), "ifJz", s(p, "ifJz"), "ifLd", s(p, "ifLd"), "ifSf", s(p, "ifSf"), "ifXd", s(p, "ifXd"), "ifZa", s(p, "ifZa"),
                                    "isDisability", s(p, "isDisability"), "lowInsured", s(p, "lowInsured")));
                    rooms2.add(env("roomNo", s(room, "id"), "roomNoName", s(room, "householdNo"), "personList", people));
                }
                units.add(env("unitName", s(u, "unitName"), "unitNo", s(u, "id"), "roomList", rooms2));
            }
            return units;
        }));

        // the collected forms: save {jsonData, userId}, list, detail
        b.on("SAVE_CJR", flag(r -> saveForm(b, r, DISABLED, "xm", "请输入姓名", "xb", "请选择性别", "sfzh", "请输入身份证号", "jtdz", "请输入家庭住址", "lxdh", "请输入联系电话")));
        b.on("SAVE_AZBJ", flag(r -> saveForm(b, r, RESCUE, "xm", "请输入姓名", "xb", "请选择性别", "jtzz", "请输入家庭住址", "sfrq", "请输入释放日期", "lxfs", "请输入联系方式", "bjdw", "请输入帮教单位")));
        b.on("SAVE_WGXC", flag(r -> saveForm(b, r, PATROL, "xcksTime", "请选择巡查起始时间", "xcjsTime", "请选择巡查结束时间")));
        b.on("SAVE_DYXXINFO", flag(r -> saveForm(b, r, PARTY, "xm", "请输入姓名", "xb", "请选择性别", "sfzh", "请输入身份证号", "jtdz", "请输入家庭住址", "sjhm", "请输入手机号码")));
        b.on("FORM_LIST_01", flag(r -> formList(b, r, DISABLED, "xm", "lxdh", "sfzh")));
        b.on("FORM_LIST_02", flag(r -> formList(b, r, RESCUE, "xm", "lxfs", "sfzh")));
        b.on("FORM_LIST_03", flag(r -> formList(b, r, PATROL, "wgyName", "", "")));
        b.on("DXXINFOLIST", flag(r -> formList(b, r, PARTY, "xm", "sjhm", "sfzh")));
        b.on("FORM_OF_DISABLED", flag(r -> form(b, found(b, DISABLED, r.get("cjrId")))));
        b.on("FORM_OF_RESCUE", flag(r -> form(b, found(b, RESCUE, r.get("bjryId")))));
        b.on("FORM_OF_GRID", flag(r -> form(b, found(b, PATROL, r.get("xcsjId")))));
        b.on("DYXXINFO", flag(r -> form(b, found(b, PARTY, r.get("dyxxId")))));

        // grid information and responsible units
        b.on("GRIDLIST", flag(r -> {
            JsonObject byId = b.find("depts", "id", r.get("comId"));
            String com = byId == null ? r.get("comId") : s(byId, "orgCode");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : b.all("communityGridStaff")) if (s(o, "comId").equals(com) && s(o, "zrqy").contains(r.get("zrqy"))) l.add(o);
            return l;
        }));
        b.on("DWLINKLIST", flag(r -> distinct(b, o -> true, "zzbm")));
        b.on("DLLINKLIST", flag(r -> distinct(b, o -> true, "dl")));
        b.on("XLLINKLIST", flag(r -> distinct(b, o -> s(o, "dl").equals(r.get("dl")), "xl")));
        b.on("ZLDWLINKLIST", flag(r -> b.where(DUTIES, r, "dw=zzbm")));
        b.on("SEARCHLINKLIST", flag(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : b.where(DUTIES, r, "dl", "xl")) if (s(o, "zl").contains(r.get("zl"))) l.add(o);
            return l;
        }));

        // small places
        b.on("SMALL_PLACE_WBJ", flag(r -> {
            JsonObject u = Start.member(b, r.get("userId"));
            if (u == null) throw no("您暂无权限");
            JsonObject d = b.find("depts", "orgCode", s(u, "orgCode"));
            JsonObject root = s(u, "roleId").equals("4") ? d : b.find("depts", "id", s(d, "parentId"));
            List<Object> l = new ArrayList<>();
            for (JsonObject st : b.all("depts"))
                if (s(st, "orgType").equals("3") && root != null && s(st, "orgCode").startsWith(s(root, "orgCode")))
                    l.add(env("id", s(st, "id"), "departname", s(st, "departname"), "chargeman", admin(b, st, "1", "nickname"), "scount", places(b, s(st, "orgCode")).size() + ""));
            return l;
        }));
        b.on("SMALL_PLACE_SQ", flag(r -> {
            JsonObject sq = b.find("depts", "id", r.get("deptId"));
            if (sq == null) throw no("社区不存在");
            List<Object> l = new ArrayList<>();
            for (JsonObject g : grids(b, s(sq, "orgCode")))
                l.add(env("id", s(g, "id"), "grid_name", s(g, "departname"), "chargeman", worker(b, g, "nickname"), "wname", worker(b, g, "nickname"),
                        "scount", places(b, s(g, "orgCode")).size() + ""));
            return l;
        }));
        b.on("SMALL_PLACE_JD", flag(r -> {
            JsonObject st = b.find("depts", "id", r.get("deptId"));
            if (st == null) throw no("街道不存在");
            List<Object> l = new ArrayList<>();
            for (JsonObject sq : b.all("depts")) {
                if (!s(sq, "orgType").equals("4") || !s(sq, "parentId").equals(s(st, "id"))) continue;
                List<Object> gl = new ArrayList<>();
                for (JsonObject g : grids(b, s(sq, "orgCode"))) gl.add(env("gridId", s(g, "id"), "gridName", s(g, "departname")));
                l.add(env("id", s(sq, "id"), "departname", s(sq, "departname"), "listGrid", gl));
            }
            return l;
        }));
        b.on("SMALL_PLACE_WGY", flag(r -> page10(matching(b, places(b, org(b, r)), r), r)));
        b.on("SMALL_PLACE_LIST", flag(r -> {
            JsonObject g = b.find("depts", "id", r.get("gridId"));
            if (g == null) throw no("网格不存在");
            return page10(matching(b, places(b, s(g, "orgCode")), r), r);
        }));
        b.on("SMALL_PLACE_INFO", flag(r -> place(b, found(b, PLACES, r.get("id")))));
        b.on("SAVE_SMALL_PLACE_INFO", flag(r -> {
            JsonObject u = Start.member(b, r.get("userId")), g = u == null ? null : b.find("depts", "orgCode", s(u, "orgCode"));
            if (g == null || !s(g, "orgType").equals("5")) throw no("您暂无权限");
            JsonObject o = new JsonObject();
            for (String f : new String[]{"name", "type", "areaLoc", "address", "chargeman", "lxdh", "gnxzdw", "remark"}) o.addProperty(f, r.get(f));
            require(o, "areaLoc", "区域位置不能为空", "name", "场所名称不能为空", "chargeman", "场所负责人不能为空");
            o.addProperty("gridId", s(g, "id"));
            o.addProperty("create_user", s(u, "id"));
            return b.put(PLACES, o);
        }));
    }

    // ---- scope -----------------------------------------------------------------------------------------------------
    /** The orgCode of the requesting user (userId), who must be an approved unit member. */
    static String org(Backend b, Req r) {
        JsonObject u = Start.member(b, r.get("userId"));
        if (u == null) throw no("您暂无权限");
        return s(u, "orgCode");
    }

    /** One lies inside the other: a community seen from its street, or from one of its grids. */
    static boolean related(String a, String b) { return !a.isEmpty() && !b.isEmpty() && (a.startsWith(b) || b.startsWith(a)); }

    static List<JsonObject> grids(Backend b, String scope) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : b.all("depts")) if (s(d, "orgType").equals("5") && !scope.isEmpty() && s(d, "orgCode").startsWith(scope)) l.add(d);
        return l;
    }

    static boolean inScope(Backend b, String gridId, String scope) {
        JsonObject g = b.find("depts", "id", gridId);
        return g != null && !scope.isEmpty() && s(g, "orgCode").startsWith(scope);
    }

    static String gridOf(Backend b, JsonObject person) { return s(b.find("communityBuildings", "id", s(person, "floorNo")), "wgId"); }

    static boolean eq(Req r, String field, String value) { return r.get(field).isEmpty() || r.get(field).equals(value); }

    /** A field of the approved user of a role in exactly this department (the street admin, the grid worker). */
    static String admin(Backend b, JsonObject dept, String role, String field) {
        for (JsonObject u : b.all("users"))
            if (s(u, "orgCode").equals(s(dept, "orgCode")) && s(u, "roleId").equals(role) && s(u, "zt").equals("1")) return s(u, field);
        return "";
    }

    static String worker(Backend b, JsonObject grid, String field) { return admin(b, grid, "3", field); }

    // ---- rows ------------------------------------------------------------------------------------------------------
    /** Rows of a collection that pass the test, with only the named fields ("from=to" renames). */
    static List<Object> rows(Backend b, String coll, Predicate<JsonObject> keep, String... fields) {
        List<Object> l = new ArrayList<>();
        for (JsonObject o : b.all(coll)) {
            if (!keep.test(o)) continue;
            JsonObject row = new JsonObject();
            for (String f : fields) row.addProperty(f.replaceAll(".*=", ""), s(o, f.replaceAll("=.*", "")));
            l.add(row);
        }
        return l;
    }

    static List<Object> distinct(Backend b, Predicate<JsonObject> keep, String field) {
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject o : b.all(DUTIES)) if (keep.test(o)) seen.add(s(o, field));
        List<Object> l = new ArrayList<>();
        for (String v : seen) l.add(env(field, v));
        return l;
    }

    /** Page pageNum (from 1) of ten rows, the page size the lists of these screens expect. */
    static <T> List<T> page10(List<T> l, Req r) {
        int from = Math.min(l.size(), (Math.max(1, r.num(1, "pageNum")) - 1) * 10);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + 10)));
    }

    static JsonObject found(Backend b, String coll, String id) {
        JsonObject o = b.find(coll, "id", id);
        if (o == null) throw no("记录不存在");
        return o;
    }

    static void require(JsonObject o, String... fieldMsg) {
        for (int i = 0; i < fieldMsg.length; i += 2) if (s(o, fieldMsg[i]).trim().isEmpty()) throw no(fieldMsg[i + 1]);
    }

    static JsonObject json(Req r) {
        try {
            return new JsonParser().parse(r.get("jsonData")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw no("数据格式错误");
        }
    }

    /** Adds a record without id, or replaces the fields of the stored one with that id. */
    static JsonObject save(Backend b, String coll, JsonObject o) {
        if (s(o, "id").isEmpty()) {
            o.remove("id");
            return b.put(coll, o);
        }
        JsonObject old = found(b, coll, s(o, "id"));
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().equals("create_time")) old.add(e.getKey(), e.getValue());
        return old;
    }

    // ---- residents -------------------------------------------------------------------------------------------------
    /** A copy of a resident with the room's full name (building + unit + room). */
    static JsonObject person(Backend b, JsonObject p) {
        JsonObject c = p.deepCopy(), room = b.find("communityRooms", "id", s(p, "roomNo"));
        JsonObject unit = b.find("communityUnits", "id", s(p, "unitNo")), lh = b.find("communityBuildings", "id", s(p, "floorNo"));
        c.addProperty("roomNoName", s(lh, "buildingName") + s(unit, "unitName") + s(room, "householdNo"));
        return c;
    }

    static String age(String birthday) {
        if (!birthday.matches("\\d{4}-\\d{2}-\\d{2}.*")) return "";
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4));
        if (String.format("%02d-%02d", now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)).compareTo(birthday.substring(5, 10)) < 0) age--;
        return String.valueOf(age);
    }

    static List<JsonObject> filter(Backend b, String coll, String scope, Predicate<JsonObject> keep, Function<JsonObject, JsonObject> map) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : b.all(coll)) {
            String grid = coll.equals(PERSONS) ? gridOf(b, o) : s(o, "wgId");
            if (inScope(b, grid, scope) && keep.test(o)) l.add(map.apply(o));
        }
        return l;
    }

    // ---- statistics ------------------------------------------------------------------------------------------------
    /** Totals of an area (residents, party members, disabled persons, grids) with the rows below it. */
    static Object home(Backend b, String scope, List<Object> rows) {
        return env("total", filter(b, PERSONS, scope, o -> true, o -> o).size() + "", "totalDy", filter(b, PARTY, scope, o -> true, o -> o).size() + "",
                "totalCj", filter(b, DISABLED, scope, o -> true, o -> o).size() + "", "totalWg", grids(b, scope).size() + "", "content", s(b.find("depts", "orgCode", scope), "content"), "list", rows);
    }

    /** Per grid: residents renting out (ifCz), with a farm household (resType 0), on subsistence allowance. */
    static List<Object> statRows(Backend b, List<JsonObject> grids) {
        List<Object> l = new ArrayList<>();
        for (JsonObject g : grids) {
            String code = s(g, "orgCode");
            l.add(env("id", s(g, "id"), "gridId", s(g, "id"), "gridName", s(g, "departname"), "wgName", s(g, "departname"),
                    "totalCz", filter(b, PERSONS, code, p -> s(p, "ifCz").equals("Y"), p -> p).size() + "",
                    "totalNy", filter(b, PERSONS, code, p -> s(p, "resType").equals("0"), p -> p).size() + "",
                    "totalDb", filter(b, PERSONS, code, p -> s(p, "lowInsured").equals("Y"), p -> p).size() + ""));
        }
        return l;
    }

    /** The departments one level below d (streets of a district, communities of a street). */
    static List<Object> children(Backend b, JsonObject d) {
        if (d == null) throw no("单位不存在");
        String type = String.valueOf(Integer.parseInt(s(d, "orgType")) + 1);
        return rows(b, "depts", o -> s(o, "parentId").equals(s(d, "id")) && s(o, "orgType").equals(type), "id", "departname", "orgCode=org_code");
    }

    // ---- forms -----------------------------------------------------------------------------------------------------
    /** Saves a form sent as jsonData by an approved member, into a grid of the member's area (default: the first one). */
    static Object saveForm(Backend b, Req r, String coll, String... required) throws java.io.IOException {
        JsonObject u = Start.member(b, r.get("userId"));
        if (u == null) throw no("您暂无权限");
        JsonObject o = json(r);
        require(o, required);
        List<JsonObject> mine = grids(b, s(u, "orgCode"));
        String wg = s(o, "wgId");
        if (wg.isEmpty() && !mine.isEmpty()) wg = s(mine.get(0), "id");
        if (!inScope(b, wg, s(u, "orgCode"))) throw no("请选择所在网格");
        o.addProperty("wgId", wg);
        if (coll.equals(PATROL)) {
            o.addProperty("xcks_time", s(o, "xcksTime"));
            o.addProperty("xcjs_time", s(o, "xcjsTime"));
            o.addProperty("wgyName", s(o, "id").isEmpty() ? s(u, "nickname") : s(found(b, coll, s(o, "id")), "wgyName"));
        }
        if (coll.equals(PARTY)) {
            List<String> urls = b.keep(r);
            String zp = urls.isEmpty() ? s(o, "zp") : urls.get(0);
            o.addProperty("zp", zp.equals("0") ? "" : zp);
        }
        if (s(o, "id").isEmpty()) o.addProperty("create_user", s(u, "id"));
        for (String f : new String[]{"sq", "jd", "sqmc", "gridName"}) o.remove(f);
        return form(b, save(b, coll, o));
    }

    /** A copy of a form with its grid, community and street names (and an empty family list where none). */
    static JsonObject form(Backend b, JsonObject o) {
        JsonObject c = o.deepCopy(), g = b.find("depts", "id", s(o, "wgId")), sq = b.find("depts", "id", s(g, "parentId"));
        c.addProperty("gridName", s(g, "departname"));
        c.addProperty("sq", s(sq, "departname"));
        c.addProperty("sqmc", s(sq, "departname"));
        c.addProperty("jd", s(b.find("depts", "id", s(sq, "parentId")), "departname"));
        if (!c.has("jtcy")) c.add("jtcy", new JsonArray());
        if (!c.has("zp")) c.addProperty("zp", "");
        return c;
    }

    /** Forms of the user's area (or of street jd), newest first, filtered by community, name, phone, ID number and date. */
    static List<JsonObject> formList(Backend b, Req r, String coll, String name, String phone, String idNo) {
        String scope = r.get("jd").isEmpty() ? org(b, r) : s(b.find("depts", "id", r.get("jd")), "orgCode");
        List<JsonObject> l = filter(b, coll, scope, o -> true, o -> form(b, o));
        l.removeIf(o -> !s(o, "sqmc").contains(r.get("sq")) || !s(o, name).contains(r.get("xm")) || !phone.isEmpty() && !s(o, phone).contains(r.get("dh"))
                || !idNo.isEmpty() && !s(o, idNo).contains(r.get("sfzh")) || !s(o, "create_time").startsWith(r.get("sj")));
        Collections.reverse(l);
        return page10(l, r);
    }

    // ---- small places ----------------------------------------------------------------------------------------------
    static List<JsonObject> places(Backend b, String scope) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : b.all(PLACES)) if (inScope(b, s(o, "gridId"), scope)) l.add(o);
        return l;
    }

    static List<JsonObject> matching(Backend b, List<JsonObject> l, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) if (s(o, "name").contains(r.get("name"))) out.add(place(b, o));
        return out;
    }

    /** A place with its grid, community, grid worker and the street admin in charge. */
    static JsonObject place(Backend b, JsonObject o) {
        JsonObject c = o.deepCopy(), g = b.find("depts", "id", s(o, "gridId")), sq = b.find("depts", "id", s(g, "parentId"));
        JsonObject st = b.find("depts", "id", s(sq, "parentId"));
        c.addProperty("gridName", s(g, "departname"));
        c.addProperty("comId", s(sq, "id"));
        c.addProperty("comName", s(sq, "departname"));
        c.addProperty("departname", s(sq, "departname"));
        c.addProperty("wname", worker(b, g, "nickname"));
        c.addProperty("wphone", worker(b, g, "mobileNo"));
        c.addProperty("jdCharge", st == null ? "" : admin(b, st, "1", "nickname"));
        c.addProperty("jdChargePhone", st == null ? "" : admin(b, st, "1", "mobileNo"));
        return c;
    }
}
