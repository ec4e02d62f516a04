// Stand-in for the app server's citizen services: hospitals, appointments (hospital and government affairs)
// and their ratings, community certificates, property repairs, cars and violations, the housing fund, service pages
// and books; buses and lines, 119 alarms, video meetings, the OA binding and the JD services' authority. Start data:
// the "citizen…" keys of data.json; everything the app sends is stored and answered back from the store.
package backend;

import static backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Registers the citizen-service routes on a Backend, where each handler reads request fields,
 * refuses bad input through no() with a Chinese message, and reads or writes in-memory "citizen…"
 * collections. Most answers go through the flag envelope; the bus, JD-authority and CAR_INFO
 * routes build their maps by hand, and the OA routes use status(null). Appointments link slots,
 * book, state and record: slots counts the bookings for a day, and book then checks login, a
 * future date, the slot's capacity and one booking per idNo, owner and day. state comes from
 * evaLevel and from appDate compared with today. Uploaded files become host-based URLs through
 * keep.
 */
public final class Citizen {
    static String today() { return new SimpleDateFormat("yyyy-MM-dd").format(new Date()); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    public static void routes(Backend b) {
        // ---- hospitals and hospital appointments ------------------------------------------------------------------
        b.on("HOSPITAL_LIST", flag(r -> {
            List<String> depts = split(r.get("departNames")), natures = split(r.get("operNatures"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : b.all("citizenHospitals")) {
                if (!natures.isEmpty() && !natures.contains(s(h, "operNature"))) continue;
                boolean has = depts.isEmpty();
                for (JsonObject d : b.all("citizenHospDepts")) has |= s(d, "hospId").equals(s(h, "id")) && depts.contains(s(d, "departName"));
                if (has) out.add(h);
            }
            return out;
        }));
        b.on("HOSPLIST", flag(b.list("citizenDoctors", "hospId")));
        b.on("HOSPITAL_DEPT_LIST", flag(r -> b.where("citizenHospDepts", r, "hospId")));
        b.on("HOSPITAL_PEROID", flag(r -> slots(b, r.get("departId"), r.get("appDate"))));
        b.on("SAVE_HOSPITAL", flag(r -> book(b, r, "d", r.get("departId"))));

        // ---- government-affairs appointments ----------------------------------------------------------------------
        b.on("SECTION", flag(r -> b.where("citizenSections", r, "parentId")));
        b.on("LEAFBUSIINFO", flag(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : b.where("citizenBusinesses", r, "departId")) {
                JsonObject c = o.deepCopy();
                c.remove("guide");
                c.addProperty("guideUrl", r.host + "page/citizenGuide?id=" + s(o, "id"));
                out.add(c);
            }
            return out;
        }));
        b.on("page/citizenGuide", r -> {
            JsonObject o = b.find("citizenBusinesses", "id", r.get("id"));
            return Start.html(o == null ? null : b.obj("title", s(o, "className"), "content", s(o, "guide")));
        });
        b.on("REMAINDERBYID", flag(r -> slots(b, r.get("busiId"), r.get("appDate"))));
        b.on("MAKEAPPOINTMENT", flag(r -> book(b, r, "a", r.get("busiId"))));

        // ---- my appointments --------------------------------------------------------------------------------------
        b.on("RESLIST", flag(r -> appointments(b, "userId", r.get("userId"), r.get("isEnd"))));
        b.on("RECORDLIST", flag(r -> appointments(b, "idNo", r.get("idNo"), r.get("isEnd"))));
        b.on("RECORDDATA", flag(r -> Arrays.asList(record(b, appointment(b, r.get("id"))))));
        b.on("HOSPRESDATA", flag(r -> {
            JsonObject a = appointment(b, r.get("id")), c = record(b, a);
            c.addProperty("type", s(a, "hospResTypeCode"));
            return Arrays.asList(c);
        }));
        b.on("DELAPPOINTMENT", flag(r -> {
            JsonObject a = appointment(b, r.get("recId"));
            if (!state(a).equals("-1")) throw no("该预约已结束，不能取消");
            b.all("citizenAppointments").remove(a);
            return null;
        }));
        b.on("MAKEBUSIEVA", flag(r -> {
            JsonObject a = appointment(b, r.get("recId"));
            if (!state(a).equals("2")) throw no("只能评价已完成的预约");
            int level = r.num(0, "evaLevel");
            if (level < 1 || level > 5) throw no("请选择评分");
            a.addProperty("evaLevel", String.valueOf(level));
            a.addProperty("content", r.get("content"));
            return null;
        }));

        // ---- community certificates -------------------------------------------------------------------------------
        b.on("APPLYFOR", flag(r -> b.all("citizenApplyClasses")));
        b.on("APPLY_BIZ", flag(r -> {
            JsonObject c = b.find("citizenApplyClasses", "id", r.get("classId"));
            if (c == null) throw no("办事类别不存在");
            if (r.get("userId").isEmpty()) throw no("请先登录");
            return s(b.put("citizenApplications", b.obj("classId", s(c, "id"), "className", s(c, "className"), "userId", r.get("userId"),
                    "bpmStatus", "C")), "id");
        }));
        b.on("UPLOAD_APPLIED_IMAGES", flag(r -> {
            JsonObject a = b.find("citizenApplications", "id", r.get("serviceId"));
            if (a == null) throw no("申请不存在");
            if (r.get("dataCode").isEmpty() || r.files.isEmpty()) throw no("请选择图片");
            b.all("citizenApplyImages").removeIf(o -> s(o, "serId").equals(s(a, "id")) && s(o, "dataCode").equals(r.get("dataCode")));
            for (String url : b.keep(r)) b.put("citizenApplyImages", b.obj("serId", s(a, "id"), "dataCode", r.get("dataCode"), "picUrl", url));
            return null;
        }));
        b.on("SAVE_APPLIED", flag(r -> {
            JsonObject a = b.find("citizenApplications", "id", r.get("serId"));
            if (a == null) throw no("申请不存在");
            if (b.find("citizenApplyImages", "serId", s(a, "id")) == null) throw no("请先上传材料图片");
            for (String f : new String[]{"beginTime", "finishTime", "injuredTime", "injuredParts", "wounded"})
                if (!r.get(f).isEmpty()) a.addProperty(f, r.get(f));
            a.addProperty("bpmStatus", "Z");
            return null;
        }));
        b.on("MELIVE", flag(r -> {
            JsonObject a = b.find("citizenApplications", "id", r.get("serId"));
            if (a == null) throw no("申请不存在");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : b.all("citizenApplyImages"))
                if (s(i, "serId").equals(s(a, "id"))) {
                    JsonObject c = i.deepCopy();
                    c.addProperty("bpmStatus", s(a, "bpmStatus"));
                    out.add(c);
                }
            if (a.has("beginTime")) out.add(b.obj("serId", s(a, "id"), "code", "wyqsTime", "content", s(a, "beginTime")));
            if (a.has("finishTime")) out.add(b.obj("serId", s(a, "id"), "code", "wyjsTime", "content", s(a, "finishTime")));
            if (a.has("injuredTime"))
                out.add(b.obj("serId", s(a, "id"), "injuredTime", s(a, "injuredTime"), "injuredParts", s(a, "injuredParts"), "wounded", s(a, "wounded")));
            return out;
        }));

