// Stand-in for the app server's attendance routes: attendance groups and who may use them, punches (day, duty and
// night shifts), make-up punch requests and their approval, sign calendars and monthly counts, leave requests and
// their approval, the phone MAC bound for attendance, and the region / unit / department lists for changing units.
package backend;

import static backend.Backend.*;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Attendance {
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    static final List<String> BAD = Arrays.asList("迟到", "早退", "缺卡", "补卡申请已提交,待审批");

    public static void routes(Backend b) {
        b.on("CHECK_USER_PARTICIPATION", flag(r -> {
            JsonObject u = Start.user(b, r.get("userId")), d = b.find("depts", "orgCode", s(u, "orgCode"));
            JsonObject p = d == null ? null : b.find("depts", "id", s(d, "parentId")), g = group(b, u);
            String zt = s(u, "orgCode").isEmpty() ? "0" : s(u, "zt").matches("[23]") ? s(u, "zt") : d == null ? "5" : g == null ? "4" : "1";
            return env("zt", zt, "orgCode", s(u, "orgCode"), "orgName", s(d, "departname"), "companyCode", s(p, "orgCode"), "companyName", s(p, "departname"),
                    "isRev", reviews(g, u) ? "是" : "否", "canEdit", "Y", "roleId", s(u, "roleId"), "roleName", s(b.find("roles", "id", s(u, "roleId")), "roleName"));
        }));

        // punches
        b.on("ATTEND_STATUS", r -> schedule(b, r, false));
        b.on("YB_DK", r -> schedule(b, r, true));
        H sign = r -> {
            JsonObject u = Start.user(b, r.get("userId")), g = group(b, u);
            String date = r.get("pbdate").isEmpty() ? LocalDate.now().toString() : r.get("pbdate");
            if (g == null) return env("flag", false, "msg", "您未加入考勤组");
            int cs = r.num(0, "kqcs");
            if (cs < 1 || cs > g.get("daytimes").getAsInt() || !r.get("kqtime").matches("\\d\\d:\\d\\d")) return env("flag", false, "msg", "打卡次数或时间有误");
            String now = LocalTime.now().format(HM), due = r.get("kqtime");
            String st = cs % 2 == 1 ? (now.compareTo(due) > 0 ? "迟到" : "正常") : (now.compareTo(due) < 0 ? "早退" : "正常");
            b.all("attendSigns").removeIf(o -> s(o, "userId").equals(s(u, "id")) && s(o, "date").equals(date) && s(o, "kqcs").equals(String.valueOf(cs)));
            b.put("attendSigns", b.obj("userId", s(u, "id"), "date", date, "kqcs", String.valueOf(cs), "signTime", now, "signStatus", st,
                    "loc", r.get("kqdd"), "jd", r.get("kqjd"), "wd", r.get("kqwd"), "isOut", r.get("isOut")));
            return env("flag", true, "msg", now);
        };
        b.on("SAVESIGNINFO", sign).on("SAVEYBSIGNINFO", sign);

        // make-up punches
        b.on("SAVEBKINFO", flag(r -> {
            JsonObject u = Start.user(b, r.get("userId")), g = group(b, u);
            int cs = r.num(0, "ydkcs");
            if (g == null) throw no("您未加入考勤组");
            if (cs < 1 || cs > g.get("daytimes").getAsInt() || !r.get("bkdate").matches("\\d{4}-\\d\\d-\\d\\d")) throw no("补卡日期或次数有误");
            if (r.get("bksm").isEmpty()) throw no("请输入补卡说明");
            for (JsonObject o : b.all("attendBk"))
                if (s(o, "userId").equals(s(u, "id")) && s(o, "bkdate").equals(r.get("bkdate")) && s(o, "ydkcs").equals(String.valueOf(cs)) && !s(o, "status").equals("2"))
                    throw no("该次打卡已申请补卡");
            return b.put("attendBk", b.obj("userId", s(u, "id"), "bkdate", r.get("bkdate"), "ydkcs", String.valueOf(cs), "bktime", s(g, "time" + cs),
                    "bksm", r.get("bksm"), "sqtime", LocalDate.now().toString(), "status", "0"));
        }));
        b.on("SELFBKINFO", flag(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : newest(b.all("attendBk")))
                if (s(o, "userId").equals(r.get("userId")) && (r.get("status").isEmpty() || s(o, "status").equals(r.get("status")))) l.add(bk(b, o));
            return page10(l, r);
        }));
        b.on("DELETEBKINFO", flag(r -> {
            JsonObject o = b.find("attendBk", "id", r.get("id"));
            if (o == null) throw no("记录不存在");
            if (!s(o, "status").equals("0")) throw no("已审批的补卡不能删除");
            b.all("attendBk").remove(o);
            return null;
        }));
        b.on("WAITCHECKBKCOUNT", flag(r -> String.valueOf(toCheck(b, b.all("attendBk"), r.get("userId"), "0").size())));
        b.on("WAIT_CHECK", flag(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : newest(toCheck(b, b.all("attendBk"), r.get("userId"), r.get("status")))) l.add(bk(b, o));
            return page10(l, r);
        }));
        b.on("CHECKINFO", flag(r -> decide(b, r, "attendBk", "sprname")));

        // sign calendars and counts
        b.on("SIGN_DETAIL", flag(r -> {
            JsonObject u = Start.user(b, r.get("userId")), g = group(b, u);
            if (g == null) throw no("您未加入考勤组");
            return Arrays.asList(signData(b, u, g, LocalDate.parse(r.get("date"))));
        }));
        b.on("SIGN_DEPT_LIST", flag(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject u : b.all("users"))
                if (!r.get("orgCode").isEmpty() && s(u, "orgCode").equals(r.get("orgCode")) && s(u, "zt").equals("1") && group(b, u) != null)
                    l.add(signData(b, u, group(b, u), LocalDate.parse(r.get("date"))));
            return l;
        }));
        b.on("SIGN_MONTH_LIST", flag(r -> {
            JsonObject u = Start.user(b, r.get("userId")), g = group(b, u);
            if (g == null) throw no("您未加入考勤组");
            List<JsonObject> l = new ArrayList<>();
            for (LocalDate d : days(g, r.get("month"))) {
                JsonObject sd = signData(b, u, g, d);
                if (!s(sd, "signStatus").isEmpty()) l.add(sd);
            }
            return env("list", l);
        }));
        b.on("TJTSBYMONTH", flag(r -> {
            JsonObject u = Start.user(b, r.get("userId")), g = group(b, u);
            if (g == null) throw no("您未加入考勤组");
            int cq = 0, cd = 0, zt = 0, qk = 0, kg = 0, wq = 0;
            for (LocalDate d : days(g, r.get("month"))) {
                JsonObject sd = signData(b, u, g, d);
                int n = g.get("daytimes").getAsInt(), missing = 0;
                boolean late = false, early = false;
                for (int i = 1; i <= n; i++) {
                    late |= s(sd, "signStatus" + i).equals("迟到");
                    early |= s(sd, "signStatus" + i).equals("早退");
                    if (s(sd, "signStatus" + i).equals("缺卡")) missing++;
                }
                cq += s(sd, "signStatus").equals("正常") ? 1 : 0;
                cd += late ? 1 : 0;
                zt += early ? 1 : 0;
                kg += s(sd, "signStatus").equals("旷工") ? 1 : 0;
                qk += missing > 0 && missing < n ? 1 : 0;
                wq += missing;
            }
            return env("name", s(g, "name"), "countCq", "" + cq, "countCd", "" + cd, "countZt", "" + zt, "countQk", "" + qk, "countKg", "" + kg, "countWq", "" + wq);
        }));

        // leave
        b.on("SAVE_LEAVE", flag(r -> {
            JsonObject u = Start.user(b, r.get("userId")), d = b.find("depts", "orgCode", s(u, "orgCode"));
            if (r.get("leaveCategory").isEmpty() || r.get("leaveReason").isEmpty()) throw no("请填写请假类型和事由");
            if (!r.get("total").matches("\\d+(\\.\\d+)?") || Double.parseDouble(r.get("total")) <= 0) throw no("请假天数有误");
            if (r.get("leaveEndDate").compareTo(r.get("leaveStartDate")) <= 0) throw no("结束时间不能小于开始日期");
            JsonObject o = b.obj("userId", s(u, "id"), "text", r.any("name", "userId"), "leaveCategory", r.get("leaveCategory"), "leaveReason", r.get("leaveReason"),
                    "leaveStartDate", r.get("leaveStartDate"), "leaveEndDate", r.get("leaveEndDate"), "leaveStartNoon", r.get("leaveStartNoon"),
                    "leaveEndNoon", r.get("leaveEndNoon"), "total", r.get("total"), "applyDate", LocalDate.now().toString(), "status", "0", "statusName", "审批中",
                    "departId", s(d, "id"), "companyId", s(b.find("depts", "id", s(d, "parentId")), "id"));
            return b.put("attendLeaves", o);
        }));
        b.on("MY_LEAVE_LIST", flag(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : newest(b.all("attendLeaves")))
                if (s(o, "userId").equals(r.get("userId")) && (r.get("endTime").isEmpty() || s(o, "leaveStartDate").compareTo(r.get("endTime") + "~") <= 0)) l.add(o);
            return page10(l, r);
        }));
        b.on("REMOVE_LEAVE", flag(b.del("attendLeaves", "id")));
        b.on("AUDIT_LEAVE_LIST", flag(r -> page10(newest(toCheck(b, b.all("attendLeaves"), r.get("userId"), r.get("status"))), r)));
        b.on("AUDIT_LEAVE", flag(r -> decide(b, r, "attendLeaves", "lineManager")));

        // phone MAC
        b.on("ISBOUNDMAC", r -> {
            JsonObject m = b.find("attendMacs", "userId", s(Start.user(b, r.get("userId")), "id"));
            return m == null ? env("flag", false, "msg", "该用户Mac地址未绑定") : env("flag", true, "msg", "该用户Mac地址已绑定", "data", s(m, "mac"));
        });
        b.on("CHANGMAC", flag(r -> {
            JsonObject u = Start.user(b, r.get("userId"));
            if (!r.get("newMac").matches("[0-9A-Fa-f]{12}")) throw no("MAC 地址格式不正确");
            b.all("attendMacs").removeIf(o -> s(o, "userId").equals(s(u, "id")));
            return b.put("attendMacs", b.obj("userId", s(u, "id"), "mac", r.get("newMac").toUpperCase()));
        }));

        // regions, units and departments (changing / joining a unit)
        b.on("REGIONLIST", flag(r -> {
            List<Object> l = new ArrayList<>();
            for (JsonObject o : b.all("dicts"))
                if (s(o, "groupCode").equals("region") && b.find("depts", "areaCode", s(o, "code")) != null)
                    l.add(env("id", s(o, "code"), "departname", s(o, "text"), "orgCode", s(o, "code")));
            return l;
        }));
        b.on("COMPANY_LIST", flag(r -> b.where("depts", r, "orgType", "regionId=areaCode")));
        b.on("COMPANY_DEPT_LIST", flag(r -> {
            if (r.get("companyId").isEmpty()) throw no("请先选择单位");
            return b.where("depts", r, "companyId=parentId");
        }));
        b.on("CHANGE_COMPANY", flag(r -> {
            JsonObject u = Start.user(b, r.get("userId"));
            if (b.find("depts", "orgCode", r.get("orgCode")) == null) throw no("所选单位不存在");
            u.addProperty("orgCode", r.get("orgCode"));
            u.addProperty("zt", "2");
            if (!r.get("roleId").isEmpty()) u.addProperty("roleId", r.get("roleId"));
            return null;
        }));
    }

    /** The attendance group whose units include the user's (an approved member's) unit, or null. */
    static JsonObject group(Backend b, JsonObject u) {
        if (u == null || !s(u, "zt").equals("1")) return null;
        for (JsonObject g : b.all("attendGroups"))
            if (Arrays.asList(s(g, "orgCodes").split(",")).contains(s(u, "orgCode"))) return g;
        return null;
    }

    static boolean reviews(JsonObject g, JsonObject u) {
        return g != null && Arrays.asList(s(g, "reviewers").split(",")).contains(s(u, "id"));
    }

    /** Records (make-up punches or leaves) of users whose group this user reviews: status "0" pending, else decided. */
    static List<JsonObject> toCheck(Backend b, List<JsonObject> all, String reviewer, String status) {
        JsonObject me = b.find("users", "id", reviewer);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all)
            if (reviews(group(b, b.find("users", "id", s(o, "userId"))), me) && status.equals("0") == s(o, "status").equals("0")) l.add(o);
        return l;
    }

    /** Approves (status 1) or rejects (status 2, reason required) a pending record the user reviews. */
    static Object decide(Backend b, Req r, String coll, String byField) {
        JsonObject o = b.find(coll, "id", r.get("id")), me = Start.user(b, r.get("userId"));
        if (o == null || !toCheck(b, Arrays.asList(o), s(me, "id"), "0").contains(o)) throw no("该申请不存在、已审批或您没有审批权限");
        if (!r.get("status").matches("[12]")) throw no("审批结果有误");
        if (r.get("status").equals("2") && r.get("reason").isEmpty()) throw no("拒绝原因必填");
        o.addProperty("status", r.get("status"));
        o.addProperty("statusName", coll.equals("attendBk") ? (r.get("status").equals("1") ? "审批完成" : "驳回") : (r.get("status").equals("1") ? "已通过" : "已驳回"));
        o.addProperty("reason", r.get("reason"));
        o.addProperty(byField, s(me, "nickname"));
        return null;
    }

    /** A make-up request as the lists show it (WaitCheck / AttendApply). */
    static JsonObject bk(Backend b, JsonObject o) {
        JsonObject c = o.deepCopy();
        c.addProperty("nickname", s(b.find("users", "id", s(o, "userId")), "nickname"));
        c.addProperty("statusName", s(o, "status").equals("0") ? "审批中" : s(o, "status").equals("1") ? "审批完成" : "驳回");
        return c;
    }

    /** ATTEND_STATUS / YB_DK: the user's schedule and punches of the requested day; YB_DK for a night-shift (夜班) group only. */
    static Object schedule(Backend b, Req r, boolean night) {
        JsonObject u = Start.user(b, r.get("userId")), g = group(b, u);
        LocalDate d = r.get("reqDate").isEmpty() ? LocalDate.now() : LocalDate.parse(r.get("reqDate"));
        if (g == null) return env("flag", false, "msg", "您未加入考勤组");
        if (night && !s(g, "pblx").equals("夜班")) return env("flag", false, "msg", "您没有夜班排班");
        if (!workday(g, d) && s(g, "pblx").equals("白班")) return env("flag", false, "msg", "当日无需考勤");
        JsonObject st = status(b, u, g, d);
        st.addProperty("isKq", workday(g, d) ? "Y" : "N");
        return env("flag", true, "msg", workday(g, d) ? "" : "当日不是值班日", "data", st);
    }

    static boolean workday(JsonObject g, LocalDate d) {
        return s(g, "workDays").isEmpty() || Arrays.asList(s(g, "workDays").split(",")).contains(String.valueOf(d.getDayOfWeek().getValue()));
    }

    /** The AttendStatus of a day: the group's plan, one row per punch slot, kydk = the slot to punch next (today only). */
    static JsonObject status(Backend b, JsonObject u, JsonObject g, LocalDate d) {
        JsonObject st = g.deepCopy();
        int n = g.get("daytimes").getAsInt(), kydk = 0;
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 1; i <= n; i++) {
            JsonObject row = slot(b, u, d, i);
            if (kydk == 0 && s(row, "signStatus").isEmpty()) kydk = i;
            rows.add(row);
        }
        if (kydk == 0 && !s(rows.get(n - 1), "signTime").isEmpty()) kydk = n;
        st.addProperty("kydk", d.equals(LocalDate.now()) ? kydk : 0);
        st.addProperty("pbdate", d.toString());
        st.add("listSign", b.gson.toJsonTree(rows));
        return st;
    }

    /** One punch slot: the punch, else an approved / pending make-up request, leave, or 缺卡 for a past day. */
    static JsonObject slot(Backend b, JsonObject u, LocalDate d, int i) {
        JsonObject row = new JsonObject(), bk = null;
        row.addProperty("order", i);
        for (JsonObject o : b.all("attendSigns"))
            if (s(o, "userId").equals(s(u, "id")) && s(o, "date").equals(d.toString()) && s(o, "kqcs").equals("" + i)) {
                for (String f : new String[]{"signTime", "signStatus", "loc", "jd", "wd"}) row.addProperty(f, s(o, f));
                return row;
            }
        for (JsonObject o : b.all("attendBk"))
            if (s(o, "userId").equals(s(u, "id")) && s(o, "bkdate").equals(d.toString()) && s(o, "ydkcs").equals("" + i) && !s(o, "status").equals("2")) bk = o;
        if (bk != null && s(bk, "status").equals("1")) {
            row.addProperty("signTime", s(bk, "bktime"));
            row.addProperty("signStatus", "正常");
            row.addProperty("loc", "补卡");
        } else if (bk != null) row.addProperty("signStatus", "补卡申请已提交,待审批");
        else if (onLeave(b, u, d)) row.addProperty("signStatus", "请假");
        else if (d.isBefore(LocalDate.now())) row.addProperty("signStatus", "缺卡");
        return row;
    }

    static boolean onLeave(Backend b, JsonObject u, LocalDate d) {
        for (JsonObject o : b.all("attendLeaves"))
            if (s(o, "userId").equals(s(u, "id")) && s(o, "status").equals("1") && s(o, "leaveStartDate").compareTo(d + "~") < 0 && s(o, "leaveEndDate").compareTo(d.toString()) >= 0)
                return true;
        return false;
    }

    /** A day as SignData: times and statuses per slot, the day's status (正常 / 异常 / 请假 / 旷工, "" while open). */
    static JsonObject signData(Backend b, JsonObject u, JsonObject g, LocalDate d) {
        int n = g.get("daytimes").getAsInt(), signed = 0, leave = 0;
        boolean bad = false;
        JsonObject sd = b.obj("id", s(u, "id") + "-" + d, "signDate", d.toString(), "userId", s(u, "id"), "userName", s(u, "nickname"), "maxtime", "" + n, "pblx", s(g, "pblx"));
        for (int i = 1; i <= n; i++) {
            JsonObject row = slot(b, u, d, i);
            if (!s(row, "signTime").isEmpty()) { sd.addProperty("signTime" + i, s(row, "signTime")); signed++; }
            sd.addProperty("signStatus" + i, s(row, "signStatus"));
            bad |= BAD.contains(s(row, "signStatus"));
            leave += s(row, "signStatus").equals("请假") ? 1 : 0;
        }
        String day = leave == n ? "请假" : signed == 0 && d.isBefore(LocalDate.now()) ? "旷工" : bad ? "异常" : signed == n ? "正常" : "";
        sd.addProperty("signStatus", d.isAfter(LocalDate.now()) || !workday(g, d) ? "" : day);
        return sd;
    }

    /** The group's workdays of a month (yyyy-MM) up to today. */
    static List<LocalDate> days(JsonObject g, String month) {
        List<LocalDate> l = new ArrayList<>();
        YearMonth m = YearMonth.parse(month);
        for (LocalDate d = m.atDay(1); !d.isAfter(m.atEndOfMonth()) && !d.isAfter(LocalDate.now()); d = d.plusDays(1))
            if (workday(g, d)) l.add(d);
        return l;
    }

    /** Newest (last stored) first. */
    static List<JsonObject> newest(List<JsonObject> l) {
        List<JsonObject> c = new ArrayList<>(l);
        Collections.reverse(c);
        return c;
    }

    /** Page pageNum (from 1) of 10, the app's page size. */
    static <T> List<T> page10(List<T> l, Req r) {
        int from = Math.min(l.size(), (Math.max(1, r.num(1, "pageNum")) - 1) * 10);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + 10)));
    }
}
