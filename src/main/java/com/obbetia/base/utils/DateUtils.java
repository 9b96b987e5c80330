/*
 * Formats and parses dates with SimpleDateFormat and numbers with DecimalFormat, building a new
 * formatter on every call in the default locale and time zone. Several methods fall back to a
 * fixed pattern when the given one is null or empty. The parsing helpers catch failures and return
 * 0 or null instead of throwing. getTime picks a shorter or longer display form by comparing a
 * timestamp with the current date.
 */
package com.obbetia.base.utils;

import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类
 * 
 */
public class DateUtils {

	/**
	 * 将时间戳转换为时间
	 */
	public static String stampToDate(String s) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy年MM月dd日 HH:mm:ss");
		// The string must be a millisecond count; non-numeric text throws NumberFormatException.
		long lt = new Long(s);
		Date date = new Date(lt);
		return simpleDateFormat.format(date);
	}

	/**
	 * 根据年月获取当月的最后一天
	 * 
	 * @param year
	 * @param month
	 * @return
	 */
	public static int getMonthLastDay(int year, int month) {
		Calendar a = Calendar.getInstance();
		a.set(Calendar.YEAR, year);
		// Calendar months start at 0, so the month argument uses the usual 1 to 12.
		a.set(Calendar.MONTH, month - 1);
		a.set(Calendar.DATE, 1);
		// roll changes only the day field without carrying into the month, so stepping back from
		// day 1 wraps to the month's last day; month 2 of a leap year gives 29.
		a.roll(Calendar.DATE, -1);
		return a.get(Calendar.DATE);
	}

	/**
	 * 格式化价格
	 * 
	 * @return
	 * @parm #,##0.00
	 */
	public static String FormatPirce(double d, String format) {
		DecimalFormat df = new DecimalFormat(format);
		return df.format(d);
	}

	/**
	 * 按指定格式格式化日期，默认"yyyy-MM-dd HH:mm:ss"
	 */
	public static String getDateStr(Date date, String pattern) {

		if (pattern == null || pattern.isEmpty()) {
			pattern = "yyyy-MM-dd HH:mm:ss";
		}
		SimpleDateFormat formatter = new SimpleDateFormat(pattern);

		return formatter.format(date);
	}

	/**
	 * Object 转 格式化后的数字字符串
	 * 
	 * @return
	 */
	public static String getObjToString(Object obj, String strFormat) {
		DecimalFormat dFormat = new DecimalFormat(strFormat);
		// HALF_UP rounds ties away from zero: 2.5 with pattern "0" gives 3, where the default
		// half-even mode gives 2.
		dFormat.setRoundingMode(RoundingMode.HALF_UP);
		return dFormat.format(obj);
	}

	/**
	 * Object 转 格式化后的数字字符串，整数部分按千位分隔
	 * 
	 * @return
	 */
	public static String getObjToStringClient(Object obj, String strFormat) {

		if (obj == null) {
			return "";
		}

		DecimalFormat dFormat = new DecimalFormat(strFormat);
		String str = dFormat.format(obj);
		String strO = "";

		// Regroups only the integer part: 1234567.891 with "0.00" formats to 1234567.89 and
		// returns 1,234,567.89; when the formatted text has no decimal point the result is the
		// empty string.
		if (str.contains(".")) {
			String[] strArry = str.split("\\.");
			DecimalFormat dFormatO = new DecimalFormat(",###");
			strO = dFormatO.format(Double.parseDouble(strArry[0])) + "."
					+ strArry[1];
		}
		return strO;
	}

	/**
	 * 获取格式化后的日期
	 * 
	 * @param pattern
	 *            默认"yyyy年MM月dd日 HH时mm分"
	 * @return
	 */
	public static String getCurrentTime(String pattern) {
		if (TextUtils.isEmpty(pattern)) {
			pattern = "yyyy年MM月dd日 HH时mm分";
		}
		SimpleDateFormat formatter = new SimpleDateFormat(pattern);
		Date curDate = new Date(System.currentTimeMillis());

		return formatter.format(curDate);
	}

    /** 毫秒转为时间 */
    public static String timeStamp2Date(long timeMills, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(timeMills));
    }

    /** 指定格式的时间字符串转为毫秒数 */
    public static long date2TimeStamp(String date_str, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // A null or unparsable string ends in the catch and yields 0, the same value the epoch
            // itself would give.
            return sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /** 格式化时间 */
    public static String getPatternTimeStr(String time, String format) {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Parsing and reformatting with one pattern normalises the text, for example by
            // padding single-digit fields; on failure the method returns null.
            return sdf.format(sdf.parse(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

	// ******************时间转化******************************
	public static String getTime(long timeMils) {
		Calendar rightNow = Calendar.getInstance();
		int year_now = rightNow.get(Calendar.YEAR);
		int month_now = rightNow.get(Calendar.MONTH) + 1;
		int day_now = rightNow.get(Calendar.DATE);

		// YYYY 年
		String time_year = timeStamp2Date(timeMils, "yyyy");
		// MM 月
		String time_month = timeStamp2Date(timeMils, "MM");
		// dd 日
		String time_day = timeStamp2Date(timeMils, "dd");

		// Year and month/day are checked separately, and isNowDay only counts inside the isNowYear
		// branch. Today shows HH:mm, another day this year shows month, day and time, and any
		// other year shows only the date.
		boolean isNowYear = false;
		if (!TextUtils.isEmpty(time_year)) { // 是否今年
			int year = Integer.parseInt(time_year);
			if (year == year_now) {
				isNowYear = true;
			}
		}
		boolean isNowDay = false;
		if (!TextUtils.isEmpty(time_month) && !TextUtils.isEmpty(time_day)) { // 是否今天
			int month = Integer.parseInt(time_month);
			int day = Integer.parseInt(time_day);
			if (month == month_now && day == day_now) {
				isNowDay = true;
			}
		}

		if (isNowYear) { // 今年
			if (isNowDay) { // 今天
				return timeStamp2Date(timeMils, "HH:mm");
			} else {
				return timeStamp2Date(timeMils, "MM月dd日 HH:mm");
			}
		} else {
			return timeStamp2Date(timeMils, "yyyy年MM月dd日");
		}
	}

	/**
	 * 计算两个时间点之差，输出相差天数
	 * @param openTime
	 * @return
	 */
	public static long calculateTime(String openTime) {
		SimpleDateFormat simpleDateFormatTopay = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:sss");
		Date date1 = new Date();
		long days = 0;
		try {
			Date re_date2 = simpleDateFormatTopay.parse(openTime);
			// Whole days are truncated, so a time 36 hours ago gives 1; a future time or a parse
			// failure leaves days at 0.
			long l = date1.getTime() - re_date2.getTime();
			long r = l / (24 * 60 * 60 * 1000);
			long hours = (l / (60 * 60 * 1000));
			long minute = ((l / (60 * 1000)));

			if (r > 0) {
				days = days + r;
			}

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return days;

	}
}
