package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.entity.response.BaseResponse;
import com.garrenex.zhxl.entity.response.CheckAuthResponse;
import com.garrenex.zhxl.entity.response.LoginResponse;
import com.garrenex.zhxl.entity.response.ModuleResponse;
import com.garrenex.zhxl.entity.response.NewModuleBean;
import com.garrenex.zhxl.entity.response.TraceResponse;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The backend stand-in's rules, asked through the app's own HttpUtil at the ServerAddress constants. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    Backend b;

    @Before
    public void up() throws Exception { b = Backend.forApp(); }

    @After
    public void down() { b.stop(); }

    abstract static class Got<T> extends ResultCallback<T> {
        T data;

        @Override
        public void onDataReceived(T d) { data = d; }
    }

    <T> T post(String url, Got<T> got, String... kv) throws InterruptedException {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        HttpUtil.post(this, url, m, got);
        for (int i = 0; i < 500 && got.data == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return got.data;
    }

    @Test
    public void loginRefusesAWrongPasswordAndAnswersTheLoginShape() throws Exception {
        LoginResponse bad = post(ServerAddress.LOGIN, new Got<LoginResponse>() {}, "mobileNo", "13800000001", "password", "654321");
        assertFalse(bad.isFlag());
        assertEquals("密码错误", bad.getMsg());
        LoginResponse ok = post(ServerAddress.LOGIN, new Got<LoginResponse>() {}, "mobileNo", "13800000001", "password", "123456");
        assertTrue(ok.isFlag());
        assertEquals("u1", ok.getData().getId());
        assertEquals("兴隆台区", ok.getData().getAdress().get(2).getText());
    }

    @Test
    public void pinCodeIsCheckedAndUsedOnce() throws Exception {
        assertTrue(post(ServerAddress.PIN_CODE, new Got<BaseResponse>() {}, "mobileNo", "13800000002").isFlag());
        String pin = b.lastSms("13800000002").replaceAll("\\D+", "").substring(0, 6);
        String wrong = pin.equals("000000") ? "111111" : "000000";
        assertFalse(post(ServerAddress.RESET_PASSWORD, new Got<LoginResponse>() {}, "mobileNo", "13800000002", "pinCode", wrong, "password", "abc123").isFlag());
        assertTrue(post(ServerAddress.RESET_PASSWORD, new Got<LoginResponse>() {}, "mobileNo", "13800000002", "pinCode", pin, "password", "abc123").isFlag());
        assertFalse(post(ServerAddress.RESET_PASSWORD, new Got<LoginResponse>() {}, "mobileNo", "13800000002", "pinCode", pin, "password", "xyz789").isFlag());
        assertTrue(post(ServerAddress.LOGIN, new Got<LoginResponse>() {}, "mobileNo", "13800000002", "password", "abc123").isFlag());
    }

    @Test
    public void channelsFilterByServiceTypeAndPage() throws Exception {
        NewModuleBean page = post(ServerAddress.HOME_PAGE_CHANNELLIST, new Got<NewModuleBean>() {}, "SERVICE_TYPE", "FWLB_QY", "size", "3");
        List<String> names = new ArrayList<>();
        for (NewModuleBean.BodyBean.ChannelListBean c : page.getBody().getChannelList()) names.add(c.getName());
        assertEquals(200, page.getStatus());
        assertEquals("[企业诉求, 企业招聘, 我要求职]", names.toString());
    }

    @Test
    public void unreadCountFollowsTheNoticesOpened() throws Exception {
        assertEquals("3", post(ServerAddress.HOME_CITIZEN, new Got<ModuleResponse>() {}, "userId", "u2").getData().getMessageCount());
        assertTrue(post(ServerAddress.SAVEBROWSE, new Got<BaseResponse>() {}, "userId", "u2", "notiId", "n2").isFlag());
        assertEquals("2", post(ServerAddress.HOME_CITIZEN, new Got<ModuleResponse>() {}, "userId", "u2").getData().getMessageCount());
        TraceResponse notices = post(ServerAddress.CONTENTLIST, new Got<TraceResponse>() {}, "userId", "u2");
        assertEquals("n2", notices.getData().get(0).getId());
        assertEquals("1", notices.getData().get(0).getRcount());
    }

    @Test
    public void governmentPagesAndRightsNeedAnApprovedUnit() throws Exception {
        ModuleResponse citizen = post(ServerAddress.HOME_GOV, new Got<ModuleResponse>() {}, "userId", "u1");
        assertNull(citizen.getData());
        assertEquals("您还未加入单位！不能使用政府版", citizen.getMsg());
        String supervise = "2c90d0da63f1518c0163f16ee8510001";
        assertEquals("1", post(ServerAddress.CHECK_AUTH, new Got<CheckAuthResponse>() {}, "userId", "u2", "moduleId", supervise).getData());
        assertFalse(post(ServerAddress.CHECK_AUTH, new Got<CheckAuthResponse>() {}, "userId", "u4", "moduleId", supervise).isFlag());
    }
}
