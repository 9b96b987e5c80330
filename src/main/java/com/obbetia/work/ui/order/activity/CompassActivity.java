/*
 * Measures one angle with the phone's orientation sensor, lets the user lock and edit it, and
 * posts the result through EventBus before closing. The intent extra "type" picks the mode: 1
 * shows a compass and reports the heading, and any other value shows a slope picture and reports
 * the pitch. onResume registers this activity as a listener unless the value is locked, onPause
 * always unregisters, and onSensorChanged writes each reading into tvResult. onViewClicked toggles
 * isLock: the first submit locks the value and allows editing, the second submit sends it, and
 * tv_ok resumes measuring.
 */
package com.obbetia.work.ui.order.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbetia.base.ui.toast.WorkToastUtils;
import com.obbetia.network.core.bean.BaseBeans;
import com.obbetia.view.compassview.CompassView;
import com.obbetia.view.title.CommonTitleLayout;
import com.obbetia.work.R;
import com.obbetia.work.base.BaseActivity;
import com.obbetia.work.bean.UploadResultBean;
import com.obbetia.work.ui.order.presenter.AcceptancePresenter;
import com.obbetia.work.utils.EventBusTag;

import org.greenrobot.eventbus.EventBus;

public class CompassActivity extends BaseActivity<AcceptancePresenter, AcceptancePresenter.AcceptanceUI> implements AcceptancePresenter.AcceptanceUI, SensorEventListener {

    CommonTitleLayout titleLayout;
    CompassView compassview;
    EditText tvResult;
    TextView tvDesc;
    TextView tvSubmit;
    Button tvOk;
    ImageView ivSlope;

    //方向传感器
    private Sensor defaultSensor;
    //传感器管理器
    private SensorManager systemService;

    //当前指南针旋转的度数
    private float currentDegree = 0f;
    //输入类型 （1 朝南角度，其他 屋顶坡度）
    private int type = 0;
    //是否锁定
    private boolean isLock = false;

    TextView tvInfo;

    @Override
    protected int getContentView() {
        return R.layout.activity_compass;
    }

    @Override
    protected AcceptancePresenter.AcceptanceUI getUI() {
        return CompassActivity.this;
    }

    @Override
    protected AcceptancePresenter createPresenter() {
        return new AcceptancePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing extra defaults to 1, so the screen opens in compass mode. The field's initial
        // 0 is replaced here before any sensor callback can read it.
        type = getIntent().getIntExtra("type", 1);
        titleLayout.initBackButton(v -> {
            finish();
        });
        if (type == 1) {
            //指南针
            titleLayout.initTitle("朝南角度");
            ivSlope.setVisibility(View.GONE);
            compassview.setVisibility(View.VISIBLE);
            tvInfo.setText("测量时请将手机屏幕向上，右边框与南墙尽量保持平行，并保持手机平稳。锁定后可进行手动编辑度数。");
        } else {
            //坡度图
            titleLayout.initTitle("屋顶坡度");
            ivSlope.setVisibility(View.VISIBLE);
            compassview.setVisibility(View.GONE);
            tvInfo.setText("测量时请将手机屏幕向上，平房斜屋面或与屋面平行，并保持手机平稳。锁定后可进行手动编辑度数。");
        }
        // The re-measure button starts inert and the result field starts read-only. Both are
        // released only after the user locks a reading.
        tvOk.setClickable(false);
        tvOk.setSelected(false);
        tvResult.setFocusable(false);
        tvResult.setFocusableInTouchMode(false);
        // 1. 获取传感器管理器的引用
        systemService = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Both an orientation and a magnetic-field sensor must be present. If either is absent,
        // defaultSensor stays null and the user types the angle by hand instead.
        if (systemService.getDefaultSensor(Sensor.TYPE_ORIENTATION) == null || systemService.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null) {
            //不存在传感器
            tvResult.setFocusable(true);
            tvResult.setFocusableInTouchMode(true);
            tvInfo.setText("该设备不存在方位传感器或者方位传感器已经损坏，请手动输入角度");
            tvInfo.setTextColor(getResources().getColor(R.color.cf63434));
        } else {
            //存在传感器
            Log.e("111", "存在磁力计");
            defaultSensor = systemService.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            tvInfo.setTextColor(getResources().getColor(R.color.cff999999));

        }
    }

