/*
 * Lets the user pick the server base URL from a fixed list or type one in, stores the choice in
 * the app cache and closes. The list is built from Constant.CHANGE_URL.URL_ARRAY, and the entry
 * equal to the stored URL is marked checked. The same literal URL serves both as the cache key and
 * as the default when nothing is stored. Either path, an item tap through the adapter callback or
 * the OK button, writes under that key and finishes.
 */
package com.obbetia.work.ui.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.base.utils.LogUtils;
import com.obbetia.work.R;
import com.obbetia.work.adapter.ChangeUrlAdapter;
import com.obbetia.work.app.BaseApplication;
import com.obbetia.work.ui.login.bean.UrlBean;
import com.obbetia.work.utils.Constant;

import java.util.ArrayList;

public class ChangeActivity  extends AppCompatActivity {
    private RecyclerView recyclerView;
    EditText etUrl;
    TextView tvOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change);
        recyclerView = findViewById(R.id.recyclerView);
        etUrl = findViewById(R.id.et_url);
        tvOk = findViewById(R.id.tv_ok);
        initdata();
    }

    private void initdata() {
        ArrayList<UrlBean> arrayList = new ArrayList<>();
        // A null or empty array yields an empty list, leaving only the manual entry field usable.
        if(Constant.CHANGE_URL.URL_ARRAY != null && Constant.CHANGE_URL.URL_ARRAY.length >0){
            for(int i  =0 ;i < Constant.CHANGE_URL.URL_ARRAY.length ;i ++){
                UrlBean urlBean = new UrlBean();
                urlBean.url = Constant.CHANGE_URL.URL_ARRAY[i];
                arrayList.add(urlBean);
            }
        }
        // The cache key is the URL literal itself, so other readers must use exactly the same
        // string to see the chosen value.
        String url = BaseApplication.getACache().getAsString("https://gateway.skyworthpv.com/");
        if (TextUtils.isEmpty(url)) {
            url="https://gateway.skyworthpv.com/";
        }
        // Matching is exact string equality, so a stored URL that differs only by a trailing slash
        // marks no item, and duplicate array entries would all be marked.
        for (int i  =0 ;i < arrayList.size() ; i++){
            if(arrayList.get(i).url.equals(url)){
                arrayList.get(i).ischeckd=true;;
            }
        }
        ChangeUrlAdapter changeUrlAdapter = new ChangeUrlAdapter(this, arrayList, new ChangeUrlAdapter.OnitemCLick() {
            @Override
            public void onclick(String url) {
                BaseApplication.getACache().put("https://gateway.skyworthpv.com/", url);
                LogUtils.e("rooturl--change",url);
              finish();
            }
        });
        recyclerView.setAdapter(changeUrlAdapter);

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked; any non-empty text is saved as the base URL untrimmed
                // and unvalidated.
                if(TextUtils.isEmpty(etUrl.getText().toString())){
                    WorkToastUtils.showShort("请输入网址");
                    return;
                }
                BaseApplication.getACache().put("https://gateway.skyworthpv.com/", etUrl.getText().toString());
                LogUtils.e("rooturl--change",etUrl.getText().toString());
                finish();
            }
        });

    }
}
