/*
 * Empty view contract for the preview screen, adding nothing to BaseView.
 */
package app.activity.publish.preview;

import app.mvp.BaseView;

public interface PreviewView extends BaseView {
}
