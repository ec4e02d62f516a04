// Stand-in for the app server's account and home routes: binding and changing the mobile number, the
// profile and home address, real-name check, avatar, joining a unit with a role, the user's home functions and
// channels, sub-channels, help centre, police news, the module list and the weather; the legacy homes' finance quotes,
// copyright and newspapers; the wisdomcity WeChat registration; the kiosk door server. Start data: data.json's
// "account…" and "legacy…" keys; the address tree is the community routes' (communityNeis, communityBuildings).
package backend;

import static backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class Account {

    public static void routes(Backend b) {
        // mobile number: bind after a third-party login, change to a new one (PIN sent to the new number)
        b.on("BINDING_MOBILE", flag(r -> {
            JsonObject u = Start.user(b, r.get("userId"));
            String m = r.get("mobileNo");
            JsonObject other = b.find("users", "mobileNo", m);
            if (other != null && other != u) throw no("该手机号已被绑定");
            Start.pin(b, m, r.get("pinCode"));
            if (r.get("password").isEmpty()) throw no("请输入密码");
            u.addProperty("mobileNo", m);
            u.addProperty("bindingMobile", m);
            u.addProperty("password", r.get("password"));
            return open(b, u);
        }));
        b.on("CHANGE_MOBILE", flag(r -> {
            JsonObject u = Start.user(b, r.get("userId"));
            String m = r.get("newMobileNo");
            if (!s(u, "mobileNo").equals(r.get("mobileNo"))) throw no("原手机号不正确");
            if (!m.matches("1\\d{10}")) throw no("新手机号格式错误");
            if (b.find("users", "mobileNo", m) != null) throw no("该手机号已被注册");
            Start.pin(b, m, r.get("pinCode"));
            u.addProperty("mobileNo", m);
            u.addProperty("bindingMobile", m);
            return null;
        }));

        // profile, home address, real name, avatar
        b.on("CHANGEUSERINFO", flag(r -> {
            JsonObject u = Start.user(b, r.get("userId"));
            for (String f : new String[]{"nickname", "mobileNo", "email", "province", "city", "region", "floorNo", "unitNo", "roomNo"})
                if (r.p.containsKey(f)) u.addProperty(f, r.get(f));
            if (r.p.containsKey("idNo") && !s(u, "isReal").equals("Y")) u.addProperty("idNo", r.get("idNo"));
            JsonObject nei = r.get("neiId").isEmpty() ? b.find("communityNeis", "neiName", r.get("neiName")) : b.find("communityNeis", "id", r.get("neiId"));
            JsonObject sq = b.find("depts", "id", s(nei, "sqId")), jd = b.find("depts", "id", s(sq, "parentId"));
            u.addProperty("neighborhoods", nei == null ? r.get("neiName") : s(nei, "neiName"));
            JsonArray adr = new JsonArray();
            String pid = "0";
            String[][] levels = {{"province", s(u, "province"), code(b, s(u, "province"))}, {"city", s(u, "city"), code(b, s(u, "city"))},
                    {"region", s(u, "region"), code(b, s(u, "region"))}, {"street", s(jd, "departname"), s(jd, "orgCode")}, {"community", s(sq, "departname"), s(sq, "orgCode")},
                    {"neighborhoods", s(u, "neighborhoods"), s(nei, "id")}, {"floorNo", s(u, "floorNo"), ""}, {"unitNo", s(u, "unitNo"), ""}};
            for (int i = 0; i < levels.length; i++) {
                adr.add(b.obj("groupCode", levels[i][0], "text", levels[i][1], "code", levels[i][2], "pid", pid, "seq", String.valueOf(i + 1)));
                pid = levels[i][2];
            }
            u.add("adress", adr);
            return null;
        }));
        b.on("SMRZ", flag(r -> {
            JsonObject u = Start.user(b, r.get("userId"));
            String id = r.get("idNo").toUpperCase();
            if (r.get("nickname").isEmpty()) throw no("请输入姓名");
            if (!id.matches("\\d{17}[\\dX]")) throw no("身份证号格式错误");
            JsonObject other = b.find("users", "idNo", id);
            if (other != null && other != u && s(other, "isReal").equals("Y")) throw no("该身份证号已被认证");
            u.addProperty("idNo", id);
            u.addProperty("nickname", r.get("nickname"));
            u.addProperty("isReal", "Y");
            return open(b, u);
        }));
        b.on("SAVEAVATAR", flag(r -> {
            JsonObject u = Start.user(b, r.get("userId"));
            if (r.files.isEmpty()) throw no("请选择头像");
            String url = b.keep(r).get(0);
            u.addProperty("headUrl", url);
            return url;
        }));
        b.on("NEIHOODSLIST", flag(r -> {
            List<Object> l = new ArrayList<>();
            for (JsonObject n : b.all("communityNeis")) {
                JsonObject sq = b.find("depts", "id", s(n, "sqId")), jd = b.find("depts", "id", s(sq, "parentId"));
                JsonObject region = b.find("dicts", "code", s(sq, "areaCode"));
                // GridMessageActivity sends the region's code, EditUserActivity the id of its dictionary row
                if (!r.get("regionId").isEmpty() && !s(sq, "areaCode").equals(r.get("regionId")) && !s(region, "id").equals(r.get("regionId"))) continue;
                l.add(env("id", l.size() + 1, "neiId", s(n, "id"), "neiName", s(n, "neiName"), "comId", s(sq, "id"), "comName", s(sq, "departname"),
                        "streetId", s(jd, "id"), "streetName", s(jd, "departname"), "regionId", s(sq, "areaCode"), "region", s(region, "text")));
            }
            return l;
        }));
        b.on("BUILDING_LIST", flag(r -> {
            List<Object> l = new ArrayList<>();
            for (JsonObject o : b.all("communityBuildings"))
                if (s(o, "neiId").equals(r.get("neiId"))) l.add(env("id", s(o, "id"), "buildingName", s(o, "buildingName")));
            return l;
        }));

        // joining a unit with a role (approval is the server's: zt 2 until then)
        b.on("ROLELIST", flag(r -> {
            List<Object> l = new ArrayList<>();
            for (JsonObject o : b.all("roles")) l.add(env("id", s(o, "id"), "roleName", s(o, "roleName")));
            return l;
        }));
        b.on("ADD_USER_TO_COMPANY", flag(r -> {
            JsonObject u = Start.user(b, r.get("userId"));
            if (b.find("depts", "orgCode", r.get("orgCode")) == null) throw no("所选单位不存在");
            if (s(u, "orgCode").equals(r.get("orgCode")) && Arrays.asList("1", "2").contains(s(u, "zt"))) throw no("您已申请加入该单位");
            u.addProperty("orgCode", r.get("orgCode"));
            u.addProperty("zt", "2");
            if (!r.get("roleId").isEmpty()) u.addProperty("roleId", r.get("roleId"));
            return null;
        }));
        b.on("DEPARTMENT_ROLE_LIST", flag(r -> {
            List<Object> roles = new ArrayList<>(), l = new ArrayList<>();
            for (JsonObject o : b.all("roles")) roles.add(env("id", s(o, "id"), "roleName", s(o, "roleName")));
            for (JsonObject top : b.all("depts")) {
                if (!s(top, "parentId").isEmpty()) continue;
                List<Object> kids = new ArrayList<>();
                for (JsonObject c : b.all("depts"))
                    if (s(c, "parentId").equals(s(top, "id")))
                        kids.add(env("id", s(c, "id"), "departname", s(c, "departname"), "orgCode", s(c, "orgCode"), "orgType", s(c, "orgType"), "roleList", roles));
                l.add(env("id", s(top, "id"), "departname", s(top, "departname"), "orgCode", s(top, "orgCode"), "orgType", s(top, "orgType"), "childList", kids));
            }
            return l;
        }));

        // the user's own home functions (legacy) and channels
        b.on("SAVE_FUNC", flag(r -> {
            Start.user(b, r.get("userId"));
            List<String> ids = Arrays.asList(r.get("idData").split(","));
            List<JsonObject> mine = new ArrayList<>();
            for (String id : ids) if (b.find("modules", "id", id) != null) mine.add(b.find("modules", "id", id));
            if (mine.size() < 4) throw no("请至少选择4个功能");
            b.all("userModules").removeIf(o -> s(o, "userId").equals(r.get("userId")));
            b.put("userModules", b.obj("userId", r.get("userId"), "idData", r.get("idData")));
            return mine;
        }));
        b.on("CHANNEL_APP_USER", status("channelList", r -> Start.channels(b, r.get("SERVICE_TYPE"), r.get("userId"))));
        b.on("app/channelappuser/saveChannelAppUser.html", status(null, r -> {
            Start.user(b, r.get("userId"));
            List<String> ids = new ArrayList<>();
            JsonElement list = r.json.get("channelList");
            if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) ids.add(e.getAsString());
            for (String id : ids)
                if (!s(b.find("channels", "id", id), "SERVICE_TYPE").equals(r.get("SERVICE_TYPE"))) throw no("栏目不存在");
            if (ids.size() < 4) throw no("请至少选择4个栏目");
            b.all("channelUsers").removeIf(o -> s(o, "userId").equals(r.get("userId")) && s(o, "SERVICE_TYPE").equals(r.get("SERVICE_TYPE")));
            b.put("channelUsers", b.obj("userId", r.get("userId"), "SERVICE_TYPE", r.get("SERVICE_TYPE"), "channelIds", String.join(",", ids)));
            return null;
        }));
        b.on("app/channel/getSubChannelListByParentId.html", status("channelList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : b.all("channels")) if (!r.get("parentId").isEmpty() && s(c, "parentId").equals(r.get("parentId"))) l.add(c);
            return l;
        }));
        b.on("MODULE_LIST", flag(r -> {
            List<Object> l = new ArrayList<>();
            String[][] groups = {{"isCitizen", "g1", "市民服务"}, {"isGov", "g2", "政务办公"}};
            for (String[] g : groups) {
                List<Object> second = new ArrayList<>();
                for (JsonObject m : b.all("modules"))
                    if (s(m, g[0]).equals("Y")) {
                        JsonObject c = m.deepCopy();
                        c.addProperty("parentId", g[1]);
                        second.add(c);
                    }
                l.add(env("id", g[1], "moduleCode", g[1], "moduleName", g[2], "secondModule", second));
            }
            return l;
        }));

        // the legacy homes: finance quotes, banners, headlines and weather added to the home answers; copyright, newspapers
        for (String home : new String[]{"zhxl/HOME_CITIZEN", "zhxl/HOME_GOV"}) {
            H h = b.routes.get(home);
            b.routes.put(home, r -> {
                @SuppressWarnings("unchecked") Map<String, Object> out = (Map<String, Object>) h.on(r);
                if (out.get("data") instanceof Map) {
                    @SuppressWarnings("unchecked") Map<String, Object> d = (Map<String, Object>) out.get("data");
                    List<JsonObject> banners = new ArrayList<>(), oil = b.all("legacyOil");
                    for (JsonObject o : b.all("banners")) banners.add(b.obj("id", s(o, "id"), "title", s(o, "title"), "img", s(o, "img")));
                    JsonObject w = b.all("accountWeather").isEmpty() ? null : b.all("accountWeather").get(b.all("accountWeather").size() - 1);
                    d.putAll(env("financeInfo", b.all("legacyFinance"), "goldInfo", b.all("legacyGold"), "oilInfo", oil.isEmpty() ? null : oil.get(0),
                            "bannersList", banners, "gnToutiao", headlines(b, r, "GNXW"), "gjToutiao", headlines(b, r, "GJXW"),
                            "weatherList", w == null ? null : env("weather", s(w, "weather"), "temperature", s(w, "temperature"))));
                }
                return out;
            });
        }
        b.on("app/finance/getFinanceInfo.html", status("financeList", r -> b.all("legacyFinance")));
        b.on("app/sysparam/getBqxx.html", status(null, r -> b.find("legacySysParams", "id", "bqxx")));
        b.on("app/sysparam/getLhwbUrl.html", status("lhwb_url", r -> r.host + "page/legacyPaper?id=lhwb"));
        b.on("app/sysparam/getPjrbUrl.html", status("pjrb_url", r -> r.host + "page/legacyPaper?id=pjrb"));
        b.on("page/legacyPaper", r -> Start.html(b.find("legacySysParams", "id", r.get("id"))));

        // wisdomcity portal: PIN by SMS, a new account tied to a WeChat openId
        b.on("xldn/mini/sendCodeMini.do", r -> {
            try { Start.sendPin(b, r.get("mobile")); } catch (Refused e) { return env("success", false, "message", e.getMessage(), "data", ""); }
            return env("success", true, "message", "验证码已发送", "data", "");
        });
        b.on("xldn/mapp/registerWechatMaUser.do", portal(r -> {
            String m = r.get("phone");
            if (r.get("openId").isEmpty()) throw no("微信授权已失效，请重新授权");
            if (b.find("users", "openId", r.get("openId")) != null) throw no("该微信已绑定账号");
            if (b.find("users", "mobileNo", m) != null) throw no("该手机号已注册");
            Start.pin(b, m, r.get("verCode"));
            if (r.get("password").isEmpty()) throw no("请设置密码");
            b.put("users", b.obj("mobileNo", m, "password", r.get("password"), "openId", r.get("openId"), "isReal", ""));
            return "";
        }));
        // the smart kiosk's door server: the gateway address of a kiosk by its QR code's sid and system name
        b.on("DOOR_SERVER", r -> {
            JsonObject d = b.find("accountDoors", "sid", r.get("sid"));
            if (d == null || !s(d, "sysname").equals(r.get("sysname"))) throw no("智慧亭不存在");
            return env("result", env("wanip", s(d, "wanip"), "locip", s(d, "locip"), "lasttime", s(d, "lasttime")));
        });

        // help centre, police news, weather
        b.on("HELP_TYPE", flag(r -> b.all("accountHelpTypes")));
        b.on("HELP_CONTENT", flag(r -> b.where("accountHelpContents", r, "typeId")));
        b.on("JXHELPCONTENT", flag(r -> b.all("accountHelpContents")));
        b.on("NEWS_POLICES", flag(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : b.where("accountPoliceNews", r, "code")) {
                JsonObject c = o.deepCopy();
                if (!s(c, "url").startsWith("http")) c.addProperty("url", r.host + s(c, "url"));
                l.add(c);
            }
            int page = Math.max(1, r.num(1, "pageNum")), from = Math.min(l.size(), (page - 1) * 10);
            return l.subList(from, Math.min(l.size(), from + 10));
        }));
        b.on("app/weather/getWeather.html", status("weather", r -> {
            String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
            JsonObject w = b.find("accountWeather", "date", today);
            w = (w != null ? w : b.all("accountWeather").get(b.all("accountWeather").size() - 1)).deepCopy();
            w.addProperty("icon", r.host + "page/weatherIcon?weather=" + java.net.URLEncoder.encode(s(w, "weather"), "UTF-8"));
            return w;
        }));
        // the weather's icon: a one-pixel image in the weather's colour (sunny yellow, else grey)
        b.on("page/weatherIcon", r -> new Raw("image/png", java.util.Base64.getDecoder().decode(r.get("weather").equals("晴")
                ? "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4f4IBAASRAcjyuzl2AAAAAElFTkSuQmCC"
                : "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNYsGABAAPEAeGUtBWxAAAAAElFTkSuQmCC")));
    }

    /** The user as the login family answers it: without the password, with the user's video-meeting account. */
    static JsonObject open(Backend b, JsonObject u) {
        JsonObject c = u.deepCopy(), m = b.find("citizenMeetingAccounts", "userId", s(u, "id"));
        c.remove("password");
        if (m != null) for (String f : new String[]{"fsmeetingUser", "fsmeetingPass"}) c.addProperty(f, s(m, f));
        return c;
    }

    /** News of a type, newest first, as the legacy home's headlines (title, date, link to the page). */
    static List<Object> headlines(Backend b, Req r, String type) {
        List<Object> l = new ArrayList<>();
        for (JsonObject n : Start.news(b, r, type)) l.add(env("id", s(n, "id"), "title", s(n, "title"), "createDate", s(n, "create_time"), "linkurl", s(n, "link_url")));
        return l;
    }

    /** A region dictionary code by its name ("" when unknown). */
    static String code(Backend b, String text) {
        for (JsonObject o : b.all("dicts")) if (s(o, "groupCode").equals("region") && s(o, "text").equals(text)) return s(o, "code");
        return "";
    }
}
