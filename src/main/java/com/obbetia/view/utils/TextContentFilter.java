/*
 * Limits an input field to a weighted length where each character counts 1 and each character in
 * the common CJK range counts 2. filter accepts input that fits, trims it to the longest fitting
 * prefix when room remains, or rejects it with a toast once the field is already full.
 */
package com.obbetia.view.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.obbetia.base.ui.toast.TenantToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>功能描述: 输入内容过滤器<br>
 */

public class TextContentFilter implements InputFilter {
    private String regEx="[\\u4e00-\\u9fa5]";      //一个汉字
    private String mDes;  //自定义描述
    /**
     * Limit in weighted units, so 10 allows ten Latin letters or five Chinese characters.
     */
    private int MAX_EN = 0;  //最大字节长度

    public TextContentFilter(int max_EN) {
        MAX_EN = max_EN;
    }

    public TextContentFilter(int max_EN,String des) {
        MAX_EN = max_EN;
        mDes = des;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //联系内容的时候，拼接新的内容及之前原始内容的字数和判断
        String keptDest = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString();
        int dindex = keptDest.length() + getChineseCount(keptDest);  //之前原始内容
        // Length = chars + Chinese chars, e.g. "ab中" = 4. dest is measured without the replaced range; source is measured whole.
        int sindex = source.toString().length() + getChineseCount(source.toString());    //准备添加的内容字数
        if ((dindex + sindex) > MAX_EN) {
            int tempIndex = 0;
            int subStrIndex = 0;
            // Example: MAX_EN 5, kept text "abc" (3) and source "中文" (4): the loop tries "中" (2),
            // reaches 5 and stops, returning "中"; if the first character alone overflows,
            // tempIndex steps back to 0 and the input is dropped.
            if (dindex < MAX_EN) {  //原始内容未达到最大长度时，输入自动舍弃超出最大长度的字符串文字
                while (subStrIndex+dindex < MAX_EN) {
                    tempIndex++;
                    CharSequence subStr = source.subSequence(0, tempIndex).toString();
                    subStrIndex = subStr.toString().length()+getChineseCount(subStr.toString());
                    if (dindex+subStrIndex > MAX_EN)
                        tempIndex--;
                }
                return (tempIndex != 0) ? source.subSequence(0, tempIndex).toString() : "";
            }
            // Reached only when the kept text already meets the limit; the custom message is
            // preferred over the default one.
            if(!TextUtils.isEmpty(mDes)){
                TenantToastUtils.showToast(mDes);
            }else {
                TenantToastUtils.showToast("输入内容不能超过" + MAX_EN + "位");
            }
            return "";
        }
        return source;
    }

    /**
     * 获取汉子字数
     */
    private int getChineseCount(String target) {
        Pattern pt = Pattern.compile(regEx);
        int cNum = 0;
        Matcher mt = pt.matcher(target);
        while (mt.find()) {
            // The pattern has no groups, so groupCount is 0 and each match adds exactly one.
            for (int i = 0; i <= mt.groupCount(); i++) {
                cNum += 1;
            }
        }
        return cNum;
    }

    /**校验空格*/
    private boolean checkBlank(String str){
        boolean flag=false;
        String strPattern1="[\\s]+";
        Pattern p1=Pattern.compile(strPattern1);
        Matcher m1=p1.matcher(str);
        while (m1.find()) {
            flag=true;
        }
        return flag;
    }
}
