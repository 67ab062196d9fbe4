/*
 * Exercises the album list and the course detail page against stubbed server answers. Builder
 * helpers turn ids and names into the JSON the app parses, and answerAlbum7 registers every path
 * the detail page requests. The open helpers start from the home tab, capture the intent it
 * started and build that activity through an ActivityController kept in screen. close takes that
 * controller through pause, stop and destroy after each test, so no activity is left running into
 * the next one. Tests reach the course list and intro tabs through the detail page, then follow
 * the resulting intents, routes and server requests.
 */
package com.jalsatra.home.home;

import static com.jalsatra.home.testing.HomeScreen.lastToast;
import static com.jalsatra.home.testing.HomeScreen.clickItem;
import static com.jalsatra.home.testing.HomeScreen.nextStarted;
import static com.jalsatra.home.testing.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsatra.common.load.EmptyCallback;
import com.jalsatra.common.network.url.Constant;
import com.jalsatra.home.R;
import com.jalsatra.home.home.ui.AlbumActivity;
import com.jalsatra.home.home.ui.CourseDetailActivity;
import com.jalsatra.home.home.ui.HomeFragment;
import com.jalsatra.home.home.videoplayer.VideoPlayerView;
import com.jalsatra.home.testing.HomeScreen;
import com.jalsatra.nethospital.testing.RouteRecorder;
import com.kingja.loadsir.core.LoadLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/** Video albums and courses, opened from the home tab's album row and its "more" link. */
@RunWith(RobolectricTestRunner.class)
public class AlbumCourseTest {
    private final StubServer server = StubServer.get();
    /**
     * Controller of the activity a test built, kept so close can tear it down. It stays null when
     * a test built none.
     */
    private ActivityController<?> screen;

    @Before
    public void loggedIn() {
        // Clears routes recorded by an earlier test, so HomeScreen.route sees only this test's
        // navigation.
        RouteRecorder.clear();
        HomeScreen.loggedIn();
    }

    @After
    public void close() {
        if (screen != null) {
            screen.pause().stop().destroy();
            // Drains work posted by the teardown callbacks before the next test begins.
            ShadowLooper.idleMainLooper();
        }
    }

    // ---------- the server's answers ----------

