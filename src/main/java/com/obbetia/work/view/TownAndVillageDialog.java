/*
 * Picks a town, then a village, from two lists under a tab bar. One code field drives both loads.
 * It first holds the parent area code used to load towns, and each pick then overwrites it with
 * the picked item's code, which loads the next level. typeFrom chooses which pair of endpoints
 * serves the loads. A response replaces a list only when its code is SYS000000 and it has at least
 * one item; other or empty responses leave the lists unchanged.
 */
package com.obbetia.work.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.view.titleselect.WorkTitleSelectView;
import com.obbetia.work.R;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.grid_connection.adapter.SelectAddressListAdapter;
import com.obbetia.work.ui.order.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-level picker with towns on tab 0 and villages on tab 1. setCode must be called before the
 * first show; otherwise the load in onCreate returns early and the list stays empty. The picked
 * town goes in town/townNum and the picked village in village/villageNum, to be read through the
 * getters.
 */
public class TownAndVillageDialog extends Dialog implements SelectAddressListAdapter.OnitemClick {

    /**
     * Index of the tab last chosen in the title bar.
     */
    private int type;

    private Context context;
    private Window dialogWindow;
    private RecyclerView recyclerView;

    private TextView tvTitle;

    private WorkTitleSelectView tsView;
    private SelectAddressListAdapter townAdapter;
    private SelectAddressListAdapter villageAdapter;
    /**
     * A value of 1 selects getNewTown and getNewVillage. Any other value, including the 0 left by
     * the one-argument constructor, selects getTown and getVillage.
     */
    private int typeFrom;

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Read by every fetch method, which returns without sending a request while this is null or
     * empty.
     */
    private String code;

    /**
     * These start as empty strings, so the getters return "" until the matching level is picked.
     */
    private String town = "";
    private String village = "";
    private String townNum = "";
    private String villageNum = "";

    public TownAndVillageDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public TownAndVillageDialog(Context context,int type) {
        super(context, R.style.dialog);
        this.context = context;
        this.typeFrom = type;
    }


    /**
     * Works only after the dialog has been shown. Before onCreate, tvTitle is null and the call
     * does nothing, and onCreate then sets its own default title.
     */
    public void setTitile(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_address_select);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("选择村镇地址");
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tsView = findViewById(R.id.ts_view);
        List<String> stringList = new ArrayList<>();
        stringList.add("乡镇");
        stringList.add("村");
        tsView.setChildView(stringList);
        // Switching tabs only changes which adapter is shown and loads nothing, so each tab keeps
        // whatever its last load put there.
        tsView.setOnSelectItemListener((index, content) -> {
            type = index;
            if (index == 0) {
                recyclerView.setAdapter(townAdapter);
            } else if (index == 1) {
                recyclerView.setAdapter(villageAdapter);
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        townAdapter = new SelectAddressListAdapter(context, 0);
        villageAdapter = new SelectAddressListAdapter(context, 1);
        // Both adapters report taps to itemClick on this dialog.
        townAdapter.setOnitemClick(this);
        villageAdapter.setOnitemClick(this);
        // Loads the first level using the code given through setCode.
        if(typeFrom==1){
            getNewTownData();
        }else{
            getTownData();
        }
    }

    @Override
    public void show() {
        super.show();
        dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    @Override
    public void itemClick(int type, AddressBean.DataBean bean) {
        code = bean.getCode();
        if(typeFrom==1){
            getNewVillageData();
        }else{
            getVillageData();
        }
        // Only a town pick moves the tab forward, from 0 to 1.
        if (type < 1) {
            tsView.setChooseItem(type + 1);
        }
        if (type == 1) {
            dismiss();
        }
        switch (type) {
            case 0:
                town = bean.getName();
                townNum = bean.getCode();
                // A new town clears the village choice, the village tab label and the village
                // list. This keeps the previous town's villages hidden while the new load is
                // pending.
                village = "";
                villageNum = "";
                tsView.setText(0, bean.getName());
                tsView.setText(1, "");
                villageAdapter.setData(new ArrayList<>());
                break;
            case 1:
                village = bean.getName();
                villageNum = bean.getCode();
                tsView.setText(type, bean.getName());
                break;
        }
        // An item whose name contains "无" (none) closes the dialog at either level. Picking such a
        // town ends the pick with the village left empty.
        if(bean.getName().contains("无")){
            dismiss();
        }
    }


    /**
     * Puts the town adapter on the list as well as filling it, so the town list becomes visible
     * whichever tab was showing.
     */
    private void getTownData() {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        StringHttp.getInstance().getTown(code).subscribe(new HttpSubscriber<AddressBean>() {
            @Override
            public void onNext(AddressBean addressBean) {
                if (addressBean == null) {
                    return;
                }
                switch (addressBean.getCode()) {
                    case "SYS000000":
                        if (addressBean.getData() != null && addressBean.getData().size() > 0) {
                            recyclerView.setAdapter(townAdapter);
                            townAdapter.setData(addressBean.getData());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }
    /**
     * Works like getTownData but goes through the getNewTown endpoint, used when typeFrom is 1.
     */
    private void getNewTownData() {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        StringHttp.getInstance().getNewTown(code).subscribe(new HttpSubscriber<AddressBean>() {
            @Override
            public void onNext(AddressBean addressBean) {
                if (addressBean == null) {
                    return;
                }
                switch (addressBean.getCode()) {
                    case "SYS000000":
                        if (addressBean.getData() != null && addressBean.getData().size() > 0) {
                            recyclerView.setAdapter(townAdapter);
                            townAdapter.setData(addressBean.getData());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Loads villages for the current code, which itemClick has just set to the picked item's code,
     * and puts the village adapter on the list.
     */
    private void getVillageData() {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        StringHttp.getInstance().getVillage(code).subscribe(new HttpSubscriber<AddressBean>() {
            @Override
            public void onNext(AddressBean addressBean) {
                if (addressBean == null) {
                    return;
                }
                switch (addressBean.getCode()) {
                    case "SYS000000":
                        if (addressBean.getData() != null && addressBean.getData().size() > 0) {
                            recyclerView.setAdapter(villageAdapter);
                            villageAdapter.setData(addressBean.getData());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Village load for typeFrom 1, through getNewVillage.
     */
    private void getNewVillageData() {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        StringHttp.getInstance().getNewVillage(code).subscribe(new HttpSubscriber<AddressBean>() {
            @Override
            public void onNext(AddressBean addressBean) {
                if (addressBean == null) {
                    return;
                }
                switch (addressBean.getCode()) {
                    case "SYS000000":
                        if (addressBean.getData() != null && addressBean.getData().size() > 0) {
                            recyclerView.setAdapter(villageAdapter);
                            villageAdapter.setData(addressBean.getData());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The getters return the last picked values even after dismissal. Nothing in this class resets
     * them when the dialog is shown again, apart from a new town pick clearing the village.
     */
    public String getTown() {
        return town;
    }

    public String getTownNum() {
        return townNum;
    }

    public String getVillage() {
        return village;
    }

    public String getVillageNum() {
        return villageNum;
    }



}
