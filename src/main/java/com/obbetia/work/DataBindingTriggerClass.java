package com.obbetia.work;

/**
 * DataBinding标记类
 * 可在此文件添加DataBinding 扩展
 */
@SuppressWarnings("all")
public class DataBindingTriggerClass {
}
