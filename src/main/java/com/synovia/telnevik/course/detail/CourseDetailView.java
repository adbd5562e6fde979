/*
 * Holds a radio group and two radio buttons as public fields, filled and cleared by
 * CourseDetailView_ViewBinding; it adds no behaviour of its own.
 */
package com.synovia.telnevik.course.detail;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.course.CoursePresenterBase;

public class CourseDetailView extends CoursePresenterBase {

    public RadioGroup mRgDetail;
    public RadioButton mRbInfo;
    public RadioButton mRbData;
}
