/*
 * Shows a work order's construction nodes as a list with per-node status, plus counts of codes
 * still to scan and codes already scanned. On resume it asks the presenter for the order's
 * progress; the success callback stores buprGuid, requests the scan counts, checks the local
 * database for saved drafts of each node, and merges server status with draft presence into the
 * adapter list. Tapping a node opens the activity for that node with the order context in a
 * Bundle. The commit button asks for confirmation only once every required node is done, and the
 * question button opens the feedback screen.
 */
package com.obbetia.work.ui.work.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseFragment;
import com.obbetia.work.bean.BasicInstallBean;
import com.obbetia.work.bean.BoxBean;
import com.obbetia.work.bean.ConstructionInfo;
import com.obbetia.work.bean.ConstructionStatusResponseBean;
import com.obbetia.work.bean.GroundBean;
import com.obbetia.work.bean.OtherPicBean;
import com.obbetia.work.bean.RoofTypeBean;
import com.obbetia.work.bean.ScanNumBean;
import com.obbetia.work.bean.WaterproofBean;
import com.obbetia.work.bean.WirecableBean;
import com.obbetia.work.bean.WorkProgress;
import com.obbetia.work.bean.WorkProgressDetailListBean;
import com.obbetia.work.bean.WorkResProgress;
import com.obbetia.work.ui.work.activity.BasicBuildActivity;
import com.obbetia.work.ui.work.activity.CableInstallActivity;
import com.obbetia.work.ui.work.activity.HolderInstallActivity;
import com.obbetia.work.ui.work.activity.InstallComponentActivity;
import com.obbetia.work.ui.work.activity.InverterBoxActivity;
import com.obbetia.work.ui.work.activity.InverterBoxGroundActivity;
import com.obbetia.work.ui.work.activity.InverterBoxListActivity;
import com.obbetia.work.ui.work.activity.OtherPicsOfWorkActivity;
import com.obbetia.work.ui.work.activity.PaperFeedbackActivity;
import com.obbetia.work.ui.work.activity.PowerDistributionXActivity;
import com.obbetia.work.ui.work.activity.RoofTypeActivity;
import com.obbetia.work.ui.work.activity.WaterproofActivity;
import com.obbetia.work.ui.work.activity.WorkActivity;
import com.obbetia.work.ui.work.activity.WorkSecurityActivity;
import com.obbetia.work.ui.work.adapter.WorkProgressAdapter;
import com.obbetia.work.ui.work.bean.InstallComponentBean;
import com.obbetia.work.ui.work.bean.Photo;
import com.obbetia.work.ui.work.bean.PowerDistributionInfo;
import com.obbetia.work.ui.work.bean.WorkSecurityBean;
import com.obbetia.work.ui.work.presenter.WorkProgressPresenter;
import com.obbetia.work.utils.JumperUtils;
import com.obbetia.work.utils.LiteOrmDBUtil;
import com.obbetia.work.view.UserDialog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Acts as its own presenter UI: getUI returns this, so the presenter's results arrive in
 * getProgressSuccess, getNbqList, getDetailedListSuccess and submitConstructionInfoSuccess.
 */
