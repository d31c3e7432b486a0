/*
 * Drives MainActivity under Robolectric and checks where each control leads, reading the launched
 * Intent from started() and, for searches, the "words" extra checked by words(). Each test starts
 * from a fresh activity built and idled in openMain. Search history is read back through
 * Storageutil, so it is asserted after real searches and must stay empty after a blank one. The
 * photo path goes through the CameraActivity stub: the test copies a prepared image to
 * FileUtil.getSaveFile, then feeds RESULT_OK back so the OCR stub's tesseract run supplies the
 * search words.
 */
package jalvomex.lxf.com;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import com.baidu.ocr.ui.camera.CameraActivity;

import jalvomex.lxf.com.Utils.FileUtil;
import jalvomex.lxf.com.Utils.Storageutil;
import jalvomex.lxf.com.activity.SearchDetailsActivity;
import jalvomex.lxf.com.activity.VIPUpActivity;
import jalvomex.lxf.com.activity.ZhangJieActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

//首页:考试页和搜索页(文字、拍照)
public class MainActivityTest extends AppTestBase {

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openMain() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle();
    }

    /**
     * Fails the test unless the intent targets SearchDetailsActivity, then returns the searched
     * text it carries under "words".
     */
    private static String words(Intent intent) {
        assertEquals(SearchDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("words");
    }

    @Test
    public void examHomeOpensChapterPracticeAndVip() {
        click(main.findViewById(R.id.exam_button01));
        assertEquals(ZhangJieActivity.class.getName(), started().getComponent().getClassName());
        click(main.findViewById(R.id.toolbar));
        assertEquals(VIPUpActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void textSearchByButtonKeyboardAndHistory() {
        EditText keyword = (EditText) main.findViewById(R.id.tv_keyword);
        // The trailing space checks trimming: the expected word is "资产" without it.
        keyword.setText("资产 ");
        click(main.findViewById(R.id.btv_search));
        Intent intent = started();
        assertEquals("资产", words(intent));
        keyword.setText("负债");
        // Same search again, this time through the keyboard's search action instead of the button.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("负债", words(started()));
        // History is kept newest first: "负债" was searched last, so it leads.
        assertEquals(Arrays.asList("负债", "资产"), Storageutil.newInstance().getInfo(main));

        ListView history = (ListView) main.findViewById(R.id.lv_search);
        assertEquals(2, history.getAdapter().getCount());
        // Position 1 is the older entry, "资产", so clicking it repeats that search.
        history.performItemClick(history.getAdapter().getView(1, null, history), 1, 1);
        assertEquals("资产", words(started()));

        // Reuses the first search's intent to check that SearchDetailsActivity shows the word it
        // was given.
        Activity details = Robolectric.buildActivity(SearchDetailsActivity.class, intent).setup().get();
        assertEquals("资产", ((TextView) details.findViewById(R.id.tv_words)).getText().toString());
    }

    @Test
    public void blankKeywordOnlyToasts() {
        ((EditText) main.findViewById(R.id.tv_keyword)).setText("  ");
        click(main.findViewById(R.id.btv_search));
        assertEquals("请输入题目查询！", ShadowToast.getTextOfLatestToast());
        assertNull(started());
        assertTrue(Storageutil.newInstance().getInfo(main).isEmpty());
    }

    @Test
    public void searchPagesStayTwoWhenTheViewReturns() {
        FragmentManager fm = main.getSupportFragmentManager();
        // This is the tag FragmentPagerAdapter gives the fragment at position 1, the search page.
        Fragment search = fm.findFragmentByTag("android:switcher:" + R.id.main_viewpager + ":1");
        // Detaching and reattaching destroys and recreates the fragment's view, the case in which
        // its inner pager must still report two pages.
        fm.beginTransaction().detach(search).commitNow();
        fm.beginTransaction().attach(search).commitNow();
        assertEquals(2, ((ViewPager) search.getView().findViewById(R.id.viewpaer)).getAdapter().getCount());
    }

    private Intent photo() {
        click(main.findViewById(R.id.search_photo));
        Intent camera = started();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // The camera is told to write to the same file the app reads afterwards, which lets tests
        // put a picture there before sending the result.
        assertEquals(FileUtil.getSaveFile(main).getAbsolutePath(), camera.getStringExtra("outputFilePath"));
        return camera;
    }

    @Test
    public void photoSearchRecognisesTheWords() throws Exception {
        Intent camera = photo();
        File picture = FileUtil.getSaveFile(RuntimeEnvironment.getApplication());
        // Files.copy without REPLACE_EXISTING throws if the target already exists, so the save
        // file must not exist yet.
        Files.copy(Paths.get("src/test/resources/words.png"), picture.toPath());
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        // The expected text has no separator between the recognised lines; waitForStarted is
        // needed because recognition runs on its own thread and posts back to the main looper.
        assertEquals("ASSET 100DEBIT 200", words(waitForStarted()));
    }

    @Test
    public void leavingWhileRecognisingDoesNotCrash() throws Exception {
        Intent camera = photo();
        Files.copy(Paths.get("src/test/resources/words.png"), FileUtil.getSaveFile(main).toPath());
        // Snapshot of live threads, so the thread that recognizeGeneralBasic starts during
        // receiveResult can be isolated by difference.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        Set<Thread> ocr = new HashSet<>(Thread.getAllStackTraces().keySet());
        ocr.removeAll(before);
        // The activity is destroyed while tesseract may still run; joining the OCR threads makes
        // their results land after destroy, and idle() then runs the posted callbacks.
        controller.pause().stop().destroy();
        for (Thread thread : ocr) {
            thread.join(60000);
        }
        idle();
        // A destroyed activity must not go on to open the details screen.
        assertNull(started());
    }

    @Test
    public void ocrErrorToasts() throws Exception {
        Intent camera = photo();
        // No picture is copied, so the OCR stub fails with "图片文件不存在: …", and the toast is expected
        // to carry that message after the app's own 图片识别失败.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        // String.valueOf turns a missing toast into "null" instead of a NullPointerException while
        // polling.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片识别失败图片文件不存在"));
    }
}
