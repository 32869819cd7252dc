/*
 * Pairs the feedback presenter's single submit operation with a view type that adds nothing to the
 * base view.
 */
package com.valvanix.tech.modules.feedback;

import com.landavo.base.app.BaseContract;

public interface FeedbackContract {

    interface Presenter {
        void submit(String content);
    }

    interface View2 extends BaseContract.BaseView {

    }
}
