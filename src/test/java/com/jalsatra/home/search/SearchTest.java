/*
 * Covers the home search page end to end. openSearch starts HomeActivity as the launcher does,
 * taps the home tab's search box and waits for HomeSearchFragment to resume. Each test first
 * registers StubServer answers keyed by the exact GET path a search builds, then drives the
 * SearchView and reads results from its RecyclerViews through text, which scrolls so that the row
 * is bound. A submitted query sends two requests: type 2 with page size 2 for videos, and type 1
 * with page size 5 for articles. The more links page through results ten at a time, and search
 * history lives in SharedPreferencesUtil.
 */
package com.jalsatra.home.search;

import static com.jalsatra.home.testing.HomeScreen.clickItem;
import static com.jalsatra.home.testing.HomeScreen.nextStarted;
import static com.jalsatra.home.testing.HomeScreen.route;
import static com.jalsatra.home.testing.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalsatra.common.utils.SharedPreferencesUtil;
import com.jalsatra.home.HomeActivity;
import com.jalsatra.home.R;
import com.jalsatra.home.home.ui.HealthDetailActivity;
import com.jalsatra.home.search.ui.HomeSearchFragment;
import com.jalsatra.home.search.ui.SearchArticleFragment;
import com.jalsatra.home.search.ui.SearchVideoListFragment;
import com.jalsatra.home.search.ui.SingleVideoActivity;
import com.jalsatra.home.home.videoplayer.VideoPlayerView;
import com.jalsatra.home.testing.HomeScreen;
import com.jalsatra.nethospital.testing.RouteRecorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.net.URLEncoder;
import java.util.Arrays;

import stubs.server.StubServer;

