/*
 * Loads one dispatch order's details and submits a delivery confirmation over HTTP, reporting back
 * to a SeparateUI view. getDetails hands a successful, non-null response's data to
 * distributionDetail and otherwise calls nothing on the UI. On a successful result, toCommit
 * caches the driver name, vehicle number and driver phone, shows a toast and closes the host
 * activity. Errors are passed on to HttpSubscriber's own handling.
 */
package com.obbetia.work.ui.logistics.presenter;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.network.core.utils.ResultUtils;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.AppUI;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.mvp.BasePresenter;
import com.obbetia.work.ui.logistics.bean.LogisticsOrderBean;
import com.obbetia.work.ui.logistics.bean.LogisticsSeparateUploadBean;

public class LogisticsSeparatePresenter extends BasePresenter<LogisticsSeparatePresenter.SeparateUI> {

    /**
     * 获取派单详情
     *
     * @param sendInfoId
     */
    public void getDetails(String sendInfoId) {
        StringHttp.getInstance()
                .distributionDetail(sendInfoId)
                .subscribe(new HttpSubscriber<BaseBeans<LogisticsOrderBean>>() {
                    @Override
                    public void onNext(BaseBeans<LogisticsOrderBean> responseBean) {
                        // Only responses that ResultUtils accepts can reach the UI; a rejected or
                        // empty response produces no callback.
                        if (ResultUtils.getResult(responseBean)) {
                            if (responseBean.getData() != null) {
                                getUI().distributionDetail(responseBean.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 确认派送
     *
     * @param logisticsSeparateUploadBean
     */
    public void toCommit(final LogisticsSeparateUploadBean logisticsSeparateUploadBean) {
        StringHttp.getInstance()
                .distributionRecord(logisticsSeparateUploadBean)
                .subscribe(new HttpSubscriber<BaseBeans>(getActivity()) {
                    @Override
                    public void onNext(BaseBeans responseBean) {
                        if (ResultUtils.getResult(responseBean)) {
                            // Written only after success, under fixed keys, so each commit
                            // overwrites the driver details stored by the previous one.
                            BaseApplication.getACache().put("car_name", logisticsSeparateUploadBean.carDriver);
                            BaseApplication.getACache().put("car_number", logisticsSeparateUploadBean.carNumber);
                            BaseApplication.getACache().put("car_phone", logisticsSeparateUploadBean.driverPhone);
                            WorkToastUtils.showShort("提交成功");
                            // The screen closes only when the commit succeeded; a rejected result
                            // leaves it open with its input intact.
                            getActivity().finish();
                        }
                    }
                });
    }

    /**
     * View contract for this presenter; distributionDetail receives only non-null order data.
     */
    public interface SeparateUI extends AppUI {

        void distributionDetail(LogisticsOrderBean bean);

    }
}
