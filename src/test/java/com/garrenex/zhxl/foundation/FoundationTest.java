/*
 * Checks the app's shared plumbing under Robolectric with MyApplication as the application:
 * ResultCallback's type token, SPUtil preference storage, two DAOs from MyApplication.daoSession,
 * and SingleTransformer's unwrapping of a ResponseResult. The DAO tests write rows, call detachAll
 * and query again, so the results come from the database rather than from entities the session
 * still holds. SingleTransformer is tested through await, which subscribes to the composed call
 * and pumps the main looper until a value or an error arrives.
 */
package com.garrenex.zhxl.foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.constants.ResponseResult;
import com.garrenex.zhxl.constants.SingleTransformer;
import com.garrenex.zhxl.db.DictInfo;
import com.garrenex.zhxl.db.DictInfoDao;
import com.garrenex.zhxl.db.ModuleTimes;
import com.garrenex.zhxl.db.ModuleTimesDao;
import com.garrenex.zhxl.utils.ResultCallback;
import com.garrenex.zhxl.utils.SPUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import rx.Single;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class FoundationTest {

    @Test
    public void resultCallbackTypeParsesResponseIntoTypeArgument() {
        // An anonymous subclass fixes the type argument List<DictInfo>, which getType must report
        // so Gson can build DictInfo elements instead of generic maps.
        ResultCallback<List<DictInfo>> callback = new ResultCallback<List<DictInfo>>() {
            @Override
            public void onDataReceived(List<DictInfo> data) {
            }
        };
        List<DictInfo> list = new Gson().fromJson("[{\"id\":\"21\",\"text\":\"辽宁\",\"pid\":\"0\"}]", callback.getType());
        assertEquals("辽宁", list.get(0).getText());
    }

    @Test
    public void spUtilRoundTripAndDefaults() {
        // Before anything is stored, SPUtil returns an empty string for a string key and 0 for an
        // int key.
        assertEquals("", SPUtil.getString("userId"));
        assertEquals(0, SPUtil.getInt("dbversion"));
        SPUtil.setString("userId", "u1");
        SPUtil.setInt("dbversion", 12);
        assertEquals("u1", SPUtil.getString("userId"));
        assertEquals(12, SPUtil.getInt("dbversion"));
    }

    @Test
    public void dictInfoSyncInsertUpdateDeleteAndRegionQuery() {
        DictInfoDao dao = MyApplication.daoSession.getDictInfoDao();
        // The two region entries form a parent and child: 盘锦 has pid "21", the code of 辽宁, while
        // the third entry is in another group and must not appear in region queries.
        dao.insert(dict("1", "辽宁", "0", "21"));
        dao.insert(dict("2", "盘锦", "21", "2111"));
        DictInfo other = dict("3", "内科", "0", "k1");
        other.setGroupCode("hospDepart");
        dao.insert(other);

        // the queries of EditUserActivity: top level (Pid 0 given as int), then children by code
        List<DictInfo> provinces = dao.queryBuilder().where(DictInfoDao.Properties.GroupCode.eq("region"))
                .where(DictInfoDao.Properties.Pid.eq(0)).list();
        // Only 辽宁 has pid 0 in the region group; 内科 also has pid 0 but belongs to hospDepart, so
        // exactly one row matches.
        assertEquals(1, provinces.size());
        List<DictInfo> cities = dao.queryBuilder().where(DictInfoDao.Properties.GroupCode.eq("region"))
                .where(DictInfoDao.Properties.Pid.eq(provinces.get(0).getCode())).list();
        assertEquals("盘锦", cities.get(0).getText());

        dao.update(dict("2", "盘锦市", "21", "2111"));
        // Only the id is filled, because the delete is expected to work from the entity's key
        // alone.
        dao.delete(dict("1", null, null, null));
        // Clears the entities the DAO still holds, so the query and load below read rows back from
        // the database.
        dao.detachAll();
        assertEquals("盘锦市", dao.queryBuilder().where(DictInfoDao.Properties.Text.eq("盘锦市")).unique().getText());
        // Loading the deleted id "1" returns null.
        assertNull(dao.load("1"));
    }

    @Test
    public void moduleTimesSaveInsertsThenUpdatesTheSameRow() {
        ModuleTimesDao dao = MyApplication.daoSession.getModuleTimesDao();
        ModuleTimes first = new ModuleTimes();
        first.setModuleName("news");
        first.setClickDate("2024-05-01");
        first.setClickTimes("1");
        // The first save has no id, so it inserts and assigns one; the second save reuses that id
        // and must update the same row instead of adding another.
        dao.save(first);
        assertNotNull(first.getId());

        ModuleTimes again = new ModuleTimes();
        again.setId(first.getId());
        again.setModuleName("news");
        again.setClickDate("2024-05-01");
        again.setClickTimes("2");
        dao.save(again);

        dao.detachAll();
        List<ModuleTimes> rows = dao.queryBuilder().where(ModuleTimesDao.Properties.ModuleName.eq("news"))
                .where(ModuleTimesDao.Properties.ClickDate.eq("2024-05-01")).list();
        // Exactly one row must match the module and date, and it holds the second save's count of
        // "2".
        assertEquals(1, rows.size());
        assertEquals("2", rows.get(0).getClickTimes());
    }

    @Test
    public void singleTransformerUnwrapsStatus200AndFailsOtherwise() throws InterruptedException {
        // Status 200 delivers the body "body" as the value; status 500 delivers an error whose
        // message is the response's exception text.
        assertEquals("body", await(result(200, "body", null))[0]);
        assertEquals("token expired", ((Throwable) await(result(500, null, "token expired"))[1]).getMessage());
    }

    private static ResponseResult<String> result(int status, String body, String exception) {
        ResponseResult<String> r = new ResponseResult<>();
        r.setStatus(status);
        r.setBody(body);
        r.setException(exception);
        return r;
    }

    /** Runs the call through SingleTransformer; returns {value, error} once delivered on the main looper. */
    private static Object[] await(ResponseResult<String> response) throws InterruptedException {
        // Slot 0 receives the value and slot 1 the error; whichever callback runs sets done.
        Object[] out = new Object[2];
        boolean[] done = new boolean[1];
        Single.just(response).compose(new SingleTransformer<String>())
                .subscribe(v -> { out[0] = v; done[0] = true; }, e -> { out[1] = e; done[0] = true; });
        // Polls at most 500 times with 10 ms sleeps, about five seconds, idling the main looper
        // each time so delivery scheduled there can run; if nothing arrives, both slots stay null.
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return out;
    }

    /**
     * Every entry built here is put in the region group; callers change the group afterwards when
     * they need another one.
     */
    private static DictInfo dict(String id, String text, String pid, String code) {
        DictInfo d = new DictInfo();
        d.setId(id);
        d.setText(text);
        d.setPid(pid);
        d.setCode(code);
        d.setGroupCode("region");
        return d;
    }
}
