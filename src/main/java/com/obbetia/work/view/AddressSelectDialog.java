/*
 * Shows a bottom-anchored dialog for choosing an address in three levels: province, city and
 * district. It has one tab per level and a list that shows the adapter for the current level. It
 * starts by requesting the top-level areas; each item click then requests that item's child areas,
 * moves to the next tab and records the chosen name and code. The field type decides which adapter
 * the next server response fills. After a district or a "无" placeholder is chosen, callers read
 * the joined results through getAddress and getAddressNumber.
 */
package com.obbetia.work.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.view.titleselect.WorkTitleSelectView;
import com.obbetia.work.R;
import com.obbetia.work.adapter.AddressSelectAdapter;
import com.obbetia.work.http.util.HttpSubscriber;
import com.obbetia.work.http.util.StringHttp;
import com.obbetia.work.ui.order.bean.AddressBean;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectDialog extends Dialog implements AddressSelectAdapter.OnItemClick {
    private Activity context;
    private WorkTitleSelectView tsView;
    private RecyclerView recyclerView;
    private AddressSelectAdapter provinceAdapter,cityAdapter,areaAdapter;
    private TextView tvTitle;
    /**
     * Starts as an empty string, while addressNumber stays null until the first item is clicked.
     */
    private String address="";
    private String addressNumber;
    /**
     * The name and code for each level. Choosing a new province clears both city and district, but
     * choosing a new city leaves the district as it was.
     */
    String province="";
    String city="";
    String area="";
    String provinceNum="";
    String cityNum="";
    String areaNum="";
    /**
     * Has an effect only after onCreate has found tvTitle; calls made before the dialog is first
     * shown are ignored.
     */
    public void setTitle(String title)
    {
        if(tvTitle!=null)
            tvTitle.setText(title);
    }

    public AddressSelectDialog(Activity context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_address_select);
        tvTitle=findViewById(R.id.tv_title);
        findViewById(R.id.iv_close).setOnClickListener(v->{
            dismiss();
        });
        tsView=findViewById(R.id.ts_view);
        ArrayList<String> name=new ArrayList<>();
        name.add("省份");
        name.add("城市");
        name.add("区县");
        tsView.setChildView(name);
        tsView.setOnSelectItemListener((position, content) -> {
            // Remembers the tab the user is viewing, so a response that arrives later refills that
            // tab's list.
            type=position;
            switch (position)
            {
                case 0:
                    recyclerView.setAdapter(provinceAdapter);
                    break;
                case 1:
                    recyclerView.setAdapter(cityAdapter);
                    break;
                case 2:
                    recyclerView.setAdapter(areaAdapter);
                    break;
            }
        });

        recyclerView=findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));


        // The second argument is the level index that each adapter passes back as type in
        // itemClick.
        provinceAdapter=new AddressSelectAdapter(context,0);
        cityAdapter=new AddressSelectAdapter(context,1);
        areaAdapter=new AddressSelectAdapter(context,2);


        provinceAdapter.setOnItemClick(this);
        cityAdapter.setOnItemClick(this);
        areaAdapter.setOnItemClick(this);
        getData("000000");
    }
    /**
     * Written only by the tab listener. A response is routed by the value this field holds when it
     * arrives, not by the value it held when the request was sent.
     */
    private int type=0;
    /**
     * Requests the child areas of code. A response with code "SYS000000" refills the adapter
     * selected by type; any other code shows the server message as a toast.
     */
    private void getData(String code) {

        StringHttp.getInstance()
                .getArea(code)
                .subscribe(new HttpSubscriber<AddressBean>(context){
                    @Override
                    public void onNext(AddressBean addressBean) {
                        if(addressBean!=null)
                        {
                            switch (addressBean.getCode())
                            {
                                case "SYS000000":
                                    List<AddressBean.DataBean> list= addressBean.getData();
                                    // An empty result becomes a single "无" entry, which the user
                                    // can pick to close the dialog without choosing deeper levels.
                                    if(list.size()<=0)
                                    {
                                        AddressBean.DataBean dataBean=new AddressBean.DataBean();
                                        dataBean.setName("无");
                                        list.add(dataBean);
                                    }
                                    switch (type)
                                    {
                                        case 0:
                                            recyclerView.setAdapter(provinceAdapter);
                                            provinceAdapter.refresh(list);
                                            break;
                                        case 1:
                                            recyclerView.setAdapter(cityAdapter);
                                            cityAdapter.refresh(list);
                                            break;
                                        case 2:
                                            recyclerView.setAdapter(areaAdapter);
                                            if(list.size()<=0)
                                            {
                                                AddressBean.DataBean dataBean=new AddressBean.DataBean();
                                                dataBean.setName("无");
                                                list.add(dataBean);
                                            }
                                                areaAdapter.refresh(list);
                                            break;
                                    }
                                    break;
                                default:
                                    WorkToastUtils.showShort(addressBean.getMsg());
                                    break;
                            }
                        }
                    }
                });
    }

    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        //设置窗口大小
        WindowManager.LayoutParams wp = dialogWindow.getAttributes();

        // 宽度设为屏幕宽度
        int width = dialogWindow.getWindowManager().getDefaultDisplay()
                .getWidth();

        wp.width = width;
        dialogWindow.setAttributes(wp);
        //设置dialog停靠位置
        dialogWindow.setGravity(Gravity.BOTTOM);

        //dialog可以点击外边取消
        setCanceledOnTouchOutside(true);

        //dialog点击返回按钮可以取消
        setCancelable(true);
    }
    @Override
    public void itemClick(int type, AddressBean.DataBean dataBean) {
        getData(dataBean.getCode());
        // Only province and city have a next tab to move to; a district click closes the dialog
        // instead.
        if(type<2)
            tsView.setChooseItem(type+1);
        tsView.setText(type,dataBean.getName());
        if(type==2)
            dismiss();
        switch (type)
        {
            case 0:
                province=dataBean.getName();
                provinceNum=dataBean.getCode();
                city="";cityNum="";
                area="";areaNum="";
                cityAdapter.refresh(new ArrayList<>());areaAdapter.refresh(new ArrayList<>());
                break;
            case 1:
                city=dataBean.getName();
                cityNum=dataBean.getCode();
                break;
            case 2:
                area=dataBean.getName();
                areaNum=dataBean.getCode();
                break;
        }
        // Always joins all three levels, even when some are empty. For example, choosing province
        // P and then city C gives "P-C-", and choosing a province again gives "P--".
        address=province+"-"+city+"-"+area;
        addressNumber=provinceNum+"-"+cityNum+"-"+areaNum;
        // Choosing the placeholder closes the dialog at any level, leaving the deeper levels
        // empty.
        if(dataBean.getName().equals("无"))
            dismiss();
    }

    public String getAddress() {
        return address;
    }

    public String getAddressNumber() {
        return addressNumber;
    }

    public String getProvinceNum() {
        return provinceNum;
    }

    /**
     * These setters change the stored codes and names but not address or addressNumber, which are
     * rebuilt only by the next itemClick.
     */
    public void setProvinceNum(String provinceNum) {
        this.provinceNum = provinceNum;
    }

    public String getCityNum() {
        return cityNum;
    }

    public void setCityNum(String cityNum) {
        this.cityNum = cityNum;
    }

    public String getAreaNum() {
        return areaNum;
    }

    public void setAreaNum(String areaNum) {
        this.areaNum = areaNum;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
