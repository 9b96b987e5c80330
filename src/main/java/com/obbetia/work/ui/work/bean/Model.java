package com.obbetia.work.ui.work.bean;

/**
 * One build-step entry of DistributionResponseBean.detail. Nothing in the app reads its fields.
 */
public class Model {
}