    private static JsonObject page(JsonObject... items) {
        // Wraps items as a single page. totalPage is 1 when there are items and 0 otherwise; for
        // example, page() gives an empty list with totalPage 0, which the empty album list test
        // relies on.
        JsonArray list = new JsonArray();
        for (JsonObject item : items) {
            list.add(item);
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("totalPage", items.length == 0 ? 0 : 1);
        return page;
    }

    /**
     * Every album reports 8 videos, 25999 plays and type 2. The detail page's counters are checked
     * against these fixed numbers, as 8个精选视频 and 2万播放量.
     */
    private static JsonObject album(int id, String name) {
        JsonObject album = new JsonObject();
        album.addProperty("id", id);
        album.addProperty("albumName", name);
        album.addProperty("albumImg", "album/" + id + ".png");
        album.addProperty("albumPlayNum", 25999);
        album.addProperty("albumVideoNum", 8);
        album.addProperty("typeId", 2);
        return album;
    }

    private static JsonObject type(int id, String name) {
        JsonObject type = new JsonObject();
        type.addProperty("id", id);
        type.addProperty("name", name);
        return type;
    }

    /**
     * userVideoId is the id plus 100, so course 32 carries 132. The test that taps course 32
     * expects 132 as the play report's videoId and 32 as the study record's, so the offset tells
     * the two requests apart. playNum starts at 5, and the play report raises it to 6.
     */
    private static JsonObject course(long id, String name) {
        JsonObject course = new JsonObject();
        course.addProperty("id", id);
        course.addProperty("videoName", name);
        course.addProperty("videoUrl", "https://app.example/video/" + id + ".mp4");
        course.addProperty("userVideoId", id + 100);
        course.addProperty("progressSum", 0);
        course.addProperty("playNum", 5);
        course.addProperty("initReadCount", 10);
        course.addProperty("speaker", "李医生");
        return course;
    }

    /** Album 7 as its detail page loads it: the album, its two courses, its goods and articles. */
    private void answerAlbum7() {
        JsonObject detail = album(7, "高血压防治");
        JsonArray images = new JsonArray();
        images.add("album/7-intro.png");
        detail.add("descriptionImgList", images);
        // Every path album 7's page requests is answered here, including the ok answers to the
        // play report and study record, which the tests await.
        server.answer("GET video-album/7", detail);
        server.answer("POST index/list", page(course(31, "认识高血压"), course(32, "降压药怎么吃")));
        server.answer("POST index/insertOrUpdate", "ok");
        server.answer("POST index/record", "ok");
        JsonObject goods = new JsonObject();
        goods.addProperty("productName", "电子血压计");
        goods.addProperty("productPrice", "199");
        goods.addProperty("productImg", "goods/1.png");
        goods.addProperty("productUrl", "https://shop.example/goods/1");
        server.answer("GET video-album/recommend-product/7", goods);
        JsonObject article = new JsonObject();
        article.addProperty("id", 101);
        article.addProperty("title", "高血压饮食要点");
        article.addProperty("userReadCount", 12);
        article.addProperty("updateDt", "2024-03-05 10:00:00");
        article.addProperty("typeName", "健康科普");
        // One related article, wrapped in a page like the course list. The article list shows two
        // rows for it, with the article itself at position 1.
        server.answer("POST info/real-time-info/relevance/pageList", page(article));
    }

    // ---------- the screens ----------

    private static String text(RecyclerView list, int position, int id) throws InterruptedException {
        // Scrolls first because a RecyclerView binds holders only near its visible range. The wait
        // gives layout time to create the holder before its text is read.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** The album list as the home tab's "more" link opens it. */
    private AlbumActivity openAlbumList() throws InterruptedException {
        HomeFragment home = HomeScreen.homeFragment(HomeScreen.openFromLauncher());
        home.headBinding.tvAlbumMore.performClick();
        // The home tab's click only starts an intent, which Robolectric does not launch. The
        // intent captured by nextStarted is therefore built into a full activity by setup, which
        // runs it through create, start and resume.
        ActivityController<AlbumActivity> controller = Robolectric.buildActivity(AlbumActivity.class, nextStarted()).setup();
        // Kept so close can tear it down after the test.
        screen = controller;
        return controller.get();
    }

    /** Album 7's course page as the home tab's album row opens it. */
    private CourseDetailActivity openAlbum7() throws InterruptedException {
        answerAlbum7();
        HomeFragment home = HomeScreen.homeFragment(HomeScreen.openFromLauncher());
        // The album row must have both albums loaded before position 0 can be clicked.
        waitFor(() -> home.videoAlbumAdapter.getData().size() == 2);
        clickItem(home.headBinding.rvVideoAlbum, 0);
        ActivityController<CourseDetailActivity> controller = Robolectric.buildActivity(CourseDetailActivity.class, nextStarted()).setup();
        screen = controller;
        return controller.get();
    }

    private static String playing(CourseDetailActivity activity) {
        VideoPlayerView player = activity.findViewById(R.id.pv_home_video);
        // Null while the player has no source yet; otherwise the URL it is currently set to, which
        // the tests poll.
        return player.jzDataSource == null ? null : player.jzDataSource.getCurrentUrl().toString();
    }

    // ---------- the jobs ----------

    @Test
    public void theAlbumListFiltersByTypeAndOpensAnAlbum() throws Exception {
        JsonArray types = new JsonArray();
        types.add(type(1, "全部"));
        types.add(type(2, "慢病管理"));
        server.answer("GET type/list", types);
        server.answer("POST video-album/pageList", page(album(7, "高血压防治"), album(8, "糖尿病饮食")));
        AlbumActivity activity = openAlbumList();
        RecyclerView typeList = activity.findViewById(R.id.rv_album_type_list);
        RecyclerView albums = activity.findViewById(R.id.rv_video_album);
        waitFor(() -> typeList.getAdapter().getItemCount() == 2 && albums.getAdapter().getItemCount() == 2);

        assertEquals("讲堂合集", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("慢病管理", text(typeList, 1, R.id.tv_album_type));
        assertEquals("高血压防治", text(albums, 0, R.id.tv_album_name));
        assertEquals("8个精选视频", text(albums, 0, R.id.tv_album_video_num));
        // The first load asks for page 1.
        assertTrue(server.lastRequest("video-album/pageList").body.contains("\"page\":1"));

        server.answer("POST video-album/pageList", page(album(9, "慢病用药")));
        // The new answer replaces the old one for the same path. Clearing the recorded requests
        // means the request checked next comes from the type click.
        server.takeRequests();
        clickItem(typeList, 1);
        waitFor(() -> albums.getAdapter().getItemCount() == 1);
        JsonObject asked = JsonParser.parseString(server.lastRequest("video-album/pageList").body).getAsJsonObject();
        // Choosing the second type restarts paging at page 1 with that type's id, 2.
        assertEquals(2, asked.get("typeId").getAsInt());
        assertEquals(1, asked.get("page").getAsInt());
        assertEquals("慢病用药", text(albums, 0, R.id.tv_album_name));

        clickItem(albums, 0);
        Intent course = nextStarted();
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        // The album row passes its id under key_album_id; a missing extra would read as the
        // default 0.
        assertEquals(9, course.getIntExtra("key_album_id", 0));
    }

    @Test
    public void anEmptyAlbumListShowsTheEmptyPage() throws Exception {
        JsonArray types = new JsonArray();
        types.add(type(1, "全部"));
        server.answer("GET type/list", types);
        server.answer("POST video-album/pageList", page());
        AlbumActivity activity = openAlbumList();
        SmartRefreshLayout refresh = activity.findViewById(R.id.srl_video_album);

        // The load state lives on the LoadLayout that wraps the refresh layout. The empty page is
        // recognised by that layout's current callback being EmptyCallback.
        waitFor(() -> ((LoadLayout) refresh.getParent()).getCurrentCallback() == EmptyCallback.class);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_video_album)).getAdapter().getItemCount());
    }