        // ---- property repairs -------------------------------------------------------------------------------------
        b.on("REPAORCLASSLIST", flag(r -> b.all("citizenRepairClasses")));
        b.on("REPAIRLIST", flag(r -> {
            if (r.get("userId").isEmpty()) throw no("请先登录");
            List<JsonObject> l = b.where("citizenRepairs", r, "userId");   // all of them: each tab keeps its own status
            l.sort(Comparator.comparing((JsonObject o) -> s(o, "createDate")).reversed());
            return l;
        }));
        b.on("SAVEREPAIRT", flag(r -> {
            JsonObject c = b.find("citizenRepairClasses", "id", r.get("classId"));
            if (r.get("userId").isEmpty()) throw no("请先登录");
            if (c == null) throw no("报修类型不存在");
            if (r.get("content").isEmpty()) throw no("报修内容不能为空");
            return b.put("citizenRepairs", b.obj("userId", r.get("userId"), "classId", s(c, "id"), "title", s(c, "className"), "content", r.get("content"),
                    "name", r.get("name"), "mobileNo", r.get("mobileNo"), "serviceTime", r.get("serviceTime"), "files", String.join(",", b.keep(r)),
                    "bpmStatus", "N", "createDate", String.valueOf(System.currentTimeMillis())));
        }));

