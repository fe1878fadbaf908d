/*
 * Integer ids that data binding uses for its variables, _all and user.
 */
package com.norsatia;

public class BR {
  public static final int _all = 0;

  public static final int user = 1;
}
