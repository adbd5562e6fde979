/*
 * Gives the main app's fragments the shared app.ui.BaseFragment behaviour, adding nothing.
 */
package com.calderio.mother.manager.base;

public class BaseFragment extends app.ui.BaseFragment {
}
