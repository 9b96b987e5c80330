/*
 * Lists the roof sections of an order and opens the edit screen that matches each section's type.
 * initView sets up the list adapter with this activity as its click handler, and reads orderId
 * from the cache and shGuid from the intent. onResume clears the list and fetches it again each
 * time the screen is shown, so changes saved in a child screen appear on return. OnItemClick uses
 * the last fetched response and the clicked row to build the extras that the face, slab and tile
 * screens read.
 */
package com.obbetia.work.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.order.adapter.HouseTopListAdapter;
import com.obbetia.work.ui.order.bean.HouseTopListInfoBean;
import com.obbetia.work.ui.order.presenter.AcceptancePresenter;
import com.obbetia.work.utils.JumperUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainHouseTopInfoActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI, HouseTopListAdapter.OnClick {

    CommonTitleLayout titleLayout;
    RecyclerView recyclerView;
    TextView tvSubmit;
    private HouseTopListAdapter houseTopListAdapter;
    private String srGuid;
    private String orderId;
    private String shGuid;
    private Bundle bundle;
    private HouseTopListInfoBean.DataBean data;
    private List<HouseTopListInfoBean.DataBean.DetailBean> detailList;

    @Override
    protected int getContentView() {
        return R.layout.activity_main_house_top_info;
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return this;
    }

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        titleLayout.initTitle("屋顶基本信息");
        titleLayout.initBackButton(v -> finish());


        orderId = BaseApplication.getACache().getAsString("ORDER_ID");
        srGuid = BaseApplication.getACache().getAsString("order_sr_guid");
        // shGuid identifies the roof list to fetch and is forwarded to each child screen under the
        // same key.
        shGuid = getIntent().getStringExtra("sh_guid");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        houseTopListAdapter = new HouseTopListAdapter(this);
        houseTopListAdapter.setOnClick(this);
        recyclerView.setAdapter(houseTopListAdapter);
        detailList = new ArrayList<>();
    }
    @Override
    protected void onResume() {

        super.onResume();
        // The list is emptied before each fetch and refilled only when the response carries detail
        // rows.
        detailList.clear();
        getHouseTopInfo();

    }

    //获取屋顶列表
    private void getHouseTopInfo() {
        StringHttp.getInstance().getHouseTopInfo(shGuid).subscribe(new HttpSubscriber<HouseTopListInfoBean>() {
            @Override
            public void onNext(HouseTopListInfoBean houseTopListInfoBean) {
                if (houseTopListInfoBean != null && houseTopListInfoBean.getData() != null) {
                    data = houseTopListInfoBean.getData();
                    // When detail is null the adapter is not refreshed, so the rows shown before
                    // stay on screen.
                    if (data != null && data.getDetail()!= null){
                        detailList.clear();
                        detailList.addAll(data.getDetail());
                        houseTopListAdapter.refresh(detailList);
                    }


                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 is handled; the compressed path of each selected item is uploaded, with
        // orderId.
        if (requestCode == 100) {

            List<LocalMedia> select = PictureSelector.obtainSelectorList(data);
            if (select != null && select.size() > 0) {
                for (LocalMedia media :
                        select) {
                    getPresenter().uploadFile(requestCode, new File(media.getCompressPath()), orderId);
                }
            }

        }


    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResult) {

    }

    @Override
    public void OnItemClick(HouseTopListInfoBean.DataBean.DetailBean model, int position) {
        bundle = new Bundle();
        bundle.putInt("roof", data.getRoof());
        bundle.putInt("type", data.houseType);
        bundle.putString("guid", model.getGuid());
        bundle.putString("sh_guid", shGuid);
        // The section type picks the target screen; any value other than face, slab or tile opens
        // nothing.
        switch (model.getType()) {
            case "face":
                JumperUtils.JumpToWithCheckFastClick(this, HouseTopFaceActivity.class, bundle);
                break;
            case "slab":
                JumperUtils.JumpToWithCheckFastClick(this, HouseTopSlabActivity.class, bundle);
                break;
            case "tile":
                JumperUtils.JumpToWithCheckFastClick(this, HouseTopTileActivity.class, bundle);
                break;

        }
    }

    @Override
    public void OnDelete(int position) {

    }
}
