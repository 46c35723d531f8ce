package com.elteto;

/**
 * Binding variable ids of the app. The numbers are the ones the binding classes and the code use
 * (DataBinderMapperImpl.InnerBrLookup names the same ids).
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int delEnable = 2;

  public static final int addEnable = 3;

  public static final int value = 4;

  public static final int upCountExt = 5;

  public static final int downSelected = 6;

  public static final int followStateExt = 7;

  public static final int iscollect = 8;

  public static final int isfocus = 9;

  public static final int downCountExt = 10;

  public static final int t = 11;

  public static final int islike = 12;

  public static final int likeCountExt = 13;

  public static final int vm = 14;

  public static final int upSelected = 15;

  public static final int checked = 16;

  public static final int category = 17;
}
