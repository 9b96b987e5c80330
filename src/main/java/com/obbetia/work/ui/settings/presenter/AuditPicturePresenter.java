/*
 * Holds the problem items for an acceptance order and drives the acceptance-submit flow.
 * getDetails loads items into firstBeans and prepares each item's picture list. The UI then calls
 * onActivityResultByPicPath for each chosen photo, which shows the photo at once and uploads it.
 * toCommit validates every item, converts its pictures and fields, and posts them wrapped in a
 * ProblemSubmitList. The UI reads the same public firstBeans list and is refreshed through
 * PictureUI's notify callbacks.
 */
package com.obbetia.work.ui.settings.presenter;

import android.text.TextUtils;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;
import com.obbetia.work.ui.acceptance.bean.AuditConfirmationBrvshBean;
import com.obbetia.work.ui.acceptance.bean.ProblemSubmitList;
import com.obbetia.work.ui.acceptance.bean.SecondBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 验收 验收提交
 **/
public class AuditPicturePresenter extends BasePresenter<AuditPicturePresenter.PictureUI> {

    /**
     * Indexes into this list are the positions sent to notifyItemChanged.
     */
    public ArrayList<AuditConfirmationBrvshBean> firstBeans = new ArrayList<>();

    public void getDetails(String orderGuid) {
        StringHttp.getInstance().acceptProblemDetail(orderGuid)
                .subscribe(new HttpSubscriber<BaseBeans<List<AuditConfirmationBrvshBean>>>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans<List<AuditConfirmationBrvshBean>> responseBean) {
                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
                            // Items are appended, so a repeated call also keeps the items from
                            // earlier calls.
                            firstBeans.addAll(responseBean.getData());
                            // Conversion runs before notifyDataSetChanged so that the redraw
                            // already sees each item's prepared picture list.
                            convertSourceData();
                            getUI().notifyDataSetChanged();
                        }
                    }
                });
    }

    /***
     * 转换数据
     * */
    private void convertSourceData() {
        for (int i = 0; i < firstBeans.size(); i++) {
            firstBeans.get(i).initConvertPicList();

        }
    }


    /**
     * 上传图片
     *
     * @param currentHandleIndex 当前要处理的条目
     * @param picPath            图片路径
     */
    public void onActivityResultByPicPath(int currentHandleIndex, String picPath) {
        SecondBean secondBean = new SecondBean();
        secondBean.imgPath = picPath;
        // The picture is shown from its local path before the upload finishes; currentHandleIndex
        // must be a valid position, or get throws.
        firstBeans.get(currentHandleIndex).getPicBeanList().add(secondBean);
        getUI().notifyItemChanged(currentHandleIndex);
        StringHttp.getInstance().uploadFile(new File(picPath), 1, "用户类")
                .subscribe(new HttpSubscriber<BaseBeans<UploadResultBean>>(getActivity()) {

                    @Override
                    public void onNext(BaseBeans<UploadResultBean> uploadResult) {
                        if (ResultUtils.getResult(uploadResult) && uploadResult.getData() != null) {
                            // On success, only the server uri is filled into the entry that is
                            // already in the list.
                            secondBean.imgUrl = uploadResult.getData().uri;
                        } else {
                            // A failed result takes this entry back out and redraws the item.
                            firstBeans.get(currentHandleIndex).getPicBeanList().remove(secondBean);
                            getUI().notifyItemChanged(currentHandleIndex);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        firstBeans.get(currentHandleIndex).getPicBeanList().remove(secondBean);
                        getUI().notifyItemChanged(currentHandleIndex);
                    }
                });
    }

    /**
     * 提交
     */
    public void toCommit(String orderGuid) {
        // Nothing is sent when no items are loaded.
        if (firstBeans.size() == 0) return;
        // Validation stops at the first failing item and shows one toast. An item fails if it has
        // no pass/reject choice (isPass 0), has an empty picture list, or has isPass 2 without a
        // remark. For example, with two items where only the second has isPass 0, the second shows
        // the choose-pass-or-reject toast and no request is made. A null picture list is not
        // caught by this check.
        for (AuditConfirmationBrvshBean bean : firstBeans) {
            if (bean.getIsPass() == 0) {
                WorkToastUtils.showShort("请选择是通过还是驳回");
                return;
            }
            if (bean.getPicBeanList() != null && bean.getPicBeanList().size() == 0) {
                WorkToastUtils.showShort("上传照片不能为空");
                return;
            }
            if (bean.getIsPass() == 2 && TextUtils.isEmpty(bean.getAcceptRemark())) {
                WorkToastUtils.showShort("备注不能为空");
                return;
            }
        }
        for (int i = 0; i < firstBeans.size(); i++) {
            AuditConfirmationBrvshBean bean = firstBeans.get(i);
            bean.convertPicBeanToStringList();
            bean.convertPicBeanToList();
            bean.setIsComplete(1);
            bean.setRemark(firstBeans.get(i).getAcceptRemark());
            bean.setGuid(firstBeans.get(i).getGuid());
            // A null orderGuid is sent as an empty string.
            bean.setOrderGuid(orderGuid == null ? "" : orderGuid);
        }
        ProblemSubmitList list = new ProblemSubmitList();
        list.setAuditConfirmationBrvshBean(firstBeans);

        StringHttp.getInstance().acceptProblemSubmit(list).subscribe(new HttpSubscriber<BaseBeans>(getActivity()) {
            @Override
            public void onNext(BaseBeans responseBean) {
                if (ResultUtils.getResult(responseBean)) {
                    WorkToastUtils.showShort("提交成功");
                    // Only a successful result closes the screen; otherwise the screen stays open
                    // with the items in their converted form.
                    getActivity().finish();
                }
            }
        });
    }


    public interface PictureUI extends AppUI {
        void notifyDataSetChanged();

        void notifyItemChanged(int position);
    }


}
