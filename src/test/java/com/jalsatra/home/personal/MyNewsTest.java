/*
 * Opens the message centre from the "my" tab's menu and checks how notices are listed, marked read
 * and paged. Notice pages come from the server's POST page endpoint, answered per test before the
 * screen or the next pull-up asks. The first test checks row content and the first request. The
 * second pulls up twice and follows how each page is appended and requested.
 */
package com.jalsatra.home.personal;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalsatra.home.R;
import com.jalsatra.home.personal.ui.news.MyNewsActivity;
import com.jalsatra.home.testing.HomeScreen;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** The message centre (MyNewsActivity), opened from the "my" tab's "我的消息". */
@RunWith(RobolectricTestRunner.class)
public class MyNewsTest {
    private final StubServer server = StubServer.get();
    /**
     * A fresh tab helper per test; tearDown closes what it opened.
     */
    private final MyTab myTab = new MyTab();

    @After
    public void tearDown() {
        myTab.close();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void messageCentreListsTheNoticesAndMarksThemRead() throws Exception {
        // The badge count and the mark-all-read call are answered so opening the centre has both
        // replies.
        server.answer("GET fe/user-notice/notice/unread", 2);
        server.answer("GET fe/user-notice/notice/readAll", true);
        // Two notices: the first unread, with an empty title and type 9; the second read, titled
        // and type 8.
        server.answer("POST fe/user-notice/page", JsonParser.parseString("{\"totalPage\":1,\"list\":["
                + "{\"read\":0,\"msgTitle\":\"\",\"type\":9,\"msgContent\":\"李医生回复了您的咨询\",\"updateDt\":\"2024-05-01T12:30:00\"},"
                + "{\"read\":1,\"msgTitle\":\"会员到期\",\"type\":8,\"msgContent\":\"您的会员将于7天后到期\",\"updateDt\":\"2024-04-28T09:05:00\"}]}"));
        myTab.open();

        // Menu position 12 is the message centre entry.
        myTab.tapMenu(12);

        MyNewsActivity news = myTab.show(MyNewsActivity.class);
        assertEquals("我的消息", ((TextView) news.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = news.findViewById(R.id.recycler_view);
        HomeScreen.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // An empty msgTitle is replaced by a title chosen from the notice type; type 9 gives
        // "医生回复消息提醒".
        assertEquals("医生回复消息提醒", text(first, R.id.tv_personal_news_title));
        assertEquals("李医生回复了您的咨询", text(first, R.id.tv_personal_news_content));
        // updateDt is shown as month-day and hour:minute, dropping the year and seconds.
        assertEquals("05-01 12:30", text(first, R.id.tv_personal_news_time));
        // The type icon shows on the first row (unread, type 9) and is gone on the second (read,
        // type 8).
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_personal_news_type).getVisibility());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("会员到期", text(second, R.id.tv_personal_news_title));
        assertEquals(View.GONE, second.findViewById(R.id.iv_personal_news_type).getVisibility());

        JsonObject body = JsonParser.parseString(server.lastRequest("fe/user-notice/page").body).getAsJsonObject();
        // The first request asks for page 1 with 10 rows.
        assertEquals(1, body.get("page").getAsInt());
        assertEquals(10, body.get("rows").getAsInt());
        // opening the message centre marks every notice read
        HomeScreen.waitFor(() -> server.lastRequest("fe/user-notice/notice/readAll") != null);
    }

    /** Page {@code page} of 3: one notice titled after the page. */
    private void answerNoticePage(int page) {
        // Every page answer says 3 pages in all and holds one notice, so after page n has loaded
        // the list holds n rows.
        server.answer("POST fe/user-notice/page", JsonParser.parseString("{\"totalPage\":3,\"list\":[{\"read\":1,\"msgTitle\":\"第"
                + page + "页\",\"type\":8,\"msgContent\":\"\",\"updateDt\":\"2024-05-01T12:30:00\"}]}"));
    }

    @Test
    public void successivePullUpsLoadPagesTwoAndThree() throws Exception {
        answerNoticePage(1);
        myTab.open();
        myTab.tapMenu(12);
        MyNewsActivity news = myTab.show(MyNewsActivity.class);
        RecyclerView list = news.findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = news.getRefreshLayout();
        // For page 2: wait for 1 row and an idle refresh layout, answer page 2, pull up, then read
        // the new row at position 1; page 3 repeats this with 2 rows.
        for (int page = 2; page <= 3; page++) {
            // last is both the row count before this pull-up and the position of the row it adds;
            // a final local lets the lambdas use it.
            int last = page - 1;
            // the previous pull-up has finished before the next one starts
            HomeScreen.waitFor(() -> list.getAdapter().getItemCount() == last && refresh.getState() == RefreshState.None);
            // The answer is replaced before the pull-up, so the request it sends gets this page.
            answerNoticePage(page);
            refresh.autoLoadMore();
            HomeScreen.waitFor(() -> list.findViewHolderForAdapterPosition(last) != null);
            assertEquals("第" + page + "页", text(list.findViewHolderForAdapterPosition(last).itemView, R.id.tv_personal_news_title));
            // The request body's page number must follow the pull-ups: 2, then 3.
            assertEquals(page, JsonParser.parseString(server.lastRequest("fe/user-notice/page").body).getAsJsonObject().get("page").getAsInt());
        }
    }
}
