/*
 * Carries a calendar view's state through save and restore as a Parcel, on top of the base view
 * saved state. writeToParcel writes each field after the superclass state. The private Parcel
 * constructor, reached through CREATOR, reads them back in exactly the same order and encoding, so
 * adding, removing or reordering a field means changing both methods together. Booleans are
 * written either as a byte or as an int, and the view mode is reduced to a single int flag.
 */
package com.renletix.obnetec.ui.custom.calendar.views;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import calendarmode.CalendarMode;

import calendarmodel.CalendarDay;

public class CalendarSavedState extends View.BaseSavedState {

    int year = 0;
    int month = 0;
    int day = 0;
    int visibleWeeks = 4;
    boolean allowSelection = true;
    CalendarDay startDate  = null;
    CalendarDay endDate = null;
    List<CalendarDay> markedDates = new ArrayList<>();
    int firstDayOfWeek = 1;
    int selectionMode = 0;
    int selectionStart = -1;
    int hoverIndex = -1;
    boolean showHeader = false;
    int firstDay = 1;
    boolean weekNumbers = false;
    CalendarMode viewMode = CalendarMode.MONTHS;
    CalendarDay focusedDate = null;
    boolean hasTodayMarker = false;


    /**
     * This constructor sets no fields, so each keeps its default above until assigned.
     */
    public CalendarSavedState(Parcelable superState) {
        super(superState);
    }

    private CalendarSavedState(Parcel in) {
        super(in);
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
        visibleWeeks = in.readInt();
        allowSelection = in.readByte() != 0;
        // CalendarDay's class loader is passed so readParcelable can resolve that class for the
        // three date fields read in this constructor.
        ClassLoader classLoader = CalendarDay.class.getClassLoader();
        startDate = in.readParcelable(classLoader);
        endDate = in.readParcelable(classLoader);
        in.readTypedList(markedDates, CalendarDay.CREATOR);
        firstDayOfWeek = in.readInt();
        selectionMode = in.readInt();
        selectionStart = in.readInt();
        hoverIndex = in.readInt();
        showHeader = in.readInt() == 1;
        firstDay = in.readInt();
        weekNumbers = in.readInt() == 1;
        // Only the value 1 restores WEEKS, and any other int, including 0, gives MONTHS. This
        // mirrors the write side, which writes 1 for WEEKS and 0 for every other mode.
        viewMode = in.readInt() == 1 ? CalendarMode.WEEKS : CalendarMode.MONTHS;
        focusedDate = in.readParcelable(classLoader);
        hasTodayMarker = in.readByte() != 0;
    }


    @Override public void writeToParcel(@NonNull Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(year);
        out.writeInt(month);
        out.writeInt(day);
        out.writeInt(visibleWeeks);
        out.writeByte((byte) (allowSelection ? 1 : 0));
        out.writeParcelable(startDate, 0);
        out.writeParcelable(endDate, 0);
        out.writeTypedList(markedDates);
        out.writeInt(firstDayOfWeek);
        out.writeInt(selectionMode);
        out.writeInt(selectionStart);
        out.writeInt(hoverIndex);
        out.writeInt(showHeader ? 1 : 0);
        out.writeInt(firstDay);
        out.writeInt(weekNumbers ? 1 : 0);
        out.writeInt(viewMode == CalendarMode.WEEKS ? 1 : 0);
        out.writeParcelable(focusedDate, 0);
        out.writeByte((byte) (hasTodayMarker ? 1 : 0));
    }

    public static final Creator<CalendarSavedState> CREATOR = new Creator<CalendarSavedState>(){

        @Override
        public CalendarSavedState createFromParcel(Parcel source) {
            return new CalendarSavedState(source);
        }

        @Override
        public CalendarSavedState[] newArray(int size) {
            return new CalendarSavedState[size];
        }
    };
}
