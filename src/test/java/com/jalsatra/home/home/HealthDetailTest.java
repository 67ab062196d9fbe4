/*
 * Drives the article detail screen end to end under Robolectric. The test registers answers on the
 * shared StubServer for the article, its related list and the read call, opens the home feed and
 * clicks a feed item. The Intent that click started is then replayed into HealthDetailActivity. It
 * waits for the related list and the title to fill before checking the bound fields and that the
 * read request went out, then clicks a related entry to confirm it starts another detail page with
 * that entry's id.
 */
package com.jalsatra.home.home;

import static com.jalsatra.home.testing.HomeScreen.clickItem;
import static com.jalsatra.home.testing.HomeScreen.nextStarted;
import static com.jalsatra.home.testing.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalsatra.home.R;
import com.jalsatra.home.home.ui.HealthDetailActivity;
import com.jalsatra.home.home.ui.HomeFragment;
import com.jalsatra.home.testing.HomeScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** The article page opened from the home feed: the article, its related articles, and the read mark. */
@RunWith(RobolectricTestRunner.class)
public class HealthDetailTest {
    /**
     * Answers registered here with answer(...) are what the screens' requests receive, and the
     * requests they send can be read back with awaitRequest or lastRequest.
     */
    private final StubServer server = StubServer.get();

    @Before
    public void loggedIn() {
        HomeScreen.loggedIn();
    }

    /**
     * Every article built here shares readCount 320 and the same update timestamp, so the
     * read-count and date checks below rest on these two fields.
     */
    private static JsonObject article(int id, String title) {
        JsonObject article = new JsonObject();
        article.addProperty("id", id);
        article.addProperty("title", title);
        article.addProperty("readCount", 320);
        article.addProperty("updateDt", "2024-03-05 10:00:00");
        article.addProperty("typeName", "健康科普");
        return article;
    }

    /**
     * Throws ClassCastException if the id belongs to a view that is not a TextView.
     */
    private static String text(HealthDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void anArticleShowsWithItsRelatedArticlesAndIsMarkedRead() throws Exception {
        JsonObject detail = article(101, "春季如何预防过敏");
        detail.addProperty("content", "<p>勤洗手，少去花粉多的地方。</p>");
        detail.addProperty("introduction", "过敏季的日常防护");
        detail.addProperty("source", "健康时报");
        // All three answers are registered before the home screen opens, so they are already in
        // place when the detail page starts its requests.
        server.answer("GET info/real-time-info/101", detail);
        JsonArray related = new JsonArray();
        related.add(article(201, "花粉过敏怎么办"));
        related.add(article(202, "过敏性鼻炎的护理"));
        server.answer("POST info/real-time-info/relevance/101", related);
        server.answer("GET info/real-time-info/read/101", null);
        HomeFragment home = HomeScreen.homeFragment(HomeScreen.openFromLauncher());
        // Waiting for at least three feed entries makes sure position 1 exists before the click,
        // which only records the started Intent.
        waitFor(() -> home.healthInfoAdapter.getData().size() >= 3);
        clickItem(home.requireView().findViewById(R.id.rv_home), 1);
        Intent opened = nextStarted();

        // setup() runs the lifecycle through resume, which is where the page issues its article,
        // related and read requests.
        HealthDetailActivity activity = Robolectric.buildActivity(HealthDetailActivity.class, opened).setup().get();
        RecyclerView relevance = activity.findViewById(R.id.rv_relevance);
        // Both conditions are needed because the related list and the article arrive from separate
        // requests, and either may finish first.
        waitFor(() -> relevance.getAdapter().getItemCount() == 2 && text(activity, R.id.tv_article_title).length() > 0);

        assertEquals("春季如何预防过敏", text(activity, R.id.tv_article_title));
        // The time part of the article's timestamp is dropped and only the date part is shown.
        assertEquals("2024-03-05", text(activity, R.id.tv_article_update_time));
        // The count 320 from article() is shown after a label.
        assertEquals("阅读 320", text(activity, R.id.tv_article_read_count));
        assertEquals("过敏季的日常防护", text(activity, R.id.tv_article_introduction));
        assertEquals("来源：健康时报", text(activity, R.id.tv_article_source));
        assertEquals("健康资讯", text(activity, R.id.tv_title));
        // awaitRequest waits up to 2000 ms and returns null if the read request never arrives.
        assertNotNull(server.awaitRequest("info/real-time-info/read/101", 2000));

        // Position 1 is the second related entry, id 202. The next Intent must carry 202, where 0
        // would mean the extra is absent.
        clickItem(relevance, 1);
        Intent next = nextStarted();
        assertEquals(HealthDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(202, next.getIntExtra("BUNDLE_KEY_ARTICLE_ID", 0));
    }
}
