package com.obbetia.view;

/**
 * Field ids of the view module's layout variables, as DataBinderMapperImpl names them.
 */
public class BR {
    public static final int _all = 0;
    public static final int commonSelectBean = 1;
    public static final int commonSelectDialogTitle = 2;
}
