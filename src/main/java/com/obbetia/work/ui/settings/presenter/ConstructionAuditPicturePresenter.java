/*
 * Drives the rectification-submit flow for an order's problem items. getDetails appends the loaded
 * items to firstBeans and prepares their picture lists. onActivityResultByPicPath adds a photo to
 * one item at once and uploads it, and drops the photo again if the upload fails. toCommit
 * converts every item's pictures and posts firstBeans directly. The UI shares the public
 * firstBeans list and is refreshed through PictureUI's notify callbacks.
 */
package com.obbetia.work.ui.settings.presenter;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;
import com.obbetia.work.ui.acceptance.bean.AuditConfirmationBrvshBean;
import com.obbetia.work.ui.acceptance.bean.SecondBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 整改 整改提交
 **/
public class ConstructionAuditPicturePresenter extends BasePresenter<ConstructionAuditPicturePresenter.PictureUI> {

    /**
     * Indexes here are the positions passed to notifyItemChanged, and toCommit also relies on this
     * order when it restores picture lists.
     */
    public ArrayList<AuditConfirmationBrvshBean> firstBeans = new ArrayList<>();

    public void getDetails(String orderGuid) {
        StringHttp.getInstance().rectifyProblemDetail(orderGuid)
                .subscribe(new HttpSubscriber<BaseBeans<List<AuditConfirmationBrvshBean>>>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans<List<AuditConfirmationBrvshBean>> responseBean) {
                        if (ResultUtils.getResult(responseBean) && responseBean.getData() != null) {
                            // Items are appended, so a repeated call also keeps the items from
                            // earlier calls.
                            firstBeans.addAll(responseBean.getData());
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
            firstBeans.get(i).initConstructionConvertPicList();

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
        // The photo is shown from its local path immediately; currentHandleIndex must be in range,
        // or get throws.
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
                            // A failed result or an error both take this entry back out and redraw
                            // the item.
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
    public void toCommit() {
        // Unlike the acceptance submission, no item is checked before sending; an empty list sends
        // nothing.
        if (firstBeans.size() > 0) {
            // The lists are saved in the same order as firstBeans, so the list saved at index i
            // goes back to item i.
            List<List<SecondBean>> picBeanLists = new ArrayList<>();
            for (int i = 0; i < firstBeans.size(); i++) {
                AuditConfirmationBrvshBean bean = firstBeans.get(i);
                bean.convertPicBeanToStringListStatus();
                bean.setGuid(firstBeans.get(i).getGuid());
                bean.setRemark(bean.getRemark());
                // The picture list is left out of the request and given back if it fails.
                picBeanLists.add(bean.getPicBeanList());
                bean.setPicBeanList(null);
            }
            StringHttp.getInstance().rectifyProblemSubmit(firstBeans).subscribe(new HttpSubscriber<BaseBeans>(getActivity()) {
                @Override
                public void onNext(BaseBeans responseBean) {
                    if (ResultUtils.getResult(responseBean)) {
                        WorkToastUtils.showShort("提交成功");
                        // Success closes the screen without restoring the lists.
                        getActivity().finish();
                    } else {
                        restorePicBeanLists(picBeanLists);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    restorePicBeanLists(picBeanLists);
                }
            });
        }
    }

    /**
     * Puts each saved list back on the item at the same index; for example, with three items,
     * saved lists 0, 1 and 2 return to items 0, 1 and 2. It assumes firstBeans has not shrunk
     * since the submission.
     */
    private void restorePicBeanLists(List<List<SecondBean>> picBeanLists) {
        for (int i = 0; i < picBeanLists.size(); i++) {
            firstBeans.get(i).setPicBeanList(picBeanLists.get(i));
        }
    }

    public interface PictureUI extends AppUI {
        void notifyDataSetChanged();

        void notifyItemChanged(int position);
    }


}
