package com.obbetia.work.ui.msg;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.main.MainScreenTest;
import com.obbetia.work.ui.main.activity.MainActivity;
import com.obbetia.work.ui.order.activity.MessageListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    /** Seeds unread messages first..last (通知i / 内容i) created on createTime. */
    private static void seedMessages(int first, int last, String createTime) {
        for (int i = first; i <= last; i++) {
            Backend.seed("message", "{\"id\":" + i + ",\"title\":\"通知" + i + "\",\"message\":\"内容" + i + "\",\"createTime\":\"" + createTime + "\",\"status\":1,\"statusName\":\"未读\"}");
        }
    }

    // A10: the message tab pages the list by 10, a tap shows the message and marks it read.
    @Test
    public void listPagesOpenAndMarkRead() {
        seedMessages(4, 12, "2024-03-05");
        MainActivity main = MainScreenTest.main("role_survey");
        TestUtil.withText(main.findViewById(R.id.ll_main_tabs), "消息").performClick();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) main.findViewById(R.id.smartrefreshlayout)).autoLoadMore();
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 12);

        View row = TestUtil.withText(list, "新订单派发");
        while (row.getParent() != list) row = (View) row.getParent();
        row.performClick();
        row.performClick(); // a second tap reloads again before the first reload's answer: each message still shows once
        com.obbetia.work.ui.my.MyTest.dialogWith("您有一个新的勘察订单：张三屋顶电站");
        TestUtil.waitFor(() -> Backend.items("message").get(0).get("status").getAsInt() == 2);
        assertEquals("已读", Backend.items("message").get(0).get("statusName").getAsString());
        // The list reloads from page 1 after the read mark.
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    // A10: the notification screen (from the operation home): a refresh before the last one answered shows each message once;
    // a load-more past the end, then a new message, loads that page.
    @Test
    public void messageScreenRefreshesAndPages() {
        seedMessages(4, 20, "2024-03-05");
        TestUtil.logIn("13900000001", null, "张工", null, "role_survey");
        MessageListActivity a = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = a.findViewById(R.id.smartrefreshlayout);
        refresh.autoRefresh();
        refresh.autoRefresh();
        TestUtil.waitFor(() -> true);
        assertEquals(10, list.getAdapter().getItemCount());
        refresh.autoLoadMore();
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 20);
        refresh.autoLoadMore();
        TestUtil.waitFor(() -> true);
        seedMessages(21, 21, "2024-03-06");
        refresh.autoLoadMore();
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 21);
    }
}
