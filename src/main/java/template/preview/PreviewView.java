/*
 * View contract for the template preview screen, adding a refresh request.
 */
package template.preview;

import app.mvp.BaseView;

/**
 * @desc 模板预览页面交互
 */
public interface PreviewView extends BaseView {

    void refresh();
}
