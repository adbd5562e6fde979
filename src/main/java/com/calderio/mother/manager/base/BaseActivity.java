package com.calderio.mother.manager.base;

public class BaseActivity extends app.ui.BaseActivity {
}
