package com.evvenia.newconcepttopspeed.view;

/**
 * mvp的View层的接口
 * 所有的xxxView都需要实现BaseView
 */

public interface BaseView {
}
