/*
 * Static helpers for EditText input: empty checks and two-decimal formatting, live correction of
 * integer and money entries, masking part of a string, weighted character counts, and showing,
 * hiding or detecting the soft keyboard through InputMethodManager. The methods share no state, so
 * each can be called on its own.
 */
package com.obbetia.view.utils;

import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.obbetia.base.ui.toast.TenantToastUtils;
import com.obbetia.base.utils.EmptyUtils;

import java.text.DecimalFormat;

/**
 * <p/>
 * 功能描述: 文本编辑类<br>
 */
public class EditTextUtil {

    /**
     * True when the view is null or its text is exactly empty; whitespace-only text counts as
     * filled.
     */
    public static boolean CheckNull(EditText et){
        return (et == null || et.getText().toString().equals(""));
    }

    /**
     * Always prints two decimals, e.g. 3.14159 gives 3.14 and 2.0 gives 2.00.
     */
    public static String round(Double num){
        return new DecimalFormat("0.00").format(num);
    }

    /**
     * 字符拼接替换
     * @param startString 开始替换的位置
     * @param endString 结束替换的位置
     * @return
     */
    public static String replaceSubString( String str, int startString,int endString){
        String replaceStr = "";
        try {
            String subStr1=str.substring(0, startString);
            String subStr2=str.substring(endString,str.length());
            StringBuffer sb = new StringBuffer();
            // Example: "13812345678" with 3 and 7 gives "138****5678". When start is not below
            // end, or an index is out of range and substring throws into the catch, the result
            // stays the empty string.
            if(startString < endString){
                for (int i = startString; i < endString; i++) {
                    sb.append("*");
                }
                replaceStr = subStr1+sb.toString()+subStr2;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return replaceStr;
    }


    /**
     * 只能输入整形数显示处理
     * @param s
     * @param editText
     */
    public static void integerShow(CharSequence s, EditText editText) {
        // Drops a leading zero followed by any character but a dot, e.g. "05" becomes "5" with the
        // cursor after it.
        if (s.toString().startsWith("0")&&s.toString().trim().length()>1&&!s.toString()
                .substring(1, 2).equals(".")) {
            editText.setText(s.subSequence(1, s.toString().trim().length()));
            editText.setSelection(1);
            return;
        }
        String charString = s.toString();
        editText.setSelection(s.length());
        //不能大于数据库字段长度
        if (charString != null&&!EmptyUtils.isEmpty(charString)){
            // Larger values are replaced by the seven-digit maximum.
            if (Integer.parseInt(charString.toString().trim())>9999999){
                editText.setText("9999999");
            }

        }
    }

    /**
     * 只能输入货币的显示处理
     * @param s
     * @param editText
     */
    public static void moneyShow(CharSequence s, EditText editText,String dataBaseMsg) {
        // Example: "12.345" has three digits after the dot, so it is cut to "12.34", the cursor
        // moves to the end and a toast explains the limit.
        if (s.toString().contains(".")) {
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                editText.setText(s);
                editText.setSelection(s.length());
                TenantToastUtils.showToastOnly("小数点后只能保留两位");
            }
        }
        // Only a trimmed text that is exactly a dot becomes "0." with the cursor after the dot;
        // ".5" is left alone.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            editText.setText(s);
            editText.setSelection(2);
        }
        // Runs after the fixes above, so "0.5" survives while "05" becomes "5".
        if (s.toString().startsWith("0")&&s.toString().trim().length()>1&&!s.toString()
                .substring(1, 2).equals(".")) {
            editText.setText(s.subSequence(1, s.toString().trim().length()));
            editText.setSelection(1);
            return;
        }
        String charString = s.toString();
        editText.setSelection(charString.length());
        //不能大于数据库字段长度
        if (charString != null&&!EmptyUtils.isEmpty(charString)){
            // Larger amounts show the caller's message and are replaced by the maximum.
            if (Double.parseDouble(charString.toString().trim())>99999999.99d){
                TenantToastUtils.showToastOnly(dataBaseMsg);
                editText.setText("99999999.99");
            }

        }
    }


    /**
     * <p>方法说明：edittext 内容过多的情况滑动出问题
     */
    public static boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        if(scrollDifference == 0) {
            return false;
        }

        // Example: content 500 px tall in a 300 px area gives 200, so scrollY 0 or 200 both return
        // true; content shorter than the area gives a negative difference, so scrollY 0 returns
        // false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }


    /**
     * 点击EditText集个屏幕隐藏输入法
     * @param v
     * @param event
     * @return
     */
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // True only for an EditText touched outside its window rectangle; points on the edge count
        // as outside because the comparisons are strict.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     *  关闭键盘
     * @param context
     * @param token
     */
    public static void hideKeyboard(Context context, IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 控制togger keyboard按需求都能启动或关闭
     * @param context
     * @param window
     * @param et
     */
    public static void hideKeyboard2(Context context, Window window, View et) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // With a view, it hides via that view's window token; without one it toggles only when
        // isSoftShowing reports the keyboard open, since toggling would otherwise show it.
        if(et != null) {
            imm.hideSoftInputFromWindow(et.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }else {
            if(isSoftShowing(window)) {
                imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
            }
        }
    }

    /**
     * 判断系统的键盘是否打开
     * @param window
     * @return
     */
    public static boolean isSoftShowing(Window window) {
        // 获取当前屏幕的大小
        int screenHeight = window.getDecorView().getHeight();
        // 获取View可见区域的bottom
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);

        // 若rect的bottom与屏幕高度之差大于导航栏高度，则键盘显示；这有个前提是我们当前界面已经把键盘显示在此时了。
        // 只适用于软键盘
        int navBarHeight = 0;
        if (window.getDecorView().getRootWindowInsets() != null) {
            navBarHeight = window.getDecorView().getRootWindowInsets().getStableInsetBottom();
        }
        // Example: decor height 2000, visible bottom 1200 and a bottom inset of 100 give 800 >
        // 100, so the keyboard counts as showing; without insets the inset is 0.
        return screenHeight - rect.bottom > navBarHeight;
    }

    /**
     * 强制打开软键盘
     * @return
     */
    public static void showKeyBoard(EditText editText){
        InputMethodManager inputMethodManager = (InputMethodManager)editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, 0);
    }

    /**
     * 字符和汉字区别判断
     * @param s
     * @return
     */
    public static int getWordCount(String s) {
        // Code points 0 to 255 count 1 and others 2, e.g. "ab中" counts 4; the loop steps by char,
        // so a surrogate pair adds 2 for each half.
        int length = 0;
        for (int i = 0; i < s.length(); i++) {
            int ascii = Character.codePointAt(s, i);
            if (ascii >= 0 && ascii <= 255)
                length++;
            else
                length += 2;
        }
        return length;
    }

    /**
     * 打开软键盘
     * @param context
     * @param editText 输入框
     */
    public static void openKeyboard2(Context context, EditText editText) {
        editText.setVisibility(View.VISIBLE);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Focusability is enabled first so the view can take focus before showSoftInput forces the
        // keyboard.
        editText.requestFocus(); //获取焦点
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }
}
