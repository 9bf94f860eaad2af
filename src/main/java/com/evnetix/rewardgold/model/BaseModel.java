package com.evnetix.rewardgold.model;

/**
 * mvp的Model层的接口，所有的xxxModel都需要实现BaseModel
 */
public interface BaseModel {
}
