package stubs;

import static backend.Backend.env;
import static backend.Backend.flag;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import backend.Backend;

import com.garrenex.zhxl.constants.ServerAddress;
import com.garrenex.zhxl.service.DownloadService;
import com.garrenex.zhxl.utils.HttpUtil;
import com.garrenex.zhxl.utils.ResultCallback;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The okhttputils stand-in doing the app's networking: HttpUtil's requests against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OkHttpUtilsTest {
    Backend b;

    static class Got extends ResultCallback<JsonObject> {
        JsonObject data;
        Integer error;
        boolean onMain;

        @Override
        public void onDataReceived(JsonObject d) {
            data = d;
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onError(int code) { error = code; }
    }

    @Before
    public void up() throws Exception { b = Backend.forApp(); }

    @After
    public void down() { b.stop(); }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void uploadedFileComesBackThroughTheDownloadService() throws Exception {
        b.on("STUB_UPLOAD", flag(b.add("stubUploads")));
        File photo = File.createTempFile("photo", ".jpg");
        byte[] bytes = new byte[50000];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 7);
        Files.write(photo.toPath(), bytes);
        Map<String, String> params = new HashMap<>();
        params.put("title", "路灯坏了");
        Got got = new Got();
        HttpUtil.postFiles(this, ServerAddress.HOST + "zhxl/STUB_UPLOAD", params, new String[]{photo.getPath()}, got);
        await(() -> got.data != null || got.error != null);

        assertTrue(got.onMain);
        JsonObject record = got.data.getAsJsonObject("data");
        assertEquals("路灯坏了", record.get("title").getAsString());
        String url = record.get("files").getAsString();
        assertTrue(url, url.endsWith("/" + photo.getName()));

        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class,
                new Intent().putExtra("url", url).putExtra("apkName", "update.apk")).create().startCommand(0, 1);
        File saved = new File(Environment.getExternalStorageDirectory(), "update.apk");
        await(() -> shadowOf(service.get()).isStoppedBySelf());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void jsonBodyReachesTheServer() throws Exception {
        b.on("STUB_ECHO", flag(r -> env("name", r.get("name"), "type", r.get("type"))));
        Got got = new Got();
        HttpUtil.postJson(this, ServerAddress.HOST + "zhxl/STUB_ECHO", "token-1", "{\"name\":\"张三\",\"type\":\"2\"}", got);
        await(() -> got.data != null || got.error != null);
        assertEquals("张三", got.data.getAsJsonObject("data").get("name").getAsString());
        assertEquals("2", got.data.getAsJsonObject("data").get("type").getAsString());
    }

    @Test
    public void httpErrorStatusReachesOnError() throws Exception {
        Got got = new Got();
        HttpUtil.post(this, ServerAddress.HOST + "zhxl/NO_SUCH_ROUTE", null, got);
        await(() -> got.data != null || got.error != null);
        assertEquals(Integer.valueOf(-1), got.error);
        assertNull(got.data);
    }

    @Test
    public void cancelTagStopsTheTaggedRequest() throws Exception {
        b.on("STUB_SLOW", flag(r -> {
            Thread.sleep(1500);
            return "late";
        }));
        Object screen = new Object();
        Got got = new Got();
        HttpUtil.post(screen, ServerAddress.HOST + "zhxl/STUB_SLOW", null, got);
        Thread.sleep(300);
        HttpUtil.cancelTag(screen);
        await(() -> got.error != null);
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(-1), got.error);
        assertNull(got.data);
    }
}
