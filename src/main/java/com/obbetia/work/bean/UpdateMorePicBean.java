/*
 * Reports one picture update: a type code, a success flag, a URL and a path.
 */
package com.obbetia.work.bean;

public class UpdateMorePicBean {

    public int UpdateType;

    public boolean isSuccess;

    public String fileUrl;

    public String filepath; //呈现图片的文件路径
}