        // ---- cars -------------------------------------------------------------------------------------------------
        b.on("CAR_INFO", r -> {
            JsonObject c = b.find("citizenUserCars", "userId", r.get("userId"));
            if (r.get("userId").isEmpty()) return env("flag", false, "msg", "请先登录");
            return c == null ? env("flag", true, "msg", "您还未添加车辆") : env("flag", true, "msg", "", "data",
                    env("lsnum", s(c, "lsnum"), "lstype", s(c, "lstype"), "frameno", s(c, "frameno"), "enginno", s(c, "engineno")));
        });
        b.on("SAVE_CARINFO", flag(r -> {
            if (r.get("userId").isEmpty()) throw no("请先登录");
            if (!r.get("lsnum").matches("[A-Z][A-Z0-9]{5,6}")) throw no("车牌号格式错误");
            if (r.get("lstype").isEmpty() || r.get("frameno").isEmpty() || r.get("engineno").isEmpty()) throw no("请填写完整的车辆信息");
            b.all("citizenUserCars").removeIf(o -> s(o, "userId").equals(r.get("userId")));
            b.put("citizenUserCars", b.obj("userId", r.get("userId"), "lsnum", r.get("lsnum"), "lstype", r.get("lstype"), "frameno", r.get("frameno"),
                    "engineno", r.get("engineno")));
            return new ArrayList<>();
        }));
        b.on("CAR_LEGAL", flag(r -> {
            String day = today(), u = r.get("userId");
            int n = 0;
            for (JsonObject q : b.all("citizenCarQueries")) if (s(q, "userId").equals(u) && s(q, "day").equals(day)) n++;
            if (n >= 3) throw no("每人每天限查询三次！");
            JsonObject car = b.find("citizenCars", "lsnum", r.get("lsnum"));
            if (car == null || !s(car, "lstype").equals(r.get("lstype")) || !endsWith(s(car, "frameno"), r.get("frameno"))
                    || !endsWith(s(car, "engineno"), r.get("engineno"))) throw no("车辆信息与车管所登记不符");
            b.put("citizenCarQueries", b.obj("userId", u, "day", day));
            return b.where("citizenViolations", r, "lsnum");
        }));

        // ---- pages: housing fund, volunteers, rescue notes, social security, map services --------------------------
        b.on("page/GJJCX", r -> {
            JsonObject f = b.find("citizenFunds", "sfzh", r.get("sfzh"));
            return Start.html(b.obj("title", "公积金查询", "content", f == null ? "未查询到身份证号 " + r.get("sfzh") + " 的公积金账户"
                    : s(f, "name") + "：" + s(f, "status") + "，单位 " + s(f, "unit") + "，月缴存额 " + s(f, "monthly") + " 元，账户余额 " + s(f, "balance") + " 元"));
        });
        for (String page : new String[]{"ZYZXH", "ZYZLHYG", "JY"}) b.on("page/" + page, r -> Start.html(b.find("citizenPages", "id", page)));
        b.routes.put("index.html", r -> Start.html(b.find("citizenPages", "id", "SHBZ")));   // the social security site's home page
        for (int i = 1; i <= 10; i++) {
            String id = "GIS" + i;
            b.on("xly_baidu_map/" + i + ".html", r -> Start.html(b.find("citizenPages", "id", id)));
        }

