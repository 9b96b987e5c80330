/*
 * Integer codes 1 to 3 that name the camera, picture and video types.
 */
package com.obbetia.base.constants;

public class BaseConstant {

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    public static final int TYPE_VIDEO = 3;
}
