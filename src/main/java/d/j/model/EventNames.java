/*
 * Holds the event name that Analytics.trackOrderChecklogistical logs; the field can be reassigned.
 */
package d.j.model;

public class EventNames {

  public static String checkLogisticalEvent  = "Order_Checklogistical";
}
