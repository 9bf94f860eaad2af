/*
 * View contract for a loading state and short messages. The rewardgold presenters report an
 * unresolved host through toast.
 */
package com.evnetix.rewardgold.view;

/**
 * A view that shows a loading state and short messages.
 */
public interface LoadingView extends BaseView {
    void showLoading(String msg);

    void hideLoading();

    void toast(String msg);
}
