/*
 * Checks the store owner's comment and question screens against a local backend. Replies typed in
 * ReplyActivity land in the backend store, an empty reply is refused with a toast, and the store
 * comments list opens with its rating summary. setUp signs in and copies store 1 from the backend
 * into the session, as the main app holds it after login. Screens load asynchronously, so each
 * check waits with idleUntil first.
 */
package com.calderio.mother.manager.customer;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.customer.comment.goods.GoodsCommentActivity;
import com.calderio.mother.manager.customer.comment.store.StoreCommentActivity;
import com.calderio.mother.manager.customer.question.CustomerQuestionActivity;
import com.calderio.mother.manager.customer.reply.ReplyActivity;
import com.calderio.mother.manager.launcher.entity.StoreInfo;
import com.calderio.mother.manager.session.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import store.test.StoreScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommentScreensTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // A new backend per test, stopped in tearDown.
        backend = StoreScreens.start();
        StoreScreens.signIn("owner");
        // the main app keeps its store in the session once logged in
        SessionManager.getInstance().setStoreInfo(JSON.parseObject(backend.store().find("stores", "1").toJSONString(), StoreInfo.class));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Waits until the adapter is set and holds at least the given number of rows; the adapter is
     * checked for null first, since it may not be set yet.
     */
    private static RecyclerView list(Activity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        StoreScreens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows);
        return list;
    }

    /** Taps the row's reply button and sends the text from the reply screen it opens. */
    private ReplyActivity reply(Activity screen, RecyclerView list, int row, String text) {
        // Robolectric only records the started activity, so the reply screen is built from the
        // recorded intent after checking that it targets ReplyActivity. The text is then typed and
        // committed there.
        StoreScreens.click(StoreScreens.rowView(list, row, R.id.btn_reply));
        ShadowActivity.IntentForResult opened = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ReplyActivity.class.getName(), opened.intent.getComponent().getClassName());
        ReplyActivity reply = Robolectric.buildActivity(ReplyActivity.class, opened.intent).setup().get();
        ((EditText) reply.findViewById(R.id.et_reply)).setText(text);
        StoreScreens.click(reply.findViewById(R.id.btn_commit));
        return reply;
    }

    @Test
    public void storeRepliesToAGoodsCommentAndCanChangeTheReply() {
        GoodsCommentActivity screen = Robolectric.buildActivity(GoodsCommentActivity.class).setup().get();
        // Three comments must be listed before rows are read.
        RecyclerView list = list(screen, 3);
        // newest first: 张先生's comment has no reply yet
        assertEquals("宝宝不太爱吃。", ((TextView) StoreScreens.rowView(list, 0, R.id.tv_content)).getText().toString());

        // Row 0 is comment 3, and row 1 is comment 2, whose existing reply is changed.
        ReplyActivity first = reply(screen, list, 0, "换个口味试试");
        StoreScreens.idleUntil(first::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());
        assertEquals("换个口味试试", backend.store().find("store_goods_comments", "3").getString("reply"));

        ReplyActivity changed = reply(screen, list, 1, "谢谢您的认可");
        StoreScreens.idleUntil(changed::isFinishing);
        assertEquals("谢谢您的认可", backend.store().find("store_goods_comments", "2").getString("reply"));
    }

    @Test
    public void emptyReplyIsNotSent() {
        // Opens the reply screen for comment 3 directly, without going through the list.
        Intent intent = new Intent().putExtra("KEY_COMMENT_ID", "3").putExtra("KEY_REPLY_TYPE", 1);
        ReplyActivity reply = Robolectric.buildActivity(ReplyActivity.class, intent).setup().get();
        StoreScreens.click(reply.findViewById(R.id.btn_commit));

        // Committing with no text shows the empty-reply toast, keeps the screen open, and leaves
        // the stored reply empty.
        assertEquals(reply.getString(R.string.app_customer_question_reply_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(reply.isFinishing());
        assertEquals("", backend.store().find("store_goods_comments", "3").getString("reply"));
    }

    @Test
    public void questionIsAnswered() {
        CustomerQuestionActivity screen = Robolectric.buildActivity(CustomerQuestionActivity.class).setup().get();
        RecyclerView list = list(screen, 2);

        ReplyActivity answer = reply(screen, list, 0, "周末营业到晚上九点");
        StoreScreens.idleUntil(answer::isFinishing);

        assertEquals("周末营业到晚上九点", backend.store().find("store_questions", "1").getString("reply"));
        // Answering also sets the question's status to 1.
        assertEquals(1, backend.store().find("store_questions", "1").getIntValue("status"));
    }

    @Test
    public void storeCommentsOpenWithTheRatingSummary() {
        StoreCommentActivity screen = Robolectric.buildActivity(StoreCommentActivity.class).setup().get();
        // Row 0 holds the rating summary that the checks below read.
        RecyclerView list = list(screen, 3);
        // the summary has a request of its own, which may answer after the comments
        StoreScreens.idleUntil(() -> ((TextView) StoreScreens.rowView(list, 0, R.id.tv_avg_score)).length() > 0);

        assertEquals("综合评分 4.5", ((TextView) StoreScreens.rowView(list, 0, R.id.tv_avg_score)).getText().toString());
        assertEquals("共2条评价", ((TextView) StoreScreens.rowView(list, 0, R.id.tv_total_count)).getText().toString());
    }
}
