/*
 * View side of rule editing: loading, empty, error and list states, save callbacks, and the
 * current step.
 */
package app.activity.template;

import app.mvp.BaseView;

public interface ActivityRuleView extends BaseView {

    void hideRules();

    void onRuleSaveFailed();

    void onRuleSaved();

    void showRuleEmpty();

    void showRuleError(String message);

    void showRuleLoading();

    void showRules();

    void showStep(int step);

}