/** Search, opened from the home tab's search box: hot words, history, suggestions, results and their lists. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private final StubServer server = StubServer.get();
    /**
     * Set by openSearch; the more-list tests look up their fragments in this activity.
     */
    private HomeActivity home;

    @Before
    public void loggedIn() {
        // Routes are cleared so that route() in the hot word test sees only this test's
        // navigation.
        RouteRecorder.clear();
        HomeScreen.loggedIn();
    }

    /** The search page as the home tab's search box opens it. */
    private HomeSearchFragment openSearch() throws InterruptedException {
        home = HomeScreen.openFromLauncher();
        HomeScreen.homeFragment(home).headBinding.layoutSearch.performClick();
        // Waits until the fragment exists and is resumed, so that requireView and its views are
        // ready.
        waitFor(() -> home.findFragment(HomeSearchFragment.class) != null
                && home.findFragment(HomeSearchFragment.class).isResumed());
        return home.findFragment(HomeSearchFragment.class);
    }

    private static SearchView searchView(HomeSearchFragment search) {
        return search.requireView().findViewById(R.id.search_view);
    }

    /** The endpoint key of one search request, as the app sends it. */
    private static String search(String keyword, int type, int page, int size) throws Exception {
        // The keyword is URL-encoded as UTF-8, and the parameters come in the order key, type,
        // pageNo, pageSize. The key must equal the app's request path exactly, or the answer won't
        // be found.
        return "GET service/es/search?key=" + URLEncoder.encode(keyword, "UTF-8")
                + "&type=" + type + "&pageNo=" + page + "&pageSize=" + size;
    }

    /**
     * Wraps the items in the list field of a data object, the shape that every search answer here
     * uses.
     */
    private static JsonObject results(JsonObject... items) {
        JsonArray list = new JsonArray();
        for (JsonObject item : items) {
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /**
     * Every article has a read count of 56 and one image path under imags. Its id is the string
     * article-N, which the article intent extra is expected to carry.
     */
    private static JsonObject article(int id, String title) {
        JsonObject article = new JsonObject();
        article.addProperty("id", "article-" + id);
        article.addProperty("title", title);
        article.addProperty("userReadCount", 56);
        article.addProperty("createDt", "2024-03-05 10:00:00");
        article.addProperty("informationTypeName", "健康科普");
        article.addProperty("format", 0);
        JsonArray images = new JsonArray();
        images.add("info/" + id + ".png");
        article.add("imags", images);
        return article;
    }

    private static JsonObject video(int id, String title) {
        // A video starts as an article, then overrides id, adds speaker and duration, and changes
        // the type name. It keeps userReadCount 56, which the more-video list shows.
        JsonObject video = article(id, title);
        video.addProperty("id", "video-" + id);
        video.addProperty("speaker", "李医生");
        video.addProperty("duration", "05:20");
        video.addProperty("informationTypeName", "视频");
        return video;
    }

    /**
     * Builds count articles numbered from from; articles(301, 5), for example, gives titles ending
     * 301 through 305.
     */
    private static JsonObject[] articles(int from, int count) {
        JsonObject[] items = new JsonObject[count];
        for (int i = 0; i < count; i++) {
            items[i] = article(from + i, "感冒资讯" + (from + i));
        }
        return items;
    }

    private static String text(RecyclerView list, int position, int id) throws InterruptedException {
        // Scrolls first, because a RecyclerView holds view holders only for positions it has laid
        // out.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Answers the two requests of a search for 感冒: two videos and five articles. */
    private void answerColdSearch() throws Exception {
        // Both requests ask for page 1: type 2 with page size 2 gets the two videos, and type 1
        // with page size 5 gets the five articles.
        server.answer(search("感冒", 2, 1, 2), results(video(12, "感冒了怎么办"), video(13, "儿童感冒护理")));
        server.answer(search("感冒", 1, 1, 5), results(articles(301, 5)));
    }

    @Test
    public void aHotWordOpensItsPage() throws Exception {
        JsonObject hot = new JsonObject();
        hot.addProperty("name", "春季养生");
        hot.addProperty("urlType", 0);
        // urlType 0 with a skip path is expected to open the web view route, carrying the hot
        // word's name as the title and the path unchanged.
        hot.addProperty("skipUrl", "https://app.example/#/page/spring");
        JsonArray hotWords = new JsonArray();
        hotWords.add(hot);
        server.answer("GET hot-word/listAll", hotWords);
        HomeSearchFragment search = openSearch();
        RecyclerView list = search.requireView().findViewById(R.id.rv_hot_words);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("春季养生", text(list, 0, R.id.hot_name));

        clickItem(list, 0);

        // route looks up the recorded ARouter postcard for the web view path.
        Postcard page = route("/home/ui/HKWebViewActivity");
        assertEquals("春季养生", page.getExtras().getString("BUNDLE_KEY_WB_TITLE"));
        assertEquals("https://app.example/#/page/spring", page.getExtras().getString("BUNDLE_KEY_WB_PATH"));
    }

    @Test
    public void aSearchShowsTwoVideosAndFiveArticlesThatOpen() throws Exception {
        answerColdSearch();
        HomeSearchFragment search = openSearch();
        RecyclerView videos = search.requireView().findViewById(R.id.rv_video);
        RecyclerView articles = search.requireView().findViewById(R.id.rv_article);

        // Submitting the query (second argument true) starts both requests, and the test waits
        // until both lists are filled.
        searchView(search).setQuery("感冒", true);
        waitFor(() -> videos.getAdapter().getItemCount() == 2 && articles.getAdapter().getItemCount() == 5);

        assertEquals(View.VISIBLE, search.requireView().findViewById(R.id.layout_video_result).getVisibility());
        assertEquals(View.VISIBLE, search.requireView().findViewById(R.id.layout_article_result).getVisibility());
        assertEquals("感冒了怎么办", text(videos, 0, R.id.tv_title));
        assertEquals("李医生", text(videos, 0, R.id.tv_speaker));
        // Position 2 of articles(301, 5) is article 303, so its title ends in 303 and its read
        // count reads 阅读56.
        assertEquals("感冒资讯303", text(articles, 2, R.id.tv_health_info_title));
        assertEquals("阅读56", text(articles, 2, R.id.tv_home_info_read_count));

        // The second video, id 13, opens SingleVideoActivity with 13 as an int extra. The third
        // article then opens HealthDetailActivity with its string id and a from-search flag.
        clickItem(videos, 1);
        Intent video = nextStarted();
        assertEquals(SingleVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(13, video.getIntExtra("BUNDLE_KEY_SEARCH_VIDEO_ID", 0));

        clickItem(articles, 2);
        Intent article = nextStarted();
        assertEquals(HealthDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("article-303", article.getStringExtra("BUNDLE_KEY_SEARCH_ARTICLE_ID"));
        assertTrue(article.getBooleanExtra("BUNDLE_KEY_FROM_SEARCH", false));
    }

    @Test
    public void aSearchWithNoResultsShowsTheEmptyPage() throws Exception {
        server.answer(search("无此内容", 2, 1, 2), results());
        server.answer(search("无此内容", 1, 1, 5), results());
        HomeSearchFragment search = openSearch();

        searchView(search).setQuery("无此内容", true);

        // With both lists empty, the empty layout shows while the video, article and hot word
        // sections are gone.
        waitFor(() -> search.requireView().findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.requireView().findViewById(R.id.layout_video_result).getVisibility());
        assertEquals(View.GONE, search.requireView().findViewById(R.id.layout_article_result).getVisibility());
        assertEquals(View.GONE, search.requireView().findViewById(R.id.layout_hot_words).getVisibility());
    }

    @Test
    public void searchesAreKeptInTheHistoryWhichSearchesAgainAndCanBeCleared() throws Exception {
        // One older entry is saved before the page opens, so the history section is visible with
        // one row.
        SharedPreferencesUtil.saveSearchHistory("高血压");
        answerColdSearch();
        HomeSearchFragment search = openSearch();
        RecyclerView history = search.requireView().findViewById(R.id.rv_history);
        assertEquals(View.VISIBLE, search.requireView().findViewById(R.id.layout_history).getVisibility());
        assertEquals(1, history.getAdapter().getItemCount());

        searchView(search).setQuery("感冒", true);
        // A submitted query is stored at the front of the history at once, ahead of the older
        // entry, and the adapter grows to two rows.
        assertEquals(Arrays.asList("感冒", "高血压"), SharedPreferencesUtil.getSearchHistory());
        assertEquals(2, history.getAdapter().getItemCount());
        waitFor(() -> search.requireView().findViewById(R.id.layout_article_result).getVisibility() == View.VISIBLE
                && search.requireView().findViewById(R.id.layout_video_result).getVisibility() == View.VISIBLE);
        // Clearing the text without submitting brings the history section back.
        searchView(search).setQuery("", false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, search.requireView().findViewById(R.id.layout_history).getVisibility());

        // Requests recorded so far are taken off, so awaitRequest waits for the one caused by the
        // history tap.
        server.takeRequests();
        clickItem(history, 1);
        // awaitRequest takes the path without the GET prefix. Tapping the older entry at position
        // 1 runs the article search for it and puts it back into the search box.
        assertNotNull(server.awaitRequest(search("高血压", 1, 1, 5).substring("GET ".length()), 2000));
        assertEquals("高血压", searchView(search).getQuery().toString());
        searchView(search).setQuery("", false);
        ShadowLooper.idleMainLooper();

        // Edit mode shows the delete icons. Deleting the row at position 0 leaves only 高血压, and
        // clear history then empties both the stored list and the adapter.
        search.requireView().findViewById(R.id.iv_edit_history).performClick();
        ShadowLooper.idleMainLooper();
        history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_icon).performClick();
        assertEquals(Arrays.asList("高血压"), SharedPreferencesUtil.getSearchHistory());
        search.requireView().findViewById(R.id.tv_clear_history).performClick();
        assertTrue(SharedPreferencesUtil.isNullHistoryList());
        assertEquals(0, history.getAdapter().getItemCount());
    }

    @Test
    public void typingShowsSuggestionsAndPickingOneSearchesIt() throws Exception {
        JsonArray words = new JsonArray();
        words.add("感冒");
        words.add("感冒药");
        // Suggestions are fetched for the single typed character without submitting. While the
        // list has rows it is shown and the hot words are hidden.
        server.answer("GET service/es/search/autoComplete?key=" + URLEncoder.encode("感", "UTF-8"), words);
        answerColdSearch();
        HomeSearchFragment search = openSearch();
        RecyclerView suggestions = search.requireView().findViewById(R.id.rv_lenovo);

        searchView(search).setQuery("感", false);

        waitFor(() -> suggestions.getVisibility() == View.VISIBLE && suggestions.getAdapter().getItemCount() == 2);
        assertEquals("感冒药", text(suggestions, 1, R.id.lenovo_name));
        assertEquals(View.GONE, search.requireView().findViewById(R.id.layout_hot_words).getVisibility());

        // Picking the first suggestion searches it as if it were submitted: results load, the
        // suggestions hide, the query becomes that word and the word heads the history.
        clickItem(suggestions, 0);

        waitFor(() -> ((RecyclerView) search.requireView().findViewById(R.id.rv_video)).getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, suggestions.getVisibility());
        assertEquals("感冒", searchView(search).getQuery().toString());
        assertEquals("感冒", SharedPreferencesUtil.getSearchHistory().get(0));
    }

    @Test
    public void moreArticlesListsThemPageByPage() throws Exception {
        answerColdSearch();
        // The more link lists articles ten per page. Page 1 has 301 to 310 and page 2 has 311 to
        // 313, so the list reaches 13 rows and position 11 is article 312.
        server.answer(search("感冒", 1, 1, 10), results(articles(301, 10)));
        server.answer(search("感冒", 1, 2, 10), results(articles(311, 3)));
        HomeSearchFragment search = openSearch();
        searchView(search).setQuery("感冒", true);
        waitFor(() -> search.requireView().findViewById(R.id.layout_article_result).getVisibility() == View.VISIBLE);

        search.requireView().findViewById(R.id.tv_more_article).performClick();
        // Waiting for an adapter count of 13 means the second page was loaded as well.
        waitFor(() -> home.findFragment(SearchArticleFragment.class) != null
                && home.findFragment(SearchArticleFragment.class).adapter.getItemCount() == 13);

        SearchArticleFragment more = home.findFragment(SearchArticleFragment.class);
        RecyclerView list = more.requireView().findViewById(R.id.recycler_view);
        assertEquals("资讯", ((TextView) more.requireView().findViewById(R.id.tv_title)).getText().toString());
        assertEquals("感冒资讯312", text(list, 11, R.id.tv_health_info_title));
        clickItem(list, 11);
        Intent article = nextStarted();
        assertEquals(HealthDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("article-312", article.getStringExtra("BUNDLE_KEY_SEARCH_ARTICLE_ID"));
    }

    @Test
    public void moreVideosListsThemPageByPage() throws Exception {
        answerColdSearch();
        // Page 1 holds videos 20 to 29 and page 2 only video 30, so the list reaches 11 rows and
        // position 10 is video 30.
        JsonObject[] page1 = new JsonObject[10];
        for (int i = 0; i < 10; i++) {
            page1[i] = video(20 + i, "感冒视频" + (20 + i));
        }
        server.answer(search("感冒", 2, 1, 10), results(page1));
        server.answer(search("感冒", 2, 2, 10), results(video(30, "感冒视频30")));
        HomeSearchFragment search = openSearch();
        searchView(search).setQuery("感冒", true);
        waitFor(() -> search.requireView().findViewById(R.id.layout_video_result).getVisibility() == View.VISIBLE);

        search.requireView().findViewById(R.id.tv_more_video).performClick();
        waitFor(() -> home.findFragment(SearchVideoListFragment.class) != null
                && home.findFragment(SearchVideoListFragment.class).adapter.getItemCount() == 11);

        SearchVideoListFragment more = home.findFragment(SearchVideoListFragment.class);
        RecyclerView list = more.requireView().findViewById(R.id.recycler_view);
        assertEquals("视频", ((TextView) more.requireView().findViewById(R.id.tv_title)).getText().toString());
        // The read count comes from userReadCount 56, shown on this list with its own suffix.
        assertEquals("56人已学习", text(list, 10, R.id.tv_read_count));
        clickItem(list, 10);
        Intent video = nextStarted();
        assertEquals(SingleVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(30, video.getIntExtra("BUNDLE_KEY_SEARCH_VIDEO_ID", 0));
    }

    @Test
    public void aVideoWithoutImagesIsListedWithTheOthers() throws Exception {
        JsonObject bare = video(14, "感冒与流感");
        // An empty imags array replaces the single image. The video must still be listed and keep
        // its place ahead of video 13.
        bare.add("imags", new JsonArray());
        server.answer(search("感冒", 2, 1, 2), results(bare, video(13, "儿童感冒护理")));
        server.answer(search("感冒", 1, 1, 5), results(articles(301, 5)));
        HomeSearchFragment search = openSearch();
        RecyclerView videos = search.requireView().findViewById(R.id.rv_video);

        searchView(search).setQuery("感冒", true);
        waitFor(() -> videos.getAdapter().getItemCount() == 2);

        assertEquals("感冒与流感", text(videos, 0, R.id.tv_title));
        assertEquals("儿童感冒护理", text(videos, 1, R.id.tv_title));
    }

    @Test
    public void aFoundVideoPlaysAndRecordsItsStudy() throws Exception {
        answerColdSearch();
        // POST index/id returns this course detail: playNum 41 is shown as the play count, while
        // userVideoId 88 and id 12 come back in the play-count and study-record requests.
        JsonObject course = new JsonObject();
        course.addProperty("id", 12);
        course.addProperty("videoName", "感冒了怎么办");
        course.addProperty("videoUrl", "https://app.example/video/12.mp4");
        course.addProperty("userVideoId", 88);
        course.addProperty("progressSum", 320);
        course.addProperty("playNum", 41);
        course.addProperty("initReadCount", 100);
        course.addProperty("speaker", "李医生");
        course.addProperty("lecture", "<p>多喝水，多休息。</p>");
        server.answer("POST index/id", course);
        server.answer("POST index/insertOrUpdate", "ok");
        server.answer("POST index/record", "ok");
        HomeSearchFragment search = openSearch();
        searchView(search).setQuery("感冒", true);
        waitFor(() -> ((RecyclerView) search.requireView().findViewById(R.id.rv_video)).getAdapter().getItemCount() == 2);
        clickItem(((RecyclerView) search.requireView().findViewById(R.id.rv_video)), 0);

        // The intent started by tapping video 12 is turned into a real activity, and the
        // controller is kept so the activity can be paused later.
        ActivityController<SingleVideoActivity> controller = Robolectric.buildActivity(SingleVideoActivity.class, nextStarted()).setup();
        SingleVideoActivity activity = controller.get();
        // Waits until the activity's courseInfo field is filled from the POST index/id answer
        // before reading its views.
        waitFor(() -> activity.courseInfo != null);

        assertTrue(server.lastRequest("index/id").body.contains("12"));
        assertEquals("感冒了怎么办", ((TextView) activity.findViewById(R.id.tv_video_name)).getText().toString());
        assertEquals("讲师：李医生", ((TextView) activity.findViewById(R.id.tv_teacher)).getText().toString());
        assertEquals("41次播放", ((TextView) activity.findViewById(R.id.tv_play_num)).getText().toString());
        assertEquals("https://app.example/video/12.mp4", ((VideoPlayerView) activity.findViewById(R.id.video_player)).jzDataSource.getCurrentUrl().toString());
        // After the course loads, the play count is sent raised by one, from 41 to 42, with
        // userVideoId 88 as videoId.
        String playCount = server.awaitRequest("index/insertOrUpdate", 2000).body;
        assertTrue(playCount, playCount.contains("\"playNum\":42") && playCount.contains("\"videoId\":\"88\""));

        // Pausing the activity sends the study record, with id 88 and the course id 12 as videoId.
        controller.pause();
        String record = server.awaitRequest("index/record", 2000).body;
        assertTrue(record, record.contains("\"id\":88") && record.contains("\"videoId\":\"12\""));
    }
}
