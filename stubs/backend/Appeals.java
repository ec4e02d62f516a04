// Stand-in for the app server's appeal routes: enterprise registration and appeals, street / community appeals,
// snapshot reports (随手拍) and their handling, questions and suggestions to departments with their threads,
// questionnaires, commends / complaints, the centre's monthly reports and the supervision notices (通报单) with opinions.
package backend;

import static backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Appeals {
    public static void routes(Backend b) {
        // enterprises and their appeals (企业诉求)
        b.on("GET_ENTERPRISE_NEWLIST", status("enterpriseList", r -> mine(b, "appeals_enterprises", "XLY_ID", user(b, r.get("XLY_ID")))));
        b.on("INSERT_ENTERPRISE_NEW", status("message", r -> {
            String uid = user(b, r.get("XLY_ID"));
            String[][] fields = {{"NAME", "企业名称"}, {"SHXYDM", "统一社会信用代码"}, {"FR", "企业法人"}, {"ZCZB", "注册资本"}, {"CLRQ", "成立日期"},
                    {"LX", "类型"}, {"JYFM", "经营范围"}, {"YXQ", "有效期"}, {"DZ", "地址"}};
            JsonObject o = b.obj("XLY_ID", uid);
            for (String[] f : fields) {
                if (r.get(f[0]).isEmpty()) throw no(f[1] + "不能为空");
                o.addProperty(f[0].equals("JYFM") ? "JYFW" : f[0], r.get(f[0]));
            }
            for (JsonObject e : mine(b, "appeals_enterprises", "XLY_ID", uid))
                if (s(e, "SHXYDM").equals(r.get("SHXYDM"))) throw no("该企业已注册");
            o.addProperty("ID", s(b.put("appeals_enterprises", o), "id"));
            return "企业注册成功";
        }));
        // reading a licence photo needs a text recogniser, which this stand-in has not: a valid image fails as a server that can't read it
        b.on("GET_ENTERPRISEINFO", r -> {
            String data = r.get("filePath").replaceFirst("^data:image/[a-z]+;base64,", "");
            byte[] img;
            try { img = Base64.getDecoder().decode(data); } catch (IllegalArgumentException e) { img = new byte[0]; }
            boolean png = img.length > 4 && img[1] == 'P' && img[2] == 'N' && img[3] == 'G', jpeg = img.length > 2 && (img[0] & 0xff) == 0xff && (img[1] & 0xff) == 0xd8;
            if (!png && !jpeg) return env("status", 500, "exception", "请上传营业执照照片");
            throw no("营业执照无法识别");
        });
        b.on("INSERT_ENTERPRISE_SQ", status("message", r -> {
            String uid = user(b, r.get("XLY_ID"));
            JsonObject company = b.find("appeals_enterprises", "id", r.get("ENTERPRISE_ID"));
            if (company == null || !s(company, "XLY_ID").equals(uid)) throw no("请选择您注册的企业");
            return appeal(b, "appeals_enterpriseSq", r, "QYSQLX", b.obj("XLY_ID", uid, "ENTERPRISE_ID", s(company, "id"), "ENTERPRISE_NAME", s(company, "NAME")));
        }));
        b.on("GET_ENTERPRISE_SQLISTPAGE", status("enterprisesqList", r -> rows(b, "appeals_enterpriseSq", r)));
        b.on("GET_ENTERPRISE_SQBYID", status("enterprisesq", r -> sq(b, "appeals_enterpriseSq", r.get("ID"))));

        // street / community appeals (街社需求): only a street (1) or community (2) account, as its own role
        b.on("INSERT_JSSQ", status("message", r -> {
            JsonObject u = Start.member(b, r.get("XLY_ID"));
            String role = s(u, "roleId");
            if (u == null || !(role.equals("1") || role.equals("2"))) throw no("您不是街道或社区身份，没有权限访问此功能");
            if (!r.get("TYPE").equals(role)) throw no("诉求身份与账号不符");
            String dept = s(b.find("depts", "orgCode", s(u, "orgCode")), "departname");
            return appeal(b, "appeals_jssq", r, "JSSQLX", b.obj("XLY_ID", s(u, "id"), "TYPE", role, role.equals("1") ? "JD_NAME" : "SQ_NAME", dept));
        }));
        b.on("JSSQ_LIST_PAGE", status("jssqList", r -> rows(b, "appeals_jssq", r)));
        b.on("JSSQ_BYID", status("jssq", r -> sq(b, "appeals_jssq", r.get("ID"))));

        // snapshot reports (随手拍): the reporter's list, detail, cancel while still open
        b.on("SAVECASPHOTODATA", flag(r -> {
            String uid = user(b, r.get("userId"));
            if (r.get("title").isEmpty()) throw no("请填写内容");
            if (r.get("address").isEmpty()) throw no("请选择投诉地点");
            JsonObject street = b.find("appeals_streets", "code", r.get("departId"));
            if (street == null) throw no("请选择所属街道");
            JsonArray pics = new JsonArray();
            for (String url : b.keep(r)) pics.add(b.obj("picUrl", url, "pic_url", url));
            JsonObject o = b.obj("userId", uid, "title", r.get("title"), "content", r.get("title"), "address", r.get("address"),
                    "departId", s(street, "code"), "departname", s(street, "name"), "createDate", String.valueOf(System.currentTimeMillis()), "bpmStatus", "N");
            o.add("picList", pics);
            b.put("appeals_complaints", o);
            return null;
        }));
        b.on("COMPLAINTLIST", flag(r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject c : newest(mine(b, "appeals_complaints", "userId", user(b, r.get("userId"))), "createDate"))
                out.add(env("id", s(c, "id"), "title", s(c, "title"), "departName", s(c, "departname"), "createDate", s(c, "createDate"),
                        "isResUser", "Y", "bpmStatus", s(c, "bpmStatus")));
            return out;
        }));
        b.on("COMPLAINTDATALIST", flag(r -> {
            JsonObject c = b.find("appeals_complaints", "id", r.get("comId"));
            if (c == null) throw no("记录不存在");
            JsonObject d = c.deepCopy();
            d.addProperty("depart_name", s(c, "departname"));
            d.addProperty("bpm_status", s(c, "bpmStatus"));
            if (!d.has("replyPicList")) d.add("replyPicList", new JsonArray());
            if (!d.has("replyList")) d.add("replyList", new JsonArray());
            return d;
        }));
        b.on("DELCOMPLAINT", flag(r -> {
            JsonObject c = b.find("appeals_complaints", "id", r.get("comId"));
            if (c == null) throw no("记录不存在");
            if (!s(c, "bpmStatus").equals("N")) throw no("投诉已办结，不能取消");
            b.all("appeals_complaints").remove(c);
            return null;
        }));

        // questions (itemType 1) and suggestions (2) to a department, each a thread
        b.on("DEPARTMENTLIST", flag(r -> {
            List<JsonObject> l = mine(b, "appeals_departments", "parentId", r.get("parentId"));
            l.sort(Comparator.comparingInt(o -> o.get("departOrder").getAsInt()));
            return l;
        }));
        b.on("SAVE_PROPOSAL", flag(r -> {
            String uid = user(b, r.get("userId")), type = r.get("itemType");
            if (!type.equals("1") && !type.equals("2")) throw no("类型错误");
            JsonObject dept = b.find("appeals_departments", "id", r.get("departId"));
            if (dept == null) throw no("请选择部门");
            if (r.get("content").isEmpty()) throw no("请输入内容");
            b.put("appeals_proposals", b.obj("userId", uid, "itemType", type, "departId", s(dept, "id"), "departName", s(dept, "departName"),
                    "content", r.get("content"), "createDate", now(), "bpmStatus", "N"));
            return null;
        }));
        b.on("SUGGEST_LIST", flag(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : mine(b, "appeals_proposals", "userId", user(b, r.get("userId")))) if (s(p, "itemType").equals(r.get("itemType"))) l.add(p);
            return newest(l, "createDate");
        }));
        b.on("CONVERSATION_DETAIL", flag(r -> {
            JsonObject p = b.find("appeals_proposals", "id", r.get("belongId"));
            if (p == null) throw no("记录不存在");
            List<JsonObject> l = mine(b, "appeals_replies", "pId", s(p, "id"));
            l.sort(Comparator.comparing(o -> s(o, "createDate")));
            l.add(0, b.obj("id", s(p, "id"), "content", s(p, "content"), "isRegUser", "Y", "createDate", s(p, "createDate")));
            return l;
        }));
        b.on("SAVE_CONVERSATION", flag(r -> {
            String uid = user(b, r.get("userId"));
            JsonObject p = b.find("appeals_proposals", "id", r.get("pid"));
            if (p == null || !s(p, "userId").equals(uid)) throw no("记录不存在");
            if (r.get("content").isEmpty()) throw no("请填写留言内容");
            b.put("appeals_replies", b.obj("pId", s(p, "id"), "userId", uid, "content", r.get("content"), "isRegUser", "Y", "createDate", now()));
            return null;
        }));

        // questionnaires: single choice, every question answered, once per user
        b.on("SURVEY", flag(r -> {
            String uid = user(b, r.get("userId"));
            List<Object> out = new ArrayList<>();
            for (JsonObject sv : newest(b.all("appeals_surveys"), "createDate")) {
                JsonObject c = sv.deepCopy();
                c.addProperty("listState", answered(b, s(sv, "id"), uid) ? "已参与" : "未参与");
                out.add(c);
            }
            return out;
        }));
        b.on("SURVEY_OPTIONS", flag(r -> {
            if (b.find("appeals_surveys", "id", r.get("listId")) == null) throw no("问卷不存在");
            List<Object> out = new ArrayList<>();
            for (JsonObject item : questions(b, r.get("listId"))) {
                JsonObject c = item.deepCopy();
                c.add("optionsList", b.gson.toJsonTree(mine(b, "appeals_surveyOptions", "itemId", s(item, "id"))));
                out.add(c);
            }
            return out;
        }));
        b.on("SAVE_SURVEY", flag(r -> {
            String uid = user(b, r.get("userId")), listId = r.get("listId");
            if (b.find("appeals_surveys", "id", listId) == null) throw no("问卷不存在");
            if (answered(b, listId, uid)) throw no("您已参与过该问卷");
            Map<String, String> picked = new HashMap<>();
            for (String pair : r.get("optionInfo").split(",")) {
                String[] kv = pair.split(":", 2);
                JsonObject opt = kv.length == 2 ? b.find("appeals_surveyOptions", "id", kv[1]) : null;
                if (opt == null || !s(opt, "itemId").equals(kv[0]) || picked.put(kv[0], kv[1]) != null) throw no("答案无效");
            }
            for (JsonObject item : questions(b, listId)) if (!picked.containsKey(s(item, "id"))) throw no("未填写整完");
            if (picked.size() != questions(b, listId).size()) throw no("答案无效");
            b.put("appeals_surveyAnswers", b.obj("listId", listId, "userId", uid, "optionInfo", r.get("optionInfo")));
            return null;
        }));

        // commends and complaints (表彰投诉): N 待受理, B 已受理, Y 已办结
        b.on("GETCLASSLIST", flag(r -> {
            List<JsonObject> l = new ArrayList<>(b.all("appeals_commendClasses"));
            l.sort(Comparator.comparingInt(o -> o.get("seqNumber").getAsInt()));
            return l;
        }));
        b.on("COMPLAINTDATA", flag(r -> {
            String uid = user(b, r.get("userId")), type = r.get("dataType");
            if (!type.equals("表彰") && !type.equals("投诉")) throw no("请选择表彰或投诉");
            if (r.get("title").isEmpty()) throw no("表彰/投诉标题不能为空");
            if (r.get("content").isEmpty()) throw no("表彰/投诉内容不能为空");
            JsonObject cls = b.find("appeals_commendClasses", "id", r.get("classId"));
            if (type.equals("投诉") && cls == null) throw no("投诉类型不能为空");
            if (r.files.isEmpty() || r.files.size() > 6) throw no("请上传1至6张图片");
            b.put("appeals_commends", b.obj("userId", uid, "dataType", type, "classId", type.equals("投诉") ? s(cls, "id") : "",
                    "className", type.equals("投诉") ? s(cls, "className") : "", "title", r.get("title"), "content", r.get("content"), "name", r.get("name"),
                    "mobileNo", r.get("mobileNo"), "createDate", String.valueOf(System.currentTimeMillis()), "bpmStatus", "N", "status", "待受理", "files", String.join(",", b.keep(r))));
            return null;
        }));
        b.on("COMPLAINT", flag(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : mine(b, "appeals_commends", "userId", user(b, r.get("userId"))))
                if (r.get("bpmStatus").isEmpty() || s(c, "bpmStatus").equals(r.get("bpmStatus"))) l.add(c);
            return newest(l, "createDate");
        }));

        // the centre's monthly reports, each served as a file
        b.on("ZXYB_LIST", flag(r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject m : newest(b.all("appeals_reports"), "createTime"))
                out.add(env("id", s(m, "id"), "title", s(m, "title"), "fileName", s(m, "fileName"), "createTime", s(m, "createTime"),
                        "filePath", r.host + "page/monthReport?id=" + s(m, "id")));
            return out;
        }));
        b.on("page/monthReport", r -> {
            JsonObject m = b.find("appeals_reports", "id", r.get("id"));
            if (m == null) throw no("文件不存在");
            return new Raw("text/plain; charset=utf-8", s(m, "content").getBytes(StandardCharsets.UTF_8));
        });

        // supervision notices (通报单): a leader (4) sees all, others those sent to their unit; reads and opinions counted
        b.on("CASE_NOTICE_LIST", flag(r -> {
            JsonObject u = Start.member(b, r.get("userId"));
            if (u == null) throw no("您没有权限使用该功能");
            List<Object> out = new ArrayList<>();
            for (JsonObject n : newest(b.all("appeals_caseNotices"), "createDate"))
                if ((r.get("role").equals("4") || s(n, "orgCode").equals(s(u, "orgCode"))) && s(n, "code").contains(r.get("code")))
                    out.add(env("id", s(n, "id"), "code", s(n, "code"), "readCount", mine(b, "appeals_caseNoticeReads", "tbdId", s(n, "id")).size(),
                            "yjCount", mine(b, "appeals_caseComments", "tbdId", s(n, "id")).size()));
            return out;
        }));
        b.routes.put("sspTbdInfoController.do", r -> {
            JsonObject n = b.find("appeals_caseNotices", "id", r.get("tbdId"));
            if (n == null) throw no("通报单不存在");
            String uid = user(b, r.get("userId"));
            if (comment(b, s(n, "id"), uid, "appeals_caseNoticeReads") == null) b.put("appeals_caseNoticeReads", b.obj("tbdId", s(n, "id"), "userId", uid));
            StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(Start.esc(s(n, "code")))
                    .append("</title></head><body><h3>").append(Start.esc(s(n, "title"))).append("</h3><p>").append(Start.esc(s(n, "code")))
                    .append("</p><p>").append(Start.esc(s(n, "content"))).append("</p><h4>意见</h4>");
            for (JsonObject c : mine(b, "appeals_caseComments", "tbdId", s(n, "id")))
                page.append("<p>").append(Start.esc(s(b.find("users", "id", s(c, "userId")), "nickname"))).append("：").append(Start.esc(s(c, "content"))).append("</p>");
            return new Raw("text/html; charset=utf-8", page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
        });
        b.on("SAVE_CASE_COMMENT", flag(r -> {
            String uid = user(b, r.get("userId"));
            JsonObject n = b.find("appeals_caseNotices", "id", r.get("tbdId"));
            if (n == null) throw no("通报单不存在");
            if (r.get("content").isEmpty()) throw no("请输入意见");
            if (comment(b, s(n, "id"), uid, "appeals_caseComments") != null) throw no("您已提交过意见");
            b.put("appeals_caseComments", b.obj("tbdId", s(n, "id"), "userId", uid, "content", r.get("content")));
            return null;
        }));
    }

    /** The id of an existing user. */
    static String user(Backend b, String id) {
        if (id.isEmpty()) throw no("请先登录");
        return s(Start.user(b, id), "id");
    }

    /** Records whose field equals value exactly (an empty value matches only empty fields). */
    static List<JsonObject> mine(Backend b, String coll, String field, String value) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : b.all(coll)) if (s(o, field).equals(value)) l.add(o);
        return l;
    }

    static List<JsonObject> newest(List<JsonObject> l, String field) {
        List<JsonObject> c = new ArrayList<>(l);
        c.sort(Comparator.comparing((JsonObject o) -> s(o, field)).reversed());
        return c;
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    /** Stores an appeal of an item type (SQLX, from ITEM_LIST pcode) with its text; awaits handling. */
    static String appeal(Backend b, String coll, Req r, String pcode, JsonObject o) {
        JsonObject type = null;
        for (JsonObject i : b.all("items")) if (s(i, "P_BM").equals(pcode) && s(i, "BIANMA").equals(r.get("SQLX"))) type = i;
        if (type == null) throw no("诉求类型不能为空");
        if (r.get("CONTENT").isEmpty()) throw no("详细诉求信息不能为空");
        o.addProperty("SQLX", s(type, "BIANMA"));
        o.addProperty("SQLX_NAME", s(type, "NAME"));
        o.addProperty("CONTENT", r.get("CONTENT"));
        o.addProperty("STATUS", "待处理");
        b.put(coll, o);
        return "提交成功";
    }

    /** One page of the user's appeals, newest first, as list rows. */
    static List<Object> rows(Backend b, String coll, Req r) {
        List<Object> out = new ArrayList<>();
        for (JsonObject o : page(newest(mine(b, coll, "XLY_ID", user(b, r.get("XLY_ID"))), "create_time"), r))
            out.add(env("id", s(o, "id"), "content", s(o, "CONTENT"), "status", s(o, "STATUS"), "create_time", s(o, "create_time")));
        return out;
    }

    static Object sq(Backend b, String coll, String id) {
        JsonObject o = b.find(coll, "id", id);
        if (o == null) throw no("记录不存在");
        return env("SQLX_NAME", s(o, "SQLX_NAME"), "CONTENT", s(o, "CONTENT"), "STATUS", s(o, "STATUS"), "CREATE_TIME", s(o, "create_time"),
                "REPLY_CONTENT", s(o, "REPLY_CONTENT"), "REPLY_TIME", s(o, "REPLY_TIME"));
    }

    static boolean answered(Backend b, String listId, String uid) {
        for (JsonObject a : mine(b, "appeals_surveyAnswers", "listId", listId)) if (s(a, "userId").equals(uid)) return true;
        return false;
    }

    static List<JsonObject> questions(Backend b, String listId) {
        List<JsonObject> l = mine(b, "appeals_surveyItems", "listId", listId);
        l.sort(Comparator.comparingInt(o -> o.get("seq").getAsInt()));
        return l;
    }

    /** The user's record about a notice in a collection (a read or an opinion), or null. */
    static JsonObject comment(Backend b, String tbdId, String uid, String coll) {
        for (JsonObject c : mine(b, coll, "tbdId", tbdId)) if (s(c, "userId").equals(uid)) return c;
        return null;
    }
}