    @Test
    public void anAlbumPlaysItsFirstCourseAndReportsPlayAndStudy() throws Exception {
        CourseDetailActivity activity = openAlbum7();
        // The first course, id 31, becomes the player's source once the course list answer
        // arrives.
        waitFor(() -> "https://app.example/video/31.mp4".equals(playing(activity)));

        assertEquals("认识高血压", ((TextView) activity.findViewById(R.id.tv_my_course_title)).getText().toString());
        assertTrue(server.lastRequest("index/list").body.contains("\"videoAlbumId\":7"));
        // The play report goes out asynchronously, so awaitRequest waits up to 2000 ms. It carries
        // playNum 6, one more than the course's 5.
        JsonObject play = JsonParser.parseString(server.awaitRequest("index/insertOrUpdate", 2000).body).getAsJsonObject();
        assertEquals(6, play.get("playNum").getAsInt());
        // The album's 25999 plays appear in units of 万, as 2万播放量.
        waitFor(() -> "2万播放量".equals(((TextView) activity.findViewById(R.id.tv_play_count_num)).getText().toString()));
        assertEquals("8个精选视频", ((TextView) activity.findViewById(R.id.tv_video_num)).getText().toString());

        // Pausing the page makes it send a study record. resume returns the activity to the
        // resumed state that close starts its pause from.
        screen.pause();
        assertNotNull(server.awaitRequest("index/record", 2000));
        screen.resume();

        // 课程列表 leaves the page for the album list
        activity.findViewById(R.id.bt_enter_course_list).performClick();
        // The button finishes the current activity rather than starting another.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCoursePageInTheBackgroundSavesNoMoreStudyPositions() throws Exception {
        CourseDetailActivity activity = openAlbum7();
        waitFor(() -> "https://app.example/video/31.mp4".equals(playing(activity)));

        screen.pause();
        assertNotNull(server.awaitRequest("index/record", 2000));
        // Lets in-flight requests settle and clears the record, so only a study record sent after
        // this point can be found below.
        server.awaitQuiet(300, 2000);
        server.takeRequests();
        // the released player would report position 0 over the position just saved
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertNull(server.awaitRequest("index/record", 1000));
        screen.resume();
    }

    @Test
    public void theIntroTabShowsGoodsAndArticlesAndOpensThem() throws Exception {
        CourseDetailActivity activity = openAlbum7();
        // The intro tab's views appear later than the activity itself, so the goods title may be
        // null at first.
        waitFor(() -> activity.findViewById(R.id.tv_goods_title) != null
                && "电子血压计".equals(((TextView) activity.findViewById(R.id.tv_goods_title)).getText().toString()));
        RecyclerView articles = activity.findViewById(R.id.recycler_view);
        waitFor(() -> articles.getAdapter().getItemCount() == 2);

        assertEquals("高血压饮食要点", text(articles, 1, R.id.tv_health_info_title));
        // Related articles are requested by the album's typeId, 2.
        assertTrue(server.lastRequest("info/real-time-info/relevance/pageList").body.contains("\"typeId\":2"));
        clickItem(articles, 1);
        Intent article = nextStarted();
        assertEquals("com.jalsatra.home.home.ui.HealthDetailActivity", article.getComponent().getClassName());
        assertEquals(101, article.getIntExtra("BUNDLE_KEY_ARTICLE_ID", 0));

        // The goods card goes through the router rather than an intent. The recorded route holds
        // the product URL under BUNDLE_KEY_WB_PATH.
        activity.findViewById(R.id.cl_goods).performClick();
        assertEquals("https://shop.example/goods/1",
                HomeScreen.route("/home/ui/HKWebViewActivity").getExtras().getString("BUNDLE_KEY_WB_PATH"));
    }

