package kline;

/**
 * Binding variable ids of the kline package. The ids it shares with the app (com.elteto.BR) have
 * the app's numbers, so the app's bindings hear KIndicatorModel.Item's notifications.
 */
public class BR {
  public static final int _all = 0;

  public static final int delEnable = 2;

  public static final int addEnable = 3;

  public static final int value = 4;

  public static final int data = 17;
}
