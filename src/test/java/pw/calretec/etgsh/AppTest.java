/*
 * Drives the app through Robolectric: switching the tabs, opening a story category, playing a
 * radio stream, changing and resetting settings, and sending feedback. Network tests point the
 * JVM's HTTP proxy properties at a MockWebServer, so OkHttp sends even absolute external URLs
 * there and the recorded request line shows the full URL. Responses arrive on OkHttp's threads and
 * are posted to the main looper, so waitFor sleeps and drains that looper until the expected state
 * appears.
 */
package pw.calretec.etgsh;

import android.app.ActionBar;
import android.view.ViewGroup;
import android.widget.*;

import com.squareup.okhttp.mockwebserver.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import pw.calretec.etgsh.activity.*;
import pw.calretec.etgsh.fragment.*;
import pw.calretec.utils.SPUtils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The jobs through MainActivity; MockWebServer answers as the HTTP proxy. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit makes a new instance, and so a new server, for each test.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Captured by the create listener when DianTaiPlayerActivity builds its MediaPlayer.
     */
    private ShadowMediaPlayer player;

    private void serve(String body) throws IOException {
        // Queued before start; each test serves exactly one response.
        server.enqueue(new MockResponse().setBody(body));
        server.start();
        // OkHttp's default proxy selection reads these properties, so requests to any host reach
        // the mock server.
        System.setProperty("http.proxyHost", server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void stopServer() throws IOException {
        // Without a host no proxy is used, so later tests connect directly.
        System.clearProperty("http.proxyHost");
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms, about five seconds; each round runs what was posted to the
        // main looper, where HttpUtils delivers results.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Fails the test if the condition never came true.
        assertTrue(done.getAsBoolean());
    }

    private static MainActivity openTab(int position) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Idling runs the pending fragment transaction so the tab's views exist.
        main.getActionBar().selectTab(main.getActionBar().getTabAt(position));
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void launch() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The stories tab is selected at launch, so its grid is already present with 22
        // categories.
        assertEquals(22, ((GridView) main.findViewById(R.id.gridview_type)).getAdapter().getCount());
        ActionBar actionBar = main.getActionBar();
        String[] titles = {"故事", "电台", "设置"};
        Class<?>[] fragments = {GuShiFragment.class, DianTaiFragment.class, SettingFragment.class};
        for (int i = 0; i < 3; i++) {
            actionBar.selectTab(actionBar.getTabAt(i));
            ShadowLooper.idleMainLooper();
            assertEquals(titles[i], actionBar.getSelectedTab().getText());
            assertTrue(fragments[i].isInstance(main.getFragmentManager().findFragmentById(android.R.id.content)));
        }
    }

    @Test
    public void tappedCategoryListsTheTitlesOfItsPage() throws Exception {
        serve("<ul><li><a href='1.html'>狼来了</a></li><p><a>更多</a></p><li><a>神笔马良</a></li></ul>");
        // Position 3 must be the category titled 民间故事, whose page url is checked below.
        MainActivity main = openTab(0);
        ((GridView) main.findViewById(R.id.gridview_type)).performItemClick(null, 3, 3);
        // The started intent, with its serialized model, is replayed into a real activity.
        ArticleListActivity activity = Robolectric.buildActivity(ArticleListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("民间故事", activity.getTitle());
        waitFor(() -> activity.getListAdapter() != null);
        // Through a proxy the request line carries the absolute URL, showing which page was
        // fetched.
        assertEquals("GET http://www.61ertong.com/wenxue/minjiangushi/list_180_1.html HTTP/1.1", server.takeRequest().getRequestLine());
        assertEquals(2, activity.getListAdapter().getCount());
        assertEquals("狼来了", activity.getListAdapter().getItem(0));
        assertEquals("神笔马良", activity.getListAdapter().getItem(1));
    }

    @Test
    public void radioTabListsCategoriesAndPlaysTheTappedOne() throws Exception {
        serve("[{\"name\":\"儿歌\",\"url\":\"http://a/1.mp3\"},{\"name\":\"故事\",\"url\":\"http://a/2.mp3\"}]");
        MainActivity main = openTab(1);
        ListView list = main.findViewById(R.id.listview);
        // The adapter is set only after DianTaiDao has parsed the response.
        waitFor(() -> list.getAdapter() != null);
        assertEquals("GET http://www.calretec.pw/etgsh/diantai.json HTTP/1.1", server.takeRequest().getRequestLine());
        assertEquals(2, list.getAdapter().getCount());
        // The loading dialog must be gone once the list is filled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        list.performItemClick(null, 1, 1);
        DataSource url = DataSource.toDataSource("http://a/2.mp3");
        // Duration 1000 ms and no preparation delay, registered before the activity sets this data
        // source.
        ShadowMediaPlayer.addMediaInfo(url, new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Must be set before the activity is built, because its MediaPlayer is created as a field.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
        DianTaiPlayerActivity activity = Robolectric.buildActivity(DianTaiPlayerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Draining the looper finishes preparation, and the prepared listener starts playback.
        ShadowLooper.idleMainLooper();
        assertEquals(url, player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // setContentView made the button the only child of the content frame.
        Button button = (Button) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        button.performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        assertEquals("播放", button.getText());
        button.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
    }

    private static MainActivity assertSettings(boolean autoStart, int voice, int speed) {
        MainActivity main = openTab(2);
        assertEquals(autoStart, ((CheckBox) main.findViewById(R.id.checkbox_bfyy)).isChecked());
        assertEquals(voice, ((Spinner) main.findViewById(R.id.spinner_yy)).getSelectedItemPosition());
        assertEquals(speed, ((SeekBar) main.findViewById(R.id.seekbar_sd)).getProgress());
        return main;
    }

    @Test
    public void settingsAreStoredShownAgainAndReset() {
        // Defaults: auto-start off, first voice, speed 50.
        MainActivity main = assertSettings(false, 0, 50);
        ((CheckBox) main.findViewById(R.id.checkbox_bfyy)).setChecked(true);
        ((Spinner) main.findViewById(R.id.spinner_yy)).setSelection(2);
        ((SeekBar) main.findViewById(R.id.seekbar_sd)).setProgress(80);
        // Spinner position 2 is the child voice, stored by its code.
        assertEquals("child", SPUtils.getObject("SP_IS_YUYIN_RENWU", String.class, null));
        // A fresh MainActivity reads the stored values back; the reset button then restores the
        // defaults and confirms with a toast.
        assertSettings(true, 2, 80).findViewById(R.id.btn_hf).performClick();
        assertEquals("设置已恢复", ShadowToast.getTextOfLatestToast());
        assertSettings(false, 0, 50);
    }

    @Test
    public void feedbackSendsItsFormOnlyWithContent() throws Exception {
        // An empty body with status 200 counts as a successful submit.
        serve("");
        FeedbackActivity activity = Robolectric.setupActivity(FeedbackActivity.class);
        ((EditText) activity.findViewById(R.id.edit_username)).setText("ming");
        ((EditText) activity.findViewById(R.id.edit_title)).setText("idea");
        activity.findViewById(R.id.btn_submit).performClick();
        // Without content nothing is sent and the activity stays open.
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.edit_content)).setText("more stories");
        activity.findViewById(R.id.btn_submit).performClick();
        waitFor(activity::isFinishing);
        // The first recorded request is the second click's POST, since the first click sent none.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST http://www.calretec.pw/etgsh/feedback HTTP/1.1", request.getRequestLine());
        // FormEncodingBuilder encodes the space in the content as %20.
        assertEquals("username=ming&title=idea&content=more%20stories", request.getBody().readUtf8());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
