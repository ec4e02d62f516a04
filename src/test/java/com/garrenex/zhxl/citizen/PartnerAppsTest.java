/*
 * Checks how partner-app tiles on the home citizen grid react to what the package manager holds.
 * Each test starts its own Backend and stops it in a finally block. It replaces every FWLB_BM
 * channel with its own tiles, registers fake packages through Robolectric's shadow package
 * manager, then builds MainActivity and waits for the grid rows. Tiles are found by title and
 * tapped, and the outcome is read from the next started intent, the snackbar or the latest alert
 * dialog.
 */
package com.garrenex.zhxl.citizen;

import static com.garrenex.zhxl.citizen.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrenex.zhxl.MyApplication;
import com.garrenex.zhxl.R;
import com.garrenex.zhxl.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Backend;

/** Partner-app tiles of the home citizen grid launch the installed app, or say it is missing / offer its download. */
@RunWith(RobolectricTestRunner.class)
public class PartnerAppsTest {

    @Test
    public void launchesAnInstalledPartnerAppElseSaysSoOrOffersTheDownload() throws Exception {
        Backend b = backend();
        try {
            b.all("channels").removeIf(c -> Backend.s(c, "SERVICE_TYPE").equals("FWLB_BM"));
            for (String name : new String[]{"兴隆HR", "智慧安监", "云桌面"})
                b.put("channels", b.obj("SERVICE_TYPE", "FWLB_BM", "name", name, "link_type", "NATIVE", "required_login", "N", "need_right", "N"));
            // Only the HR package is registered, with its application info carrying the same
            // package name, so the other two tiles find no installed app.
            PackageInfo hr = new PackageInfo();
            hr.packageName = "com.caldedex.android.pjhr";
            hr.applicationInfo = new ApplicationInfo();
            hr.applicationInfo.packageName = hr.packageName;
            shadowOf(MyApplication.applicationContext.getPackageManager()).installPackage(hr);
            MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView grid = m.findViewById(R.id.citizenModuleRv);
            // Tiles load from the backend after setup, so all three must be present before
            // tapping.
            until(() -> rows(grid) == 3);

            tap(tile(grid, "兴隆HR"));
            // The installed app is started by naming a splash activity class inside its package
            // explicitly.
            assertEquals("com.caldedex.android.pjhr.ui.splash.SplashActivity", next(m).getComponent().getClassName());
            tap(tile(grid, "智慧安监"));
            assertEquals("该应用不存在", snack(m));
            tap(tile(grid, "云桌面"));
            // The missing cloud-desktop app gets a download offer in a dialog instead of the
            // snackbar the other missing app gets.
            AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("现在没有云桌面App，需要去下载安装么", shadowOf(offer).getMessage().toString());
            tap(offer.getButton(AlertDialog.BUTTON_POSITIVE));
            Intent download = next(m);
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            // Accepting the offer opens a view intent on the backend's download page, checked by
            // path only.
            assertEquals("/androidversion/toDownloadEasyConnect.html", download.getData().getPath());
        } finally {
            b.stop();
        }
    }

    /**
     * Here the cloud-desktop package is registered but declares no activities. The tile still
     * reports the app as missing and offers no download.
     */
    @Test
    public void saysTheCloudDesktopIsMissingWhenItHasNoLauncherEntry() throws Exception {
        Backend b = backend();
        try {
            b.all("channels").removeIf(c -> Backend.s(c, "SERVICE_TYPE").equals("FWLB_BM"));
            b.put("channels", b.obj("SERVICE_TYPE", "FWLB_BM", "name", "云桌面", "link_type", "NATIVE", "required_login", "N", "need_right", "N"));
            PackageInfo vdi = new PackageInfo();
            vdi.packageName = "com.sangfor.vdi.client.phone";
            vdi.applicationInfo = new ApplicationInfo();
            vdi.applicationInfo.packageName = vdi.packageName;
            shadowOf(MyApplication.applicationContext.getPackageManager()).installPackage(vdi);
            MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
            RecyclerView grid = m.findViewById(R.id.citizenModuleRv);
            until(() -> rows(grid) == 1);
            tap(tile(grid, "云桌面"));
            assertEquals("该应用不存在", snack(m));
        } finally {
            b.stop();
        }
    }

    /**
     * Scans the rows in order and returns the first whose title matches exactly. If none matches,
     * it throws AssertionError naming the tile, which fails the test. Each row call lays out and
     * scrolls the list, so off-screen rows are found too.
     */
    static View tile(RecyclerView rv, String name) {
        for (int i = 0; i < rows(rv); i++) if (text(row(rv, i), R.id.tv_title).equals(name)) return row(rv, i);
        throw new AssertionError("no tile " + name);
    }
}
