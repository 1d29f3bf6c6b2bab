/*
 * Shows DatePickerFragment over a bare activity and checks three things: it opens on the date
 * string it was given, it falls back to today's year when the string can't be parsed, and it
 * passes the chosen date plus the field type it was created with (7) to its listener. The listener
 * writes into picked, so that one array holds the year, month, day and type of the last callback.
 */
package com.lorvilia.mobikul.fragment;

import android.app.DatePickerDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.DatePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DatePickerFragmentTest {

    private final int[] picked = new int[4];
    private DatePickerFragment fragment;

    private DatePicker show(String date) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = DatePickerFragment.newInstance((year, month, day, dobType) -> {
            picked[0] = year;
            picked[1] = month;
            picked[2] = day;
            picked[3] = dobType;
        }, date, 7);
        fragment.show(activity.getSupportFragmentManager(), "date");
        // Runs the pending main-looper work so the dialog exists before getDialog is read.
        ShadowLooper.idleMainLooper();
        return ((DatePickerDialog) fragment.getDialog()).getDatePicker();
    }

    @Test
    public void opensOnTheGivenDateAndHandsBackTheFieldType() {
        DatePicker picker = show("1990-07-15 00:00:00");
        assertEquals(1990, picker.getYear());
        // DatePicker months count from 0, so the 07 in the string reads back as 6.
        assertEquals(6, picker.getMonth());
        assertEquals(15, picker.getDayOfMonth());
        fragment.onDateSet(picker, 2001, 1, 3);
        assertArrayEquals(new int[]{2001, 1, 3, 7}, picked);
    }

    @Test
    public void aDateThatCannotBeReadOpensOnToday() {
        DatePicker picker = show("not a date");
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), picker.getYear());
    }
}
