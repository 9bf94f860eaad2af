/*
 * Extends BaseView with showing and hiding a loading message and toasting.
 */
package com.evvenia.newconcepttopspeed.view;

/**
 * 这是一个扩展接口(LoadingView扩展自BaseView)
 * 该接口提供了加载和提示方法
 */

public interface LoadingView extends BaseView {
    void showLoading(String message);
    void hideLoading();
    void toast(String message);
}
