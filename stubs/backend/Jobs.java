// Stand-in for the app server's jobs, labour and résumé routes: job postings with their companies and qualifications,
// résumés with their intentions, work, education and training (the Retrofit "app/…" routes of NetworkService), the
// dictionary lists their filters and tags come from, and the odd-job market's job-seeker cards (SEEKER, SAVE_JOB).
package backend;

import static backend.Backend.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Jobs {
    public static void routes(Backend b) {
        // dictionaries (filters GZJY / XZFW / XLLB, job tags ZWLD): the items list, with the jobs area's items
        merge(b, "jobsItems", "items");
        H items = r -> b.routes.get("zhxl/ITEM_LIST").on(r);
        b.on("app/sysparam/getItemList.html", items).on("GET_ITEM_LISTS", items);
        // the labour portal's banners and news are served by the module routes (BANNERS, MODUELPAGELIST, MODULENEWS)
        merge(b, "jobsBanners", "justiceBanners");
        merge(b, "jobsModuleNews", "justiceModuleNews");

        // job postings and companies
        b.on("app/job/getJobListPage.html", status("jobList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject j : b.where("jobsPostings", r, "GZJY", "SALARY", "XL", "ENTERPRISE_ID"))
                if (s(j, "NAME").contains(r.get("NAME"))) l.add(job(b, j));
            return page(l, r);
        }));
        b.on("app/job/getJobById.html", status(null, r -> {
            JsonObject j = b.find("jobsPostings", "ID", r.get("ID"));
            if (j == null) throw no("职位不存在");
            JsonObject c = job(b, j);
            return env("JOB", c, "is_collection", "N", "zwldArray", c.get("zwldArray"));
        }));
        b.on("app/enterprise/getEnterpriseById.html", status(null, r -> {
            JsonObject e = b.find("jobsEnterprises", "ID", r.get("ID"));
            if (e == null) throw no("企业不存在");
            return env("enterprise", named(b, e, "QYXZ", "QYGM"), "is_follow", "N");
        }));
        b.on("app/enterprisequa/getEnterpriseQuaList.html", status("enterprisequaList", r -> b.where("jobsQualifications", r, "ENTERPRISE_ID")));

        // résumés
        b.on("app/resume/getResumeListPage.html", status("resumeList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : b.where("jobsResumes", r, "GZJY", "SALARY", "XL"))
                if (s(o, "JOB").contains(r.get("JOB"))) l.add(named(b, o, "GZJY", "SALARY", "XL"));
            return page(l, r);
        }));
        b.on("app/resume/getResumeById.html", status(null, r -> {
            JsonObject o = b.find("jobsResumes", "ID", r.get("ID"));
            if (o == null) throw no("简历不存在");
            return env("success", true, "message", "", "RESUME", named(b, o, "GZJY", "ZZMM", "HKGJ"));
        }));
        String[][] parts = {{"resumeintention/getResumeIntentionList", "resumeintentionList", "jobsIntentions"},
                {"resumework/getResumeWorkList", "resumeworkList", "jobsWork"},
                {"resumeeducation/getResumeEducationList", "resumeeducationList", "jobsEducation"},
                {"resumetraining/getResumeTrainingList", "resumetrainingList", "jobsTraining"}};
        for (String[] p : parts)
            b.on("app/" + p[0] + ".html", status(p[1], r -> {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject o : b.where(p[2], r, "RESUME_ID")) l.add(named(b, o, "HYXZ", "GZDD", "SALARY", "GZXZ", "XL"));
                return l;
            }));

        // odd-job market: job-seeker cards
        b.on("SEEKER", flag(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : b.all("jobsSeekers"))
                if (r.get("className").isEmpty() || Arrays.asList(s(o, "classNames").split(",")).contains(r.get("className"))) l.add(o);
            return l;
        }));
        b.on("SEEKERDETAIL", flag(r -> {
            JsonObject o = b.find("jobsSeekers", "id", r.get("seekerId"));
            if (o == null) throw no("求职者不存在");
            return Arrays.asList(o);
        }));
        b.on("SAVE_JOB", flag(r -> {
            Start.user(b, r.get("userId"));
            if (r.get("workClass").isEmpty()) throw no("请选择工种");
            if (r.get("introduction").isEmpty()) throw no("请您填写简介");
            List<String> urls = b.keep(r);
            JsonArray certs = new JsonArray();
            String head = "";
            for (int i = 0; i < urls.size(); i++)
                if (r.files.get(i).name.equals("touxiang")) head = urls.get(i);
                else certs.add(b.obj("file_url", urls.get(i)));
            b.all("jobsSeekers").removeIf(o -> s(o, "userId").equals(r.get("userId")));
            JsonObject o = b.obj("userId", r.get("userId"), "name", r.get("name"), "sex", r.get("sex"), "age", r.get("age"), "idNo", r.get("idNo"),
                    "mobilePhone", r.get("mobile"), "classNames", r.get("workClass"), "introduction", r.get("introduction"), "headPicUrl", head);
            o.add("certList", certs);
            return b.put("jobsSeekers", o);
        }));
    }

    static void merge(Backend b, String from, String to) {
        for (JsonObject o : b.all(from)) if (!b.all(to).contains(o)) b.all(to).add(o);
    }

    /** A posting as the lists show it: names of its coded fields, its company's name and logo, its tag codes. */
    static JsonObject job(Backend b, JsonObject j) {
        JsonObject c = named(b, j, "SALARY", "GZJY", "XL", "GZXZ"), e = b.find("jobsEnterprises", "ID", s(j, "ENTERPRISE_ID"));
        c.addProperty("ENTERPRISE_NAME", s(e, "NAME"));
        c.addProperty("ENTERPRISE_LOGO", s(e, "LOGO"));
        c.add("zwldArray", b.gson.toJsonTree(s(j, "ZWLD").isEmpty() ? new String[0] : s(j, "ZWLD").split(",")));
        return c;
    }

    /** A copy with F_NAME set to the dictionary name of each coded field F. */
    static JsonObject named(Backend b, JsonObject o, String... fields) {
        JsonObject c = o.deepCopy();
        for (String f : fields)
            if (!s(o, f).isEmpty()) c.addProperty(f + "_NAME", s(b.find("items", "BIANMA", s(o, f)), "NAME"));
        return c;
    }
}