        // ---- books ------------------------------------------------------------------------------------------------
        b.on("BOOK_LIST", flag(r -> {
            String c = r.get("classId"), k = r.get("keyword");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : b.all("citizenBooks"))
                if ((c.isEmpty() || c.equals("all") || c.equals(s(o, "classId"))) && s(o, "title").contains(k)) out.add(bookOf(b, r, o));
            return out;
        }));
        b.on("BOOK_RECOMMEND_LIST", flag(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : b.all("citizenBooks")) if (s(o, "recommend").equals("Y")) out.add(bookOf(b, r, o));
            return out;
        }));
        for (JsonObject o : b.all("citizenBooks"))
            b.on("citizen/book/" + s(o, "id") + ".txt", r -> new Raw("text/plain; charset=utf-8", s(o, "text").getBytes(StandardCharsets.UTF_8)));

        // ---- buses ------------------------------------------------------------------------------------------------
        b.on("SEARCH_LINE_STATION", flag(r -> {
            String k = r.get("keyWord").toLowerCase();
            List<Object> lines = new ArrayList<>(), stations = new ArrayList<>();
            for (JsonObject l : b.all("citizenBusLines"))
                if (!k.isEmpty() && (s(l, "lineNo") + s(l, "name")).toLowerCase().contains(k)) lines.add(lineOf(l));
            for (JsonObject l : b.all("citizenBusLines")) {
                int order = 0;
                for (JsonElement e : l.getAsJsonArray("stations")) {
                    JsonObject st = b.find("citizenBusStations", "stationId", e.getAsString());
                    order++;
                    if (st != null && !k.isEmpty() && s(st, "stationName").contains(k))
                        stations.add(env("lineId", s(l, "lineId"), "lineNum", s(l, "lineNo"), "orderData", String.valueOf(order), "sId", s(st, "stationId"),
                                "sn", s(st, "stationName")));
                }
            }
            return env("lineList", lines, "stationList", stations);
        }));
        b.on("CAR_LINE", r -> env("data", env("stopList", stops(b, line(b, r.get("lineId"))))));
        b.on("CAR_EXCHANGE", r -> {
            for (JsonObject l : b.all("citizenBusLines"))
                if (s(l, "lineNo").equals(r.get("lineNo")) && s(l, "direction").equals(r.get("direction"))) return env("data", s(l, "lineId"));
            return env("data", "");
        });
        b.on("CAR_LINE_WITH_TIME", r -> {
            JsonObject l = b.find("citizenBusLines", "lineId", r.get("lineId"));
            if (l == null) return env("jsonr", env("status", "01", "errmsg", "线路不存在"));
            List<Object> stations = new ArrayList<>(), others = new ArrayList<>();
            for (JsonObject st : stops(b, l))
                stations.add(env("sId", s(st, "stationId"), "sn", s(st, "stationName"), "order", Integer.parseInt(s(st, "order")), "lineNum", 0, "distanceToSp", 0));
            for (JsonObject o : b.all("citizenBusLines")) if (s(o, "lineNo").equals(s(l, "lineNo")) && o != l) others.add(env("lineId", s(o, "lineId")));
            return env("jsonr", env("status", "00", "errmsg", "", "sversion", "1", "data", env("line", lineOf(l), "stations", stations, "otherlines", others)));
        });

        // ---- 119 alarms -------------------------------------------------------------------------------------------
        b.on("REPATE_CALL", flag(r -> {
            for (JsonObject a : b.all("citizenAlarms"))
                if (s(a, "emeStatus").equals("0") && near(a, r)) throw no("附近已有未处理的报警");
            return null;
        }));
        b.on("SAVEINFO", flag(r -> {
            String type = r.get("emeType").equals("100") ? "电话报警" : r.get("emeType").equals("99") ? "自助报警" : "";
            if (type.isEmpty()) throw no("报警类型错误");
            if (r.get("callPhone").isEmpty()) throw no("请输入电话号码");
            JsonObject a = b.obj("emeType", type, "callPhone", r.get("callPhone"), "emeJd", r.get("emeJd"), "emeWd", r.get("emeWd"),
                    "emeAddress", r.get("emeAddress"), "userId", r.get("userId"), "ifRy", r.get("ifRy"), "ifHz", r.get("ifHz"), "ifYh", r.get("ifYh"),
                    "emeTime", now(), "emeStatus", "0");
            JsonArray files = new JsonArray();
            for (String url : b.keep(r)) files.add(b.obj("fileUrl", url, "fileType", url.replaceAll(".*(\\.[A-Za-z0-9]+)$", "$1").toLowerCase()));
            a.add("listFile", files);
            return s(b.put("citizenAlarms", a), "id");
        }));
        b.on("EMERGENCY_LIST", flag(r -> {
            List<JsonObject> out = new ArrayList<>();
            boolean mine = !r.get("clientType").equals("J");
            if (mine && r.get("userId").isEmpty()) throw no("请先登录");
            for (JsonObject a : b.all("citizenAlarms")) {
                if (mine ? !s(a, "userId").equals(r.get("userId")) : !r.get("emeStatus").isEmpty() && !r.get("emeStatus").equals(s(a, "emeStatus"))) continue;
                JsonObject c = a.deepCopy();
                c.remove("listFile");
                c.addProperty("statusName", s(a, "emeStatus").equals("0") ? "未救援" : "已救援");
                out.add(c);
            }
            out.sort(Comparator.comparing((JsonObject o) -> s(o, "emeTime")).reversed());
            int page = Math.max(1, r.num(1, "pageNum")), from = Math.min(out.size(), (page - 1) * 10);
            return out.subList(from, Math.min(out.size(), from + 10));
        }));
        b.on("LXR_LIST", flag(r -> {
            if (r.get("neiId").isEmpty()) throw no("请选择小区");
            return b.where("citizenContacts", r, "neiId");
        }));
        b.on("EMERGENCYINFO", flag(r -> {
            JsonObject a = b.find("citizenAlarms", "id", r.get("emeId"));
            if (a == null) throw no("报警不存在");
            JsonObject c = a.deepCopy();
            c.addProperty("emeStatus", s(a, "emeStatus").equals("0") ? "处理中" : "已处理");
            if (!c.has("listFile")) c.add("listFile", new JsonArray());
            return c;
        }));

        // ---- video meetings ---------------------------------------------------------------------------------------
        b.on("MEETINT_LIST", flag(r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : b.all("citizenMeetingAccounts")) {
                JsonObject u = b.find("users", "id", s(m, "userId"));
                if (u == null || s(u, "id").equals(r.get("userId")) || !s(u, "nickname").contains(r.get("keyword"))) continue;
                out.add(b.obj("id", s(u, "id"), "nickname", s(u, "nickname"), "fsmeetingUser", s(m, "fsmeetingUser"), "fsmeetingPass", s(m, "fsmeetingPass"),
                        "userToken", s(m, "userToken")));
            }
            int page = Math.max(1, r.num(1, "pageNum")), from = Math.min(out.size(), (page - 1) * 20);
            return out.subList(from, Math.min(out.size(), from + 20));
        }));
        b.on("JOIN_MEETINGq", flag(r -> {
            if (r.get("roomName").isEmpty()) throw no("请输入会议室名称");
            if (r.get("meetingUsers").replaceAll("[\\[\\]' ,]", "").isEmpty()) throw no("请先选择成员");
            return s(b.put("citizenMeetings", b.obj("roomName", r.get("roomName"), "meetingUsers", r.get("meetingUsers"), "deviceTokens", r.get("deviceTokens"))), "id");
        }));

        // ---- OA binding (Retrofit, JSON bodies) -------------------------------------------------------------------
        b.on("app/oabind/getBindStatus.html", status(null, r -> env("bind_status", b.find("citizenOaBinds", "userId", r.get("userId")) == null ? "N" : "Y")));
        b.on("app/oabind/bindOA.html", status(null, r -> {
            JsonObject acc = oa(b, r.get("oa_username"), r.get("oa_password"));
            if (r.get("userId").isEmpty()) return env("success", false, "message", "请先登录");
            if (acc == null) return env("success", false, "message", "OA用户名或密码错误");
            b.all("citizenOaBinds").removeIf(o -> s(o, "userId").equals(r.get("userId")));
            b.put("citizenOaBinds", b.obj("userId", r.get("userId"), "oa_username", s(acc, "oa_username")));
            return env("success", true, "message", "绑定成功");
        }));
        b.on("app/oabind/deBindOA.html", status(null, r -> b.all("citizenOaBinds").removeIf(o -> s(o, "userId").equals(r.get("userId")))
                ? env("success", true, "message", "解绑成功") : env("success", false, "message", "尚未绑定OA账号")));
        b.on("app/oabind/loginOA.html", status(null, r -> {
            JsonObject acc = oa(b, r.get("oa_username"), r.get("oa_password"));
            return acc == null ? env("success", false) : env("success", true, "link_url", oaLink(b, r, acc));
        }));
        b.on("app/oabind/getOALoginLink.html", status(null, r -> {
            JsonObject bind = b.find("citizenOaBinds", "userId", r.get("userId"));
            JsonObject acc = bind == null ? null : b.find("citizenOaAccounts", "oa_username", s(bind, "oa_username"));
            return acc == null ? env("result_message", "failure") : env("result_message", "success", "link_url", oaLink(b, r, acc));
        }));
        b.on("page/citizenOa", r -> {
            JsonObject t = b.find("citizenOaTokens", "token", r.get("token"));
            if (t == null) throw no("登录已失效");
            return Start.html(b.obj("title", "OA系统", "content", "欢迎，" + s(t, "name")));
        });

        // ---- JD services: authority of a service model ------------------------------------------------------------
        b.on("access/authority", r -> {
            JsonObject m = b.find("citizenJdModels", "modelCode", r.get("modelCode"));
            if (m == null) return env("code", "100404", "message", "服务不存在");
            return env("code", "000000", "message", "", "data", env("jdAppId", s(m, "jdAppId"), "modelUrl", r.host + "page/citizenJd?model=" + s(m, "modelCode")));
        });
        b.on("page/citizenJd", r -> {
            JsonObject m = b.find("citizenJdModels", "modelCode", r.get("model"));
            return Start.html(m == null ? null : b.obj("title", s(m, "name"), "content", s(m, "content")));
        });
    }

    static List<String> split(String csv) {
        List<String> l = new ArrayList<>();
        for (String x : csv.split(",")) if (!x.trim().isEmpty()) l.add(x.trim());
        return l;
    }

    static boolean endsWith(String whole, String tail) { return !tail.isEmpty() && whole.endsWith(tail); }

    static boolean near(JsonObject a, Req r) {
        try {
            return Math.abs(Double.parseDouble(s(a, "emeWd")) - Double.parseDouble(r.get("emeWd"))) < 0.001
                    && Math.abs(Double.parseDouble(s(a, "emeJd")) - Double.parseDouble(r.get("emeJd"))) < 0.001;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Slots of a hospital department or a business on a day, each with the number booked. */
    static List<JsonObject> slots(Backend b, String owner, String day) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sl : b.all("citizenSlots"))
            if (s(sl, "classId").equals(owner)) {
                int n = 0;
                for (JsonObject a : b.all("citizenAppointments")) if (s(a, "slotId").equals(s(sl, "id")) && s(a, "appDate").equals(day)) n++;
                JsonObject c = sl.deepCopy();
                c.addProperty("nowPeopleNumber", String.valueOf(n));
                out.add(c);
            }
        return out;
    }

    /** Books a slot: type "a" a business (owner busiId), "d" a hospital department (owner departId). */
    static Object book(Backend b, Req r, String type, String owner) {
        if (r.get("userId").isEmpty()) throw no("请先登录");
        if (r.get("idNo").isEmpty() || r.get("mobileNo").isEmpty()) throw no("请填写预约人身份证号和手机号");
        String day = r.get("appDate");
        if (!day.matches("\\d{4}-\\d{2}-\\d{2}") || day.compareTo(today()) <= 0) throw no("只能预约明天及以后的日期");
        JsonObject slot = null;
        for (JsonObject sl : slots(b, owner, day)) if (s(sl, "id").equals(r.get("slotId"))) slot = sl;
        if (slot == null) throw no("预约时间段不存在");
        if (Integer.parseInt(s(slot, "nowPeopleNumber")) >= Integer.parseInt(s(slot, "maxPeopleNumber"))) throw no("该时间段已约满");
        for (JsonObject a : b.all("citizenAppointments"))
            if (s(a, "idNo").equals(r.get("idNo")) && s(a, "owner").equals(owner) && s(a, "appDate").equals(day)) throw no("您当天已有该项预约");
        return b.put("citizenAppointments", b.obj("type", type, "owner", owner, "hospId", r.get("hospId"), "userId", r.get("userId"), "idNo", r.get("idNo"),
                "mobileNo", r.get("mobileNo"), "appDate", day, "slotId", r.get("slotId"), "hospResTypeCode", r.get("hospResTypeCode"), "state", "-1"));
    }

    static JsonObject appointment(Backend b, String id) {
        JsonObject a = b.find("citizenAppointments", "id", id);
        if (a == null) throw no("预约不存在");
        return a;
    }

    /** -1 booked, 2 done (its day has passed), 3 rated. */
    static String state(JsonObject a) {
        return a.has("evaLevel") ? "3" : s(a, "appDate").compareTo(today()) < 0 ? "2" : "-1";
    }

    static List<JsonObject> appointments(Backend b, String field, String value, String isEnd) {
        if (value.isEmpty()) throw no("请先登录");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : b.all("citizenAppointments"))
            if (s(a, field).equals(value) && (isEnd.isEmpty() || isEnd.equals(state(a).equals("-1") ? "N" : "Y"))) out.add(record(b, a));
        out.sort(Comparator.comparing((JsonObject o) -> s(o, "resDate")).reversed());
        return out;
    }

    /** An appointment as the app shows it: what was booked, where, when, by whom, and its rating. */
    static JsonObject record(Backend b, JsonObject a) {
        JsonObject slot = b.find("citizenSlots", "id", s(a, "slotId")), u = b.find("users", "id", s(a, "userId"));
        JsonObject c = b.obj("id", s(a, "id"), "type", s(a, "type"), "resState", state(a), "resDate", s(a, "appDate"), "bookingDate", s(a, "appDate"),
                "startTime", s(slot, "resTimeStart"), "endTime", s(slot, "resTimeEnd"), "idNo", s(a, "idNo"), "resMobileNo", s(a, "mobileNo"),
                "resNickname", s(u, "nickname"), "userId", s(a, "userId"), "evaLevel", s(a, "evaLevel"), "content", s(a, "content"));
        if (s(a, "type").equals("a")) {
            JsonObject bz = b.find("citizenBusinesses", "id", s(a, "owner")), sec = bz == null ? null : b.find("citizenSections", "id", s(bz, "departId"));
            c.addProperty("className", s(bz, "className"));
            c.addProperty("resClassId", s(bz, "className"));
            c.addProperty("address", s(sec, "address"));
            c.addProperty("phoneNo", s(sec, "phoneNo"));
            c.addProperty("considered", s(bz, "considered"));
        } else {
            JsonObject d = b.find("citizenHospDepts", "id", s(a, "owner")), h = b.find("citizenHospitals", "id", s(a, "hospId"));
            c.addProperty("departName", s(d, "departName"));
            c.addProperty("hospName", s(h, "hospName"));
            c.addProperty("hospId", s(h, "hospName"));
            c.addProperty("address", s(h, "address"));
            c.addProperty("phoneNo", s(h, "phoneNo"));
        }
        return c;
    }

    /** A book as listed: its file is served at citizen/book/ID.txt. */
    static JsonObject bookOf(Backend b, Req r, JsonObject o) {
        return b.obj("id", s(o, "id"), "title", s(o, "title"), "coverUrl", s(o, "coverUrl"), "bookUrl", r.host + "citizen/book/" + s(o, "id") + ".txt");
    }

    static JsonObject line(Backend b, String id) {
        JsonObject l = b.find("citizenBusLines", "lineId", id);
        if (l == null) throw no("线路不存在");
        return l;
    }

    static Object lineOf(JsonObject l) {
        return env("lineId", s(l, "lineId"), "lineNo", s(l, "lineNo"), "name", s(l, "name"), "direction", s(l, "direction"), "startSn", s(l, "startSn"),
                "endSn", s(l, "endSn"), "firstTime", s(l, "firstTime"), "lastTime", s(l, "lastTime"), "price", s(l, "price"));
    }

    /** The stations of a line in order: stationId, stationName, order and the coordinates (lat/lng and slat/slng). */
    static List<JsonObject> stops(Backend b, JsonObject l) {
        List<JsonObject> out = new ArrayList<>();
        int order = 0;
        for (JsonElement e : l.getAsJsonArray("stations")) {
            JsonObject st = b.find("citizenBusStations", "stationId", e.getAsString());
            if (st == null) continue;
            out.add(b.obj("stationId", s(st, "stationId"), "stationName", s(st, "stationName"), "order", String.valueOf(++order), "lat", s(st, "lat"),
                    "lng", s(st, "lng"), "slat", s(st, "lat"), "slng", s(st, "lng")));
        }
        return out;
    }

    static JsonObject oa(Backend b, String user, String pass) {
        JsonObject acc = b.find("citizenOaAccounts", "oa_username", user);
        return acc != null && s(acc, "oa_password").equals(pass) ? acc : null;
    }

    static String oaLink(Backend b, Req r, JsonObject acc) {
        String token = UUID.randomUUID().toString();
        b.put("citizenOaTokens", b.obj("token", token, "name", s(acc, "name")));
        return r.host + "page/citizenOa?token=" + token;
    }
}
