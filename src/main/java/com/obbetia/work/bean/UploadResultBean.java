/*
 * Plain holder for an upload's returned uri and key strings.
 */
package com.obbetia.work.bean;

/**
 * 上传的返回结果
 */
public  class UploadResultBean {

    public String uri;
    public String key;
}