public class WorkProgressFragment extends BaseFragment<WorkProgressPresenter, WorkProgressPresenter.WorkProgressUI>
        implements WorkProgressPresenter.WorkProgressUI {

    @BindView(R.id.tv_component)
    TextView tvComponent;
    @BindView(R.id.tv_scan_num)
    TextView tvScanNum;
    @BindView(R.id.tv_scanned_num)
    TextView tvScannedNum;
    @BindView(R.id.tv_question)
    TextView tv_question;
    @BindView(R.id.rv_progress)
    RecyclerView rvProgress;
    @BindView(R.id.tv_commit_work_info)
    TextView tv_commit_work_info;
    @BindView(R.id.cl_component)
    ConstraintLayout cl_component;

    private String orderId;
    int point;
    private String buprGuid;
    private WorkProgressAdapter workProgressAdapter;
    private String[] process = {"基础搭建", "支架安装", "组件安装", "线缆安装", "逆变器", "配电箱", "防雷接地", "包彩钢照片", "防水照片", "其他照片（选填）"};
    private UserDialog mUserDialog;
    /**
     * Rows handed to the adapter; rebuilt on each progress response and read by the commit check
     * in onViewClicked.
     */
    private List<ConstructionStatusResponseBean> list = new ArrayList<>();
    /**
     * Each flag is true when queryAll found at least one locally saved row for that node; a node
     * not yet done on the server shows status 3 instead of 2 when its flag is set.
     */
    private boolean mOpenPackageFlag, mBasicInstallFlag, mHolderInstallFlag, mCableInstallFlag,
            mInvertBoxFlag, mPdxFlag, mGroundFlag, mBcgFlag, mWaterProfFlag, mOthersFlag, mSecurityFlag, mComponentInstallFlag;
    private int num;//应扫描数
    private int sweptNum;//已扫描数
    /**
     * Holds the raw server status of the BUPIP node; only the value 1 unlocks the BUPPD screen.
     */
    private int bupIp;//判断是否提交过逆变器
    private int isSunRoom;//阳光房
    private int isColorbond;//彩钢瓦


    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_work_progress, container, false);
    }

    @Override
    protected WorkProgressPresenter createPresenter() {
        return new WorkProgressPresenter();
    }

    /**
     * orderId and point are read from WorkActivity here; until this runs orderId is null, and
     * onResume then skips its request.
     */
    @Override
    protected void initViews() {
        super.initViews();
        orderId = WorkActivity.getOrderId();
        point = WorkActivity.getPoint();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvProgress.setLayoutManager(linearLayoutManager);
        workProgressAdapter = new WorkProgressAdapter(getActivity());
        rvProgress.setAdapter(workProgressAdapter);
        mUserDialog = new UserDialog(getActivity());

        // Every node screen receives the same base bundle of buprGuid, orderId, scan counts and
        // the row's status; codes not listed fall to default and do nothing.
        workProgressAdapter.setOnItemClickListener((model, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("buprGuid", buprGuid);
            bundle.putString("orderId", orderId);
            bundle.putInt("num", num);
            bundle.putInt("sweptNum", sweptNum);
            bundle.putInt("status", model.status);
            switch (model.code) {
                case "BUPBASIC":
                    //基础搭建
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), BasicBuildActivity.class, bundle);
                    break;
                case "BUPSUPPORT":
                    //支架安装
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), HolderInstallActivity.class, bundle);
                    break;
                case "BUPMODULE":
                    //组件安装
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), InstallComponentActivity.class, bundle);
                    break;
                case "BUPCABLE":
                    //线缆安装
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), CableInstallActivity.class, bundle);
                    break;
                // The inverter node does not navigate directly; it fetches the inverter list first
                // and getNbqList decides which screen to open.
                case "BUPIP":
                    //逆变器
                    getPresenter().getNbqList(orderId);
                    break;
                case "BUPPD":
                    //配电箱
                    if (bupIp == 1) {
                        JumperUtils.JumpToWithCheckFastClick(getActivity(), PowerDistributionXActivity.class, bundle);
                    } else {
                        WorkToastUtils.showShort("逆变器提交成功后方可操作~");
                    }
                    break;
                case "BUPCOLORBOND":
                    //包彩钢照片
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), RoofTypeActivity.class, bundle);
                    break;
                case "BUPWATERPROOF":
                    //防水照片
                    bundle.putInt("isColorbond", isColorbond);
                    bundle.putInt("isSunRoom", isSunRoom);

                    JumperUtils.JumpToWithCheckFastClick(getActivity(), WaterproofActivity.class, bundle);
                    break;
                case "BUPOTHERS":
                    //其他照片
                    JumperUtils.JumpToWithCheckFastClick(getActivity(),OtherPicsOfWorkActivity.class , bundle);
                    break;
                case "BUPSAFETY":
                    //安全照片
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), WorkSecurityActivity.class, bundle);
                    break;
                case "BUPGROUND":
                    //防雷接地
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), InverterBoxGroundActivity.class, bundle);
                    break;
                default:
                    break;

            }
        });
        // Marked selected and clickable after setup so both buttons react to taps.
        tv_commit_work_info.setSelected(true);
        tv_commit_work_info.setClickable(true);
        tv_question.setSelected(true);
        tv_question.setClickable(true);
    }


    @Override
    public void getProgressSuccess(BaseBeans<WorkProgress> progressBaseBeans) {

        // A null response or null data leaves the list, flags and counts from the previous
        // response unchanged.
        if (progressBaseBeans != null && progressBaseBeans.getData() != null) {
            buprGuid = progressBaseBeans.getData().buprGuid;
            // The scan-count request runs in parallel; its result arrives separately in
            // getDetailedListSuccess.
            if (!TextUtils.isEmpty(orderId))
                getPresenter().getDetailedList(orderId);
            // Must run after buprGuid is assigned, because most draft lookups in queryAll filter
            // by it.
            queryAll();
            list.clear();
            List<WorkProgressDetailListBean> detailList = progressBaseBeans.getData().detailList;
            if (detailList != null && detailList.size() > 0) {
                for (WorkProgressDetailListBean detailListBean : detailList) {
                    ConstructionStatusResponseBean bean = new ConstructionStatusResponseBean();
                    bean.code = detailListBean.code;
                    // The BUPOTHERS row always shows the optional label from the client; every
                    // other row keeps the server's name.
                    bean.name = detailListBean.code.equals("BUPOTHERS") ? "其他照片（选填）" : detailListBean.name;
                    // Status rule for every known code: server status 1 stays 1; anything else
                    // becomes 3 when a local draft exists and 2 otherwise. For example BUPCABLE
                    // with server status 0 and saved WirecableBean rows becomes 3. Unknown codes
                    // keep the bean's default status.
                    switch (detailListBean.code) {
                        case "BUPOTHERS":
                            if (detailListBean.status == 1) {
                                bean.status = 1;
                            } else {
                                bean.status = mOthersFlag ? 3 : 2;
                            }
                            break;
                        case "BUPSAFETY":
                            if (detailListBean.status == 1) {
                                bean.status = 1;
                            } else {
                                bean.status = mSecurityFlag ? 3 : 2;
                            }
                            break;
                        case "BUPWATERPROOF":
                            if (detailListBean.status == 1) {
                                bean.status = 1;
                            } else {
                                bean.status = mWaterProfFlag ? 3 : 2;
                            }
                            break;
                        case "BUPCOLORBOND":
                            if (detailListBean.status == 1) {
                                bean.status = 1;
                            } else {
                                bean.status = mBcgFlag ? 3 : 2;
                            }
                            break;
                        case "BUPGROUND":
                            if (detailListBean.status == 1) {
                                bean.status = 1;
                            } else {
                                bean.status = mGroundFlag ? 3 : 2;
                            }
                            break;
                        case "BUPPD":
                            if (detailListBean.status == 1) {
                                bean.status = 1;
                            } else {
                                bean.status = mPdxFlag ? 3 : 2;
                            }
                            break;
                        case "BUPIP":
                            bupIp = detailListBean.status;
                            if (detailListBean.status == 1) {
                                bean.status = 1;
                            } else {
                                bean.status = mInvertBoxFlag ? 3 : 2;
                            }
                            break;
                        case "BUPCABLE":
                            if (detailListBean.status == 1) {
                                bean.status = 1;
                            } else {
                                bean.status = mCableInstallFlag ? 3 : 2;
                            }
                            break;
                        case "BUPMODULE":
                            if (detailListBean.status == 1) {
                                bean.status = 1;
                            } else {
                                bean.status = mComponentInstallFlag ? 3 : 2;
                            }
                            break;
                        case "BUPSUPPORT":
                            if (detailListBean.status == 1) {
                                bean.status = 1;
                            } else {
                                bean.status = mHolderInstallFlag ? 3 : 2;
                            }
                            break;
                        case "BUPBASIC":
                            if (detailListBean.status == 1) {
                                bean.status = 1;
                            } else {
                                bean.status = mBasicInstallFlag ? 3 : 2;
                            }
                            break;
                        default:
                            break;
                    }
                    list.add(bean);
                }
            }
            // The safety node is kept only when cooperateCompanyType is 1, 3 or 10; for any other
            // type its row is dropped.
            if (progressBaseBeans.getData().cooperateCompanyType != 1 && progressBaseBeans.getData().cooperateCompanyType != 3 && progressBaseBeans.getData().cooperateCompanyType != 10) {
                for (ConstructionStatusResponseBean bean : list) {
                    if (!TextUtils.isEmpty(bean.code) && TextUtils.equals(bean.code, "BUPSAFETY")) {
                        // Breaking right after the removal ends the for-each before it would step
                        // over the modified list; only the first matching row is removed.
                        list.remove(bean);
                        break;
                    }
                }
            }
            isSunRoom = progressBaseBeans.getData().isSunRoom;
            isColorbond = progressBaseBeans.getData().isColorbond;
            // The colour steel node is shown only when isColorbond is 1.
            if (progressBaseBeans.getData().isColorbond != 1) {
                for (ConstructionStatusResponseBean bean : list) {
                    if (!TextUtils.isEmpty(bean.code) && TextUtils.equals(bean.code, "BUPCOLORBOND")) {
                        list.remove(bean);
                        break;
                    }
                }
            }
            // The waterproof node is dropped only when neither isSunRoom nor isColorbond is 1; for
            // example isSunRoom 1 with isColorbond 0 keeps waterproof but removes colour steel.
            if (progressBaseBeans.getData().isSunRoom != 1 && progressBaseBeans.getData().isColorbond != 1) {
                for (ConstructionStatusResponseBean bean : list) {
                    if (!TextUtils.isEmpty(bean.code) && TextUtils.equals(bean.code, "BUPWATERPROOF")) {
                        list.remove(bean);
                        break;
                    }
                }
            }
            // An empty list leaves the adapter showing the rows from the previous refresh.
            if (list != null && list.size() > 0) {
                workProgressAdapter.refresh(list);
            }
        }
    }

    /**
     * Called with the inverter list requested when the BUPIP row is tapped; an empty or failed
     * result opens nothing.
     */
    @Override
    public void getNbqList(BaseBeans<WorkResProgress> listBaseBeans) {
        if (ResultUtils.getResult(listBaseBeans)) {
            if (listBaseBeans.getData() != null && listBaseBeans.getData().details != null &&
                    listBaseBeans.getData().details.size() > 0) {
                List<WorkProgress> details = listBaseBeans.getData().details;
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                // With exactly one inverter the detail screen opens directly with that inverter's
                // status and guid; with two or more the list screen opens with only orderId.
                if (details.size() == 1) {
                    bundle.putInt("status", details.get(0).status);
                    bundle.putString("guid", details.get(0).guid);
                    //逆变器
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), InverterBoxActivity.class, bundle);
                } else {
                    //逆变器
                    JumperUtils.JumpToWithCheckFastClick(getActivity(), InverterBoxListActivity.class, bundle);
                }
            }
        }
    }

    /**
     * Fills num and sweptNum, which later node taps pass on in their bundles.
     */
    @Override
    public void getDetailedListSuccess(BaseBeans<ScanNumBean> beans) {
        if (beans != null && beans.getData() != null) {
            num = beans.getData().num;
            sweptNum = beans.getData().sweptNum;
            // The views are null-checked because the unbinder nulls them, and this response can
            // arrive after that.
            if (tvScanNum != null) {
                // The pending count is clamped at zero: num 20 and sweptNum 12 show 8, while num
                // 20 and sweptNum 25 show 0.
                tvScanNum.setText("待扫码数 " + (num > sweptNum ? num - sweptNum : 0));
            }
            if (tvScannedNum != null) {
                tvScannedNum.setText("已扫码数 " + sweptNum);
            }
        }
    }

    /**
     * A successful submit shows a toast and closes the host activity; a failed result leaves the
     * screen open.
     */
    @Override
    public void submitConstructionInfoSuccess(BaseBeans beans) {
        if (ResultUtils.getResult(beans)) {
            WorkToastUtils.showShort("提交成功");
            getActivity().finish();
        }
    }


    @Override
    protected WorkProgressPresenter.WorkProgressUI getUI() {
        return this;
    }

    @Override
    protected void onNetReload() {

    }

    /**
     * Progress is requested on every resume, so returning from a node screen refreshes statuses
     * and local draft flags.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(orderId)) return;
        getPresenter().getProgress(orderId);
    }

    /**
     * The dialog is dismissed if showing and released so it does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUserDialog != null && mUserDialog.isShowing()) {
            mUserDialog.dismiss();
        }
        mUserDialog = null;
    }

    @OnClick({R.id.tv_commit_work_info, R.id.tv_question})
    public void onViewClicked(View view) {
        // Only the commit and question ids are handled; the binder routes both clicks here.
        switch (view.getId()) {
            case R.id.tv_commit_work_info:
                // an empty node list counts as not yet complete
                boolean flag = true;
                if (list != null && list.size() > 0) {
                    flag = false;
                    for (ConstructionStatusResponseBean bean : list) {
                        // Every row except BUPOTHERS must have status 1; rows with an empty code
                        // are ignored. For example BUPBASIC 1, BUPMODULE 3 blocks, while BUPBASIC
                        // 1, BUPOTHERS 2 allows submit.
                        if (!TextUtils.isEmpty(bean.code) && !TextUtils.equals(bean.code, "BUPOTHERS")) {
                            if (bean.status != 1) {
                                flag = true;
                                break;
                            }
                        }
                    }
                }
                if (!flag) {
                    // When the dialog has already been released, the tap does nothing.
                    if (mUserDialog != null) {
                        mUserDialog.showDialogWithTwoButton(true, "提示", "确认提交施工信息？", "确定", "取消",
                                ok -> {
                                    // The dialog is closed before the fast-click check, so a
                                    // repeated confirm still closes it but cannot send a second
                                    // submit.
                                    mUserDialog.dismiss();
                                    if (WorkToastUtils.isFastClick()) return;
                                    getPresenter().submitConstructionInfo(orderId);
                                }, cancel -> {
                                    mUserDialog.dismiss();
                                });
                    }
                } else {
                    WorkToastUtils.showShort("您还有节点信息未提交，请先完成");
                }
                break;
            case R.id.tv_question:
                Bundle bundle = new Bundle();
                // The feedback screen gets orderId under the key orderGuid.
                bundle.putString("orderGuid", orderId);
                JumperUtils.JumpToWithCheckFastClick(getActivity(), PaperFeedbackActivity.class, bundle);
                break;
        }
    }

    /**
     * Sets each draft flag from the local database: a flag is true only when its query returns a
     * non-empty list. Rows are keyed by the user token from the app cache and orderId; all queries
     * except Photo, BoxBean, PowerDistributionInfo and GroundBean also filter by buprGuid.
     */
    private void queryAll() {

        String userToken = BaseApplication.getACache().getAsString("user_token");
        // mOpenPackageFlag is set from the Photo rows for this order and user.
        List<Photo> photos = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, Photo.class);
        if (photos != null && photos.size() > 0) {
            mOpenPackageFlag = true;
        } else {
            mOpenPackageFlag = false;
        }
        //基础安装
        List<BasicInstallBean> basicInstallBeans = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid,
                BasicInstallBean.class);
        if (basicInstallBeans != null && basicInstallBeans.size() > 0) {
            mBasicInstallFlag = true;
        } else {
            mBasicInstallFlag = false;
        }
        //支架安装
        List<ConstructionInfo> constructionInfos = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid,
                ConstructionInfo.class);
        if (constructionInfos != null && constructionInfos.size() > 0) {
            mHolderInstallFlag = true;
        } else {
            mHolderInstallFlag = false;
        }
        //组件安装
        List<InstallComponentBean> installComponentBeans = LiteOrmDBUtil.getQueryByWhere(userToken, orderId,
                buprGuid, InstallComponentBean.class);
        if (installComponentBeans != null && installComponentBeans.size() > 0) {
            mComponentInstallFlag = true;
        } else {
            mComponentInstallFlag = false;
        }
        //线缆安装
        List<WirecableBean> wirecableBeans = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid,
                WirecableBean.class);
        if (wirecableBeans != null && wirecableBeans.size() > 0) {
            mCableInstallFlag = true;
        } else {
            mCableInstallFlag = false;
        }
        //逆变器
        List<BoxBean> boxBeanList = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, BoxBean.class);
        if (boxBeanList != null && boxBeanList.size() > 0) {
            mInvertBoxFlag = true;
        } else {
            mInvertBoxFlag = false;
        }
        //配电箱
        List<PowerDistributionInfo> powerDistributionInfos = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, PowerDistributionInfo.class);
        if (powerDistributionInfos != null && powerDistributionInfos.size() > 0) {
            mPdxFlag = true;
        } else {
            mPdxFlag = false;
        }
        //防雷接地
        List<GroundBean> groundBeans = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, GroundBean.class);
        if (groundBeans != null && groundBeans.size() > 0) {
            mGroundFlag = true;
        } else {
            mGroundFlag = false;
        }
        //包彩钢
        List<RoofTypeBean> roofTypeBeans = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid,
                RoofTypeBean.class);
        if (roofTypeBeans != null && roofTypeBeans.size() > 0) {
            mBcgFlag = true;
        } else {
            mBcgFlag = false;
        }
        //防水
        List<WaterproofBean> waterproofBeans = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, WaterproofBean.class);
        if (waterproofBeans != null && waterproofBeans.size() > 0) {
            mWaterProfFlag = true;
        } else {
            mWaterProfFlag = false;
        }
        //其他照片
        List<OtherPicBean> otherPicBeans = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid, OtherPicBean.class);
        if (otherPicBeans != null && otherPicBeans.size() > 0) {
            mOthersFlag = true;
        } else {
            mOthersFlag = false;
        }
        //安全照片
        List<WorkSecurityBean> workSecurityBeans = LiteOrmDBUtil.getQueryByWhere(userToken, orderId, buprGuid,
                WorkSecurityBean.class);
        if (workSecurityBeans != null && workSecurityBeans.size() > 0) {
            mSecurityFlag = true;
        } else {
            mSecurityFlag = false;
        }
    }
}
