package com.quasavio.allpeoplecustomer.model.utils;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

/** The time rules the screens rest on: months count from 1, and a given minute has no seconds. */
public class MyTimeUtilsTest {

    @Test
    public void monthsAreOneBasedAndDayTimeIsTheExactMinute() {
        assertEquals(MyTimeUtils.getMonth(MyTimeUtils.getNowTimeMillis()), MyTimeUtils.getCurrentMonths());
        // Calendar.MONTH counts from 0, so May gives 4 and getCurrentMonths must give 5.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH) + 1, MyTimeUtils.getCurrentMonths());
        // Months are passed from 1 here: 5 is May, as in the text below.
        long time = MyTimeUtils.getDayTime(2024, 5, 28, 9, 30);
        assertEquals(MyTimeUtils.getYYMMDDHHMMLByString("2024-05-28 09:30"), time);
        assertEquals(5, MyTimeUtils.getMonth(time));
    }
}