    //检测方向和磁力传感器
    private void checkSensor() {
        // 2. 通过传感器管理器获得的相关传感器
        if (systemService.getDefaultSensor(Sensor.TYPE_ORIENTATION) == null || systemService.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null) {
            //不存在传感器
            tvResult.setFocusable(true);
            tvResult.setFocusableInTouchMode(true);
            tvInfo.setText("该设备不存在方位传感器或者方位传感器已经损坏，请手动输入角度");
            tvInfo.setTextColor(getResources().getColor(R.color.cf63434));
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For the orientation sensor, values[0] is the azimuth and values[1] the pitch, both in
        // degrees. Only those two values drive the display below.
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        if (type == 1) {
            //指南针
            float degree = event.values[0];
            // A reading is skipped unless the heading moved by more than one degree, which keeps
            // the dial and text from flickering. For example, with currentDegree at 10, a reading
            // of 10.8 is ignored, while 11.5 is applied and shown as "11".
            if (Math.abs(currentDegree - degree) > 1) {
                currentDegree = degree;
                if (null != compassview) {
                    compassview.setRotate(degree);
                }
                if (null != tvResult) {
                    tvResult.setText((int) degree + "");
                }
                if (null != tvDesc) {
                    tvDesc.setText(compassview.getCurrentOri());
                }
                Log.e("111", "========setRotate=======" + degree + "-------" + y + "--------" + z);
            }
        } else {
            //坡度图
            float degree = event.values[1];
            if (null != tvResult) {
                // The pitch is truncated before its magnitude is taken, so -23.7 becomes -23 and
                // is shown as "23". Tilting either way therefore gives the same positive slope.
                tvResult.setText(Math.abs((int) degree) + "");
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void uploadSuccess(int tag, BaseBeans<UploadResultBean> uploadResult) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                //重新测量
                isLock = false;
                // Resetting to 0 lets the first new reading pass the one-degree check in
                // onSensorChanged, unless the heading lies within one degree of 0.
                currentDegree = 0f;
                systemService.registerListener(this, defaultSensor, SensorManager.SENSOR_DELAY_UI);
                tvSubmit.setText("锁定");
                tvResult.setFocusable(false);
                tvResult.setFocusableInTouchMode(false);
                tvOk.setVisibility(View.GONE);
                // checkSensor runs after the field was made read-only above, so on a device
                // without the sensors it turns editing back on.
                checkSensor();
                break;
            case R.id.tv_submit:
                if (!isLock) {
                    //锁定
                    tvResult.setFocusable(true);
                    tvResult.setFocusableInTouchMode(true);
                    // Unregistering stops new readings from overwriting the value the user may now
                    // edit.
                    systemService.unregisterListener(this);
                    tvOk.setClickable(true);
                    tvOk.setVisibility(View.VISIBLE);
                    tvSubmit.setText("确定");

                } else {
                    //确定
                    if (TextUtils.isEmpty(tvResult.getText().toString())) {
                        WorkToastUtils.showLong("请输入度数");
                        return;
                    }
                    systemService.unregisterListener(this);
                    EventBusTag eventBusTag = new EventBusTag();
                    // The text the user sees is sent, possibly after a manual edit, together with
                    // the mode so the receiver can tell a heading from a slope.
                    eventBusTag.SOUTH_SLOOP = tvResult.getText().toString();
                    eventBusTag.SOUTH_SLOOP_TYPE = type;
                    EventBus.getDefault().post(eventBusTag);
                    finish();
                }
                // Flips between the lock step and the confirm step. For example, isLock is false,
                // a lock press sets it to true, and a successful confirm sets it back to false as
                // the activity finishes.
                isLock = !isLock;
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkSensor();
        // A locked reading must survive a return to the screen, so the listener is re-attached
        // only while measuring.
        if (!isLock) {
            systemService.registerListener(this, defaultSensor,
                    SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Readings stop whenever the screen leaves the foreground, whether the value is locked or
        // not.
        systemService.unregisterListener(this);
    }
}
