package com.evnetix.rewardgold.view;

/**
 * mvp的View层的接口，所有的View都需要实现BaseView
 */
public interface BaseView {
}
