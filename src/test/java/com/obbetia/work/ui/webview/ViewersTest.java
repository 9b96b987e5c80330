/*
 * Robolectric tests for the app's viewer screens. The first test picks a PDF from storage on the
 * value-added services screen, then previews it in a web view that loads the packaged pdf.js page.
 * The second shows picture details in both single-picture and list form, then a banner preview.
 * The third checks that the video screen plays its link and that the player is reset on pause.
 * host() supplies a plain activity to launch screens from, and count() walks a view tree.
 */
package com.obbetia.work.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import cn.jzvd.Jzvd;

import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.ui.PicDetailActivity;
import com.obbetia.work.ui.grid_connection.G;
import com.obbetia.work.ui.grid_connection.GridConnectionActivity;
import com.obbetia.work.ui.grid_connection.ValueAddedServicesActivity;
import com.obbetia.work.ui.info_change.activity.PreviewPicOfBannerActivity;
import com.obbetia.work.ui.pdf.activity.PDFSearchActivity;
import com.obbetia.work.ui.pdf.activity.PreviewPdfWithWebViewActivity;
import com.obbetia.work.ui.start.activity.VideoPlayActivity;
import com.obbetia.work.utils.JumperUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewersTest {

    /**
     * Each call builds a new bare Activity, created, started and resumed by setup(), which serves
     * only as the context that launches the screen under test.
     */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    // A16: a PDF picked from storage is uploaded as a file row (value-added services) whose link
    // names a .pdf; the row opens the packaged pdf.js page with that link.
    @Test
    public void pickPdfAndPreviewOne() throws Exception {
        // A PDF and a .txt file are both written to Download so the picker's filter can be
        // checked: only the PDF should be listed.
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        dir.mkdirs();
        // The file holds just the 8 bytes "%PDF-1.4". The same bytes are read back later from the
        // uploaded link, which proves the content itself was uploaded.
        try (FileOutputStream o = new FileOutputStream(new File(dir, "并网协议.pdf"))) {
            o.write("%PDF-1.4".getBytes());
        }
        new File(dir, "notes.txt").createNewFile();
        G.login();
        BaseApplication.getACache().put("ORDER_ID", "ORD-1002");
        GridConnectionActivity grid = Robolectric.buildActivity(GridConnectionActivity.class).setup().get();
        TestUtil.waitForText(grid, "增值服务整改");
        G.clickRow(TestUtil.root(grid), "增值服务整改");
        ValueAddedServicesActivity s = TestUtil.next(grid);
        // Storage permissions are granted before the click that leads to the file picker.
        shadowOf(s.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ViewGroup files = s.findViewById(R.id.recycler_view);
        files.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        TestUtil.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "pdf").performClick();
        PDFSearchActivity pick = TestUtil.nextForResult(s);
        View row = TestUtil.withText(pick.findViewById(R.id.recyclerView), "并网协议.pdf");
        assertFalse(TestUtil.texts(pick.getWindow().getDecorView()).contains("notes.txt"));
        while (row.getParent() != pick.findViewById(R.id.recyclerView)) row = (View) row.getParent();
        row.performClick();
        TestUtil.returnResult(s, pick);
        // After the picker's result, the list must reach two rows. Row 0 is then expected to show
        // the PDF icon for the uploaded file.
        TestUtil.waitFor(() -> files.getChildCount() == 2);
        View pdf = files.getChildAt(0).findViewById(R.id.iv_pdf);
        assertTrue(pdf.isShown());
        pdf.performClick();
        PreviewPdfWithWebViewActivity p = TestUtil.next(s);
        WebView web = p.findViewById(R.id.web_view);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("file:///android_asset/index.html?" + Backend.url() + "files/") && url.contains(".pdf?"));
        // Cutting at the first '?' removes only the asset page's part, so the server link keeps
        // its own query. Opening the link must return the 8 bytes written earlier.
        try (InputStream in = new URL(url.substring(url.indexOf('?') + 1)).openStream()) {
            assertEquals("%PDF-1.4", new String(in.readAllBytes()));
        }
        try (InputStream in = p.getAssets().open("index.html")) {
            assertTrue(new String(in.readAllBytes()).contains("pdf.min.js"));
        }
    }

    // A16: picture detail for one picture with its caption, or a list in the banner; the banner preview.
    @Test
    public void pictureDetailAndBannerPreview() {
        Activity host = host();
        // Single-picture form: a title, a caption and one link. The detail image shows and the
        // banner stays hidden.
        JumperUtils.JumpToPicPreview(host, "结算账户面签结果截图", "拍摄说明： 请上传结算账户面签结果截图", "https://portal.example/files/1");
        PicDetailActivity one = TestUtil.next(host);
        assertTrue(TestUtil.texts(one.getWindow().getDecorView()).containsAll(List.of("结算账户面签结果截图", "拍摄说明： 请上传结算账户面签结果截图")));
        assertTrue(one.findViewById(R.id.iv_detail).isShown());
        assertFalse(one.findViewById(R.id.banner).isShown());

        // List form with an empty title and two links. The default title 图片详情 shows, with a banner
        // holding two iv_pic views.
        JumperUtils.JumpToPicPreview(host, "", 1, List.of("https://portal.example/files/1", "https://portal.example/files/2"));
        PicDetailActivity list = TestUtil.next(host);
        assertTrue(TestUtil.texts(list.getWindow().getDecorView()).contains("图片详情"));
        assertTrue(list.findViewById(R.id.banner).isShown());
        assertEquals(2, count(list.findViewById(R.id.banner), R.id.iv_pic));

        // The banner preview takes its links from the "mUrls" string-list extra; one link here
        // should give one iv_pic.
        Intent banner = new Intent(host, PreviewPicOfBannerActivity.class)
                .putStringArrayListExtra("mUrls", new java.util.ArrayList<>(List.of("https://portal.example/files/3")));
        PreviewPicOfBannerActivity b = Robolectric.buildActivity(PreviewPicOfBannerActivity.class, banner).setup().get();
        assertEquals(1, count(b.findViewById(R.id.banner), R.id.iv_pic));
    }

    /**
     * Depth-first count of views with the given id, v itself included. For example, a group whose
     * two children both have the id gives 0 + 1 + 1 = 2.
     */
    private static int count(View v, int id) {
        int n = v.getId() == id ? 1 : 0;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i), id);
        return n;
    }

    // A16: the video screen plays the link it is given and releases the player when left.
    @Test
    public void videoPlaysItsLink() {
        Intent i = new Intent(host(), VideoPlayActivity.class).putExtra("mVideoUrl", "https://portal.example/files/site.mp4");
        org.robolectric.android.controller.ActivityController<VideoPlayActivity> c = Robolectric.buildActivity(VideoPlayActivity.class, i).setup();
        Jzvd player = c.get().findViewById(R.id.jz_view);
        assertEquals("https://portal.example/files/site.mp4", player.url);
        // After setup() the activity is resumed, and by then the player already holds the link and
        // is playing.
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        // Pausing the activity must return the player to its normal, idle state.
        c.pause();
        assertEquals(Jzvd.STATE_NORMAL, player.state);
    }
}
