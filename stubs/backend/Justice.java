// Stand-in for the app server's routes of the disabled-persons, dispute-mediation, notarization and legal-aid
// modules: disabled persons by unit, dispute records of the justice offices, module banners and
// news, law firms and their lawyers. Records come from data.json's "justice…" keys and what the app saves.
package backend;

import static backend.Backend.*;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public final class Justice {
    public static void routes(Backend b) {
        // disabled persons: the district's streets, a street's communities, a community's (or grid's) people
        b.on("DISABLED_LEADER", flag(r -> {
            List<JsonObject> all = b.all("justiceDisabled"), streets = new ArrayList<>();
            for (JsonObject st : depts(b, "orgType", "3")) {
                List<JsonObject> coms = depts(b, "parentId", s(st, "id")), people = new ArrayList<>();
                for (JsonObject p : all) if (in(p, coms)) people.add(p);
                JsonObject row = disabledCounts(b, st, people);
                row.addProperty("sqcount", String.valueOf(coms.size()));
                streets.add(row);
            }
            JsonObject total = disabledCounts(b, new JsonObject(), all);
            return env("allcount", s(total, "allcount"), "dcount", s(total, "dcount"), "hount", s(total, "hcount"), "listDetail", streets);
        }));
        b.on("DISABLED_JD", flag(r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject com : depts(b, "parentId", r.get("id"))) {
                List<JsonObject> people = new ArrayList<>();
                for (JsonObject p : b.all("justiceDisabled")) if (in(p, Arrays.asList(com))) people.add(p);
                rows.add(disabledCounts(b, com, people));
            }
            return rows;
        }));
        b.on("DISABLED_LIST", flag(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : b.all("justiceDisabled"))
                if ((s(p, "comId").equals(r.get("id")) || s(p, "wgId").equals(r.get("id"))) && s(basic(p), "name").contains(r.get("name")))
                    l.add(b.obj("name", s(basic(p), "name"), "idNo", s(basic(p), "idNo"), "idCard", s(basic(p), "idCard"), "rType", s(basic(p), "idtKink")));
            return page10(l, r);
        }));
        b.on("DISABLED_INFO", flag(r -> {
            for (JsonObject p : b.all("justiceDisabled"))
                if (!r.get("idNo").isEmpty() && s(basic(p), "idNo").equals(r.get("idNo"))) return p.get("info");
            throw no("未查询到该残疾人信息");
        }));

        // disputes: the justice offices (司法所) and the communities of each office's street
        b.on("DISPUTE_WBJ", flag(r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : b.all("justiceOffices")) rows.add(disputeCounts(b, r, o, "sfsId"));
            return rows;
        }));
        b.on("DISPUTE_SFS", flag(r -> {
            JsonObject office = b.find("justiceOffices", "id", r.get("deptId"));
            if (office == null) throw no("司法所不存在");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject com : depts(b, "parentId", s(office, "streetId"))) {
                JsonObject row = disputeCounts(b, r, com, "deptId");
                row.addProperty("type", "sq");
                rows.add(row);
            }
            return rows;
        }));
        b.on("DISPUTE_LIST", flag(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : disputes(b, r))
                if (s(d, "deptId").equals(r.get("deptId")) || s(d, "sfsId").equals(r.get("deptId"))) l.add(d);
            l.sort(Comparator.comparing((JsonObject d) -> s(d, "ctime")).reversed());
            return page10(l, r);
        }));
        b.on("DISPUTE_DETAIL", flag(b.detail("justiceDisputes", "id")));
        b.on("TYPE_ROOT", flag(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : b.all("justiceDisputeTypes")) if (s(t, "pid").equals("0")) l.add(t);
            return l;
        }));
        b.on("TYPE_CHILDREN", flag(r -> {
            JsonObject root = null;
            for (JsonObject t : b.all("justiceDisputeTypes")) if (s(t, "pid").equals("0") && s(t, "name").equals(r.get("rootName"))) root = t;
            if (root == null) throw no("纠纷类别不存在");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : b.all("justiceDisputeTypes")) if (s(t, "pid").equals(s(root, "id"))) l.add(t);
            return l;
        }));
        b.on("SFS_COMBO", flag(r -> {
            JsonObject own = b.find("justiceOffices", "id", r.get("deptId"));
            if (own != null) return Arrays.asList(own);
            String street = street(b, r.get("deptId"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : b.all("justiceOffices")) if (s(o, "streetId").equals(street)) l.add(o);
            if (l.isEmpty()) throw no("未找到所属司法所");
            return l;
        }));
        b.on("SAVE_DISPUTE_DETAIL", flag(r -> {
            for (String f : new String[]{"contradictionType", "subtype", "contradictoryContent", "interestedParties", "sfsId"})
                if (r.get(f).isEmpty()) throw no("请填写完整的纠纷信息");
            if (b.find("justiceOffices", "id", r.get("sfsId")) == null) throw no("司法所不存在");
            JsonObject d = r.get("id").isEmpty() ? null : b.find("justiceDisputes", "id", r.get("id"));
            if (d == null) d = b.put("justiceDisputes", b.obj("ctime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "cuser", r.get("userId")));
            for (String k : r.p.keySet()) if (!k.equals("id") && !k.equals("userId")) d.addProperty(k, r.get(k));
            return null;
        }));

        // module pages: banners, headlines and recommended news of a module (网上公证 WSGZ, …); news without a
        // picture of their own show the module's placeholder picture, served like an uploaded file
        Part pic = new Part();
        pic.name = pic.filename = "news.png";
        pic.type = "image/png";
        pic.bytes = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        b.files.put("justice-news", pic);
        b.on("BANNERS", flag(r -> b.where("justiceBanners", r, "moduleId")));
        b.on("MODUELPAGELIST", flag(r -> {
            List<JsonObject> news = news(b, r, r.get("moduleCode")), heads = new ArrayList<>(), recommended = new ArrayList<>();
            for (JsonObject n : news) (s(n, "isHeadLines").equals("Y") ? heads : recommended).add(n);
            return Arrays.asList(env("noticesCount", String.valueOf(news.size()), "headlinesList", heads, "newsList", recommended));
        }));
        b.on("MODULENEWS", flag(r -> {
            List<JsonObject> l = news(b, r, r.get("modCode"));
            if (!r.get("id").isEmpty()) l.removeIf(n -> !s(n, "id").equals(r.get("id")));
            return l;
        }));

        // legal aid: law firms by the case types they take, and a firm's lawyers
        b.on("LAWLIST", flag(r -> {
            List<String> want = r.get("classNames").isEmpty() ? new ArrayList<>() : Arrays.asList(r.get("classNames").split(","));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : b.all("justiceLawFirms")) {
                List<String> takes = Arrays.asList(s(f, "classNames").split(","));
                if (want.isEmpty() || want.stream().anyMatch(takes::contains)) l.add(f);
            }
            return l;
        }));
        b.on("LAWYER", flag(r -> {
            if (b.find("justiceLawFirms", "id", r.get("firmId")) == null) throw no("律所不存在");
            return b.where("justiceLawyers", r, "firmId");
        }));
    }

    /** One page of l: page pageNum (from 1), 10 a page as the app's lists expect, unless a size is sent. */
    static <T> List<T> page10(List<T> l, Req r) {
        if (r.num(0, "showCount", "pageSize", "size", "rows") > 0) return page(l, r);
        int from = Math.min(l.size(), (Math.max(1, r.num(1, "pageNum")) - 1) * 10);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + 10)));
    }

    static List<JsonObject> depts(Backend b, String field, String value) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : b.all("depts")) if (!value.isEmpty() && s(d, field).equals(value)) l.add(d);
        return l;
    }

    /** The street a unit (street, community or grid) lies in, or "". */
    static String street(Backend b, String deptId) {
        for (JsonObject d = b.find("depts", "id", deptId); d != null; d = b.find("depts", "id", s(d, "parentId")))
            if (s(d, "orgType").equals("3")) return s(d, "id");
        return "";
    }

    static boolean in(JsonObject person, List<JsonObject> coms) {
        for (JsonObject c : coms) if (s(person, "comId").equals(s(c, "id"))) return true;
        return false;
    }

    static JsonObject basic(JsonObject person) { return person.getAsJsonObject("info").getAsJsonObject("basicInfo"); }

    /** A unit's row: people in all, severe (一级/二级), poor (困难) and on minimum living allowance (低保). */
    static JsonObject disabledCounts(Backend b, JsonObject unit, List<JsonObject> people) {
        int h = 0, d = 0, db = 0;
        for (JsonObject p : people) {
            if (s(basic(p), "idLevel").matches("一级|二级")) h++;
            if (s(p, "poor").equals("是")) d++;
            if (s(basic(p), "isLowOrEdge").equals("低保")) db++;
        }
        return b.obj("id", s(unit, "id"), "departname", s(unit, "departname"), "allcount", String.valueOf(people.size()),
                "hcount", String.valueOf(h), "dcount", String.valueOf(d), "dbcount", String.valueOf(db));
    }

    /** Disputes recorded between dateBegin and dateEnd (days, inclusive) whose parties, type or content hold condition. */
    static List<JsonObject> disputes(Backend b, Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : b.all("justiceDisputes")) {
            String day = s(d, "ctime").length() >= 10 ? s(d, "ctime").substring(0, 10) : "";
            if (!r.get("dateBegin").isEmpty() && day.compareTo(r.get("dateBegin")) < 0) continue;
            if (!r.get("dateEnd").isEmpty() && day.compareTo(r.get("dateEnd")) > 0) continue;
            String text = s(d, "interestedParties") + s(d, "contradictionType") + s(d, "subtype") + s(d, "contradictoryContent");
            if (text.contains(r.get("condition"))) l.add(d);
        }
        return l;
    }

    static JsonObject disputeCounts(Backend b, Req r, JsonObject unit, String field) {
        int all = 0, done = 0;
        for (JsonObject d : disputes(b, r))
            if (s(d, field).equals(s(unit, "id"))) {
                all++;
                if (s(d, "ifDissolve").equals("是")) done++;
            }
        return b.obj("id", s(unit, "id"), "departname", s(unit, "departname"), "countAll", String.valueOf(all), "countDis", String.valueOf(done));
    }

    /** A module's news (all modules when code is empty), newest first, each with a picture address. */
    static List<JsonObject> news(Backend b, Req r, String code) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject n : b.all("justiceModuleNews"))
            if (code.isEmpty() || s(n, "moduleCode").equals(code)) {
                JsonObject c = n.deepCopy();
                if (s(c, "titlePicUrl").isEmpty()) c.addProperty("titlePicUrl", r.host + "files/justice-news/news.png");
                l.add(c);
            }
        l.sort(Comparator.comparing((JsonObject n) -> Long.parseLong(s(n, "createDate"))).reversed());
        return l;
    }
}
