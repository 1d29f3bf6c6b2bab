package com.lorvilia.mobikul.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.DatePicker;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Static, so the listener from the most recent newInstance call serves every instance. A
     * listener that is a fragment is also this picker's target fragment, which the fragment manager
     * restores after a rotation or a process restart, so a picked date reaches the live fragment.
     */
    private static DateSelectListener dateSetListener;

    /**
     * date should read year-month-day, optionally followed by a space and more text; only the part
     * before the first space is parsed.
     */
    public static DatePickerFragment newInstance(DateSelectListener dateSetListener, String date, int dobType) {
        DatePickerFragment.dateSetListener = dateSetListener;
        Bundle args = new Bundle();
        DatePickerFragment frag = new DatePickerFragment();
        args.putString("dobValue", date);
        args.putInt("dobType", dobType);
        frag.setArguments(args);
        if (dateSetListener instanceof Fragment) {
            frag.setTargetFragment((Fragment) dateSetListener, 0);
        }
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DatePickerDialog dpd;
        // A null, short or non-numeric date throws here and drops to today's date.
        try {
            String dateStr = getArguments().getString("dobValue").split(" ")[0];
            String[] datePartString = dateStr.split("-");
            // the picker expects a zero-based month
            dpd = new DatePickerDialog(getActivity(), this, Integer.parseInt(datePartString[0]), Integer.parseInt(datePartString[1]) - 1, Integer.parseInt(datePartString[2]));
        } catch (Exception e) {
            // fall back to the current date when no valid date was passed
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            dpd = new DatePickerDialog(getActivity(), this, year, month, day);
        }

        return dpd;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // month arrives zero-based from the picker, and dobType is passed back so the caller knows
        // which field was set.
        DateSelectListener listener = getTargetFragment() instanceof DateSelectListener
                ? (DateSelectListener) getTargetFragment() : dateSetListener;
        listener.onDateSelected(year, month, dayOfMonth, getArguments().getInt("dobType"));
    }

    public interface DateSelectListener {
        void onDateSelected(int year, int month, int dayOfMonth, int dobType);
    }
}
