/*
 * Date helpers that zero-pad a day number, list the Monday-to-Sunday dates of a timestamp's week,
 * and parse a string to epoch milliseconds.
 */
package com.zensatia.supplier.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimeUtils {
    fun dayFormat(day: Int): String {
        // 5 gives "05"; 12 stays "12".
        return if(day < 10) "0$day" else "$day"
    }

    fun getWeekData(time: Long): ArrayList<String> {

        val weekData = ArrayList<String>()
        //存放返回的数据
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val cal = Calendar.getInstance()
        cal.time = Date(time)
        //判断要计算的日期是否是周日，是则视为一周的第7天，否则会计算到下一周去
        var dayWeek = cal[Calendar.DAY_OF_WEEK] - 1 //获得当前日期是一个星期的第几天
        if (0 == dayWeek) {
            dayWeek = 7
        }
        //先把时间调到本周的最开始一天
        for (i in 0 until dayWeek) {//注意是0~n-1
            cal.add(
                Calendar.DATE,
                -1
            )
        }

        for (i in 0..6) {
            cal.add(Calendar.DATE, 1)
            val weekStart = sdf.format(cal.time)
            weekData.add(weekStart)
            Utils.Log(sdf.format(cal.time))
        }

        return weekData
    }
    fun getStringToDate(dateString: String, pattern: String): Long {
        val dateFormat = SimpleDateFormat(pattern)
        var date = Date()
        //使用try Catch 捕获异常
        try {
            // If parsing fails, date keeps its initial value and the current time is returned.
            date = dateFormat.parse(dateString)
        } catch (e: ParseException) {
            //阅读JavaDoc: ParseException if the beginning of the specified string cannot be parsed.
            //可知没有找到指定String 也抛异常
        }
        return date.getTime()
    }
}