    @Test
    public void theIntroTabConsultButtonOpensTheUnclosedRoom() throws Exception {
        JsonObject unclosed = new JsonObject();
        unclosed.addProperty("channel", 1);
        unclosed.addProperty("roomId", 55);
        // An unclosed room on channel 1 with roomId 55 makes the consult button open that chat
        // directly.
        server.answer("GET chatRoom/queryNoCloseChatAndChannel", unclosed);
        CourseDetailActivity activity = openAlbum7();
        waitFor(() -> activity.findViewById(R.id.iv_course_to_private_doctor) != null);

        activity.findViewById(R.id.iv_course_to_private_doctor).performClick();

        Intent room = nextStarted();
        assertEquals("com.jalsatra.home.im.ui.ImActivity", room.getComponent().getClassName());
        assertEquals("55", room.getStringExtra("key_room_id"));
        // Channel 1 reappears as both the IM type and the service type in the bundle, and the
        // query path carried rightCode=3001.
        assertEquals(1, room.getBundleExtra("BUNDLE_KEY_IM").getInt("BUNDLE_KEY_IM_TYPE"));
        assertEquals(1, room.getBundleExtra("BUNDLE_KEY_IM").getInt("BUNDLE_KEY_SERVICE_TYPE"));
        assertTrue(server.lastRequest("chatRoom/queryNoCloseChatAndChannel").path.contains("rightCode=3001"));
    }

    @Test
    public void theIntroTabConsultButtonWithoutTheRightOffersToActivateIt() throws Exception {
        // With no unclosed room and a rights status of 1, the button must show a dialog about the
        // missing right instead of opening a chat.
        server.answer("GET chatRoom/queryNoCloseChatAndChannel", null);
        server.answer("GET user/getRightsStatus", JsonParser.parseString("{\"status\":1}"));
        CourseDetailActivity activity = openAlbum7();
        waitFor(() -> activity.findViewById(R.id.iv_course_to_private_doctor) != null);

        activity.findViewById(R.id.iv_course_to_private_doctor).performClick();

        // The dialog appears only after the asynchronous checks, so it is polled.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("您未获得极速咨询权益",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void theCourseListTabPlaysTheTappedCourse() throws Exception {
        CourseDetailActivity activity = openAlbum7();
        waitFor(() -> "https://app.example/video/31.mp4".equals(playing(activity)));
        ViewPager2 pager = activity.findViewById(R.id.vp2_layout);

        // Page 1 of the pager is the course list tab. Switching without smooth scrolling selects
        // it at once, but its list view still appears later.
        pager.setCurrentItem(1, false);
        waitFor(() -> activity.findViewById(R.id.rl_course_list) != null
                && ((RecyclerView) activity.findViewById(R.id.rl_course_list).findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 2);
        RecyclerView courses = activity.findViewById(R.id.rl_course_list).findViewById(R.id.recycler_view);
        assertEquals("降压药怎么吃", text(courses, 1, R.id.tv_title));

        // Cleared so the play report checked below belongs to the tapped course.
        server.takeRequests();
        clickItem(courses, 1);

        assertEquals("https://app.example/video/32.mp4", playing(activity));
        assertEquals("降压药怎么吃", ((TextView) activity.findViewById(R.id.tv_my_course_title)).getText().toString());
        // The tapped row is marked 已学 as soon as it starts playing.
        assertEquals("已学", text(courses, 1, R.id.tv_duration));
        // its play count and its study position go to the course that plays
        assertNotNull(server.awaitRequest("index/insertOrUpdate", 2000));
        // Course 32's userVideoId, 132, goes into the play report, while the study record after
        // pausing carries the course id 32.
        assertEquals("132", JsonParser.parseString(server.lastRequest("index/insertOrUpdate").body).getAsJsonObject().get("videoId").getAsString());
        screen.pause();
        assertEquals("32", JsonParser.parseString(server.awaitRequest("index/record", 2000).body).getAsJsonObject().get("videoId").getAsString());
        screen.resume();
    }

    @Test
    public void sharingACourseGoesToWeChat() throws Exception {
        CourseDetailActivity activity = openAlbum7();
        waitFor(() -> "https://app.example/video/31.mp4".equals(playing(activity)));

        activity.findViewById(R.id.bt_album_share).performClick();
        // The share sheet is a PopupWindow, which the application shadow returns as its latest
        // one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.iv_wechat_friends).performClick();

        // Picking friends goes through the routed share service. With no chat client installed in
        // the test environment, the result is the not-installed toast.
        assertNotNull(HomeScreen.route("/app/WxGlobalImpl"));
        assertEquals("您还未安装微信客户端", lastToast());
    }
}
