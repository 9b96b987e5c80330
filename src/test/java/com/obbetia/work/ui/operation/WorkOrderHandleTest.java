package com.obbetia.work.ui.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.obbetia.backend.Backend;
import com.obbetia.work.R;
import com.obbetia.work.TestUtil;
import com.obbetia.work.ui.operation.activity.HandleActivity;
import com.obbetia.work.ui.operation.activity.HandleInfoActivity;
import com.obbetia.work.ui.operation.activity.HandleInfoAssistActivity;
import com.obbetia.work.ui.operation.activity.HandleSolutionActivity;
import com.obbetia.work.ui.operation.activity.TimeoutOrderDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkOrderHandleTest {
    @After
    public void tearDown() {
        PictureSelector.pickedFiles.clear();
    }

    static <T extends android.app.Activity> T open(Class<T> cls, String guid) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("guid", guid);
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    // O4: the detail shows fault and order info; an order not yet received has no handle button; handle records and an
    // assistance granted
    @Test
    public void detailAndHandleRecords() {
        Ops.login("role_operation");
        TimeoutOrderDetailActivity detail = open(TimeoutOrderDetailActivity.class, "WO1");
        View root = detail.getWindow().getDecorView();
        TestUtil.waitForText(root, "逆变器离线");
        assertTrue(TestUtil.texts(root).contains("NB-7781"));
        assertEquals("2天", TestUtil.textOf(detail, R.id.tv_overdueDayR)); // as its list row's 响应超时2天
        assertEquals(View.GONE, detail.findViewById(R.id.btn_commit).getVisibility());
        TestUtil.clickAfterGuard(detail, R.id.tv_save);
        HandleInfoActivity info = TestUtil.next(detail);
        TestUtil.waitForText(info.getWindow().getDecorView(), "派单人：调度员甲");
        HandleInfoActivity assisted = open(HandleInfoActivity.class, "WO3");
        TestUtil.clickAfterGuard(TestUtil.row(TestUtil.root(assisted), "申请协助：需要协助").findViewById(R.id.tv_commit_xz_detail));
        TestUtil.waitForText(TestUtil.<HandleInfoAssistActivity>next(assisted), "审核协助类别：技术协助");
    }

    // O5: reason confirmation - required fields in order, the cause picker, a photo, then on to the solution; reopening shows it, and a
    // photo deleted from its full grid brings the add tile back;
    // solved with no material receipt to wait for, the solution's 下一步 is open; the solution handed in comes back with the reason;
    // the order moves 待处理 -> 待解决 -> 审核中, where the detail shows the solution and its answers, and its handle record is listed;
    // handed in again unsolved, the detail and the record show 否 for 是否解决 and 是否转缺陷
    @Test
    public void confirmReasonThenSolution() throws Exception {
        Ops.login("role_operation");
        TimeoutOrderDetailActivity detail = open(TimeoutOrderDetailActivity.class, "WO2");
        TestUtil.waitFor(() -> "马上处理".contentEquals(((TextView) detail.findViewById(R.id.btn_commit)).getText())
                && detail.findViewById(R.id.btn_commit).getVisibility() == View.VISIBLE);
        TestUtil.clickAfterGuard(detail, R.id.btn_commit);
        HandleActivity handle = TestUtil.next(detail);
        TestUtil.clickAfterGuard(handle, R.id.tv_next);
        TestUtil.waitForToast("请先确认故障原因");
        TestUtil.clickAfterGuard(handle, R.id.tv_select_type);
        android.app.Dialog d = TestUtil.showingDialog();
        TestUtil.clickAfterGuard(d.getWindow().getDecorView(), "通讯模块损坏");
        assertEquals("通讯模块损坏", ((TextView) handle.findViewById(R.id.tv_select_type)).getText().toString());
        TestUtil.clickAfterGuard(handle, R.id.tv_next);
        TestUtil.waitForToast("请先上传故障现场照片");
        TestUtil.pickPhoto("fault.png");
        View pics = handle.findViewById(R.id.rv_fault_pic);
        TestUtil.clickAfterGuard(pics.findViewById(R.id.iv_select));
        TestUtil.waitFor(() -> pics.findViewById(R.id.iv_delete) != null && pics.findViewById(R.id.iv_delete).getVisibility() == View.VISIBLE);
        TestUtil.clickAfterGuard(handle, R.id.tv_next);
        TestUtil.waitForToast("请先输入故障说明");
        ((EditText) handle.findViewById(R.id.et_fault_remark)).setText("通讯模块烧毁");
        TestUtil.clickAfterGuard(handle, R.id.tv_next);
        HandleSolutionActivity solution = TestUtil.next(handle);
        assertEquals("WC1", solution.getIntent().getStringExtra("wcId"));
        JsonObject saved = OperationHomeTest.item("woReasonReview", "WO2");
        assertEquals("WO2", saved.get("guid").getAsString());
        assertEquals(1, saved.getAsJsonArray("faultPics").size());
        assertEquals("2", OperationHomeTest.item("workOrder", "WO2").get("type").getAsString());
        solution.findViewById(R.id.rb_yes).performClick();
        HandleSolutionActivity solved = TestUtil.reopen(solution);
        TestUtil.waitFor(() -> solved.findViewById(R.id.tv_next).isSelected());
        TestUtil.clickAfterGuard(solved, R.id.tv_settled_solution);
        TestUtil.clickAfterGuard(TestUtil.showingDialog().getWindow().getDecorView(), "远程重启");
        TestUtil.clickAfterGuard(solved, R.id.tv_next);
        TestUtil.waitForToast("提交成功");
        assertEquals("3", OperationHomeTest.item("workOrder", "WO2").get("type").getAsString());
        TimeoutOrderDetailActivity handled = open(TimeoutOrderDetailActivity.class, "WO2");
        TestUtil.waitForText(TestUtil.root(handled), "远程重启");
        assertEquals("是", TestUtil.textOf(handled, R.id.tv_is_solve));
        View records = TestUtil.root(open(HandleInfoActivity.class, "WO2"));
        TestUtil.waitForText(records, "解决方案：远程重启");
        assertTrue(TestUtil.texts(records).contains("是否解决：是"));
        assertTrue(TestUtil.texts(records).contains("故障原因：通讯模块损坏"));

        HandleActivity again = open(HandleActivity.class, "WO2");
        TestUtil.waitFor(() -> "通讯模块烧毁".contentEquals(((EditText) again.findViewById(R.id.et_fault_remark)).getText()));
        assertEquals("通讯模块损坏", ((TextView) again.findViewById(R.id.tv_select_type)).getText().toString());
        String more = TestUtil.pickPhoto("more.png"); // with its one photo back, five more fill the six places
        for (int i = 0; i < 5; i++) PictureSelector.pickedFiles.add(more);
        androidx.recyclerview.widget.RecyclerView faultPics = again.findViewById(R.id.rv_fault_pic);
        TestUtil.clickAfterGuard(faultPics.getChildAt(1).findViewById(R.id.iv_select));
        TestUtil.waitFor(() -> faultPics.getAdapter().getItemCount() > 2); // the uploads answer together
        assertEquals(6, faultPics.getAdapter().getItemCount());
        int[] shown = TestUtil.noticedItems(faultPics);
        TestUtil.clickAfterGuard(faultPics.getChildAt(0).findViewById(R.id.iv_delete));
        assertEquals(6, shown[0]); // deleted from the full grid: five photos and the add tile back
        TestUtil.clickAfterGuard(again, R.id.tv_next);
        HandleSolutionActivity reopened = TestUtil.next(again);
        TestUtil.waitFor(() -> "远程重启".contentEquals(((TextView) reopened.findViewById(R.id.tv_settled_solution)).getText()));
        // handed in again unsolved, not turned into a defect: the detail and the handle record name both answers
        reopened.findViewById(R.id.rb_no).performClick();
        TestUtil.clickAfterGuard(reopened, R.id.tv_unsettled_reason_type);
        TestUtil.clickAfterGuard(TestUtil.showingDialog().getWindow().getDecorView(), "户主不配合");
        reopened.findViewById(R.id.rb_defect_no).performClick();
        TestUtil.clickAfterGuard(reopened, R.id.tv_next);
        TestUtil.waitForToast("提交成功");
        TimeoutOrderDetailActivity unsolved = open(TimeoutOrderDetailActivity.class, "WO2");
        TestUtil.waitForText(TestUtil.root(unsolved), "户主不配合");
        assertEquals("否", TestUtil.textOf(unsolved, R.id.tv_is_solve));
        assertEquals("否", TestUtil.textOf(unsolved, R.id.tv_is_defect));
        assertEquals("无", TestUtil.textOf(unsolved, R.id.tv_is_receive)); // no spare parts asked for: isReceive unsent
        TestUtil.waitForText(TestUtil.root(open(HandleInfoActivity.class, "WO2")), "是否转缺陷：否");
    }
}
