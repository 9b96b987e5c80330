package com.obbetia.view.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.obbetia.base.utils.LogUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>功能描述: 表情过滤器<br>*/

public class EmojiFilter implements InputFilter {
	private static final String TAG = "EmojiFilter";
	
	private Pattern mEmojiPattern;
	String mRegx = "[^\\u0000-\\uFFFF]";
	
	public EmojiFilter(){
		mEmojiPattern = Pattern.compile(mRegx, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		Matcher matcher = mEmojiPattern.matcher(source);
		if(matcher.find()){
		    LogUtils.e(TAG, "source: "+source.toString()+" is match.");
			return "";
		}
		return source;
	}

}
